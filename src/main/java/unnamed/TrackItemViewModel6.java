package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.utils.ImageScale;

/**
 * One rider's avatar in the row of riders of a nearby track on the Go tab: the picture,
 * overlapping the one before (all but the first start 8 dp to the left).
 */
public class TrackItemViewModel6 extends ItemViewModel<LapTracksViewModel> {
    public ObservableField<String> itemUserIcon = new ObservableField<>();
    public ObservableField<Integer> marginStart = new ObservableField<>();

    public TrackItemViewModel6(@NonNull LapTracksViewModel viewModel, String icon, int position) {
        super(viewModel);
        itemUserIcon.set(ImageScale.scaleHead(icon));
        marginStart.set(position == 0 ? 0 : -DensityUtils.dp2px(viewModel.getApplication(), 8));
    }
}
