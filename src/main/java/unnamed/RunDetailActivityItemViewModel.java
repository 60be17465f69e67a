/*
 * Builds all display fields for an event once, in the constructor, from an
 * ActivityListEntity.ItemEntity, then leaves them to data binding. The state label is worked out
 * against the clock at that moment and is not refreshed afterwards. Each rider becomes a UserItem
 * in observableList, laid out with tracks_item_user, and a tap is forwarded to the owning view
 * model.
 */
package unnamed;

import android.app.Application;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The event (activity) a session belongs to, as the session screen's head shows it: its name,
 * picture, invitation code, start time, track distance, whether it is fixed, its state (not
 * started, in progress, ended) with the state's colour, and its riders. A tap is the session screen's
 * activityClickEvent: the event picker while the session can still be shared, else the event.
 */
public class RunDetailActivityItemViewModel extends BaseViewModel2<BaseViewModel> {
    /**
     * Keeps the whole source item for bindings that need fields not copied out below.
     */
    public ObservableField<ActivityListEntity.ItemEntity> itemEntity = new ObservableField<>();
    public ObservableField<String> itemActivityName = new ObservableField<>();
    public ObservableField<String> itemActivityIcon = new ObservableField<>();
    public ObservableField<String> itemActivityCode = new ObservableField<>();
    public ObservableField<String> itemActivityStartTime = new ObservableField<>();
    public ObservableField<String> itemTrackDistance = new ObservableField<>();
    public ObservableField<Boolean> isFixed = new ObservableField<>(false);
    /** The start/finish kind of the event's track (Utils.getTrackType). */
    public ObservableField<String> sfFiled = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Integer> statusTextColor = new ObservableField<>();
    public ObservableList<UserItem> observableList = new ObservableArrayList<>();
    public ItemBinding<UserItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user);
    public BindingCommand itemClick;

    public RunDetailActivityItemViewModel(BaseViewModel viewModel, ActivityListEntity.ItemEntity item) {
        super(viewModel);
        itemEntity.set(item);
        itemActivityName.set(item.getTitle());
        itemActivityIcon.set(item.getImage());
        itemActivityCode.set(item.getInvitationCode());
        // The distance is multiplied by 1000 before formatting, and a null distance counts as 0;
        // for example 2.5 becomes formatDis(2500).
        itemTrackDistance.set(Utils.formatDis((item.getDistance() == null ? 0 : item.getDistance()) * 1000));
        isFixed.set(Utils.isFixedActivity(item.getEventType()));
        sfFiled.set(Utils.getTrackType(item.getRouterType()));
        Application application = viewModel.getApplication();
        // With no start time, or one of 0 or less, neither the date nor the state is set, so
        // statusText and statusTextColor stay null.
        if (item.getStartTime() != null && item.getStartTime() > 0) {
            long now = System.currentTimeMillis();
            itemActivityStartTime.set(FormatUtil.formatActivityDate(item.getStartTime(), item.getEndTime()));
            // The state is judged against the current time: once past the start it is in progress
            // in the theme colour, otherwise not started in text_slow.
            int text = now > item.getStartTime() ? R.string.tracks_in_progress : R.string.tracks_not_started;
            int color = now > item.getStartTime() ? R.color.theme : R.color.text_slow;
            // A positive end time already passed overrides both; for example start 1000, end 2000,
            // now 2500 gives ended in text_fast.
            if (item.getEndTime() != null && item.getEndTime() > 0 && now > item.getEndTime()) {
                text = R.string.tracks_end;
                color = R.color.text_fast;
            }
            statusText.set(ResourcesUtil.getString(application, text));
            statusTextColor.set(ContextCompat.getColor(application, color));
        }
        if (item.getUserList() != null) {
            for (int i = 0; i < item.getUserList().size(); i++) {
                // Each UserItem gets its position i in the rider list along with the icon.
                observableList.add(new UserItem(viewModel, item.getUserList().get(i).getUserIcon(), i));
            }
        }
        // The owning view model must be a RunDetailViewModel; the cast is made on each tap, not at
        // construction.
        itemClick = new BindingCommand(() -> ((RunDetailViewModel) viewModel).activityClickEvent.call());
    }
}
