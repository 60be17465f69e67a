package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's synchronized lazy value (kotlin.SynchronizedLazyImpl, which Java cannot name): hands
 * on to the Lazy that LazyKt.lazy builds for the initializer.
 */
public final class LazyValueImpl<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public LazyValueImpl(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
