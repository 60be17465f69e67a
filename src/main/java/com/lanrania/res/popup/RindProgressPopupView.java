/*
 * Shows a full-screen progress overlay with an optional title above a ring that counts from 0 to
 * 100. setTitle stores the title and calls resetView, which posts a refresh to the view's message
 * queue. Before onCreate has found the views, resetView returns early, and the resetView call
 * inside onCreate later applies the stored title. setProgress moves the ring and posts the change
 * when it is called off the main thread. On dismiss the title view is emptied and hidden.
 */
package com.lanrania.res.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.lanrania.res.R;
import com.lanrania.res.base.SafeFullScreenPopupView;
import com.lanrania.res.widgets.RingProgress;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import unnamed.ScreenUtils2;

public class RindProgressPopupView extends SafeFullScreenPopupView {
    public TextView titleView;
    public LinearLayout loadContainer;
    public RingProgress ringProgress;
    /**
     * Turns false after the first refresh and is never set back.
     */
    public boolean firstShow = true;
    public CharSequence title;

    public RindProgressPopupView(Context context) {
        super(context);
        addInnerContent();
    }

    public RindProgressPopupView setTitle(CharSequence title) {
        this.title = title;
        resetView();
        return this;
    }

    public void resetView() {
        if (titleView == null) return;
        // Posting makes the update run on the main thread, after any pending layout work.
        post(new Runnable() {
            @Override
            public void run() {
                // The first refresh only sets the starting state. Later refreshes fade and resize
                // the container over the popup's animation duration.
                if (!firstShow) {
                    TransitionSet transitionSet = new TransitionSet().setDuration(getAnimationDuration())
                            .addTransition(new Fade())
                            .addTransition(new ChangeBounds());
                    TransitionManager.beginDelayedTransition(fullPopupContainer, transitionSet);
                }
                firstShow = false;

                // A null or empty title leaves the title view as it was, which is hidden after a
                // dismiss.
                if (title != null && title.length() != 0) {
                    titleView.setText(title);
                    titleView.setVisibility(View.VISIBLE);
                }

                if (ringProgress != null) {
                    // Every refresh, including one caused by a new title, resets the ring: a ring
                    // at 60 goes back to 0 of 100.
                    ringProgress.SetMax(100);
                    ringProgress.SetCurrent(0);
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_progress_view;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    public void setProgress(final int progress) {
        if (ringProgress != null) {
            // The value is measured against the max of 100 set in resetView. Calls made on the
            // main thread apply directly and all others are posted.
            if (Thread.currentThread() == Looper.getMainLooper().getThread())
                ringProgress.SetCurrent(progress);
            else
                post(new Runnable() {
                    @Override
                    public void run() {
                        ringProgress.SetCurrent(progress);
                    }
                });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        loadContainer = findViewById(R.id.loadContainer);
        ringProgress = findViewById(R.id.loadview);
        loadContainer.setElevation(10f);
        // The corner radius comes from the popup's own settings.
        loadContainer.setBackground(ScreenUtils2.createDrawable(Color.parseColor("#CF000000"), popupInfo.borderRadius));
        resetView();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (titleView == null) return;
        // Only the view is cleared and the title field keeps its value, so a later setTitle shows
        // text again.
        titleView.setText("");
        titleView.setVisibility(View.GONE);
    }
}
