/*
 * Extends FontTextView to draw a dark vertical bar over its text, one fifth of the way in from the
 * left. The bar's top and bottom insets come from XML or from the setters.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.video.R;

public class LapNumTextView extends FontTextView {
    public Paint linePaint;
    public float topPadding;
    public float bottomPadding;

    public LapNumTextView(Context context) {
        this(context, null);
    }

    public LapNumTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LapNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LapNumTextView);
        topPadding = ta.getDimension(R.styleable.LapNumTextView_topPadding, 0);
        bottomPadding = ta.getDimension(R.styleable.LapNumTextView_bottomPadding, 0);
        ta.recycle();

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(Color.parseColor("#2E2F30"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bar width is a fifteenth of the width and its x is a fifth, e.g. 150px wide gives a 10px
        // bar at x 30, running from topPadding down to height minus bottomPadding.
        linePaint.setStrokeWidth( (getMeasuredWidth()*1f/15));
        canvas.drawLine(getMeasuredWidth()*1f/5,topPadding,getMeasuredWidth()*1f/5,getMeasuredHeight() - bottomPadding,linePaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Both setters only store the inset, so nothing changes on screen until the next invalidate.
     */
    public void setBottomPadding(float bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setTopPadding(float topPadding) {
        this.topPadding = topPadding;
    }
}
