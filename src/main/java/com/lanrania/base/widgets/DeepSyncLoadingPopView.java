/*
 * Shows a full-screen popup with a dark rounded loading card, a title chosen by a step count and a
 * cancel button. The constructor adds the inner layout, onCreate binds the views and the cancel
 * action, and the fluent setters configure it. setTitle changes the text only after onCreate has
 * bound the title view.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrania.base.R;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import unnamed.ScreenUtils;

public final class DeepSyncLoadingPopView extends FullScreenPopupView {

    private LinearLayout loadContainer;
    /**
     * Optional; runs before the popup dismisses itself on cancel.
     */
    private OnCancelListener mListener;
    private TextView tv_title;

    public DeepSyncLoadingPopView(Context context) {
        super(context);
        addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_deep_sync_loading;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content from the centre, using the popup's configured animation
        // duration.
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        loadContainer = findViewById(R.id.loadContainer);
        loadContainer.setElevation(10);
        // The card background is #202020 with the popup's configured corner radius.
        loadContainer.setBackground(ScreenUtils.createDrawable(Color.parseColor("#202020"), popupInfo.borderRadius));

        // Cancel always dismisses the popup; the listener, when set, runs first.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        });
    }

    public final DeepSyncLoadingPopView setTitle(int count) {
        // Before onCreate, tv_title is null and the call changes nothing, but it still returns
        // this.
        if (tv_title != null) {
            int tip;
            // Counts 1 to 3 select tips 2 to 4; any other value, such as 0 or 5, falls back to tip
            // 1.
            switch (count) {
                case 1:
                    tip = R.string.deep_sync_loading_tip_2;
                    break;
                case 2:
                    tip = R.string.deep_sync_loading_tip_3;
                    break;
                case 3:
                    tip = R.string.deep_sync_loading_tip_4;
                    break;
                default:
                    tip = R.string.deep_sync_loading_tip_1;
                    break;

            }

            tv_title.setText(tip);
        }
        return this;
    }

    public final DeepSyncLoadingPopView setOnCancelListener(OnCancelListener listener) {
        // Replaces any previous listener; null turns the callback off.
        mListener = listener;
        return this;
    }
}
