/*
 * Always throws an IllegalStateException with no message and never returns normally.
 */
package unnamed;

public final class IllegalStateThrower2 {
    public static void fail() {
        throw new IllegalStateException();
    }
}
