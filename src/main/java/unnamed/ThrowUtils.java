/*
 * Throws a NumberFormatException whose message is the prefix followed by the value's string form.
 */
package unnamed;

public final class ThrowUtils {
    public static void throwFormatError(String prefix, Object value) throws NumberFormatException {
        throw new NumberFormatException(
                (new StringBuilder(prefix)).append(value).toString());
    }
}
