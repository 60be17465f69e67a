/*
 * Acts as the sentinel of a circular LockFreeLinkedListNode list: forEach starts at the head's
 * next node and calls block on each node until the walk returns to the head, which never reports
 * itself removed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class ListHead extends LockFreeLinkedListNode {
    public final void forEach(ObjectFunction block) {
        Object next = this.getNext();
        if (next != null) {
            for (LockFreeLinkedListNode cur = (LockFreeLinkedListNode) next;
                    !Intrinsics.areEqual(cur, this);
                    cur = cur.getNextNode()) {
                block.invoke(cur);
            }

        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public boolean isRemoved() {
        return false;
    }

    @Override
    public boolean remove() {
        // removeHead always throws IllegalStateException, so the cast is never reached.
        return (Boolean) (Object) this.removeHead();
    }

    public final Void removeHead() {
        throw new IllegalStateException("head cannot be removed");
    }
}
