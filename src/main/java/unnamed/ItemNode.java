package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanrania.base.db.GroupDetailsDb;

import java.util.List;

/**
 * One session in the session list of the comparison picker.
 */
public class ItemNode extends BaseNode {
    public final GroupDetailsDb group;
    public boolean checked;

    public ItemNode(GroupDetailsDb group) {
        this.group = group;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
