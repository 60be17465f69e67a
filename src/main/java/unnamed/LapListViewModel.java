package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.BR;
import com.lanrania.score.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The laps of one session in the comparison picker. A tap marks a lap (selectedLapEvent), the
 * save button hands the marked lap to the picker (selectLapEvent), back returns to the session
 * list (popBackEvent).
 */
public class LapListViewModel extends BaseViewModel<LapDataManager> {
    public ObservableList<LapItemViewModel> lapItems = new ObservableArrayList<>();
    public ObservableList<LapItemViewModel> observableList = lapItems;
    public ItemBinding<LapItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.score_item_lap_select2);
    public SingleLiveEvent<Integer> popBackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ScoreCircleDetailsDb> selectLapEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ScoreCircleDetailsDb> selectedLapEvent = new SingleLiveEvent<>();
    public ScoreCircleDetailsDb selectedLap;

    public BindingCommand onBackCommand = new BindingCommand(() -> popBackEvent.setValue(0));
    public BindingCommand chartSaveCommand = new BindingCommand(() -> {
        if (selectedLap != null) {
            selectLapEvent.setValue(selectedLap);
        }
    });

    public LapListViewModel(@NonNull Application application, LapDataManager model) {
        super(application, model);
    }

    /**
     * Lists the laps of the session groupId.
     */
    public void requestData(String groupId) {
        lapItems.clear();
        selectedLap = null;
        List<ScoreCircleDetailsDb> laps = model.getScoreListByGroupId(groupId);
        if (laps == null) {
            return;
        }
        for (ScoreCircleDetailsDb lap : laps) {
            lapItems.add(new LapItemViewModel(this, lap));
        }
    }
}
