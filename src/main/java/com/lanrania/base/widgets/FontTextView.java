/*
 * Loads this text view's typeface from the app's "fonts/" asset folder. At construction it reads
 * the file name from the typeFont XML attribute, or uses a fixed asset font when that attribute is
 * empty. setTypeFont swaps the font later. Each load passes the current typeface's style, so bold
 * or italic set before is kept.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrania.base.R;

import unnamed.Logger2;

public class FontTextView extends AppCompatTextView {
    private String typeFont;

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // recycle returns the TypedArray to the framework, so the string must be read out before
        // that call.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        typeFont = styledAttrs.getString(R.styleable.FontTextView_typeFont);
        styledAttrs.recycle();
        if (!TextUtils.isEmpty(typeFont)) {
            // The name is appended to the folder: typeFont "X.ttf" loads fonts/X.ttf. A name with
            // no matching asset makes createFromAsset throw.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + typeFont), getTypeface().getStyle());
        } else {
            // No font given in XML: fall back to the default asset font
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Kernel-Regular.otf"), getTypeface().getStyle());
        }
    }

    public String getTypeFont() {
        return typeFont;
    }

    public void setTypeFont(String typeFont) {
        Logger2.i("setTypeface:" + typeFont);
        this.typeFont = typeFont;
        // The new font is loaded at once, and the stored name is what getTypeFont returns.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + typeFont), getTypeface().getStyle());
    }
}
