package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanrania.base.R;
import com.lanrania.base.utils.FontManager;

/** An EditText in the app font, or in the font its typeFont attribute names. */
public class FontEditView extends AppCompatEditText {
    public FontEditView(Context context) {
        this(context, null);
    }

    public FontEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FontEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        String font = a.getString(R.styleable.FontTextView_typeFont);
        a.recycle();
        setTypeface(FontManager.getTypeface(context, TextUtils.isEmpty(font) ? FontManager.DEFAULT_FONT : font),
                getTypeface() == null ? 0 : getTypeface().getStyle());
    }
}
