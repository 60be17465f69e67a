package unnamed;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Footer contract that repeats the header callbacks of the refresh layout and adds setNoMoreData.
 */
public interface CustomRefreshFooter extends RefreshHeader {
    /**
     * 此控件View
     */
    @Override
    View getView();
    /**
     * 返回控件的样式
     */
    @Override
    SpinnerStyle getSpinnerStyle();

    /**
     * 收到初始化事件
     *
     * @param kernel 刷新布局的Kernel
     * @param height 高度
     * @param extendHeight 扩展高度
     */
    @Override
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    /**
     * 拖动时调用
     * @param isDragging 是否仍然在拖动
     * @param percent 拖动的百分比
     * @param offset 像素偏移量
     * @param height 高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 收到刷新完成事件
     *
     * @param layout 刷新布局
     * @param success 数据是否成功刷新或加载
     */
    @Override
    int onFinish(RefreshLayout layout, boolean success);

    /**
     * 状态改变时调用
     *
     * @param oldState 原状态
     * @param newState 新状态
     */
    @Override
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);


    /**
     * 返回是否支持水平拖动
     */
    @Override
    boolean isSupportHorizontalDrag();

    /**
     * 水平拖动时调用
     *
     * @param percentX x轴偏移百分比
     * @param offsetX x轴偏移
     * @param offsetMax 最大偏移
     */
    @Override
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * 释放时调用
     *
     * @param refreshLayout 刷新布局
     * @param footerHeight 高度
     * @param extendHeight 扩展高度
     */
    @Override
    void onReleased(RefreshLayout refreshLayout, int footerHeight, int extendHeight);

    /**
     * 开始动画时调用
     *
     * @param refreshLayout 刷新布局
     * @param footerHeight 高度
     * @param extendHeight 扩展高度
     */
    @Override
    void onStartAnimator(RefreshLayout refreshLayout, int footerHeight, int extendHeight);

    /**
     * 设置主要颜色
     *
     * @param colors 主要颜色
     */
    @Override
    void setPrimaryColors(int ... colors);

    /**
     * The only method that is not inherited; implementations decide what the returned boolean
     * means.
     */
    boolean setNoMoreData(boolean noMoreData);
}
