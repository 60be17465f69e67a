/*
 * Presents the keys of a MapBuilder as a mutable set view: size, lookups, clearing, removal and
 * iteration all go straight to the backing map, so changes show up in both, while adding a bare
 * key is rejected.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder.KeysItr;

import kotlin.collections.builders.MapBuilder;

import kotlin.collections.AbstractMutableSet;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Iterator;
import java.util.Set;

public final class MapKeySet<E> extends AbstractMutableSet<E> implements Set<E>, KMutableSet {
    public final MapBuilder<E, ?> map;

    public MapKeySet(MapBuilder<E, ?> map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public Iterator<E> iterator() {
        return new KeysItr(this.map);
    }

    /**
     * Checks containsKey first because the return value must report whether the key was actually
     * present before removal.
     */
    @Override
    public boolean remove(Object obj) {
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }
}
