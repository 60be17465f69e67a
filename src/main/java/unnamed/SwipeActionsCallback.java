/*
 * A swipe-action position strategy that holds actions in place: every position query returns 0,
 * the state is always CLOSED, isOpened is always false, and the layout and translation calls
 * change no views.
 */
package unnamed;

import android.view.View;

import github.com.st235.swipetoactionlayout.QuickActionsStates;

public final class SwipeActionsCallback implements ActionsPositionStrategy {
    @Override // unnamed.ActionsPositionStrategy
    public int clampViewPosition(View parent, View view, int i, ActionsLayoutSpec spec) {
        // The proposed drag offset and spec are ignored, so any drag is clamped to 0.
        return 0;
    }

    @Override // unnamed.ActionsPositionStrategy
    public int getFinalLeftPosition(View parent, float f, ActionsLayoutSpec spec) {
        return 0;
    }

    @Override // unnamed.ActionsPositionStrategy
    public int getPositionForState(View parent, ActionsLayoutSpec spec, QuickActionsStates s) {
        return 0;
    }

    @Override // unnamed.ActionsPositionStrategy
    public QuickActionsStates getStateForPosition(View parent, ActionsLayoutSpec spec) {
        // This matches the zero positions above, because a view that never leaves 0 is reported as
        // closed.
        return QuickActionsStates.CLOSED;
    }

    @Override // unnamed.ActionsPositionStrategy
    public void layoutAction(View parent, int i, int i2, ActionsLayoutSpec spec) {
    }

    @Override // unnamed.ActionsPositionStrategy
    public boolean isOpened(int i, ActionsLayoutSpec spec) {
        return false;
    }

    @Override // unnamed.ActionsPositionStrategy
    public void translateAction(View view, View viewDelta, ActionsLayoutSpec spec, int i, int i2) {
    }
}
