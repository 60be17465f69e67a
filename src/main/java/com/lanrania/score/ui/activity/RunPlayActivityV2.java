/*
 * Replays a recorded drive on a satellite map with a speed chart, 3D model overlays and up to two
 * lap videos kept at the playback position. initData wires up the players, the map and chart
 * seeking; onMapReady draws the start and finish lines, picks view overlays or map markers for the
 * 3D models and hands the map to ScorePlayViewModel2. Observers on view-model events then drive
 * the screen: startPosition decides which videos are time-based and starts either
 * checkCompleteMove or runPreStartStatus, and seeks go through toMove. Readiness flags, play
 * indices and isPlayable live on the view model, and setChartUi rebuilds the layout after each
 * state change.
 */
package com.lanrania.score.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.utils.AnimationUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapGroundOverlay;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityRunPlayV2Binding;
import com.lanrania.score.ui.popup.MapSettingPopup;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.LatLng;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory2;
import kotlin.jvm.functions.Function2;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.Logger2;
import unnamed.ModelViewer;
import androidx.lifecycle.Observer;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.ScorePlayViewModel2;
import unnamed.ScreenUtils2;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper2;
import androidx.core.view.WindowInsetsCompat;
import com.hjq.bar.OnTitleBarListener;
import unnamed.RouteCandidate;
import com.shuyu.gsyvideoplayer.CustomManager;
import unnamed.VideoResourceReleaser;
import androidx.core.view.WindowCompat;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import kotlin.Unit;
public class RunPlayActivityV2 extends BaseActivity<ActivityRunPlayV2Binding, ScorePlayViewModel2> implements MyMap.OnMapReadyCallback, MyMap.OnCameraMoveListener {

    /**
     * Overlays returned by MapUtils for the start and finish lines. onMapReady assigns each one
     * only when the matching line exists, so either can stay null.
     */
    MapGroundOverlay startMarker;
    MapGroundOverlay endMarker;
    /**
     * Filled from the "index" intent extra and passed to init3D for the first model viewer.
     */
    @Autowired
    public int index;
    /**
     * Filled from the "groupId" intent extra, or left unchanged when the intent carries no extras.
     */
    @Autowired
    public String groupId;
    /**
     * Filled from the "showRoadbed" intent extra and passed to viewModel.initMap.
     */
    @Autowired
    public boolean showRoadbed;

    /**
     * Set to 1 by toMove each time the playback position is moved.
     */
    public int isDrag = 0;
    /**
     * True once the overlay has been placed at the camera target. toMove, the playState observer
     * and onCameraMove call setDrag with the camera target only while this is false, and
     * onCameraMove clears it when a paused overlay is moved back onto the current marker.
     */
    public boolean isCentre = false;

