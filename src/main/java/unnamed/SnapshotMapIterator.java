/*
 * Mutable iterator over a Compose SnapshotStateMap whose entries write back to the map. next
 * advances the base iterator and wraps its current entry in a SnapshotMapEntry, which copies the
 * key and value when created. setValue on that entry puts into the map only while the map's
 * modification count still matches the one this iterator recorded.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

import androidx.compose.runtime.snapshots.StateMapMutableIterator;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Iterator;
import java.util.Map;

public final class SnapshotMapIterator extends StateMapMutableIterator implements Iterator, KMutableIterator {

    public SnapshotMapIterator(androidx.compose.runtime.snapshots.SnapshotStateMap map, Iterator<? extends Map.Entry<Object, Object>> it) {
        super(map, it);
    }

    @Override
    public Map.Entry<Object, Object> next() {
        advance();
        Map.Entry entry = getCurrent();
        if (entry != null) {
            // If there is no current entry after advance, control goes to
            // IllegalStateThrower.fail(); the null return is reached only if that call returns.
            return new SnapshotMapEntry();
        } else {
            IllegalStateThrower.fail();
            return null;
        }
    }

    final class SnapshotMapEntry implements Map.Entry, KMutableMap.Entry {
        private final Object key;
        private Object value;

        SnapshotMapEntry() {
            Map.Entry entry = getCurrent();
            key = entry.getKey();
            Map.Entry currentEntry = getCurrent();
            value = currentEntry.getValue();
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            StateMapMutableIterator e = SnapshotMapIterator.this;
            // After the put, the iterator adopts the map's new modification count so its own write
            // is not treated as an outside change, and the cached value is updated to match.
            if (e.getMap().getModification$runtime_release() == e.modification) {
                Object prior = getValue();
                e.getMap().put(getKey(), newValue);
                e.modification = e.getMap().getModification$runtime_release();
                updateValue(newValue);
                return prior;
            } else {
                ModificationErrors.fail();
                return null;
            }
        }

        public void updateValue(Object newValue) {
            value = newValue;
        }
    }
}
