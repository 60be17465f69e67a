/*
 * Holds a shared zero-length stack trace array for reuse.
 */
package unnamed;

public abstract class StackTraces {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

}
