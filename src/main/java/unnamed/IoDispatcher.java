package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

/**
 * Dispatcher for blocking IO tasks ("Dispatchers.IO"). Tasks are handed to the shared default
 * scheduler and marked as blocking.
 */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        // The second argument marks the task as blocking. dispatchYield makes the same call and
        // differs only in the last flag.
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, true, false);
    }

    public void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, true, true);
    }

    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // At or above the maximum pool size no extra limit is applied, so this dispatcher (or a named
        // view) is returned.
        return parallelism >= TasksKt.MAX_POOL_SIZE ? LimitedDispatcherKt.namedOrThis(this, name) : super.limitedParallelism(parallelism, name);
    }

    public String toString() {
        return "Dispatchers.IO";
    }
}
