/*
 * Wraps an iterator and pairs each element with its zero-based position as an IndexedValue;
 * removal through it is refused.
 */
package unnamed;

import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

public final class IndexingIterator implements Iterator, KMappedMarker {
    public int index;
    public final Iterator iterator;

    public IndexingIterator(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final IndexedValue next() {
        // The position is taken and then incremented; once index passes Integer.MAX_VALUE it turns
        // negative, and throwIndexOverflow is called before the wrapped iterator is read.
        int i = this.index;
        this.index = i + 1;
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
        }
        Object next = this.iterator.next();
        return new IndexedValue(i, next);
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
