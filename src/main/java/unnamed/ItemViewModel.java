package unnamed;

import androidx.annotation.NonNull;

import com.lanrania.res.base.BaseViewModel;

/**
 * An item of a list whose items have several layouts: the item carries its type, which the list's
 * item binding reads to pick the layout.
 */
public class ItemViewModel<VM extends BaseViewModel> extends BaseViewModel2<VM> {
    protected Object multiType;

    public ItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
