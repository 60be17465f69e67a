/*
 * Throws an IllegalArgumentException whose message is the description followed by the argument,
 * keeping the given cause.
 */
package unnamed;

public final class ErrorThrower {
    public static void fail(String description, Object arg, Throwable cause) {
        throw new IllegalArgumentException((new StringBuilder(description)).append(arg).toString(),  cause);
    }
}
