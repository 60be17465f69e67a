/*
 * Full-screen overlay for one step of a five-step guide, chosen by the type index passed in. The
 * constructor stores the step, the target point and a listener. onCreate binds the views, wires
 * the confirm button and, when a point was given, calls navType to size and place the mask,
 * border, triangle and hint card for that step. Tapping the button advances type, reports the new
 * index to the listener, records progress through ObdGuidePopupManager after steps 2 and 4, and
 * dismisses. The popup never opens the next step itself; it only hands the new index to the
 * listener.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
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

public class  GuideObdPopupView extends FullScreenPopupView {

    private ConstraintLayout clBody;
    private TextView mGot;
    private int navBarHeight;
    private Point point;
    /**
     * Current step. Values 0 to 4 select a branch in navType, and the click handler raises it by
     * one up to 5, which navType has no branch for.
     */
    int type;
    private XfermodeMaskView vMask;
    private ConstraintLayout vContentBody;
    private View vBorder;
    private ImageView vIdImg;
    private TextView vTitle;
    private TextView vContent;
    /**
     * May be null; every call site checks before calling next.
     */
    NextStepListener listener;
    private TriangleView2 vtr;

    /**
     * point may be null, in which case onCreate skips navType and every view keeps the position
     * and size from the XML layout.
     */
    public GuideObdPopupView(Context context, int type, Point point, NextStepListener listener) {
        super(context);

        this.type = type;
        this.point = point;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_guide_obd;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Built from getPopupContentView(), so it relies on the library having inflated the
        // content view before asking for the animator.
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    // Positions the highlight cutout, border, pointer and hint card for the current guide step (type 0..4)
    public void navType(Point... points) {
        // Only the first point is read, so an empty argument list throws
        // ArrayIndexOutOfBoundsException. A type outside 0 to 4 only logs and leaves the layout
        // unchanged.
        Point p = points[0];
        Logger2.i("point:" + p.x + "," + p.y);
        Logger2.i("type:" + type);
        if (type == 0) {
            vBorder.setVisibility(View.INVISIBLE);
            // Type 0 highlights a cell one fifth of the screen wide: a 1080 px screen gives 216
            // px, and 60 dp at density 3 gives 180 px high.
            int w = ScreenUtils2.getScreenWidth(getContext()) / 5;
            int h = DensityUtils.dp2px(getContext(), 60);
            vMask.setFirstParams(false, w, h, p.y, 0);
            vMask.setXmvRadius(0f);
            ConstraintLayout.LayoutParams borderParams = (ConstraintLayout.LayoutParams) vBorder.getLayoutParams();
            borderParams.width = w;
            borderParams.height = h;
            borderParams.horizontalBias = 1;
            borderParams.verticalBias = 1f;
            // The bottom margin is app height minus p.y minus h, for example 2000 − 1700 − 180 =
            // 120. With vertical bias 1 this puts the border's bottom 120 px above the bottom
            // edge, so its top lands at p.y when its parent spans the app height.
            borderParams.bottomMargin = ScreenUtils2.getAppHeight(getContext()) - p.y - h;
            vBorder.setLayoutParams(borderParams);
            ConstraintLayout.LayoutParams bodyParams = (ConstraintLayout.LayoutParams) clBody.getLayoutParams();
            // A bias of 1 pulls the body to the bottom of its vertical constraints. Types 1 to 4
            // instead drop the bottom constraint and use a top margin.
            bodyParams.verticalBias = 1;
            clBody.setLayoutParams(bodyParams);
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) vContentBody.getLayoutParams();
            contentParams.width = DensityUtils.dp2px(getContext(), 235);
            contentParams.height = DensityUtils.dp2px(getContext(), 110);
            // The 235×110 dp card is pushed to the right by horizontal bias 1 and kept 16 dp from
            // the end edge.
            contentParams.setMarginEnd(DensityUtils.dp2px(getContext(), 16));
            contentParams.horizontalBias = 1;
            vContentBody.setLayoutParams(contentParams);
            // Types 0 and 3 invert the triangle and keep its constraints from the layout. Types 1,
            // 2 and 4 re-chain it below vBorder and set it upright.
            vtr.setInverted(true);
            vIdImg.setImageResource(R.mipmap.video_icon_guide_id_1);
            vTitle.setText(R.string.guide_obd_content_1);
        }
        else if (type == 1) {
            // The width is the screen width less 18 dp on each side, matching the 18 dp passed as
            // the mask's last argument. For example, 1080 − 108 = 972 px at density 3.
            int w = ScreenUtils2.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 36);
            int h = DensityUtils.dp2px(getContext(), 60);
            vMask.setFirstParams(false, w, h, p.y, DensityUtils.dp2px(getContext(), 18));
            vMask.setXmvRadius(DensityUtils.dp2px(getContext(), 12));
            ConstraintLayout.LayoutParams bodyParams = (ConstraintLayout.LayoutParams) clBody.getLayoutParams();
            bodyParams.horizontalBias = 0.5f;
            // Dropping the bottom constraint lets topMargin = p.y alone place clBody from the
            // top.
            bodyParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            bodyParams.topMargin = p.y;
            clBody.setLayoutParams(bodyParams);
            ConstraintLayout.LayoutParams borderParams = (ConstraintLayout.LayoutParams) vBorder.getLayoutParams();
            borderParams.width = w;
            borderParams.height = h;
            borderParams.horizontalBias = 0.5f;
            borderParams.verticalBias = 0f;
            vBorder.setLayoutParams(borderParams);
            ConstraintLayout.LayoutParams triangleParams = (ConstraintLayout.LayoutParams) vtr.getLayoutParams();
            // Chains the triangle 12 dp below the border. Clearing bottomToTop stops it from also
            // being held by an earlier bottom constraint, which would centre it between the two.
            triangleParams.topToBottom = R.id.vBorder;
            triangleParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            triangleParams.topMargin = DensityUtils.dp2px(getContext(), 12);
            triangleParams.bottomMargin = 0;
            vtr.setLayoutParams(triangleParams);
            vtr.setInverted(false);
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) vContentBody.getLayoutParams();
            contentParams.width = DensityUtils.dp2px(getContext(), 242);
            contentParams.height = DensityUtils.dp2px(getContext(), 90);
            // The card hangs below the triangle, giving a border → triangle → card chain that
            // starts at topMargin p.y.
            contentParams.topToBottom = R.id.vTriangle;
            contentParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            contentParams.horizontalBias = 0.5f;
            // Clears any right margin so the 0.5 bias centres the card exactly.
            contentParams.rightMargin = 0;
            vContentBody.setLayoutParams(contentParams);
            vIdImg.setImageResource(R.mipmap.video_icon_guide_id_2);
            vTitle.setText(R.string.guide_obd_content_2);
        }
        else if (type == 2) {
            // INVISIBLE rather than GONE, so the hidden border still takes up its w×h space and
            // the triangle chained to its bottom keeps its place.
            vBorder.setVisibility(View.INVISIBLE);
            int w = DensityUtils.dp2px(getContext(), 214);
            int h = DensityUtils.dp2px(getContext(), 52);
            vMask.setFirstParams(false, w, h, p.y, 0f);
            // Only types 2 and 3 ask the mask to centre horizontally.
            vMask.setXmvCenterHorizontal(true);
            vMask.setXmvRadius(DensityUtils.dp2px(getContext(), 8));
            ConstraintLayout.LayoutParams bodyParams = (ConstraintLayout.LayoutParams) clBody.getLayoutParams();
            bodyParams.horizontalBias = 0.5f;
            bodyParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            bodyParams.topMargin = p.y;
            clBody.setLayoutParams(bodyParams);
            ConstraintLayout.LayoutParams borderParams = (ConstraintLayout.LayoutParams) vBorder.getLayoutParams();
            borderParams.width = w;
            borderParams.height = h;
            borderParams.horizontalBias = 0.5f;
            borderParams.verticalBias = 0f;
            vBorder.setLayoutParams(borderParams);
            ConstraintLayout.LayoutParams triangleParams = (ConstraintLayout.LayoutParams) vtr.getLayoutParams();
            triangleParams.topToBottom = R.id.vBorder;
            triangleParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            triangleParams.topMargin = DensityUtils.dp2px(getContext(), 12);
            triangleParams.bottomMargin = 0;
            vtr.setLayoutParams(triangleParams);
            vtr.setInverted(false);
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) vContentBody.getLayoutParams();
            contentParams.width = DensityUtils.dp2px(getContext(), 207);
            contentParams.height = DensityUtils.dp2px(getContext(), 90);
            contentParams.topToBottom = R.id.vTriangle;
            contentParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            contentParams.horizontalBias = 0.5f;
            contentParams.rightMargin = 0;
            vContentBody.setLayoutParams(contentParams);
            vIdImg.setImageResource(R.mipmap.video_icon_guide_id_3);
            vTitle.setText(R.string.guide_obd_content_3);
        }
        else if (type == 3) {
            vBorder.setVisibility(View.INVISIBLE);
            // Type 3 uses the app width rather than the screen width. It passes p.y − h as the
            // mask's y, one band height above the point, where types 0, 1, 2 and 4 pass p.y.
            int w = ScreenUtils2.getAppWidth(getContext()) - DensityUtils.dp2px(getContext(), 20);
            int h = DensityUtils.dp2px(getContext(), 70);
            vMask.setFirstParams(false, w, h, p.y - h, DensityUtils.dp2px(getContext(), 10));
            vMask.setXmvCenterHorizontal(true);
            vMask.setXmvRadius(DensityUtils.dp2px(getContext(), 10));
            ConstraintLayout.LayoutParams bodyParams = (ConstraintLayout.LayoutParams) clBody.getLayoutParams();
            bodyParams.horizontalBias = 0.5f;
            bodyParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            // Lifts the body above the band. For example, p.y 1500, h 210 (70 dp) and 123 dp = 369
            // px give a top margin of 921 px.
            bodyParams.topMargin = p.y - h - DensityUtils.dp2px(getContext(), 123);
            clBody.setLayoutParams(bodyParams);
            ConstraintLayout.LayoutParams borderParams = (ConstraintLayout.LayoutParams) vBorder.getLayoutParams();
            borderParams.width = w;
            borderParams.height = h;
            borderParams.horizontalBias = 0.5f;
            vBorder.setLayoutParams(borderParams);
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) vContentBody.getLayoutParams();
            contentParams.width = DensityUtils.dp2px(getContext(), 216);
            contentParams.height = DensityUtils.dp2px(getContext(), 108);
            // Resets the end margin that type 0 sets, so the 216×108 dp card can centre.
            contentParams.setMarginEnd(0);
            contentParams.horizontalBias = 0.5f;
            vContentBody.setLayoutParams(contentParams);
            vtr.setInverted(true);
            vIdImg.setImageResource(R.mipmap.video_icon_guide_id_1);
            vTitle.setText(R.string.guide_obd_content_4);
        }
        else if (type == 4) {
            vBorder.setVisibility(View.INVISIBLE);
            // Type 4 highlights a 50 dp square. The border and the card are both right-aligned
            // with a 10 dp right margin, so the card sits under the square near the right edge.
            int w = DensityUtils.dp2px(getContext(), 50);
            int h = DensityUtils.dp2px(getContext(), 50);
            vMask.setFirstParams(false, w, h, p.y, DensityUtils.dp2px(getContext(), 10));
            vMask.setXmvRadius(DensityUtils.dp2px(getContext(), 10));
            ConstraintLayout.LayoutParams bodyParams = (ConstraintLayout.LayoutParams) clBody.getLayoutParams();
            bodyParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            bodyParams.topMargin = p.y;
            clBody.setLayoutParams(bodyParams);
            ConstraintLayout.LayoutParams borderParams = (ConstraintLayout.LayoutParams) vBorder.getLayoutParams();
            borderParams.width = w;
            borderParams.height = h;
            borderParams.horizontalBias = 1;
            borderParams.verticalBias = 0f;
            borderParams.rightMargin = DensityUtils.dp2px(getContext(), 10);
            vBorder.setLayoutParams(borderParams);
            ConstraintLayout.LayoutParams triangleParams = (ConstraintLayout.LayoutParams) vtr.getLayoutParams();
            triangleParams.topToBottom = R.id.vBorder;
            triangleParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            triangleParams.topMargin = DensityUtils.dp2px(getContext(), 12);
            triangleParams.bottomMargin = 0;
            vtr.setLayoutParams(triangleParams);
            vtr.setInverted(false);
            ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) vContentBody.getLayoutParams();
            contentParams.width = DensityUtils.dp2px(getContext(), 216);
            contentParams.height = DensityUtils.dp2px(getContext(), 108);
            contentParams.topToBottom = R.id.vTriangle;
            contentParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            contentParams.horizontalBias = 1;
            contentParams.rightMargin = DensityUtils.dp2px(getContext(), 10);
            vContentBody.setLayoutParams(contentParams);
            vIdImg.setImageResource(R.mipmap.video_icon_guide_id_2);
            // Types 3 and 4 show the same title string; type 4 reuses the image from type 1.
            vTitle.setText(R.string.guide_obd_content_4);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The views are looked up here, so navType may only run after this point. vMask and vtr
        // are bound below the listener but before the navType call, and that order must be kept.
        clBody = findViewById(R.id.clBody);
        vContentBody = findViewById(R.id.vContentBody);
        vBorder = findViewById(R.id.vBorder);
        vIdImg = findViewById(R.id.vIdImg);
        vTitle = findViewById(R.id.vTitle);
        vContent = findViewById(R.id.vContent);
        mGot = (TextView) findViewById(R.id.tvGot);
        mGot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.i("onClick type:" + type);
                // Advances to the next guide step; after steps 2 and 4 the state is also stored via setShow
                if (type == 0) {
                    // In each branch type is updated before next() is called, so the listener
                    // receives the index of the step to show next, not the one just finished.
                    type = 1;
                    if (listener != null) {
                        listener.next(type);
                    }
                    // The listener runs before dismiss(), while this popup is still showing.
                    dismiss();
                } else if (type == 1) {
                    type = 2;
                    if (listener != null) {
                        listener.next(type);
                    }
                    dismiss();
                }
                else if (type == 2) {
                    type = 3;
                    if (listener != null) {
                        listener.next(type);
                    }
                    // setShow receives the already incremented type, so progress is stored as 3
                    // after step 2 and as 5 after step 4. Steps 0, 1 and 3 store nothing.
                    ObdGuidePopupManager.getInstance().setShow(getContext(), type);
                    dismiss();
                }
                else if (type == 3) {
                    type = 4;
                    if (listener != null) {
                        listener.next(type);
                    }
                    dismiss();
                }
                else if (type == 4) {
                    type = 5;
                    if (listener != null) {
                        listener.next(type);
                    }
                    ObdGuidePopupManager.getInstance().setShow(getContext(), type);
                    dismiss();
                }

            }
        });
        vMask = findViewById(R.id.vMask);
        vtr = findViewById(R.id.vTriangle);
        // Without a point the step texts and images are not set either, because they are assigned
        // only inside navType.
        if (point != null) {
            navType(point);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Callback for step changes; index is the step that follows, from 1 to 5.
     */
    public interface NextStepListener {
        void next(int index);
    }
}
