package unnamed;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A day heading in the session list of the comparison picker, with the sessions of that day under
 * it.
 */
public class TitleNode extends BaseExpandNode {
    public final String title;
    private final List<BaseNode> children;

    public TitleNode(String title, List<BaseNode> children) {
        this.title = title;
        this.children = children;
        setExpanded(true);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }
}
