package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanrania.base.data.entity.HistoryScoreEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.R;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;

/**
 * One row of a lap-time list: its name, its time, a bar whose width is the time against the
 * slowest one, and the gap to the fastest. On the session screen the rows are the laps of the
 * session (idx -1 is the synthetic best-lap row); on the rank screen they are the user's earlier
 * results on the track. isSelect holds the visibility of the row's selection mark.
 */
public class ChartViewModel extends BaseViewModel2<BaseViewModel> {
    public ObservableField<String> lapItemNum = new ObservableField<>();
    public ObservableField<String> lapItemTime = new ObservableField<>();
    public ObservableField<String> lapItemSize = new ObservableField<>();
    public ObservableField<Integer> lapItemSizeBg = new ObservableField<>();
    public ObservableField<Integer> lapItemImgBg = new ObservableField<>();
    public ObservableField<Float> lapItemScale = new ObservableField<>(0f);
    public ObservableInt isSelect = new ObservableInt(View.INVISIBLE);

    /** Row tapped: the session screen shows that lap (1-based; 0 for the best-lap row). */
    public BindingCommand onClickBodyCommand;
    /** Time tapped: the session screen compares that lap (the best-lap row compares the optimum). */
    public BindingCommand onClickTimeCommand;

    public final int idx;

    public ChartViewModel(RunDetailViewModel viewModel, ScoreCircleDetailsDb lap, GroupDetailsDb group, int bestLapIndex) {
        super(viewModel);
        idx = lap.idx;
        boolean isBestRow = lap.idx == -1;
        // lap.idx is the recorders' 1-based lap number; bestLapIndex and the compare index are 0-based
        boolean isBestLap = lap.idx - 1 == bestLapIndex;
        lapItemNum.set(isBestRow ? ResourcesUtil.getString(viewModel.getApplication(), R.string.best)
                : ResourcesUtil.getString(viewModel.getApplication(), R.string.lap) + " " + lap.idx);
        lapItemTime.set(FormatUtil.formatMilFormS(lap.useTime));
        double gap = lap.useTime - group.minLapTime;
        lapItemSize.set(isBestRow || gap <= 0 ? "" : "+" + StrUtils.format(2, gap));
        lapItemSizeBg.set(isBestRow || isBestLap ? R.mipmap.score_bg_time_fast : R.mipmap.score_bg_time_slow);
        lapItemImgBg.set(R.mipmap.score_icon_subscript);
        lapItemScale.set(group.maxLapTime > 0 ? (float) Math.min(1, lap.useTime / group.maxLapTime) : 1f);
        isSelect.set(isBestLap ? View.VISIBLE : View.INVISIBLE);
        onClickBodyCommand = new BindingCommand(() -> viewModel.lapSelectEventBus.setValue(isBestRow ? 0 : lap.idx));
        onClickTimeCommand = new BindingCommand(() -> {
            if (isBestRow) {
                viewModel.lapIndexEvent.setValue(1);
            } else {
                viewModel.publishEvent.setValue(lap.idx - 1);
            }
        });
    }

    /**
     * An earlier result on the rank screen. The row of the result being viewed (same test time)
     * is marked; min and max are the fastest and slowest times of the list.
     */
    public ChartViewModel(BaseViewModel viewModel, HistoryScoreEntity entity, long testTime, boolean isBest, float min, float max) {
        super(viewModel);
        idx = -1;
        float useTime = Float.parseFloat(entity.getUseTime());
        lapItemNum.set(FormatUtil.formatTime(entity.getTestTime()));
        lapItemTime.set(FormatUtil.formatMilFormS(useTime));
        lapItemSize.set(isBest || useTime <= min ? "" : "+" + StrUtils.format(2, useTime - min));
        lapItemSizeBg.set(isBest ? R.mipmap.score_bg_time_fast : R.mipmap.score_bg_time_slow);
        lapItemImgBg.set(R.mipmap.score_icon_subscript);
        lapItemScale.set(max > 0 ? Math.min(1f, useTime / max) : 1f);
        isSelect.set(entity.getTestTime() == testTime ? View.VISIBLE : View.INVISIBLE);
        onClickBodyCommand = new BindingCommand(() -> { });
        onClickTimeCommand = new BindingCommand(() -> { });
    }
}
