/*
 * A read-only collection view of the values in a persistent hash map. Size and membership are
 * passed through to the map, and iteration walks the values from the map's root node. The map
 * reference is fixed when the view is constructed.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import kotlin.collections.AbstractCollection;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

import java.util.Iterator;

public final class NodeValueCollection extends AbstractCollection implements ImmutableCollection {

    public final PersistentHashMap map;

    public NodeValueCollection(PersistentHashMap persistentNodeMap) {
        this.map = persistentNodeMap;
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is a search over the values, not a key lookup.
        return this.map.containsValue(obj);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator<Object> iterator() {
        // Each call starts a new iterator at the map's current root node, so separate iterations
        // do not share any position.
        return new PersistentHashMapValuesIterator(this.map.getNode$runtime_release());
    }
}
