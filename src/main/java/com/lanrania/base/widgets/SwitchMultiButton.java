/*
 * Draws a rounded frame split into equal tabs read from android:entries, and fills the selected
 * tab white with black text while the others keep white text. A finger lifted over a tab selects
 * it through setSelectedTab, which redraws. The listener hears only of a change to a different
 * tab, with its position and text. Calling setSelectedTab from code changes the tab without
 * telling the listener.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DensityUtils;

/**
 * A segmented switch: tabs side by side in a rounded frame, the selected one filled. The tab
 * texts are the view's android:entries; a tap selects a tab and tells the listener.
 */
public class SwitchMultiButton extends View {
    private static final int SELECTED_COLOR = Color.WHITE;
    private static final int TEXT_COLOR = Color.WHITE;
    private static final int SELECTED_TEXT_COLOR = Color.BLACK;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Stays empty when no entries are given: the view then draws only its frame and ignores taps.
     */
    private CharSequence[] tabs = new CharSequence[0];
    /**
     * Not checked against tabs.length; a position outside the tabs leaves no tab filled.
     */
    private int selected;
    private OnSwitchListener listener;

    public SwitchMultiButton(Context context) {
        this(context, null);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the standard android:entries attribute from the layout, so the tab texts come from
        // a string array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            tabs = entries;
        }
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        framePaint.setColor(SELECTED_COLOR);
        fillPaint.setColor(SELECTED_COLOR);
        textPaint.setTextSize(DensityUtils.dp2px(context, 14));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSelectedTab(int position) {
        selected = position;
        invalidate();
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 80 dp per tab (at least one tab) by 32 dp, within the parent's limits: three
        // tabs ask for 240 dp wide.
        setMeasuredDimension(resolveSize(DensityUtils.dp2px(getContext(), 80) * Math.max(1, tabs.length), widthMeasureSpec),
                resolveSize(DensityUtils.dp2px(getContext(), 32), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the 1 dp frame line wholly inside the view's bounds.
        float half = framePaint.getStrokeWidth() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // Half the height makes the frame's ends fully round, and the filled tab uses the same
        // radius.
        float radius = rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, framePaint);
        if (tabs.length == 0) {
            return;
        }
        float tabWidth = rect.width() / tabs.length;
        // Shifts the baseline so the text's ascent-to-descent box is centred vertically in the
        // frame.
        float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < tabs.length; i++) {
            float left = rect.left + i * tabWidth;
            if (i == selected) {
                RectF tab = new RectF(left, rect.top, left + tabWidth, rect.bottom);
                canvas.drawRoundRect(tab, radius, radius, fillPaint);
            }
            textPaint.setColor(i == selected ? SELECTED_TEXT_COLOR : TEXT_COLOR);
            canvas.drawText(tabs[i].toString(), left + tabWidth / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && tabs.length > 0 && getWidth() > 0) {
            // The tab is x divided by the tab width, clamped to the tab range. With a width of 300
            // and three tabs, each tab is 100 wide, so x 250 gives tab 2, and an x past the right
            // edge gives tab 2 as well.
            int index = Math.min(tabs.length - 1, Math.max(0, (int) (event.getX() / (getWidth() / (float) tabs.length))));
            // A tap on the tab already selected changes nothing and calls no listener, but it
            // still counts as a click.
            if (index != selected) {
                setSelectedTab(index);
                if (listener != null) {
                    listener.onSwitch(index, tabs[index].toString());
                }
            }
            performClick();
        }
        // Taking every event from the down on is what lets the up arrive here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }
}
