/*
 * Builds the display state for one activity row from an ActivityListEntity.ItemEntity. It copies
 * text fields, scales the distance for formatting, and works out a status label, status background
 * and date text by comparing the start and end times with the current clock. It also fills a child
 * list of user avatars bound through tracks_item_user. update copies only some fields from a new
 * item into the held entity and recomputes what depends on them, so traceId, invitation code,
 * distance, track type and users keep their first values. detailCommand reads the held entity when
 * clicked, so it sees any changes made by update.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityItemViewModel extends ItemViewModel4<BaseViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> traceId = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> invitationCode = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> distanceText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Integer> statusBackground = new ObservableField<>();
    public ObservableField<String> trackTypeText = new ObservableField<>();
    public ObservableField<Boolean> fixed = new ObservableField<>(false);
    public ObservableField<Boolean> traceTypeFlag = new ObservableField<>(false);
    public ObservableField<ActivityListEntity.ItemEntity> entity = new ObservableField<>();
    public ObservableList<UserItem> users = new ObservableArrayList<>();
    public ItemBinding<UserItem> userItemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user);

    public ActivityItemViewModel(@NonNull BaseViewModel fragment, ActivityListEntity.ItemEntity item) {
        super(fragment);
        this.entity.set(item);
        this.image.set(item.getImage());
        this.title.set(item.getTitle());
        this.traceId.set(item.getTraceId());
        this.description.set(item.getDescrption());
        this.invitationCode.set(item.getInvitationCode());
        this.trackTypeText.set(Utils.getTrackType(item.getRouterType()));
        // A null distance counts as zero, and the value is multiplied by 1000 before formatting,
        // so 2.5 is passed to formatDis as 2500.
        double dis = item.getDistance() == null ? 0 : item.getDistance();
        this.distanceText.set(Utils.formatDis(dis * 1000));
        fixed.set(Utils.isFixedActivity(item.getEventType()));
        // The flag is true only when the trace type is exactly 1; a null trace type gives false.
        traceTypeFlag.set(item.getTraceType() == null ? false : item.getTraceType() == 1);
        // Status and date are set only for a positive start time; otherwise statusText,
        // statusBackground and dateText stay null.
        if (null != item.getStartTime() && item.getStartTime() > 0) {
            Long currentTime = System.currentTimeMillis();
            Application application = fragment.getApplication();
            // The comparison is strict, so a current time exactly equal to the start still shows
            // not started.
            if (currentTime > item.getStartTime()) {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_in_progress));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_in_progress);
            } else {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_not_started));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_no_start);
            }

            // This runs after the start check and overrides it: with start 100, end 200 and now
            // 250, the row first gets in progress and then ended.
            if (null != item.getEndTime() && item.getEndTime() > 0 && currentTime > item.getEndTime()) {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_end));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_end);
            }

            this.dateText.set(FormatUtil.formatActivityDate(item.getStartTime(), item.getEndTime()));
        }
        // The user list is read without a null check, so the item must carry a non-null list; each
        // avatar gets its list index as its position.
        for (int i = 0; i < item.getUserList().size(); i++) {
            users.add(new UserItem(fragment, item.getUserList().get(i).getUserIcon(), i));
        }
    }

    /**
     * 数据更新
     */
    public void update(ActivityListEntity.ItemEntity item) {
        // update writes into the entity object already held, which the constructor always sets, so
        // a later detail click parcels these new values.
        this.entity.get().setImage(item.getImage());
        this.entity.get().setPartnerIds(item.getPartnerIds());
        this.entity.get().setTitle(item.getTitle());
        this.entity.get().setDescrption(item.getDescrption());
        this.entity.get().setStartTime(item.getStartTime());
        this.entity.get().setEndTime(item.getEndTime());
        this.entity.get().setEventType(item.getEventType());

        this.image.set(this.entity.get().getImage());
        this.title.set(this.entity.get().getTitle());
        this.description.set(this.entity.get().getDescrption());
        fixed.set(Utils.isFixedActivity(this.entity.get().getEventType()));
        // If the new start time is missing or not positive, the previous status and date text are
        // left unchanged.
        if (null != this.entity.get().getStartTime() && this.entity.get().getStartTime() > 0) {
            Long currentTime = System.currentTimeMillis();
            Application application = base.getApplication();
            if (currentTime > this.entity.get().getStartTime()) {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_in_progress));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_in_progress);
            } else {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_not_started));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_no_start);
            }

            if (null != this.entity.get().getEndTime() && this.entity.get().getEndTime() > 0 && currentTime > this.entity.get().getEndTime()) {
                statusText.set(ResourcesUtil.getString(application, R.string.tracks_end));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_end);
            }

            this.dateText.set(FormatUtil.formatActivityDate(this.entity.get().getStartTime(), this.entity.get().getEndTime()));
        }

    }

    // 点击事件
    public BindingCommand detailCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // traceId is parsed with Long.parseLong, so a null or non-numeric id throws
            // NumberFormatException on click.
            bundle.putParcelable("itemEntity", entity.get());
            Router.getInstance().build("/tracks/ActivityDetail")
                    .withLong("id", Long.parseLong(entity.get().getTraceId()))
                    .withLong("activityId", entity.get().getId())
                    .withBoolean("canEdit", true)
                    .withBundle("bundle", bundle)
                    .navigation();
        }
    });
}
