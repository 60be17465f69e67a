/*
 * Mutable holder pairing an activity list item with its id and a selection flag; every field is
 * public and can be reassigned.
 */
package unnamed;

import com.lanrania.base.data.entity.ActivityListEntity;

public class ActivityItemWrapper {
    public long itemId;
    public boolean selected;
    public ActivityListEntity.ItemEntity item;

    public ActivityItemWrapper(long itemId,boolean selected,ActivityListEntity.ItemEntity item) {
        this.itemId = itemId;
        this.selected = selected;
        this.item = item;
    }

    /**
     * Leaves itemId at 0, selected false and item null.
     */
    public ActivityItemWrapper() {
    }
}
