/*
 * A closed range over two Comparable bounds that leaves containment and emptiness checks to
 * Kotlin's ClosedRange default implementations and defines its own equality, hashing and text
 * form.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

import kotlin.jvm.internal.Intrinsics;

public class ComparableRange implements ClosedRange {
    public final Comparable endInclusive;

    public final Comparable start;

    public ComparableRange(Comparable start, Comparable endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return ClosedRange.DefaultImpls.contains(this, comparable);
    }

    public boolean equals(Object obj) {
        if (obj instanceof ComparableRange) {
            // Two empty ranges count as equal whatever their bounds; otherwise both start and end
            // must match by Intrinsics.areEqual.
            if (!isEmpty() || !((ComparableRange) obj).isEmpty()) {
                ComparableRange comparableRange = (ComparableRange) obj;
                if (!Intrinsics.areEqual(getStart(), comparableRange.getStart()) || !Intrinsics.areEqual(getEndInclusive(), comparableRange.getEndInclusive())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public Comparable getStart() {
        return this.start;
    }

    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as equal.
        if (isEmpty()) {
            return -1;
        }
        // For bounds hashing to 2 and 5 the result is 2 * 31 + 5 = 67.
        return (getStart().hashCode() * 31) + getEndInclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return ClosedRange.DefaultImpls.isEmpty(this);
    }

    public String toString() {
        return getStart() + ".." + getEndInclusive();
    }
}
