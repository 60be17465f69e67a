package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Runnable} that invokes the supplier and ignores the result.
 */
public final class InvokeRunnable implements Runnable {

    public final Function0 invoker;

    /**
     * Creates a new instance.
     *
     * @param invoker The value for the {@link #invoker} property.
     */
    public InvokeRunnable(final Function0 invoker) {
        this.invoker = invoker;
    }

    @Override
    public final void run() {
        // Any result of invoke() is dropped. An exception from it propagates out of run().
        this.invoker.invoke();
    }

}
