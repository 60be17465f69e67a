package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.tracks.R;

/**
 * One track of a rider's best results (tracks_item_my_best): the track's name and picture, the
 * rider's best lap there and its rank on the track's board. A tap opens the track (the list's
 * loadingState gets the track id).
 */
public class MyBestTrackItemViewModel extends ItemViewModel<MyBestViewModel> {
    public ObservableField<String> itemTrackName = new ObservableField<>();
    public ObservableField<String> itemTrackIcon = new ObservableField<>();
    public ObservableField<Integer> itemTrackDefaultIcon = new ObservableField<>();
    public ObservableField<String> bestScoreField = new ObservableField<>();
    public ObservableField<String> itemBestRank = new ObservableField<>();
    public final long trackId;

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            base.loadingState.setValue(trackId);
        }
    });

    public MyBestTrackItemViewModel(@NonNull MyBestViewModel viewModel, RankListEntity.ItemEntity entity) {
        super(viewModel);
        trackId = entity.getId() == null ? 0 : entity.getId();
        itemTrackName.set(entity.getTrackTitle());
        itemTrackIcon.set(entity.getTrackIcon());
        boolean isKart = entity.traceType != null && entity.traceType == 1;
        itemTrackDefaultIcon.set(isKart ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
        if (entity.getMinLapTime() != null) {
            bestScoreField.set(FormatUtil.formatDataFormS(entity.getMinLapTime()));
        }
        if (entity.getBestRank() != null) {
            itemBestRank.set(String.valueOf(entity.getBestRank()));
        }
    }
}
