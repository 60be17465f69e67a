/*
 * Shows a full-screen popup that dims the window, cuts a rounded hole over the anchor view, lays a
 * border over the same rectangle and flips a triangle pointer. Tapping the got-it text stores
 * SHOWN_KEY as true and dismisses. onCreate reads the anchor's position and size, so the anchor
 * must already be laid out when the popup is created. With a null anchor only the button is wired
 * and the mask and border keep their layout defaults.
 */
package com.priralin.lite;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.view.TriangleView;
import com.priralin.lite.view.XfermodeMaskView;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * Full-screen guide of the Lite screen: it darkens everything but the record button (the anchor)
 * and points at it; "got it" closes it for good (the key LiteGuidePopupView_2).
 */
public class LiteGuidePopupView extends FullScreenPopupView {
    /**
     * Preference key set to true when the user taps got-it; nothing in this class reads it back.
     */
    public static final String SHOWN_KEY = "LiteGuidePopupView_2";

    public View anchor;

    public LiteGuidePopupView(@NonNull Context context, View anchor) {
        super(context);
        this.anchor = anchor;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_lite_lap_popup_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvGot = findViewById(R.id.tvGot);
        tvGot.setOnClickListener(v -> {
            SharedPreferenceUtils.setBooleanSP(getContext(), SHOWN_KEY, true);
            dismiss();
        });
        if (anchor == null) {
            return;
        }
        // Window coordinates: index 0 is the left edge, index 1 the top; the mask hole and the
        // border are both placed from them.
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        XfermodeMaskView vMask = findViewById(R.id.vMask);
        vMask.setXmvCenterHorizontal(false);
        // Half the height gives pill-shaped ends, e.g. a 96 px tall anchor gets a 48 px corner
        // radius.
        vMask.setXmvRadius(anchor.getHeight() / 2f);
        // Arguments after the size pass the top (location[1]) before the left (location[0]).
        vMask.setFirstParams(false, anchor.getWidth(), anchor.getHeight(), location[1], location[0]);
        View vBorder = findViewById(R.id.vBorder);
        ConstraintLayout.LayoutParams border = (ConstraintLayout.LayoutParams) vBorder.getLayoutParams();
        border.width = anchor.getWidth();
        border.height = anchor.getHeight();
        // The margins place the border exactly over the anchor, assuming the border's constraints
        // start at the popup's top-left corner.
        border.topMargin = location[1];
        border.leftMargin = location[0];
        vBorder.setLayoutParams(border);
        TriangleView vTriangle = findViewById(R.id.vTriangle);
        // Turned upside down so the pointer faces the other way from its default drawing.
        vTriangle.setInverted(true);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
