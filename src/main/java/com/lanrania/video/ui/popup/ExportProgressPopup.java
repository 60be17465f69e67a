/*
 * A full-screen popup that shows video export progress over the video's cover frame. The
 * constructor stores the cover bitmap and video path, and onCreate passes them to setBitmap once
 * the layout exists. setBitmap sizes the preview frame to the video's aspect ratio in a posted
 * task and shows a copy of the cover. setProgress and setError find the status views lazily on
 * their first call. They then move the popup between the exporting, saved and failed states, and
 * they keep the share button and the exporting flag in step with those states.
 */
package com.lanrania.video.ui.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.video.R;
import com.lanrania.video.widgets.RectangleProgress;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.FullScreenPopupView;

import unnamed.Logger2;
import com.hjq.bar.OnTitleBarListener;

public class ExportProgressPopup extends FullScreenPopupView {
    public boolean vertical;
    public RectangleProgress progressBar;
    public TextView progressText;
    public ImageView hookImage;
    public TitleBar titleBar;
    public TextView statusText;
    public Bitmap coverBitmap;
    public String videoPath;
    public TextView shareView;
    public ImageView progressImage;
    /**
     * Set to true by setProgress(0) and to false by setProgress(100), so it stays true through
     * every intermediate progress value.
     */
    public boolean exporting = false;
    public Bitmap copiedBitmap;
    /**
     * Stored by setBitmapRotation and applied again whenever setBitmap runs, so a rotation set
     * before the views exist is not lost.
     */
    public int rotation = 0;


    public ExportProgressPopup(Context context, boolean vertical, Bitmap coverBitmap, String videoPath) {
        super(context);
        this.vertical = vertical;
        this.coverBitmap = coverBitmap;
        this.videoPath = videoPath;
    }

    public interface BackListener{

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.video_popup_export_progress;
    }

    /**
     * Resets the progress to 0, which puts the views into the exporting state if they have already
     * been found.
     */
    public void init(boolean vertical){
        this.vertical = vertical;



        setProgress(0);
    }

    /**
     * Counts both the settled Show state and the Showing transition as visible.
     */
    public boolean isShows() {
        Logger2.i("popupStatus:"+popupStatus);
        return popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing;
    }


