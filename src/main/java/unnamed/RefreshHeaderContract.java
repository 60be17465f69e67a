/*
 * Declares the callbacks a SmartRefreshLayout header provides. These cover the view and spinner
 * style it supplies, setup through the RefreshKernel, and color changes. They also cover vertical
 * and horizontal drag progress, release, animation start, state transitions and finish, which
 * returns an int.
 */
package unnamed;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Header contract. Every method re-declares one from RefreshComponent, so a header still
 * satisfies the base type wherever that type is expected.
 */
public interface RefreshHeaderContract extends RefreshComponent {

    @Override
    public View getView();

    @Override
    public SpinnerStyle getSpinnerStyle();

    @Override
    public void setPrimaryColors(int... colors);

    /**
     * Receives the kernel handle along with the header height and the maximum drag height as ints.
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success);

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * Reports whether the header takes horizontal drag, alongside `onHorizontalDrag`.
     */
    @Override
    public boolean isSupportHorizontalDrag();
}
