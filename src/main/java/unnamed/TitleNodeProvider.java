/*
 * Renders a TitleNode heading row by putting the node's title into the text view of the lap-select
 * head layout.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrania.score.R;

/**
 * Draws the day headings (TitleNode) of the session list.
 */
public class TitleNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 1 marks heading rows for the multi-type adapter; any node shown with this type is
        // cast to TitleNode in convert.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.score_item_lap_select_head;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode node) {
        holder.setText(R.id.itemLapNumTv, ((TitleNode) node).title);
    }
}
