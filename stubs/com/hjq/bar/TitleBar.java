// Stand-in for TitleBar (com.hjq.bar), which no registry here serves: a bar with a left view (a
// back arrow unless the layout gives another icon or text), a centred title and a right view,
// over an optional bottom line. Clicks on the three go to the OnTitleBarListener. Layout
// attributes: title, leftTitle, rightTitle, leftIcon, rightIcon, titleColor, titleSize,
// lineVisible and barStyle (light, night, transparent).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private static final int STYLE_NIGHT = 32;
    private static final int STYLE_TRANSPARENT = 48;

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        int style = array.getInt(R.styleable.TitleBar_barStyle, 16);
        boolean night = style == STYLE_NIGHT || style == STYLE_TRANSPARENT;
        int textColor = night ? Color.WHITE : Color.parseColor("#222222");
        int padding = dp(12);

        leftView = newItem(array.getText(R.styleable.TitleBar_leftTitle), textColor, padding);
        Drawable leftIcon = array.hasValue(R.styleable.TitleBar_leftIcon)
                ? array.getDrawable(R.styleable.TitleBar_leftIcon)
                : TextUtils.isEmpty(leftView.getText()) ? context.getResources().getDrawable(R.drawable.bar_arrows_left) : null;
        if (leftIcon != null && !array.hasValue(R.styleable.TitleBar_leftIcon)) {
            leftIcon = leftIcon.mutate();
            leftIcon.setTint(textColor);
        }
        leftView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = newItem(array.getText(R.styleable.TitleBar_title), array.getColor(R.styleable.TitleBar_titleColor, textColor), padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(R.styleable.TitleBar_titleSize, sp(17)));
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        rightView = newItem(array.getText(R.styleable.TitleBar_rightTitle), textColor, padding);
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, array.getDrawable(R.styleable.TitleBar_rightIcon), null);
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        lineView = new View(context);
        lineView.setBackgroundColor(night ? Color.parseColor("#33FFFFFF") : Color.parseColor("#ECECEC"));
        lineView.setVisibility(array.getBoolean(R.styleable.TitleBar_lineVisible, style != STYLE_TRANSPARENT) ? VISIBLE : GONE);
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)), Gravity.BOTTOM));
        array.recycle();

        if (getBackground() == null && style != STYLE_TRANSPARENT) {
            setBackgroundColor(night ? Color.BLACK : Color.WHITE);
        }
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    private TextView newItem(CharSequence text, int color, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(dp(4));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: the bar is 48dp tall (plus its padding, such as a status bar's height).
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The title stays centred but does not run under the left and right views.
        int side = Math.max(leftView.getMeasuredWidth(), rightView.getMeasuredWidth());
        int maxTitle = getMeasuredWidth() - 2 * side;
        if (maxTitle > 0 && titleView.getMeasuredWidth() > maxTitle) {
            titleView.measure(MeasureSpec.makeMeasureSpec(maxTitle, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(titleView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        // The same title again lays nothing out anew (screens set it on every scroll offset).
        if (!TextUtils.equals(title, titleView.getText())) titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    /**
     * The TitleBar library also has getTitleView and setters for the left and right texts, icons
     * and bottom line. This stub has none of them, so those parts can be set only through layout
     * attributes when the bar is inflated, or through the TextViews these getters return.
     */
    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
