/*
 * Holds a mixed list of track and activity item view models for a bound list, and picks each row's
 * layout from the type tag set when the item is added. The refresh and load-more commands change
 * the page number on the parent TrackListViewModel, copy it into its track request, and ask it to
 * request data. Items are only appended here, never removed.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TracksViewModel extends BaseViewModel2 {


    public LoadStates loadStates = new LoadStates();
    public ObservableList<ItemViewModel4> items = new ObservableArrayList();

    // Picks the item layout from the item's multi-item type.
    public ItemBinding itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel4>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel4 item) {
            // The tags matched here must equal the strings passed to multiItemType in the two add
            // methods; an item with any other tag gets no layout set.
            String type = (String) item.getItemType();

            if ("track".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.tracks_item_track);
            } else if ("activity".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.tracks_item_activity);
            }

        }
    });

    /**
     * Holds separate single-delivery events for the refresh and load-more states.
     */
    public class LoadStates {
        public SingleLiveEvent refresh = new SingleLiveEvent();
        public SingleLiveEvent loadMore = new SingleLiveEvent();
    }


    public TracksViewModel(TrackListViewModel trackListViewModel) {
        super(trackListViewModel);
    }

    public BindingCommand refreshCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            ((TrackListViewModel) base).page = 1;
            ((TrackListViewModel) base).trackRequest.setPage( ((TrackListViewModel) base).page);
            ((TrackListViewModel) base).requestData();

        }
    });
    /**
     * Each call moves one page forward from the current value, so two quick calls request two
     * consecutive pages; refresh resets the count to 1.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            ((TrackListViewModel) base).page = ((TrackListViewModel) base).page +1;
            ((TrackListViewModel) base).trackRequest.setPage( ((TrackListViewModel) base).page);
            ((TrackListViewModel) base).requestData();

        }
    });

    public void addTrackList(TrackDetailsDb trackDetailsDb) {
        ItemViewModel4 itemViewModel = new TrackItemViewModel4(base, trackDetailsDb);
        itemViewModel.multiItemType("track");
        items.add(itemViewModel);
    }

    public void addActivityList(ActivityListEntity.ItemEntity itemEntity) {
        ItemViewModel4 itemViewModel = new ActivityItemViewModel(base, itemEntity);
        itemViewModel.multiItemType("activity");
        items.add(itemViewModel);
    }




}
