/*
 * The width scale is read from the styled attributes once, when the view is built, and can be
 * changed later through setScoreWidthScale; the measure step then applies it to every width spec.
 * Any typeface set on the view is replaced by the bundled font.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrania.score.R;

import unnamed.Logger2;

/**
 * Text view whose width measure spec size is multiplied by widthScale (the scoreWidthScale
 * attribute, default 1), its mode kept. It always uses the Kernel font.
 */
public class LapSizeText extends AppCompatTextView {

    public float widthScale;

    public LapSizeText(Context context) {
        this(context, null);
    }

    public LapSizeText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LapSizeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.scoreLapSizeText, defStyleAttr, 0);
        widthScale = typedArray.getFloat(R.styleable.scoreLapSizeText_scoreWidthScale, 1);
        // The attribute array is recycled once the value is read.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger2.i("widthMeasureSpec:" + widthMeasureSpec);
        // Example: AT_MOST 400 with widthScale 0.75 becomes AT_MOST 300; a scale of 1.2 gives 480,
        // more than the parent offered.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(MeasureSpec.getSize(widthMeasureSpec) * widthScale), MeasureSpec.getMode(widthMeasureSpec));
        Logger2.i("widthMeasureSpec:" + widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No relayout is requested, so the new scale applies on the next measure pass.
     */
    public void setScoreWidthScale(float widthScale) {
        this.widthScale = widthScale;
        Logger2.i("scoreWidthScale:" + widthScale);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The passed typeface is ignored and the font is loaded from assets on every call.
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Kernel-Regular.otf"));
    }
}
