package unnamed;

import androidx.databinding.ObservableField;

import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.video.ui.viewmodel.VideoViewModel;

/**
 * One entry of the lap strip of the video editor: a lap (or, with index -1, the whole session,
 * isAll) with its number, its time, its gap to the fastest lap, and whether the video covers it.
 * A tap selects it (the view model's lapSelectEvent); isSelect (also named selected) marks it.
 */
public class VideoLapItemViewModel extends BaseViewModel2<VideoViewModel> {
    public final int index;
    public ObservableField<RouteCandidate> lapInfo = new ObservableField<>();
    public ObservableField<String> lapNum = new ObservableField<>();
    public ObservableField<String> lapTime = new ObservableField<>();
    public ObservableField<String> difTimeField = new ObservableField<>();
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public ObservableField<Boolean> selected = isSelect;
    public ObservableField<Boolean> isAll = new ObservableField<>(false);
    public BindingCommand itemClick;

    public VideoLapItemViewModel(VideoViewModel viewModel, RouteCandidate info, int index) {
        super(viewModel);
        this.index = index;
        lapInfo.set(info);
        isAll.set(index < 0);
        lapNum.set(index < 0 ? "" : String.valueOf(info.getNum()));
        lapTime.set(FormatUtil.formatMilFormS(info.getTime()));
        difTimeField.set(info.difTime > 0 ? "+" + StrUtils.format(2, info.difTime) : "");
        isSelect.set(info.select);
        itemClick = new BindingCommand(() -> viewModel.lapSelectEvent.setValue(this.index));
    }
}
