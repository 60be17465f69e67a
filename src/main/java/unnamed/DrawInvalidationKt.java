/*
 * Asks the node's coordinator to invalidate its layer so that it redraws, but only while the node
 * is attached.
 */
package unnamed;

public abstract class DrawInvalidationKt {
    public static final void invalidateDraw(DrawModifierNode node) {
        if (node.getNode().isAttached()) {
            NodeCoordinatorUtils.requireCoordinator_64DMado(node, NodeKind.constructor_impl(1)).invalidateLayer();
        }
    }
}