    /**
     * The last camera zoom that onCameraMove saw. It starts at 0, so the first camera move with
     * any nonzero zoom counts as a change.
     */
    float mZoom;
    /**
     * The MapUtils scale for mZoom. It starts at 1 and is updated only when the scale changes.
     */
    float mScale = 1f;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.translucentStatusBar(this, true);//设置状态栏透明
        return R.layout.activity_run_play_v2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Asks Router to fill the @Autowired fields (index, groupId, showRoadbed) from the
        // launching intent.
        Router.getInstance().inject(this);
    }

    @Override
    public ScorePlayViewModel2 initViewModel() {
        // The factory builds ScorePlayViewModel2 with its dependencies, and ViewModelProviders
        // scopes that instance to this activity.
        AppViewModelFactory2 factory = AppViewModelFactory2.getInstance(getApplication());
        ScorePlayViewModel2 viewModel = ViewModelProviders.of(this, factory).get(ScorePlayViewModel2.class);
        return viewModel;
    }

    @Override
    public void initData() {
        binding.mainTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        // Binds both players to the view model before any observer can touch them.
        viewModel.initVideoView(binding.videoView, binding.videoView2);
        // The data panels start hidden; setEndRun later slides them back in.
        hideDataUi(true);
        // Initialized with an empty Bundle, so no saved map state is restored. getMapAsync calls
        // onMapReady later.
        binding.map.initMap(new Bundle());
        binding.map.getMapAsync(this);

        // The status bar is made translucent in initContentView, so the title bar is pushed down
        // by the status bar height to keep it out from under the bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mainTitleBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight2();
        binding.mainTitleBar.setLayoutParams(layoutParams);

        // Seeking from the chart maps the selected Entry back to its position in speedEntries and
        // moves map and videos there.
        binding.progressChart.setOnSeekListener(new Function2<Entry, Integer, Unit>() {
            @Override
            public Unit invoke(Entry entry, Integer highlight) {
                // A seek is ignored until the camera is ready, the route is updated, both laps are
                // loaded and every time-based video has its timing ready. A video that is not
                // time-based does not block the seek.
                if (viewModel.isCameraReady && viewModel.isUpdated && viewModel.isLoaded1 && viewModel.isLoaded2 && (!viewModel.isTimeBased.get() || viewModel.isTimeReady) && (!viewModel.isTimeBased2.get() || viewModel.isTimeReady2)) {
                    // indexOf returns -1 when the entry is not in speedEntries, and that -1 is
                    // passed on to toMove as it is.
                    int index=viewModel.speedEntries.indexOf(entry);
                    Logger2.i("progressChart onValueSelected:" + index);
                    toMove(index);
                }
                // Returning null satisfies the Kotlin Function2 signature, which expects Unit.
                return null;
            }
        });

    }

    // Waits until map and videos are loaded, then moves to the current play index
    private final Runnable checkCompleteMove = new Runnable() {
        @Override
        public void run() {
            Logger2.i("checkCompleteMove:" + viewModel.isTimeReady + "," + viewModel.isTimeReady2);
            // Uses the same readiness test as the chart seek listener, except that isCameraReady
            // is not checked here.
            if (viewModel.isUpdated && viewModel.isLoaded1 && viewModel.isLoaded2 && (!viewModel.isTimeBased.get() || viewModel.isTimeReady) && (!viewModel.isTimeBased2.get() || viewModel.isTimeReady2)) {
                // Once ready, it waits another 500 ms and then moves everything to
                // viewModel.playIndex, the position playback is currently at.
                viewModel.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toMove(viewModel.playIndex);
                    }
                }, 500L);
            } else {
                // Not ready yet: it posts itself again in 100 ms and keeps polling until every
                // flag above passes.
                viewModel.handler.postDelayed(checkCompleteMove, 100);
            }
        }
    };

    @Override
    public void initViewObservable() {
        // Only videos marked time-based follow play and pause. false pauses the player; true
        // resumes a player already in a playing state, or starts it with startPlayLogic otherwise.
        viewModel.events.playingChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (viewModel.isTimeBased.get()) {
                    if (!value) {
                        binding.videoView.onVideoPause();
                    } else {
                        if (binding.videoView.isInPlayingState()) {
                            binding.videoView.onVideoResume(false);
                        } else {
                            binding.videoView.startPlayLogic();
                        }
                    }
                }

                if (viewModel.isTimeBased2.get()) {
                    if (!value) {
                        binding.videoView2.onVideoPause();
                    } else {
                        if (binding.videoView2.isInPlayingState()) {
                            binding.videoView2.onVideoResume(false);
                        } else {
                            binding.videoView2.startPlayLogic();
                        }
                    }
                }
            }
        });
        // true means playback is running: the button shows the pause icon and the chart layout is
        // built with isPlay false. The data panels are hidden in both cases.
        viewModel.events.playState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    binding.pause.setImageResource(android.R.drawable.ic_media_pause);
                    // The first time playback starts, the overlay is positioned at the current
                    // camera target.
                    if (!isCentre) {
                        setDrag(viewModel.map.getCameraPosition().target);
                        isCentre = true;
                    }
                    setChartUi(false);
                } else {
                    binding.pause.setImageResource(android.R.drawable.ic_media_play);
                    setChartUi(true);
                }
                hideDataUi(true);
            }
        });
        // Routed through setChartProgress, which ignores indices outside speedEntries.
        viewModel.events.chartIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                setChartProgress(index);
            }
        });

        // Fires when lap data is ready. It refreshes the marker and chart, decides which videos
        // are time-based (synced to the data index) and then either waits for readiness or starts
        // the pre-start sequence.
        viewModel.events.startPosition.observe(this, new Observer<LatLng>() {
            @Override
            public void onChanged(LatLng target) {
                // Only when the first lap changed are the marker texts, speed marker, chart data
                // and first video set up again.
                if (viewModel.isLapChanged) {
                    binding.markerSpeedTV.setText(viewModel.speedText.get() + " " + viewModel.speedUnit.get());
                    binding.markerTiltTV.setText(viewModel.angleText.get());
                    viewModel.setSpeedMarker(binding.userHeadBody, target);

                    binding.progressChart.setData(viewModel.speedEntries);
                    // When isScoreChanged is set, the progress is not reset to 0, because
                    // checkCompleteMove later moves the view to playIndex.
                    if (!viewModel.isScoreChanged) {
                        setChartProgress(0);
                    }
                    // Video 1 is set up only offline (isOnLine false), with a lap, with group
                    // details, and with at least one of videoId or goProVideoId present. Otherwise
                    // isTimeBased keeps its earlier value.
                    if (!viewModel.isOnLine && viewModel.hasLap && viewModel.groupDetails != null && (!TextUtils.isEmpty(viewModel.groupDetails.videoId) || !TextUtils.isEmpty(viewModel.groupDetails.goProVideoId))) {
                        // When only a GoPro video exists, it becomes time-based only if its data
                        // range covers the whole lap. For example, video 100..900 with lap
                        // 200..800 qualifies, while lap 50..800 does not and releases the player.
                        if (TextUtils.isEmpty(viewModel.groupDetails.videoId) && !TextUtils.isEmpty(viewModel.groupDetails.goProVideoId)) {
                            System.out.println("goproVideoDetailsDb:" + viewModel.scoreCircleDetails.startDataIndex + "|" + viewModel.scoreCircleDetails.endDataIndex + "|" + viewModel.video.startDataIndex + "|" + viewModel.video.endDataIndex);
                            if (viewModel.video.startDataIndex <= viewModel.scoreCircleDetails.startDataIndex && viewModel.video.endDataIndex >= viewModel.scoreCircleDetails.endDataIndex) {
                                viewModel.isTimeBased.set(true);
                                // Cleared until videoModel1's refreshEvent builds the player in
                                // initVideoView, which holds checkCompleteMove and seeks back
                                // until then.
                                viewModel.isTimeReady = false;
                                VideoViewModel videoViewModel = viewModel.videoModel1.get();
                                videoViewModel.initData(viewModel.groupDetails.groupId, viewModel.isOnLine);
                            } else {
                                viewModel.isTimeBased.set(false);
                                binding.videoView.release();
                            }
                        } else {
                            // A videoId is present, so video 1 becomes time-based without checking
                            // the range.
                            viewModel.isTimeBased.set(true);
                            viewModel.isTimeReady = false;
                            VideoViewModel videoViewModel = viewModel.videoModel1.get();
                            videoViewModel.initData(viewModel.groupDetails.groupId, viewModel.isOnLine);
                        }
                    }
                }
                // The second video is considered only for multi-lap playback, and only
                // re-evaluated when isScoreChanged is set.
                if (viewModel.isMultiLap.get()) {
                    if (viewModel.isScoreChanged) {
                        // The second video is gated on isLeaderboard rather than isOnLine, and its
                        // initData is always given false for the online flag.
                        if (!viewModel.isLeaderboard && viewModel.hasLap2 && viewModel.groupDetails2 != null && (!TextUtils.isEmpty(viewModel.groupDetails2.videoId) || !TextUtils.isEmpty(viewModel.groupDetails2.goProVideoId))) {
                            if (TextUtils.isEmpty(viewModel.groupDetails2.videoId) && !TextUtils.isEmpty(viewModel.groupDetails2.goProVideoId)) {
                                // Uses the same range check as video 1: the GoPro video's data
                                // range must contain the second lap's range.
                                if (viewModel.video2.startDataIndex <= viewModel.scoreCircleDetails2.startDataIndex && viewModel.video2.endDataIndex >= viewModel.scoreCircleDetails2.endDataIndex) {
                                    viewModel.isTimeBased2.set(true);
                                    viewModel.isTimeReady2 = false;
                                    VideoViewModel videoViewModel = viewModel.videoModel2.get();
                                    videoViewModel.initData(viewModel.groupDetails2.groupId, false);
                                } else {
                                    viewModel.isTimeBased2.set(false);
                                    binding.videoView2.release();
                                }
                            } else {
                                viewModel.isTimeBased2.set(true);
                                viewModel.isTimeReady2 = false;
                                VideoViewModel videoViewModel = viewModel.videoModel2.get();
                                videoViewModel.initData(viewModel.groupDetails2.groupId, false);
                            }
                        } else {
                            // No usable second video: it is not time-based and its player is
                            // released.
                            viewModel.isTimeBased2.set(false);
                            binding.videoView2.release();
                        }
                    }
                } else {
                    // In single-lap playback the second player is turned off and released.
                    viewModel.isTimeBased2.set(false);
                    binding.videoView2.release();
                }
                setChartUi(true);
                if (viewModel.isScoreChanged) {
                    // isRotated is true only for multi-lap playback in which both videos are
                    // time-based.
                    viewModel.isRotated = viewModel.isMultiLap.get() && viewModel.isTimeBased.get() && viewModel.isTimeBased2.get();
                    // Starts polling; the seek to playIndex happens only once every readiness flag
                    // is set.
                    viewModel.handler.postDelayed(checkCompleteMove, 100);
                } else {
                    // With no change to the score, the view model starts its pre-start sequence
                    // instead.
                    viewModel.runPreStartStatus();
                }
            }
        });
        // At the end of playback the indices reset, the panels animate in, and each time-based
        // video is rebuilt through its refreshEvent observer.
        viewModel.events.playFinished.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setEndRun();
                setChartUi(true);
                if (viewModel.isTimeBased.get()) {
                    viewModel.videoModel1.get().refreshEvent.call();
                }
                if (viewModel.isTimeBased2.get()) {
                    viewModel.videoModel2.get().refreshEvent.call();
                }
            }
        });
        // Builds player 1 once a video path is known and marks its timing as ready. An empty path
        // leaves isTimeReady false, so checkCompleteMove keeps waiting.
        viewModel.videoModel1.get().refreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (viewModel.isTimeBased.get() && !TextUtils.isEmpty(viewModel.videoModel1.get().currentVideoPath)) {
                    // The dip-angle display is shown only for vehicleType values above 1.
                    viewModel.videoModel1.get().showDipAngle.set(viewModel.vehicleType > 1);
                    initVideoView();
                    viewModel.isTimeReady = true;
                }
            }
        });
        viewModel.videoModel2.get().refreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Same as for player 1, but sets isTimeReady2 for the second video.
                if (viewModel.isTimeBased2.get() && !TextUtils.isEmpty(viewModel.videoModel2.get().currentVideoPath)) {
                    viewModel.videoModel2.get().showDipAngle.set(viewModel.vehicleType > 1);
                    initVideoView2();
                    viewModel.isTimeReady2 = true;
                }
            }
        });
        // Any change to chart visibility rebuilds the layout as if playback were running.
        viewModel.events.chartShown.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                setChartUi(true);
            }
        });
        // A brake flag turns the first lap's speed card and head icon red, and clearing it
        // restores the normal colours.
        viewModel.events.brake1Active.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                setCardUi(value);
            }
        });
        // Same for the second lap's card, whose normal colour is yellow.
        viewModel.events.brake2Active.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                setCardUi2(value);
            }
        });
        // Opens the map-settings popup in the space below the app logo.
        viewModel.events.extraEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                int[] location = new int[2];
                binding.appLogo.getLocationOnScreen(location);
                // Popup height runs from the logo's bottom edge to the bottom of the app area. For
                // example, app height 2000, logo top 300 and logo height 100 give 2000 - 300 - 100
                // = 1600 px.
                int y = ScreenUtils2.getAppHeight(RunPlayActivityV2.this) - location[1] - binding.appLogo.getHeight();
                Logger2.i("height:" + y);
                new XPopup.Builder(RunPlayActivityV2.this)
                        .navigationBarColor(R.color.score_bg_main)
                        .hasNavigationBar(false)
                        .hasShadowBg(true)
                        .hasStatusBar(true)
                        .popupHeight(y)
                        .isViewMode(true)
                        .isDestroyOnDismiss(false)
                        .asCustom(new MapSettingPopup(RunPlayActivityV2.this, true, viewModel.vehicleType, new SelectionListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The chosen option index goes to judgeMapUpdate.
                                viewModel.judgeMapUpdate(position);
                            }
                        }))
                        .show();
            }
        });
        viewModel.events.videoModeChanged.observe(this, isFullScreen -> {
            // A null value is treated like false, which selects portrait.
            if (null != isFullScreen && isFullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置此界面为横屏
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置此界面为竖屏
            }
        });
    }

    /**
     * Configures player 2 for the current video path and the second lap. Unlike player 1 it is
     * muted, and its data setup is skipped when isLeaderboard is set.
     */
    private void initVideoView2() {
        if (!viewModel.isLeaderboard) {
            if (viewModel.videoModel2.get().canGoProEdit == 1 && viewModel.videoModel2.get().useGoProVideo.get()) {
                // With GoPro editing enabled and the GoPro video in use, the offset is the negated
                // GoPro base start time; for example, a base start of 120 gives -120. Otherwise
                // the offset is 0.
                binding.videoView2.setOffsetIndex(-viewModel.videoModel2.get().goProBaseStartTime);
            } else {
                binding.videoView2.setOffsetIndex(0);
            }
            // The overlay uses overlayHeight, the 16:9 height for the display width.
            binding.videoView2.initView(overlayHeight);
            binding.videoView2.loadVideo(-1);
            binding.videoView2.setCurIndex(viewModel.videoModel2.get().startDataIndex);
        }
        // release runs after the setup above and before optionPlayer sets the new path.
        binding.videoView2.release();

        VideoResourceReleaser.optionPlayer(binding.videoView2, viewModel.videoModel2.get().currentVideoPath, true, "");
        binding.videoView2.hideContainerUI();
        binding.videoView2.setIsTouchWiget(false);
        binding.videoView2.setIsTouchWigetFull(false);
        // The tag and position differ from videoView1's ("videoView1", 1), so the two players can
        // be told apart.
        binding.videoView2.setPlayTag("videoView2");
        binding.videoView2.setPlayPosition(2);
        // Muted, so only videoView1, which is not muted, plays sound.
        binding.videoView2.setNeedMute(true);
        binding.videoView2.loadCoverImage(viewModel.videoModel2.get().currentVideoPath, 0);
        binding.videoView2.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.i("videoView2 onAutoComplete");
            }

            @Override
            public void onComplete(String url, Object... objects) {
                Logger2.i("videoView2 onComplete");
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.i("videoView2 onPrepared");
                // A prepared video is paused right away unless playback is running, so it waits
                // for playingChanged.
                if (!viewModel.isPlaying) {
                    binding.videoView2.onVideoPause();
                }
            }
        });
        binding.videoView2.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                Logger2.i("videoView2 onStateChanged:" + state);

            }
        });
        binding.videoView2.setSeekFix(true);
        // Keeps the video model's selected lap the same as the view model's second lap before
        // switching the player to that lap.
        viewModel.videoModel2.get().selectedLapIndex=viewModel.lapIndexValue2;
        RouteCandidate info = viewModel.videoModel2.get().lapInfos.get(viewModel.lapIndexValue2);
        binding.videoView2.changeLap(info.getIndex());
    }

    /**
     * Configures player 1 for the current video path and the first lap. The data setup, including
     * the OBD details, runs only offline.
     */
    private void initVideoView() {
        if (!viewModel.isOnLine) {
            if (viewModel.videoModel1.get().canGoProEdit == 1 && viewModel.videoModel1.get().useGoProVideo.get()) {
                // Uses the same offset rule as player 2: the negated GoPro base start time when
                // GoPro editing is enabled and in use, and 0 otherwise.
                binding.videoView.setOffsetIndex(-viewModel.videoModel1.get().goProBaseStartTime);
            } else {
                binding.videoView.setOffsetIndex(0);
            }
            binding.videoView.setObdDetails(viewModel.groupDetails.obd);
            binding.videoView.initView(overlayHeight);
            binding.videoView.loadVideo(-1);
            binding.videoView.setCurIndex(viewModel.videoModel1.get().startDataIndex);
        }

        binding.videoView.release();

        VideoResourceReleaser.optionPlayer(binding.videoView, viewModel.videoModel1.get().currentVideoPath, true, "");
        binding.videoView.hideContainerUI();
        binding.videoView.setIsTouchWiget(false);
        binding.videoView.setIsTouchWigetFull(false);

        binding.videoView.setPlayTag("videoView1");
        binding.videoView.setPlayPosition(1);
        // The only player with sound.
        binding.videoView.setNeedMute(false);
        binding.videoView.loadCoverImage(viewModel.videoModel1.get().currentVideoPath, 0);
        binding.videoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.i("videoView1 onAutoComplete");
            }

            @Override
            public void onComplete(String url, Object... objects) {
                Logger2.i("videoView1 onComplete");
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.i("videoView1 onPrepared");
                if (!viewModel.isPlaying) {
                    binding.videoView.onVideoPause();
                }
            }
        });
        binding.videoView.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                Logger2.i("videoView1 onStateChanged:" + state);
            }
        });
        binding.videoView.setSeekFix(true);
        // Keeps the video model's selected lap the same as lapIndexValue before switching the
        // player to that lap.
        viewModel.videoModel1.get().selectedLapIndex=viewModel.lapIndexValue;
        RouteCandidate info = viewModel.videoModel1.get().lapInfos.get(viewModel.lapIndexValue);
        binding.videoView.changeLap(info.getIndex());
    }

    /**
     * Moves playback to chart position index. It updates the view model's progress, seeks each
     * time-based video to the matching data index, hides the panels and places the overlay once.
     */
    private void toMove(int index) {
        isDrag = 1;
        viewModel.setChartProgress(index);

        if (viewModel.isTimeBased.get() && viewModel.scoreCircleDetails != null) {
            // getSeekTime turns the lap's start data index and the chart position into a seek
            // target, which is narrowed to int for the player.
            long gotoIndex = (long) viewModel.getSeekTime(viewModel.scoreCircleDetails.startDataIndex, index);
            binding.videoView.seekToDataIndex((int) gotoIndex);
        }

        if (viewModel.isMultiLap.get() && viewModel.isTimeBased2.get() && viewModel.scoreCircleDetails2 != null) {
            // Scales the position from lap 1's sample rate to lap 2's. With frequency 10,
            // frequency2 25 and index 40, this gives 25 * 40 / 10 = 100. Multiplying first keeps
            // integer precision, and frequency must be nonzero or the division throws.
            int curIndex2 = viewModel.frequency2 * index / viewModel.frequency;
            // Capped at the last point of the second route, so a longer first lap cannot run past
            // it.
            int index2 = Math.min(curIndex2, viewModel.routePoints2.size() - 1);
            Logger2.i("toMove:position:" + index + ",index2:" + viewModel.lapIndexValue2 + ",position2:" + index2 + ",startDataIndex2:" + viewModel.scoreCircleDetails2.startDataIndex);
            // With lapSelectType 1 the second seek goes through getSeekTime. Otherwise it is the
            // lap's start data index plus the scaled position; for example, 5000 + 100 = 5100.
            if (viewModel.lapSelectType==1){
                long gotoIndex2 = (long) viewModel.getSeekTime(viewModel.scoreCircleDetails2.startDataIndex, index2);
                binding.videoView2.seekToDataIndex((int) gotoIndex2);
            }else {
                long gotoIndex2 = viewModel.scoreCircleDetails2.startDataIndex + index2;
                binding.videoView2.seekToDataIndex((int) gotoIndex2);
            }
        }
        hideDataUi(true);


        // Only the first move after isCentre is cleared places the overlay at the camera target.
        if (!isCentre) {
            setDrag(viewModel.map.getCameraPosition().target);
            isCentre = true;
        }
    }


    /**
     * Shows or hides the five data panels together.
     */
    public void hideDataUi(boolean isHide) {
        // Clearing pending animations first stops a delayed approach animation from setEndRun from
        // making a panel visible again in onAnimationStart.
        binding.userBody.clearAnimation();
        binding.distanceBody.clearAnimation();
        binding.fastSpeedBody.clearAnimation();
        binding.timeBody.clearAnimation();
        binding.trackNameBody.clearAnimation();
        // INVISIBLE rather than GONE keeps the panels' space in the layout.
        int value = isHide ? View.INVISIBLE : View.VISIBLE;
        binding.userBody.setVisibility(value);
        binding.distanceBody.setVisibility(value);
        binding.fastSpeedBody.setVisibility(value);
        binding.timeBody.setVisibility(value);
        binding.trackNameBody.setVisibility(value);
    }

    // Positions the 3D model views over the given map location and the second lap's current point
    private void setDrag(LatLng latLng) {
        // Overlays are moved by layout only on maps without advanced markers. Otherwise they were
        // handed to the view model in onMapReady, and only set3bModel runs.
        if (viewModel.isPlayable) {
            Logger2.i("setDrag:viewModel.isPlay:" + viewModel.isPlaying + ",isCentre:" + isCentre);
            // Converts the map position to screen pixels so the overlay's centre can be placed on
            // it.
            Point point = viewModel.map.toScreenLocation(latLng);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.show3dFl.getLayoutParams();
            // Centres the overlay vertically on the point. If its top would be above the parent,
            // it is anchored to the bottom instead. For example, height 200 and point.y 50 give a
            // topMargin of -50, so with a parent of 1000 the bottomMargin becomes 1000 - 50 - 100
            // = 850.
            int topMargin = point.y - layoutParams.height / 2;
            Logger2.i("topMargin:" + topMargin);
            if (topMargin < 0) {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.bottomToBottom = 0;
                layoutParams.bottomMargin = binding.mainBody.getMeasuredHeight() - point.y - layoutParams.height / 2;
            } else {
                layoutParams.topToTop = 0;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.topMargin = topMargin;
            }
            Logger2.i("topMargin:" + layoutParams.topMargin + "," + binding.mainBody.getMeasuredHeight());
            Logger2.i("bottomMargin:" + layoutParams.bottomMargin);
            // Uses the same rule horizontally: a negative left margin switches to an end anchor
            // with a rightMargin measured from the parent's width.
            int leftMargin = point.x - layoutParams.width / 2;
            if (leftMargin < 0) {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.endToEnd = 0;
                layoutParams.rightMargin = binding.mainBody.getMeasuredWidth() - point.x - layoutParams.width / 2;
            } else {
                layoutParams.startToStart = 0;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.leftMargin = leftMargin;
            }
            Logger2.i("layoutParams.leftMargin:" + (point.x) + "," + (layoutParams.width / 2));
            Logger2.i("layoutParams.leftMargin:" + (layoutParams.leftMargin));
            binding.show3dFl.setLayoutParams(layoutParams);
            // The second overlay follows the second route's current point, but only in multi-lap
            // playback and while playIndex2 is a valid index.
            if (viewModel.isMultiLap.get() && viewModel.playIndex2 < viewModel.routePoints2.size()) {
                Point point1 = viewModel.map.toScreenLocation(viewModel.routePoints2.get(viewModel.playIndex2));
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.show3dFl2.getLayoutParams();
                int topMargin1 = point1.y - layoutParams1.height / 2;
                Logger2.i("topMargin2:" + topMargin1);
                if (topMargin1 < 0) {
                    layoutParams1.topToTop = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams1.bottomToBottom = 0;
                    layoutParams1.bottomMargin = binding.mainBody.getMeasuredHeight() - point1.y - layoutParams1.height / 2;
                } else {
                    layoutParams1.topToTop = 0;
                    layoutParams1.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams1.topMargin = topMargin1;
                }
                Logger2.i("topMargin2:" + (layoutParams1.topMargin) + "," + binding.mainBody.getMeasuredHeight());
                Logger2.i("bottomMargin2:" + (layoutParams1.bottomMargin));
                int leftMargin1 = point1.x - layoutParams1.width / 2;
                if (leftMargin1 < 0) {
                    layoutParams1.startToStart = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams1.endToEnd = 0;
                    layoutParams1.rightMargin = binding.mainBody.getMeasuredWidth() - point1.x - layoutParams1.width / 2;
                } else {
                    layoutParams1.startToStart = 0;
                    layoutParams1.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams1.leftMargin = leftMargin1;
                }

                binding.show3dFl2.setLayoutParams(layoutParams1);
            }
        }
        // Runs whether or not the overlays were moved, so the 3D models are updated either way.
        viewModel.set3bModel();
    }


    @Override
    public void onMapReady(MyMap map) {
        Logger2.i("onMapReady");
        // Applies the custom map style and shows satellite imagery.
        map.setMapStyle(MyMap.Style);
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);

        MapUtils.init(map);

        // isPlayable is true when advanced markers are unavailable, so view overlays are used. If
        // the check throws, overlays are used as well.
        try {
            Logger2.i("is advanced marker enabled?" + map.isAdvancedMarkersAvailable());
            viewModel.isPlayable = !map.isAdvancedMarkersAvailable();
        } catch (Exception e) {
            viewModel.isPlayable = true;
        }
        // dp holds 20dp in pixels and dp / 2 is 10dp. The map padding is 0, 200dp, 20dp and 10dp.
        int dp = DensityUtils.dp2px(20);
        map.setMapPadding(0, DensityUtils.dp2px(200), dp, dp / 2);
        map.setOnCameraMoveListener(this);
        MapLine startLine = viewModel.getStartLine();
        MapLine endLine = viewModel.getEndLine();
        // A separate finish line hides the combined start/finish label.
        if (endLine != null) {
            endMarker = MapUtils.setEndLine2V2(map, endLine, binding.trackLine.endLineBody);
            binding.trackLine.startFinishText.setVisibility(View.GONE);
        }
        if (startLine != null) {
            startMarker = MapUtils.setStartLine2V2(map, startLine, binding.trackLine.startLineBody);
            // The camera starts on the start line at zoom 16.
            map.moveCamera(startLine.startLatLng, 16);
        }

        viewModel.initMap(map, showRoadbed);
        Logger2.i("viewModel.isOldMap:" + viewModel.isPlayable);
        // With advanced markers, both overlay views are detached from mainBody before being handed
        // to setMarker3D and setMarker3D2, because a view can only have one parent.
        if (!viewModel.isPlayable) {
            binding.mainBody.removeView(binding.show3dFl);
            binding.mainBody.removeView(binding.show3dFl2);
            viewModel.setMarker3D2(binding.show3dFl2);
            viewModel.setMarker3D(binding.show3dFl);

        }

        // Each overlay gets its own ModelViewer. The first is initialized with the injected index
        // and the second with -1.
        ModelViewer modelViewer = new ModelViewer(this, binding.show3dFl);
        viewModel.init3D(modelViewer, index);
        ModelViewer modelViewer2 = new ModelViewer(this, binding.show3dFl2);
        viewModel.init3D2(modelViewer2, -1);
    }

    /**
     * Height of a 16:9 area at the display width. For example, a width of 1080 gives 1080 * 9 / 16
     * = 607 px after integer division.
     */
    private final int overlayHeight = DeviceUtils.getDisplayWidth() * 9 / 16;

    @Override
    public void onCameraMove() {
        // While playing, overlays follow the camera target. With advanced markers this happens
        // only on the first move, and isCentre is then set.
        if (viewModel.isPlaying) {
            if (viewModel.isPlayable) {
                setDrag(viewModel.map.getCameraPosition().target);
            } else {
                if (!isCentre) {
                    setDrag(viewModel.map.getCameraPosition().target);
                }
                isCentre=true;
            }
        } else {
            // While paused, overlays snap to the current marker and isCentre is cleared so that
            // playback centres them again. With advanced markers, only the 3D models are
            // refreshed.
            if (viewModel.isPlayable) {
                if (viewModel.curMarker != null) {
                    setDrag(viewModel.curMarker.getPosition());
                    isCentre = false;
                }
            } else {
                if (viewModel.curMarker != null) {
                    viewModel.set3bModel();
                }
            }
        }


        if (viewModel.map != null) {
            float level = viewModel.map.getCameraPosition().zoom;
            // Only a real zoom change updates the scale, passes the zoom to the view model and
            // refreshes the 3D models.
            if (mZoom != level) {
                mZoom = level;
                float scale = MapUtils.getScale(mZoom);
                if (mScale != scale) {
                    mScale = scale;
                }
                viewModel.cameraZoom = mZoom;
                viewModel.set3bModel();
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the map view so it can run and release its
        // resources.
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before super.onPause.
        binding.map.onPause();
        super.onPause();
    }


    @Override
    public void onDestroy() {
        // After the map is destroyed, all video players are cleared and the shared video resources
        // are released.
        binding.map.onDestroy();
        super.onDestroy();
        CustomManager.clearAllVideo();
        VideoResourceReleaser.release();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }


    @Override
    public void onStart() {
        super.onStart();
        binding.map.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.map.onStop();
    }

    /**
     * Resets all three play indices to the lap start, then slides the data panels in one after
     * another.
     */
    public void setEndRun() {
        Logger2.i("setEndRun");
        viewModel.prevIndex = 0;
        viewModel.playIndex = 0;
        viewModel.playIndex2 = 0;
        // The panels start 400 ms apart (400, 800, 1200, 1600 and 2000 ms) and each animation
        // lasts 500 ms.
        setLeftAnimation(binding.userBody, -500, 400);
        setLeftAnimation(binding.distanceBody, -500, 800);
        setLeftAnimation(binding.fastSpeedBody, -500, 1200);
        setLeftAnimation(binding.timeBody, -500, 1600);
        setRightAnimation(binding.trackNameBody, 500, 2000);
    }

    /**
     * Attaches a 500 ms approach-from-left animation that starts after delayMillis. The view
     * becomes visible only when the animation starts, so hidden panels appear in sequence.
     */
    public void setLeftAnimation(final View view, int dx, long delayMillis) {
        Animation approachAnimation = AnimationUtils.leftApproachAnimation(500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        approachAnimation.setStartOffset(delayMillis);
        view.setAnimation(approachAnimation);
    }

    /**
     * The same as setLeftAnimation, but the view approaches from the right.
     */
    public void setRightAnimation(final View view, int dx, long delayMillis) {
        Animation approachAnimation = AnimationUtils.rightApproachAnimation(500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        approachAnimation.setStartOffset(delayMillis);
        view.setAnimation(approachAnimation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The flag is true for landscape, which updateUIForOrientation treats as full screen.
        boolean isPortrait = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? true : false;
        updateUIForOrientation(isPortrait);

    }

    private void updateUIForOrientation(boolean isFullScreen) {
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        // Full screen hides the system bars and the title bar. Otherwise both are shown again, and
        // the chart layout is rebuilt in either case.
        if (isFullScreen) {
            // 横屏模式下，隐藏状态栏和底部操作栏
            insetsController.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
            insetsController.setSystemBarsBehavior(2);
            binding.mainTitleBar.setVisibility(View.GONE);

        } else {
            // 竖屏模式下，显示状态栏和底部操作栏
            insetsController.show(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
            binding.mainTitleBar.setVisibility(View.VISIBLE);
        }
        setChartUi(true);
    }

    /**
     * Rebuilds constraints for the videos, chart, play button and side buttons from chart
     * visibility, video mode and isPlay, then applies them in one pass. The numeric sides are
     * ConstraintSet constants: 3 top, 4 bottom, 6 start and 7 end.
     */
    public void setChartUi(boolean isPlay) {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.mainBody);
        boolean chartShown = Boolean.TRUE.equals(viewModel.isChartShown.get());
        // isFullScreen holds isTimeBased2, which is whether the second video is synced.
        boolean isFullScreen = Boolean.TRUE.equals(viewModel.isTimeBased2.get());
        int videoMode = viewModel.videoMode.get();
        // Both videos get a start margin of 47dp when the chart is shown and 20dp otherwise.
        int videoBodyHead = chartShown ? DensityUtils.dp2px(47) : DensityUtils.dp2px(20);
        set.setMargin(R.id.videoBody, 6, videoBodyHead);
        set.setMargin(R.id.videoBody2, 6, videoBodyHead);
        // The top margin of 98dp applies only when the chart is shown and the second video is not
        // synced; otherwise it is 5dp.
        set.setMargin(R.id.videoBody, 3, chartShown && !isFullScreen ? DensityUtils.dp2px(98) : DensityUtils.dp2px(5));

        // With the chart shown, videoBody2 sits below videoBody. Otherwise it is pinned 10dp above
        // the parent's bottom.
        if (chartShown) {
            set.clear(R.id.videoBody2, 4);
            set.connect(R.id.videoBody2, 3, R.id.videoBody, 4, DensityUtils.dp2px(10));
        } else {
            set.clear(R.id.videoBody2, 3);
            set.connect(R.id.videoBody2, 4, 0, 4, DensityUtils.dp2px(10));
        }
        if (videoMode == 0) {
            binding.videoShow.setBackgroundResource(R.mipmap.score_icon_video_off);
            int videoSize = chartShown ? DensityUtils.dp2px(260) : 0;
            // A width of 0 is ConstraintSet's match-constraint, so without the chart the videos
            // stretch to their constraints.
            set.constrainWidth(R.id.videoBody, videoSize);
            binding.videoTitle1.setScaleX(1);
            binding.videoTitle1.setScaleY(1f);
            binding.videoTitle1.setTranslationY(0f);
            set.constrainWidth(R.id.videoBody2, videoSize);
            binding.videoTitle2.setScaleX(1f);
            binding.videoTitle2.setScaleY(1f);
            binding.videoTitle2.setTranslationY(0f);

        } else if (videoMode == 1) {
            // Mode 1 uses 130dp with the chart. Otherwise it uses half the screen minus 20dp; for
            // example, at 1080 px and density 3 that is 540 - 60 = 480 px.
            int videoSize = chartShown ? DensityUtils.dp2px(130) : (ScreenUtils2.getScreenWidth(this) / 2) - ScreenUtils2.dp2px(this, 20);
            // Titles are scaled to half size and moved up by a quarter of 21dp; at density 3 that
            // is -63 / 4 = -15.75 px.
            float height = -ScreenUtils2.dp2px(this, 21f) / 4f;
            binding.videoShow.setBackgroundResource(R.mipmap.score_icon_video_on_1);
            set.constrainWidth(R.id.videoBody, videoSize);
            binding.videoTitle1.setTranslationY(height);
            binding.videoTitle1.setScaleX(0.5f);
            binding.videoTitle1.setScaleY(0.5f);
            set.constrainWidth(R.id.videoBody2, videoSize);
            binding.videoTitle2.setTranslationY(height);
            binding.videoTitle2.setScaleX(0.5f);
            binding.videoTitle2.setScaleY(0.5f);

        } else if (videoMode == 2) {
            binding.videoShow.setBackgroundResource(R.mipmap.score_icon_video_on_2);
            int videoSize = chartShown ? DensityUtils.dp2px(260) : 0;
            set.constrainWidth(R.id.videoBody, videoSize);
            binding.videoTitle1.setScaleX(1);
            binding.videoTitle1.setScaleY(1f);
            binding.videoTitle1.setTranslationY(0f);
            set.constrainWidth(R.id.videoBody2, videoSize);
            binding.videoTitle2.setScaleX(1f);
            binding.videoTitle2.setScaleY(1f);
            binding.videoTitle2.setTranslationY(0f);
        }

        // The chart's bottom is cleared before being reconnected, so the old anchor cannot remain.
        set.clear(R.id.progressChartBody, 4);
        if (chartShown) {

            set.connect(R.id.progressChartBody, 4, 0, 4, DensityUtils.dp2px(10));
            set.setMargin(R.id.progressChartBody, 6, DensityUtils.dp2px(70));
            set.setMargin(R.id.progressChartBody, 7, DensityUtils.dp2px(50));

        } else {
            // The chart stays at the bottom unless the second video is synced, playback is paused
            // or the 3D marker is shown, and videoMode is not 0. In that case it sits on top of
            // videoBody2, overlapping it by 10dp with 50dp side margins.
            boolean lapChartHide = !(isFullScreen && (!isPlay || viewModel.marker3DShown.get()) && videoMode != 0);
            if (lapChartHide) {
                set.connect(R.id.progressChartBody, 4, 0, 4, DensityUtils.dp2px(10));
            } else {
                set.connect(R.id.progressChartBody, 4, R.id.videoBody2, 3, -DensityUtils.dp2px(10));
            }

            set.setMargin(R.id.progressChartBody, 6, lapChartHide ? 0 : DensityUtils.dp2px(50));
            set.setMargin(R.id.progressChartBody, 7, lapChartHide ? 0 : DensityUtils.dp2px(50));
        }


        // The play button aligns with the chart's bottom when the chart is shown, and otherwise
        // sits on top of videoBody2.
        set.clear(R.id.playBody, 4);
        if (chartShown) {
            set.connect(R.id.playBody, 4, R.id.progressChartBody, 4);
            set.setMargin(R.id.playBody, 6, DensityUtils.dp2px(20));
        } else {
            set.connect(R.id.playBody, 4, R.id.videoBody2, 3);
            set.setMargin(R.id.playBody, 6, 0);
        }

        // Vertical anchors of the three side controls are cleared so the chain below can be
        // rebuilt from scratch.
        set.clear(R.id.mapFlip, 3);
        set.clear(R.id.mapFlip, 4);
        set.clear(R.id.leftBody, 3);
        set.clear(R.id.leftBody, 4);
        set.clear(R.id.rightBody, 3);
        set.clear(R.id.rightBody, 4);
        // With the chart shown, mapFlip, leftBody and rightBody form a packed chain from the
        // parent's top to its bottom.
        if (chartShown) {
            set.connect(R.id.mapFlip, 3, 0, 3);
            set.connect(R.id.mapFlip, 4, R.id.leftBody, 3);

            set.connect(R.id.leftBody, 3, R.id.mapFlip, 4);
            set.connect(R.id.leftBody, 4, R.id.rightBody, 3);

            set.connect(R.id.rightBody, 3, R.id.leftBody, 4);
            set.connect(R.id.rightBody, 4, 0, 4);

            set.setVerticalChainStyle(R.id.mapFlip, ConstraintSet.CHAIN_PACKED);
            set.setMargin(R.id.mapFlip, 4, DensityUtils.dp2px(4));
            set.setMargin(R.id.leftBody, 4, DensityUtils.dp2px(4));
        } else {
            // Without the chart, mapFlip is centred on the title bar and the packed chain of
            // leftBody and rightBody starts below the title bar.
            set.connect(R.id.mapFlip, 3, R.id.main_title_bar, 3);
            set.connect(R.id.mapFlip, 4, R.id.main_title_bar, 4);

            set.connect(R.id.leftBody, 3, R.id.main_title_bar, 4);
            set.connect(R.id.leftBody, 4, R.id.rightBody, 3);

            set.connect(R.id.rightBody, 3, R.id.leftBody, 4);
            set.connect(R.id.rightBody, 4, 0, 4);
            set.setVerticalChainStyle(R.id.leftBody, ConstraintSet.CHAIN_PACKED);
            set.setMargin(R.id.leftBody, 3, DensityUtils.dp2px(5));
            set.setMargin(R.id.rightBody, 3, DensityUtils.dp2px(4));
            set.setMargin(R.id.rightBody, 4, DensityUtils.dp2px(10));
        }

        // The constraints take effect only here; the changes above only edit the cloned set.
        set.applyTo(binding.mainBody);
    }

    /**
     * Red while the first lap's brake is active and white otherwise, with matching speed label,
     * line and head-icon backgrounds.
     */
    public void setCardUi(boolean isRed) {
        if (isRed) {
            binding.speedCard.setCardBackgroundColor(0xFFFF0000);
            binding.markerSpeedTV.setBackgroundResource(R.drawable.score_shape_bg_speed_red);
            binding.userHeadLine.setImageResource(R.mipmap.score_play_car_line_red);
            binding.userHeadIcon.setBackgroundResource(R.drawable.score_circle_bg_head_icon_red);
        } else {
            binding.speedCard.setCardBackgroundColor(0xFFFFFFFF);
            binding.markerSpeedTV.setBackgroundResource(R.drawable.score_shape_bg_speed);
            binding.userHeadLine.setImageResource(R.mipmap.score_play_car_line);
            binding.userHeadIcon.setBackgroundResource(R.drawable.score_circle_bg_head_icon);
        }
    }

    /**
     * The second lap uses yellow as its normal colour and red while its brake is active.
     */
    public void setCardUi2(boolean isRed) {
        if (isRed) {
            binding.speedCard2.setCardBackgroundColor(0xFFFF0000);
            binding.markerSpeedTV2.setBackgroundResource(R.drawable.score_shape_bg_speed_red);
            binding.userHeadLine2.setImageResource(R.mipmap.score_play_car_line_left_red);
            binding.userHeadIcon2.setBackgroundResource(R.drawable.score_circle_bg_head_icon_red);
        } else {
            binding.speedCard2.setCardBackgroundColor(0xFFFFFFFF);
            binding.markerSpeedTV2.setBackgroundResource(R.drawable.score_shape_bg_speed_yellow);
            binding.userHeadLine2.setImageResource(R.mipmap.score_play_car_line_left_yellow);
            binding.userHeadIcon2.setBackgroundResource(R.drawable.score_circle_bg_head_icon_yellow);
        }
    }

    public void setChartProgress(int progress) {
        Logger2.i("setChartProgress index:" + progress);
        // Only indices from 0 to size - 1 reach the chart; negatives and out-of-range values
        // leave it unchanged.
        if (progress < viewModel.speedEntries.size() && progress >= 0) {
            binding.progressChart.updateProgress(progress);
        }
    }

}
