package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.utils.ImageScale;
import com.lanrania.res.base.BaseViewModel;

/**
 * One rider's avatar in the row of riders on the track and event detail screens: the picture,
 * overlapping the one before (all but the first start 8 dp to the left).
 */
public class TrackItemViewModel5 extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> itemUserIcon = new ObservableField<>();
    public ObservableField<Integer> marginStart = new ObservableField<>();

    public TrackItemViewModel5(@NonNull BaseViewModel viewModel, String icon, int position) {
        super(viewModel);
        itemUserIcon.set(ImageScale.scaleHead(icon));
        marginStart.set(position == 0 ? 0 : -DensityUtils.dp2px(viewModel.getApplication(), 8));
    }
}
