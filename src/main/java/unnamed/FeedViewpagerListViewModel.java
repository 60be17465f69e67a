package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import com.lanrania.feed.ui.detail.FeedListViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A page of a paged feed: shows the posts of its FeedListViewModel, and pulls to refresh and
 * loads more through it.
 */
public class FeedViewpagerListViewModel extends ItemViewModel<FeedListViewModel> {
    public ObservableList<FeedDetailItemViewModel> observableList;
    public ItemBinding<FeedDetailItemViewModel> itemBinding;
    public BindingCommand refreshCommand;
    public BindingCommand loadMoreCommand;

    public FeedViewpagerListViewModel(@NonNull FeedListViewModel viewModel) {
        super(viewModel);
        observableList = viewModel.items;
        itemBinding = viewModel.itemBinding;
        refreshCommand = viewModel.refreshCommand;
        loadMoreCommand = viewModel.loadMoreCommand;
    }
}
