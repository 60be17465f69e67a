/*
 * Wraps an ArrayElement array so that two wrappers are equal when their elements are pairwise
 * equal by Arrays.equals. hashCode builds on Arrays.hashCode and stores the result in cachedHash.
 * getAll returns a shallow copy, while the elements field exposes the stored array itself.
 */
package unnamed;

import java.util.Arrays;

/** Wraps array of element so that {@code equals} and {@code hashCode} can be used. */
public final class ItemArray {
    public final ArrayElement[] elements;
    public final int            length;
    /**
     * 0 means not yet computed, so a result that happens to be 0 is recomputed on each call.
     */
    public       int            cachedHash;

    public ItemArray(ArrayElement... elements) {
        this.elements = elements;
        this.length = elements.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ItemArray that = (ItemArray) obj;
        return Arrays.equals(elements, that.elements);
    }

    public ArrayElement get(int index) {
        return elements[index];
    }

    public ArrayElement[] getAll() {
        return elements.clone();
    }

    @Override
    public int hashCode() {
        int h = cachedHash;
        if (h == 0) {
            h = 17;
            h = 31 * h + Arrays.hashCode(elements);
            cachedHash = h;
        }
        return h;
    }
}
