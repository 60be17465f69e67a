package unnamed;

/**
 * What the generated data-binding mappers do with a view whose layout tag does not match its
 * layout ("The tag for x is invalid. Received: " + tag) or that has no tag: they fail (always by
 * throwing).
 */
public final class TagErrorLogger {
    private TagErrorLogger() {
    }

    public static void report(String message) {
        throw new RuntimeException(message);
    }

    public static void report(String message, Object tag) {
        throw new IllegalArgumentException(message + tag);
    }

    public static void error(String message, Object tag) {
        throw new IllegalArgumentException(message + tag);
    }

    public static void log(String message, Object tag) {
        throw new IllegalArgumentException(message + tag);
    }

    public static void logError(String message, Object tag) {
        throw new IllegalArgumentException(message + tag);
    }

    public static void logInvalidTag(String message, Object tag) {
        throw new IllegalArgumentException(message + tag);
    }
}
