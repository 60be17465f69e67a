package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanrania.base.db.GroupDetailsDb;

import java.util.List;

/**
 * A session row of a track's history, under its month (GroupNode): the session, whether it was
 * recorded today, whether it holds the best lap, and whether it is the selected one.
 */
public class LapNode extends BaseNode {
    private final GroupDetailsDb data;
    private final boolean today;
    private final boolean best;
    private boolean select;

    public LapNode(GroupDetailsDb data, boolean today, boolean best) {
        this(data, today, best, false);
    }

    public LapNode(GroupDetailsDb data, boolean today, boolean best, boolean select) {
        this.data = data;
        this.today = today;
        this.best = best;
        this.select = select;
    }

    public GroupDetailsDb getData() {
        return data;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isBest() {
        return best;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
