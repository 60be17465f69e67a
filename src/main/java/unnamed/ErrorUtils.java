/*
 * Appends both arguments to fmt and throws the result as an IllegalArgumentException.
 */
package unnamed;

public final class ErrorUtils {
    public static void throwIllegalArgument(String fmt, Object arg, Object arg2) {
        fmt = new StringBuilder(fmt).append(arg).append(arg2).toString();
        throw new IllegalArgumentException(fmt.toString());
    }
}
