package unnamed;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.score.R;

/**
 * One result of the track's ranking in the comparison picker: place (the first three with a
 * medal), rider, time, car and place of the rider. A tap marks it on the ranking page.
 */
public class RankItem2 {
    public final RankViewModel page;
    public final RankListEntity.ItemEntity entity;
    public ObservableField<Integer> indexField = new ObservableField<>();
    public ObservableField<Integer> indexIcon = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userIcon = new ObservableField<>();
    public ObservableField<String> userTime = new ObservableField<>();
    public ObservableField<String> userGarage = new ObservableField<>();
    public ObservableField<String> userAddress = new ObservableField<>();
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public BindingCommand viewItemCommand;

    public RankItem2(RankViewModel viewModel, RankListEntity.ItemEntity entity, int position) {
        this.page = viewModel;
        this.entity = entity;
        indexField.set(position + 1);
        if (position == 0) {
            indexIcon.set(R.mipmap.icon_rank_first);
        } else if (position == 1) {
            indexIcon.set(R.mipmap.icon_rank_second);
        } else if (position == 2) {
            indexIcon.set(R.mipmap.icon_rank_three);
        }
        userName.set(entity.getUserName());
        userIcon.set(entity.getUserIcon());
        userTime.set(entity.getUseTime() == null ? "" : FormatUtil.formatMilFormS(entity.getUseTime()));
        userGarage.set(entity.getBrandName() == null ? "" : entity.getBrandName() + (entity.getModels() == null ? "" : " " + entity.getModels()));
        userAddress.set(entity.getCity() == null ? entity.getCountry() : entity.getCity());
        viewItemCommand = new BindingCommand(() -> viewModel.select(this));
    }
}
