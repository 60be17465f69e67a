/*
 * Builds one bound row from an event entity, deriving its display strings once in the constructor
 * and answering taps through the list's parent view model. The state depends on the clock at
 * construction: the start time decides between not started and in progress, then a passed end time
 * overrides it with ended. A tap either reports the event straight to the parent's eventLiveData
 * or asks the parent to load the event's track first.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * An event row of the track-or-event picker (tracks_item_nearby_activity): cover, name, invitation
 * code, dates with its state (not started, in progress, ended), track distance and riders. A tap
 * picks the event: with its track when it has one (fetched first), alone otherwise.
 */
public class ActivityEntryViewModel extends ItemViewModel4<NearbyTracksViewModel> {
    public ObservableField<String> itemActivityName = new ObservableField<>();
    public ObservableField<String> itemActivityCode = new ObservableField<>();
    public ObservableField<String> itemActivityIcon = new ObservableField<>();
    public ObservableField<String> itemActivityStartTime = new ObservableField<>();
    public ObservableField<String> itemTrackDistance = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    /**
     * Holds a drawable resource id, the status badge background, not a colour value.
     */
    public ObservableField<Integer> statusTextColor = new ObservableField<>();
    public ObservableField<String> sfFiled = new ObservableField<>();
    public ObservableField<Boolean> isFixed = new ObservableField<>(false);
    public ObservableField<ActivityListEntity.ItemEntity> itemEntity = new ObservableField<>();
    public ObservableList<UserItem> observableList = new ObservableArrayList<>();
    /**
     * Rider avatars, one UserItem per entry of the event's user list, each given its position in
     * that list.
     */
    public ItemBinding<UserItem> userItemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user);

    public BindingCommand onItemClick = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            ActivityListEntity.ItemEntity item = itemEntity.get();
            // An event without a trace id has no track to load, so it is handed back as it is.
            // Otherwise the parent's requestTrackData fetches the track and carries on from there.
            if (TextUtils.isEmpty(item.getTraceId())) {
                base.eventLiveData.setValue(item);
            } else {
                base.requestTrackData(item);
            }
        }
    });

    public ActivityEntryViewModel(@NonNull NearbyTracksViewModel viewModel, ActivityListEntity.ItemEntity item) {
        super(viewModel);
        itemEntity.set(item);
        itemActivityIcon.set(item.getImage());
        itemActivityName.set(item.getTitle());
        itemActivityCode.set(item.getInvitationCode());
        sfFiled.set(Utils.getTrackType(item.getRouterType()));
        // A missing distance counts as 0. The value is multiplied by 1000 before formatting, so
        // 2.5 is passed as 2500.
        double distance = item.getDistance() == null ? 0 : item.getDistance();
        itemTrackDistance.set(Utils.formatDis(distance * 1000));
        isFixed.set(Utils.isFixedActivity(item.getEventType()));
        // Without a positive start time, no status and no date are set, and those fields stay
        // unset.
        if (item.getStartTime() != null && item.getStartTime() > 0) {
            long now = System.currentTimeMillis();
            Application application = viewModel.getApplication();
            if (now > item.getStartTime()) {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_in_progress));
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_in_progress);
            } else {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_not_started));
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_no_start);
            }
            // This runs after the start test so that it overrides it: with start 1000, end 2000
            // and now 2500, the row first becomes in progress and then ended. An end time that is
            // null or not positive never marks the event ended.
            if (item.getEndTime() != null && item.getEndTime() > 0 && now > item.getEndTime()) {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_end));
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_end);
            }
            itemActivityStartTime.set(FormatUtil.formatActivityDate(item.getStartTime(), item.getEndTime()));
        }
        // A null user list leaves the avatar row empty.
        if (item.getUserList() != null) {
            for (int i = 0; i < item.getUserList().size(); i++) {
                observableList.add(new UserItem(viewModel, item.getUserList().get(i).getUserIcon(), i));
            }
        }
    }
}
