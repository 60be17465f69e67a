/*
 * Lets the user shift a camera video's start time against the group's recorded data on a timeline,
 * and mark the video for deletion. initData asks VideoViewModel to load the group, and the real
 * screen setup waits for refreshEvent. That setup sizes the layout, starts the player paused, and
 * binds VtlvAlignView, whose callbacks seek the player and push the offset into the overlay. While
 * isPlay is true, updateTimerThread runs every 100 ms and moves the timeline to follow the player.
 * Leaving the screen posts a clone of VideoAlignInfo on RxBus, carrying the relative offset and
 * flip flag or the delete flag, then finishes.
 */
package com.lanrania.video.ui.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.model.VideoAlignInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.base.widgets.CoverVideoPlayerView;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.video.BR;
import com.lanrania.video.R;
import com.lanrania.video.databinding.ActivityVideoAlignDataBinding;
import com.lanrania.video.ui.popup.AlignGuidePopupView;
import com.lanrania.video.ui.popup.DeleteVideoPopupView;
import com.lanrania.video.ui.popup.NoVideoDataPopupView;
import com.lanrania.video.ui.popup.TipPopupView;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.VideoDetailView;
import com.lanrania.video.widgets.videotimelineview.VtlvAlignView;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.FontUtils;
import unnamed.Logger2;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.ScreenUtils2;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.VideoResourceReleaser;
import unnamed.ViewModelFactory;

public class VideoAlignDataActivity extends BaseActivity<ActivityVideoAlignDataBinding, VideoViewModel> {

    private static final String TAG = VideoAlignDataActivity.class.getSimpleName();

    /**
     * Public so the injector can assign it from the Intent extra. initData and most handlers
     * dereference it without a null check, so it must be set before initData runs. Results are
     * posted as clones, so this object itself is not modified here.
     */
    public VideoAlignInfo videoAlignInfo;

    /**
     * Same object as binding.videoView, assigned in initData; code below uses both names for the
     * one player.
     */
    private CoverVideoPlayerView videoView1;

    /**
     * Assigned only in the refreshEvent observer, and only when viewModel.currentVideoPath is
     * empty.
     */
    private String videoUrl1;

    /**
     * Kept in step with barStart's selected state by setPlaying. updateTimerThread keeps running
     * only while this is true, and onPrepared pauses the freshly started player unless it is true.
     */
    private boolean isPlay = false;

    /**
     * Created on the activity's thread, so updateTimerThread runs on that thread's looper and may
     * touch views.
     */
    private final Handler customHandler = new Handler();

    /**
     * Delay in milliseconds between polls of the player position, so about ten timeline updates
     * per second.
     */
    private final static int INVALIDATE_TIMES = 100;

