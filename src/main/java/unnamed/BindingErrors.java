package unnamed;

/**
 * What a generated view binding's bind() does when a required view is missing: it fails with the
 * message (always by throwing; the callers' "return null" after it is never reached).
 */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void missingView(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new NullPointerException(message);
    }
}
