/*
 * Shows a full-screen guide popup that walks through steps numbered by the int field type (0 to
 * 3), drawing a mask with a cut-out, a border, a triangle pointer and a text body next to a given
 * screen point. onCreate binds the child views, wires the "got" button and then reports the
 * starting step to the NextStepListener. Each button press moves type up by one and reports the
 * new value. Leaving step 2 or step 3 also stores a boolean preference and dismisses the popup.
 * navType positions the views for the current type and reads the fields bound in onCreate, so it
 * must run after onCreate.
 */
package com.lanrania.video.ui.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.view.TriangleView;
import com.priralin.lite.view.XfermodeMaskView;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.video.R;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import unnamed.DensityUtils;
import unnamed.Logger2;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import unnamed.ScreenUtils2;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public class AlignGuidePopupView extends FullScreenPopupView {

    /**
     * Child views looked up by id in onCreate; they stay null until then.
     */
    public ConstraintLayout bodyLayout;
    public ConstraintLayout contentBodyLayout;
    public TextView contentView;
    public View borderView;
    public TextView gotView;
    public XfermodeMaskView maskView;
    public ImageView idImageView;
    public TriangleView triangleView;

    /**
     * Bottom inset of the navigation bars, updated each time window insets reach triangleView.
     */
    public int navBarHeight;

    /**
     * Current guide step; the button handler changes it and navType reads it to choose a layout
     * branch.
     */
    public int type;
    /**
     * May be null; every call site checks before calling next.
     */
    public AlignGuidePopupView.NextStepListener listener;

    public AlignGuidePopupView(Context context, int type, AlignGuidePopupView.NextStepListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.video_popup_guide;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * Lays out the mask and anchored views for the current type using the given points. Type 1
     * reads params[0] to params[3], so it needs at least four points; the other branches read only
     * params[0]. A type outside 0 to 3 only logs. Types 1 to 3 rewrite the anchors of the shared
     * border, triangle and content views. Type 0 sets only the border's size, the biases and the
     * body's top margin, so any other anchors stay as the layout or an earlier call left them.
     */
    public void navType(Point... params) {
        Point point = params[0];
        Logger2.i("point:" + point.x + "," + point.y);
        Logger2.i("type:" + type);
        // A 183dp by 26dp cut-out centred horizontally at point.y, with the body's top edge at
        // that same y.
        if (type == 0) {
            int viewWidth = DensityUtils.dp2px(getContext(), 183);
            int viewHeight = DensityUtils.dp2px(getContext(), 26);
            maskView.setFirstParams(false, viewWidth, viewHeight, point.y, 0);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) borderView.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            layoutParams.horizontalBias = 0.5f;
            borderView.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams bodyLayoutParams = (ConstraintLayout.LayoutParams) bodyLayout.getLayoutParams();
            bodyLayoutParams.horizontalBias = 0.5f;
            bodyLayoutParams.topMargin = point.y;
            bodyLayout.setLayoutParams(bodyLayoutParams);
            triangleView.setInverted(false);

            idImageView.setImageResource(R.mipmap.video_icon_guide_id_1);
            contentView.setText(R.string.video_guide_1_content);
        } else if (type == 1) {
            // Before the main cut-out, two extra mask regions are set from params[3] and
            // params[1], and then from params[2] with the 183dp by 26dp size.
            Point point1 = params[1];
            Point point3 = params[3];
            maskView.setSecondParams(point3.x, point3.y, point1.y, point1.x);
            Point point2 = params[2];
            int viewWidth = DensityUtils.dp2px(getContext(), 183);
            int viewHeight = DensityUtils.dp2px(getContext(), 26);
            maskView.setThirdParams(viewWidth, viewHeight, point2.y, 0);

            int appWidth = ScreenUtils2.getAppWidth(getContext());
            int margin = DensityUtils.dp2px(getContext(), 41);
            // The main cut-out becomes a full-width strip 41dp tall at point.y. A zero radius
            // gives it square corners.
            viewWidth = appWidth;
            viewHeight = margin;
            int left = 0;
            int top = point.y;
            Logger2.i("width:" + viewWidth + "," + viewHeight + "," + point.y);
            maskView.setXmvRadius(0);
            maskView.setFirstParams(false, viewWidth, viewHeight, top, left);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) borderView.getLayoutParams();
            // A width of 0 lets the constraints set the width, and the border is now pinned to the
            // parent's bottom instead of its top.
            layoutParams.width = 0;
            layoutParams.height = viewHeight;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomToBottom = 0;
            layoutParams.horizontalBias = 0.5f;
            borderView.setLayoutParams(layoutParams);

            // Flips the pointer so that it sits above the border, points the other way, and has
            // the content body stacked above it.
            ConstraintLayout.LayoutParams trangilLayoutParams = (ConstraintLayout.LayoutParams) triangleView.getLayoutParams();
            trangilLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            trangilLayoutParams.bottomToTop = R.id.vBorder;
            triangleView.setLayoutParams(trangilLayoutParams);
            triangleView.setInverted(true);

            ConstraintLayout.LayoutParams bodyLayoutParams = (ConstraintLayout.LayoutParams) bodyLayout.getLayoutParams();
            bodyLayoutParams.horizontalBias = 0.5f;
            // The body starts 148dp above the strip, which leaves room for the 141dp content body
            // placed above the triangle.
            bodyLayoutParams.topMargin = point.y - DensityUtils.dp2px(getContext(), 148);
            bodyLayout.setLayoutParams(bodyLayoutParams);

            ConstraintLayout.LayoutParams contentBodyLayoutParams = (ConstraintLayout.LayoutParams) contentBodyLayout.getLayoutParams();
            contentBodyLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            contentBodyLayoutParams.bottomToTop = R.id.vTriangle;
            contentBodyLayoutParams.height = DensityUtils.dp2px(getContext(), 141);
            contentBodyLayout.setLayoutParams(contentBodyLayoutParams);

            idImageView.setImageResource(R.mipmap.video_icon_guide_id_2);
            contentView.setText(R.string.video_guide_2_content);
        } else if (type == 2) {
            // A 26dp circle (radius 13dp) is cut at point.x, point.y, with the second and third
            // mask regions turned off.
            maskView.setXmvHaveSecondView(false);
            maskView.setXmvHaveThirdView(false);
            maskView.setXmvCenterHorizontal(false);
            int viewWidth = DensityUtils.dp2px(getContext(), 26);
            int viewHeight = DensityUtils.dp2px(getContext(), 26);
            int radius = DensityUtils.dp2px(getContext(), 13);
            maskView.setXmvRadius(radius);
            int top = point.y;
            int left = point.x;
            maskView.setFirstParams(false, viewWidth, viewHeight, top, left);

            int appWidth = ScreenUtils2.getAppWidth(getContext());
            int margin = DensityUtils.dp2px(getContext(), 16);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) borderView.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.horizontalBias = 1;
            // The border sits at the right end (bias 1). Its right margin is chosen so that
            // rightMargin + margin + point.x + viewWidth equals the app width. For example, with a
            // width of 1080px at density 3: 1080 - (900 + 78) - 48 = 54.
            layoutParams.rightMargin = appWidth - (point.x + viewWidth) - margin;
            borderView.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams trangilLayoutParams = (ConstraintLayout.LayoutParams) triangleView.getLayoutParams();
            trangilLayoutParams.topToBottom = R.id.vBorder;
            trangilLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            triangleView.setLayoutParams(trangilLayoutParams);
            triangleView.setInverted(false);

            ConstraintLayout.LayoutParams bodyLayoutParams = (ConstraintLayout.LayoutParams) bodyLayout.getLayoutParams();
            bodyLayoutParams.horizontalBias = 1;
            bodyLayoutParams.topMargin = point.y;
            // The same 16dp margin used in the border's right-margin sum above.
            bodyLayoutParams.rightMargin = margin;
            bodyLayout.setLayoutParams(bodyLayoutParams);

            ConstraintLayout.LayoutParams contentBodyLayoutParams = (ConstraintLayout.LayoutParams) contentBodyLayout.getLayoutParams();
            contentBodyLayoutParams.topToBottom = R.id.vTriangle;
            contentBodyLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            contentBodyLayoutParams.horizontalBias = 1;
            contentBodyLayoutParams.height = DensityUtils.dp2px(getContext(), 161);
            contentBodyLayout.setLayoutParams(contentBodyLayoutParams);

            idImageView.setImageResource(R.mipmap.video_icon_guide_id_3);
            contentView.setText(R.string.video_guide_3_content);
        } else if (type == 3) {
            // Like type 2 but with a 42dp circle (radius 21dp), and only the second mask region is
            // turned off. The border is 1dp from the right and the body 66dp from the right.
            maskView.setXmvHaveSecondView(false);
            maskView.setXmvCenterHorizontal(false);
            int viewWidth = DensityUtils.dp2px(getContext(), 42);
            int viewHeight = DensityUtils.dp2px(getContext(), 42);
            int margin = 0;
            int top = point.y;
            int left = point.x;
            int radius = DensityUtils.dp2px(getContext(), 21);
            maskView.setXmvRadius(radius);
            maskView.setFirstParams(false, viewWidth, viewHeight, top, left);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) borderView.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.horizontalBias = 1;
            margin = DensityUtils.dp2px(getContext(), 1);
            layoutParams.rightMargin = margin;
            borderView.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams trangilLayoutParams = (ConstraintLayout.LayoutParams) triangleView.getLayoutParams();
            trangilLayoutParams.topToBottom = R.id.vBorder;
            trangilLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            triangleView.setLayoutParams(trangilLayoutParams);
            triangleView.setInverted(false);

            ConstraintLayout.LayoutParams bodyLayoutParams = (ConstraintLayout.LayoutParams) bodyLayout.getLayoutParams();
            bodyLayoutParams.horizontalBias = 1;
            bodyLayoutParams.topMargin = point.y;
            bodyLayoutParams.rightMargin = DensityUtils.dp2px(66);
            bodyLayout.setLayoutParams(bodyLayoutParams);

            ConstraintLayout.LayoutParams contentBodyLayoutParams = (ConstraintLayout.LayoutParams) contentBodyLayout.getLayoutParams();
            contentBodyLayoutParams.topToBottom = R.id.vTriangle;
            contentBodyLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            contentBodyLayoutParams.horizontalBias = 1;
            contentBodyLayout.setLayoutParams(contentBodyLayoutParams);

            idImageView.setImageResource(R.mipmap.video_icon_guide_id_4);
            contentView.setText(R.string.video_guide_4_content);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bodyLayout = findViewById(R.id.clBody);
        contentBodyLayout = findViewById(R.id.vContentBody);
        borderView = findViewById(R.id.vBorder);
        idImageView = findViewById(R.id.vIdImg);
        contentView = findViewById(R.id.vContent);

        gotView = findViewById(R.id.tvGot);
        gotView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves type up by one and calls next with the new value. From steps 0 and 1 the
                // popup stays open for the next step. From step 2 or 3 it also writes its own
                // preference key ("AlignGuidePopupView3" or "AlignGuidePopupView4") and dismisses.
                // Presses at type 4 or higher do nothing.
                Logger2.i("onClick type:" + type);
                if (type == 0) {
                    type = 1;
                    if (listener != null) {
                        listener.next(type);
                    }
                } else if (type == 1) {
                    type = 2;
                    if (listener != null) {
                        listener.next(type);
                    }
                } else if (type == 2) {
                    type = 3;
                    if (listener != null) {
                        listener.next(type);
                    }
                    // next has already run with the new type, so the listener sees it while the
                    // popup is still showing.
                    SharedPreferenceUtils.setBooleanSP(getContext(), "AlignGuidePopupView3", true);
                    dismiss();
                } else if (type == 3) {
                    type = 4;
                    if (listener != null) {
                        listener.next(type);
                    }
                    SharedPreferenceUtils.setBooleanSP(getContext(), "AlignGuidePopupView4", true);
                    dismiss();
                }
            }
        });

        maskView = findViewById(R.id.vMask);
        triangleView = findViewById(R.id.vTriangle);
        ViewCompat.setOnApplyWindowInsetsListener(triangleView, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Returns the insets unchanged, so views below this one still receive them.
                navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                Logger2.i("navBarHeight:" + navBarHeight);
                return insets;
            }
        });

        // Reports the initial step once the view setup above has run.
        if (listener != null) {
            listener.next(type);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Receives a step number: the constructor's type from onCreate, and then the value after each
     * button press (1 to 4).
     */
    public interface NextStepListener {
        void next(int type);
    }
}
