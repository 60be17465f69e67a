/*
 * Keeps per-thread state for derived-state calculations and builds DerivedSnapshotState objects
 * from a calculation and an optional mutation policy. One thread-local holds the list of
 * derived-state observers and another holds a nesting-level counter; each is created lazily on
 * first use on a thread. notifyObservers runs a block between start and done callbacks on every
 * registered observer. observeDerivedStateRecalculations registers one observer only while its
 * block runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.InlineMarker;

import androidx.compose.runtime.DerivedSnapshotState;
import androidx.compose.runtime.g;

public abstract class DerivedStateKt {

    /**
     * Holds one CalculationNestedLevel per thread, created at level 0 by
     * withCalculationNestedLevel on the first call on that thread.
     */
    public static final ThreadLocalHolder nestedLevelHolder = new ThreadLocalHolder();

    public static final ThreadLocalHolder observersHolder = new ThreadLocalHolder();

    /**
     * On the first call on a thread this creates an empty list (empty array, size 0) and stores
     * it, so later calls on the same thread return that same list.
     */
    public static final DerivedStateObserverList derivedStateObservers() {
        DerivedStateObserverList observers = (DerivedStateObserverList) observersHolder.get();
        if (observers != null) {
            return observers;
        }
        DerivedStateObserverList created = new DerivedStateObserverList(new DerivedStateObserver[0], 0);
        observersHolder.set(created);
        return created;
    }

    public static final <T> ReadableState derivedStateOf(Function0 calculation) {
        return new DerivedSnapshotState(calculation, null);
    }

    /**
     * Every observer gets start before block runs, and every observer gets done in the finally,
     * even if block throws; the size is read again after block, so an observer added or removed
     * during block changes which observers get done.
     */
    private static final <R> R notifyObservers(g state, Function0 block) {
        DerivedStateObserverList observers = SnapshotStates.derivedStateObservers();
        int size = observers.getSize();
        if (size > 0) {
            Object[] content = observers.getContent();
            int i = 0;
            do {
                ((DerivedStateObserver) content[i]).start(state);
                i++;
            } while (i < size);
        }
        try {
            return (R) block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            int size2 = observers.getSize();
            if (size2 > 0) {
                Object[] content2 = observers.getContent();
                int i2 = 0;
                do {
                    ((DerivedStateObserver) content2[i2]).done(state);
                    i2++;
                } while (i2 < size2);
            }
            InlineMarker.finallyEnd(1);
        }
    }

    /**
     * Pushes observer for the duration of block and, in finally, removes whatever entry is last;
     * this is the one added here only when nested calls inside block have removed their own
     * entries first, in reverse order.
     */
    public static final <R> void observeDerivedStateRecalculations(DerivedStateObserver observer, Function0 block) {
        DerivedStateObserverList observers = SnapshotStates.derivedStateObservers();
        try {
            observers.add(observer);
            block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            observers.removeAt(observers.getSize() - 1);
            InlineMarker.finallyEnd(1);
        }
    }

    /**
     * The level object is reused by all later calls on the same thread, so changes block makes to
     * it carry over.
     */
    private static final <T> T withCalculationNestedLevel(Function1 block) {
        ThreadLocalHolder threadLocalHolder = nestedLevelHolder;
        CalculationNestedLevel calculationNestedLevel = (CalculationNestedLevel) threadLocalHolder.get();
        if (calculationNestedLevel == null) {
            calculationNestedLevel = new CalculationNestedLevel(0);
            threadLocalHolder.set(calculationNestedLevel);
        }
        return (T) block.invoke(calculationNestedLevel);
    }

    /**
     * The policy is passed on as given; the one-argument overload passes null instead.
     */
    public static final <T> ReadableState derivedStateOf(SnapshotMutationPolicy snapshotMutationPolicy, Function0 calculation) {
        return new DerivedSnapshotState(calculation, snapshotMutationPolicy);
    }
}
