/*
 * Full-screen popup that shows a video export in progress. It shows a frame decoded by Glide from
 * videoPath, an overlay copy of the caller's bitmap, a rectangular progress bar and status text.
 * setProgress(0) puts it in the exporting state and schedules showAdRunnable one second later;
 * that slides an ad panel up while shrinking and lifting the export body, and the ad's close
 * button reverses it. setProgress(100) shows the hook icon and enables sharing. User actions go to
 * ProgressListener. onDismiss cancels the pending ad, resets the layout, frees the overlay copy,
 * clears the Glide target and reports onDismiss unless sharing caused the dismissal.
 */
package com.lanrania.video.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.bumptech.glide.request.transition.Transition;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.video.R;
import com.lanrania.video.widgets.RectangleProgressV2;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.FullScreenPopupView;

import unnamed.DensityUtils;
import unnamed.Logger2;
import com.hjq.bar.OnTitleBarListener;

public class ExportProgressPopupV2 extends FullScreenPopupView {
    /**
     * Receives back, share, try and dismiss events; while null, back presses fall through to the
     * base popup and the share button does nothing.
     */
    public ProgressListener onBackListener;

    public RectangleProgressV2 progressBar;
    public TextView statusText, progressText;
    public ImageView hookImage;
    public ImageView imageView;

    public TextView shareText;

    /**
     * Set just before a share-triggered dismiss so onDismiss skips the listener's onDismiss;
     * setProgress(0) and setProgress(100) clear it.
     */
    public boolean shared = false;

    public TitleBar titleBar;

    public String videoPath;
    public Bitmap bitmap;
    /**
     * A private copy of the caller's bitmap owned by this popup, so releaseOverlayBitmap can
     * recycle it without touching the caller's bitmap.
     */
    public Bitmap overlayBitmap;

    public boolean autoPlay = false;

    /**
     * Degrees applied to the preview ImageView; kept so setBitmap can reapply it once the view
     * exists.
     */
    public int bitmapRotation = 0;

    /**
     * Chosen by checkVerticalVideo and read by both ad animations to pick the shrink scale and
     * offsets.
     */
    public boolean isVerticalVideo = false;

    /**
     * Held so onDismiss can clear the Glide request and a late frame cannot set a background after
     * dismissal.
     */
    private CustomTarget<Drawable> frameTarget;

