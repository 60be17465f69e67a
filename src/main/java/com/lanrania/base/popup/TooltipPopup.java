/*
 * A popup attached to an anchor view. It inflates the layout ID given to its constructor and, on
 * creation, keeps references to the vTriangle and vContent views found in that layout.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrania.base.R;
import com.lanrania.base.widgets.TriangleView2;
import com.lxj.xpopup.core.AttachPopupView;

public class TooltipPopup extends AttachPopupView {
    int layoutId;
    TriangleView2 vTriangle;
    TextView vContent;

    // The layout to inflate is supplied by the caller
    public TooltipPopup(@NonNull Context context,int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both fields stay null if the supplied layout has no view with these IDs.
        vTriangle = findViewById(R.id.vTriangle);
        vContent = findViewById(R.id.vContent);
    }
}
