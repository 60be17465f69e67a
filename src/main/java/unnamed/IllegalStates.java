/*
 * Throws IllegalStateException with errMessage followed by tid's string form.
 */
package unnamed;

public final class IllegalStates {
    public static void failWith(String errMessage, Object tid) {
        throw new IllegalStateException(new StringBuilder(errMessage).append(tid).toString());
    }
}
