package unnamed;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.res.base.BaseViewModel;

/**
 * The event of a session held by the session screen's head (its activityViewModel); shown by the
 * head's event section, whose item model it is.
 */
public class ActivityModel extends RunDetailActivityItemViewModel {
    public ActivityModel(BaseViewModel viewModel, ActivityListEntity.ItemEntity item) {
        super(viewModel, item);
    }
}
