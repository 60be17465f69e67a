package unnamed;

import androidx.databinding.ObservableField;

import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.video.ui.viewmodel.VideoViewModel;

/**
 * One lap in the lap column of the video overlay: its number, its time (or the gap to the fastest
 * lap), and whether it is the fastest (isSelect; selected is the same flag). textSize and the
 * paddings let the overlay scale the row.
 */
public class ItemLapViewModel extends BaseViewModel2<VideoViewModel> {
    public ObservableField<String> lapNum = new ObservableField<>();
    public ObservableField<String> lapTime = new ObservableField<>();
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public ObservableField<Boolean> selected = isSelect;
    public ObservableField<Float> textSize = new ObservableField<>(12f);
    public ObservableField<Float> topPadding = new ObservableField<>(0f);
    public ObservableField<Float> bottomPadding = new ObservableField<>(0f);
    public final RouteCandidate lapInfo;

    public ItemLapViewModel(VideoViewModel viewModel, RouteCandidate lapInfo) {
        super(viewModel);
        this.lapInfo = lapInfo;
        lapNum.set(String.valueOf(lapInfo.getNum()));
        lapTime.set(FormatUtil.formatMilFormS(lapInfo.getTime()));
        isSelect.set(lapInfo.isBest());
    }

    /** The fastest lap shows its own time; the others show their gap to it. */
    public void setBest(boolean best) {
        lapInfo.setBest(best);
        isSelect.set(best);
        if (best) {
            lapTime.set(FormatUtil.formatMilFormS(lapInfo.getTime()));
        }
    }

    public void setDifTime(double difTime) {
        lapInfo.difTime = difTime;
        if (!lapInfo.isBest()) {
            lapTime.set("+" + StrUtils.format(2, difTime));
        }
    }
}
