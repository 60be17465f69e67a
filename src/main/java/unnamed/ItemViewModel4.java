/*
 * Adds nothing to ItemViewModel; its constructor just passes the parent view model on.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lanrania.res.base.BaseViewModel;

/**
 * Another name of ItemViewModel.
 */
public class ItemViewModel4<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public ItemViewModel4(@NonNull VM viewModel) {
        super(viewModel);
    }
}
