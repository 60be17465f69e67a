package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

/**
 * One choice of the in-car video size on the run screen (item_camera_size): its name and whether
 * it is the size in use. A tap hands its index to the run view model's finishEvent, on which the
 * screen moves the mark and rebuilds the recorder at that size.
 */
public class SelectableItemViewModel extends ItemViewModel<RunViewModel2> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public final int index;

    public BindingCommand command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            base.finishEvent.setValue(index);
        }
    });

    public SelectableItemViewModel(@NonNull RunViewModel2 viewModel, int index, String name) {
        super(viewModel);
        this.index = index;
        this.name.set(name);
        selected.set(index == viewModel.videoSettingIndex);
    }
}
