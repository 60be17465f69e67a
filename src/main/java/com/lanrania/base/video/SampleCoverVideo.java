/*
 * List-style video player with a cover image, a big start button, a first-play button and an
 * optional play-count badge; both extra buttons forward to the standard start button. The cover
 * layout stays up until a surface is ready, because setViewShowState refuses to hide it. The
 * UI-state overrides keep the extra buttons hidden during playback and leave the bottom bar alone
 * once the user has tapped, which clickedUi tracks. The cover URL and placeholder are kept so the
 * full-screen copy can reload them. Leaving full screen runs its own orientation reset and delay
 * before backToNormal.
 */
package com.lanrania.base.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.R;
import com.lanrania.base.utils.GlideRoundTransform;
import com.lanrania.base.utils.Utils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENPlayView;

public class SampleCoverVideo extends StandardGSYVideoPlayer {


    public ImageView thumbImage;
    public TextView tvPlayCount;
    public LinearLayout layoutPlayCount;
    /**
     * Saved by loadCoverImage and passed on to the full-screen player in startWindowFullscreen,
     * together with placeholderRes.
     */
    public String coverUrl;
    public int placeholderRes;
    /**
     * When true, the play-count badge appears whenever the bottom bar is hidden and disappears
     * whenever the bar is shown.
     */
    public boolean hasPlayCount;
    public ImageView startBig;
    public ImageView startFirst;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        startBig = (ImageView) findViewById(R.id.startBig);
        startFirst = (ImageView) findViewById(R.id.startFirst);
        layoutPlayCount = (LinearLayout) findViewById(R.id.layoutPlayCount);
        tvPlayCount = (TextView) findViewById(R.id.tvPlayCount);
        // For the listed start states the thumbnail layout is made visible.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        startBig.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards to the standard start button, so the start and pause logic stays in one
                // place.
                mStartButton.callOnClick();
            }
        });
        startFirst.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mStartButton.callOnClick();
                // The first-play button hides itself once used; changeUiToNormal shows it again.
                startFirst.setVisibility(GONE);
            }
        });


        setCustomOnClick(true);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    public boolean clickedUi;

    @Override
    public void onClickUiToggle(MotionEvent e) {
        Debuger.printfLog("Sample " + "onClickUiToggle");
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        clickedUi = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both players must be SampleCoverVideo or these casts throw ClassCastException; only the
        // full-animation flag is copied on top of the base parameters.
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Hide requests for the thumbnail layout are dropped; the surface callbacks hide it
        // directly.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        // Example: with hasPlayCount set, hiding mBottomContainer makes layoutPlayCount VISIBLE
        // and showing the bar makes it INVISIBLE. The inner call targets layoutPlayCount, so it
        // does not recurse again.
        if (hasPlayCount && view == mBottomContainer) {
            setViewShowState(layoutPlayCount, visibility == VISIBLE ? INVISIBLE : VISIBLE);
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * 全屏时将对应处理参数逻辑赋值给全屏播放器
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        ((SampleCoverVideo) gsyBaseVideoPlayer).loadCoverImage(coverUrl, placeholderRes);
        return gsyBaseVideoPlayer;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy has its start button hidden and the field nulled;
        // updateStartImage's instanceof checks are false for null, so it skips that copy.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    /**
     * 退出全屏
     */
    @Override
    public void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        // The delay comes from the orientation reset and is forced to 0 when the full-screen
        // animation is off. With 0, backToNormal runs at once; otherwise it runs after that many
        // milliseconds. mOrientationUtils is nulled, so a second call skips the reset.
        int delay = 0;
        if (mOrientationUtils != null) {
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
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        // Finds the full-screen player under the activity's content view by getFullId and clears
        // its full-screen flag if it is present.
        final SampleCoverVideo sampleCoverVideo = vp.findViewById(getFullId());

        if (sampleCoverVideo != null) {
            sampleCoverVideo.mIfCurrentIsFullscreen = false;
        }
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

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample " + "changeUiToPreparingShow");
        // While preparing, the bottom bar is shown and all three start buttons are hidden.
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(startBig, GONE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(startFirst, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingShow");
        // If the user has not tapped, playing hides the bottom bar and every start button; after a
        // tap, the base player's choice stands.
        if (!clickedUi) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(startBig, GONE);
            setViewShowState(startFirst, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingBufferingShow");
        // Buffering follows the same rule as playing.
        if (!clickedUi) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(startBig, GONE);
            setViewShowState(startFirst, INVISIBLE);
        }
    }

    @Override
    public void changeUiToNormal() {
        Debuger.printfLog("Sample " + "changeUiToNormal");
        super.changeUiToNormal();
        // The standard start button is hidden and the first-play button shown again; clickedUi
        // resets, so the next playback begins with the controls hidden.
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(startFirst, VISIBLE);
        clickedUi = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover_list;
    }


    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.icon_video_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.icon_video_shrink;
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
        // Once playback is prepared, only the thin bottom progress bar stays visible.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(startBig, GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(startFirst, INVISIBLE);
    }

    public void loadCoverImage(String path, int res) {
        coverUrl = path;
        placeholderRes = res;
        // Both branches set the options as the request manager's defaults before loading. An MP4
        // path shows its first frame; other paths get rounded corners with res as placeholder. In
        // both cases res is the error image.
        if (Utils.isMp4(path)) {
            Glide.with(getContext().getApplicationContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(0)
                            .centerCrop()
                            .error(res))
                    .load(path)
                    .into(thumbImage);
        } else {
            Glide.with(getContext().getApplicationContext())
                    .setDefaultRequestOptions(RequestOptions
                            .bitmapTransform(new GlideRoundTransform(10, 1))
                            .centerCrop()
                            .error(res)
                            .placeholder(res))
                    .load(path)
                    .into(thumbImage);
        }
    }

    @Override
    public void updateStartImage() {
        // ENPlayView animates to its play shape only while playing; every other state gets the
        // pause shape. A plain ImageView shows icon_video_plus while playing and icon_play_big
        // otherwise, and keeps its current image in the error state.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.icon_video_plus);
            } else if (mCurrentState != CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.icon_play_big);
            }
        }
    }

    public void setHasPlayCount(boolean hasPlayCount) {
        this.hasPlayCount = hasPlayCount;
        // Shows or hides the badge at once; afterwards, while the flag is set, its visibility
        // follows the bottom bar through setViewShowState.
        setViewShowState(layoutPlayCount, hasPlayCount ? VISIBLE : INVISIBLE);
    }

}
