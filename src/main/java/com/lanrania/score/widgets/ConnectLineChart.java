/*
 * Draws one fixed stroke across the view, from bottom-left through a point one sixth across and a
 * quarter down, to top-right. The shape depends only on the width and height recorded in
 * onMeasure, not on any data.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.score.R;

import unnamed.Logger2;

public class ConnectLineChart extends View {

    public Paint linePaint;
    public Path linePath;
    public float viewWidth, viewHeight;

    public ConnectLineChart(Context context) {
        this(context, null);
    }

    public ConnectLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnectLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChart();
    }

    private void initChart() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setColor(ResourcesUtil.getColor(getContext(), R.color.score_line_head));
        // Width is 5 pixels, not dp, so the line looks thinner on dense screens.
        linePaint.setStrokeWidth(5);

        linePath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Logger2.i("width:" + viewWidth + ",height:" + viewHeight);
        // The path is reset on each draw so segments from earlier draws do not pile up.
        linePath.reset();
        linePath.moveTo(0, viewHeight);
        // The control point equals the start point, so this part is almost straight; in a 600x200
        // view it ends at (100, 50) and the next line goes to (600, 0).
        linePath.quadTo(0, viewHeight, viewWidth / 6, viewHeight / 4);
        linePath.lineTo(viewWidth, 0);
        canvas.drawPath(linePath, linePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are cached here; a draw before any measure pass would use zeros.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

}
