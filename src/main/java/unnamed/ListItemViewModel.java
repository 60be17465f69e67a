package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.utils.StrUtils;
import com.lanrania.score.R;

/**
 * One sector in the sector strip of the comparison screen: its name (S1, S2...), whether it is the
 * one shown (isSelect; selected is the same flag) and, when asked, the time lost on it against the
 * best sector. A tap shows that sector (the view model's segmentClickEvent, with the position).
 */
public class ListItemViewModel extends BaseViewModel2<ScoreMapViewModel> {
    public final int position;
    public final int id;
    public ObservableField<String> itemTitle = new ObservableField<>();
    public ObservableField<String> difTime = new ObservableField<>();
    public ObservableField<Integer> difTimeBg = new ObservableField<>();
    public ObservableBoolean showDifTime = new ObservableBoolean(false);
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    public ObservableBoolean selected = isSelect;
    public BindingCommand viewItemCommand;

    public ListItemViewModel(ScoreMapViewModel viewModel, int position, int id, String title) {
        super(viewModel);
        this.position = position;
        this.id = id;
        itemTitle.set(title);
        viewItemCommand = new BindingCommand(() -> viewModel.chartEvent.setValue(this.position));
    }

    public int getId() {
        return id;
    }

    /**
     * Shows (or hides) the time lost on the sector, dif seconds against the best: "+0.42" on the
     * slow background, or the gain on the fast one.
     */
    public void setShowDifTime(boolean show, float dif) {
        showDifTime.set(show);
        difTime.set(dif > 0 ? "+" + StrUtils.format(2, dif) : StrUtils.format(2, dif));
        difTimeBg.set(dif > 0 ? R.mipmap.score_bg_time_slow : R.mipmap.score_bg_time_fast);
    }
}
