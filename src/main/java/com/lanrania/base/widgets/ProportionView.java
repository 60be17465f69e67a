package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of a lap in the video editor's lap list (number and time side by side). */
public class ProportionView extends LinearLayout {
    public ProportionView(Context context) {
        super(context);
    }

    public ProportionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
