/*
 * Appends three values to a tag with no separators and throws the result as an
 * IllegalStateException.
 */
package unnamed;

public final class IllegalStateThrower {
    public static void throwIllegalState(String tag, Object value1, Object value2, Object value3) {
        String message = new StringBuilder(tag).append(value1).append(value2).append(value3).toString();
        throw new IllegalStateException(message);
    }
}
