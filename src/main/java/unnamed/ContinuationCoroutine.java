/*
 * Wraps a caller's continuation as a scoped coroutine, so that its final state is handed back to
 * that continuation. afterCompletion resumes the continuation cancellably through its intercepted
 * form, while afterResume calls resumeWith on it directly. Both paths first turn the state into a
 * Result with recoverResult. getCallerFrame offers the wrapped continuation as the next debug
 * frame when it implements StackFrameInfo.
 */
package unnamed;

import kotlinx.coroutines.CompletionStateKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ContinuationCoroutine<T> extends kotlinx.coroutines.AbstractCoroutine<T> implements StackFrameInfo {
    public final Continuation<T> continuation;

    public ContinuationCoroutine(kotlin.coroutines.CoroutineContext context, Continuation<T> continuation) {
        super(context, true, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final StackFrameInfo getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        // Stack walking continues into the caller only when the continuation carries frame info;
        // otherwise the chain stops here, and this object reports no element of its own.
        if (continuation instanceof StackFrameInfo) {
            return (StackFrameInfo) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    // Resumes the wrapped continuation through its interceptor
    @Override
    public void afterCompletion(Object obj) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), CompletionStateKt.recoverResult(obj, this.continuation));
    }

    // Resumes the wrapped continuation directly
    @Override
    public void afterResume(Object obj) {
        Continuation<T> continuation = this.continuation;
        continuation.resumeWith(CompletionStateKt.recoverResult(obj, continuation));
    }
}
