package com.lanrania.video.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rectangular progress border of the first export popup: the outline of the box fills as the
 * export goes from 0 to 100. It draws as RectangleProgressV2 does, with the same attributes.
 */
public class RectangleProgress extends RectangleProgressV2 {
    public RectangleProgress(Context context) {
        super(context);
    }

    public RectangleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
