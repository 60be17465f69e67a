package unnamed;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanrania.base.model.DateInfo;

import java.util.List;

/**
 * A month of a track's history: its sessions (LapNode), the month they were recorded in and how
 * many there are. It opens and closes on a tap.
 */
public class GroupNode extends BaseExpandNode {
    private final List<BaseNode> laps;
    private final DateInfo date;
    private final int size;

    public GroupNode(List<BaseNode> laps, DateInfo date, int size) {
        this.laps = laps;
        this.date = date;
        this.size = size;
        setExpanded(false);
    }

    public DateInfo getDate() {
        return date;
    }

    public int getSize() {
        return size;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return laps;
    }
}
