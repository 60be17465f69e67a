package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.EventPartnerEntity;

/**
 * One partner (sponsor) row of the event partner picker: logo, name and whether it is chosen. A
 * tap hands the row's position to the list, which toggles it.
 */
public class EventPartnerViewModel extends ItemViewModel<EventPartnerListViewModel> {
    public ObservableField<String> itemName = new ObservableField<>();
    public ObservableField<String> itemUrl = new ObservableField<>();
    public ObservableBoolean itemSelect = new ObservableBoolean(false);
    public EventPartnerEntity entity;

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            base.itemClicks.setValue(base.items.indexOf(EventPartnerViewModel.this));
        }
    });

    public EventPartnerViewModel(@NonNull EventPartnerListViewModel viewModel, EventPartnerEntity entity, boolean select) {
        super(viewModel);
        this.entity = entity;
        itemName.set(entity.getName());
        itemUrl.set(entity.getIconUrl());
        itemSelect.set(select);
    }
}
