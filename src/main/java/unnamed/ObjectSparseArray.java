package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.util.SparseArray;

public final class ObjectSparseArray<T> {
    public final SparseArray<T> array;

    /**
     * When bit 0 of the mask is set, the given capacity is ignored and 10 is used.
     */
    public ObjectSparseArray(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 10 : i);
    }

    public final void clear() {
        this.array.clear();
    }

    public final boolean contains(int i) {
        return this.array.indexOfKey(i) >= 0;
    }

    public final T get(int i) {
        return this.array.get(i);
    }

    public final int getSize() {
        return this.array.size();
    }

    public final void remove(int i) {
        this.array.remove(i);
    }

    public final void set(int i, T t) {
        this.array.put(i, t);
    }

    /**
     * The capacity only sizes the initial SparseArray storage.
     */
    public ObjectSparseArray(int i) {
        this(new SparseArray(i));
    }

    public final T get(int i, T t) {
        return this.array.get(i, t);
    }

    private ObjectSparseArray(SparseArray<T> sparseArray) {
        this.array = sparseArray;
    }
}
