package unnamed;

import androidx.annotation.NonNull;

/**
 * Base of the share pages and small item models that keep the view model of their screen as
 * fragment.
 */
public class BaseViewModel<VM extends com.lanrania.res.base.BaseViewModel> extends ScorePageItemViewModel<VM> {
    public final VM fragment;

    public BaseViewModel(@NonNull VM fragment) {
        super(fragment);
        this.fragment = fragment;
    }
}