    /**
     * Held in a field so the NextStepListener inside showGuide can call navType on the popup it
     * belongs to.
     */
    AlignGuidePopupView popupView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_align_data;
    }

    @Override
    public void initParam() {
        // initData reads videoAlignInfo, so the injection must already have filled it by then.
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.video_mainBackground));
        StatusBarHelper2.setNavigationBarColor(this, Color.parseColor("#252225"));
        setupFullScreenInsets(binding.mainBody);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {
                // Choosing Delete posts a clone with isDelete set and finishes without saving the
                // offset. Cancel only closes the dialog.
                ConfirmPopupView confirmPopupView = new DeleteVideoPopupView(VideoAlignDataActivity.this, 0);
                confirmPopupView.setTitleContent(ResourcesUtil.getString(R.string.video_tip), ResourcesUtil.getString(R.string.video_delete_tip), null);
                confirmPopupView.setCancelText(ResourcesUtil.getString(R.string.cancel));
                confirmPopupView.setConfirmText(ResourcesUtil.getString(R.string.delete2));
                confirmPopupView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The clone, not videoAlignInfo, carries the delete flag to RxBus.
                        VideoAlignInfo videoAlignInfoClone = videoAlignInfo.clone();
                        videoAlignInfoClone.isDelete = true;
                        RxBus.getDefault().post(videoAlignInfoClone);
                        finish();
                    }
                }, null);
                new XPopup.Builder(VideoAlignDataActivity.this)
                        .hasNavigationBar(false)
                        .isDarkTheme(true)
                        .isDestroyOnDismiss(true)
                        .borderRadius(ScreenUtils2.dp2px(VideoAlignDataActivity.this, 14))
                        .popupWidth(ScreenUtils2.getScreenWidth(VideoAlignDataActivity.this) - ScreenUtils2.dp2px(VideoAlignDataActivity.this, 52) * 2)
                        .asCustom(confirmPopupView)
                        .show();
            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                saveAndBack();
            }
        });
        FontUtils.changeFonts(binding.titleBar, this);
        ConstraintLayout.LayoutParams titleBarLayoutParams = (ConstraintLayout.LayoutParams) binding.titleBar.getLayoutParams();
        // Pushes the title bar below the status bar, because setupFullScreenInsets lets the
        // content extend under it.
        titleBarLayoutParams.topMargin = StatusBarUtils.getStatusBarMargin();
        binding.titleBar.setLayoutParams(titleBarLayoutParams);
        // Types 1, 2 and 3 pick a title string; any other type leaves the layout's own title text.
        if (videoAlignInfo.getVideoType() == 1) {
            binding.videoTitle.setText(R.string.video_gopro_video);
        } else if (videoAlignInfo.getVideoType() == 2) {
            binding.videoTitle.setText(R.string.video_dji_video);
        } else if (videoAlignInfo.getVideoType() == 3) {
            binding.videoTitle.setText(R.string.video_insta360_video);
        }
        videoView1 = binding.videoView;
        videoView1.hideContainerUI();
        // Content views are filled only once viewModel.refreshEvent fires; this call only starts
        // that load.
        showLoading("");
        viewModel.initData(videoAlignInfo.groupId, true, videoAlignInfo);
        viewModel.hasLoadedScores = false;
    }

    /**
     * Detects a portrait or square video from the file's metadata. With rotation 0 or 180 it is
     * portrait if height >= width; with 90 or 270 it is portrait if width >= height. Any other
     * rotation value never matches. In that case it re-chains the constraints so the video body
     * sits above the align button, then the video bar, then the timeline, and gives the body the
     * displayed aspect ratio. Example: 1920x1080 at rotation 90 gives radio 1080/1920 = 0.5625 and
     * ratio "1080:1920".
     */
    public void checkVerticalVideo() {
        PLMediaFile file = new PLMediaFile(videoAlignInfo.goproVideoPath);
        if (((file.getVideoRotation() == 0 || file.getVideoRotation() == 180) && file.getVideoHeight() >= file.getVideoWidth())
                || ((file.getVideoRotation() == 90 || file.getVideoRotation() == 270) && file.getVideoWidth() >= file.getVideoHeight())) {
            ConstraintLayout.LayoutParams bodyLayoutParams = (ConstraintLayout.LayoutParams) binding.videoBody.getLayoutParams();
            bodyLayoutParams.setMargins(0, DensityUtils.dp2px(this, 3), 0, 0);
            float radio;
            if ((file.getVideoRotation() == 0 || file.getVideoRotation() == 180)) {
                radio = (float) file.getVideoWidth() / (float) file.getVideoHeight();
                bodyLayoutParams.dimensionRatio = file.getVideoWidth() + ":" + file.getVideoHeight();
            } else {
                radio = (float) file.getVideoHeight() / (float) file.getVideoWidth();
                bodyLayoutParams.dimensionRatio = file.getVideoHeight() + ":" + file.getVideoWidth();
            }
            bodyLayoutParams.bottomToTop = binding.btnAlign.getId();
            binding.videoBody.setLayoutParams(bodyLayoutParams);

            ConstraintLayout.LayoutParams alignLayoutParams = (ConstraintLayout.LayoutParams) binding.btnAlign.getLayoutParams();
            alignLayoutParams.topMargin = 0;
            // -1 is ConstraintLayout's unset value, so this drops the old top-to-bottom link
            // before the new bottom-to-top one takes over.
            alignLayoutParams.topToBottom = -1;
            alignLayoutParams.bottomToTop = binding.videoBar.getRoot().getId();
            binding.btnAlign.setLayoutParams(alignLayoutParams);

            FrameLayout.LayoutParams flVBLayoutParams = (FrameLayout.LayoutParams) binding.vBtnAlign.getLayoutParams();
            int margin = DensityUtils.dp2px(this, 2);
            flVBLayoutParams.setMargins(margin, margin, margin, margin);
            binding.vBtnAlign.setLayoutParams(flVBLayoutParams);

            ConstraintLayout.LayoutParams barBackwardLayoutParams = (ConstraintLayout.LayoutParams) binding.videoBar.getRoot().getLayoutParams();
            barBackwardLayoutParams.topToBottom = -1;
            barBackwardLayoutParams.bottomToTop = binding.vtlvAlignView.getId();
            binding.videoBar.getRoot().setLayoutParams(barBackwardLayoutParams);

            ConstraintLayout.LayoutParams vtlvLayoutParams = (ConstraintLayout.LayoutParams) binding.vtlvAlignView.getLayoutParams();
            vtlvLayoutParams.topToBottom = -1;
            binding.vtlvAlignView.setLayoutParams(vtlvLayoutParams);
            // radio is the displayed width over height, so a portrait file always gives a value of
            // 1 or less.
            binding.videoView.setIsVerticalVideo(true, radio);
        }
        // Reached whether or not the layout changed, so the media file is always released.
        file.release();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VideoViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VideoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndBack();
            }
        });

        // Starting posts updateTimerThread with no delay to begin the polling loop. Pausing only
        // clears isPlay, and the loop then stops itself on its next run.
        binding.videoBar.barStart.setOnClickListener(view -> {
                    if (isPlay) {
                        setPlaying(false);
                        videoPause(videoView1);
                    } else {
                        setPlaying(true);
                        startPlayOrResume(videoView1);
                        customHandler.postDelayed(updateTimerThread, 0);
                    }
                }
        );
        binding.btnAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles align mode and mirrors the button's new selected state onto the video
                // mask and the timeline.
                binding.btnAlign.setSelected(!binding.btnAlign.isSelected());
                binding.videoMask.setSelected(binding.btnAlign.isSelected());
                binding.vtlvAlignView.setAlignMode(binding.btnAlign.isSelected());
            }
        });
        binding.btnFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.videoView.onFlip();
            }
        });
        binding.videoBar.barBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps are only taken when the timeline allows them; onOffsetWardChanged dims the
                // buttons to match.
                if (binding.vtlvAlignView.isCanBackward()) {
                    binding.vtlvAlignView.backward();
                }
            }
        });
        binding.videoBar.barForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.vtlvAlignView.isCanForward()) {
                    binding.vtlvAlignView.forward();
                }
            }
        });
        // Each emission rebuilds the whole screen. The layout is checked first, then the detail
        // view is filled, the player is restarted and the timeline listener is registered again.
        // Last, it shows either the first-run guide or the auto-align tip. The guide's final step
        // also calls showTipPopupView, so both paths end at the tip.
        viewModel.refreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer dataIndex) {
                Logger2.i("onChanged");
                if (TextUtils.isEmpty(viewModel.currentVideoPath)) {
                    videoUrl1 = videoAlignInfo.goproVideoPath;
                    binding.videoBar.barFullScreen.setVisibility(View.GONE);
                }
                checkVerticalVideo();
                initVideoData(binding.videoView, dataIndex);
                initVideo();
                loadThumbLineView();

                if (isShowGuide()) {
                    showGuide();
                } else {
                    showTipPopupView();
                }
            }
        });
    }

    private boolean isShowGuide() {
        // The guide shows until the preference "AlignGuidePopupView3" is true; nothing in this
        // class writes that preference.
        return !SharedPreferenceUtils.getBooleanSP(this, "AlignGuidePopupView3", false);
    }

    private void initVideo() {
        // Play position 1 marks this player, and videoSeekTo mutes only position 1 while it seeks.
        initVideoView(videoView1, videoUrl1, "videoView1", 1, new GSYSampleCallBack() {

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.i("videoView1 onPrepared");
                // initVideoView ends with startPlayLogic, which starts playback. Pausing here
                // leaves the video stopped on its first frame until the user presses play.
                if (!isPlay) {
                    videoPause(videoView1);
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {
                Logger2.i("videoView1 onComplete");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.i("videoView1 onAutoComplete");
                // Clearing isPlay here lets updateTimerThread stop on its next run.
                setPlaying(false);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                // A tap on empty video space can switch align mode on but never off.
                if (!binding.btnAlign.isSelected()) {
                    binding.btnAlign.performClick();
                }
            }
        }, new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                Logger2.i("videoView1 onStateChanged:" + state);
            }
        });
        // Restores a flip saved earlier: saveAndBack stores 1 whenever the view's flip rotation is
        // non-zero.
        if (videoAlignInfo.thirdRotateGopro == 1) {
            binding.videoView.onFlip();
        }
    }

    private void initVideoData(VideoDetailView videoDetailView1, int dataIndex) {
        if (videoDetailView1 != null) {
            videoDetailView1.setObdDetails(viewModel.groupDetails.obd);
            // Height is 9/16 of the display width in integer math; for example, 1080 gives 9720 /
            // 16 = 607.
            videoDetailView1.initView(DeviceUtils.getDisplayWidth() * 9 / 16);
            videoDetailView1.loadVideo(dataIndex);
            // Loads from dataIndex, then moves the cursor to viewModel.startDataIndex.
            videoDetailView1.setCurIndex(viewModel.startDataIndex);
        }
    }

    /**
     * Releases the player first so a repeat refreshEvent reconfigures it instead of stacking a
     * second playback. It disables touch gestures in normal and full screen, sets the cover from
     * the URL, sets the start seek to 0, attaches the callbacks and then starts playback. Does
     * nothing when videoView is null.
     */
    private void initVideoView(CoverVideoPlayerView videoView, String url, String tag, int position, VideoAllCallBack videoCallBack, GSYStateUiListener listener) {
        if (videoView != null) {
            videoView.release();
            VideoResourceReleaser.optionPlayer(videoView, url, true, "");
            videoView.hideContainerUI();
            videoView.setIsTouchWiget(false);
            videoView.setIsTouchWigetFull(false);
            videoView.setPlayTag(tag);
            videoView.setPlayPosition(position);
            videoView.loadCoverImage(url, 0);
            videoView.setSeekOnStart(0);
            videoView.setVideoAllCallBack(videoCallBack);
            videoView.setGSYStateUiListener(listener);
            videoView.setSeekFix(true);
            videoView.startPlayLogic();
        }
    }

    private void videoViewRelease(CoverVideoPlayerView videoView) {
        if (videoView != null) {
            // Puts the manager's previous listener back as the current one and clears the saved
            // one before cancelling this view.
            videoView.getGSYVideoManager().setListener(videoView.getGSYVideoManager().lastListener());
            videoView.getGSYVideoManager().setLastListener(null);
            videoView.cancel();
        }
    }

    private void startPlayOrResume(CoverVideoPlayerView videoView) {
        if (videoView != null) {
            // A player already in a playing state is resumed without seeking (false argument);
            // otherwise playback is started from the beginning.
            if (videoView.isInPlayingState()) {
                videoView.onVideoResume(false);
            } else {
                videoView.startPlayLogic();
            }
        }
    }

    private void videoPause(CoverVideoPlayerView videoView) {
        if (videoView != null) {
            videoView.onVideoPause();
        }
    }

    /**
     * Starts and then pauses the player before seeking, and keeps position 1 muted during that
     * brief start. The target is clamped to [1, duration - 1]. For example, with duration 60000, a
     * time of 70000 becomes 59999 and a time of -5 becomes 1. With duration 0, min(-1, time) is at
     * most -1 and max gives 1.
     */
    private void videoSeekTo(CoverVideoPlayerView videoView, long time) {
        if (videoView != null) {
            if (videoView.getPlayPosition() == 1) {
                videoView.setNeedMute(true);
            }
            startPlayOrResume(videoView);
            videoView.onVideoPause();
            time = Math.max(1, Math.min(videoView.getDuration() - 1, time));
            videoView.seekTo(time);
            if (videoView.getPlayPosition() == 1) {
                videoView.setNeedMute(false);
            }
        }
    }

    /**
     * The only place that changes isPlay, so the flag and the play button's selected state never
     * drift apart.
     */
    private void setPlaying(boolean isPlay) {
        this.isPlay = isPlay;
        binding.videoBar.barStart.setSelected(this.isPlay);
    }

    private void loadThumbLineView() {
        binding.vtlvAlignView.setOnVtlvAlignListener(new VtlvAlignView.AlignListener() {
            @Override
            public void onProgressChanged(long time, long videoIndex) {
                // Dragging the timeline stops playback, updates the time label, seeks the player,
                // and refreshes the overlay and black mask.
                setPlaying(false);
                Logger2.i("onProgressChanged:time:" + time + ",time2:" + videoIndex);
                binding.videoBar.barCurrent.setText(formatTime(time));
                videoSeekTo(videoView1, videoIndex);
                binding.videoView.alignRefreshOverlay();
                checkVideoBlackMask();
            }

            @Override
            public void onOffsetChanged(long time, long videoIndex) {
                // The offset is measured from the timeline's default and then negated for the
                // overlay. When canGoProEdit is 1, goproVideoBaseStartTime is added before the
                // negation. Example: offset 5000, default 3000, base 1000 gives -(2000 + 1000) =
                // -3000; without edit it gives -2000.
                long offsetTime = binding.vtlvAlignView.getOffsetTime() - binding.vtlvAlignView.getDefaultOffsetTime();
                if (videoAlignInfo.canGoProEdit == 1) {
                    offsetTime = -(offsetTime + videoAlignInfo.goproVideoBaseStartTime);
                } else {
                    offsetTime = -(offsetTime);
                }
                binding.videoView.setOffsetIndex(offsetTime);
                Logger2.i("onOffsetChanged:offsetIndex:" + offsetTime + " " + viewModel.startDataIndex + ",time2:" + videoIndex);
                setPlaying(false);
                videoSeekTo(videoView1, videoIndex);
                checkVideoBlackMask();
            }

            @Override
            public void onOffsetLongTouch(boolean isAligning) {
                // During a long touch, align mode is shown as on and the button is disabled, so a
                // tap cannot toggle it mid-drag.
                binding.btnAlign.setSelected(isAligning);
                binding.btnAlign.setEnabled(!binding.btnAlign.isSelected());
                binding.videoMask.setSelected(isAligning);
            }

            @Override
            public void onOffsetWardChanged() {
                // Full opacity when a step is possible, half when it is not.
                binding.videoBar.barBackward.setAlpha(binding.vtlvAlignView.isCanBackward() ? 1.0f : 0.5f);
                binding.videoBar.barForward.setAlpha(binding.vtlvAlignView.isCanForward() ? 1.0f : 0.5f);
            }
        });
        binding.vtlvAlignView.setCursor(true);
        binding.vtlvAlignView.setData(viewModel, videoAlignInfo, this);
        binding.videoBar.barCurrent.setText(formatTime(0));
        // The duration label uses the timeline's lap duration, read after setData has given the
        // timeline its data.
        binding.videoBar.barDuration.setText(formatTime(binding.vtlvAlignView.getLapDuration()));
    }

    /**
     * Formats as minutes:seconds with two-digit seconds and no hour rollover; negative input shows
     * as 0:00. Examples: 125999 ms is 125 s, giving "2:05"; 3725000 ms gives "62:05".
     */
    private String formatTime(long ms) {
        ms = Math.max(0, ms);
        long seconds = ms / 1000;
        long bigSeconds = seconds / 60;
        long smallSeconds = seconds % 60;
        return bigSeconds + ":" + (smallSeconds >= 10 ? smallSeconds : ("0" + smallSeconds));
    }

    /**
     * While playing, timeline time is the player position minus the timeline's offset. The UI is
     * not updated when that difference is exactly 0 and the player is still in a playing state.
     * The runnable reposts itself every INVALIDATE_TIMES ms; once isPlay is false it removes
     * pending copies and stops. The black mask is checked on every run, including the last.
     */
    private final Runnable updateTimerThread = new Runnable() {
        public void run() {
            if (isPlay) {
                long time = videoView1.getCurrentPositionWhenPlaying() - binding.vtlvAlignView.getOffsetTime();
                if (time != 0 || !videoView1.isInPlayingState()) {
                    binding.videoBar.barCurrent.setText(formatTime(time));
                    binding.vtlvAlignView.seekTime(time, false);
                }
                customHandler.postDelayed(this, INVALIDATE_TIMES);
            } else {
                customHandler.removeCallbacks(updateTimerThread);
            }
            checkVideoBlackMask();
        }
    };

    @Override
    public void onPause() {
        Logger2.i("onPause");
        super.onPause();
        setPlaying(false);
        videoPause(videoView1);
    }

    @Override
    public void onResume() {
        Logger2.i("onResume");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the timeline, then this player's manager listeners, then every GSY video. Any
        // exception from the global release is ignored.
        super.onDestroy();
        binding.vtlvAlignView.release();
        videoViewRelease(videoView1);
        try {
            GSYVideoManager.releaseAllVideos();
        } catch (Exception exception) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger2.i("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.i("onStop");
        // Removes a pending poll so the loop does not run while the activity is stopped.
        customHandler.removeCallbacks(updateTimerThread);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then onBack posts the result and calls finish
        // again.
        super.onBackPressed();
        onBack();
    }

    private void showTipPopupView() {
        // The tip shows only for an auto-aligned video that has not been edited. If the IMU time
        // is invalid but the creation time is valid, it shows the no-data popup. In every other
        // case it shows a one-button tip, whose text depends only on isImuTimeVail.
        if (videoAlignInfo.isAutoAligned && !videoAlignInfo.isEdit) {//是否提示
            if (!videoAlignInfo.isImuTimeVail && videoAlignInfo.isCreateTimeVail) {
                NoVideoDataPopupView noVideoDataPopupView = new NoVideoDataPopupView(this);
                new XPopup.Builder(VideoAlignDataActivity.this)
                        .hasNavigationBar(false)
                        .isDarkTheme(true)
                        .isDestroyOnDismiss(true)
                        .popupWidth(ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 46) * 2)
                        .asCustom(noVideoDataPopupView)
                        .show();
            } else {
                int messageId = videoAlignInfo.isImuTimeVail ? R.string.video_auto_algin_tip : R.string.video_auto_algin_imu_tip;
                ConfirmPopupView confirmPopupView = new TipPopupView(this, 0);
                confirmPopupView.setTitleContent(null, getString(messageId), null);
                confirmPopupView.setConfirmText(getString(R.string.ok));
                confirmPopupView.isHideCancel = true;
                new XPopup.Builder(VideoAlignDataActivity.this)
                        .hasNavigationBar(false)
                        .isDarkTheme(true)
                        .isDestroyOnDismiss(true)
                        .borderRadius(ScreenUtils2.dp2px(this, 14))
                        .popupWidth(ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 25) * 2)
                        .asCustom(confirmPopupView)
                        .show();
            }
        }
    }

    public void onBack() {
        saveAndBack();
    }

    /**
     * Saves the offset relative to the timeline default, with no base start time and no negation;
     * for example, 5000 - 3000 = 2000. The flip flag is 1 for any non-zero flip rotation. The
     * clone carries isDelete false, then the activity finishes.
     */
    private void saveAndBack() {
        VideoAlignInfo videoAlignInfoClone = videoAlignInfo.clone();
        long offsetTime = binding.vtlvAlignView.getOffsetTime();
        long defaultTime = binding.vtlvAlignView.getDefaultOffsetTime();
        offsetTime = offsetTime - defaultTime;
        Logger2.i("getOffsetTime:" + binding.vtlvAlignView.getOffsetTime() + " getDefaultOffsetTime:" + binding.vtlvAlignView.getDefaultOffsetTime() + " offsetTime:" + offsetTime);
        videoAlignInfoClone.isDelete = false;
        videoAlignInfoClone.setOffsetTime(offsetTime);
        videoAlignInfoClone.thirdRotateGopro = (binding.videoView.getFlipRotation() != 0 ? 1 : 0);
        RxBus.getDefault().post(videoAlignInfoClone);
        finish();
    }

    private void showGuide() {
        Logger2.i(TAG + ",showGuide");
        // The guide calls next with each step. Step 0 points at the align button. Step 1 turns
        // align mode on and passes four points: the timeline's position shifted 94dp down, the
        // video body origin, the align button, and the body's width and height packed into a
        // Point. Step 2 points at the flip button, and step 3 opens the tip popup. Other step
        // values do nothing.
        popupView = new AlignGuidePopupView(this,
                0, new AlignGuidePopupView.NextStepListener() {
            @Override
            public void next(int step) {
                int[] location = new int[2];
                switch (step) {
                    case 0:
                        binding.vBtnAlign.getLocationOnScreen(location);
                        popupView.navType(new Point(location[0], location[1]));
                        break;
                    case 1:
                        binding.btnAlign.callOnClick();
                        binding.vtlvAlignView.getLocationOnScreen(location);
                        int[] body = new int[2];
                        binding.videoBody.getLocationOnScreen(body);
                        int[] alignButtonLocation = new int[2];
                        binding.vBtnAlign.getLocationOnScreen(alignButtonLocation);
                        popupView.navType(
                                new Point(location[0], location[1] + DensityUtils.dp2px(VideoAlignDataActivity.this, 94)),
                                new Point(body[0], body[1]),
                                new Point(alignButtonLocation[0], alignButtonLocation[1]),
                                new Point(binding.videoBody.getWidth(), binding.videoBody.getHeight()));
                        break;
                    case 2:
                        binding.btnFlip.getLocationOnScreen(location);
                        popupView.navType(new Point(location[0], location[1]));
                        break;
                    case 3:
                        showTipPopupView();
                        break;
                }
            }
        });

        // Outside touches and the back key cannot dismiss the guide, so only the popup itself can
        // end it. The dismiss callback is empty.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                })
                .asCustom(popupView)
                .show();
    }

    /**
     * When the timeline says the camera video cannot play at the current time, the black mask
     * covers the player and the overlay gets the timeline's current time as its overflow time.
     * Otherwise the mask is hidden and the overflow is cleared.
     */
    private void checkVideoBlackMask() {
        if (binding.vtlvAlignView.isCanPlayGopro()) {
            videoView1.videoBlackMask.setVisibility(View.INVISIBLE);
            binding.videoView.setOverflowTime(false, 0);
        } else {
            videoView1.videoBlackMask.setVisibility(View.VISIBLE);
            long currTime = binding.vtlvAlignView.getCurrTime();
            binding.videoView.setOverflowTime(true, currTime);
            binding.videoView.alignRefreshOverlay();
        }
    }
}
