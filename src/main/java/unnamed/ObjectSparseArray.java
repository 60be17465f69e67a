/*
 * Wraps an Android SparseArray so values of type T can be stored, read, removed and counted under
 * int keys, each method delegating straight to the wrapped array. Both public constructors end in
 * the private one, which only stores the array.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.util.SparseArray;

public final class ObjectSparseArray<T> {
    public final SparseArray<T> array;

    /**
     * If bit 0 of defaultsMask is set, initialCapacity is ignored and 10 is used; for example,
     * mask 1 with capacity 50 gives 10, and mask 0 gives 50.
     */
    public ObjectSparseArray(int initialCapacity, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? 10 : initialCapacity);
    }

    public final void clear() {
        this.array.clear();
    }

    public final boolean contains(int key) {
        // indexOfKey is negative for an absent key, so a key stored with a null value still counts
        // as contained, while get returns null in both cases.
        return this.array.indexOfKey(key) >= 0;
    }

    public final T get(int key) {
        return this.array.get(key);
    }

    public final int getSize() {
        return this.array.size();
    }

    public final void remove(int key) {
        this.array.remove(key);
    }

    public final void set(int key, T value) {
        this.array.put(key, value);
    }

    public ObjectSparseArray(int initialCapacity) {
        this(new SparseArray(initialCapacity));
    }

    public final T get(int key, T defaultValue) {
        return this.array.get(key, defaultValue);
    }

    private ObjectSparseArray(SparseArray<T> sparseArray) {
        this.array = sparseArray;
    }
}
