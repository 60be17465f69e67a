/*
 * Player view that lets several videos run at once. Each instance is addressed by a key built from
 * its play position and tag, and manager lookup, release, mute and full-screen exit all go through
 * CustomManager with that key. It replaces the base progress timer with a runnable that reposts
 * itself every delayMillis. It never lets the thumbnail layout be hidden through setViewShowState,
 * and it routes clicks to an optional OnChangeClickListener. play(long) and seekTo(long) also
 * handle a player that has not started yet.
 */
package com.lanrania.base.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.R;
import com.lanrania.base.utils.GlideRoundTransform;
import com.lanrania.base.utils.Utils;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import unnamed.Logger2;
import com.shuyu.gsyvideoplayer.CustomManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Player that looks up its manager, release and full-screen exit through CustomManager by getKey().
 * It hides the thumbnail layout itself and runs its own progress timer.
 */
public class MultiSampleVideo extends com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer {

    /**
     * Interval in milliseconds between progress refreshes, used for the first post and for each
     * repost in progressRunnable; a change made with setDelayMillis applies from the next post.
     */
    public long delayMillis = 1000;
    public boolean smallWindow = false;
    /**
     * Notified from onClick with this player; while it is null, clicks do nothing.
     */
    public OnChangeClickListener onChangeClickListener;
    public ImageView thumbImage;

    public MultiSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public void seekTo(long position) {
        // Negative positions are clamped to 0. Before the first play there is nothing to seek yet,
        // so the position is stored with setSeekOnStart, playback is started, and onVideoPause is
        // called right after.
        if (position <= 0) {
            position = 0;
        }
        if (mHadPlay) {
            super.seekTo(position);
        } else {
            setSeekOnStart(position);
            startPlayLogic();
            onVideoPause();
        }
    }

    @Override
    public boolean backFromFull(Context context) {
        // Leaves full screen through the manager for this player's key instead of the default
        // manager.
        return CustomManager.backFromWindowFull(context, getKey());
    }

