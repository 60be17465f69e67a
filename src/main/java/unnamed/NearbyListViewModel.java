/*
 * Holds a mixed list of row view models for a nearby screen, each tagged "track" or "activity",
 * and picks each row's layout from that tag. The pull-to-refresh and load-more commands act only
 * while the parent's selectedTab is 1. Each one changes the parent's pageNo before asking it to
 * request activity data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NearbyListViewModel extends BaseViewModel2<NearbyTracksViewModel> {
    public UiEvents uiEvents = new UiEvents();

    public ObservableList<ItemViewModel4> items = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel4> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel4>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel4 item) {
            // The item type is cast to String; a tag other than the two below sets no layout here.
            String type = (String) item.getItemType();
            if ("track".equals(type)) {
                itemBinding.set(
                        BR.viewModel,
                        R.layout.tracks_item_nearby_track_event
                );
            } else if ("activity".equals(type)) {
                itemBinding.set(
                        BR.viewModel,
                        R.layout.tracks_item_nearby_activity
                );
            }
        }
    });

    public NearbyListViewModel(@NonNull NearbyTracksViewModel fragment) {
        super(fragment);
    }

    public void addActivityList(ActivityListEntity.ItemEntity activityListEntity) {
        ActivityEntryViewModel activityItemViewModel = new ActivityEntryViewModel(base, activityListEntity);
        // The tag must match the "activity" string checked in onItemBind, or no layout is chosen
        // for this row.
        activityItemViewModel.multiItemType("activity");
        items.add(activityItemViewModel);
    }

    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Any tab other than 1 ignores the refresh.
            if (base.selectedTab != 1) {
                return;
            }
            // Refresh always restarts paging, so after three load-mores pageNo goes from 4 back to
            // 1.
            base.pageNo = 1;
            base.requestActivityData();
        }
    });

    /**
     * 上拉加载
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (base.selectedTab != 1) {
                return;
            }
            // The page is advanced before the request, so from page 1 the request is for page 2.
            base.pageNo += 1;
            base.requestActivityData();
        }
    });

    public void addNearbyTrackList(TrackDetailsDb trackDetails, String startLineVersion, long activeId) {
        NearbyTrackEventViewModel nearbyTrackEventViewModel = new NearbyTrackEventViewModel(base, trackDetails, startLineVersion, activeId);
        // The tag must match the "track" string checked in onItemBind.
        nearbyTrackEventViewModel.multiItemType("track");
        items.add(nearbyTrackEventViewModel);
    }

    public class UiEvents {
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();
    }


}
