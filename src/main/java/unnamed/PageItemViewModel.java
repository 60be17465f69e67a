package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.res.base.BaseViewModel;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One tab page of the track and event detail screens: its title and the rows of its leaderboard
 * list (item_viewpager_rank binds items with itemBinding).
 */
public class PageItemViewModel extends ItemViewModel<BaseViewModel> {
    public String title;
    public ObservableList<RankItem> items = new ObservableArrayList<>();
    public ItemBinding<RankItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_rank);

    public PageItemViewModel(@NonNull BaseViewModel viewModel, String title) {
        super(viewModel);
        this.title = title;
    }
}
