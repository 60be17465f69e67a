package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;

/**
 * Told that a session row was swiped away (TrackHistoryProvider): its node and group id.
 */
public interface DeleteListener {
    void onDelete(BaseNode node, String groupId);
}
