package unnamed;

import androidx.databinding.ObservableField;

import com.lanrania.res.base.BaseViewModel;

/**
 * One rider's avatar in the overlapping row of avatars on the session and rank screens; every
 * avatar after the first starts 8dp over the one before.
 */
public class UserItemViewModel2 extends BaseViewModel2<BaseViewModel> {
    public ObservableField<String> itemUserIcon = new ObservableField<>();
    public ObservableField<Integer> marginStart = new ObservableField<>();

    public UserItemViewModel2(BaseViewModel viewModel, String icon, int position) {
        super(viewModel);
        itemUserIcon.set(icon);
        marginStart.set(position == 0 ? 0 : -DensityUtils.dp2px(8));
    }
}
