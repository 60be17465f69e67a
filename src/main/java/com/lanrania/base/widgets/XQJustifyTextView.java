/*
 * Turns on inter-word justification when the view is made, so the spaces of each line but the last
 * are stretched to fill its width.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView whose lines are justified (both edges straight), for long texts. */
public class XQJustifyTextView extends AppCompatTextView {
    public XQJustifyTextView(Context context) {
        this(context, null);
    }

    public XQJustifyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XQJustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LineBreaker is an API 29 class, so this constructor runs only on devices of that level
        // or later.
        setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
    }
}
