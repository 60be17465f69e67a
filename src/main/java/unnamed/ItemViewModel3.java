package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.res.base.BaseViewModel;

/**
 * One modification of a garage car as its detail lists it: what was modified and how.
 */
public class ItemViewModel3 extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

    public ItemViewModel3(@NonNull BaseViewModel viewModel, String name, String content) {
        super(viewModel);
        this.name.set(name);
        this.content.set(content);
    }
}
