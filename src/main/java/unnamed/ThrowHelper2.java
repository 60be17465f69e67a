/*
 * Throws a RuntimeException whose text is message, value, then index in parentheses.
 */
package unnamed;

public final class ThrowHelper2 {

    public static void throwError(String message, Object value, int index) {
        // For ("bad ", "x", 3) the message reads "bad x(3)".
        throw new RuntimeException(new StringBuilder(message).append(value).append("(").append(index).append(")").toString());
    }
}
