package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.res.base.BaseViewModel;

/**
 * A plain track row (item_track): the track's name, and what a tap on the row does.
 */
public class ItemTrackViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public BindingCommand itemClick;

    public ItemTrackViewModel(@NonNull BaseViewModel viewModel, String name, BindingAction onClick) {
        super(viewModel);
        this.name.set(name);
        this.itemClick = new BindingCommand(onClick);
    }
}
