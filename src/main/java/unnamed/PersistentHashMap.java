/*
 * Implements a persistent hash map on top of a root SlotOwner node plus a stored entry count.
 * Lookups hash the key (a null key hashes to 0) and descend from the root at shift 0. Updates ask
 * the node for a replacement and wrap it in a new map, returning this map when nothing changed and
 * the shared EMPTY instance when the last entry goes. Bulk inserts go through a
 * PersistentHashMapBuilder seeded with this map. Entry, key and value views are new wrapper
 * objects built around this instance on each call.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;
import java.util.Set;

public class PersistentHashMap extends UiEvents implements PersistentMap {

    public final SlotOwner node;
    /**
     * Stored rather than counted from the node, so every update must adjust it: plus the size
     * delta on put, minus one on removal.
     */
    public final int size;

    public static final Companion Companion = new Companion(null);
    public static final int MAX_DEPTH = 8;
    public static final PersistentHashMap EMPTY = new PersistentHashMap(SlotOwner.Companion.getEMPTY$runtime_release(), 0);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <K, V> PersistentHashMap emptyOf$runtime_release() {
            return PersistentHashMap.EMPTY;
        }

        private Companion() {
        }
    }

    public PersistentHashMap(SlotOwner node, int size) {
        this.node = node;
        this.size = size;
    }

    private EntrySet createEntries() {
        return new MapEntrySetView(this);
    }

    @Override
    public EntrySet getEntries() {
        return createEntries();
    }

    @Override
    public EntrySet getKeys() {
        return new KeySetView(this);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public ValueCollection getValues() {
        return new NodeValueCollection(this);
    }

    public final EntrySet entrySetView() {
        return getEntries();
    }

    public final EntrySet keySetView() {
        return getKeys();
    }

    public final ValueCollection valuesView() {
        return getValues();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> getEntrySet() {
        return createEntries();
    }

    public final SlotOwner getNode$runtime_release() {
        return this.node;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.node.containsKey(key != null ? key.hashCode() : 0, key, 0);
    }

    @Override
    public Object get(Object key) {
        return this.node.get(key != null ? key.hashCode() : 0, key, 0);
    }

    @Override
    public PersistentMap put(Object key, Object value) {
        return this.putEntry(key, value);
    }

    @Override
    public PersistentMap remove(Object key) {
        return this.removeKey(key);
    }

    @Override
    public PersistentMap removeMapping(Object key, Object value) {
        return this.removeEntry(key, value);
    }

    public PersistentHashMap putEntry(Object key, Object value) {
        // A null result signals no change, so this map is returned as is; otherwise the size delta
        // moves the count, e.g. size 3 with delta 1 gives 4, delta 0 keeps 3.
        SlotOwner.PutResult result = this.node.put(key != null ? key.hashCode() : 0, key, value, 0);
        if (result == null) {
            return this;
        }
        return new PersistentHashMap(result.getNode(), size() + result.getSizeDelta());
    }

    public PersistentHashMap removeKey(Object key) {
        SlotOwner newNode = this.node.remove(key != null ? key.hashCode() : 0, key, 0);
        // Identity comparison: getting the same node back means the key was absent; a null node
        // means the map became empty, so the shared EMPTY is reused instead of a new instance.
        if (this.node == newNode) {
            return this;
        }
        if (newNode == null) {
            return Companion.emptyOf$runtime_release();
        }
        return new PersistentHashMap(newNode, size() - 1);
    }

    public PersistentHashMap removeEntry(Object key, Object value) {
        // Passes the value along so the node can match it as well as the key; the same-node and
        // null-node cases are handled as in removeKey.
        SlotOwner newNode = this.node.remove(key != null ? key.hashCode() : 0, key, value, 0);
        if (this.node == newNode) {
            return this;
        }
        if (newNode == null) {
            return Companion.emptyOf$runtime_release();
        }
        return new PersistentHashMap(newNode, size() - 1);
    }

    @Override
    public PersistentMap putAllEntries(Map<Object, Object> map) {
        // Applies all entries through one mutable builder started from this map and then builds
        // the result, rather than producing a new map per entry.
        PersistentMap.Builder builder = builder();
        builder.putAll(map);
        return builder.build();
    }

    @Override
    public PersistentMap clearAll() {
        return Companion.emptyOf$runtime_release();
    }

    @Override
    public PersistentHashMapBuilder builder() {
        return new PersistentHashMapBuilder(this);
    }

}
