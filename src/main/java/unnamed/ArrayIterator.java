/*
 * Walks a backing array in both directions, and the AbstractListIterator superclass keeps the
 * index and bounds. next reads at the index and then advances it, while previous steps back first
 * and then reads.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class ArrayIterator extends AbstractListIterator {
    public final Object[] values;

    public ArrayIterator(Object[] values, int startIndex, int endIndex) {
        super(startIndex, endIndex);
        this.values = values;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            Object[] objectArray = this.values;
            int n = this.getIndex();
            this.setIndex(n + 1);
            return objectArray[n];
        }
        ThrowHelper3.throwNoSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (this.hasPrevious()) {
            Object[] objectArray = this.values;
            // Stepping back before the read makes previous return the element that next just
            // returned. For example, after next returns element 2 the index is 3, so previous
            // returns element 2 again.
            this.setIndex(this.getIndex() - 1);
            return objectArray[this.getIndex()];
        }
        ThrowHelper3.throwNoSuchElement();
        return null;
    }
}
