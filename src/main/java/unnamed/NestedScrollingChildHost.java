package unnamed;

import androidx.core.view.NestedScrollingChild;

/**
 * Nested scrolling child whose calls can also carry a nested scroll type.
 */
public interface NestedScrollingChildHost extends NestedScrollingChild {
    /**
     * Methods without a type are redeclared from NestedScrollingChild. Each type-taking
     * overload pairs with one of them, and implementations should keep each pair consistent.
     */
    @Override
    void setNestedScrollingEnabled(boolean enabled);

    @Override
    boolean isNestedScrollingEnabled();

    @Override
    boolean startNestedScroll(int axes);

    boolean startNestedScroll(int axes, int type);

    @Override
    void stopNestedScroll();

    void stopNestedScroll(int type);

    @Override
    boolean hasNestedScrollingParent();

    boolean hasNestedScrollingParent(int type);

    @Override
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                 int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow);

    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                 int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type);

    @Override
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);

    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed,
                                    int[] offsetInWindow, int type);

    /**
     * The fling methods have no type-taking variants.
     */
    @Override
    boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

    @Override
    boolean dispatchNestedPreFling(float velocityX, float velocityY);
}
