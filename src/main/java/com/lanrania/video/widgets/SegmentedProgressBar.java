/*
 * Draws a row of segmentCount slanted parallelograms as a track, fills whole segments in
 * proportion to progress over maxProgress, and partly fills the next segment. onMeasure derives
 * totalWidth, barHeight, segmentGap and segmentWidth from the measured size minus padding, and
 * onDraw turns them into each segment's width and left edge. init converts skewAngle from degrees
 * to radians once, and every tan call relies on that.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.video.R;

import unnamed.ColorUtils;

/**
 * 分成8段的进度条
 */
public class SegmentedProgressBar extends View {

    public Paint bgPaint;
    public Paint progressPaint;

    public float totalWidth;   // view 总宽度
    public float segmentWidth; // 相邻分段之间的间距
    public float segmentGap;   // 从总宽度中预留的空白
    public float barHeight;    // view 总高度

    public int segmentCount = 8;   // 分段个数
    public float skewAngle = 67;   // 倾斜角度
    public float progress = 0;     // 当前进度
    public float maxProgress = 100; // 最大进度

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The top edge runs from left to left + width, and the bottom edge is shifted left by height /
     * tan(skewAngle); at 67° with height 40 the shift is about 16.98. A new Path is created on
     * each call.
     */
    public void drawParallelogram(Canvas canvas, float left, float top, float width, float height, Paint paint) {
        Path path = new Path();

        float offsetX = (float) (height / Math.tan(skewAngle));

        // 起点（左上）
        path.moveTo(left, top);

        // 右上
        path.lineTo(left + width, top);

        // 右下
        path.lineTo(left + width - offsetX, top + height);

        // 左下
        path.lineTo(left - offsetX, top + height);

        // 回到起点
        path.close();

        canvas.drawPath(path, paint);
    }

    public void init() {
        skewAngle = (float) (skewAngle * Math.PI / 180);        // 将角度转成弧度
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(ColorUtils.getColor(getContext(), com.lanrania.base.R.color.white_10));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(ColorUtils.getColor(getContext(), R.color.theme));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Starting at offsetX puts the first segment's bottom-left corner at x = 0. Each segment's
        // width is what remains after segmentCount × segmentWidth and segmentGap, split evenly.
        // For totalWidth 234 and barHeight 40: segmentGap 9.92, segmentWidth about 7.06, segment
        // width about 20.95, and each segment starts about 28.01 after the previous one.
        float offsetX = (float) (barHeight / Math.tan(skewAngle));
        float progressWidth = (totalWidth - segmentWidth * segmentCount);
        progressWidth = (progressWidth - segmentGap) / segmentCount;

        // 绘制背景
        for (int i = 0; i < segmentCount; i++) {
            drawParallelogram(canvas,
                    offsetX + (progressWidth + segmentWidth) * i,
                    0, progressWidth, barHeight, bgPaint);
        }

        // 绘制当前进度
        int drawCount = (int) Math.floor(progress * segmentCount / maxProgress);
        int end = drawCount < segmentCount ? drawCount : segmentCount;

        for (int i = 0; i < end; i++) {
            drawParallelogram(canvas,
                    offsetX + (progressWidth + segmentWidth) * i,
                    0, progressWidth, barHeight, progressPaint);
        }
        if (end >= segmentCount) {
            return;
        }

        // 绘制最后一段进度
        float drawWidth = (progress * segmentCount / maxProgress) - end; // 比例
        drawWidth = progressWidth * drawWidth;

        // 绘制最后一段
        drawParallelogram(canvas,
                offsetX + (progressWidth + segmentWidth) * end,
                0, drawWidth, barHeight, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 重置总宽高
        totalWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        barHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // 设置分段间隔
        segmentGap = (9.92f * totalWidth / 234);
        // This is the slant shift minus segmentGap, and onDraw adds it as extra spacing between
        // the left edges of neighboring segments.
        segmentWidth = (float) (barHeight / Math.tan(skewAngle) - segmentGap);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }
}
