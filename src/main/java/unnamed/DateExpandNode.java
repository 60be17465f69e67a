/*
 * Expandable tree node for the BaseNode adapter that carries its child list, an integer count and
 * a today flag. getChildNode hands back the stored list itself.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class DateExpandNode extends BaseExpandNode {
    public List childNodes;
    public int num;
    public boolean today = false;

    public DateExpandNode(List<BaseNode> nodes, int num) {
        this.childNodes = nodes;
        this.num = num;
        // The node starts expanded, so its children show from the start.
        setExpanded(true);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNodes;
    }

    public int getNum(){
        return  num;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
