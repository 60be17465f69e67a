package unnamed;

import com.lanrania.res.base.BaseContext;

/**
 * Minimal base that only holds the BaseContext given at construction.
 */
public class BaseViewModel2 {
    public BaseContext base;

    public BaseViewModel2(BaseContext base) {
        this.base = base;
    }
}
