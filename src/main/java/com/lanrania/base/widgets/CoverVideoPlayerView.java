/*
 * Extends the GSY standard player with a cover thumbnail, a large start button that forwards to
 * the regular start button, and playback through a CustomManager chosen by getKey(). The manager
 * lookup, release, leaving full screen and muting all go through the same key, so players with
 * different position/tag pairs drive separate managers. The UI state callbacks keep the big start
 * button hidden once playback begins. They use byStartedClick to stop re-showing controls after
 * the user drags the seek bar. An optional seek fix serializes seeks: seekTo records requests, and
 * onInfo or onSeekComplete replays the newest one once the running seek finishes.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.R;
import com.lanrania.base.utils.GlideRoundTransform;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.Utils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.lang.reflect.Field;

import moe.codeest.enviews.ENPlayView;

import com.shuyu.gsyvideoplayer.CustomManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class CoverVideoPlayerView extends StandardGSYVideoPlayer {
    /**
     * Last cover URL and fallback resource passed to loadCoverImage; they are only recorded here.
     */
    String mCoverOriginUrl;
    int mDefaultRes;
    ImageView mCoverImage;
    public RelativeLayout rvContent;
    public FrameLayout overlayContent;
    public View videoBlackMask;
    public ImageView mStartBigBtn;
    public ImageView mFlipBtn;
    public ImageView mMirrorBtn;
    /**
     * Set when the user starts dragging the seek bar and cleared by changeUiToNormal; while it is
     * set, the playing and buffering callbacks leave the bottom controls alone.
     */
    protected boolean byStartedClick;
    /**
     * True when no seek is pending. It is volatile so that a read through isSeekComplete() on
     * another thread sees the latest write from the player callbacks.
     */
    private volatile boolean isSeekComplete = true;
    /**
     * When true, seekTo passes at most one seek at a time to the base player; changed through
     * setSeekFix.
     */
    private boolean isSeekFix = false;
    /**
     * Most recent seek target requested through seekTo, in ms.
     */
    private long currSeekMs;
    /**
     * Target of the last seek actually passed to the base player; if it differs from currSeekMs, a
     * newer request is waiting to be replayed.
     */
    private long lastSeekMs;
    /**
     * Cleared by hideContainerUI, after which double-tap gestures are ignored; nothing here sets
     * it back to true.
     */
    private boolean isCanTouchDoubleUp = true;
    private static final String TAG = "CoverVideoPlayerView";


    public CoverVideoPlayerView(Context context) {
        super(context);
    }

    public CoverVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverVideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {

        //把操作全屏后的上下文中的内容转移到小窗口
        CoverVideoPlayerView sampleVideo = (CoverVideoPlayerView) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy drops its big start button: the button is hidden and the reference
        // is set to null on that copy.
        sampleVideo.mStartBigBtn.setVisibility(GONE);
        sampleVideo.mStartBigBtn = null;
        return sampleVideo;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mStartBigBtn = findViewById(R.id.startBig);
        mFlipBtn = findViewById(R.id.flip);
        mMirrorBtn = findViewById(R.id.mirror);
        mCoverImage = findViewById(R.id.thumbImage);
        rvContent = findViewById(R.id.surface_container);
        overlayContent = findViewById(R.id.overlay_container);
        videoBlackMask = findViewById(R.id.video_black_mask);

        // The cover starts visible when the player is in state -1, normal or error, so an idle or
        // failed player shows its thumbnail.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // The big button has no logic of its own; it replays a click on the regular start button,
        // so both follow the same start/pause path.
        mStartBigBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mStartButton.callOnClick();
            }
        });

        // The back button is hidden and the fullscreen button shown from the start, matching what
        // changeUiToPreparingShow enforces later.
        mBackButton.setVisibility(GONE);
        mFullscreenButton.setVisibility(VISIBLE);
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        // Becomes a no-op after hideContainerUI, which clears this flag.
        if (isCanTouchDoubleUp) {
            super.touchDoubleUp(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * 封面
     */
    public void loadCoverImage(String url, int res) {
        this.mCoverOriginUrl = url;
        this.mDefaultRes = res;
        // MP4 URLs are decoded by Glide into a still frame (frame(10) takes the frame at 10
        // microseconds) with a rounded-corner transform. Other URLs are treated as images, passed
        // through ImageScale.scaleImage with 600 and loaded with the application context, showing
        // res both while loading and on failure.
        if (url != null && Utils.isMp4(url)) {
            Glide.with(mContext)
                    .setDefaultRequestOptions(new RequestOptions()
                            .bitmapTransform(new GlideRoundTransform(10, 1))
                            .frame(10)
                            .fitCenter()
                            .error(res))
                    .load(url)
                    .into(mCoverImage);
        } else {
            Glide.with(getContext().getApplicationContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(0)
                            .fitCenter()
                            .error(res)
                            .placeholder(res)
                    )
                    .load(ImageScale.scaleImage(url, 600))
                    .into(mCoverImage);
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.icon_video_enlarge;
    }

    @Override
    public int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    @Override
    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        CustomManager.getCustomManager(getKey()).initContext(getContext().getApplicationContext());
        return CustomManager.getCustomManager(getKey());
    }

    @Override
    public void releaseVideos() {
        CustomManager.releaseAllVideos(getKey());
    }

    @Override
    public void updateStartImage() {
        // Two kinds of start button are handled. An ENPlayView animates between play and pause
        // over 500 ms and pauses in every state other than playing, error included. An ImageView
        // swaps icons and keeps its current icon in the error state.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
                setViewShowState(mStartBigBtn, INVISIBLE);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView start = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                start.setImageResource(R.mipmap.icon_video_plus);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
            } else {
                start.setImageResource(R.mipmap.icon_video_play);
                // For the ImageView variant the big button is also hidden in the non-playing
                // states.
                setViewShowState(mStartBigBtn, INVISIBLE);
            }
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Returning to the idle UI ends the seek-bar drag override, so the next playback shows its
        // controls again.
        byStartedClick = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartBigBtn, INVISIBLE);
        setViewShowState(mBackButton, INVISIBLE);
        setViewShowState(mFullscreenButton, VISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // After a seek-bar drag, the layout left by the base class is kept instead of forcing the
        // bottom bar visible.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartBigBtn, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartBigBtn, INVISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The flag is set before the base handler runs, so any UI callback it triggers already
        // sees the drag.
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback actually starts, the bottom bar and progress bar are shown and the big
        // button is hidden, whatever byStartedClick says.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartBigBtn, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }


    @Override
    public boolean backFromFull(Context context) {
        // Leaving full screen is delegated to the CustomManager for this player's key.
        return CustomManager.backFromWindowFull(context, getKey());
    }


    /**
     * Detaches the network monitor by setting its receiver and listener fields to null through
     * reflection; reflection errors are only printed. It then clears mContext, so it belongs after
     * any call that still needs this player's context, such as the MP4 branch of loadCoverImage.
     */
    public void cancel() {
        try {
            if (mNetInfoModule != null) {
                Field bRec = NetInfoModule.class.getDeclaredField("mConnectivityBroadcastReceiver");
                bRec.setAccessible(true);
                bRec.set(mNetInfoModule, null);
                Field bRec2 = NetInfoModule.class.getDeclaredField("mNetChangeListener");
                bRec2.setAccessible(true);
                bRec2.set(mNetInfoModule, null);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        mContext = null;
    }

    @Override
    public void clearFullscreenLayout() {
        // Runs only after the full-screen animation has finished; otherwise the call is ignored.
        if (!mFullAnimEnd)
            return;
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // backToProtVideo returns how long to wait for the orientation change, in ms; that
            // delay is dropped when the full-screen animation is off.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // The full-screen copy sits in the activity's content view under getFullId(). It is cast
        // to this class and marked as not full screen before the normal layout is restored.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            CoverVideoPlayerView gsyVideoPlayer = (CoverVideoPlayerView) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        // Example: an orientation delay of 300 with animation on posts backToNormal 300 ms later;
        // with animation off, backToNormal runs at once.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }


    /**
     * Hides every control overlay and turns off double-tap. The bottom container and loading bar
     * references are also set to null, so later code reaching them through these fields finds
     * null.
     */
    public void hideContainerUI() {
        if (mBackButton != null) {
            mBackButton.setVisibility(View.GONE);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(View.GONE);
        }
        if (mStartBigBtn != null) {
            mStartBigBtn.setVisibility(View.GONE);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setVisibility(View.INVISIBLE);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(View.GONE);
            mBottomContainer = null;
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(View.INVISIBLE);
            mLoadingProgressBar = null;
        }
        isCanTouchDoubleUp = false;
    }


    public String getKey() {
        // Key shared by all CustomManager calls in this class. Position -22 is rewritten to 1 and
        // an empty tag to "position:1", and these changes are stored in the fields. Example:
        // position 3 with tag "feed" gives "CoverVideoPlayerView3feed"; position -22 with an empty
        // tag gives "CoverVideoPlayerView1position:1".
        if (mPlayPosition == -22) mPlayPosition = 1;
        if (mPlayTag.isEmpty()) mPlayTag = "position:1";
        return TAG + mPlayPosition + mPlayTag;
    }

    public void setVideoUrl(String url) {
        // Both URL fields get the same value.
        mUrl = url;
        mOriginUrl = url;
    }

    public void setVideoTitle(String title) {
        mTitle = title;
    }

    public void setVideoCache(boolean needCache) {
        mCache = needCache;
    }

    public void cloneState(CoverVideoPlayerView videoPlayer) {
        // Copies state from the argument into this player, not the other way round.
        cloneParams(videoPlayer, this);
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        CoverVideoPlayerView sf = (CoverVideoPlayerView) from;
        CoverVideoPlayerView st = (CoverVideoPlayerView) to;
        // Adds mShowFullAnimation on top of the base copy. Both players must be
        // CoverVideoPlayerView, or the casts throw ClassCastException.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    public CoverVideoPlayerView saveState() {
        // Creates a new, unattached player with this player's context and fills it with this
        // player's parameters.
        CoverVideoPlayerView videoPlayer = new CoverVideoPlayerView(getContext());
        cloneParams(this, videoPlayer);
        return videoPlayer;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the thumbnail are dropped here. The cover stays until onSurfaceUpdated
        // or onSurfaceAvailable hides it directly with setVisibility.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    public void setNeedMute(boolean needMute) {
        // Mute is set on the manager for this key, not on the view.
        CustomManager.getCustomManager(getKey()).setNeedMute(needMute);
    }

    @Override
    public long getDuration() {
        return super.getDuration();
    }

    @Override
    public void seekTo(long time) {
        // With seek fix on, only one seek runs at a time. For example, seekTo(5000) starts, then
        // 8000 and 9000 are only recorded. At buffering end, 9000 differs from 5000, so it is
        // replayed. Until the seek completes or MEDIA_INFO_BUFFERING_END arrives, later seeks are
        // never issued.
        if (isSeekFix) {
            currSeekMs = time;
            if (isSeekComplete) {
                lastSeekMs = time;
                isSeekComplete = false;
                super.seekTo(time);
            }
        } else {
            // Without seek fix, every request is issued, but the flag still reports a seek as
            // pending until the seek completes or buffering ends.
            isSeekComplete = false;
            super.seekTo(time);
        }

    }

    /**
     * False from a seekTo call until buffering ends or the seek completes.
     */
    public boolean isSeekComplete() {
        return isSeekComplete;
    }


    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // With TEXTURE rendering, this is where the cover is hidden.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Non-texture render types hide the cover as soon as the surface exists; TEXTURE waits for
        // onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // The end of buffering also signals that a seek has completed.
            isSeekComplete = true;
            // replay the latest seek requested while the previous one was still buffering
            if (isSeekFix && currSeekMs != lastSeekMs) {
                // The replay goes back through seekTo, which sets lastSeekMs to currSeekMs, so the
                // chain stops once no newer request arrives.
                seekTo(currSeekMs);
            }
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // A seek into buffered data may complete without any buffering-end info event.
        isSeekComplete = true;
        // Whichever of this event and the buffering-end event arrives first issues the waiting
        // seek. The other then finds the two targets equal unless a newer request came in.
        if (isSeekFix && currSeekMs != lastSeekMs) {
            seekTo(currSeekMs);
        }
    }

    /**
     * Takes effect on the next seekTo; a seek already running is not affected.
     */
    public void setSeekFix(boolean seekFix) {
        isSeekFix = seekFix;
    }

}
