/*
 * Plays back a recorded run on a satellite map, with a progress chart, an optional synced video
 * and 3D model overlays. initData wires the title bar and the seek chart, then either fires
 * detailLoadedEvent at once or asks ScorePlayViewModel to load rank details. The detailLoadedEvent
 * observer requests the map, and onMapReady draws the start and finish lines and sets up both 3D
 * viewers. From then on the view model drives the screen through the LiveData events observed in
 * initViewObservable. Seeks and camera moves reposition the 3D overlay through setDrag, and
 * setChartUi rebuilds the layout constraints whenever the mode changes.
 */
package com.lanrania.score.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.VideoContent;
import com.lanrania.base.utils.AnimationUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapGroundOverlay;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityRunPlayBinding;
import com.lanrania.score.ui.popup.MapSettingPopup;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.bar.TitleBar;

import java.io.File;

import kotlin.jvm.functions.Function2;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.Logger2;
import unnamed.ModelViewer;
import androidx.lifecycle.Observer;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.ScorePlayViewModel;
import unnamed.ScreenUtils2;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import kotlin.Unit;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.CustomManager;
import unnamed.VideoResourceReleaser;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;
import unnamed.DensityUtils;
import unnamed.AppViewModelFactory2;

public class RunPlayActivity extends BaseActivity<ActivityRunPlayBinding, ScorePlayViewModel> implements MyMap.OnMapReadyCallback, MyMap.OnCameraMoveListener {

    //是否拖拽
    public int isDrag = 0;
    /**
     * Becomes true once the 3D overlay has been placed at the camera target. toMove and the
     * playStateEvent observer call setDrag only while it is false. onCameraMove sets it back to
     * false when a paused overlay follows the marker.
     */
    public boolean isCentre = false;
    /**
     * Passed to init3D in onMapReady. It stays 0 when the "index" extra is absent.
     */
    public int index;//展示哪一个三维图标
    /**
     * Sent with entity to requestRankDetail, and stays null when the Intent has no extras.
     */
    public String groupId;
    public boolean showRoadbed;//是否显示路基
    /**
     * When this is null, no rank detail is requested and the map is loaded straight away.
     */
    public RankListEntity.ItemEntity entity;

    /**
     * Start and finish line overlays; each stays null when onMapReady gets no matching MapLine.
     */
    MapGroundOverlay startMarker, endMarker;

    /**
     * mZoom caches the last camera zoom so onCameraMove rescales only when it changes. It starts
     * at 0, so the first move counts as a change unless the zoom is exactly 0. mScale starts at
     * 1.0.
     */
    float mZoom,mScale = 1.0f;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar becomes translucent here, so initData pushes the title bar down by the
        // status bar height.
        StatusBarHelper2.translucentStatusBar(this, true);
        return R.layout.activity_run_play;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills index, groupId, showRoadbed and entity from the Intent. initData and onMapReady
        // read these fields, so their values only mean something after this has run.
        Router.getInstance().inject(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        binding.mainTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // The player is handed to the view model before it has any source. initVideoView supplies
        // the URL later, once loadCompleteEvent finds a video.
        viewModel.initVideoView(binding.videoView);
        // The stats panels start invisible; setEndRun animates them back in when a run ends.
        hideDataUi(true);
        //添加地图
        binding.map.initMap(new Bundle());


        // Only the detailLoadedEvent observer calls getMapAsync. Without an entity it is fired here
        // straight away.
        if (entity == null)
            viewModel.uiEvents.detailLoadedEvent.setValue(true);
        else
            viewModel.requestRankDetail(entity, groupId);

        // Moves the title bar below the translucent status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mainTitleBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight2();
        binding.mainTitleBar.setLayoutParams(layoutParams);

        binding.progressChart.setOnSeekListener(new Function2<Entry, Integer, Unit>() {
            @Override
            public Unit invoke(Entry selectData, Integer selectProgress) {
                // Seeking is ignored until playback, the map and both data sets are ready, and
                // until each video that exists has prepared. A run without a video is not held
                // back by that video's readiness flag.
                if (viewModel.isPlayReady && viewModel.isMapLoaded &&
                        viewModel.isData1Loaded && viewModel.isData2Loaded &&
                        (!viewModel.hasVideo1.get() || viewModel.isVideoReady1) &&
                        (!viewModel.hasVideo2.get() || viewModel.isVideoReady2)) {
                    // The chart reports the selected Entry object, so its position in entries1
                    // gives the playback index.
                    int index = viewModel.entries1.indexOf(selectData);
                    Logger2.i("progressChart onValueSelected:" + index);
                    toMove(index);
                }
                return null;
            }
        });
    }

