/*
 * Builds a bar of three children in a FrameLayout: a square back icon at the start, hidden until
 * setLeftVisible(true); a single-line title in the middle; and a row at the end that grows by one
 * square icon with each addAction call. Each action's click is passed to its performAction with
 * the clicked view. The bar is at least 48 dp tall.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DensityUtils;

/**
 * The shop screens' title bar: a back button on the left, the title in the middle and action
 * buttons  on the right.
 */
public class TitleBar extends FrameLayout {
    private static final int HEIGHT_DP = 48;

    private final ImageView leftView;
    private final TextView titleView;
    private final LinearLayout rightLayout;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48 dp is both the bar's minimum height and the side of every icon, the back icon and
        // each action.
        int height = DensityUtils.dp2px(context, HEIGHT_DP);
        leftView = new ImageView(context);
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setVisibility(GONE);
        // Start plus centre-vertical gravity puts the icon on the left in left-to-right layouts
        // and keeps it centred when the bar is taller.
        addView(leftView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Margins one icon wide on both sides keep the centred title clear of the back icon and of
        // one action. A title too long for the space left is cut with an ellipsis at its end.
        titleParams.leftMargin = titleParams.rightMargin = height;
        addView(titleView, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Match-parent height lets each action fill the bar's height; actions line up in the order
        // they are added, with the row pinned to the end.
        addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        setMinimumHeight(height);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /** Size in sp. */
    public void setTitleSize(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setLeftImageResource(int resId) {
        leftView.setImageResource(resId);
    }

    public void setLeftVisible(boolean visible) {
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    /** Adds a button on the right; returns its ImageView. */
    public View addAction(final Action action) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageResource(action.getDrawable());
        // Same size as the back icon, so every icon of the bar matches.
        int size = DensityUtils.dp2px(getContext(), HEIGHT_DP);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        rightLayout.addView(view, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** A button of the bar. */
    public interface Action {
        int getDrawable();

        void performAction(View view);
    }

    /**
     * Holds the drawable id, so a subclass supplies only performAction.
     */
    public abstract static class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }
}
