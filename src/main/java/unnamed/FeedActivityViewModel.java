/*
 * Builds one event card of the feed from the event carried on a ranking item. The constructor
 * fills the observable fields the card layout binds to, including a status worked out from the
 * start and end times. The avatar row is built separately by init, which the caller must run with
 * the card's bound root view, since the avatars are inflated views rather than bound fields.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.feed.R;
import com.lanrania.feed.databinding.FeedItemFeedActivityBinding;
import com.lanrania.feed.databinding.FeedItemUserBinding;
import com.lanrania.feed.ui.detail.FeedListViewModel;

import java.util.List;

/**
 * A feed card of an event (a track activity): its name, dates, description, picture, state (not
 * started, in progress, ended), the riders who joined, and the track it is held on. A tap opens
 * the event.
 */
public class FeedActivityViewModel extends FeedDetailItemViewModel {
    public ObservableField<String> activityName = new ObservableField<>();
    public ObservableField<String> activityDate = new ObservableField<>();
    public ObservableField<String> activityDescrption = new ObservableField<>();
    public ObservableField<String> activityImage = new ObservableField<>();
    public ObservableField<Integer> activityUserNum = new ObservableField<>(0);
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Integer> statusTextColor = new ObservableField<>();
    public ObservableField<String> trackNameField = new ObservableField<>();
    public ObservableField<String> trackIconField = new ObservableField<>();
    public ObservableField<Boolean> haveImage = new ObservableField<>(false);

    /**
     * Read from item.getTraceActivityVo(); the constructor dereferences it right away, so an item
     * without an event fails here.
     */
    public final ActivityListEntity.ItemEntity activity;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("itemEntity", activity);
            // The event's trace id is parsed as a long, so a null or non-numeric id throws when
            // the card is tapped.
            Router.getInstance().build("/tracks/ActivityDetail")
                    .withLong("id", Long.parseLong(activity.getTraceId()))
                    .withLong("activityId", activity.getId())
                    .withBundle("bundle", bundle)
                    .navigation();
        }
    });

    public FeedActivityViewModel(FeedListViewModel parentViewModel, RankListEntity.ItemEntity item, FeedRepository repo) {
        super(parentViewModel, item, repo);
        activity = item.getTraceActivityVo();
        activityName.set(activity.getTitle());
        activityDescrption.set(activity.getDescrption());
        activityImage.set(activity.getImage());
        // A null participant count shows as 0.
        activityUserNum.set(activity.getUserNum() == null ? 0 : activity.getUserNum());
        trackNameField.set(item.getTrackTitle());
        trackIconField.set(item.getTrackIcon());
        // The image flag follows the track's icon, not the event's own picture.
        haveImage.set(!TextUtils.isEmpty(item.getTrackIcon()));
        // Without a positive start time, the status, its background and the date all stay unset.
        if (activity.getStartTime() != null && activity.getStartTime() > 0) {
            long now = System.currentTimeMillis();
            // Times are compared with System.currentTimeMillis, so they are epoch milliseconds. A
            // start one hour ago shows in progress; a start tomorrow shows not started.
            if (now > activity.getStartTime()) {
                statusText.set(ResourcesUtil.getString(parentViewModel.getApplication(), R.string.tracks_in_progress));
                // Despite the field's name, the value is a drawable resource id used as the status
                // background.
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_in_progress);
            } else {
                statusText.set(ResourcesUtil.getString(parentViewModel.getApplication(), R.string.tracks_not_started));
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_no_start);
            }
            // This check runs after the start check and overrides it: with both start and end
            // already past, the card shows ended.
            if (activity.getEndTime() != null && activity.getEndTime() > 0 && now > activity.getEndTime()) {
                statusText.set(ResourcesUtil.getString(parentViewModel.getApplication(), R.string.tracks_end));
                statusTextColor.set(R.drawable.tracks_shape_bg_stutas_end);
            }
            activityDate.set(FormatUtil.formatActivityDate(activity.getStartTime(), activity.getEndTime()));
        }
    }

    /**
     * Fills the card's row of rider avatars (activityUsersIcon), each overlapping the one before.
     */
    public void init(View root) {
        // The root must be a view inflated through FeedItemFeedActivityBinding, since the cast
        // assumes that binding.
        FeedItemFeedActivityBinding card = DataBindingUtil.getBinding(root);
        ViewGroup users = card.activityUsersIcon;
        // Clearing first keeps a reused card from stacking avatars from an earlier bind.
        users.removeAllViews();
        List<ActivityListEntity.UserItemEntity> list = activity.getUserList();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        for (int i = 0; i < list.size(); i++) {
            // attachToRoot true adds each inflated avatar straight into the row, in list order.
            FeedItemUserBinding userBinding = FeedItemUserBinding.inflate(inflater, users, true);
            // The first avatar gets offset 0 and every later one gets -8dp converted to pixels for
            // the current screen density.
            userBinding.setViewModel(new UserItemViewModel(list.get(i).getUserIcon(),
                    i == 0 ? 0 : -DensityUtils.dp2px(root.getContext(), 8)));
            userBinding.executePendingBindings();
        }
    }
}
