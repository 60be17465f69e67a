package com.lanrania.star.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DisplayUtils;

/**
 * A vertical ruler (the run screen's exposure scale): one tick per whole value from min to max,
 * every fifth one longer, and a fixed pointer at the middle of the view. Dragging the ruler up or
 * down moves the value under the pointer; setValue moves it from code. The listener hears every
 * change of the value: the ruler's offset in pixels and the value under the pointer.
 */
public class VerticalScaleView extends View {

    public interface RuleListener {
        void onRuleChanged(float currentDistance, int distance);
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing = DisplayUtils.dp2px(8f);
    private final float shortTick = DisplayUtils.dp2px(8f);
    private final float longTick = DisplayUtils.dp2px(16f);
    private int min = 0;
    private int max = 0;
    private int value = 0;
    /**
     * The ruler's offset: value * tickSpacing while it rests, anything between while dragged.
     */
    private float offset = 0;
    private float lastY;
    private RuleListener ruleListener;

    public VerticalScaleView(Context context) {
        this(context, null);
    }

    public VerticalScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(DisplayUtils.dp2px(1f));
        pointerPaint.setColor(Color.YELLOW);
        pointerPaint.setStrokeWidth(DisplayUtils.dp2px(2f));
    }

    public void setMin(int min) {
        this.min = min;
        setValue(value);
    }

    public void setMax(int max) {
        this.max = max;
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        offset = clamp(value) * tickSpacing;
        update();
    }

    public void setRuleListener(RuleListener ruleListener) {
        this.ruleListener = ruleListener;
    }

    private int clamp(int v) {
        return Math.max(min, Math.min(max, v));
    }

    private void update() {
        int newValue = clamp(Math.round(offset / tickSpacing));
        boolean changed = newValue != value;
        value = newValue;
        invalidate();
        if (changed && ruleListener != null) {
            ruleListener.onRuleChanged(offset, value);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(min * tickSpacing, Math.min(max * tickSpacing, offset + event.getY() - lastY));
                lastY = event.getY();
                update();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = value * tickSpacing;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float right = getWidth();
        for (int v = min; v <= max; v++) {
            float y = centerY - (v * tickSpacing - offset);
            if (y < 0 || y > getHeight()) {
                continue;
            }
            float length = v % 5 == 0 ? longTick : shortTick;
            canvas.drawLine(right - length, y, right, y, tickPaint);
        }
        canvas.drawLine(0, centerY, right, centerY, pointerPaint);
    }
}
