package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralin.obd.ui.adapter.node.PidNode;

import java.util.List;

/**
 * The PID list of the OBD connect screen's drawer: groups (DateExpandNode) of PID rows (PidNode,
 * drawn by PidNodeProvider). Selecting or clearing a row goes to the listener.
 */
public class PidListAdapter extends BaseNodeAdapter {
    public final ObdPidListener listener;

    public PidListAdapter(ObdPidListener listener) {
        this.listener = listener;
        addNodeProvider(new GroupProvider());
        addNodeProvider(new PidNodeProvider(listener));
    }

    @Override
    public int getItemType(List<? extends BaseNode> list, int position) {
        return list.get(position) instanceof PidNode ? 2 : 1;
    }

    /** A group holds its rows and draws nothing itself; a tap on it folds or unfolds it. */
    private class GroupProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode node) {
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, BaseNode node, int position) {
            boolean expanded = node instanceof DateExpandNode && ((DateExpandNode) node).isExpanded();
            expandOrCollapse(position);
            listener.expandOrCollapse(!expanded, position);
        }
    }
}
