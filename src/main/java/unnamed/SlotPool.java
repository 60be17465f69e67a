/*
 * Hands out reusable slots from a growable array under the pool's own monitor, and can report the
 * number of active slots through a counter that is created on first request. acquire grows the
 * array when every slot is busy. It then scans round-robin from a saved cursor until a slot agrees
 * to allocate. release frees a slot and resumes the continuations that the slot hands back.
 * Counter updates and resumes run after the lock is released.
 */
package unnamed;



import java.util.Arrays;

import kotlin.Result;

public abstract class SlotPool {
    public ResourcePool[] slots;
    public int activeCount;
    public int cursor;
    public SubscriptionCounter subscriptionCounter;

    public abstract ResourcePool createSlot();

    public abstract ResourcePool[] createSlotArray(int size);

    public final ResourcePool acquire() {
        ResourcePool slot;
        SubscriptionCounter stateFlow;
        int cursor;
        synchronized (this) {
            ResourcePool[] slots = this.slots;
            if (slots == null) {
                // On first use the array starts with two slots.
                ResourcePool[] slotArray = this.createSlotArray(2);
                this.slots = slots = slotArray;
            } else if (this.activeCount >= slots.length) {
                Object[] copyOf = Arrays.copyOf(slots, slots.length * 2);
                this.slots = (ResourcePool[]) copyOf;
                slots = (ResourcePool[]) copyOf;
            }
            cursor = this.cursor;
            while (true) {
                slot = slots[cursor];
                if (slot == null) {
                    // Empty entries are filled lazily with new slots.
                    slot = this.createSlot();
                    slots[cursor] = slot;
                }
                // The cursor wraps to zero, so the next acquire resumes the scan where this one
                // stopped.
                cursor++;
                if (cursor >= slots.length) {
                    cursor = 0;
                }
                if (slot.allocateLocked(this)) break;
            }
            this.cursor = cursor;
            this.activeCount++;
            stateFlow = this.subscriptionCounter;
        }
        if (stateFlow != null) {
            stateFlow.increment(1);
        }
        return slot;
    }

    public final void release(ResourcePool slot) {
        SubscriptionCounter stateFlow;
        Continuation[] continuationArray;
        synchronized (this) {
            this.activeCount--;
            stateFlow = this.subscriptionCounter;
            // Once the pool is empty the cursor resets, so the next scan starts at the first slot.
            if (this.activeCount == 0) {
                this.cursor = 0;
            }
            continuationArray = slot.freeLocked(this);
        }
        Continuation[] continuationArray2 = continuationArray;
        int n = continuationArray2.length;
        // Null entries are skipped, and each remaining continuation is resumed with Unit outside
        // the synchronized block.
        for (int i = 0; i < n; ++i) {
            Continuation continuation = continuationArray2[i];
            if (continuation == null) continue;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
        if (stateFlow != null) {
            stateFlow.increment(-1);
        }
    }

    public final int getActiveCount() {
        return activeCount;
    }

    public final ResourcePool[] getSlots() {
        return slots;
    }

    /**
     * The counter is seeded with the current active count, so the later increments of plus or
     * minus one from acquire and release keep it in step.
     */
    public final ReplayValueFlow getSubscriptionCount() {
        SubscriptionCounter subscriptionCounter;
        synchronized (this) {
            subscriptionCounter = this.subscriptionCounter;
            if (subscriptionCounter == null) {
                subscriptionCounter = new SubscriptionCounter(this.activeCount);
                this.subscriptionCounter = subscriptionCounter;
            }
        }
        return subscriptionCounter;
    }
}
