/*
 * Draws a horizontal RPM bar made of one segment per 1000 rpm of the maximum, with the current RPM
 * lighting whole segments from the left. The maximum comes from ObdManager and only grows. The
 * first and middle segments are white and the last uses a separate colour.
 */
package com.lanrania.star.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.star.R;

import unnamed.DensityUtils;

public class RPMProgressView extends View {

    int mWidth;
    int mHeight;

    float spaceWidth;

    /**
     * This default lights every segment when the maximum is 7000 or 8000, until setProgress is
     * called.
     */
    int mProgress = 8000;

    Paint paint;
    Paint progressPaint;
    int mMax = 7000;

    public RPMProgressView(Context context) {
        this(context, null);
    }

    public RPMProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RPMProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAlpha(77);
        paint.setAntiAlias(true);


        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setAntiAlias(true);


        // Trimmed from each end of every segment, which leaves a 3 dp gap between neighbours.
        spaceWidth = DensityUtils.dp2px(1.5f);

        // Rounded up to a whole thousand, for example 6500 to 7000. A zero falls back to 7000,
        // which keeps the divisor in onDraw nonzero.
        mMax = ObdManager.getInstance().getMaxRpm();
        if (mMax==0){
            mMax = 7000;
        }else {
            mMax = (int) (Math.ceil(mMax*1F/1000)*1000);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A larger maximum reported later widens the scale, and the scale never shrinks.
        mMax = Math.max(mMax,ObdManager.getInstance().getMaxRpm());
        int t =  (int) Math.ceil(mMax*1F/1000);
        float sw =  mWidth*1.0F/t;
        for (int i = 0; i <t; i++) {
            float startX = sw*i+spaceWidth;
            float endX = sw*(i+1)-spaceWidth;
            // Middle segments keep the white set for segment 0. When there is only one segment, it
            // counts as the first and is white.
            if (i==0){
                paint.setColor(Color.WHITE);
                paint.setAlpha(77);
            }else if (i==t-1){
                paint.setColor(ResourcesUtil.getColor(getContext(), R.color.bg_delete_btn));
                paint.setAlpha(153);
            }
            canvas.drawLine(startX,mHeight/2,endX,mHeight/2,paint);
        }

        // Integer division lights only whole segments. Example: t 7, max 7000 and progress 3500
        // give 24500/7000 = 3. Values above the maximum are capped at t.
        int progress = Math.min(t, t*mProgress/mMax) ;
        for (int i = 0; i <progress; i++) {
            float startX = sw*i+spaceWidth;
            float endX = sw*(i+1)-spaceWidth;
            if (i==0){
                progressPaint.setColor(Color.WHITE);
            }else if (i==t-1){
                progressPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.bg_delete_btn));
            }
            canvas.drawLine(startX,mHeight/2,endX,mHeight/2,progressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight()  ;
        mHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() ;

        // A stroke as thick as the padded height, drawn at mHeight/2, makes each line a
        // full-height bar.
        paint.setStrokeWidth(mHeight);
        progressPaint.setStrokeWidth(mHeight);
    }

    public void setProgress(int progress){
        mProgress = progress ;
        invalidate();
    }


}
