package unnamed;

import java.util.Map;

/**
 * A map with an implicit default for missing keys (Kotlin's withDefault maps; kotlin.collections
 * keeps its own interface private): the backing map and the lookup that falls back to the default.
 */
public interface MapWithMetaData extends Map {
    Map getMap();

    Object getOrImplicitDefault(Object key);
}
