/*
 * Declares the callbacks a pull-to-refresh header must provide to the refresh layout: its view and
 * spinner style, its setup with the layout kernel, its progress while moving, its release, start
 * and finish, horizontal drag, and theme colors. Through OnStateChangedListener it also receives
 * each change of refresh state.
 */
package unnamed;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

public interface RefreshHeader extends OnStateChangedListener {
    SpinnerStyle getSpinnerStyle();

    View getView();

    boolean isSupportHorizontalDrag();

    int onFinish(RefreshLayout layout, boolean success);

    void onHorizontalDrag(float fraction, int offset, int maxOffset);

    void onInitialized(RefreshKernel kernel, int height, int maxHeight);

    void onMoving(boolean dragging, float percent, int offset, int height, int maxHeight);

    void onReleased(RefreshLayout layout, int height, int maxHeight);

    void onStartAnimator(RefreshLayout layout, int height, int maxHeight);

    @Override
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    void setPrimaryColors(int... colors);
}
