/*
 * Compose modifier-node contract whose implementers receive their LayoutCoordinates through
 * onGloballyPositioned.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.Modifier;

public interface GlobalPositionAware extends DelegatableNode {
    @Override
    Modifier.Node getNode();

    void onGloballyPositioned(LayoutCoordinates layoutCoordinates);
}
