/*
 * Holds shared empty arrays and a binary search over the first size elements of an ascending int
 * array, which returns the match index or the bitwise complement of the insertion point.
 */
package unnamed;

public abstract class ArrayHelper {

    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearchInternal(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // The unsigned shift keeps mid correct even when lo + hi overflows int, because the
            // sum is read as unsigned before halving.
            final int mid = (lo + hi) >>> 1; // x >>> 1 = x / 2
            final int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        // The result is always negative here: searching 4 in {1, 3, 5} with size 3 ends with lo =
        // 2 and returns -3, and ~(-3) gives back 2. A size of 0 returns -1.
        return ~lo;  // value not present
    }
}
