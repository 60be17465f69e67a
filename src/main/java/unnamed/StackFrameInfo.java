package unnamed;

/**
 * Frames chain outward from callee to caller through getCallerFrame.
 */
public interface StackFrameInfo {
    /** Element of a call stack frame. */
    StackTraceElement getStackTraceElement();

    /** Link to the frame that called this one. */
    StackFrameInfo getCallerFrame();
}
