package unnamed;

import androidx.annotation.NonNull;

import com.lanrania.res.base.BaseViewModel;

/**
 * One row of a track's leaderboard page (item_rank).
 */
public class RankItem extends ItemViewModel<BaseViewModel> {
    public RankItem(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
