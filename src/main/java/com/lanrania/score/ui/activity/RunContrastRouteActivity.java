/*
 * Replays two recorded runs side by side on one screen: a map with one location marker per run, up
 * to two video players, and a four-panel line chart, all backed by MapReplayViewModel. Command
 * LiveData on the view model drive the screen. A load fills the charts and the starting position,
 * a reset sets up the videos and animates the camera, and the play flag starts a Handler tick that
 * walks segmentIndex through dataInfos. Dragging the chart moves one run's position and seeks its
 * video. The layout switches between portrait and a landscape split chosen from orientation,
 * window aspect (screenType) and fold state.
 */
package com.lanrania.score.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProviders;
import androidx.window.layout.WindowInfoTracker;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.video.MultiSampleVideo;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityRunContrastRouteBinding;
import com.lanrania.score.ui.popup.SelectChartItemPopup;
import com.lanrania.score.widgets.MultipleLineChart;
import com.google.android.gms.maps.model.LatLng;
import com.hjq.bar.TitleBar;

import java.util.List;

import unnamed.AppViewModelFactory2;
import androidx.window.layout.DisplayFeature;
import unnamed.CutoutModeHelper;
import unnamed.DensityUtils;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;
import androidx.core.util.Consumer;
import unnamed.Logger2;
import unnamed.MapReplayViewModel;
import unnamed.MetricItem;
import unnamed.PopupDialogs;
import unnamed.Router;
import unnamed.ScreenUtils2;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import com.shuyu.gsyvideoplayer.CustomManager;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;
import com.lxj.xpopup.XPopup;
import androidx.lifecycle.Observer;

/**
 * Serves as the map's ready callback, given to getMapAsync in initData, and as its camera-move
 * listener, set in onMapReady, so markers are reprojected whenever the camera moves.
 */
