package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.feed.R;
import com.lanrania.res.base.BaseViewModel;

/**
 * The Feed tab (FeedFragment): the titles of its four pages, and the new-post dot. The home
 * screen asks the server how many posts are new (MainViewModel.checkFeedMsg) and keeps the count
 * as K_UPDATE_NUM; this view model shows the dot while that count is above 0.
 */
public class FeedFragmentViewModel extends BaseViewModel {
    public String[] titles;
    public SingleLiveEvent<Void> titleChanged = new SingleLiveEvent<>();
    public ObservableField<Boolean> showMsgDot = new ObservableField<>(false);

    public FeedFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        titles = new String[]{
                ResourcesUtil.getString(getApplication(), R.string.explore),
                ResourcesUtil.getString(getApplication(), R.string.tracks),
                ResourcesUtil.getString(getApplication(), R.string.follow),
                ResourcesUtil.getString(getApplication(), R.string.recent)};
        titleChanged.call();
    }

    public void checkFeedMsg() {
        showMsgDot.set(PreferenceStore.getInstance().getInt("K_UPDATE_NUM", 0) > 0);
    }

    public void hideMsgDot() {
        showMsgDot.set(false);
    }
}
