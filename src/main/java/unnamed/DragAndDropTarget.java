package unnamed;

import androidx.compose.ui.node.DelegatableNode;

import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;

import androidx.compose.ui.draganddrop.DragAndDropEvent;

import kotlin.jvm.functions.Function1;

/**
 * A drag-and-drop contract for Compose nodes: it joins a listener with a delegatable node, decides
 * whether to accept a transfer, starts a drag from a scope with a size and a callback, and handles
 * drops.
 */
public interface DragAndDropTarget extends DragAndDropListener, DelegatableNode {
    boolean acceptDragAndDropTransfer(DragAndDropEvent event);

    void drag_12SF9DM(DragAndDropStartTransferScope scope, long size, Function1 callback);

    @Override
    androidx.compose.ui.Modifier.Node getNode();

    @Override
    boolean onDrop(DragAndDropEvent event);
}
