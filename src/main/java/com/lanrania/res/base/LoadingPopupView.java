/*
 * Shows a full-screen loading popup with an optional title that scales and fades in from the
 * center. setTitle can be called before the views exist, because refreshTitle does nothing until
 * onCreate has found tvTitle, and onCreate then applies the stored title. Dismissing clears and
 * hides the title view; mode is stored but not read here.
 */
package com.lanrania.res.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrania.res.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

import unnamed.ScreenUtils2;

public class LoadingPopupView extends SafeFullScreenPopupView {
    public CharSequence title;
    public int mode;
    public LinearLayout loadContainer;
    public TextView tvTitle;

    public LoadingPopupView(Context context, int mode) {
        super(context);
        this.mode = mode;
        addInnerContent();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_loading_view;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        loadContainer = findViewById(R.id.loadContainer);
        loadContainer.setElevation(10);
        // Gives the container a dark rounded background using popupInfo's borderRadius, with
        // elevation 10 for a shadow.
        loadContainer.setBackground(ScreenUtils2.createDrawable(Color.parseColor("#181818"), popupInfo.borderRadius));
        refreshTitle();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        if(tvTitle == null){
            return;
        }
        // Only the view is cleared; the title field keeps its value, so a later setTitle or
        // refreshTitle shows text again.
        tvTitle.setText("");
        tvTitle.setVisibility(View.GONE);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        refreshTitle();
        return this;
    }

    public void refreshTitle() {
        if(tvTitle == null){
            return;
        }
        // A null title and an empty one both hide the view.
        if (title == null || title.length() == 0) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }
}
