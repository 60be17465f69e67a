/*
 * Throws IllegalStateException with prefix, first and second concatenated without separators.
 */
package unnamed;

public final class ThrowHelper4 {

    public static void throwIllegalState(String prefix, Object first, Object second) {
        // Null objects are appended as the text null.
        String message = (new StringBuilder(prefix)).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }
}
