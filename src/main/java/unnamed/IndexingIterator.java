package unnamed;

import java.util.Iterator;

public final class IndexingIterator implements Iterator, EntryMarker {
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
    public final Item next() {
        int i = this.index;
        this.index = i + 1;
        // The index advances before the check, so after Integer.MAX_VALUE items it wraps negative
        // and throws instead of pairing an item with a negative index.
        if (i < 0) {
            EmptyCollectionsKt.throwIndexOverflow();
        }
        Object next = this.iterator.next();
        return new Item(i, next);
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
