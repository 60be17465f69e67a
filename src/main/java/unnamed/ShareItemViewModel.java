package unnamed;

import androidx.annotation.NonNull;

/**
 * Base of the share pages that keep the view model of their screen as viewModel.
 */
public class ShareItemViewModel<VM extends com.lanrania.res.base.BaseViewModel> extends ScorePageItemViewModel<VM> {
    public final VM viewModel;

    public ShareItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }
}
