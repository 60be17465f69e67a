/*
 * Text view measured as a square whose side is its width, whatever height its text would need.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextview extends AppCompatTextView {

    public SquareTextview(Context context) {
        super(context);
    }

    public SquareTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSpec;
        // The width becomes the exact spec for both axes, so the offered height is ignored, and an
        // unspecified width gives 0 by 0.
        childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);

        super.onMeasure(childWidthSpec, childWidthSpec);
    }
}
