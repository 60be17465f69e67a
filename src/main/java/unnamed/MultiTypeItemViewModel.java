/*
 * Adds nothing to ItemViewModel; the constructor passes the owning view model straight through.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lanrania.res.base.BaseViewModel;

/**
 * Another name of ItemViewModel.
 */
public class MultiTypeItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public MultiTypeItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
