/*
 * Centered confirmation popup that shows an image loaded by Glide from a URL. Cancel only
 * dismisses it; confirm dismisses it and then calls the stored listener. onCreate replays the
 * constructor's URL and listener through setImageUrl once the layout exists.
 */
package com.lanrania.video.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.video.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.Logger2;

public class PublishPopup extends CenterPopupView {
    public String imageUrl;
    public String subtitle;
    public OnConfirmListener confirmListener;

    public PublishPopup(@NonNull Context context, String imageUrl, String subtitle, OnConfirmListener confirmListener) {
        super(context);
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.video_popup_publish;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setImageUrl(imageUrl, confirmListener);
    }

    /**
     * Does nothing before the layout is inflated, because the image view is not found. It logs the
     * URL, starts the Glide load and rebinds both buttons on each call. The listener passed here,
     * not the field, is used, and it must be non-null when confirm is tapped.
     */
    public void setImageUrl(String url, OnConfirmListener confirmListener) {
        ImageView imageView = findViewById(R.id.contentImage);
        if(imageView==null)return;
        Logger2.i("url:" + url);
        Glide.with(this).load(url).into(imageView);

        FontTextView cancelBtn = findViewById(R.id.cancelBtn);
        FontTextView sureBtn = findViewById(R.id.sureBtn);


        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                confirmListener.onConfirm();
            }
        });
    }


}
