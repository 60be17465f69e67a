package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The app's name of the library's round ImageView (de.hdodenhof CircleImageView). */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
