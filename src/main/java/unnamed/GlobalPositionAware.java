package unnamed;

import androidx.compose.ui.Modifier;

public interface GlobalPositionAware extends ModifierNode {
    @Override
    Modifier.Node getNode();

    /**
     * Receives the node's LayoutCoordinates once it has been positioned.
     */
    void onGloballyPositioned(LayoutCoordinates layoutCoordinates);
}
