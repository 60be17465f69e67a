/*
 * A plain View with no drawing or measuring of its own, so layout attributes alone set its size
 * and look.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
