/*
 * Image view that measures as a square whose side is the width its parent offers.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageview2 extends AppCompatImageView {
    public SquareImageview2(Context context) {
        super(context);
    }

    public SquareImageview2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareImageview2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSpec;
        // The width is passed as the exact spec for both axes, so the height offered is ignored,
        // and an unspecified width gives 0 by 0.
        childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);

        super.onMeasure(childWidthSpec, childWidthSpec);
    }
}
