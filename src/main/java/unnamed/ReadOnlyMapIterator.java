/*
 * Walks a persistent ordered map by following its key links from the first key through its backing
 * hash map. Each step pairs the current key with its value in a new ReadOnlyEntry. Iteration state
 * lives entirely in the links iterator created at construction, and removal through this iterator
 * is never possible.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapLinksIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates a PersistentOrderedMap's entries from its first key. Removal is always rejected.
 */
public final class ReadOnlyMapIterator implements Iterator<Map.Entry<Object, Object>>, KMappedMarker {
    public final PersistentOrderedMapLinksIterator iterator;

    public ReadOnlyMapIterator(PersistentOrderedMap hashMapSource) {
        // The start key and the hash map are taken once, here, so the walk covers the map as it
        // was passed to the constructor.
        this.iterator = new PersistentOrderedMapLinksIterator(hashMapSource.getFirstKey$runtime_release(), hashMapSource.getHashMap$runtime_release());
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        // The key must be read before advancing the underlying iterator.
        Object nextKey = this.iterator.getNextKey$runtime_release();
        // The object returned by next() is used only for its value. Pairing that value with the
        // key read just above produces the entry.
        Object value = this.iterator.next().getValue();
        return new ReadOnlyEntry(nextKey, value);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
