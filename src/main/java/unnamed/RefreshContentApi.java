/*
 * Declares the content side of a pull-to-refresh layout. Implementations expose the view and its
 * scrollable child and are set up with the RefreshKernel. They report whether refresh or load-more
 * may start, receive touch-down events and spinner offsets, and take load-more and scroll-boundary
 * settings.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshContentApi {

    /**
     * 获取真实的视图
     */
    @NonNull
    View getView();

    /**
     * 初始化主体视图
     *
     * @param kernel        核心接口
     * @param content       内容视图
     * @param indicatorView 指示器视图
     */
    void setUpComponent(@NonNull RefreshKernel kernel, View content, View indicatorView);

    /**
     * 获取可滚动子视图
     */
    View getScrollableView();

    @NonNull
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    boolean canLoadMore();

    boolean canRefresh();

    void onActionDown(@NonNull MotionEvent event);

    void moveSpinner(int spinner, int cur, int max);

    void setEnableLoadMoreWhenContentNotFull(boolean enabled);

    void setScrollBoundaryDecider(ScrollBoundaryDecider mopOptions);
}
