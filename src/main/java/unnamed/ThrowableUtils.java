package unnamed;

import com.google.common.base.Preconditions;

/**
 * Utility methods for {@link Throwable} classes.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {}

    /**
     * Reflectively check if {@code throwable} is an instance of {@code clazz}
     *
     * @param throwable object to be tested
     * @param clazz class to be compared with throwable
     */
    public static boolean isInstanceOf(
            Throwable throwable, Class clazz) {
        return clazz.isInstance(throwable);
    }

    /**
     * Checks whether the exception received is of type InterruptedException. If so, then
     * the current thread is interrupted.
     */
    public static void checkInterrupted(Throwable throwable) {
        Preconditions.checkNotNull(throwable);
        // Catching InterruptedException clears the thread's interrupt flag. Setting it again lets
        // callers further up still see the interruption.
        if (throwable instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }
}
