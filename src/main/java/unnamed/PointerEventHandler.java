/*
 * Combines the Compose pointer-input handling and delegatable node roles in one node type.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

import androidx.compose.ui.node.PointerInputModifierNode;

public interface PointerEventHandler extends PointerInputModifierNode, DelegatableNode {
}
