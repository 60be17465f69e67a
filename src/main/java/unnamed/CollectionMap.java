package unnamed;

import java.util.Map;

/**
 * Adds getValues, getKeys and getEntries alongside the standard Map methods.
 */
public interface CollectionMap<K,V> extends Map<K,V>, EntryMarker {
    ValueCollection getValues();
    EntrySet getKeys();

    EntrySet getEntries();
}
