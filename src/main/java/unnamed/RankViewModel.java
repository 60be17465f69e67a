package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.score.BR;
import com.lanrania.score.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The page of the track's ranking in the comparison picker. A tap marks a result; the save button
 * sends the marked result's id on the picker's rankIdEvent.
 */
public class RankViewModel extends OtherLapItemViewModel {
    public ObservableList<RankItem2> observableList = new ObservableArrayList<>();
    public ItemBinding<RankItem2> itemBinding = ItemBinding.of(BR.viewModel, R.layout.score_item_rank_item);
    public RankItem2 selected;
    public BindingCommand chartSaveOnClickCommand;

    public RankViewModel(OtherLapViewModel viewModel, String title) {
        super(viewModel, title);
        chartSaveOnClickCommand = new BindingCommand(() -> {
            if (selected != null && selected.entity.getId() != null) {
                viewModel.rankIdEvent.setValue(selected.entity.getId());
            }
        });
    }

    public void setItems(List<RankListEntity.ItemEntity> items) {
        observableList.clear();
        for (int i = 0; i < items.size(); i++) {
            observableList.add(new RankItem2(this, items.get(i), i));
        }
    }

    void select(RankItem2 item) {
        selected = item;
        for (RankItem2 each : observableList) {
            each.isSelect.set(each == item);
        }
    }
}