    public boolean play(long position) {
        // Returns false when the player has already played: it seeks, then calls play() unless it
        // is already playing. Returns true after storing the start position and starting a fresh
        // player. Example: play(5000) on a new player stores 5000 and returns true; a later
        // play(5000) seeks and returns false.
        if (mHadPlay) {
            seekTo(position);
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                play();
            }
            return false;
        }
        setSeekOnStart(position);
        startPlayLogic();
        return true;
    }

    public void setSmallWindow(boolean smallWindow) {
        this.smallWindow = smallWindow;
    }

    @Override
    public void releaseVideos() {
        CustomManager.releaseAllVideos(getKey());
    }

    @Override
    public boolean isInPlayingState() {
        // Counts every state at or above CURRENT_STATE_NORMAL as playing, except normal,
        // auto-complete, error and pause; a paused player is therefore not in playing state here.
        return mCurrentState >= CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR
                && mCurrentState != CURRENT_STATE_PAUSE;
    }

    public boolean isSmallWindow() {
        return smallWindow;
    }

    public interface OnChangeClickListener {
        void onChange(MultiSampleVideo video);
    }

    public void setOnChangeClickListener(OnChangeClickListener onChangeClickListener) {
        this.onChangeClickListener = onChangeClickListener;
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set when the user toggles the controls or starts dragging the seek bar, and cleared in
     * changeUiToNormal.
     */
    public boolean clickedUi;

    @Override
    public void onClickUiToggle(MotionEvent e) {
        Debuger.printfLog("Sample " + "onClickUiToggle");
        // When the player is full screen and the screen is locked, a tap only shows the lock
        // button and leaves clickedUi and the other controls unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        clickedUi = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onClick(View v) {
        Debuger.printfLog("onClick");
        // The base click handler is not called, so clicks routed here do only what the listener
        // does.
        if (onChangeClickListener != null) {
            onChangeClickListener.onChange(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Debuger.printfLog("onTouch");
        return super.onTouch(v, event);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        clickedUi = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample " + "startAfterPrepared");
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingBufferingShow");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingShow");
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample " + "changeUiToPreparingShow");
    }

    public interface OnVideoStatusClickListener {

    }

    public void setOnVideoStatusClickListener(OnVideoStatusClickListener onVideoStatusClickListener) {
    }

    @Override
    public void changeUiToNormal() {
        Debuger.printfLog("Sample " + "changeUiToNormal");
        super.changeUiToNormal();
        // Keeps the start button hidden after the base player resets the UI.
        setViewShowState(mStartButton, INVISIBLE);
        clickedUi = false;
    }

    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    public int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        // Binds the application context to the keyed manager on every call before returning it.
        CustomManager.getCustomManager(getKey()).initContext(getContext().getApplicationContext());
        return CustomManager.getCustomManager(getKey());
    }


    public String getKey() {
        if (TextUtils.isEmpty(mPlayTag)) {
        }
        // Example: position 1 with tag "position:1" gives the key MultiSampleVideo1position:1; the
        // same position and tag always give the same key, and so the same manager.
        return "MultiSampleVideo" + mPlayPosition + mPlayTag;
    }

    @Override
    public void cancelProgressTimer() {
        Logger2.i("cancelProgressTimer:");
        // Clearing mPostProgress stops progressRunnable from reposting itself, even if a run is
        // already under way.
        mPostProgress = false;
        removeCallbacks(progressRunnable);
    }


    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void startProgressTimer() {
        Logger2.i("startProgressTimer:");
        // Cancelling first leaves at most one pending callback, so repeated starts do not multiply
        // the refreshes.
        cancelProgressTimer();

        mPostProgress = true;
        postDelayed(progressRunnable, delayMillis);
    }

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Refreshes time and progress only while the player is playing or paused; in other
            // states the runnable still reposts as long as mPostProgress is set.
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0, false);
            }
            if (mPostProgress) {
                postDelayed(this, delayMillis);
            }
        }
    };

    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    //触摸不触发
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // The flags are reset after the parent runs, so drags have no effect on seeking, volume or
        // brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    public void play() {
        // Takes the same path as a tap on the start icon, so the result depends on the current
        // state.
        clickStartIcon();
    }

    public void pause() {
        // A pause before the first play is ignored.
        if (mHadPlay) {
            onVideoPause();
        }
    }

    public void setNeedMute(boolean mute) {
        // Mute is applied to this player's keyed manager, so it affects only players that share
        // the key.
        CustomManager.getCustomManager(getKey()).setNeedMute(mute);
    }

    public void loadCoverImage(String path) {
        Glide.with(getContext().getApplicationContext()).load(path).into(thumbImage);
    }

    public void loadCoverImage(Bitmap bitmap) {
        Glide.with(getContext().getApplicationContext()).load(bitmap).into(thumbImage);
    }


    public void loadCoverImage(String url, int res) {
        // MP4 URLs load their first frame, center-cropped, with res shown on error. Other URLs are
        // center-cropped with rounded corners from GlideRoundTransform and use res as both
        // placeholder and error image.
        if (Utils.isMp4(url)) {
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .frame(0)
                            .centerCrop()
                            .error(res))
                    .into(thumbImage);
        } else {
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .apply(RequestOptions
                            .bitmapTransform(new GlideRoundTransform(10,1))
                            .centerCrop()
                            .error(res)
                            .placeholder(res))
                    .into(thumbImage);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        // For the listed start states the thumbnail layout is shown at init. Afterwards only the
        // surface callbacks hide it, because setViewShowState refuses to.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With texture rendering, hiding the thumbnail is left to onSurfaceUpdated; with any other
        // render type it is hidden as soon as the surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hides the thumbnail on a surface update; the visibility check skips the call when it is
        // already hidden.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the thumbnail layout are dropped, so the base player's state changes
        // cannot remove the cover; only the direct setVisibility calls in this class hide it.
        if (view == mThumbImageViewLayout && visibility!=VISIBLE){
            return;
        }
        super.setViewShowState(view, visibility);
    }

}
