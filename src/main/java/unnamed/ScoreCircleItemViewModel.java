/*
 * Builds the display state of one row in a selection list from a stored detail record and reports
 * taps on the row back to the parent selection view model. The mode decides which parent index
 * marks the row as selected and which parent live value a click updates. The constructor sets the
 * label, colours and formatted time. For ordinary rows it then compares the record's time with a
 * reference time to decide whether a badge is shown.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.score.R;

public class ScoreCircleItemViewModel extends BaseViewModel2 {
    public int index;
    public int mode;
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableField<String> label = new ObservableField<>();
    public ObservableField<Integer> titleColor = new ObservableField<>(-1);
    public ObservableField<Integer> subtitleColor = new ObservableField<>(-1);
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableBoolean bestVisible = new ObservableBoolean(false);
    public ObservableField<String> timeTag = new ObservableField<>();
    public ObservableField<Integer> imageRes = new ObservableField<>();
    public double useTime;
    /**
     * A click posts this row's index to the parent's rankClick in mode 1 and to groupClick in any
     * other mode. It relies on base being the LapSelectViewModel that the constructor passes up.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Logger2.i("index:" + ScoreCircleItemViewModel.this.index);
            if (ScoreCircleItemViewModel.this.mode == 1) {
                ScoreCircleItemViewModel viewModel = ScoreCircleItemViewModel.this;
                ((LapSelectViewModel) viewModel.base).rankClick.setValue(Integer.valueOf(viewModel.index));
                return;
            }
            ScoreCircleItemViewModel viewModel = ScoreCircleItemViewModel.this;
            ((LapSelectViewModel) viewModel.base).groupClick.setValue(Integer.valueOf(viewModel.index));
        }
    });

    public ScoreCircleItemViewModel(LapSelectViewModel lapSelectViewModel, ScoreCircleDetailsDb scoreCircleDetailsDb, int index, int mode, double referenceTime) {
        super(lapSelectViewModel);
        this.index = index;
        this.mode = mode;
        // Mode 1 compares against the parent's index1 and other modes against index2; a match
        // marks the row as selected.
        int selectedIndex = mode == 1 ? lapSelectViewModel.index1 : lapSelectViewModel.index2;
        if (index == selectedIndex) {
            this.selected.set(true);
        } else {
            this.selected.set(false);
        }
        // An idx of -1 marks a special row labelled opt and tinted with the theme colour. Such a
        // row also skips every badge check below.
        if (scoreCircleDetailsDb.idx == -1) {
            this.label.set("opt");
            this.titleColor.set(ResourcesUtil.getColor(lapSelectViewModel.getApplication(), R.color.theme));
            this.subtitleColor.set(ResourcesUtil.getColor(lapSelectViewModel.getApplication(), R.color.theme));
        } else {
            this.titleColor.set(-1);
            this.subtitleColor.set(-1);
            int idx = scoreCircleDetailsDb.idx;
            // Indices below 10 get a leading zero, so 7 becomes 07 while 12 stays 12.
            if (idx < 10) {
                this.label.set("0" + scoreCircleDetailsDb.idx);
            } else {
                this.label.set("" + scoreCircleDetailsDb.idx);
            }
        }
        double time = scoreCircleDetailsDb.useTime;
        this.useTime = time;
        this.timeText.set(FormatUtil.formatMilFormS(time));
        if (scoreCircleDetailsDb.idx == -1) {
            return;
        }
        double detailTime = scoreCircleDetailsDb.useTime;
        if (mode == 1) {
            // In mode 1, a time at or below the reference shows the Best tag with the fast
            // background. Against 60.0, for example, 58.0 is Best and 61.0 keeps the badge hidden.
            if (detailTime > referenceTime) {
                return;
            }
            this.bestVisible.set(true);
            this.timeTag.set("Best");
            this.imageRes.set(Integer.valueOf(R.mipmap.score_bg_time_fast));
            return;
        }
        // Other modes mark only rows slower than the reference, through setSelectTime; equal or
        // faster rows keep the badge hidden.
        if (detailTime > referenceTime) {
            setSelectTime(referenceTime);
        }
    }

    /**
     * Always shows the badge with the slow background, but sets the tag only when useTime exceeds
     * the reference; otherwise timeTag keeps its previous value. For example, 62.5 against 60.0
     * gives a diff of 2.5, which is passed to StrUtils.format with 2 and prefixed with a plus
     * sign.
     */
    public void setSelectTime(double referenceTime) {
        this.bestVisible.set(true);
        double diff = this.useTime - referenceTime;
        if (diff > 0.0d) {
            this.timeTag.set("+" + StrUtils.format(2, Double.valueOf(diff)));
        }
        this.imageRes.set(Integer.valueOf(R.mipmap.score_bg_time_slow));
    }

    public void setUnShow() {
        this.bestVisible.set(false);
    }
}