    @Override
    public boolean onBackPressed() {
        Logger2.i("onBackPressed");
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackClick();
            }
        });

        // Pushes the title bar down by the status bar height so that this full-screen popup does
        // not draw it underneath the status bar.
        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
        titleLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
        titleBar.setLayoutParams(titleLayoutParams);
        // Runs after the layout is inflated, so the lookups in setBitmap and checkVerticalVideo
        // can find their views.
        setBitmap(coverBitmap, videoPath);
        shareView = findViewById(R.id.tvShare);
        // The share button and the title bar's left button both go through onBackClick.
        shareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
    }


    private void onBackClick(){
    }

    public void checkVerticalVideo(){
       // Posted to the view's message queue, so it runs after the current call returns.
       post(new Runnable() {
           @Override
           public void run() {
               if(!TextUtils.isEmpty(videoPath) && findViewById(R.id.exportProgressBody) != null){
                   FrameLayout rootView = (FrameLayout) findViewById(R.id.exportProgressBody);
                   PLMediaFile mediaFile = new PLMediaFile(videoPath);

                   ConstraintLayout.LayoutParams rootLayoutParams = (ConstraintLayout.LayoutParams) rootView.getLayoutParams();
                   // Landscape videos fit a 9:16 frame; portrait ones keep their own ratio
                   if(!(((mediaFile.getVideoRotation() == 0 ||mediaFile.getVideoRotation() == 180) && mediaFile.getVideoHeight() >= mediaFile.getVideoWidth()) ||
                           ((mediaFile.getVideoRotation() == 90 ||mediaFile.getVideoRotation() == 270) && mediaFile.getVideoWidth() >= mediaFile.getVideoHeight()))){
                       rootLayoutParams.dimensionRatio = "w,9:16";
                       // -1 is ConstraintLayout's UNSET, so the frame is no longer pinned to the
                       // bottom of its parent. The 0 in the other branch is PARENT_ID, which pins
                       // it.
                       rootLayoutParams.bottomToBottom = -1;
                   }else{

                       if(mediaFile.getVideoRotation() == 0 ||mediaFile.getVideoRotation() == 180){
                           rootLayoutParams.dimensionRatio = mediaFile.getVideoWidth()+":"+mediaFile.getVideoHeight();
                       }else{
                           rootLayoutParams.dimensionRatio = mediaFile.getVideoHeight()+":"+mediaFile.getVideoWidth();
                       }
                       rootLayoutParams.bottomToBottom = 0;
                   }

                   rootView.setLayoutParams(rootLayoutParams);
                   rootView.requestLayout();

                   // Releases the media file only after the dimensions have been read.
                   mediaFile.release();
               }
           }
       });

    }

    public void setBitmap(Bitmap bitmap, String coverUrl){

        checkVerticalVideo();
        if(bitmap == null){
            return;
        }

        try {
            // Keeps an immutable copy and falls back to ARGB_8888 when the source reports no
            // config. If copying throws, the popup shares the caller's bitmap instead.
            copiedBitmap = bitmap.copy(bitmap.getConfig() != null?bitmap.getConfig(): Bitmap.Config.ARGB_8888 , false);
        }catch (Throwable e){
            copiedBitmap = bitmap;
        }
        final ImageView imageView = findViewById(R.id.exportProgressImg);

        if(imageView == null){
            return;
        }
        final ImageView middleView = findViewById(R.id.exportProgressOverlayImg);
        if(middleView == null){
            return;
        }

        // The overlay shows the copied cover, while the base image receives the Glide result as
        // its background. Only the base image is rotated.
        middleView.setImageBitmap(copiedBitmap);

        setBitmapRotation(rotation);

        if(getContext() != null) {
            // Loads whatever coverUrl points to, which in onCreate is the video path. Clearing the
            // load leaves the last background in place.
            Glide.with(getContext())
                    .load(coverUrl)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            imageView.setBackground(resource);
                        }
                    });
        }
    }

    public void setBitmapRotation(int rotation){
        this.rotation = rotation;
        // Caches the base image view on first use. A null result, for example before inflation,
        // skips the rotation but keeps the stored value.
        if(progressImage == null){
            progressImage = findViewById(R.id.exportProgressImg);
        }

        if(progressImage == null){
            return;
        }

        progressImage.setRotation(this.rotation);
    }

    public void setOnBackListener(final BackListener listener){

    }

    @Override
    public void onDismiss(){
        super.onDismiss();
    }

    public void setProgress(int value){
        // The lookup depends only on statusText, so once statusText is found the other views are
        // not fetched again.
        if(statusText == null){
            Logger2.e("exportProgressBar == null");
            progressBar = findViewById(R.id.exportProgressBar);
            progressText = findViewById(R.id.exportProgressTv);
            hookImage = findViewById(R.id.exportHookImg);
            statusText = findViewById(R.id.exportStatus);
        }

        if(statusText == null){

            return;
        }

        // Only 0 and 100 change the labels and the share button. A value such as 42 just sets the
        // bar to 42 and the text to 42%.
        if(value == 0){
            statusText.setText(Utils.getString(R.string.video_exporting));
            hookImage.setVisibility(View.GONE);
            progressText.setVisibility(View.VISIBLE);
            shareView.setEnabled(false);
            exporting = true;
        }else if(value == 100){
            statusText.setText(Utils.getString(R.string.video_save_to_album));
            hookImage.setVisibility(View.VISIBLE);
            hookImage.setImageResource(R.mipmap.video_icon_hook);
            progressText.setVisibility(View.GONE  );
            shareView.setEnabled(true);
            exporting = false;
        }

        progressBar.setProgress(value);
        progressText.setText(value+"%");
    }

    public void setError(){
        if(statusText == null){
            Logger2.e("exportProgressBar == null");
            progressBar = findViewById(R.id.exportProgressBar);
            progressText = findViewById(R.id.exportProgressTv);
            hookImage = findViewById(R.id.exportHookImg);
            statusText = findViewById(R.id.exportStatus);
        }

        // Shows the error icon, hides the percentage text and leaves the bar at 25 as a partial
        // indicator.
        statusText.setText(ResourcesUtil.getString(getContext(),R.string.video_export_failure));
        hookImage.setVisibility(View.VISIBLE);
        hookImage.setImageResource(R.mipmap.video_icon_error);

        progressText.setVisibility(View.GONE  );

        progressBar.setProgress(25);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger2.i("onKeyDown");
        return super.onKeyDown(keyCode, event);
    }
}
