/*
 * Always throws an IllegalStateException whose message is leading, then thisScore, then other's
 * string form, joined with no separator.
 */
package unnamed;

public final class ErrorThrower3 {
    static public final void throwWithMessage(String leading, int thisScore, Object other) {
        StringBuilder sb = new StringBuilder(leading);
        sb.append(thisScore).append(other);
        throw new IllegalStateException(sb.toString());
    }
}
