/*
 * Wraps a Kotlin initializer function in a LazyValueImpl and returns it as a Kotlin Lazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public abstract class LazyKt {
    public static final <T> Lazy readWriteLazy(Function0 initializer) {
        return new LazyValueImpl(initializer);
    }

}
