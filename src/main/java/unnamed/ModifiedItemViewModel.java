/*
 * Exposes one ModifiedEntity item to data binding as observable fields, keeping the item id and a
 * reference to the parent GarageEditViewModel.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.ModifiedEntity;

public class ModifiedItemViewModel extends ItemViewModel<GarageEditViewModel> {
    public ObservableField<String> modifiedName = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>();
    public long itemId = 0;

    public ModifiedItemViewModel(GarageEditViewModel viewModel, ModifiedEntity.ItemEntity itemEntity) {
        super(viewModel);
        this.modifiedName.set(itemEntity.getModified_name());
        this.itemId = itemEntity.getId();
        // An empty or null content leaves the field at its initial null, while modifiedName starts
        // as "" before being set.
        if (!TextUtils.isEmpty(itemEntity.getContent())) {
            this.content.set(itemEntity.getContent());
        }
    }
}
