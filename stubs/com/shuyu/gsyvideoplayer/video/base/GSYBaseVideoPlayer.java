// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

/**
 * A video player view. It keeps the source, the play state (CURRENT_STATE_*), the position
 * through its media manager (getGSYVideoManager) and the listeners; turns clicks and touches
 * into play/pause, seeks and UI toggles; shows its controls per state; and opens full screen and
 * small-window copies of itself in the activity. Its controls come from the layout (by the
 * library's id names) or are made here when the layout has none.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener,
        View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;
    protected String mUrl = "";
    protected String mOriginUrl = "";
    protected String mTitle = "";
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected long mSeekOnStart = -1;
    protected long mCurrentPosition;
    protected boolean mHadPlay;
    protected boolean mHadPrepared;
    protected boolean mPostProgress;
    protected boolean mLooping;
    protected float mSpeed = 1f;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mShowFullAnimation = true;
    protected boolean mFullAnimEnd = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mAutoFullWithSize;
    protected boolean mCustomOnClick;
    protected boolean mChangeVolume;
    protected boolean mChangePosition;
    protected boolean mBrightness;
    protected float mDownX;
    protected float mDownY;
    protected long mSeekTimePosition;
    protected int mThreshold = 80;
    protected int mScreenWidth;
    protected int mScreenHeight;
    /** Rotation (degrees) the app gives the video picture. */
    protected int mRotate;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;
    protected OrientationUtils mOrientationUtils;
    protected NetInfoModule mNetInfoModule;
    protected GSYBaseVideoPlayer mFullPlayer;
    protected GSYBaseVideoPlayer mSmallPlayer;

    protected View mStartButton;
    protected ViewGroup mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected ImageView mLockScreen;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextureView mTextureView;
    protected Surface mSurface;

    private GestureDetector mGestureDetector;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0, false);
            }
            if (mPostProgress) postDelayed(this, 300);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** The layout inflated into the player (0: controls only). */
    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // In this stub StandardGSYVideoPlayer's layout id is 0, so its controls are the plain
        // views made below; the library's standard player inflates its own layout, which holds
        // views under these id names.
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mTextureViewContainer = find("surface_container", () -> new FrameLayout(context), 0);
        mThumbImageViewLayout = find("thumb", () -> new RelativeLayout(context), 1);
        mTopContainer = find("layout_top", () -> new LinearLayout(context), -1);
        mBackButton = find("back", () -> new ImageView(context), -1);
        mTitleTextView = find("title", () -> new TextView(context), -1);
        mLoadingProgressBar = find("loading", () -> new ProgressBar(context), -1);
        mLockScreen = find("lock_screen", () -> new ImageView(context), -1);
        mBottomContainer = find("layout_bottom", () -> {
            LinearLayout bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            return bottom;
        }, -1);
        // Without a layout of its own the play button leads the bottom bar, as the app's cover layout has it.
        mStartButton = findIn(mBottomContainer, "start", () -> new ImageView(context));
        mCurrentTimeTextView = findIn(mBottomContainer, "current", () -> new TextView(context));
        mProgressBar = findIn(mBottomContainer, "progress", () -> new SeekBar(context));
        mTotalTimeTextView = findIn(mBottomContainer, "total", () -> new TextView(context));
        mFullscreenButton = findIn(mBottomContainer, "fullscreen", () -> new ImageView(context));
        mBottomProgressBar = find("bottom_progressbar",
                () -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), -1);
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mFullscreenButton != null) mFullscreenButton.setOnClickListener(this);
        if (mBackButton != null) mBackButton.setOnClickListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(this);
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        mGestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) onClickUiToggle(e);
                return super.onSingleTapConfirmed(e);
            }
        });
        if (mCurrentState == -1) setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private interface Maker<V extends View> {
        V make();
    }

    private int idOf(String name) {
        return getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /** The view the layout has under the library's id name, else a new one added to the player (at the index, -1: on top). */
    @SuppressWarnings("unchecked")
    private <V extends View> V find(String name, Maker<V> maker, int index) {
        int id = idOf(name);
        View v = id == 0 ? null : findViewById(id);
        if (v == null) {
            v = maker.make();
            addView(v, Math.min(index, getChildCount()), new LayoutParams(index >= 0 ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    index >= 0 ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    index >= 0 ? Gravity.NO_GRAVITY : Gravity.BOTTOM));
        }
        return (V) v;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V findIn(ViewGroup parent, String name, Maker<V> maker) {
        int id = idOf(name);
        View v = id == 0 ? null : findViewById(id);
        if (v == null) {
            v = maker.make();
            if (parent != null) parent.addView(v);
        }
        return (V) v;
    }

    // ---- source and playback

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, cachePath, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mMapHeadData = mapHeadData;
        mTitle = title;
        if (mTitleTextView != null && title != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Keeps the source; nothing is prepared until playback starts. */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    /** Prepares the source on the media manager (taking it from any other player) and starts when it is prepared. */
    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        if (mNetInfoModule == null) {
            // The network listener here ignores every change in network state; the library's
            // listener records each change of state.
            mNetInfoModule = new NetInfoModule(getContext(), state -> { });
        }
        mNetInfoModule.onHostResume();
        addTextureView();
        mHadPrepared = false;
        manager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
    }

    protected void addTextureView() {
        if (mTextureViewContainer == null) return;
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) {
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                onSurfaceAvailable(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                onSurfaceDestroyed(mSurface);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                onSurfaceUpdated(mSurface);
            }
        });
        mTextureViewContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    protected void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
        getGSYVideoManager().setDisplay(surface);
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    protected boolean onSurfaceDestroyed(Surface surface) {
        getGSYVideoManager().setDisplay(null);
        mSurface = null;
        return true;
    }

    /** Start/pause/resume by state, as the start button does. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) return;
        // In this stub the start goes ahead on any network; the library's standard player can
        // first ask the user in a Wi-Fi dialog when mNeedShowWifiTip is on and the device is not
        // on Wi-Fi.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == -1) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    /** Called when prepared: seeks to the start position and plays. */
    protected void startAfterPrepared() {
        mHadPrepared = true;
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        mHadPlay = true;
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) return;
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = manager.getCurrentPosition();
            manager.pause();
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (seek && mCurrentPosition > 0) manager.seekTo(mCurrentPosition);
        manager.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void seekTo(long position) {
        getGSYVideoManager().seekTo(position);
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void release() {
        if (isCurrentMediaListener()) releaseVideos();
        mHadPlay = false;
        if (mNetInfoModule != null) mNetInfoModule.onHostPause();
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    public void clearCurrentCache() {
        getGSYVideoManager().clearCache(getContext(), mCachePath, mUrl);
    }

    /** The shared manager; players with their own manager override this. */
    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    // ---- manager callbacks

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        startAfterPrepared();
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    /** Another player took the manager, or playback was released. */
    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        if (mTextureViewContainer != null && mTextureView != null) mTextureViewContainer.removeView(mTextureView);
        if (mNetInfoModule != null) mNetInfoModule.onHostPause();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mProgressBar != null && percent > 0) mProgressBar.setSecondaryProgress(percent);
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    /**
     * Nothing happens on a video size change in this stub; the library lays its render view out
     * again for the new video size.
     */
    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    // ---- state and UI

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                startProgressTimer();
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                startProgressTimer();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                setTextAndProgress(0, true);
                changeUiToCompleteShow();
                break;
            default:
                break;
        }
        if (mGSYStateUiListener != null) mGSYStateUiListener.onStateChanged(state);
    }

    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    /** The start button's picture for the state (android's play/pause drawables unless overridden). */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /**
     * This and getShrinkImageRes give the same system zoom icon in this stub, so the fullscreen
     * button looks the same entering and leaving full screen; the library gives separate enlarge
     * and shrink drawables of its own.
     */
    protected int getEnlargeImageRes() {
        return android.R.drawable.ic_menu_zoom;
    }

    protected int getShrinkImageRes() {
        return android.R.drawable.ic_menu_zoom;
    }

    // ---- progress

    protected void startProgressTimer() {
        cancelProgressTimer();
        mPostProgress = true;
        postDelayed(progressTask, 300);
    }

    protected void cancelProgressTimer() {
        mPostProgress = false;
        removeCallbacks(progressTask);
    }

    /** Moves the seek bar and the time texts to the current position. */
    protected void setTextAndProgress(int secProgress, boolean forceChange) {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        setProgressAndTime(duration > 0 ? position * 100 / duration : 0, secProgress, position, duration, forceChange);
    }

    /** Moves the seek bar to progress (percent) and the time texts to position of duration. */
    protected void setProgressAndTime(long progress, long secProgress, long position, long duration, boolean forceChange) {
        if (mProgressBar != null && (forceChange || !mProgressBar.isPressed())) {
            mProgressBar.setProgress((int) progress);
            if (secProgress > 0) mProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress((int) progress);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        if (mTotalTimeTextView != null && duration > 0) mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            else mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
        }
        long duration = getDuration();
        if (duration > 0) seekTo(seekBar.getProgress() * duration / 100);
        startProgressTimer();
    }

    // ---- touch

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                clearFullscreenLayout();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton && mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        } else if (v == mThumbImageViewLayout) {
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
                startPlayLogic();
            }
        } else if (v == mTextureViewContainer && mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
            else mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
        }
    }

    /** Drags on the video: sideways seeks (when touch is on for this mode), up/down changes volume (right half) or brightness. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangeVolume = false;
                mChangePosition = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(y - mDownY);
                boolean touchAllowed = mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
                if (touchAllowed && !mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                }
                if (mChangePosition) {
                    long duration = getDuration();
                    mSeekTimePosition = Math.max(0, Math.min(duration,
                            (long) (getCurrentPositionWhenPlaying() + deltaX * duration / Math.max(1, getWidth()))));
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
                } else if (mChangeVolume && mVideoAllCallBack != null) {
                    mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this);
                } else if (mBrightness && mVideoAllCallBack != null) {
                    mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && getDuration() > 0) {
                    seekTo(mSeekTimePosition);
                }
                break;
            default:
                break;
        }
        if (mGestureDetector != null) mGestureDetector.onTouchEvent(event);
        return false;
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            if (absDeltaX >= mThreshold) {
                mChangePosition = true;
            } else if (mDownX < getWidth() * 0.5f) {
                mBrightness = true;
            } else {
                mChangeVolume = true;
            }
        }
    }

    /** A double tap plays or pauses. */
    protected void touchDoubleUp(MotionEvent e) {
        if (!mHadPlay) return;
        clickStartIcon();
    }

    /** A tap on the video shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer == null) return;
        boolean shown = mBottomContainer.getVisibility() == VISIBLE;
        // Shown controls stay until the next tap in this stub; the library also hides them by
        // itself after a timer.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setViewShowState(mBottomContainer, shown ? INVISIBLE : VISIBLE);
            setViewShowState(mTopContainer, shown ? INVISIBLE : VISIBLE);
            setViewShowState(mStartButton, shown ? INVISIBLE : VISIBLE);
            setViewShowState(mBottomProgressBar, shown ? VISIBLE : INVISIBLE);
        }
    }

    // ---- full screen and small window

    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    public int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    /** The full screen copy when it is showing, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null && mFullPlayer.getParent() != null ? mFullPlayer : this;
    }

    public GSYBaseVideoPlayer getFullWindowPlayer() {
        return mFullPlayer;
    }

    private GSYBaseVideoPlayer copy(Context context) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            try {
                return getClass().getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("a " + getClass().getName() + " can't be copied", e2);
            }
        }
    }

    /** Shows a full screen copy of this player over the activity; it takes the media manager's events. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored in this stub; the library hides the action bar and
        // status bar as they ask, and can animate and rotate into full screen.
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewById(getFullId());
        if (old != null) vp.removeView(old);
        GSYBaseVideoPlayer full = copy(activity);
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        vp.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (isCurrentMediaListener()) {
            manager.setLastListener(this);
            manager.setListener(full);
        }
        if (mFullscreenButton != null) mFullscreenButton.setImageResource(getShrinkImageRes());
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        mIfCurrentIsFullscreen = true;
        return full;
    }

    /** Leaves full screen: the full screen copy goes, this player takes the events back. */
    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) delay = 0;
        if (delay == 0) backToNormal();
        else postDelayed(this::backToNormal, delay);
    }

    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup vp = activity == null ? null : activity.findViewById(android.R.id.content);
        View oldF = vp == null ? null : vp.findViewById(getFullId());
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYBaseVideoPlayer normal = manager.lastListener() instanceof GSYBaseVideoPlayer
                ? (GSYBaseVideoPlayer) manager.lastListener() : this;
        normal.resolveNormalVideoShow(oldF, vp, oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null);
    }

    /** Back from full screen: the full screen view goes, this player takes its state and the media manager's events. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null && oldF != this) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null && gsyVideoPlayer != this) {
            mCurrentState = gsyVideoPlayer.mCurrentState;
            mHadPlay = gsyVideoPlayer.mHadPlay;
            mRotate = gsyVideoPlayer.mRotate;
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.lastListener() != null) {
            manager.setListener(manager.lastListener());
            manager.setLastListener(null);
        }
        mIfCurrentIsFullscreen = false;
        mFullPlayer = null;
        setStateAndUi(mCurrentState);
        if (mFullscreenButton != null) mFullscreenButton.setImageResource(getEnlargeImageRes());
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    /** Leaves this activity's full screen window if there is one; true if there was. */
    protected boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    /** Shows a small copy of the player at the bottom right of the activity; it takes the events. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewById(getSmallId());
        if (old != null) vp.removeView(old);
        GSYBaseVideoPlayer small = copy(activity);
        small.mIfCurrentIsFullscreen = false;
        small.setId(getSmallId());
        cloneParams(this, small);
        vp.addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        mSmallPlayer = small;
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (isCurrentMediaListener()) {
            manager.setLastListener(this);
            manager.setListener(small);
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, small);
        return small;
    }

    public void hideSmallVideo() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View small = vp.findViewById(getSmallId());
        if (small != null) vp.removeView(small);
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.lastListener() != null) {
            manager.setListener(manager.lastListener());
            manager.setLastListener(null);
        }
        mSmallPlayer = null;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, this);
    }

    /** Copies source, state and settings from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mHadPlay = from.mHadPlay;
        to.mNeedLockFull = from.mNeedLockFull;
        // In this stub mRotate is only carried between players and never applied to the picture;
        // the library rotates its render view by it.
        to.mRotate = from.mRotate;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
        to.setStateAndUi(from.mCurrentState);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        onConfigurationChanged(activity, newConfig, orientationUtils, true, true);
    }

    /** Landscape opens full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils is ignored in this stub; the library turns it back on when the screen
        // leaves landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mIfCurrentIsFullscreen) {
            backFromFull(activity);
        }
    }

    // ---- settings

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        getGSYVideoManager().setSpeed(speed, false);
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        mIfCurrentIsFullscreen = fullscreen;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /**
     * This and setLockLand only store the value in this stub; the library's
     * OrientationUtils-driven full screen rotation reads them.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /**
     * Only stored in this stub, which never requests audio focus; the library releases playback on
     * a loss of audio focus when this is true.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /** Whether the app handles the start button's clicks itself. */
    public void setCustomOnClick(boolean customOnClick) {
        mCustomOnClick = customOnClick;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mThumbImageView = view;
    }
}
