/*
 * Re-declares the NestedScrollingParent2 callbacks that a scrolling parent implements. Each
 * callback comes in a typed form, whose int type separates touch from non-touch scrolling, and a
 * legacy untyped form. The interface also adds one extra onNestedScroll overload that takes a
 * consumed array.
 */
package unnamed;

import androidx.core.view.NestedScrollingParent2;

import android.view.View;

public interface NestedScrollingParentBridge extends NestedScrollingParent2 {
    @Override
    boolean onStartNestedScroll(View child, View target, int axes, int type);
    @Override
    boolean onStartNestedScroll(View child, View target, int axes);
    @Override
    int getNestedScrollAxes();
    @Override
    void onNestedScrollAccepted(View child, View target, int axes, int type);
    @Override
    void onNestedScrollAccepted(View child, View target, int axes);
    @Override
    void onStopNestedScroll(View target, int type);
    @Override
    void onStopNestedScroll(View target);
    @Override
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
    /**
     * This overload overrides nothing in NestedScrollingParent2, and its consumed array lets the
     * parent report how much of the unconsumed distance it took.
     */
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
    @Override
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);
    /**
     * consumed is an output pair, index 0 for x and index 1 for y, that the parent fills before
     * the child scrolls.
     */
    @Override
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
    @Override
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);
    @Override
    boolean onNestedPreFling(View target, float velocityX, float velocityY);
    @Override
    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);
}
