/*
 * Builds every bound field once in the constructor from the ActivityListEntity.ItemEntity it
 * receives, and keeps that entity in itemEntity for the click command. The status is worked out
 * against the clock when the row is built and is not refreshed later. Each rider of the event
 * becomes a UserItem in observableList, shown through the tracks_item_user layout of itemBinding.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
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
 * An event row of the event picker (tracks_item_nearby_activity_select): cover, name, invitation
 * code, dates with its state (not started, in progress, ended), track distance, riders and whether
 * it is the chosen one. A tap hands the event to the picker's state.
 */
public class NearbyActivitySelectItemViewModel extends ItemViewModel4<NearbyActivitySelectViewModel> {
    public ObservableField<String> itemActivityName = new ObservableField<>();
    public ObservableField<String> itemActivityCode = new ObservableField<>();
    public ObservableField<String> itemActivityIcon = new ObservableField<>();
    public ObservableField<String> itemActivityStartTime = new ObservableField<>();
    public ObservableField<String> itemTrackDistance = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Integer> statusTextColor = new ObservableField<>();
    public ObservableField<String> sfFiled = new ObservableField<>();
    public ObservableField<Boolean> isFixed = new ObservableField<>(false);
    public ObservableField<ActivityListEntity.ItemEntity> itemEntity = new ObservableField<>();
    public ObservableList<UserItem> observableList = new ObservableArrayList<>();
    public ItemBinding<UserItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user);

    public ObservableBoolean itemSelect = new ObservableBoolean(false);

    /**
     * Sets the parent's state to the entity held in itemEntity.
     */
    public BindingCommand itemOnClick = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            base.state.setValue(itemEntity.get());
        }
    });

    public NearbyActivitySelectItemViewModel(@NonNull NearbyActivitySelectViewModel viewModel, ActivityListEntity.ItemEntity item) {
        super(viewModel);
        itemEntity.set(item);
        itemActivityIcon.set(item.getImage());
        itemActivityName.set(item.getTitle());
        itemActivityCode.set(item.getInvitationCode());
        sfFiled.set(Utils.getTrackType(item.getRouterType()));
        // A missing distance counts as 0. The value is multiplied by 1000 before formatDis, so 2.5
        // becomes 2500.
        double distance = item.getDistance() == null ? 0 : item.getDistance();
        itemTrackDistance.set(Utils.formatDis(distance * 1000));
        isFixed.set(Utils.isFixedActivity(item.getEventType()));
        // Status and dates are set only for a positive start time. Otherwise statusText,
        // statusTextColor and itemActivityStartTime stay null.
        if (item.getStartTime() != null && item.getStartTime() > 0) {
            long now = System.currentTimeMillis();
            Application application = viewModel.getApplication();
            // A start time already passed means in progress, otherwise not started.
            // statusTextColor holds a background drawable id, not a colour.
            if (now > item.getStartTime()) {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_in_progress));
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_in_progress);
            } else {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_not_started));
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_no_start);
            }
            // An end time in the past overrides the first choice. Example: a start an hour ago and
            // an end a minute ago give ended. A missing or non-positive end time never gives
            // ended.
            if (item.getEndTime() != null && item.getEndTime() > 0 && now > item.getEndTime()) {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_end));
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_end);
            }
            itemActivityStartTime.set(FormatUtil.formatActivityDate(item.getStartTime(), item.getEndTime()));
        }
        if (item.getUserList() != null) {
            for (int i = 0; i < item.getUserList().size(); i++) {
                // Each avatar is passed with its index i, in list order.
                observableList.add(new UserItem(viewModel, item.getUserList().get(i).getUserIcon(), i));
            }
        }
    }
}
