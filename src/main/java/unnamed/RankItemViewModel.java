/*
 * Builds the display fields for one ranking list entry from its item entity and list position, and
 * provides a command that opens the rank detail route for that entry. The constructor fills every
 * observable once, and the command later reads back rankId, item and rankNumber to build the
 * navigation request.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.Utils;
import com.lanrania.feed.R;

public class RankItemViewModel extends BaseViewModel2 {

    public ObservableField rankNumber = new ObservableField();
    public ObservableField rankIcon = new ObservableField();
    public ObservableField userIcon = new ObservableField();
    public ObservableField userName = new ObservableField();
    public ObservableField address = new ObservableField();
    public ObservableField description = new ObservableField();
    public ObservableField useTime = new ObservableField();
    public ObservableField videoVisible = new ObservableField(false);
    public ObservableField coverImageUrl = new ObservableField();
    public long rankId;
    public RankListEntity.ItemEntity item;

    public RankItemViewModel(RankListViewModel viewModel, RankListEntity.ItemEntity itemEntity, int position) {
        super(viewModel);
        // Rank numbers are 1-based, so position 0 shows 1.
        this.rankNumber.set(position + 1);
        this.rankId = itemEntity.getId();
        this.item = itemEntity;
        // Only the top three positions get a medal icon; from position 3 on, rankIcon is never set
        // and stays empty.
        if (position == 0) {
            this.rankIcon.set(R.mipmap.icon_rank_first);
        } else if (position == 1) {
            this.rankIcon.set(R.mipmap.icon_rank_second);
        } else if (position == 2) {
            this.rankIcon.set(R.mipmap.icon_rank_three);
        }
        this.userIcon.set(ImageScale.scaleHead(itemEntity.getUserIcon()));
        this.userName.set(itemEntity.getUserName());
        this.description.set(Utils.getGarage(itemEntity.getDecace(), itemEntity.getBrandName(), itemEntity.getModels()));
        this.address.set(Utils.getAddress(itemEntity.getCity(), itemEntity.getProvince(), itemEntity.getIso2()));

        this.useTime.set(FormatUtil.formatMilFormS(itemEntity.getUseTime().doubleValue()));

        // The cover image is set only when there is a video URL; otherwise coverImageUrl is left
        // unset and only the visibility flag changes.
        if (!TextUtils.isEmpty(itemEntity.getVideoURL())) {
            this.videoVisible.set(true);
            this.coverImageUrl.set(itemEntity.getCoverImageUrl());
        } else {
            this.videoVisible.set(false);
        }

    }

    public BindingCommand openRankCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // This empties the two URL fields on the same entity this view model holds, so they
            // stay empty after the item is sent.
            item.setDataInfoURL("");
            item.setAccFileURL("");
            Router.getInstance().build("/score/Rank")
                    .withString("id", String.valueOf(rankId))
                    .withParcelable("entity", item)
                    .withParcelable("mapBounds", MapBoundsHolder.getInstance().getMapBounds())
                    .withInt("rankNum", (Integer) rankNumber.get())
                    .navigation();
        }
    });

}
