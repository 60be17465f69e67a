/*
 * Shows a full-screen guide overlay that points at a screen position passed in as pointF. On newer
 * Android versions it waits for window insets, then places the mask's top and the triangle's
 * bottom margin from the distance between pointF and the bottom of the app area. Tapping the
 * got-it text stores a true flag under the LiteGuidePopupView preference key and closes the popup.
 * Opening and closing use a scale-and-fade animation from the center.
 */
package com.lanrania.star.popup;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.view.TriangleView;
import com.priralin.lite.view.XfermodeMaskView;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.star.R;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import unnamed.DensityUtils;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import unnamed.ScreenUtils2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class StarGuidePopupView extends FullScreenPopupView {
    /**
     * The target point in pixels. Only its y value is read, when the insets arrive.
     */
    PointF pointF;
    public StarGuidePopupView(@NonNull Context context, PointF pointF) {

        super(context);
        this.pointF = pointF;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.star_layout_lite_popup_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvGot = findViewById(R.id.tvGot);
        tvGot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button writes the flag; closing the popup any other way leaves it
                // unset.
                SharedPreferenceUtils.setBooleanSP(getContext(),"LiteGuidePopupView",true);
                dismiss();
            }
        });
        XfermodeMaskView vMask = findViewById(R.id.vMask);


        TriangleView vTriangle = findViewById(R.id.vTriangle);


        // The check is strictly greater than UPSIDE_DOWN_CAKE, so that level and lower ones skip
        // the placement entirely.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            androidx.core.view.OnApplyWindowInsetsListener listener1 = new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insetsCompat) {
                    int height = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                    // bottomDistance runs from pointF to the bottom of the app area. For example,
                    // height 2000 px with y 1500 gives 500. The mask top then goes to 500 minus
                    // 70dp, and the triangle's bottom margin to 500 px.
                    float bottomDistance = ScreenUtils2.getAppHeight(getContext()) - pointF.y ;
                    vMask.updateXmvTop( bottomDistance- DensityUtils.dp2px(getContext(), 70.0F));
                    // The cast requires vTriangle's parent to be a ConstraintLayout; any other
                    // parent throws ClassCastException.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.bottomMargin = (int) bottomDistance ;
                    v.setLayoutParams(layoutParams);
                    // The insets are returned unchanged rather than consumed.
                    return insetsCompat;
                }
            };
            ViewCompat.setOnApplyWindowInsetsListener(vTriangle, listener1);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }


    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content view from the center over the popup's standard animation
        // duration.
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
