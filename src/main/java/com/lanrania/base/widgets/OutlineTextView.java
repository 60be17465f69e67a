/*
 * Draws the text twice per frame: first as a black stroke 2 dp wide, then in the view's own
 * colours as a fill on top, so each letter gets a dark rim. The drawingOutline flag spans both
 * colour swaps, so that invalidate drops the redraw requests they cause.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import unnamed.DensityUtils;

/** Text with a dark outline around each letter, readable over a map or a video. */
public class OutlineTextView extends FontTextView {
    private boolean drawingOutline;

    public OutlineTextView(Context context) {
        this(context, null);
    }

    public OutlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Kept so the full colour list, with its pressed and disabled states, comes back after the
        // black pass.
        ColorStateList textColors = getTextColors();
        Paint paint = getPaint();
        // Set before the first setTextColor and cleared only after the second, so neither swap
        // schedules a frame.
        drawingOutline = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 2));
        setTextColor(Color.BLACK);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColors);
        drawingOutline = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // The colour swaps in onDraw must not schedule another frame.
        if (!drawingOutline) {
            super.invalidate();
        }
    }
}
