/*
 * Row of lightCount (11) round lights acting as a rev bar. The first lightNum are lit, with
 * indices 0-6 in the slow colour and 7 onward in the fast colour; the rest use the unlit colour.
 * onMeasure takes the size and derives the dot radius, and onDraw lays the dots out in equal slots
 * across the width. setLightNum, or the static setProgress wrapper, changes the count and
 * schedules a redraw.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.video.R;

import androidx.core.content.ContextCompat;
import unnamed.DensityUtils;
import unnamed.Logger2;

public class RPMProgressBar extends View {


    public int lightNum;
    public float strokeWidth;
    //画笔
    public Paint fillPaint;

    public int lightCount = 11;

    public Paint strokePaint;
    public float radius;
    public float width;
    public float height;

    public int fastColor;
    public int slowColor;



    public RPMProgressBar(Context context) {
        this(context, null);
    }

    public RPMProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RPMProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        strokeWidth = DensityUtils.dp2px(1.0f);

        //一下是初始化绘制圆环的弧线   和    抗锯齿
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);


        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(5);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(strokeWidth);


        slowColor = Color.parseColor("#85D575");
        fastColor = Color.parseColor("#EB664b");

    }

    /**
     * Forwards to setLightNum on the given bar.
     */
    public static void setProgress(RPMProgressBar progressBar, int value) {
        progressBar.setLightNum(value);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //一下是绘制内圆的点    还有抗锯齿
        for (int i = 0; i < lightCount; i++) {
            // Colours are looked up for each dot on every draw; a lightNum of 0 or less leaves all
            // dots unlit, and 11 or more lights them all.
            if (i < lightNum) {
                if (i < 7) {
                    fillPaint.setColor(ContextCompat.getColor(getContext(),R.color.video_bg_light_slow));
                } else {
                    fillPaint.setColor(ContextCompat.getColor(getContext(),R.color.video_bg_light_fast));
                }
            } else {
                fillPaint.setColor(ContextCompat.getColor(getContext(),R.color.video_bg_light));
            }

            // Each dot is centred in its own width/lightCount slot: width 220 gives centres at 10,
            // 30, ... up to 210, all at half height.
            canvas.drawCircle((width / lightCount * (i * 2 + 1)) / 2, height / 2, radius, fillPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // The radius is 4.5/24 of the height, e.g. 48 gives 9; strokeWidth becomes height/26 in
        // float.
        radius = (4.5f * height) / 24;
        strokeWidth = height / 26;

        Logger2.i("width:" + width + ",height:" + height + ",strokeWidth:" + strokeWidth);

        strokePaint.setStrokeWidth(strokeWidth);

        fillPaint.setStrokeWidth(strokeWidth);
    }


    public void setLightNum(int lightNum) {
        this.lightNum = lightNum;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }
}
