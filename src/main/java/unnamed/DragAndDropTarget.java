package unnamed;

public interface DragAndDropTarget extends DragAndDropListener, ModifierNode {
    /**
     * Decides whether this target takes the given drop event.
     */
    boolean acceptDragAndDropTransfer(DropEvent event);

    void drag_12SF9DM(DragTransferScope scope, long size, ItemClickCallback callback);

    @Override
    androidx.compose.ui.c.c_2 getNode();

    @Override
    boolean onDrop(DropEvent event);
}
