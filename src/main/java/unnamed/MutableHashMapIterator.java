/*
 * Mutable iterator over a PersistentOrderedSetBuilder that walks elements starting from the
 * builder's first element through its hash-map builder. It records the builder's modification
 * count and checks it before each next. After its own remove, it adopts the new count and steps
 * the index back one, so iteration continues at the right element.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetBuilder;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

import kotlin.jvm.internal.markers.KMutableIterator;


import java.util.Iterator;

public final class MutableHashMapIterator extends PersistentOrderedSetIterator implements Iterator, KMutableIterator {
    public final PersistentOrderedSetBuilder map;
    public Object lastValue;

    public boolean canRemove;

    public int expectedModCount;

    public MutableHashMapIterator(PersistentOrderedSetBuilder iterator) {
        super(iterator.getFirstElement$runtime_release(), iterator.getHashMapBuilder$runtime_release());
        this.map = iterator;
        this.expectedModCount = this.map.getHashMapBuilder$runtime_release().getModCount$runtime_release();
    }

    private final void checkForComodification() {
        if (this.map.getHashMapBuilder$runtime_release().getModCount$runtime_release() != this.expectedModCount) {
            ModificationErrors.throwConcurrentModification();
        }
    }

    private final void checkNextWasInvoked() {
        if (!this.canRemove) {
            IllegalStateThrower2.fail();
        }
    }

    @Override
    public Object next() {
        checkForComodification();
        Object v = super.next();
        this.lastValue = v;
        canRemove = true;
        return v;
    }

    @Override
    public void remove() {
        // remove is allowed only once per call to next, because canRemove is cleared below.
        checkNextWasInvoked();
        TypeIntrinsics.asMutableCollection(this.map).remove(this.lastValue);
        this.lastValue = null;
        this.canRemove = false;
        // Resyncing the count stops the next call to next from reporting this iterator's own
        // removal as a concurrent change.
        this.expectedModCount = this.map.getHashMapBuilder$runtime_release().getModCount$runtime_release();
        setIndex$runtime_release(getIndex$runtime_release() - 1);
    }
}
