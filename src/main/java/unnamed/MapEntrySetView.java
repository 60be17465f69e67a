/*
 * Presents the entries of a PersistentHashMap as a Kotlin set view: size and membership go
 * straight to the map, and iteration walks the map's root node through EightSlotGroup.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import kotlin.collections.AbstractSet;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractSet<Map.Entry<Object, Object>> implements KMappedMarker {
    public final PersistentHashMap nodeMap;

    public MapEntrySetView(PersistentHashMap persistentHashMap) {
        this.nodeMap = persistentHashMap;
    }

    public boolean contains(Map.Entry<Object, Object> entry) {
        boolean found;
        if (!(entry instanceof Map.Entry)) {
            return false;
        }
        // get returns null both for a missing key and for a key mapped to null, so the else branch
        // needs containsKey. For example, (k, null) matches only when k is present with a null
        // value.
        Object value = ((Map) this.nodeMap).get(entry.getKey());
        if (value != null) {
            found = Intrinsics.areEqual(value, entry.getValue());
        } else {
            // A null value counts only when the key is actually present
            found = entry.getValue() == null && ((Map) this.nodeMap).containsKey(entry.getKey());
        }
        return found;
    }

    /**
     * Non-entries are rejected before the cast, so contains("x") returns false instead of
     * throwing.
     */
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return contains((Map.Entry<Object, Object>) obj);
    }

    @Override
    public int getSize() {
        return this.nodeMap.size();
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new EightSlotGroup(this.nodeMap.getNode$runtime_release());
    }
}
