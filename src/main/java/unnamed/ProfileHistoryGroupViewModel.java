package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.db.vo.GroupVo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.Utils;

/**
 * One track on the records screen's Track page: its name and picture, how many sessions were
 * run on it, its length and the best lap; a tap opens the track's sessions.
 */
public class ProfileHistoryGroupViewModel extends ItemViewModel<RecordListViewModel> {
    public ObservableField<GroupVo> item = new ObservableField<>();
    public ObservableField<String> itemTrackName = new ObservableField<>();
    public ObservableField<String> itemTrackLength = new ObservableField<>();
    public ObservableField<String> itemTrackTime = new ObservableField<>();
    public ObservableField<Integer> itemTrackTimes = new ObservableField<>();
    public ObservableField<Boolean> showLength = new ObservableField<>(false);

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            base.dateCommand.setValue(item.get().trackId);
        }
    });

    public ProfileHistoryGroupViewModel(@NonNull RecordListViewModel viewModel, GroupVo track, int sessions, double length) {
        super(viewModel);
        item.set(track);
        itemTrackName.set(Utils.getTrackTitle(track.trackTitle));
        itemTrackTimes.set(sessions);
        showLength.set(length > 0);
        itemTrackLength.set(Utils.formatDis(length));
        itemTrackTime.set(FormatUtil.formatMilFormS(track.minLapTime));
    }
}
