/*
 * A CardView whose height is measured with the same spec as its width, so it comes out square
 * whenever its width is exact.
 */
package com.lanrania.shop.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card as tall as it is wide (the shop's banner card).
 */
public class SquareCardView extends CardView {

    public SquareCardView(Context context) {
        super(context);
    }

    public SquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both sides; the height set in the layout is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
