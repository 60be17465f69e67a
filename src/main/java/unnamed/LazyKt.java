package unnamed;

import kotlin.SynchronizedLazyImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public abstract class LazyKt {
    /**
     * Each call returns a new SynchronizedLazyImpl around the given initializer.
     */
    public static final <T> Lazy readWriteLazy(Function0 initializer) {
        return new SynchronizedLazyImpl(initializer, null);
    }

}
