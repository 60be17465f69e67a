/*
 * Combines the raw Map contract with metadata access and Kotlin's mutable-map marker, and narrows
 * getMap to Object keys and values.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

public interface ImplicitDefaultMap extends Map, MapWithMetaData, KMutableMap {

    @Override
    Map<Object, Object> getMap();

    @Override
    Object getOrImplicitDefault(Object key);
}
