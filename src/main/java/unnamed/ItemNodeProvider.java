package unnamed;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.score.R;

/**
 * Draws the sessions (ItemNode) of the session list: the track, the time of the best lap and a
 * check on the one picked. A tap sends the session on itemCheckedEvent.
 */
public class ItemNodeProvider extends BaseNodeProvider {
    private final SingleLiveEvent itemCheckedEvent;

    public ItemNodeProvider(SingleLiveEvent itemCheckedEvent) {
        this.itemCheckedEvent = itemCheckedEvent;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.score_item_lap_select;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode node) {
        ItemNode item = (ItemNode) node;
        holder.setText(R.id.itemLapNumTv, FormatUtil.formatTime(item.group.createTime));
        holder.setText(R.id.itemLapTimeTv, FormatUtil.formatMilFormS(item.group.minLapTime));
        holder.setVisible(R.id.itemLapCheckImg, item.checked);
    }

    @Override
    public void onClick(BaseViewHolder holder, View view, BaseNode node, int position) {
        itemCheckedEvent.setValue(((ItemNode) node).group);
    }
}
