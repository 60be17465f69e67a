package unnamed;

import java.util.Iterator;

/**
 * View over the map's values; size, contains and iteration all read through to the map.
 */
public final class NodeValueCollection extends BaseCollection implements ValueCollection {

    public final PersistentNodeMap map;

    public NodeValueCollection(PersistentNodeMap persistentNodeMap) {
        this.map = persistentNodeMap;
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator<Object> iterator() {
        // Iterates from the node the map holds when iterator() is called.
        return new NodeValueIterator(this.map.getNode$runtime_release());
    }
}
