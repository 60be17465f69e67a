/*
 * Static helpers for a modifier node: one returns its required coordinator as layout coordinates,
 * the other reports whether its underlying node is attached.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class LayoutNodeUtilsKt {

    public static final LayoutCoordinates getLayoutCoordinates(ModifierNode2 modifierNode) {
        return NodeCoordinatorUtils.requireCoordinator_64DMado(modifierNode, NodeKind.constructor_impl(16));
    }

    public static final boolean isAttached(ModifierNode2 modifierNode) {
        return modifierNode.getNode().isAttached();
    }
}
