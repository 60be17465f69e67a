/*
 * Throws an IllegalStateException with the given message and cause, so fail never returns
 * normally.
 */
package unnamed;

/**
 * throw exception
 */
public final class ThrowUtil {
    public static void fail(String errorMsg, Throwable e) {
        throw new IllegalStateException(errorMsg, e);
    }
}
