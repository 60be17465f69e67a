/*
 * Image view that measures square, taking its side from the height it is offered, or from the
 * width when the height comes out as zero.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageview extends AppCompatImageView {

    public SquareImageview(Context context) {
        super(context);
    }

    public SquareImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSpec;
        // getDefaultSize returns 0 for an unspecified spec, which is when the width fallback
        // applies; an offer of 200 wide by 120 high gives 120 by 120.
        if (getMeasuredHeight() != 0) {
            childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        } else {
            childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(childWidthSpec, childWidthSpec);
    }

}
