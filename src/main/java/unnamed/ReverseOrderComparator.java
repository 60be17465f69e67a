/*
 * Orders Comparable values descending by swapping compareTo's arguments through one shared
 * instance, and reversing it yields NaturalOrderComparator.INSTANCE.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseOrderComparator<T extends Comparable<Object>>
        implements Comparator<T> {
    public static final ReverseOrderComparator<Comparable<Object>> INSTANCE = new ReverseOrderComparator<>();
    private ReverseOrderComparator() {
    }

    public int compare(final T a, final T b) {
        return b.compareTo(a);
    }

    @Override
    public final Comparator<T>  reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