public class RunContrastRouteActivity extends BaseActivity<ActivityRunContrastRouteBinding, MapReplayViewModel>
        implements MyMap.OnMapReadyCallback, MyMap.OnCameraMoveListener {

    /**
     * Max and min labels for the four charts: chart n uses index 2n for max and 2n+1 for min. The
     * whole array is passed to each chart update call.
     */
    private TextView[] maxMinTVs = new TextView[8];
    /**
     * Containers of the four charts, whose LinearLayout weights onEnLager switches between 1 and
     * 2.
     */
    private FrameLayout[] selectChartBody = new FrameLayout[4];
    MapMarker endMarker;
    MapMarker startMarker;
    LatLng startLatlng;
    /**
     * Pixel sizes computed once in initData and reused for map padding and marker margins.
     */
    private int dp20;
    private int statusBarHeight;
    public String groupId;
    public int mIndex;
    /**
     * Last seen camera zoom and the line scale derived from it. mZoom starts at 0, so the first
     * nonzero zoom always triggers a scale check.
     */
    float mZoom;
    float mScale = 1f;
    private WindowInfoTrackerCallbackAdapter windowInfoTracker;
    /**
     * Set to 47/375 of the app width, e.g. 94 px on a 750 px wide app. Used as extra bottom map
     * padding in portrait.
     */
    private int titleHeight;
    /**
     * Half of 15 dp, subtracted from a projected map point on both axes before a marker view is
     * placed there.
     */
    private int pointWidth, pointHeight;

    /**
     * Receives drag events from the chart. Index selects the run (0 or 1), and x is a sample
     * offset from that run's segmentPos.
     */
    public MultipleLineChart.ChartMoveListener onChartMoveListener = new MultipleLineChart.ChartMoveListener() {
        @Override
        public void onMove(int index, int x, float offset) {

            Logger2.i(("viewModel.mDataIndex[index]:" + viewModel.segmentIndex[index] + ",x:" + x));
            // A drag onto the sample already shown, or a negative x, is ignored. With segmentPos
            // 120 and x 5, the shown sample becomes 125.
            if (viewModel.segmentIndex[index] == viewModel.segmentPos[index] + x || x < 0)
                return;

            viewModel.segmentIndex[index] = viewModel.segmentPos[index] + x;

            // The index is stored before this range check, so an out-of-range drag still leaves
            // segmentIndex at that value when the method returns.
            if (viewModel.segmentIndex[index] >= viewModel.dataInfos.size())
                return;

            // While this is true, setPoint leaves run 0's marker alone, so camera moves do not
            // override the dragged position until onMoveEnd.
            isCharMove = true;
            DataInfoEntity dataInfos = viewModel.dataInfos.get(viewModel.segmentIndex[index]);
            curSpeed[index] = viewModel.dataInfos.get(viewModel.segmentIndex[index]).getSpeed();
            // setCardUi runs before proSpeed is updated, so it compares the previous sample's
            // speed with this one's.
            setCardUi(index);
            proSpeed[index] = curSpeed[index];

            // Run 0 and run 1 use separate view-model positioning calls and separate players. A
            // seek happens only when that player is visible, and it uses the time read after the
            // position update.
            if (index == 0) {
                viewModel.setPosition(index, dataInfos.getDistance());
                if (binding.runContrastVideo.getVisibility() == View.VISIBLE) {
                    long time = viewModel.getTime(0);
                    Logger2.i("getTime seekTo1:" + time);
                    binding.runContrastVideo.seekTo(time);
                }

            } else {
                viewModel.setPosition2(index, dataInfos.getDistance());

                if (binding.runContrastVideo2.getVisibility() == View.VISIBLE) {
                    long time = viewModel.getTime(1);
                    Logger2.i("getTime seekTo2:" + time);
                    binding.runContrastVideo2.seekTo(time);
                }

            }
        }

        @Override
        public void onMoveEnd() {
            isCharMove = false;
        }

        @Override
        public void onEnLager(int oldIndex, int newIndex) {
            if (oldIndex == newIndex)
                return;
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) selectChartBody[oldIndex].getLayoutParams());
            layoutParams.weight = 1;
            selectChartBody[oldIndex].setLayoutParams(layoutParams);

            layoutParams = ((LinearLayout.LayoutParams) selectChartBody[newIndex].getLayoutParams());
            layoutParams.weight = 2;
            selectChartBody[newIndex].setLayoutParams(layoutParams);
        }
    };
    /**
     * Set by chart drags and cleared by onMoveEnd; read by setPoint.
     */
    boolean isCharMove = false;
    /**
     * Fraction of the width the map takes in the landscape split. setScreenType narrows it for
     * very elongated windows, and it is 1/3 otherwise.
     */
    float landScaleWidth = 1 / 3f;
    /**
     * Either 1 or 2. A value of 2 makes updateOrientationUI use the landscape split even in
     * portrait. Written by setScreenType and by the fold callback.
     */
    int screenType = 1;
    /**
     * Registered in onStart and removed in onStop; a final instance keeps both calls working on
     * the same object.
     */
    private final Consumer<WindowLayoutInfo> layoutStateChangeCallback = new WindowLayoutChangeStateCallback();
    double talTime;
    /**
     * A Handler built without a looper uses the thread that constructs the activity. Each handler
     * here pairs with one runnable so onStop can cancel it.
     */
    private Handler customHandler1 = new Handler();
    /**
     * Posted 500 ms after the reset seek. It pauses run 0's player and seeks it again to
     * videoTime1.
     */
    private Runnable videoSeekToThread1 = new Runnable() {

        public void run() {
            Logger2.i("videoTime1:" + videoTime1);
            binding.runContrastVideo.pause();
            binding.runContrastVideo.seekTo(videoTime1);
        }

    };
    private Handler customHandler2 = new Handler();
    /**
     * Same delayed pause and re-seek as videoSeekToThread1, for run 1's player and videoTime2.
     */
    private Runnable videoSeekToThread2 = new Runnable() {

        public void run() {
            binding.runContrastVideo2.pause();
            binding.runContrastVideo2.seekTo(videoTime2);
        }

    };

    double talDistance;

    /**
     * Tick period in milliseconds for updateTimerThread, defaulting to 100. Because it is static,
     * a value set by loadComplete stays for later instances until loadComplete runs again.
     */
    private static int INVALIDATE_TIMES = 100;
    /**
     * Seek targets captured on reset for the delayed seek runnables.
     */
    long videoTime1;
    long videoTime2;

    private Handler customHandler = new Handler();

    /**
     * Per-run speeds of the previous and current sample, indexed like curIndexes. setCardUi
     * compares them to colour the speed cards.
     */
    public float[] proSpeed = new float[2];
    public float[] curSpeed = new float[2];
    /**
     * One playback tick. It advances every active run by one sample, updates the speed cards and
     * view-model positions, and for run 0 also moves the chart cursor and, while mapUpdating, both
     * markers.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {


            for (int i = 0; i < 2; i++) {
                // A negative curIndexes entry marks a run slot with no run, which is skipped
                // entirely.
                if (viewModel.curIndexes[i] < 0)
                    continue;
                // When a run reaches the last sample the tick stops and any players with video
                // pause. Because this removal comes after run 0's repost in the same pass, it also
                // cancels that tick when run 1 ends first.
                if (viewModel.segmentIndex[i] >= (viewModel.dataInfos.size() - 1)) {
                    Logger2.i("removeCallbacks:");

                    customHandler.removeCallbacks(updateTimerThread);

                    if (viewModel.haveVideo(0))
                        binding.runContrastVideo.pause();
                    if (viewModel.haveVideo(1))
                        binding.runContrastVideo2.pause();

                } else {
                    // With showChart false nothing is reposted, so the tick ends after this pass.
                    if (viewModel.showChart) {

                        curSpeed[i] = viewModel.dataInfos.get(viewModel.segmentIndex[i]).getSpeed();
                        Logger2.i("proSpeed:" + proSpeed + "," + curSpeed);

                        setCardUi(i);

                        if (i == 0) {

                            // Only run 0 reposts, so the tick continues only while run 0 is active
                            // and not finished. The repost is queued before the work below.
                            customHandler.postDelayed(this, INVALIDATE_TIMES);

                            viewModel.setPosition(i, viewModel.dataInfos.get(viewModel.segmentIndex[i]).getDistance());
                            getMultipleLineChart().setChartIndex(viewModel.segmentIndex[i]);
                            if (viewModel.mapUpdating) {
                                setOptPoint(0);
                                setOptPoint(1);
                            }


                        } else {
                            viewModel.setPosition2(i, viewModel.dataInfos.get(viewModel.segmentIndex[i]).getDistance());

                        }
                        proSpeed[i] = curSpeed[i];
                    }
                }
                // Incremented for every active slot, including on the pass that stops the tick.
                viewModel.segmentIndex[i]++;


            }
        }
    };


    public List<MetricItem> getChartList() {
        return viewModel.getChartList();
    }

    /**
     * Sets a player up for run num (0 or 1) with the view model's current URL for that run. It is
     * called again after a source switch.
     */
    private void initVideo(MultiSampleVideo runContrastVideo, int num) {
        // Releases previous playback first so the same view can be set up again with a new URL.
        runContrastVideo.release();
        runContrastVideo.setPlayTag("position:" + num);
        runContrastVideo.setPlayPosition(num);

        boolean isPlaying = runContrastVideo.getCurrentPlayer().isInPlayingState();
        Logger2.i("isPlaying:" + isPlaying);
        Logger2.i("URL:" + viewModel.getVideoUrl(num));
        // The source is set lazily, and the cover is loaded from the same URL, only when the
        // player is not already playing.
        if (!isPlaying) {
            runContrastVideo.setUpLazy(viewModel.getVideoUrl(num), false, null, null, "");

            runContrastVideo.loadCoverImage(viewModel.getVideoUrl(num));
        }
        if (num == 1) {//2号视频默认静音
            runContrastVideo.setNeedMute(true);
        }
        // Touch gestures on the player are turned off, and rotation and full-screen options are
        // fixed here before onPrepared.
        runContrastVideo.setIsTouchWiget(false);

        //设置旋转
        runContrastVideo.setRotateViewAuto(true);

        runContrastVideo.setLockLand(false);
        runContrastVideo.setAutoFullWithSize(false);
        runContrastVideo.setReleaseWhenLossAudio(false);
        runContrastVideo.setShowFullAnimation(false);
        runContrastVideo.setNeedLockFull(true);
        runContrastVideo.setNeedShowWifiTip(false);
        runContrastVideo.onPrepared();

        // Tapping the player's change control opens the source dialog only while rotateEnabled is
        // true, which initVideoUI sets when any run has video.
        runContrastVideo.setOnChangeClickListener(new MultiSampleVideo.OnChangeClickListener() {
            @Override
            public void onChange(MultiSampleVideo view) {
                Logger2.i("onChange:");
                Logger2.i("isVideoShow.get():" + viewModel.rotateEnabled.get());
                if (viewModel.rotateEnabled.get())
                    showSelectVideoDialog(RunContrastRouteActivity.this, num);

            }
        });
    }

    /**
     * Lets the user switch video source. The choice is applied to every eligible run, and then the
     * tapped player is rebuilt.
     */
    private void showSelectVideoDialog(Activity self, int num) {
        Logger2.i("viewModel.existVideo[num]:" + viewModel.hasVideo[num]);
        // Only a run whose hasVideo is above 2 gets the dialog.
        if (viewModel.hasVideo[num] <= 2)
            return;

        PopupDialogs.showBottomListPopup(self, "select video", "", new String[]{"video", "gopro video"},
                new SelectionListener() {
                    @Override
                    public void onSelect(int position, String text) {

                        // The choice applies to every active run whose hasVideo is above 2.
                        // "video" sets it to 3 with groupDetails.videoFile, and the other option
                        // sets it to 4 with groupDetails.goProPath.
                        if (text.equals("video")) {

                            //切换
                            for (int i = 0; i < viewModel.curIndexes.length; i++) {
                                if (viewModel.curIndexes[i] < 0)
                                    continue;

                                if (viewModel.hasVideo[i] > 2) {
                                    viewModel.hasVideo[i] = 3;
                                    viewModel.videoUrls[i] = viewModel.groupDetails.videoFile;

                                }
                            }

                        } else {

                            //切换
                            for (int i = 0; i < viewModel.curIndexes.length; i++) {
                                if (viewModel.curIndexes[i] < 0)
                                    continue;

                                if (viewModel.hasVideo[i] > 2) {
                                    viewModel.hasVideo[i] = 4;
                                    viewModel.videoUrls[i] = viewModel.groupDetails.goProPath;

                                }
                            }
                        }
                        Logger2.i("num:" + num);
                        // Only the tapped player is rebuilt, even when the URLs of both runs were
                        // changed above.
                        if (num == 0) {
                            initVideo(binding.runContrastVideo, num);
                        } else {
                            initVideo(binding.runContrastVideo2, num);
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Makes the status bar translucent before the layout id is returned.
        StatusBarHelper2.translucentStatusBar(this, true);
        return R.layout.activity_run_contrast_route;
    }

    @Override
    public void initParam() {
        // Fills groupId from the launch intent's extras through
        // RunContrastRouteActivity$$ARouter$$Autowired; groupId keeps its current value when the
        // extra is absent.
        Router.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public MapReplayViewModel initViewModel() {

        // The ViewModel is scoped to this activity and built through the shared factory.
        AppViewModelFactory2 factory = AppViewModelFactory2.getInstance(getApplication());
        // 初始化 ViewModel，并返回绑定视图的实例
        return ViewModelProviders.of(this, factory).get(MapReplayViewModel.class);
    }

    @Override
    public void initData() {
        // The loading indicator is dismissed by showLapCmd or by the camera animation after
        // resetCmd.
        showLoading("");

        binding.backBtn.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        StatusBarUtils.settingTitleBarMargin2ByMarginLayoutParams(binding.backBtn);

        // Initialize the map.
        binding.runContrastMap.initMap(new Bundle());
        binding.runContrastMap.getMapAsync(this);

        applyBottomInsetPadding(binding.mainBody);

        // Each chart's max label goes to the even slot and its min label to the next odd slot.
        maxMinTVs[0] = binding.selectChart1Max;
        maxMinTVs[1] = binding.selectChart1Min;
        maxMinTVs[2] = binding.selectChart2Max;
        maxMinTVs[3] = binding.selectChart2Min;
        maxMinTVs[4] = binding.selectChart3Max;
        maxMinTVs[5] = binding.selectChart3Min;
        maxMinTVs[6] = binding.selectChart4Max;
        maxMinTVs[7] = binding.selectChart4Min;

        selectChartBody[0] = binding.selectChartBody1;
        selectChartBody[1] = binding.selectChartBody2;
        selectChartBody[2] = binding.selectChartBody3;
        selectChartBody[3] = binding.selectChartBody4;

        titleHeight = 47 * ScreenUtils2.getAppWidth(this) / 375;
        // Recomputed in updateOrientationUI after relayout.
        pointWidth = pointHeight = dp2px(15) / 2;

        dp20 = dp2px(20);

        statusBarHeight = StatusBarUtils.getStatusBarHeight();

        // Chart drags, drag ends and enlarge requests are sent to onChartMoveListener.
        binding.multipleline.setOnChartMoveListener(onChartMoveListener);

        // Created here because onStart registers the layout listener through it and onStop removes
        // it.
        windowInfoTracker = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(this));

        // screenType is set before the check below, so a window with an aspect ratio between 3:4
        // and 4:3 gets the landscape layout even in portrait.
        setScreenType();

        if (screenType == 2 || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateOrientationUI(Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    public int dp2px(float dp) {

        return DensityUtils.dp2px(this, dp);
    }

    /**
     * Sets up a player for each run that has video, then shows the video toggle and enables
     * rotation only if at least one was set up.
     */
    public void initVideoUI() {
        boolean haveVideo = false;

        if (viewModel.haveVideo(0)) {
            haveVideo = true;
            initVideo(binding.runContrastVideo, 0);
        }
        if (viewModel.haveVideo(1)) {

            haveVideo = true;
            initVideo(binding.runContrastVideo2, 1);
        }

        Logger2.i("haveVideo:" + haveVideo);
        if (haveVideo) {

            binding.videoShowBtn.setVisibility(View.VISIBLE);
            viewModel.rotateEnabled.set(true);
        } else {
            binding.videoShowBtn.setVisibility(View.GONE);
            viewModel.rotateEnabled.set(false);
        }
        // Whether any video exists is passed as the flag that sets map padding and speed-marker
        // margins.
        updateMapPadding(haveVideo);
    }

    /**
     * Rebuilds the charts from the loaded samples and places run 0 at its current sample; called
     * for both reload and lap commands.
     */
    private void loadComplete() {
        // Integer division of 1000 by the sample frequency: a result of 10 gives a 100 ms tick,
        // and 3 gives 333 ms.
        INVALIDATE_TIMES = 1000 / Utils.getFrequency(viewModel.groupDetails.frequency);
        viewModel.pointCursor = 0;
        if (viewModel.dataInfos != null && !viewModel.dataInfos.isEmpty()) {
            // Set up the shared axis (time or distance) first, then fill each of the selected
            // chart panels, then sync the panels with each other.
            getMultipleLineChart().setAllSegment(viewModel.showTimeFlag, null, viewModel.distance,
                    viewModel.time, Boolean.TRUE);
            for (int index = 0; index < viewModel.selectTypes.length; index++) {
                int num = viewModel.selectTypes[index];
                Logger2.i("position:" + num);
                setChartTitle(index, num);
                if (viewModel.dataInfos != null && !viewModel.dataInfos.isEmpty())
                    getMultipleLineChart().updateData(viewModel.dataInfos, index, viewModel.getChartById(num),
                            maxMinTVs, viewModel.getObdPidInfos());
            }
            getMultipleLineChart().syncCharts();
        }
        if (viewModel.dataInfos != null && !viewModel.dataInfos.isEmpty()) {
            // segmentIndex[0] can be past the end (the tick increments it after the last sample),
            // so it is clamped to the last index before use.
            int mDataIndex = viewModel.segmentIndex[0];
            if (mDataIndex > (viewModel.dataInfos.size() - 1))
                mDataIndex = viewModel.dataInfos.size() - 1;

            LatLng latLng = new LatLng(viewModel.dataInfos.get(mDataIndex).getLat(),
                    viewModel.dataInfos.get(mDataIndex).getLng());
            // An existing marker for run 0 is just moved, and the method returns. Otherwise the
            // position and the sample's heading are stored in latLngs[0] and speedArr[0].
            if (viewModel.markerArr[0] != null) {
                viewModel.markerArr[0].setPosition(latLng);
                return;
            }
            viewModel.latLngs[0] = latLng;
            viewModel.speedArr[0] = viewModel.dataInfos.get(mDataIndex).getHeading();
        }
    }

    @Override
    public void initViewObservable() {
        // reloadCmd and showLapCmd both rebuild via loadComplete; only showLapCmd also dismisses
        // loading.
        viewModel.commands.reloadCmd.observe(this, new Observer<ScoreCircleDetailsDb>() {
            @Override
            public void onChanged(ScoreCircleDetailsDb totalUsage) {
                loadComplete();
            }


        });
        viewModel.commands.showLapCmd.observe(this, new Observer<ScoreCircleDetailsDb>() {
            @Override
            public void onChanged(ScoreCircleDetailsDb totalUsage) {
                loadComplete();

                dismissLoading();
            }
        });

        // On reset: set up the players, seek each active run's video to its current time, then
        // animate the camera to run 0's current sample.
        viewModel.commands.resetCmd.observe(this, new Observer<ScoreCircleDetailsDb>() {
            public void onChanged(ScoreCircleDetailsDb totalUsage) {

                initVideoUI();

                for (int i = 0; i < viewModel.curIndexes.length; i++) {
                    if (viewModel.curIndexes[i] < 0)
                        continue;

                    if (i == 0) {
                        if (!viewModel.haveVideo(i))
                            continue;

                        long time = viewModel.getTime(i);
                        Logger2.i("getTime:" + time);
                        // play(time) starts at that offset. When it returns true, the player is
                        // paused at once, and 500 ms later the seek runnable pauses it and seeks
                        // to the same time again.
                        if (binding.runContrastVideo.play(time)) {
                            binding.runContrastVideo.onVideoPause();
                        }

                        videoTime1 = time;

                        customHandler1.postDelayed(videoSeekToThread1, 500);

                    } else {
                        // Run 1's player is made visible before the video check, so it is visible
                        // whenever run 1 is active.
                        binding.runContrastVideo2.setVisibility(View.VISIBLE);

                        if (!viewModel.haveVideo(i))
                            continue;

                        long time = viewModel.getTime(i);
                        Logger2.i("getTime:" + time);
                        if (binding.runContrastVideo2.play(time)) {
                            binding.runContrastVideo2.onVideoPause();
                        }
                        videoTime2 = time;

                        customHandler2.postDelayed(videoSeekToThread2, 500);

                    }


                }

                int orientation = getResources().getConfiguration().orientation;
                // Camera value passed to animateCamera: 19 by default, 17 in portrait when only
                // one run is loaded.
                int mapType = 19;
                if (orientation != Configuration.ORIENTATION_LANDSCAPE && viewModel.curIndexes[1] < 0) {
                    mapType = 17;
                }

                // The same clamp as in loadComplete, so a finished run still gives a valid start
                // point.
                int mDataIndex = viewModel.segmentIndex[0];
                if (mDataIndex > (viewModel.dataInfos.size() - 1))
                    mDataIndex = viewModel.dataInfos.size() - 1;

                startLatlng = new LatLng(viewModel.dataInfos.get(mDataIndex).getLat(),
                        viewModel.dataInfos.get(mDataIndex).getLng());

                // Loading is dismissed on both finish and cancel; only a finished animation
                // redraws the chart.
                viewModel.mapView.animateCamera(startLatlng,
                        mapType, 1000, new MyMap.CancelableCallback() {

                            @Override
                            public void onFinish() {
                                dismissLoading();
                                getMultipleLineChart().notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                                dismissLoading();
                            }
                        });
            }
        });

        viewModel.commands.accCmd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger2.i("aBoolean:" + aBoolean);
                if (aBoolean) {
                    binding.pause.setImageResource(android.R.drawable.ic_media_pause);
                    // A delay of 0 runs the first tick as soon as the main queue reaches it, and
                    // the tick then reposts itself.
                    customHandler.postDelayed(updateTimerThread, 0);

                    if (viewModel.haveVideo(0)) {
                        binding.runContrastVideo.play();
                    }
                    if (viewModel.haveVideo(1)) {
                        binding.runContrastVideo2.play();
                    }
                } else {
                    // On false, the icon switches to play and the players pause.
                    binding.pause.setImageResource(android.R.drawable.ic_media_play);

                    if (viewModel.haveVideo(0)) {
                        binding.runContrastVideo.pause();
                    }
                    if (viewModel.haveVideo(1)) {
                        binding.runContrastVideo2.pause();
                    }

                }
            }
        });

        viewModel.commands.mapTypeCmd.observe(this, new Observer<Integer>() {
            public void onChanged(Integer index) {
                // The integer from mapTypeCmd is passed as the popup's position argument.
                selectChartOnClick(index);
            }
        });

        viewModel.commands.satelliteCmd.observe(this, new Observer<Boolean>() {
            public void onChanged(Boolean aBoolean) {
                // The boolean is used as the padding flag of updateMapPadding.
                updateMapPadding(aBoolean);
            }
        });

        viewModel.commands.hideCmd.observe(this, new Observer<List<String>>() {
            public void onChanged(List<String> aBoolean) {
                // The list is forwarded only after selectChartOnClick has created the popup.
                if (popupView != null)
                    popupView.reflashObd(aBoolean);
            }
        });
    }

    /**
     * Sets map padding and the top margin of both speed markers from the orientation and the flag.
     * When the flag is true, no status-bar offset is added. In portrait the bottom padding also
     * reserves titleHeight, and with the flag false the margin becomes 56 dp plus the status bar.
     */
    private void updateMapPadding(Boolean aBoolean) {
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) binding.speedContent1.getLayoutParams());

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (aBoolean) {
                viewModel.mapView.setMapPadding(dp20, dp20, dp20, dp20);
                layoutParams.topMargin = dp2px(5);
            } else {
                viewModel.mapView.setMapPadding(dp20, statusBarHeight + dp20, dp20, dp20);
                layoutParams.topMargin = dp2px(5) + statusBarHeight;
            }

        } else {


            if (aBoolean) {
                viewModel.mapView.setMapPadding(dp20, dp20, dp20, titleHeight + dp20);
                layoutParams.topMargin = dp2px(5);
            } else {
                viewModel.mapView.setMapPadding(dp20, statusBarHeight + dp20, dp20, titleHeight + dp20);
                layoutParams.topMargin = dp2px(56) + statusBarHeight;
            }
        }
        binding.speedContent1.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams2 = ((FrameLayout.LayoutParams) binding.speedContent2.getLayoutParams());
        // speedContent2 copies the computed margin so both speed markers sit at the same height.
        layoutParams2.topMargin = layoutParams.topMargin;
        binding.speedContent2.setLayoutParams(layoutParams2);
    }

    /**
     * Opens the chart-type picker and, on selection, refills all four charts from selectTypes and
     * saves the choice.
     */
    private void selectChartOnClick(int num) {

        // The popup is created once with the current chart list and OBD settings, then reused on
        // later opens.
        if (popupView == null) {
            List<MetricItem> chartList = getChartList();
            boolean obdAvailable = viewModel.obdAvailable;
            float obdFrequency = viewModel.getObdFrequency();
            popupView = new SelectChartItemPopup(this, chartList, obdAvailable, obdFrequency);
        }

        Logger2.i("height:" + (int) (ScreenUtils2.getScreenHeight(this) - binding.titleBarContent.getY()));

        // Single mode is used when the second run slot is empty.
        if (viewModel.curIndexes[1] < 0) {
            popupView.setIsSingle(true, viewModel.vehicleType);
        } else {
            popupView.setIsSingle(false, viewModel.vehicleType);
        }

        popupView.setCheckedPosition(viewModel.selectTypes);

        showSelectChartPop();

        // The listener is replaced on every open. Inside, num is a per-chart local that shadows
        // the parameter.
        popupView.setOnSelectListener(new SelectionListener() {
            @Override
            public void onSelect(int position, String text) {

                // Builds a comma-terminated list of the selected types: {0, 3, 5, 2} becomes
                // "0,3,5,2,", which updateSelectType receives.
                StringBuilder s = new StringBuilder();
                for (int index = 0; index < viewModel.selectTypes.length; index++) {
                    int num = viewModel.selectTypes[index];
                    s.append(num).append(",");
                    Logger2.i("position:" + num);
                    setChartTitle(index, num);

                    // With one run, charts use updateDataHaveObd. With two, updateData is given
                    // dataInfos twice.
                    if (viewModel.curIndexes[1] < 0) {


                        if (viewModel.dataInfos != null && viewModel.dataInfos.size() > 0)
                            getMultipleLineChart().updateDataHaveObd(viewModel.dataInfos,
                                    index, viewModel.getChartById(num),
                                    maxMinTVs, viewModel.getObdPidInfos());
                    } else {

                        if (viewModel.dataInfos != null && viewModel.dataInfos.size() > 0) {

                            if (viewModel.dataInfos != null && viewModel.dataInfos.size() > 0)
                                getMultipleLineChart().updateData(viewModel.dataInfos, viewModel.dataInfos,
                                        index, viewModel.getChartById(num), maxMinTVs, viewModel.getObdPidInfos());
                        }
                    }

                    getMultipleLineChart().syncCharts();
                }
                viewModel.updateSelectType(s.toString());
            }
        });
    }

    /**
     * Null until the first selectChartOnClick; hideCmd and updateOrientationUI check it before
     * use.
     */
    public SelectChartItemPopup popupView;

    @Override
    public void onMapReady(MyMap map) {

        // Registered before any markers are added so setPoint runs on every later camera move.
        map.setOnCameraMoveListener(this);

        MapUtils.init(map);
        map.setMapStyle(MyMap.Style);
        // Same padding as the portrait case of updateMapPadding with the flag true; that method
        // replaces it later.
        map.setMapPadding(dp20, dp20, dp20, titleHeight + dp20);

        // The start line is kept in mapStartLine for onCameraMove, while the end line is fetched
        // from the view model again on each use.
        viewModel.mapStartLine = viewModel.getStartLine();
        MapLine line = viewModel.getEndLine();
        if (line != null) {
            endMarker = MapUtils.setEndLine2(map, line, binding.trackLine.endLineBody);
            // When an end line exists, the start/finish text in the track-line view is hidden.
            binding.trackLine.startFinishText.setVisibility(View.GONE);
        }
        if (viewModel.mapStartLine != null) {
            startMarker = MapUtils.setStartLine2(map, viewModel.mapStartLine, binding.trackLine.startLineBody);

            // A ground overlay built around the start point with 0.3f is stored on the view model
            // together with its options.
            viewModel.maskOverlayOptions = MapUtils.createMaskGroundOverlayOptions(viewModel.mapStartLine.startLatLng, 0.3f);
            viewModel.maskOverlay = map.addGroundOverlay(viewModel.maskOverlayOptions);
        }

        // The map goes to the view model last, after style, padding, lines and overlay are set.
        viewModel.initMap(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.runContrastMap.onResume();
    }


    /**
     * Applies the landscape split when screenType is 2 or the orientation is landscape. Otherwise
     * portrait restores the constraint set from the activity_run_contrast layout. Either branch
     * finishes with a posted refresh of markers, chart header, padding and popup.
     */
    public void updateOrientationUI(int orientation) {
        Logger2.i("updateOrientationUI:" + orientation + "," + screenType);

        if (screenType == 2 || orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // On API 28 and above, landscape lets content extend into short-edge cutouts and
                // hides both system bars.
                CutoutModeHelper.applyCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                getWindow().setAttributes(attributes);
            }
            WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView())
                    .hide(WindowInsetsCompat.Type.statusBars());
            WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView())
                    .hide(WindowInsetsCompat.Type.navigationBars());

            // Starting from the current constraints, the map takes landScaleWidth of the width at
            // full height against the left edge. The title bar sits to its right at 54 dp high,
            // and the chart area starts under the title bar and takes the remaining width.
            ConstraintSet constraintSet = new ConstraintSet();

            constraintSet.clone(binding.mainBody);
            constraintSet.constrainPercentWidth(binding.runcicleMapContant.getId(), landScaleWidth);
            constraintSet.constrainPercentHeight(binding.runcicleMapContant.getId(), 1.f);
            constraintSet.connect(binding.runcicleMapContant.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.clear(binding.runcicleMapContant.getId(), ConstraintSet.END);

            constraintSet.constrainHeight(binding.titleBarContent.getId(), dp2px(54));
            constraintSet.setMargin(binding.titleBarContent.getId(), ConstraintSet.START, dp2px(1));
            constraintSet.clear(binding.titleBarContent.getId(), ConstraintSet.START);
            constraintSet.clear(binding.titleBarContent.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(binding.titleBarContent.getId(), ConstraintSet.START, binding.runcicleMapContant.getId(), ConstraintSet.END);
            constraintSet.connect(binding.titleBarContent.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.setDimensionRatio(binding.titleBarContent.getId(), "");

            constraintSet.clear(binding.chartContent.getId(), ConstraintSet.START);
            constraintSet.constrainPercentWidth(binding.chartContent.getId(), 1 - landScaleWidth);
            constraintSet.connect(binding.chartContent.getId(), ConstraintSet.START, binding.titleBarContent.getId(), ConstraintSet.START);

            constraintSet.applyTo(binding.mainBody);

            // The video pair is stacked vertically at 16:18 in landscape, and placed side by side
            // at 32:9 in portrait.
            new ConstraintProperties(binding.runContrastVideoBody).dimensionRatio("16:18").apply();
            binding.runContrastVideoBody.setOrientation(LinearLayout.VERTICAL);

            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) binding.selectChartLayout.getLayoutParams());
            layoutParams.setMarginStart(dp2px(1));
            binding.selectChartLayout.setLayoutParams(layoutParams);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                CutoutModeHelper.applyCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT);
                getWindow().setAttributes(attributes);
            }
            WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView())
                    .show(WindowInsetsCompat.Type.statusBars());
            WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView())
                    .show(WindowInsetsCompat.Type.navigationBars());

            ConstraintSet constraintSet = new ConstraintSet();
            // Constraints are cloned from the activity_run_contrast layout resource rather than
            // from the current view, which undoes the landscape changes.
            constraintSet.clone(this, R.layout.activity_run_contrast);
            constraintSet.applyTo(binding.mainBody);

            new ConstraintProperties(binding.runContrastVideoBody).dimensionRatio("32:9").apply();
            binding.runContrastVideoBody.setOrientation(LinearLayout.HORIZONTAL);

            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) binding.selectChartLayout.getLayoutParams());
            layoutParams.setMarginStart(dp2px(10));
            binding.selectChartLayout.setLayoutParams(layoutParams);

        }
        // Posted so it runs after the new constraints are laid out: it resets the marker offset,
        // reprojects markers, fixes the chart header, reapplies padding, and reopens a visible
        // popup at the new size.
        binding.mainBody.post(() -> {
            pointWidth = pointHeight = dp2px(15) / 2;
            onCameraMove();

            getMultipleLineChart().post(() -> getMultipleLineChart().fixChartHeader());


            updateMapPadding(viewModel.rotateEnabled.get());

            if (popupView != null && popupView.isShow())
                showSelectChartPop();


        });
        // Clears any fixed orientation request so the window follows the device again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Shows the chart popup sized for the current orientation and positions it after it is
     * attached.
     */
    private void showSelectChartPop() {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {


            int screenWidth = ScreenUtils2.getScreenWidth(this);
            int screenHeight = ScreenUtils2.getScreenHeight(this);
            int appWidth = ScreenUtils2.getAppWidth(this);
            // Half the app width at 16:9; a 1080 px wide app gives 540 * 9 / 16 = 303 px, and the
            // popup takes the rest of the screen height.
            int mapHeight = appWidth / 2 * 9 / 16;

            int height = screenHeight - mapHeight;
            new XPopup.Builder(this).hasNavigationBar(false)
                    .hasShadowBg(false)
                    .hasStatusBar(true)
                    .popupWidth(screenWidth)
                    .popupHeight(height)
                    .asCustom(popupView)
                    .show();
            popupView.post(new Runnable() {
                @Override
                public void run() {
                    popupView.setLand(false);

                    popupView.setTranslationX(0);
                    popupView.setTranslationY(0);
                }
            });
        } else {


            int screenHeight = ScreenUtils2.getScreenHeight(this);
            int screenWidth = ScreenUtils2.getScreenWidth(this);

            new XPopup.Builder(this).hasNavigationBar(false)
                    .navigationBarColor(ResourcesUtil.getColor(this, R.color.score_bg_main))
                    .hasShadowBg(false)
                    .hasStatusBar(false)
                    .isCenterHorizontal(true)
                    .popupWidth((int) (screenWidth * 0.5f))
                    .popupHeight((int) (screenHeight * 0.8f))
                    .asCustom(popupView)
                    .show();
            popupView.post(new Runnable() {
                @Override
                public void run() {
                    popupView.setLand(true);

                    // The popup is half the width and 80% of the height. A 2400x1080 screen moves
                    // it 600 px right and 108 px up.
                    popupView.setTranslationX(screenWidth * 0.5f / 2);
                    popupView.setTranslationY(-screenHeight * 0.2f / 2);
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        // The map view receives each lifecycle call along with the activity; video players are
        // cleared after super.onDestroy.
        binding.runContrastMap.onDestroy();
        super.onDestroy();
        CustomManager.clearAllVideo();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.runContrastMap.onLowMemory();
    }

    @Override
    public void onPause() {
        binding.runContrastMap.onPause();
        super.onPause();
        Logger2.i("onPause:");

        // All players are paused whenever the activity pauses.
        CustomManager.onPauseAll();
    }


    @Override
    public void onStart() {
        super.onStart();
        binding.runContrastMap.onStart();


        // Runnable::run delivers on the calling thread, so the callback itself switches to the UI
        // thread.
        windowInfoTracker.addWindowLayoutInfoListener(
                this,
                Runnable::run,
                layoutStateChangeCallback
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.runContrastMap.onStop();
        // Removes the layout listener and any pending tick or delayed seek, so none runs after the
        // activity stops.
        windowInfoTracker.removeWindowLayoutInfoListener(layoutStateChangeCallback);

        if (customHandler != null)
            customHandler.removeCallbacks(updateTimerThread);

        if (customHandler1 != null)
            customHandler1.removeCallbacks(videoSeekToThread1);

        if (customHandler2 != null)
            customHandler2.removeCallbacks(videoSeekToThread2);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Logger2.i("newConfig:" + newConfig.orientation);

        // screenType is recomputed before relayout, which replaces any value the fold callback
        // wrote.
        setScreenType();
        updateOrientationUI(newConfig.orientation);
    }

    /**
     * Sets landScaleWidth and screenType from the app window size.
     */
    public void setScreenType() {
        float w = ScreenUtils2.getAppWidth(this);
        float h = ScreenUtils2.getAppHeight(this);
        float ratio = w / h;
        Logger2.i("width:" + w + "," + h + "," + ratio + "," + (3 / 4f));

        float max;
        float min;
        if (w > h) {
            max = w;
            min = h;
        } else {
            max = h;
            min = w;
        }

        // The divisions by 3 cancel, so this is max/min. A 2400x1080 window gives 2.22, which
        // exceeds 16/9.
        float wPercent = max / 3f / (min / 3f);

        if (wPercent > (16 / 9f)) {//屏幕宽度比例太宽，采用16:9的宽度
            // Caps the map at a 16:9 share of the height, measured against the long side: for
            // 2400x1080, 360 * 16 / 9 / 2400 = 0.267.
            landScaleWidth = min / 3f * 16 / 9f / max;
        } else {
            landScaleWidth = 1.f / 3f;
        }

        // A window whose width-to-height ratio is strictly between 0.75 and 1.333, e.g. 1800x2000
        // (0.9), is treated as type 2.
        if (ratio > (3 / 4f) && ratio < (4 / 3f)) {
            screenType = 2;
        } else {
            screenType = 1;
        }
    }

    /**
     * Maps a fold feature to 1, 2 (flat with a horizontal fold) or 3 (flat with a vertical fold)
     * and logs the result.
     */
    private void checkFoldType(FoldingFeature feature) {
        FoldingFeature.State state = feature.getState();
        FoldingFeature.Orientation orientation = feature.getOrientation();
        int foldState = 1;
        if ((state == FoldingFeature.State.FLAT)
                && (orientation == FoldingFeature.Orientation.HORIZONTAL)) {
            foldState = 2;
        } else if ((state == FoldingFeature.State.FLAT)
                && (orientation == FoldingFeature.Orientation.VERTICAL)) {
            foldState = 3;
        }

        Logger2.d("FoldType", "当前设备是 " + foldState + " 折叠设备");
    }

    /**
     * Sets screenType from fold features on the UI thread: FLAT gives 1 and HALF_OPENED gives 2,
     * while any other state leaves it unchanged. No relayout is triggered here.
     */
    public class WindowLayoutChangeStateCallback implements Consumer<WindowLayoutInfo> {
        @Override
        public void accept(WindowLayoutInfo newLayoutInfo) {
            runOnUiThread(() -> {
                Logger2.i("newConfig newLayoutInfo:");
                List<DisplayFeature> boundsProviderList = newLayoutInfo
                        .getDisplayFeatures();
                Logger2.i("newLayoutInfo:" + boundsProviderList.size());
                for (DisplayFeature feature : boundsProviderList) {
                    Logger2.i("feature:" + feature.getClass());
                    if (feature instanceof FoldingFeature) {
                        FoldingFeature foldingFeature = (FoldingFeature) feature;
                        Logger2.i("getState:" + foldingFeature.getState());
                        if (foldingFeature.getState() == FoldingFeature.State.FLAT) {
                            screenType = 1;
                        } else if (foldingFeature.getState() == FoldingFeature.State.HALF_OPENED) {
                            screenType = 2;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCameraMove() {
        // Every marker slot is reprojected on each camera move; setPoint skips slots that have no
        // position.
        for (int i = 0; i < viewModel.markerArr.length; i++) {
            setPoint(i);
        }

        if (viewModel.mapView != null) {
            float zoom = viewModel.mapView.getCameraPosition().zoom;
            // Line scaling is only recomputed when the zoom changes, and the lines are only
            // rescaled when the derived scale also changes.
            if (mZoom != zoom) {
                mZoom = zoom;
                float scale = MapUtils.getScale(mZoom);
                if (mScale != scale) {
                    mScale = scale;
                    if (viewModel.getEndLine() != null)
                        MapUtils.scaleEndLine(endMarker, viewModel.getEndLine(),
                                binding.trackLine.endLineBody, mScale);
                    if (viewModel.mapStartLine != null)
                        MapUtils.scaleStartLine(startMarker, viewModel.mapStartLine,
                                binding.trackLine.startLineBody, mScale);
                }
            }
        }
    }

    //获取节点坐标，进而设置小球的坐标
    public void setPoint(int i) {
        // Skips empty slots, a null position, and positions with exactly 0 latitude or longitude.
        // Run 0's marker is not moved while the chart is being dragged.
        LatLng latLng = viewModel.latLngs[i];
        if (viewModel.curIndexes != null && viewModel.curIndexes[i] >= 0 && latLng != null &&
                latLng.latitude != 0 && latLng.longitude != 0) {
            Point point = viewModel.mapView.toScreenLocation(latLng);
            if (i == 0) {
                if (!isCharMove) {
                    binding.runContrastLocation.setX(point.x - pointWidth);
                    binding.runContrastLocation.setY(point.y - pointHeight);
                }
            } else {
                binding.runContrastLocation2.setX(point.x - pointWidth);
                binding.runContrastLocation2.setY(point.y - pointHeight);
            }

        }

    }

    /**
     * Same placement as setPoint without the drag check; the playback tick uses it while
     * mapUpdating.
     */
    public void setOptPoint(int i) {

        LatLng latLng = viewModel.latLngs[i];
        if (viewModel.curIndexes != null && viewModel.curIndexes[i] >= 0 && latLng != null &&
                latLng.latitude != 0 && latLng.longitude != 0) {
            Point point = viewModel.mapView.toScreenLocation(latLng);
            Logger2.i("point: i:" + i + "," + point.toString());
            if (i == 0) {
                binding.runContrastLocation.setX(point.x - pointWidth);
                binding.runContrastLocation.setY(point.y - pointHeight);
            } else {
                binding.runContrastLocation2.setX(point.x - pointWidth);
                binding.runContrastLocation2.setY(point.y - pointHeight);
            }

        }
    }

    public MultipleLineChart getMultipleLineChart() {
        return binding.multipleline;
    }

    /**
     * A slot's card turns red with white text when its previous speed is greater than its current
     * one; otherwise the card is white.
     */
    public void setCardUi(int i) {
        if (i == 0) {
            if (proSpeed[i] > curSpeed[i]) {
                binding.markerSpeedTv.setTextColor(Color.WHITE);
                binding.speedCard.setCardBackgroundColor(Color.RED);
            } else {
                binding.markerSpeedTv.setTextColor(ResourcesUtil.getColor(getApplication(), R.color.windowBackground));
                binding.speedCard.setCardBackgroundColor(Color.WHITE);
            }
        } else {
            if (proSpeed[i] > curSpeed[i]) {
                binding.markerSpeedTv2.setTextColor(Color.WHITE);
                binding.speedCard2.setCardBackgroundColor(Color.RED);
            } else {
                binding.markerSpeedTv2.setTextColor(ResourcesUtil.getColor(getApplication(), R.color.windowBackground));
                binding.speedCard2.setCardBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * num picks one of the four title views, and position indexes getChartList. An out-of-range
     * position gives an empty title, and a num outside 0 to 3 changes nothing.
     */
    public void setChartTitle(int num, int position) {
        String title = "";
        if (position >= 0 && position < getChartList().size())
            title = getChartList().get(position).title;

        switch (num) {
            case 0:
                binding.selectChart1.setText(title);
                break;
            case 1:
                binding.selectChart2.setText(title);
                break;
            case 2:
                binding.selectChart3.setText(title);
                break;
            case 3:
                binding.selectChart4.setText(title);
                break;
        }
    }
}
