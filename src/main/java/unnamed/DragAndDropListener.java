/*
 * Receives the stages of a Compose drag-and-drop session as callbacks. Every stage except onDrop
 * has an empty default, so implementers override only what they need.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;

public interface DragAndDropListener {
    default void onChanged(DragAndDropEvent event) {
    }

    default void onEnded(DragAndDropEvent event) {
    }

    default void onEntered(DragAndDropEvent event) {
    }

    default void onExited(DragAndDropEvent event) {
    }

    default void onMoved(DragAndDropEvent event) {
    }

    default void onStarted(DragAndDropEvent event) {
    }

    boolean onDrop(DragAndDropEvent event);
}
