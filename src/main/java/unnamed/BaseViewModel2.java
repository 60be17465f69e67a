package unnamed;

import com.lanrania.res.base.BaseViewModel;

/**
 * Minimal base of the item view models: holds the page view model given at construction.
 */
public class BaseViewModel2<VM extends BaseViewModel> {
    public VM base;

    public BaseViewModel2(VM base) {
        this.base = base;
    }
}
