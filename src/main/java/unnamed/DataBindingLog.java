package unnamed;

/**
 * What the generated data-binding mappers do with a view that has no layout tag, or a wrong one:
 * they fail (always by throwing).
 */
public final class DataBindingLog {
    private DataBindingLog() {
    }

    public static void error(String message) {
        throw new RuntimeException(message);
    }

    public static void log(String message) {
        throw new RuntimeException(message);
    }

    public static void logError(String message) {
        throw new RuntimeException(message);
    }

    public static void report(String message) {
        throw new RuntimeException(message);
    }

    public static void reportInvalid(String message, Object tag) {
        throw new IllegalArgumentException(message + tag);
    }
}
