package unnamed;

/**
 * Throws a {@link RuntimeException} whose message is the given text followed by the given value.
 */
public final class RuntimeThrower {
    public static void throwRuntime(String message, Object value, Throwable cause) {
            throw new RuntimeException((new StringBuilder(message)).append(value).toString(),
                cause);
    }
}