    @Override
    public ScorePlayViewModel initViewModel() {
        ScorePlayViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory2.getInstance(getApplication())).get(ScorePlayViewModel.class);
        return viewModel;
    }

    /**
     * 初始化GE观察者
     */
    @Override
    public void initViewObservable() {

        viewModel.uiEvents.detailLoadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // The value is ignored: any emission requests the map, whose callback is
                // onMapReady.
                binding.map.getMapAsync(RunPlayActivity.this);
            }
        });

        viewModel.uiEvents.playingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isGone) {
                // Only the first player is driven, and isGone true means play. A player that is
                // neither playing nor paused starts fresh; otherwise it resumes without seeking.
                if (viewModel.hasVideo1.get()) {
                    if (isGone)
                        // state 5: paused
                        if (!binding.videoView.isInPlayingState() && binding.videoView.getCurrentState() != 5)
                            binding.videoView.startPlayLogic();
                        else
                            binding.videoView.onVideoResume(false);
                    else
                        binding.videoView.onVideoPause();
                }
            }
        });
        viewModel.uiEvents.playStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlay) {
                // On play, the overlay snaps to the camera target once (isCentre guards repeats)
                // and the layout is rebuilt with the camera flag off. On pause the flag is on. The
                // stats panels are hidden in both cases.
                if (isPlay) {
                    binding.pause.setImageResource(android.R.drawable.ic_media_pause);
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
        viewModel.uiEvents.progressEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                setChartProgress(progress);
            }
        });

        viewModel.uiEvents.loadCompleteEvent.observe(this, new Observer<LatLng>() {
            @Override
            public void onChanged(LatLng markerPosition) {
                // isLapChanged gates all the lap-specific work: the speed and tilt labels, the
                // marker, the chart data and the video offset.
                if (viewModel.isLapChanged) {
                    binding.markerSpeedTV.setText(viewModel.speedText1.get() + " " + viewModel.speedUnit.get());
                    binding.markerTiltTV.setText(viewModel.angleText.get());
                    viewModel.setSpeedMarker(binding.userHeadBody, markerPosition);

                    binding.progressChart.setData(viewModel.entries1);
                    // A new lap puts the chart back at 0. When only the data changed,
                    // checkCompleteMove restores the position later through toMove.
                    if (!viewModel.isDataChanged)
                        setChartProgress(0);

                    // Video is considered only in rank mode and only when the video URL is
                    // non-empty.
                    if (viewModel.isRankMode && viewModel.rankDetail1 != null && !TextUtils.isEmpty(viewModel.rankDetail1.getVideoUrl())) {
                        if (!TextUtils.isEmpty(viewModel.rankDetail1.getVideoContent())) {
                            boolean hasVideoOffset = true;
                            // dataInfo is parsed only when it mentions platform. A platform of "2"
                            // clears hasVideoOffset, which adds 5 s below, and malformed JSON
                            // keeps the default true.
                            if (viewModel.rankDetail1.getDataInfo().contains("platform")) {
                                TrackScorePo.DataInfoPo dataInfoPo = null;
                                try {
                                    dataInfoPo = new Gson().fromJson(viewModel.rankDetail1.getDataInfo(), TrackScorePo.DataInfoPo.class);
                                    hasVideoOffset = !dataInfoPo.platform.equals("2");
                                } catch (JsonSyntaxException e) {
                                    hasVideoOffset = true;
                                }
                            }
                            viewModel.videoContent = new Gson().fromJson(viewModel.rankDetail1.getVideoContent(), VideoContent.class);

                            // The video applies when it is not tied to a lap (selectIndex -1) or
                            // when its selectIndex equals this lap's idx minus one.
                            if (viewModel.videoContent.getSelectIndex() == -1 || (viewModel.rankDetail1.getIdx() - 1) == viewModel.videoContent.getSelectIndex()) {
                                float startTime = viewModel.entries1.get(0).getX();
                                float videoStartTime = viewModel.videoContent.getStartUtcTime();
                                float videoEndTime = viewModel.videoContent.getEndUtcTime();
                                // A seek offset is set only when the run's first sample time lies
                                // inside the video's UTC window. Otherwise hasVideo1 is not set
                                // here, but the URL is still loaded below.
                                if (startTime >= videoStartTime && startTime <= videoEndTime) {
                                    // Milliseconds from the video start to the run's first sample.
                                    // For example, startTime 100.5 s and videoStartTime 90 s give
                                    // 10500 ms, or 15500 ms with the platform 2 extra.
                                    viewModel.seekBaseTime = (long) ((startTime - videoStartTime) * 1000.0f);//ms 单位
                                    if (!hasVideoOffset)//平台为2时额外偏移5秒
                                        viewModel.seekBaseTime += 5000;
                                    viewModel.hasVideo1.set(true);
                                    viewModel.isVideoReady1 = true;
                                }
                            }
                        } else {
                            // Without videoContent timing, a fixed 5000 ms offset is used and the
                            // video is marked ready.
                            viewModel.seekBaseTime = 5000;
                            viewModel.hasVideo1.set(true);
                            viewModel.isVideoReady1 = true;
                        }
                        initVideoView(viewModel.rankDetail1.getVideoUrl());
                    }
                }
                setChartUi(true);

                if (viewModel.isDataChanged) {
                    // Rotation is reversed only when comparing two runs that both have video.
                    viewModel.isRotationReversed = viewModel.isCompare.get() && viewModel.hasVideo1.get() && viewModel.hasVideo2.get();
                    // Instead of starting from 0, playback returns to playIndex1 once everything
                    // is ready. checkCompleteMove polls for that every 100 ms.
                    viewModel.handler.postDelayed(checkCompleteMove, 100);
                } else
                    viewModel.runPreStartStatus();
            }
        });

        viewModel.uiEvents.playEndEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // Resets the play indexes and slides the panels in. The video is set up again, so
                // it waits at seekBaseTime for the next run.
                setEndRun();
                setChartUi(true);
                //开始
                if (viewModel.hasVideo1.get()) {
                    initVideoView(viewModel.rankDetail1.getVideoUrl());
                }
            }
        });
        viewModel.uiEvents.viewSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                setChartUi(true);
            }
        });
        viewModel.uiEvents.brakeEvent1.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean highlight) {
                setCardUi(highlight);
            }
        });
        viewModel.uiEvents.brakeEvent2.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean highlight) {
                setCardUi2(highlight);
            }
        });
        viewModel.uiEvents.spareEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needUpdate) {
                // The popup fills the space from the bottom of appLogo to the bottom of the app
                // window. For example, app height 2000, logo top 150 and logo height 50 give 1800
                // px.
                int[] location = new int[2];
                binding.appLogo.getLocationOnScreen(location);
                int height = ScreenUtils2.getAppHeight(RunPlayActivity.this) - location[1] - binding.appLogo.getHeight();
                Logger2.i("height:" + height);
                new XPopup.Builder(RunPlayActivity.this)
                        .navigationBarColor(R.color.score_bg_main)
                        .hasNavigationBar(false)
                        .hasShadowBg(true)
                        .hasStatusBar(true)
                        .popupHeight(height)
                        .isViewMode(true)
                        .isDestroyOnDismiss(false)
                        .asCustom(new MapSettingPopup(RunPlayActivity.this, true, viewModel.vehicleType, new SelectionListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // A new popup is built for each event. The chosen position goes to
                                // judgeMapUpdate.
                                viewModel.judgeMapUpdate(position);
                            }
                        }))
                        .show();
            }
        });

        viewModel.uiEvents.displayModeEvent.observe(this, is1 -> {
            // A null value counts as portrait.
            if (is1 == null || !is1)//is1 是否横屏标记
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
            else
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置横屏
        });

    }

    @Override
    public void onMapReady(MyMap map) {
        Logger2.i("onMapReady");
        map.setMapStyle(MyMap.Style);
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        MapUtils.init(map);

        try {
            Logger2.i("is advanced marker enabled?" + map.isAdvancedMarkersAvailable());
            // isFirstLoad is true when advanced markers are unavailable or the check throws. In
            // that mode setDrag positions show3dFl on screen itself, instead of handing the frames
            // to setMarker3D.
            viewModel.isFirstLoad = !map.isAdvancedMarkersAvailable();
        } catch (Exception e) {
            viewModel.isFirstLoad = true;
        }

        int padding = DensityUtils.dp2px(20);
        map.setMapPadding(0, DensityUtils.dp2px(200), padding, padding / 2);
        map.setOnCameraMoveListener(this);
        MapLine startLine = viewModel.getStartLine(), endLine = viewModel.getEndLine();

        // With a separate finish line, the combined start/finish label is hidden. The camera moves
        // to the start line only when one exists.
        if (endLine != null) {
            endMarker = MapUtils.setEndLine2V2(map, endLine, binding.trackLine.endLineBody);
            binding.trackLine.startFinishText.setVisibility(View.GONE);
        }
        if (startLine != null) {
            startMarker = MapUtils.setStartLine2V2(map, startLine, binding.trackLine.startLineBody);
            map.moveCamera(startLine.startLatLng, 16);
        }
        // showRoadbed from the Intent is passed on here.
        viewModel.initMap(map, showRoadbed);

        Logger2.i("viewModel.isOldMap:" + viewModel.isFirstLoad);
        // With advanced markers, both 3D frames are detached from mainBody and handed to the view
        // model. After that, setDrag leaves their layout alone.
        if (!viewModel.isFirstLoad) {
            binding.mainBody.removeView(binding.show3dFl);
            binding.mainBody.removeView(binding.show3dFl2);
            viewModel.setMarker3D2(binding.show3dFl2);
            viewModel.setMarker3D(binding.show3dFl);
        }

        // ModelViewers are built on both frames in either mode. The first shows the model for
        // index; the second gets -1.
        ModelViewer modelViewer = new ModelViewer(this, binding.show3dFl);
        viewModel.init3D(modelViewer, index);

        ModelViewer modelViewer2 = new ModelViewer(this, binding.show3dFl2);
        viewModel.init3D2(modelViewer2, -1);
    }

    /**
     * Polls every 100 ms until the map, both data sets and each present video are ready, then
     * waits 500 ms more and seeks to playIndex1. Unlike the chart seek listener it does not check
     * isPlayReady. It keeps reposting itself for as long as any condition fails.
     */
    private final Runnable checkCompleteMove = new Runnable() {
        @Override
        public void run() {
            Logger2.i("checkCompleteMove:" + viewModel.isVideoReady1 + "," + viewModel.isVideoReady2);
            if (viewModel.isMapLoaded && viewModel.isData1Loaded && viewModel.isData2Loaded &&
                    (!viewModel.hasVideo1.get() || viewModel.isVideoReady1) &&
                    (!viewModel.hasVideo2.get() || viewModel.isVideoReady2)) {
                viewModel.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toMove(viewModel.playIndex1);
                    }
                }, 500);
            } else
                viewModel.handler.postDelayed(this, 100);

        }
    };


    /**
     * Centres show3dFl on the screen point of position, and does so only when isFirstLoad;
     * set3bModel runs in either mode. Margins cannot push a frame past an edge, so when the
     * near-edge margin would be negative the frame is anchored to the opposite edge instead (-1
     * means unset, 0 means parent). This assumes the frame has a fixed pixel width and height.
     */
    private void setDrag(LatLng position) {
        if (viewModel.isFirstLoad) {
            Logger2.i("setDrag:viewModel.isPlay:" + viewModel.isPlayingState + ",isCentre:" + isCentre);
            Point point = viewModel.map.toScreenLocation(position);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.show3dFl.getLayoutParams();

            // For example, point.y 50 with height 200 gives -50, so the frame anchors to the
            // bottom with margin 1000 - 50 - 100 = 850 in a 1000 px body, which still centres it
            // at y 50.
            int topMargin = point.y - layoutParams.height / 2;
            Logger2.i("topMargin:" + topMargin);
            if (topMargin < 0) {
                layoutParams.topToTop = -1;
                layoutParams.bottomToBottom = 0;
                layoutParams.bottomMargin = binding.mainBody.getMeasuredHeight() - point.y - layoutParams.height / 2;
            } else {
                layoutParams.topToTop = 0;
                layoutParams.bottomToBottom = -1;
                layoutParams.topMargin = topMargin;
            }
//到这里只是设置了topMargin与bottomMargin的布局

            Logger2.i("topMargin:" + layoutParams.topMargin + "," + binding.mainBody.getMeasuredHeight());
            Logger2.i("bottomMargin:" + layoutParams.bottomMargin);
            int leftMargin = point.x - layoutParams.width / 2;
            if (leftMargin < 0) {
                layoutParams.startToStart = -1;
                layoutParams.endToEnd = 0;
                layoutParams.rightMargin = binding.mainBody.getMeasuredWidth() - point.x - layoutParams.width / 2;
            } else {
                layoutParams.startToStart = 0;
                layoutParams.endToEnd = -1;
                layoutParams.leftMargin = leftMargin;
            }

            Logger2.i("layoutParams.leftMargin:" + point.x + "," + (layoutParams.width / 2));

            Logger2.i("layoutParams.leftMargin:" + layoutParams.leftMargin);

            binding.show3dFl.setLayoutParams(layoutParams);
        }
        viewModel.set3bModel();


    }

    private void initVideoView2() {

    }

    /**
     * Rebuilds the first player for url. release drops any earlier source, the cover image falls
     * back to the video itself when coverImageUrl is empty, and the start seek is seekBaseTime so
     * playback begins at the run's first sample. The onPrepared callback pauses at once unless the
     * view model is playing, so loading never runs ahead of the run.
     */
    private void initVideoView(String url) {

        binding.videoView.release();
        binding.videoView.setPlayTag("videoView1");
        binding.videoView.setPlayPosition(1);

        // Caches while playing into the bitmap cache directory, with no headers and an empty
        // title.
        binding.videoView.setUpLazy(url, true, new File(FileUtils.getBaseCacheBitmap(this)), null, "");

        String coverImageUrl = viewModel.rankDetail1.getCoverImageUrl();
        if (TextUtils.isEmpty(coverImageUrl))
            binding.videoView.loadCoverImage(url, -1);
        else
            binding.videoView.loadCoverImage(coverImageUrl, -1);

        // Touch gestures on the player are off, so seeking goes through toMove.
        binding.videoView.setIsTouchWiget(false);
        binding.videoView.setRotateViewAuto(true);
        binding.videoView.setLockLand(false);
        binding.videoView.setAutoFullWithSize(false);
        binding.videoView.setReleaseWhenLossAudio(false);
        binding.videoView.setShowFullAnimation(false);
        binding.videoView.setNeedLockFull(true);
        binding.videoView.setNeedShowWifiTip(false);
        binding.videoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String s, Object... objects) {
                Logger2.i("videoView1 onPrepared");
                if (!viewModel.isPlayingState)
                    binding.videoView.onVideoPause();
            }

            @Override
            public void onAutoComplete(String s, Object... objects) {
                Logger2.i("videoView1 onAutoComplete");
            }

            @Override
            public void onComplete(String s, Object... objects) {
                Logger2.i("videoView1 onComplete");
            }
        });
        binding.videoView.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                Logger2.i("videoView1 onStateChanged:" + state);

            }
        });
        binding.videoView.setSeekOnStart(viewModel.seekBaseTime);//单位毫秒

        binding.videoView.onPrepared();


    }


    /**
     * Receives view-model progress and lap resets. For example, with 300 entries, 299 updates the
     * chart and 300 is dropped.
     */
    public void setChartProgress(int progress) {
        Logger2.i("setChartProgress index:" + progress);
        // Only indexes 0 to size - 1 reach the chart; out-of-range values are ignored.
        if (progress < viewModel.entries1.size() && progress >= 0)
            binding.progressChart.updateProgress(progress);
    }

    /**
     * Moves the chart, video and overlay to sample index, which must lie between 0 and
     * entries1.size() - 1. The video time is that sample's x minus the first sample's x, in ms,
     * plus seekBaseTime. For example, x 130.5 with first x 100.5 and a base of 10500 gives 40500
     * ms.
     */
    private void toMove(int index) {
        isDrag = 1;
        viewModel.setChartProgress(index);
        if (viewModel.hasVideo1.get()) {
            binding.videoView.seekTo((long) ((viewModel.entries1.get(index).getX() - viewModel.entries1.get(0).getX()) * 1000.0f + viewModel.seekBaseTime));
        }
        hideDataUi(true);
        if (!isCentre) {
            setDrag(viewModel.map.getCameraPosition().target);
            isCentre = true;
        }
    }

    /**
     * 配置UI
     */
    public void setChartUi(boolean isCameraMove) {
        // Rebuilds the mainBody constraints from is3DMode, hasVideo2 and displayMode; the side
        // codes are ConstraintSet's 3 top, 4 bottom, 6 start and 7 end. It works on a clone of the
        // current layout, so each anchor it moves is cleared first to keep old and new anchors
        // from combining.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.mainBody);
        boolean isMovieVideoShown = Boolean.TRUE.equals(viewModel.is3DMode.get());
        boolean isVideo2Shown = Boolean.TRUE.equals(viewModel.hasVideo2.get());
        int videoShowMode = viewModel.displayMode.get();

        // In 3D mode the video panels sit 47 dp from the start edge. The first sits 98 dp from the
        // top only when the second video is hidden.
        int margin = isMovieVideoShown ? DensityUtils.dp2px(47) : DensityUtils.dp2px(20);
        set.setMargin(R.id.videoBody, 6, margin);
        set.setMargin(R.id.videoBody2, 6, margin);

        int topMargin = isMovieVideoShown && !isVideo2Shown ? DensityUtils.dp2px(98) : DensityUtils.dp2px(5);
        set.setMargin(R.id.videoBody, 3, topMargin);

        // In 3D mode videoBody2 stacks under videoBody; otherwise it sits 10 dp above the parent
        // bottom.
        if (isMovieVideoShown) {
            set.clear(R.id.videoBody2, 4);
            set.connect(R.id.videoBody2, 3, R.id.videoBody, 4, DensityUtils.dp2px(10));
        } else {
            set.clear(R.id.videoBody2, 3);
            set.connect(R.id.videoBody2, 4, ConstraintSet.PARENT_ID, 4, DensityUtils.dp2px(10));
        }

        // Modes 0 and 2 set the panels 260 dp wide in 3D mode and width 0 otherwise, which
        // ConstraintSet treats as match-constraint, with titles at full scale; they differ only in
        // icon. Mode 1 halves the titles and lifts them by a quarter of 21 dp.
        if (videoShowMode == 0) {
            binding.videoShow.setBackgroundResource(R.mipmap.score_icon_video_off);
            int width = isMovieVideoShown ? DensityUtils.dp2px(260) : 0;
            set.constrainWidth(R.id.videoBody, width);
            binding.videoTitle1.setScaleX(1);
            binding.videoTitle1.setScaleY(1);
            binding.videoTitle1.setTranslationY(0);

            set.constrainWidth(R.id.videoBody2, width);
            binding.videoTitle2.setScaleX(1);
            binding.videoTitle2.setScaleY(1);
            binding.videoTitle2.setTranslationY(0);
        } else if (videoShowMode == 1) {

            // For example, a 1080 px screen at density 3 gives 540 - 60 = 480 px per panel outside
            // 3D mode.
            int width = isMovieVideoShown ? DensityUtils.dp2px(130) : (ScreenUtils2.getScreenWidth(this) / 2 - ScreenUtils2.dp2px(this, 20));
            float offset = -ScreenUtils2.dp2px(this, 21) / 4.0f;

            binding.videoShow.setBackgroundResource(R.mipmap.score_icon_video_on_1);

            set.constrainWidth(R.id.videoBody, width);
            binding.videoTitle1.setTranslationY(offset);
            binding.videoTitle1.setScaleX(0.5f);
            binding.videoTitle1.setScaleY(0.5f);

            set.constrainWidth(R.id.videoBody2, width);
            binding.videoTitle2.setTranslationY(offset);
            binding.videoTitle2.setScaleX(0.5f);
            binding.videoTitle2.setScaleY(0.5f);

        } else if (videoShowMode == 2) {
            binding.videoShow.setBackgroundResource(R.mipmap.score_icon_video_on_2);
            int width = isMovieVideoShown ? DensityUtils.dp2px(260) : 0;
            set.constrainWidth(R.id.videoBody, width);
            binding.videoTitle1.setScaleX(1);
            binding.videoTitle1.setScaleY(1);
            binding.videoTitle1.setTranslationY(0);

            set.constrainWidth(R.id.videoBody2, width);
            binding.videoTitle2.setScaleX(1);
            binding.videoTitle2.setScaleY(1);
            binding.videoTitle2.setTranslationY(0);
        }

        // 进度图贴底，除非第二个视频显示在其下方
        boolean isAllInvisible = !(isVideo2Shown && (!isCameraMove || viewModel.show3D.get()) && videoShowMode != 0);

        // isAllInvisible is false only when video2 is shown, the mode is not 0, and either the
        // camera flag is off or show3D is on. For example, playing with video2 in mode 1 docks the
        // chart 10 dp over videoBody2 with 50 dp side margins.
        int progressChartBody = R.id.progressChartBody;


        set.clear(progressChartBody, 4);
        if (isMovieVideoShown) {
            set.connect(progressChartBody, 4, ConstraintSet.PARENT_ID, 4, DensityUtils.dp2px(10));
            set.setMargin(progressChartBody, 6, DensityUtils.dp2px(70));
            set.setMargin(progressChartBody, 7, DensityUtils.dp2px(50));
        } else {
            if (isAllInvisible) {
                set.connect(progressChartBody, 4, ConstraintSet.PARENT_ID, 4, DensityUtils.dp2px(10));
            } else {
                set.connect(progressChartBody, 4, R.id.videoBody2, 3, -DensityUtils.dp2px(10));
            }
            set.setMargin(progressChartBody, 6, isAllInvisible ? 0 : DensityUtils.dp2px(50));
            set.setMargin(progressChartBody, 7, isAllInvisible ? 0 : DensityUtils.dp2px(50));
        }

        // The play controls align with the chart bottom in 3D mode, and otherwise sit directly
        // above videoBody2.
        set.clear(R.id.playBody, 4);
        if (isMovieVideoShown) {
            set.connect(R.id.playBody, 4, R.id.progressChartBody, 4);
            set.setMargin(R.id.playBody, 6, DensityUtils.dp2px(20));
        } else {
            set.connect(R.id.playBody, 4, R.id.videoBody2, 3);
            set.setMargin(R.id.playBody, 6, 0);
        }


        // In 3D mode, mapFlip and leftBody form a packed vertical chain from the top. Otherwise
        // mapFlip centres on the title bar and leftBody hangs 5 dp below it.
        set.clear(R.id.mapFlip, 3);
        set.clear(R.id.mapFlip, 4);
        set.clear(R.id.leftBody, 3);
        if (isMovieVideoShown) {
            set.connect(R.id.mapFlip, 3, ConstraintSet.PARENT_ID, 3);
            set.connect(R.id.mapFlip, 4, R.id.leftBody, 3);
            set.connect(R.id.leftBody, 3, R.id.mapFlip, 4);
            set.setVerticalChainStyle(R.id.mapFlip, ConstraintSet.CHAIN_PACKED);
            set.setMargin(R.id.mapFlip, 4, DensityUtils.dp2px(4));
        } else {
            set.connect(R.id.mapFlip, 3, R.id.main_title_bar, 3);
            set.connect(R.id.mapFlip, 4, R.id.main_title_bar, 4);
            set.connect(R.id.leftBody, 3, R.id.main_title_bar, 4);
            set.setVerticalChainStyle(R.id.leftBody, ConstraintSet.CHAIN_PACKED);
            set.setMargin(R.id.leftBody, 3, DensityUtils.dp2px(5));
        }

        set.applyTo(binding.mainBody);
    }

    /**
     * Red marks the first car's speed card, line and head icon; off restores white and the normal
     * drawables.
     */
    public void setCardUi(boolean isHighlight) {
        if (isHighlight) {
            binding.speedCard.setCardBackgroundColor(Color.RED);
            binding.markerSpeedTV.setBackgroundResource(R.drawable.score_shape_bg_speed_red);
            binding.userHeadLine.setImageResource(R.mipmap.score_play_car_line_red);
            binding.userHeadIcon.setBackgroundResource(R.drawable.score_circle_bg_head_icon_red);
        } else {
            binding.speedCard.setCardBackgroundColor(Color.WHITE);
            binding.markerSpeedTV.setBackgroundResource(R.drawable.score_shape_bg_speed);
            binding.userHeadLine.setImageResource(R.mipmap.score_play_car_line);
            binding.userHeadIcon.setBackgroundResource(R.drawable.score_circle_bg_head_icon);
        }
    }

    /**
     * Same as setCardUi for the second car, whose normal look is yellow.
     */
    public void setCardUi2(boolean isHighlight) {
        if (isHighlight) {
            binding.speedCard2.setCardBackgroundColor(Color.RED);
            binding.markerSpeedTV2.setBackgroundResource(R.drawable.score_shape_bg_speed_red);
            binding.userHeadLine2.setImageResource(R.mipmap.score_play_car_line_left_red);
            binding.userHeadIcon2.setBackgroundResource(R.drawable.score_circle_bg_head_icon_red);
        } else {
            binding.speedCard2.setCardBackgroundColor(Color.WHITE);
            binding.markerSpeedTV2.setBackgroundResource(R.drawable.score_shape_bg_speed_yellow);
            binding.userHeadLine2.setImageResource(R.mipmap.score_play_car_line_left_yellow);
            binding.userHeadIcon2.setBackgroundResource(R.drawable.score_circle_bg_head_icon_yellow);
        }

    }

    /**
     * Rewinds all three play indexes to 0. The stats panels then slide in 400 ms apart, with the
     * track name last, coming from the right.
     */
    public void setEndRun() {
        Logger2.i("setEndRun");
        viewModel.lastPlayIndex = 0;
        viewModel.playIndex1 = 0;
        viewModel.playIndex2 = 0;

        setLeftAnimation(binding.userBody, -500, 400);
        setLeftAnimation(binding.distanceBody, -500, 800);
        setLeftAnimation(binding.fastSpeedBody, -500, 1200);
        setLeftAnimation(binding.timeBody, -500, 1600);
        setRightAnimation(binding.trackNameBody, 500, 2000);
    }


    /**
     * Runs a 500 ms approach animation after startOffset. The view becomes visible only when the
     * animation starts, and the animation is cleared at the end. hideDataUi clears pending ones so
     * hidden panels do not reappear.
     */
    public void setLeftAnimation(View view, int distance, long startOffset) {
        Animation animation = AnimationUtils.leftApproachAnimation(500, new Animation.AnimationListener() {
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
        animation.setStartOffset(startOffset);
        view.setAnimation(animation);
    }


    /**
     * Mirror of setLeftAnimation, approaching from the right.
     */
    public void setRightAnimation(View view, int distance, long startOffset) {
        Animation animation = AnimationUtils.rightApproachAnimation(500, new Animation.AnimationListener() {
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
        animation.setStartOffset(startOffset);
        view.setAnimation(animation);
    }

    @Override
    public void onCameraMove() {
        // While playing, the overlay follows the camera target: on every move in isFirstLoad mode,
        // otherwise once until isCentre is set. While paused it follows the car marker and clears
        // isCentre, so the next play re-centres it.
        if (this.viewModel.isPlayingState) {//如果当前是播放状态
            if (viewModel.isFirstLoad) {
                setDrag(this.viewModel.map.getCameraPosition().target);
            } else {
                if (!isCentre)//如果当前摄像头中心点不在显示的车辆上
                    setDrag(this.viewModel.map.getCameraPosition().target);
                isCentre = true;
            }
        } else {//如果当前没有在播放
            if (viewModel.isFirstLoad) {
                if (this.viewModel.marker != null) {
                    setDrag(this.viewModel.marker.getPosition());
                    isCentre = false;
                }
            } else {
                if (this.viewModel.marker != null)
                    this.viewModel.set3bModel();
            }
        }

        if (this.viewModel.map != null) {
            float zoom = viewModel.map.getCameraPosition().zoom;
            // Only a real zoom change updates zoom2 and triggers set3bModel; mScale just caches
            // MapUtils.getScale for that zoom.
            if (mZoom != zoom) { //只有不相等的时候进入
                mZoom = zoom;
                float scale = MapUtils.getScale(mZoom);
                if (mScale != scale) {
                    this.mScale = scale; //　赋值给缓存变量
                }
                this.viewModel.zoom2 = mZoom;
                this.viewModel.set3bModel();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The map view gets each activity lifecycle call forwarded to it.
        binding.map.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before the activity does.
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.map.onStop();
    }


    @Override
    public void onDestroy() {
        // The map is destroyed first; after super, all video players are cleared and
        // VideoResourceReleaser.release runs.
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        updateUIForOrientation(isLandscape);

    }

    /**
     * Landscape hides both system bars, which a swipe shows for a moment, and hides the title bar;
     * portrait restores them. Either way, setChartUi rebuilds the layout with the camera flag on.
     */
    private void updateUIForOrientation(boolean isLandscape) {
        // 更新UI组件以适应新的屏幕方向

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), this.getWindow().getDecorView());
        if (isLandscape) {
            insetsController.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars()); // 隐藏状态栏和导航栏
            insetsController.setSystemBarsBehavior(2); // 设置行为：滑动时临时显示系统栏
            binding.mainTitleBar.setVisibility(View.GONE);
        } else {
            insetsController.show(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars()); // 显示状态栏和导航栏
            binding.mainTitleBar.setVisibility(View.VISIBLE);
        }
        setChartUi(true);
    }

    public void hideDataUi(boolean isHide) {
        // Pending panel animations are cleared first; otherwise a scheduled slide-in would make a
        // hidden panel visible again when it starts.
        binding.userBody.clearAnimation();
        binding.distanceBody.clearAnimation();
        binding.fastSpeedBody.clearAnimation();
        binding.timeBody.clearAnimation();
        binding.trackNameBody.clearAnimation();

        int isPlay = isHide ? View.INVISIBLE : View.VISIBLE;
        binding.userBody.setVisibility(isPlay);
        binding.distanceBody.setVisibility(isPlay);
        binding.fastSpeedBody.setVisibility(isPlay);
        binding.timeBody.setVisibility(isPlay);
        binding.trackNameBody.setVisibility(isPlay);
    }


}
