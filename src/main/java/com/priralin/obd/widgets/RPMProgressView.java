/*
 * Draws a horizontal bar of nine equal segments, all in a dim shade, then repaints the first
 * progress * 9 / maxValue of them brightly. onMeasure stores the padded content size and sets both
 * paints' stroke width to the content height. Each segment is therefore one thick line across the
 * vertical centre. From index 7 on, segments use the bg_delete_btn colour instead of white.
 */
package com.priralin.obd.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.priralin.obd.R;
import com.lanrania.base.utils.ResourcesUtil;

import unnamed.DensityUtils;

public class RPMProgressView extends View {


    public Paint dimPaint;
    public Paint brightPaint;
    public int progress = 8000;
    public int maxValue = 9000;
    public float segmentGap;
    public int contentWidth;
    public int contentHeight;

    public RPMProgressView(Context context) {
        this(context, null);
    }

    public RPMProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RPMProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint = new Paint();
        dimPaint.setStyle(Paint.Style.FILL);
        dimPaint.setColor(Color.WHITE);
        dimPaint.setAlpha(77);
        dimPaint.setAntiAlias(true);
        brightPaint = new Paint();
        brightPaint.setStyle(Paint.Style.FILL);
        brightPaint.setColor(Color.WHITE);
        brightPaint.setAntiAlias(true);
        // Inset applied at both ends of every segment, so neighbouring segments are separated by
        // twice this value.
        segmentGap = DensityUtils.dp2px(1.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float segmentWidth = 1.0f * contentWidth / 9;
        for (int i = 0; i < 9; i++) {
            float startX = (i * segmentWidth) + segmentGap;
            float endX = (i + 1) * segmentWidth - segmentGap;

            // 绘制普通段
            if (i == 0) {
                // The colour changes only at indices 0 and 7 and otherwise carries over, so
                // segments 0 to 6 are white at alpha 77 and segments 7 and 8 use bg_delete_btn at
                // alpha 153. Resetting at index 0 undoes the colour left by the previous draw.
                dimPaint.setColor(Color.WHITE);
                dimPaint.setAlpha(77);
            } else if (i == 7) {
                dimPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.bg_delete_btn));
                dimPaint.setAlpha(153);
            }
            canvas.drawLine(startX, contentHeight / 2, endX, contentHeight / 2, dimPaint);
        }

        // Integer division rounds down, so a segment lights only when fully reached: 8000 of 9000
        // gives 72000 / 9000 = 8 segments, indices 0 to 7.
        int progressSegments = 9 * progress / maxValue; // 当前进度对应的段数

        // 绘制进度段
        for (int i = 0; i < progressSegments; i++) {
            float startX = (i * segmentWidth) + segmentGap;
            float endX = (i + 1) * segmentWidth - segmentGap;
            if (i == 0) {
                // Same switch as in the dim pass: white up to index 6 and bg_delete_btn from 7,
                // with the alpha taken from the colour itself.
                brightPaint.setColor(Color.WHITE);
            } else if (i == 7) {
                brightPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.bg_delete_btn));
            }

            canvas.drawLine(startX, contentHeight / 2, endX, contentHeight / 2, brightPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // A line's stroke width is its thickness, so this makes every segment fill the padded
        // height.
        dimPaint.setStrokeWidth(contentHeight);
        brightPaint.setStrokeWidth(contentHeight);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
