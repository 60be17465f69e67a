package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The lap time of a lap row in the video editor, in the app font. */
public class ProportionTextView extends FontTextView {
    public ProportionTextView(Context context) {
        super(context);
    }

    public ProportionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
