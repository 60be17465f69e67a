package unnamed;

import java.util.Map;

public interface PersistentMap extends BasePersistentMap, LocalAccessorScope, LocalValueMap {

    @Override
    BasePersistentMap clearEntries();

    @Override
    BasePersistentMap put(Object key, Object value);

    @Override
    BasePersistentMap putAllEntries(Map map);

    @Override
    BasePersistentMap remove(Object key);

    @Override
    BasePersistentMap removeEntry(Object key, Object value);

    @Override
    BasePersistentMap.Builder builder();

    Builder mapBuilder();

    @Override
    Object get(androidx.compose.runtime.e key);

    @Override
    ImmutableSetView getEntries();

    @Override
    ImmutableSetView getKeys();

    @Override
    ImmutableCollectionView getValues();

    /**
     * Delegates the lookup to SnapshotReader; the cast to T is unchecked.
     */
    @Override
    default <T> T getCurrentValue(androidx.compose.runtime.e key) {
        return (T) SnapshotReader.read(this, key);
    }

    PersistentMap putValue(androidx.compose.runtime.e key, StateValue value);

    /**
     * Narrows the builder so buildMap yields a PersistentMap.
     */
    interface Builder extends BasePersistentMap.Builder {
        @Override
        BasePersistentMap build();

        PersistentMap buildMap();
    }
}
