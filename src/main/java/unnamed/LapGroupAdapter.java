package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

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
        this(null);
    }

    /** onDelete, when given, is told of a swiped-away session too. */
    public LapGroupAdapter(DeleteListener onDelete) {
        addNodeProvider(new MonthProvider());
        addNodeProvider(new TrackHistoryProvider(new DeleteListener() {
            @Override
            public void onDelete(BaseNode node, String groupId) {
                remove(node);
                if (onDelete != null) {
                    onDelete.onDelete(node, groupId);
                }
            }
        }));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof GroupNode ? TYPE_MONTH : TYPE_SESSION;
    }

    /** The month rows, drawn as a line of text: "year-month (sessions)". */
    static class MonthProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_MONTH;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView month = new TextView(parent.getContext());
            int padding = DensityUtils.dp2px(parent.getContext(), 12);
            month.setPadding(padding, padding, padding, padding);
            month.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(month);
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            GroupNode month = (GroupNode) item;
            String date = month.getDate() == null ? "" : month.getDate().year + "-" + month.getDate().month;
            ((TextView) helper.itemView).setText(date + " (" + month.getSize() + ")");
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
            getAdapter().expandOrCollapse(position, true, true, null);
        }
    }
}
