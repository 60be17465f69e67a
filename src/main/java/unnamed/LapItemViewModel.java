package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.utils.FormatUtil;

/**
 * One lap of a session in the lap list of the comparison picker: its number and time, and whether
 * it is the one picked (checked; isSelect is the same flag). A tap picks it.
 */
public class LapItemViewModel extends BaseViewModel2<LapListViewModel> {
    public final ScoreCircleDetailsDb detail;
    public ObservableField<String> lapItemNum = new ObservableField<>();
    public ObservableField<String> lapItemTime = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableBoolean isSelect = checked;
    public BindingCommand onClickCommand;

    public LapItemViewModel(LapListViewModel viewModel, ScoreCircleDetailsDb detail) {
        super(viewModel);
        this.detail = detail;
        lapItemNum.set(String.valueOf(detail.idx));
        lapItemTime.set(FormatUtil.formatMilFormS(detail.useTime));
        onClickCommand = new BindingCommand(() -> viewModel.selectedLapEvent.setValue(detail));
    }
}
