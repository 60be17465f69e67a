/*
 * Draws a row of equally spaced lights as a start countdown. onMeasure forces the height to a
 * fifth of the width and sizes the balls and strokes from it. setLightNum, or the static
 * setProgress, stores how many lights are on and requests a redraw. Each onDraw fills every light
 * and then outlines it, lighting the first lightNum lights, and shows all of them in the full
 * color once lightNum exceeds the light count.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;
import unnamed.Logger2;

public class StartCountDownView extends View {
    public Paint strokePaint,fillPaint;
    public float viewWidth, viewHeight, ballRadius;
    /**
     * This starting value is replaced in onMeasure by a twentieth of the height.
     */
    public float strokeWidth = DensityUtils.dp2px(1.0f);
    public int totalLights = 5;
    public int lightNum;
    public int fullColor,lightColor;

    public StartCountDownView(Context context) {
        this(context, null);
    }

    public StartCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartCountDownView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint = new Paint();
        //设置paint的绘制模式为线条
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);//抗锯齿
        strokePaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(5);
        fillPaint.setAntiAlias(true);//抗锯齿
        fillPaint.setStrokeWidth(strokeWidth);

        fullColor = Color.parseColor("#85D575");
        lightColor = Color.parseColor("#EB664b");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // all lights on: draw every light in the full color
        if (lightNum > totalLights) {
            fillPaint.setColor(fullColor);
            for (int i = 0; i < totalLights; i++) {
                float path_width = viewWidth / totalLights;

                // Centre of the i-th equal slot; e.g. width 500 gives slots of 100 and centres at
                // 50, 150, ..., 450.
                float begin_x = path_width * (i * 2 + 1) / 2;
                float begin_y = viewHeight / 2;

                canvas.drawCircle(begin_x, begin_y, ballRadius, fillPaint);

                begin_x = viewWidth / totalLights * (i * 2 + 1) / 2;
                begin_y = viewHeight / 2;
                canvas.drawCircle(begin_x, begin_y, ballRadius, strokePaint);
            }

            return;
        }

        for (int i = 0; i < totalLights; i++) {
            // Lights with an index below lightNum are on, so zero or a negative count leaves all
            // of them white.
            if (i < lightNum)
                fillPaint.setColor(lightColor);
            else
                fillPaint.setColor(Color.WHITE);

            float path_width = viewWidth / totalLights;

            float begin_x = path_width * (i * 2 + 1) / 2;
            float begin_y = viewHeight / 2;

            canvas.drawCircle(begin_x, begin_y, ballRadius, fillPaint);

            begin_x = viewWidth / totalLights * (i * 2 + 1) / 2;
            begin_y = viewHeight / 2;

            canvas.drawCircle(begin_x, begin_y, ballRadius, strokePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A height of a fifth of the width makes each of the five slots square, whatever height
        // the parent offered.
        int height = width / 5;

        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec
                .EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec
                .EXACTLY);

        super.onMeasure(widthSpec, heightSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // E.g. 500 x 100 gives radius 33.3 and stroke 5, leaving a gap of about 33 px between
        // neighbouring balls.
        ballRadius = viewHeight / 3;
        strokeWidth = viewHeight / 20;

        Logger2.i("width:" + viewWidth + ",height:" + viewHeight + ",strokeWidth:" + strokeWidth);

        strokePaint.setStrokeWidth(strokeWidth);
        fillPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Static form that takes the target view first and only forwards to setLightNum.
     */
    public static void setProgress(StartCountDownView view, int lightNum) {
        view.setLightNum(lightNum);
    }

    public void setLightNum(int lightNum) {
        this.lightNum = lightNum;

        // postInvalidate allows calls from a non-UI thread.
        postInvalidate();
    }
}
