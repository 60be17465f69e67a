/*
 * A centered progress popup with a title, a message line that can act as a button, a progress bar
 * and a percentage label. Settings may arrive before the views exist. setData stores the title,
 * maximum, message text and click listener in fields, and onCreate applies them once the layout is
 * inflated. The chainable setters look views up when called and skip the update if a view is not
 * found yet. setProgress keeps the raw count, drives the bar with it and shows it as a percentage
 * of the stored maximum.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.lanrania.base.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.Logger2;

public class SendAgpsPopup extends CenterPopupView {
    TextView popupMsg;
    TextView popupTitle;
    ProgressBar progressBar;
    TextView popupProgressText;
    int progress;
    /**
     * For the string resource IDs and the maximum, 0 means not set; onCreate applies only values
     * above zero.
     */
    int title = 0;
    int mMax = 0;
    int navText = 0;
    View.OnClickListener listener;

    public SendAgpsPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_send_agps;
    }

    public int getProgress(){
        return progress;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (progressBar == null) {
            progressBar = findViewById(R.id.popupProgressBar);
        }
        if (popupMsg == null) {
            popupMsg = findViewById(R.id.popupMsg);
        }
        if (popupTitle == null) {
            popupTitle = findViewById(R.id.popupTitle);
        }

        if(title > 0){
            popupTitle.setText(title);
        }
        if(navText > 0) {
            popupMsg.setText(navText);
        }
        if(listener != null){
            popupMsg.setOnClickListener(listener);
        }
        if(mMax > 0) {
            progressBar.setMax(mMax);
        }
        // Every creation starts the bar empty, whatever progress was recorded before.
        progressBar.setProgress(0);
    }

    public void setData(int title_, int max_, int navText_, View.OnClickListener listener_){
        title = title_;
        mMax = max_;
        navText = navText_;
        listener = listener_;
    }

    public SendAgpsPopup setMax(int mMax){
        this.mMax = mMax;
        if (progressBar == null) {
            progressBar = findViewById(R.id.popupProgressBar);
        }
        if(progressBar != null) {
            progressBar.setMax(mMax);
        }
        return this;
    }

    public SendAgpsPopup setNegativeButton(@StringRes int strId, OnClickListener l) {
        if (popupMsg == null) {
            popupMsg = findViewById(R.id.popupMsg);
        }
        if(popupMsg!=null) {
            popupMsg.setText(strId);

            popupMsg.setOnClickListener(l);
        }
        return this;
    }

    public void setProgress(int p){
        progress = p;
        if (progressBar == null) {
            progressBar = findViewById(R.id.popupProgressBar);
        }
        // Integer percentage of the stored maximum; for example, p=37 with mMax=120 gives 3700/120
        // = 30, shown as "30%".
        int per = p * 100 / mMax;
        if(progressBar == null){
            return;
        }
        progressBar.setProgress(p);
        if (popupProgressText == null) {
            popupProgressText = findViewById(R.id.popupProgressText);
        }
        // The clamp to 0–100 applies only to the label; the bar has already received the raw
        // count.
        per = per > 100 ? 100: per;
        per = per <0 ? 0 : per;
        popupProgressText.setText(per+"%");
    }

    public SendAgpsPopup setTitle(@StringRes int strId) {
        Logger2.i("setTitle");
        if(popupTitle == null){
            popupTitle = findViewById(R.id.popupTitle);
        }
        if(popupTitle !=null) {
            popupTitle.setText(strId);
        }
        return this;
    }

    public void setTitle(String title) {
        if(popupTitle == null){
            popupTitle = findViewById(R.id.popupTitle);
        }
        popupTitle.setText(title);
    }
}
