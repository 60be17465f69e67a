/*
 * Keeps the picture selector's complete-selection widget and its styling, but gives it this app's
 * own layout.
 */
package com.lanrania.base.lib.photoselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lanrania.base.R;
import com.luck.picture.lib.widget.CompleteSelectView;

public class CustomCompleteSelectView extends CompleteSelectView {

    public CustomCompleteSelectView(Context context) {
        super(context);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        // Inflating with this view as the root attaches ps_custom_complete_selected_layout as its
        // children, in place of the library's default layout.
        LayoutInflater.from(getContext()).inflate(R.layout.ps_custom_complete_selected_layout, this);
    }

    @Override
    public void setCompleteSelectViewStyle() {
        super.setCompleteSelectViewStyle();
    }
}
