/*
 * Compose DelegatableNode that redeclares getNode, so implementers return a Modifier.Node.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface NodeOwner extends DelegatableNode {
    @Override
    androidx.compose.ui.Modifier.Node getNode();
}
