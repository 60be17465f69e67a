/*
 * Lets the user line up two videos in time on one timeline. One is the group video at
 * viewModel.currentVideoPath and the other is the camera video at videoAlignInfo.goproVideoPath;
 * VtlvAlignView holds the offset and cursor. Nothing plays until the view model fires
 * refreshEvent: then both players are built, the timeline is wired and given its data, and a guide
 * or tip popup is shown. While isPlay is true, updateTimerThread polls every 100 ms. The
 * timeline's swap flag picks which player drives the clock and which is held back until
 * isCanPlayGopro. Saving or pressing back posts a clone of videoAlignInfo over RxBus with the new
 * offset and flip flags, then finishes; delete posts a clone flagged isDelete.
 */
package com.lanrania.video.ui.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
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
import com.lanrania.video.databinding.ActivityVideoAlignBinding;
import com.lanrania.video.ui.popup.AlignGuidePopupView;
import com.lanrania.video.ui.popup.DeleteVideoPopupView;
import com.lanrania.video.ui.popup.NoVideoDataPopupView;
import com.lanrania.video.ui.popup.TipPopupView;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.VideoDetailSmallView;
import com.lanrania.video.widgets.VideoDetailView;
import com.lanrania.video.widgets.videotimelineview.VtlvAlignView;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.FontUtils;
import unnamed.DeviceUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.Logger2;
import unnamed.DensityUtils;
import unnamed.ViewModelFactory;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.Router;
import unnamed.RxBus;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import androidx.lifecycle.Observer;
import unnamed.ScreenUtils2;
import unnamed.VideoResourceReleaser;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoAlignActivity extends BaseActivity<ActivityVideoAlignBinding, VideoViewModel> {

    private static final String TAG = VideoAlignActivity.class.getSimpleName();

    // 是否播放中
    private boolean isPlay = false;
    /**
     * Source handed to videoView1 by the next initVideo; refreshEvent and the full-screen button
     * set it together with videoUrl2 just before that call.
     */
    private String videoUrl1;
    private String videoUrl2;
    /**
     * Same view as binding.videoView (the view that also receives obd details); it is built with
     * playPosition 1, so it is the one player not muted at setup.
     */
    private CoverVideoPlayerView videoView1;
    /**
     * Same view as binding.videoView2; built with playPosition 2, so it starts muted, and its
     * onPrepared mutes it again.
     */
    private CoverVideoPlayerView videoView2;

    /**
     * Filled from the intent by initParam. Save and delete each post a clone, so this instance
     * keeps the values the screen opened with, and initVideo reads its flip flags from them.
     */
    public VideoAlignInfo videoAlignInfo;

    /**
     * Kept in a field so the guide's step listener can call navType on the same popup it was built
     * into.
     */
    AlignGuidePopupView popupView;

    /**
     * Poll interval of updateTimerThread, in milliseconds.
     */
    private static final int INVALIDATE_TIMES = 100;
    /**
     * Created on the thread that constructs the activity, so posted ticks run on the main looper
     * and may touch views.
     */
    private final Handler customHandler = new Handler();
    /**
     * Playback poll. When swapped, videoView1 drives the time label and timeline cursor, and
     * videoView2 is resumed once the timeline reports isCanPlayGopro; unswapped, the roles are
     * reversed. The loop reschedules itself while isPlay holds and stops on the first tick after
     * it turns false.
     */
    private final Runnable updateTimerThread = new Runnable() {
        public void run() {
            if (isPlay) {
                if (binding.vtlvAlignView.isSwap()) {
                    long time = videoView1.getCurrentPositionWhenPlaying();
                    // Skips the update when a player in a playing state still reports 0, so that
                    // reading does not pull the label and cursor back to 0:00; a player not in a
                    // playing state updates even at 0.
                    if (time != 0 || !videoView1.isInPlayingState()) {
                        binding.videoBar.barCurrent.setText(formatTime(time));
                        binding.vtlvAlignView.seekTime(time, false);
                    }
                    // Checked on every tick so the held-back player resumes as soon as the cursor
                    // enters the range where isCanPlayGopro is true; isInPlayingState limits this
                    // to a player that was already started.
                    if (binding.vtlvAlignView.isCanPlayGopro() && videoView2.isInPlayingState()) {
                        startPlayOrResume(videoView2);
                    }
                } else {
                    long time = videoView2.getCurrentPositionWhenPlaying();
                    if (time != 0 || !videoView2.isInPlayingState()) {
                        binding.videoBar.barCurrent.setText(formatTime(time));
                        binding.vtlvAlignView.seekTime(time, false);
                    }
                    Logger2.i("isCanPlayGopro:" + binding.vtlvAlignView.isCanPlayGopro() + ",isInPlayingState:" + videoView1.isInPlayingState());
                    if (binding.vtlvAlignView.isCanPlayGopro() && videoView1.isInPlayingState()) {
                        startPlayOrResume(videoView1);
                    }
                }
                // One tick about every 100 ms for as long as isPlay stays true.
                customHandler.postDelayed(this, INVALIDATE_TIMES);
            } else {
                customHandler.removeCallbacks(updateTimerThread);
            }
            // Also runs on the last tick after playback stops, so the black mask matches the final
            // cursor position.
            checkVideoBlackMask();

        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_align;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills videoAlignInfo from the intent; initData and every later callback dereference it.
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.video_mainBackground));
        StatusBarHelper2.setNavigationBarColor(this, Color.parseColor("#252225"));
        setupFullScreenInsets(binding.mainBody);
        // The left button saves exactly like back; the right button asks for confirmation before
        // posting a delete.
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                saveAndBack();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                ConfirmPopupView confirmPopupView = new DeleteVideoPopupView(VideoAlignActivity.this, 0);
                confirmPopupView.setTitleContent(ResourcesUtil.getString(R.string.video_tip), ResourcesUtil.getString(R.string.video_delete_tip), null);
                confirmPopupView.setCancelText(ResourcesUtil.getString(R.string.cancel));
                confirmPopupView.setConfirmText(ResourcesUtil.getString(R.string.delete2));
                confirmPopupView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Works on a clone so the field stays unchanged; subscribers get a copy
                        // with isDelete = true and no new offset or flip flags.
                        VideoAlignInfo videoAlignInfo = VideoAlignActivity.this.videoAlignInfo.clone();
                        videoAlignInfo.isDelete = true;
                        RxBus.getDefault().post(videoAlignInfo);
                        finish();
                    }
                }, null);
                // The popup is the screen width minus 52 dp on each side, e.g. 256 dp on a 360 dp
                // wide screen.
                new XPopup.Builder(VideoAlignActivity.this).hasNavigationBar(false).isDarkTheme(true).isDestroyOnDismiss(true)
                        .borderRadius(ScreenUtils2.dp2px(VideoAlignActivity.this, 14))
                        .popupWidth(ScreenUtils2.getScreenWidth(VideoAlignActivity.this) - ScreenUtils2.dp2px(VideoAlignActivity.this, 52) * 2)
                        .asCustom(confirmPopupView).show();
            }


        });
        FontUtils.changeFonts(binding.titleBar, this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.titleBar.getLayoutParams();
        // Moves the title bar down by the status bar margin so it sits below the status bar.
        layoutParams.topMargin = StatusBarUtils.getStatusBarMargin();
        binding.titleBar.setLayoutParams(layoutParams);
        // Only types 1, 2 and 3 set a title; any other value leaves the layout's default text.
        if (videoAlignInfo.getVideoType() == 1) {
            binding.videoTitle.setText(R.string.video_gopro_video);
        } else if (videoAlignInfo.getVideoType() == 2) {
            binding.videoTitle.setText(R.string.video_dji_video);
        } else if (videoAlignInfo.getVideoType() == 3) {
            binding.videoTitle.setText(R.string.video_insta360_video);
        }

        videoView1 = binding.videoView;
        videoView2 = binding.videoView2;
        // Hides the players' built-in controls; initVideoView hides them again each time a player
        // is rebuilt.
        videoView1.hideContainerUI();
        videoView2.hideContainerUI();

        // Players are not built here; the loading state covers the wait for viewModel.initData,
        // and building starts in the refreshEvent observer.
        showLoading("");
        viewModel.initData(videoAlignInfo.groupId, true, videoAlignInfo);
        viewModel.hasLoadedScores = false;
    }

    /**
     * Treats the camera video as portrait when, after rotation, its shown height is at least its
     * width. For example, 1080x1920 at 0°, 1920x1080 at 90° and any square frame all qualify. In
     * that case, the second video area and its title, align and flip buttons are hidden and the
     * first video body takes the displayed aspect ratio. Rotations other than 0, 90, 180 and 270
     * never match. The media file is released on both paths.
     */
    public void checkVerticalVideo() {
        PLMediaFile mediaFile = new PLMediaFile(videoAlignInfo.goproVideoPath);
        if (((mediaFile.getVideoRotation() == 0 || mediaFile.getVideoRotation() == 180) && mediaFile.getVideoHeight() >= mediaFile.getVideoWidth()) ||
                ((mediaFile.getVideoRotation() == 90 || mediaFile.getVideoRotation() == 270) && mediaFile.getVideoWidth() >= mediaFile.getVideoHeight())) {
            binding.videoBody2.setVisibility(View.GONE);
            binding.videoTitle2.setVisibility(View.GONE);
            binding.btnAlign2.setVisibility(View.GONE);
            binding.btnFlip2.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.videoBody.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.dp2px(VideoAlignActivity.this, 3), 0, 0);
            // Shown width over shown height: 1920x1080 at 90° gives 1080/1920 = 0.5625 and the
            // ratio string "1080:1920".
            float aspectRatio = 0;
            if (mediaFile.getVideoRotation() == 0 || mediaFile.getVideoRotation() == 180) {
                aspectRatio = mediaFile.getVideoWidth() * 1f / mediaFile.getVideoHeight();
                layoutParams.dimensionRatio = mediaFile.getVideoWidth() + ":" + mediaFile.getVideoHeight();
            } else {
                aspectRatio = mediaFile.getVideoHeight() * 1f / mediaFile.getVideoWidth();
                layoutParams.dimensionRatio = mediaFile.getVideoHeight() + ":" + mediaFile.getVideoWidth();
            }


            // Anchors the video body above the align button, and the align button above the
            // control bar, with topToBottom cleared to -1 (unset).
            layoutParams.bottomToTop = binding.btnAlign.getId();
            binding.videoBody.setLayoutParams(layoutParams);

            layoutParams = (ConstraintLayout.LayoutParams) binding.btnAlign.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.topToBottom = -1;
            layoutParams.bottomToTop = binding.videoBar.getRoot().getId();
            binding.btnAlign.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) binding.vBtnAlign.getLayoutParams();
            // 2 dp on every side of vBtnAlign in the portrait layout.
            int dp = DensityUtils.dp2px(VideoAlignActivity.this, 2);
            layoutParams2.setMargins(dp, dp, dp, dp);
            binding.vBtnAlign.setLayoutParams(layoutParams2);
            // Passes the computed display ratio to the player's portrait handling.
            binding.videoView.setIsVerticalVideo(true, aspectRatio);
        }
        mediaFile.release();
    }

    @Override
    public void initViewObservable() {
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndBack();
            }
        });
        // Swaps which player shows which video. Align modes are turned off and playback is paused
        // first, and both players are reloaded with index -1 and the exchanged sources. Only after
        // that is the swap flag flipped, so every isSwap check above still sees the old state.
        binding.videoBar.barFullScreen.setOnClickListener(v -> {
            if (binding.btnAlign.isSelected()) {
                binding.btnAlign.performClick();
            }
            if (binding.btnAlign2.isSelected()) {
                binding.btnAlign2.performClick();
            }
            if (isPlay) {
                binding.videoBar.barStart.performClick();
            }

            // Keys off the old flag. If swapped, the camera video goes back to videoView1 and
            // btnAlign becomes the visible align button; otherwise videoView1 gets the group video
            // and btnAlign2 is shown.
            if (binding.vtlvAlignView.isSwap()) {
                videoUrl1 = videoAlignInfo.goproVideoPath;
                videoUrl2 = viewModel.currentVideoPath;
                binding.btnAlign.setVisibility(View.VISIBLE);
                binding.btnAlign2.setVisibility(View.GONE);
            } else {
                videoUrl1 = viewModel.currentVideoPath;
                videoUrl2 = videoAlignInfo.goproVideoPath;
                binding.btnAlign.setVisibility(View.GONE);
                binding.btnAlign2.setVisibility(View.VISIBLE);
            }
            initVideoData(binding.videoView, -1);
            initSmallVideoData(binding.videoView2, -1);
            initVideo();

            binding.vtlvAlignView.setSwap(!binding.vtlvAlignView.isSwap());

        });
        // Toggles playback. Pausing stops both players and lets the poll loop end on its next
        // tick. Starting resumes or starts the clock player, starts the other only if
        // isCanPlayGopro already holds, and leaves later starts to the poll loop.
        binding.videoBar.barStart.setOnClickListener(v -> {
            if (isPlay) {
                setPlaying(false);
                videoPause(videoView1);
                videoPause(videoView2);
            } else {
                setPlaying(true);
                if (binding.vtlvAlignView.isSwap()) {
                    startPlayOrResume(videoView1);
                    if (binding.vtlvAlignView.isCanPlayGopro()) {
                        startPlayOrResume(videoView2);
                    }
                } else {
                    startPlayOrResume(videoView2);
                    if (binding.vtlvAlignView.isCanPlayGopro()) {
                        startPlayOrResume(videoView1);
                    }
                }
                // Zero delay runs the first poll right away instead of after one interval.
                customHandler.postDelayed(updateTimerThread, 0);
            }
        });

        // After the toggle, the mask and the timeline align mode are both set from the button's
        // selected state.
        binding.btnAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnAlign.setSelected(!binding.btnAlign.isSelected());
                binding.videoMask.setSelected(binding.btnAlign.isSelected());
                binding.vtlvAlignView.setAlignMode(binding.btnAlign.isSelected());
            }
        });
        // Same toggle for the align button that is visible after a swap.
        binding.btnAlign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnAlign2.setSelected(!binding.btnAlign2.isSelected());
                binding.videoMask2.setSelected(binding.btnAlign2.isSelected());
                binding.vtlvAlignView.setAlignMode(binding.btnAlign2.isSelected());
            }
        });
        // Picks the view by the swap flag, so across swaps this button keeps flipping the same
        // video; btnFlip2 flips the other one.
        binding.btnFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.vtlvAlignView.isSwap()) {
                    binding.videoView2.onFlip();
                } else {
                    binding.videoView.onFlip();
                }
            }
        });
        binding.btnFlip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.vtlvAlignView.isSwap()) {
                    binding.videoView.onFlip();
                } else {
                    binding.videoView2.onFlip();
                }
            }
        });

        // A step is applied only when the timeline allows it; onOffsetWardChanged dims the buttons
        // to match.
        binding.videoBar.barBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Main entry once the view model has data. It puts the camera video in videoView1 and the
        // group video in videoView2, hides the full-screen swap button, and applies the portrait
        // layout. It then builds both players and the timeline, and shows either the first-run
        // guide or the tip popup.
        viewModel.refreshEvent.observe(VideoAlignActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                Logger2.i("onChanged");
                VideoAlignActivity.this.videoUrl1 = videoAlignInfo.goproVideoPath;
                VideoAlignActivity.this.videoUrl2 = viewModel.currentVideoPath;
                binding.videoBar.barFullScreen.setVisibility(View.GONE);
                // Runs before the players are built, so binding.videoView has its portrait ratio
                // before initVideo starts it.
                checkVerticalVideo();
                initVideoData(binding.videoView, index);
                initSmallVideoData(binding.videoView2, index);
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

    /**
     * True until the boolean preference "AlignGuidePopupView3" is true; a missing key reads as
     * false, so the guide shows.
     */
    private boolean isShowGuide() {
        return !SharedPreferenceUtils.getBooleanSP(this, "AlignGuidePopupView3", false);
    }


    /**
     * The guide can't be dismissed by an outside tap or by back. Its listener positions it per
     * step: 0 points at vBtnAlign; 1 turns align mode on and highlights the timeline, video body
     * and align control; 2 points at btnFlip; 3 hands over to the tip popup. Any other step number
     * does nothing.
     */
    private void showGuide() {
        Logger2.i(TAG + ",showGuide");
        popupView = new AlignGuidePopupView(this, 0, new AlignGuidePopupView.NextStepListener() {
            @Override
            public void next(int nextStep) {
                // Reused to hold each step's on-screen x and y.
                int[] locate = new int[2];
                switch (nextStep) {
                    case 0: {
                        binding.vBtnAlign.getLocationOnScreen(locate);
                        popupView.navType(new Point(locate[0], locate[1]));
                        break;
                    }
                    case 2: {
                        binding.btnFlip.getLocationOnScreen(locate);
                        popupView.navType(new Point(locate[0], locate[1]));
                        break;
                    }
                    case 1: {
                        // Goes through the real click handler so the mask and the timeline align
                        // mode follow the button.
                        binding.btnAlign.callOnClick();
                        binding.vtlvAlignView.getLocationOnScreen(locate);
                        int[] timeLocate = new int[2];
                        int[] videoBodyLocate = new int[2];
                        binding.videoBody.getLocationOnScreen(videoBodyLocate);
                        binding.vBtnAlign.getLocationOnScreen(timeLocate);
                        // The timeline point is moved down 94 dp; the last Point carries the video
                        // body's width and height, not a position.
                        popupView.navType(new Point(locate[0], locate[1] + DensityUtils.dp2px(VideoAlignActivity.this, 94)),
                                new Point(videoBodyLocate[0], videoBodyLocate[1]),
                                new Point(timeLocate[0], timeLocate[1]),
                                new Point(binding.videoBody.getWidth(), binding.videoBody.getHeight()));
                        break;
                    }
                    case 3: {
                        showTipPopupView();
                        break;
                    }
                }
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true).hasNavigationBar(true).hasStatusBar(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(popupView).show();
    }

    /**
     * Three outcomes. Auto-aligned and unedited with no valid IMU time but a valid creation time
     * shows the no-data popup. Otherwise, auto-aligned and unedited shows a one-button tip. Edited
     * or not auto-aligned shows nothing.
     */
    private void showTipPopupView() {
        if (videoAlignInfo.isAutoAligned && !videoAlignInfo.isEdit && (!videoAlignInfo.isImuTimeVail && videoAlignInfo.isCreateTimeVail)) {
            NoVideoDataPopupView noVideoDataPopupView = new NoVideoDataPopupView(VideoAlignActivity.this);
            new XPopup.Builder(this).hasNavigationBar(false).isDarkTheme(true).isDestroyOnDismiss(true)
                    .popupWidth(ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 46) * 2)
                    .asCustom(noVideoDataPopupView).show();
            return;
        }
        if (videoAlignInfo.isAutoAligned && !videoAlignInfo.isEdit) {
            int tipResId = 0;
            // The IMU tip is reached only when isImuTimeVail and isCreateTimeVail are both false,
            // because the valid-creation-time case returned above.
            if (videoAlignInfo.isImuTimeVail) {
                tipResId = R.string.video_auto_algin_tip;
            } else {
                tipResId = R.string.video_auto_algin_imu_tip;
            }
            ConfirmPopupView confirmPopupView = new TipPopupView(this, 0);
            confirmPopupView.setTitleContent(null, getString(tipResId), null);
            confirmPopupView.setConfirmText(getString(R.string.ok));
            // Hides the cancel button, leaving only OK.
            confirmPopupView.isHideCancel = true;
            new XPopup.Builder(this).hasNavigationBar(false).isDarkTheme(true).isDestroyOnDismiss(true)
                    .borderRadius(ScreenUtils2.dp2px(this, 14))
                    .popupWidth(ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 25) * 2)
                    .asCustom(confirmPopupView).show();
        }
    }

    /**
     * Rebuilds both players from videoUrl1 and videoUrl2, then reapplies the saved flip flags.
     * Each player pauses itself in onPrepared unless isPlay is set, so reloading does not start
     * playback by itself.
     */
    private void initVideo() {

        initVideoView(videoView1, videoUrl1, "videoView1", 1, new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.i("videoView1 onPrepared");
                if (!isPlay) {
                    videoPause(videoView1);
                }
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                // A tap turns align mode on only when this player is the align target (not
                // swapped) and the mode is off; a tap never turns it off.
                if (!binding.vtlvAlignView.isSwap() && !binding.btnAlign.isSelected()) {
                    binding.btnAlign.performClick();
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.i("videoView1 onAutoComplete");
                // When swapped, videoView1 drives the clock, so its end stops playback and
                // completes videoView2 as well.
                if (binding.vtlvAlignView.isSwap()) {
                    setPlaying(false);
                    if (videoView2.isInPlayingState()) {
                        videoView2.onCompletion();
                    }
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {
                Logger2.i("videoView1 onComplete");
            }
        }, new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                Logger2.i("videoView1 onStateChanged:" + state);
            }
        });

        initVideoView(videoView2, videoUrl2, "videoView2", 2, new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.i("videoView2 onPrepared");
                // Mute is applied again after preparation.
                videoView2.setNeedMute(true);
                if (!isPlay) {
                    videoPause(videoView2);
                }
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                if (binding.vtlvAlignView.isSwap() && !binding.btnAlign2.isSelected()) {
                    binding.btnAlign2.performClick();
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.i("videoView2 onAutoComplete");
                // Unswapped, videoView2 drives the clock, so its end stops playback and completes
                // videoView1.
                if (!binding.vtlvAlignView.isSwap()) {
                    setPlaying(false);
                    if (videoView1 != null && videoView1.isInPlayingState()) {
                        videoView1.onCompletion();
                    }
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {
                Logger2.i("videoView2 onComplete");
            }
        }, new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                Logger2.i("videoView2 onStateChanged:" + state);
            }
        });

        // Flip flags are kept per video, thirdRotate for the group video and thirdRotateGopro for
        // the camera video, so the view to flip depends on the swap flag.
        if (binding.vtlvAlignView.isSwap()) {
            if (videoAlignInfo.thirdRotate == 1) {
                binding.videoView.onFlip();
            }
            if (videoAlignInfo.thirdRotateGopro == 1) {
                binding.videoView2.onFlip();
            }
        } else {
            if (videoAlignInfo.thirdRotate == 1) {
                binding.videoView2.onFlip();
            }
            if (videoAlignInfo.thirdRotateGopro == 1) {
                binding.videoView.onFlip();
            }
        }
    }

    /**
     * Passes obd details and a size of display width * 9 / 16 to the view (1080 px gives 607 after
     * integer division). It then loads the given index and sets the current index to
     * viewModel.startDataIndex.
     */
    private void initVideoData(VideoDetailView videoView, int index) {
        if (videoView != null) {
            videoView.setObdDetails(viewModel.groupDetails.obd);
            videoView.initView(DeviceUtils.getDisplayWidth() * 9 / 16);
            videoView.loadVideo(index);
            videoView.setCurIndex(viewModel.startDataIndex);
        }
    }

    /**
     * Same steps as initVideoData except for the obd details.
     */
    private void initSmallVideoData(VideoDetailSmallView videoView, int index) {
        if (videoView != null) {
            videoView.initView(DeviceUtils.getDisplayWidth() * 9 / 16);
            videoView.loadVideo(index);
            videoView.setCurIndex(viewModel.startDataIndex);
        }
    }

    /**
     * 初始化视频播放组件
     */
    private void initVideoView(CoverVideoPlayerView videoPlayerStandard, String videoUrl, String tag, int playPosition, VideoAllCallBack videoCallBack, GSYStateUiListener onVideoStateChangedListener) {
        // Releases any previous playback before reconfiguring, so calling this again switches the
        // source. playPosition 1 is left audible and every other position is muted; the cover
        // comes from time 0 and playback is set to start at 0.
        if (videoPlayerStandard != null) {
            videoPlayerStandard.release();
            VideoResourceReleaser.optionPlayer(videoPlayerStandard, videoUrl, true, "");
            videoPlayerStandard.hideContainerUI();
            videoPlayerStandard.setIsTouchWiget(false);
            videoPlayerStandard.setIsTouchWigetFull(false);
            videoPlayerStandard.setPlayTag(tag);
            videoPlayerStandard.setPlayPosition(playPosition);
            videoPlayerStandard.setNeedMute(playPosition != 1);

            //设置开始播放前的封面
            videoPlayerStandard.loadCoverImage(videoUrl, 0);
            videoPlayerStandard.setSeekOnStart(0);
            //设置视频播放回调
            videoPlayerStandard.setVideoAllCallBack(videoCallBack);
            videoPlayerStandard.setGSYStateUiListener(onVideoStateChangedListener);

            videoPlayerStandard.setSeekFix(true);
            // Starts loading at once; the onPrepared callbacks from initVideo pause it when isPlay
            // is false.
            videoPlayerStandard.startPlayLogic();
        }
    }

    /**
     * Wires the timeline callbacks to the players, then gives the timeline its data and sets the
     * labels to 0:00 and the lap duration.
     */
    private void loadThumbLineView() {
        binding.vtlvAlignView.setOnVtlvAlignListener(new VtlvAlignView.AlignListener() {
            @Override
            public void onOffsetChanged(long time, long time2) {
                // Offset relative to the timeline default, negated. With offset 3000, default 1000
                // and goproVideoBaseStartTime 500, this gives -2500 when canGoProEdit is 1 and
                // -2000 otherwise.
                long offsetTime = binding.vtlvAlignView.getOffsetTime() - binding.vtlvAlignView.getDefaultOffsetTime();
                long offsetDelay = videoAlignInfo.canGoProEdit == 1 ? (-offsetTime - videoAlignInfo.goproVideoBaseStartTime) : -offsetTime;
                binding.videoView.setOffsetIndex(offsetDelay);
                Logger2.i("onOffsetChanged:offsetIndex:" + offsetDelay + " " + viewModel.startDataIndex + ",time2:" + time2);
                // Moving the offset stops playback and seeks only the held-back player to time2;
                // the clock player is paused and stays where it is.
                setPlaying(false);
                if (binding.vtlvAlignView.isSwap()) {
                    if (videoView1.isInPlayingState()) {
                        videoPause(videoView1);
                    }
                    videoSeekTo(videoView2, time2);
                } else {
                    if(videoView2.isInPlayingState()) {
                        videoPause(videoView2);
                    }
                    videoSeekTo(videoView1, time2);
                }
                checkVideoBlackMask();
            }

            @Override
            public void onOffsetLongTouch(boolean show) {
                if (binding.vtlvAlignView.isSwap()) {
                    binding.btnAlign2.setSelected(show);
                    binding.btnAlign2.setEnabled(!show);
                    binding.videoMask2.setSelected(show);
                } else {
                    binding.btnAlign.setSelected(show);
                    binding.btnAlign.setEnabled(!show);
                    binding.videoMask.setSelected(show);
                }
            }

            @Override
            public void onOffsetWardChanged() {
                // Half opacity marks a direction the timeline can't step.
                binding.videoBar.barBackward.setAlpha(binding.vtlvAlignView.isCanBackward() ? 1.0f : 0.5f);
                binding.videoBar.barForward.setAlpha(binding.vtlvAlignView.isCanForward() ? 1.0f : 0.5f);
            }

            @Override
            public void onProgressChanged(long time, long time2) {
                // Scrubbing stops playback and seeks both players: time goes to the clock player
                // and time2 to the held-back one.
                setPlaying(false);
                Logger2.i("onProgressChanged:time:" + time + ",time2:" + time2);
                binding.videoBar.barCurrent.setText(formatTime(time));
                if (binding.vtlvAlignView.isSwap()) {
                    videoSeekTo(videoView1, time);
                    videoSeekTo(videoView2, time2);
                } else {
                    videoSeekTo(videoView1, time2);
                    videoSeekTo(videoView2, time);
                }
                binding.videoView.alignRefreshOverlay();
                checkVideoBlackMask();
            }
        });
        binding.vtlvAlignView.setCursor(false);
        binding.vtlvAlignView.setData(viewModel, videoAlignInfo, this);
        binding.videoBar.barCurrent.setText(formatTime(0));
        binding.videoBar.barDuration.setText(formatTime(binding.vtlvAlignView.getLapDuration()));
    }

    /**
     * Minutes and zero-padded seconds from milliseconds, with negatives shown as 0:00. For
     * example, 125400 gives 2:05, and 3700000 gives 61:40 because hours are not split out.
     */
    private String formatTime(long time) {
        if (time < 0) {
            time = 0;
        }
        long sec = time / 1000;
        long min = sec / 60;
        sec = sec % 60;
        return min + ":" + (sec < 10 ? "0" + sec : sec);
    }

    /**
     * Leaves the player paused at the target. The player is started or resumed and then paused,
     * with playPosition 1 muted for that moment. The target is clamped to 1..duration-1, so with a
     * duration of 10000, 12000 seeks to 9999, -50 seeks to 1, and a duration of 0 seeks to 1.
     */
    private void videoSeekTo(CoverVideoPlayerView videoPlayerStandard, long time) {
        if (videoPlayerStandard != null) {
            if (videoPlayerStandard.getPlayPosition() == 1) {
                videoPlayerStandard.setNeedMute(true);
            }
            startPlayOrResume(videoPlayerStandard);
            videoPause(videoPlayerStandard);

            videoPlayerStandard.seekTo(Math.max(1, Math.min(videoPlayerStandard.getDuration() - 1, time)));
            if (videoPlayerStandard.getPlayPosition() == 1) {
                videoPlayerStandard.setNeedMute(false);
            }
        }
    }

    /**
     * A player already in a playing state resumes without seeking; any other is started from the
     * beginning via startPlayLogic.
     */
    private void startPlayOrResume(CoverVideoPlayerView videoPlayerStandard) {
        if (videoPlayerStandard != null) {
            if (videoPlayerStandard.isInPlayingState()) {
                videoPlayerStandard.onVideoResume(false);
            } else {
                videoPlayerStandard.startPlayLogic();
            }
        }
    }

    private void videoPause(CoverVideoPlayerView videoPlayerStandard) {
        if (videoPlayerStandard != null) {
            videoPlayerStandard.onVideoPause();
        }
    }

    /**
     * Sets isPlay and the play button's selected state together, so the button icon follows the
     * poll loop's flag.
     */
    private void setPlaying(boolean isPlay) {
        this.isPlay = isPlay;
        binding.videoBar.barStart.setSelected(isPlay);
    }

    /**
     * Posts a clone carrying the offset relative to the timeline default, plus 0/1 flip flags read
     * from the players. The swap flag maps each player to the group or camera video, and any
     * non-zero flip rotation counts as 1. Then the screen finishes.
     */
    private void saveAndBack() {
        long offsetTime = binding.vtlvAlignView.getOffsetTime();
        long defaultOffsetTime = binding.vtlvAlignView.getDefaultOffsetTime();
        long alignedOffsetTime = offsetTime - defaultOffsetTime;
        Logger2.i("getOffsetTime:" + offsetTime + " getDefaultOffsetTime:" + defaultOffsetTime + " offsetTime:" + alignedOffsetTime);
        VideoAlignInfo videoAlignInfo = this.videoAlignInfo.clone();
        videoAlignInfo.isDelete = false;
        videoAlignInfo.setOffsetTime(alignedOffsetTime);
        if (binding.vtlvAlignView.isSwap()) {
            videoAlignInfo.thirdRotateGopro = binding.videoView2.getFlipRotation() == 0 ? 0 : 1;
            videoAlignInfo.thirdRotate = binding.videoView.getFlipRotation() == 0 ? 0 : 1;
        } else {
            videoAlignInfo.thirdRotate = binding.videoView2.getFlipRotation() == 0 ? 0 : 1;
            videoAlignInfo.thirdRotateGopro = binding.videoView.getFlipRotation() == 0 ? 0 : 1;
        }
        RxBus.getDefault().post(videoAlignInfo);
        finish();
    }

    @Override
    public VideoViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VideoViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Back also saves: super runs first, then the same save-and-post path as the title bar's
        // left button.
        super.onBackPressed();
        onBack();
    }

    public void onBack() {
        saveAndBack();
    }


    @Override
    public void onResume() {
        Logger2.i("onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Logger2.i("onPause");
        super.onPause();
        // Leaving the screen stops playback; the poll loop ends on its next tick, and onStop also
        // removes any pending tick.
        setPlaying(false);
        videoPause(videoView1);
        videoPause(videoView2);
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
        customHandler.removeCallbacks(updateTimerThread);
    }

    /**
     * Hands the video manager back its previous listener and clears the stored one before
     * cancelling this player.
     */
    private void videoViewRelease(CoverVideoPlayerView videoPlayerStandard) {
        if (videoPlayerStandard != null) {
            videoPlayerStandard.getGSYVideoManager().setListener(videoPlayerStandard.getGSYVideoManager().lastListener());
            videoPlayerStandard.getGSYVideoManager().setLastListener(null);
            videoPlayerStandard.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the timeline, then both players, then all videos globally; an exception from
        // the global release is ignored so destroy finishes.
        binding.vtlvAlignView.release();
        videoViewRelease(videoView1);
        videoViewRelease(videoView2);
        try {
            GSYVideoManager.releaseAllVideos();
        } catch (Exception e) {

        }
    }

    private boolean checkIsSwap() {
        return !binding.vtlvAlignView.isSwap();
    }

    private void checkVideoBlackMask() {
        // Outside the range where the camera video can play, videoView1 shows its black mask.
        // binding.videoView then gets an overflow time equal to the timeline's current time plus
        // the time of viewModel.videoStartIndex, and its overlay is refreshed. Inside the range,
        // the mask is hidden and the overflow is cleared.
        if (binding.vtlvAlignView.isCanPlayGopro()) {
            videoView1.videoBlackMask.setVisibility(View.INVISIBLE);
            binding.videoView.setOverflowTime(false, 0);
        } else {
            videoView1.videoBlackMask.setVisibility(View.VISIBLE);
            binding.videoView.setOverflowTime(true, binding.vtlvAlignView.getCurrTime() + binding.videoView.indexToTime(viewModel.videoStartIndex));
            binding.videoView.alignRefreshOverlay();
        }
    }


}
