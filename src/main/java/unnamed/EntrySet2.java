/*
 * Base for a set of map entries that passes only Map.Entry arguments on to the subclass's
 * containsEntry and removeEntry hooks. The Object overloads check the type and cast, then call the
 * typed overloads, which call the abstract hooks; any other argument yields false without reaching
 * the subclass.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;

import java.util.Map;

public abstract class EntrySet2 extends AbstractMutableSet {
    public final boolean contains(Map.Entry<Object, Object> entry) {
        // A null entry fails the instanceof test, so it returns false rather than reaching
        // containsEntry.
        if (!((entry instanceof Object ? entry : null) instanceof Map.Entry)) {
            return false;
        }
        return containsEntry(entry);
    }

    public abstract boolean containsEntry(Map.Entry<Object, Object> entry);

    public final boolean remove(Map.Entry<Object, Object> entry) {
        if (!((entry instanceof Object ? entry : null) instanceof Map.Entry)) {
            return false;
        }
        return removeEntry(entry);
    }

    public abstract boolean removeEntry(Map.Entry<Object, Object> entry);

    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return contains((Map.Entry) obj);
    }

    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return remove((Map.Entry) obj);
    }
}
