package unnamed;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Header contract. Every method re-declares one from RefreshComponentBase, so a header still
 * satisfies the base type wherever that type is expected.
 */
public interface RefreshHeaderContract extends RefreshComponentBase {

    @Override
    public View getView();

    @Override
    public RefreshSpinnerStyle getSpinnerStyle();

    @Override
    public void setPrimaryColors(int... colors);

    @Override
    public void onInitialized(RefreshKernelHandle kernel, int height, int maxDragHeight);

    @Override
    public void onStartAnimator(RefreshLayoutHandle refreshLayout, int height, int maxDragHeight);

    @Override
    public int onFinish(RefreshLayoutHandle refreshLayout, boolean success);

    @Override
    public void onStateChanged(RefreshLayoutHandle refreshLayout, RefreshState oldState, RefreshState newState);

    @Override
    public void onReleased(RefreshLayoutHandle refreshLayout, int height, int maxDragHeight);

    /**
     * Receives the drag offset both as a percent and as a pixel offset, together with the header
     * height and maximum drag height.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    @Override
    public boolean isSupportHorizontalDrag();
}
