/*
 * Holds a fixed key and value as a read-only Map.Entry: the getters return what the constructor
 * received, and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class ImmutableEntry<K, V> implements Map.Entry<K, V>, KMappedMarker {
    public final K k;
    public final V v;

    public ImmutableEntry(K k, V v) {
        this.k = k;
        this.v = v;
    }

    @Override
    public K getKey() {
        return k;
    }

    @Override
    public V getValue() {
        return v;
    }

    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
