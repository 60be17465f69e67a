package unnamed;

import java.util.Map;

/**
 * Extends the raw Map; getMap narrows the contents to Object keys and values.
 */
public interface ImplicitDefaultMap extends Map, MapWithMetaData, EntryHooks {

    @Override
    Map<Object, Object> getMap();

    @Override
    Object getOrImplicitDefault(Object key);
}
