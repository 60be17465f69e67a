/*
 * Tree-style list adapter that registers a title node provider and an item node provider, the item
 * one receiving the checked event. getItemType maps title nodes to 1 and item nodes to 2.
 */
package unnamed;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.DraggableModule;

import java.util.List;

/**
 * A adapter for different type entity.
 */
public class MultiTypeNodeAdapter extends BaseNodeAdapter implements DraggableModule {
    public MultiTypeNodeAdapter(SingleLiveEvent itemCheckedEvent) {
        addNodeProvider(new TitleNodeProvider());
        addNodeProvider(new ItemNodeProvider(itemCheckedEvent));
    }

    @Override
    public int getItemType(List<? extends BaseNode> list, int position) {
        BaseNode node = list.get(position);
        if (node instanceof TitleNode) {
            return 1;
        } else if (node instanceof ItemNode) {
            return 2;
        }
        // A node of any other class gets -1, which matches neither value above.
        return -1;
    }
}
