package unnamed;

import androidx.databinding.ObservableField;

import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.res.base.BaseViewModel;

/**
 * One row of the custom PID test list (layout obd_item_pid): the PID's title, whether it is picked
 * for the test, and its test state (0 untested, 1 or 2 testing, 3 passed, 4 failed).
 */
public class PidItemViewModel extends BaseViewModel2 {
    public ObdPidInfo pidInfo;
    public ObservableField<String> pidTitle = new ObservableField<>();
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public ObservableField<Integer> validStatus = new ObservableField<>(0);

    public PidItemViewModel(BaseViewModel viewModel, ObdPidInfo pidInfo) {
        super(viewModel);
        setPidInfo(pidInfo);
    }

    public void setPidInfo(ObdPidInfo pidInfo) {
        this.pidInfo = pidInfo;
        pidTitle.set(pidInfo.getTitle());
        isSelect.set(pidInfo.isSelect());
        validStatus.set(pidInfo.getValidStatus());
    }
}
