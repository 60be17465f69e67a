package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One tab page of the official track picker (tracks_item_viewpager_list_select): its list of
 * tracks to choose from. Pulling down reloads the tab from its first page; pulling up loads the
 * next page.
 */
public class TrackItem extends BaseViewModel2<TrackListViewModel2> {
    public ObservableList<TrackItemViewModel3> items = new ObservableArrayList<>();
    public ItemBinding<TrackItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_track_select);

    public BindingCommand onRefreshBindingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            base.pageNumber = 1;
            base.requestData();
        }
    });
    public BindingCommand onLoadMoreBindingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            base.pageNumber++;
            base.requestData();
        }
    });

    public TrackItem(@NonNull TrackListViewModel2 viewModel) {
        super(viewModel);
    }

    public void addTrackList(TrackDetailsDb track) {
        items.add(new TrackItemViewModel3(base, track));
    }
}
