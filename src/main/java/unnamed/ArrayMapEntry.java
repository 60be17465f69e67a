package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

/**
 * A MutableMapEntry that is backed by an index, and the keys and values arrays. The [setValue]
 * method on this class will mutate the corresponding [values] array at [index] and return
 * the previous value.
 *
 * The user needs to ensure the arrays provided must be of equal length, and the [index] for
 * accessing both keys and values arrays should be within the bounds of the corresponding array.
 */
public final class ArrayMapEntry implements Map.Entry, KMutableMap.Entry {
    /**
     * The arrays are shared with the caller. setValue writes into the caller's values array, and
     * outside changes show through getKey and getValue.
     */
    public final Object[] keys;
    public final Object[] values;
    public final int index;

    public ArrayMapEntry(Object[] keys, Object[] values, int index) {
        this.keys = keys;
        this.values = values;
        this.index = index;
    }

    public final Object[] getKeys() {
        return this.keys;
    }

    public final Object[] getValues() {
        return this.values;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * The index is not checked at construction. An out-of-range index fails only here, with
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object getKey() {
        return this.keys[this.index];
    }

    @Override
    public Object getValue() {
        return this.values[this.index];
    }

    @Override
    public Object setValue(Object newValue) {
        Object[] values = this.values;
        int index = this.index;
        Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }
}
