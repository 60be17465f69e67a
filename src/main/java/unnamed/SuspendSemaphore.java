package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * A semaphore handing out permits.
 */
public interface SuspendSemaphore {
    public abstract Object acquire(Continuation<? super Unit> continuation);
    /**
     * Unlike acquire, this takes no continuation, so it cannot suspend the caller.
     */
    public abstract boolean tryAcquire();
    /**
     * Releases a permit, returning it into the semaphore.
     */
    public abstract void release();
    /**
     * Returns the current number of permits available in this semaphore.
     */
    public abstract int getAvailablePermits();
}
