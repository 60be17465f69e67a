package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A FontTextView whose text may be slanted (the video overlay's italic look): it widens itself by the
 * slant so the last letter is not cut off,.
 */
public class SkewFontTextView extends FontTextView {
    private float skewX;

    public SkewFontTextView(Context context) {
        this(context, null);
    }

    public SkewFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkewFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Slants the text by skewX (negative leans right) and makes room for it. */
    public void setSkewCompensation(float skewX) {
        this.skewX = skewX;
        getPaint().setTextSkewX(skewX);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (skewX != 0f) {
            int extra = (int) Math.ceil(getTextSize() * Math.abs(skewX) * 0.85f);
            setMeasuredDimension(getMeasuredWidth() + extra, getMeasuredHeight());
        }
    }
}
