/*
 * Single overlay that highlights two targets at once as the final guide step. The constructor
 * stores two points and a listener that reuses the NextStepListener type from the five-step popup.
 * onCreate binds both body groups and always calls navType with both points. The mask gets one
 * cutout band above the first point and a smaller square at the second. The confirm button ends
 * the guide: it sets type to 5, notifies the listener, stores 5 through ObdGuidePopupManager and
 * dismisses.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.base.R;
import com.lanrania.base.widgets.TriangleView2;
import com.lanrania.base.widgets.XfermodeMaskView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import unnamed.ObdGuidePopupManager;
import unnamed.Logger2;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import unnamed.DensityUtils;
import unnamed.ScreenUtils2;

public class GuideObdPopupView2 extends FullScreenPopupView {

    private ConstraintLayout clBody;
    private TextView mGot;
    private int navBarHeight;
    private Point point1;
    private Point point2;
    /**
     * Starts at 4 and changes only to 5 on click. navType logs it but never branches on it.
     */
    int type = 4;//默认
    private XfermodeMaskView vMask;
    private ConstraintLayout vContentBody;
    private View vBorder;
    private View vBorder2;
    private TextView vTitle;
    private TextView vTitle2;
    GuideObdPopupView.NextStepListener listener;
    private ConstraintLayout clBody2;
    private TriangleView2 vtr;

    public GuideObdPopupView2(Context context,
                              Point point1,
                              Point point2,
                              GuideObdPopupView.NextStepListener listener) {
        super(context);
        this.point1 = point1;
        this.point2 = point2;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_guide_obd_2;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    // Highlights two targets at once: the first point with the main card, the second with a smaller cutout
    public void navType(Point... points) {
        // Both points are required. onCreate passes point1 and point2 unchecked, so a null point
        // or fewer than two arguments makes this throw.
        Point p1 = points[0];
        Point p2 = points[1];
        Logger2.i("point:" + p1.x + "," + p1.y);
        Logger2.i("type:" + type);
        vBorder.setVisibility(View.INVISIBLE);
        // Same band geometry as step 3 of GuideObdPopupView: app width less 20 dp, 70 dp high, y
        // one band height above p1.
        int w = ScreenUtils2.getAppWidth(getContext()) - DensityUtils.dp2px(getContext(), 20);
        int h = DensityUtils.dp2px(getContext(), 70);
        vMask.setFirstParams(false, w, h, p1.y - h, DensityUtils.dp2px(getContext(), 10));
        vMask.setXmvCenterHorizontal(true);
        vMask.setXmvRadius(DensityUtils.dp2px(getContext(), 10));
        ConstraintLayout.LayoutParams bodyParams = (ConstraintLayout.LayoutParams) clBody.getLayoutParams();
        bodyParams.horizontalBias = 0.5f;
        // Uses a 91 dp offset where the single-target step 3 uses 123 dp. For example, p1.y 1500,
        // h 210 and 91 dp = 273 px at density 3 give 1017 px.
        bodyParams.topMargin = p1.y - h - DensityUtils.dp2px(getContext(), 91);
        clBody.setLayoutParams(bodyParams);
        vtr.setInverted(true);
        // Both cards show the same string.
        int text = R.string.guide_obd_content_4;
        vTitle.setText(text);

        vBorder2.setVisibility(View.INVISIBLE);
        int w2 = DensityUtils.dp2px(getContext(), 53);
        int h2 = DensityUtils.dp2px(getContext(), 53);
        // Turns on the mask's second cutout before its size and position are passed in.
        vMask.setXmvHaveSecondView(true);
        vMask.setSecondParams(w2, h2, p2.y, DensityUtils.dp2px(getContext(), 10));
        vMask.setXmvRadius2(DensityUtils.dp2px(getContext(), 10));
        ConstraintLayout.LayoutParams body2Params = (ConstraintLayout.LayoutParams) clBody2.getLayoutParams();
        // Only the top margin of the second body is set, so its horizontal placement comes from
        // the layout.
        body2Params.topMargin = p2.y;
        clBody2.setLayoutParams(body2Params);
        vTitle2.setText(text);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        clBody = findViewById(R.id.clBody);
        vContentBody = findViewById(R.id.vContentBody);
        vBorder = findViewById(R.id.vBorder);
        vTitle = findViewById(R.id.vTitle);

        clBody2 = findViewById(R.id.clBody2);
        vBorder2 = findViewById(R.id.vBorder2);
        vTitle2 = findViewById(R.id.vTitle2);
        mGot = (TextView) findViewById(R.id.tvGot);
        mGot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.i("onClick type:" + type);
                type = 5;
                if (listener != null) {
                    listener.next(type);
                }
                ObdGuidePopupManager.getInstance().setShow(getContext(), type);
                dismiss();


            }
        });
        vMask = findViewById(R.id.vMask);
        vtr = findViewById(R.id.vTriangle);
        // Called unconditionally, unlike GuideObdPopupView, so both points must be non-null when
        // the popup is created.
        navType(point1, point2);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
