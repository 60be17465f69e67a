package unnamed;

import androidx.databinding.ObservableField;

/**
 * One line of an OBD log (layout obd_item_log): its text and whether it is selected.
 */
public class LogViewModel extends BaseViewModel2 {
    public ObservableField<String> logField = new ObservableField<>();
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);

    public LogViewModel(com.lanrania.res.base.BaseViewModel viewModel, String log) {
        super(viewModel);
        logField.set(log);
    }
}
