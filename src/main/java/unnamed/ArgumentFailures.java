package unnamed;

public final class ArgumentFailures {
    /** Throws an {@link IllegalArgumentException} whose message is the given text followed by the value. */
    public static void throwIndexed(String message, int index) {
        // For example, "bad index " and 5 give "bad index 5".
        throw new IllegalArgumentException(new StringBuilder(message).append(index).toString());
    }
}
