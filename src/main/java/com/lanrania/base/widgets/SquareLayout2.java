/*
 * Card container measured as a square whose side equals the height its parent offers.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class SquareLayout2 extends CardView {

    public SquareLayout2(Context context) {
        super(context);
    }

    public SquareLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSpec;
        // The height becomes the exact spec for both axes, so the offered width is ignored; a
        // height of 150 gives a 150 by 150 card, and an unspecified height gives 0.
        childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);

        super.onMeasure(childWidthSpec, childWidthSpec);
    }
}
