/*
 * View model for one item on a garage edit screen. It copies the item's name, id and optional
 * content text from an entity into observable fields for data binding, and a bound checked toggle
 * sets whether the item counts as having content.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.ModifiedEntity;

public class ItemViewModel2 extends ItemViewModel<GarageEditViewModel> {
    //Field
    public ObservableBoolean hasContent = new ObservableBoolean(false);
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>();

    public long itemId;
    /**
     * Sets hasContent to whichever Boolean the binding delivers.
     */
    public BindingCommand checkedAction = new BindingCommand<Boolean>(new ValueCallback2<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean) {
                hasContent.set(true);
            } else {
                hasContent.set(false);
            }
        }
    });

    public ItemViewModel2(GarageEditViewModel garageEditViewModel, ModifiedEntity.ItemEntity itemEntity) {
        super(garageEditViewModel);
        name.set(itemEntity.getModified_name());
        itemId = itemEntity.getId();
        // Null or empty content leaves hasContent false and content null.
        if (!TextUtils.isEmpty(itemEntity.getContent())) {
            hasContent.set(true);
            content.set(itemEntity.getContent());
        }
    }
}
