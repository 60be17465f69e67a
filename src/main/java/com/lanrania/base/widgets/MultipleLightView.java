/*
 * Draws a row of equal-size circles spaced evenly across the view. The first lightOnNum circles
 * use lightColor and the rest use lightOutColor. Attributes supply the counts, colours and radius,
 * and onMeasure stores the content size that onDraw uses for spacing. Setters change the fields
 * directly; only setLightOnNum schedules a redraw.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.R;

import unnamed.Logger2;

public class MultipleLightView extends View {
    private Paint mPaint;

    //默认高度
    private float height;
    //默认宽度
    private float width;

    private int lightNum ;

private int lightOnNum;
private int lightColor;
private int lightOutColor;
private float lightRadius;
    public MultipleLightView(Context context) {
        this(context, null);
    }

    public MultipleLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Logger2.i("MultipleLightView:");

        TypedArray proArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MultipleLightView, defStyleAttr, 0);
        lightNum = proArray.getInteger(R.styleable.MultipleLightView_lightNum, 1);
        lightOnNum = proArray.getInteger(R.styleable.MultipleLightView_lightOnNum, 1);
        lightColor = proArray.getColor(R.styleable.MultipleLightView_lightColor, 0xffffffff);
        lightOutColor = proArray.getColor(R.styleable.MultipleLightView_lightOutColor, 0xffffffff);

        lightRadius = proArray.getDimension(R.styleable.MultipleLightView_lightRadius,5);
        proArray.recycle();

        // The lit count is clamped to the total only here; the setters below do not clamp it
        // again.
        if (lightOnNum>lightNum)
            lightOnNum =lightNum;

        Logger2.i("lightOnNum:"+ lightOnNum);
        Logger2.i("lightColor:"+ lightColor);
        Logger2.i("lightOutColor:"+ lightOutColor);

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
       mPaint.setColor(lightColor);
        mPaint.setAlpha(255);
        mPaint.setStrokeWidth(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each circle is centred in a slot of width/lightNum. Example: width 300, 5 lights, 2 lit
        // gives a gap of 60, lit centres at 30 and 90, and unlit centres at 150, 210 and 270.
        // Positions count from the view's left edge and height/2; padding only shrinks the width.
        float gap = width / lightNum;
        float startX = gap / 2;

        // 先画点亮的灯，再画未点亮的灯
        mPaint.setColor(lightColor);
        for (int i =0;i<lightOnNum;i++){
            canvas.drawCircle(startX,height/2,lightRadius,mPaint);
            startX +=gap;
        }

        mPaint.setColor(lightOutColor);
        // If the setters leave lightOnNum above lightNum, this count is negative and no unlit
        // circles are drawn.
        for (int i =0;i<(lightNum - lightOnNum);i++){
            canvas.drawCircle(startX,height/2,lightRadius,mPaint);
            startX +=gap;
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        height = getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
    }


    /**
     * This setter and the other setters except setLightOnNum do not redraw; their values take
     * effect on the next draw.
     */
    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
    }

    public void setLightNum(int lightNum) {
        this.lightNum = lightNum;
    }

    public void setLightOnNum(int lightOnNum) {
        this.lightOnNum = lightOnNum;
        // postInvalidate schedules the redraw on the UI thread, so setLightOnNum may be called
        // from any thread.
        postInvalidate();
    }

    public void setLightOutColor(int lightOutColor) {
        this.lightOutColor = lightOutColor;
    }

    public void setLightRadius(float lightRadius) {
        this.lightRadius = lightRadius;
    }
}
