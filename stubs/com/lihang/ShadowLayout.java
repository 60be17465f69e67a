// Stand-in for ShadowLayout (com.lihang), which no registry here serves: a FrameLayout that draws
// a rounded background with a soft shadow around its content. Layout attributes: hl_cornerRadius,
// hl_shadowColor, hl_shadowLimit (the shadow's width), hl_shadowOffsetX, hl_shadowOffsetY and
// hl_layoutBackground.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private final float shadowLimit;
    private final float offsetX;
    private final float offsetY;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only these six attributes are read, once, here; the library's ShadowLayout also has
        // attributes for strokes, pressed-state backgrounds and hiding the shadow on chosen sides,
        // plus setters to change its look later, none of which this stub has.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyleAttr, 0);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        cornerRadius = array.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        shadowLimit = array.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 5 * dp);
        offsetX = array.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
        offsetY = array.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
        int shadowColor = array.getColor(R.styleable.ShadowLayout_hl_shadowColor, Color.parseColor("#2a000000"));
        int background = array.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
        array.recycle();
        paint.setColor(background);
        paint.setShadowLayer(shadowLimit, offsetX, offsetY, shadowColor);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) Math.ceil(shadowLimit);
        setPadding(pad + (int) Math.max(0, -offsetX), pad + (int) Math.max(0, -offsetY),
                pad + (int) Math.max(0, offsetX), pad + (int) Math.max(0, offsetY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