    /**
     * Posted by setProgress(0) with a 1000 ms delay and removed in onDismiss.
     */
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            showAdWithAnimation();
        }
    };

    public ExportProgressPopupV2(@NonNull Context context, boolean autoPlay, Bitmap bitmap, String videoPath) {
        super(context);
        this.autoPlay = autoPlay;
        this.bitmap = bitmap;
        this.videoPath = videoPath;
    }

    public void init(boolean autoPlay) {
        this.autoPlay = autoPlay;
        this.setProgress(0);
    }

    /**
     * True only while XPopup reports Show or Showing, so a popup that is dismissing or dismissed
     * counts as not shown.
     */
    public boolean isShows() {
        Logger2.i("popupStatus:" + popupStatus);
        return popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.video_popup_export_progress_v2;
    }

    /**
     * Returns true to consume the back press only when a listener exists; otherwise the base popup
     * handles it.
     */
    @Override
    public boolean onBackPressed() {
        Logger2.i("onBackPressed");
        if (onBackListener != null) {
            onBackListener.onBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                if (onBackListener != null) {
                    onBackListener.onBack();
                }
            }
        });
        // Pushes the title bar below the status bar, because the full-screen popup draws under it.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight();
        titleBar.setLayoutParams(params);
        // Applies the constructor's bitmap and path now that the layout is inflated; earlier view
        // lookups would find nothing.
        setBitmap(bitmap, videoPath);
        findViewById(R.id.adClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAdWithAnimation();
            }
        });
        findViewById(R.id.adTry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackListener != null) {
                    onBackListener.onTry();
                }
            }
        });

        shareText = findViewById(R.id.tvShare);

        shareText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackListener != null) {
                    // The flag is set before dismiss() so the dismissal is not also reported as a
                    // plain onDismiss.
                    shared = true;
                    dismiss();
                    onBackListener.onShare();
                }
            }
        });
    }

    /**
     * Recycles only this popup's copy and detaches it from the overlay view, so the view never
     * draws a recycled bitmap.
     */
    private void releaseOverlayBitmap() {
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            overlayBitmap.recycle();
        }
        overlayBitmap = null;

        ImageView overlayImg = findViewById(R.id.exportProgressOverlayImg);
        if (overlayImg != null) {
            overlayImg.setImageDrawable(null);
        }
    }

    /**
     * Snaps straight back to the starting state, with no animation: the ad is hidden and pushed
     * 282dp down, and the body and status text are unscaled and unshifted.
     */
    public void resetAdWithAnimation() {
        FrameLayout exportBody = findViewById(R.id.exportProgressBody);
        ConstraintLayout adBody = findViewById(R.id.adBody);

        if (adBody != null) {
            adBody.setVisibility(View.INVISIBLE);
            adBody.setTranslationY(DensityUtils.dp2px(282F));
        }
        if (exportBody != null) {
            exportBody.setScaleX(1f);
            exportBody.setScaleY(1f);
            exportBody.setTranslationY(0f);
        }
        if (statusText == null) {
            statusText = findViewById(R.id.exportStatus);
        }
        if (statusText != null) {
            statusText.setTranslationY(0f);
        }
    }

    private void hideAdWithAnimation() {
        FrameLayout exportBody = findViewById(R.id.exportProgressBody);
        ConstraintLayout adBody = findViewById(R.id.adBody);
        if (adBody == null || exportBody == null) return;
        // Offsets make up for scaling about the view's default center pivot. Shrinking to scale
        // drops the top edge by (1-scale)*h/2, so the body also moves up by that amount plus a
        // fixed dp lift. Example with h=1000px, scale 0.5 and 128dp=384px: body -384-250=-634px.
        // The status text follows the body's bottom edge, which rises (1-scale)*h/2 from scaling
        // and the same again from the body's shift, so it uses the full (1-scale)*h:
        // -450-500=-950px for 150dp=450px.
        float scale = isVerticalVideo ? 0.3F : 0.5F;
        float exportBodyTranslationHide = -DensityUtils.dp2px(isVerticalVideo ? 39F : 128F) - (1 - scale) * 0.5F * exportBody.getHeight();
        float statusTranslationHide = -DensityUtils.dp2px(isVerticalVideo ? 44F : 150F) - (1 - scale) * exportBody.getHeight();
        ObjectAnimator adTranslationShow = ObjectAnimator.ofFloat(adBody, View.TRANSLATION_Y, -DensityUtils.dp2px(0F), DensityUtils.dp2px(282F));
        ObjectAnimator adBodyAlphaShow = ObjectAnimator.ofFloat(adBody, View.ALPHA, 1f, 0f);
        ObjectAnimator exportScaleXShow = ObjectAnimator.ofFloat(exportBody, View.SCALE_X, scale, 1f);
        ObjectAnimator exportScaleYShow = ObjectAnimator.ofFloat(exportBody, View.SCALE_Y, scale, 1f);
        ObjectAnimator exportTranslationShow = ObjectAnimator.ofFloat(exportBody, View.TRANSLATION_Y, exportBodyTranslationHide, 0f);
        ObjectAnimator statusTranslationShow = ObjectAnimator.ofFloat(statusText, View.TRANSLATION_Y, statusTranslationHide, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(adTranslationShow, adBodyAlphaShow, exportScaleXShow, exportScaleYShow, exportTranslationShow, statusTranslationShow);
        animatorSet.setDuration(800);
        // Alpha already ends at 0; making the panel invisible afterwards also stops it from taking
        // touches.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (adBody != null) adBody.setVisibility(View.INVISIBLE);
            }
        });
        animatorSet.start();
    }

    private void showAdWithAnimation() {
        FrameLayout exportBody = findViewById(R.id.exportProgressBody);
        ConstraintLayout adBody = findViewById(R.id.adBody);

        if (adBody == null || exportBody == null) return;
        // Made visible before animating, because resetAdWithAnimation leaves it INVISIBLE.
        adBody.setVisibility(View.VISIBLE);
        float scale = isVerticalVideo ? 0.3F : 0.5F;
        float exportBodyTranslationShow = -DensityUtils.dp2px(isVerticalVideo ? 39F : 128F) - (1 - scale) * 0.5F * exportBody.getHeight();
        float statusTextTranslationShow = -DensityUtils.dp2px(isVerticalVideo ? 44F : 150F) - (1 - scale) * exportBody.getHeight();
        // The exact reverse of hideAdWithAnimation's values over the same 800 ms, so the two
        // toggle cleanly.
        ObjectAnimator adTranslationShow = ObjectAnimator.ofFloat(adBody, View.TRANSLATION_Y, DensityUtils.dp2px(282F), -DensityUtils.dp2px(0F));
        ObjectAnimator adBodyAlphaShow = ObjectAnimator.ofFloat(adBody, View.ALPHA, 0f, 1f);
        ObjectAnimator exportScaleXShow = ObjectAnimator.ofFloat(exportBody, View.SCALE_X, 1f, scale);
        ObjectAnimator exportScaleYShow = ObjectAnimator.ofFloat(exportBody, View.SCALE_Y, 1f, scale);
        ObjectAnimator exportTranslationShow = ObjectAnimator.ofFloat(exportBody, View.TRANSLATION_Y, 0f, exportBodyTranslationShow);
        ObjectAnimator statusTranslationShow = ObjectAnimator.ofFloat(statusText, View.TRANSLATION_Y, 0f, statusTextTranslationShow);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(adTranslationShow, adBodyAlphaShow, exportScaleXShow, exportScaleYShow, exportTranslationShow, statusTranslationShow);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // A pending ad reveal is dropped first so it cannot animate views after dismissal.
        removeCallbacks(showAdRunnable);
        resetAdWithAnimation();
        releaseOverlayBitmap();
        ImageView imageView = findViewById(R.id.exportProgressImg);
        if (imageView != null) {
            if (getContext() != null) {
                if (frameTarget != null) {
                    // Clearing the stored target cancels any frame still loading, so its callback
                    // cannot set the background later.
                    Glide.with(getContext()).clear(frameTarget);
                    frameTarget = null;
                }
            }
            imageView.setBackground(null);
        }
        if (onBackListener != null && !shared) {
            onBackListener.onDismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger2.i("onKeyDown");
        // Reports onBack but still passes the key to the base handler, unlike onBackPressed, which
        // consumes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && onBackListener != null) {
            onBackListener.onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnBackListener(ProgressListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    /**
     * Deferred with post so it runs on a later main-loop pass, after the caller such as onCreate
     * returns. The body counts as vertical when the displayed frame is at least as tall as it is
     * wide. A 1080x1920 clip at rotation 0 gives "1080:1920". A 1920x1080 clip at rotation 90
     * swaps the values to "1080:1920". Square clips count as vertical. Any other case gets the
     * fixed "w,9:16" ratio, a larger top margin and a thinner progress stroke.
     */
    public void checkVerticalVideo() {
        this.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(videoPath) && findViewById(R.id.exportProgressBody) != null) {
                    FrameLayout exportBody = findViewById(R.id.exportProgressBody);
                    PLMediaFile plMediaFile = new PLMediaFile(videoPath);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) exportBody.getLayoutParams();
                    if ((plMediaFile.getVideoRotation() == 0 || plMediaFile.getVideoRotation() == 180) && plMediaFile.getVideoHeight() >= plMediaFile.getVideoWidth()
                            || (plMediaFile.getVideoRotation() == 90 || plMediaFile.getVideoRotation() == 270) && plMediaFile.getVideoWidth() >= plMediaFile.getVideoHeight()) {
                        if (plMediaFile.getVideoRotation() == 0 || plMediaFile.getVideoRotation() == 180) {
                            params.dimensionRatio = plMediaFile.getVideoWidth() + ":" + plMediaFile.getVideoHeight();
                        } else {
                            params.dimensionRatio = plMediaFile.getVideoHeight() + ":" + plMediaFile.getVideoWidth();
                        }
                        isVerticalVideo = true;
                        params.topMargin = DensityUtils.dp2px(51F);
                        findViewById(R.id.exportStatus).setPadding(0, DensityUtils.dp2px(33F), 0, 0);
                        ((RectangleProgressV2) findViewById(R.id.exportProgressBar)).setProgressWidth(DensityUtils.dp2px(11F));
                    } else {
                        params.dimensionRatio = "w,9:16";
                        isVerticalVideo = false;
                        params.topMargin = DensityUtils.dp2px(180F);
                        findViewById(R.id.exportStatus).setPadding(0, DensityUtils.dp2px(47F), 0, 0);
                        ((RectangleProgressV2) findViewById(R.id.exportProgressBar)).setProgressWidth(DensityUtils.dp2px(7F));
                    }
                    exportBody.setLayoutParams(params);
                    exportBody.requestLayout();
                    // The media file is opened only to read its size and rotation, then released.
                    plMediaFile.release();
                }
            }
        });
    }

    /**
     * Releases the old overlay before the null check, so passing a null or recycled bitmap clears
     * the overlay and loads no frame.
     */
    public void setBitmap(Bitmap bitmap, String videoPath) {
        this.videoPath = videoPath;
        checkVerticalVideo();
        releaseOverlayBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        ImageView imageView = findViewById(R.id.exportProgressImg);
        if (imageView != null) {
            ImageView overlayImg = findViewById(R.id.exportProgressOverlayImg);
            if (overlayImg != null) {
                try {
                    // An immutable ARGB_8888 copy. On OutOfMemoryError the overlay stays empty,
                    // but the video frame below is still loaded.
                    overlayBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                } catch (OutOfMemoryError e) {
                    Logger2.e("ExportProgressPopupV2 copy bitmap OOM: " + e.getMessage());
                    overlayBitmap = null;
                }
                if (overlayBitmap != null) {
                    overlayImg.setImageBitmap(overlayBitmap);
                }
                setBitmapRotation(bitmapRotation);
                if (getContext() != null) {
                    // Glide decodes a frame from videoPath and sets it as the preview's
                    // background, so the overlay image can sit on top. onLoadCleared does nothing,
                    // and onDismiss clears the background itself.
                    frameTarget = Glide.with(getContext()).load(videoPath).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {
                        }
                    });
                }
            }
        }
    }

    public void setBitmapRotation(int bitmapRotation) {
        this.bitmapRotation = bitmapRotation;
        // The preview view is looked up once and cached. Before inflation the lookup fails and
        // only the value is kept.
        if (this.imageView == null) {
            this.imageView = findViewById(R.id.exportProgressImg);
        }
        if (this.imageView == null) {
            return;
        }
        this.imageView.setRotation(this.bitmapRotation);
    }

    /**
     * Binds views lazily, as setProgress does. It then shows the error icon and failure text,
     * hides the percent label and sets the bar to a fixed 25.
     */
    public void setError() {
        if (statusText == null) {
            Logger2.e("exportProgressBar == null");
            progressBar = findViewById(R.id.exportProgressBar);
            progressText = findViewById(R.id.exportProgressTv);
            hookImage = findViewById(R.id.exportHookImg);
            statusText = findViewById(R.id.exportStatus);
        }
        statusText.setText(ResourcesUtil.getString(getContext(), R.string.video_export_failure));
        hookImage.setVisibility(VISIBLE);
        hookImage.setImageResource(R.mipmap.video_icon_error);
        progressText.setVisibility(GONE);
        progressBar.setProgress(25);
    }

    /**
     * Views are bound on first use, and the method returns quietly if the layout is not inflated
     * yet. 0 enters the exporting state and re-arms the ad reveal; removing the callback first
     * stops repeated 0 calls from stacking reveals. 100 enters the done state and enables sharing.
     * Any other value, such as 42, only sets the bar and the label "42%".
     */
    public void setProgress(int progress) {
        if (statusText == null) {
            Logger2.e("exportProgressBar == null");
            progressBar = findViewById(R.id.exportProgressBar);
            progressText = findViewById(R.id.exportProgressTv);
            hookImage = findViewById(R.id.exportHookImg);
            statusText = findViewById(R.id.exportStatus);
        }
        if (statusText == null) return;
        if (progress == 0) {
            statusText.setText(Utils.getString(R.string.video_exporting));
            hookImage.setVisibility(GONE);
            progressText.setVisibility(VISIBLE);
            shareText.setEnabled(false);
            shared = false;
            removeCallbacks(showAdRunnable);
            postDelayed(showAdRunnable, 1000);
        } else if (progress == 100) {
            statusText.setText(Utils.getString(R.string.video_save_to_album));
            hookImage.setVisibility(VISIBLE);
            hookImage.setImageResource(R.mipmap.video_icon_hook);
            progressText.setVisibility(GONE);
            shareText.setEnabled(true);
            shared = false;
        }
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    /**
     * onBack comes from the title bar's left button, back presses and the back key. onShare comes
     * from the share button, onTry from the ad's try button, and onDismiss from any dismissal not
     * caused by sharing.
     */
    public static interface ProgressListener {
        void onBack();
        void onShare();
        void onTry();
        void onDismiss();
    }
}
