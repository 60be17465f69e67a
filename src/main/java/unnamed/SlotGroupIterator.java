/*
 * Walks the slot values of a single group in a slot table, from that group's data anchor up to the
 * next group's anchor. The object is its own Iterable, so iterator() hands back the same cursor
 * and a second for-each resumes where the first stopped. Removal is refused.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import androidx.compose.runtime.o;

import java.util.Iterator;

public final class SlotGroupIterator implements Iterable<Object>, Iterator<Object>, KMappedMarker {
    public final int end;
    public int index;
    public final int start;
    public final o table;

    public SlotGroupIterator(o table, int i) {
        this.table = table;
        this.start = SlotTableKt.dataAnchor(table.getGroups(), i);
        // The range ends where the next group's data begins, or at the slots size for the last
        // group. With 5 groups, group 3 ends at group 4's anchor and group 4 ends at
        // getSlotsSize().
        this.end = i + 1 < table.getGroupsSize() ? SlotTableKt.dataAnchor(table.getGroups(), i + 1) : table.getSlotsSize();
        this.index = this.start;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getStart() {
        return this.start;
    }

    public final o getTable() {
        return this.table;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return this;
    }

    @Override // java.util.Iterator
    public Object next() {
        int i = this.index;
        Object[] slots = this.table.getSlots();
        // An index outside the slots array gives null instead of an exception, and the index still
        // advances, so iteration always ends at end.
        Object obj = (i < 0 || i >= slots.length) ? null : this.table.getSlots()[this.index];
        this.index++;
        return obj;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Repositions the cursor; hasNext compares only against end, so a value below start reads
     * earlier slots.
     */
    public final void setIndex(int i) {
        this.index = i;
    }
}
