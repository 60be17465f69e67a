/*
 * Appends a long value and a detail object to a message prefix, then throws the result as an
 * IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrors3 {
    public static void throwIllegalArgument(String message, long value, Object detail) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(value);
        builder.append(detail);
        throw new IllegalArgumentException(builder.toString());
    }
}
