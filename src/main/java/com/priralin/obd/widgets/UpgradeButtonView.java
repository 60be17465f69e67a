/*
 * Draws a pill-shaped button in the theme colour with centred text chosen from its State, and a
 * translucent white fill from the left sized by progress in the downloading and installing states.
 * setState and setProgress only store the value and redraw; the host drives every transition. Only
 * UPGRADE and RETRY leave the view enabled, and a disabled view does not fire its click listener.
 */
package com.priralin.obd.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.priralin.obd.R;

/**
 * The button of the firmware upgrade screen. It shows the step the upgrade is at; while the
 * firmware downloads or installs it fills with the progress (0 to 100). A tap hands the current
 * state to the action listener, which decides what the tap means (start, retry).
 */
public class UpgradeButtonView extends View {

    public enum State {
        UPGRADE, DOWNLOADING, INSTALLING, INSTALLING2, UPGRADED, RETRY, ISLASTESTVERSION
    }

    public interface OnActionListener {
        void onAction(State state);
    }

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts as UPGRADE while the view is still enabled, so taps reach the listener before
     * setState is first called.
     */
    private State state = State.UPGRADE;
    private int progress;
    private OnActionListener onActionListener;

    public UpgradeButtonView(Context context) {
        this(context, null);
    }

    public UpgradeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(getContext().getColor(R.color.obd_theme));
        progressPaint.setColor(Color.WHITE);
        // An alpha of 80 out of 255 keeps the fill translucent, so the theme colour shows through
        // the filled part.
        progressPaint.setAlpha(80);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 16 scaled pixels, so the text follows the user's font-size setting.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
        setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onAction(state);
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        // A null state is ignored and the current state kept.
        if (state == null) {
            return;
        }
        this.state = state;
        setEnabled(state == State.UPGRADE || state == State.RETRY);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, e.g. 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    private String text() {
        switch (state) {
            case DOWNLOADING:
                // The percentage is read at draw time, so setProgress alone updates the label.
                return getContext().getString(R.string.downloading) + " " + progress + "%";
            case INSTALLING:
            case INSTALLING2:
                return getContext().getString(R.string.obd_installing) + " " + progress + "%";
            case UPGRADED:
                return getContext().getString(R.string.obd_upgraded);
            case RETRY:
                return getContext().getString(R.string.obd_connect_retry);
            case ISLASTESTVERSION:
                return getContext().getString(R.string.obd_latest_version);
            default:
                return getContext().getString(R.string.obd_upgrade);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is 48 dp; resolveSize keeps it within an AT_MOST limit and gives way to
        // an EXACTLY spec.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (state == State.DOWNLOADING || state == State.INSTALLING || state == State.INSTALLING2) {
            // The fill width scales with progress: a 300 px wide view at 40 gets a 120 px fill,
            // drawn with the same radius.
            rect.set(0, 0, getWidth() * progress / 100f, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        // ascent is negative, so this places the baseline where the text's vertical middle meets
        // the view's centre.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text(), getWidth() / 2f, baseline, textPaint);
    }
}
