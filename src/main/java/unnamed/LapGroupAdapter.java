package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrania.profile.R;

import java.util.List;

/**
 * A track's sessions by month: a head row per month (GroupNode: the month and its session count,
 * a tap opens or closes it) and a row per session (LapNode, drawn by TrackHistoryProvider). A
 * swiped-away row leaves the list.
 */
public class LapGroupAdapter extends BaseNodeAdapter implements DraggableModule {
    static final int TYPE_MONTH = 1;
    static final int TYPE_SESSION = 2;

    public LapGroupAdapter() {
        addNodeProvider(new MonthProvider());
        addNodeProvider(new TrackHistoryProvider(new DeleteListener() {
            @Override
            public void onDelete(BaseNode node, String groupId) {
                remove(node);
            }
        }));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof GroupNode ? TYPE_MONTH : TYPE_SESSION;
    }

    static class MonthProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_MONTH;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hitory_time_head;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            GroupNode month = (GroupNode) item;
            if (month.getDate() != null) {
                helper.setText(R.id.itemTrackDate, month.getDate().year + "-" + month.getDate().month);
            }
            helper.setText(R.id.itemTrackTimes, String.valueOf(month.getSize()));
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
            getAdapter().expandOrCollapse(position, true, true, null);
        }
    }
}
