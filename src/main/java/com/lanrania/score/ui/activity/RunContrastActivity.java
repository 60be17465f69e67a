/*
 * Shows one lap, or two laps side by side, as a map with position markers, up to four line charts
 * and up to two video players, all fed by ScoreMapViewModel. initData builds the views and asks
 * for the map asynchronously. onMapReady draws the start and finish lines and calls
 * viewModel.initMap, and then LiveData events push lap data into the charts, markers and videos.
 * Playback is a Handler loop (updateTimerThread) that moves both laps' curPositions forward on
 * each tick, while chart drags set the positions directly and seek the videos. Slot 0 is the
 * primary lap and slot 1 the compared lap; lapIndexes[1] < 0 means a single lap. The layout
 * switches between the portrait XML constraints and a rebuilt landscape ConstraintSet, chosen by
 * orientation and screenType.
 */
package com.lanrania.score.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.window.layout.WindowInfoTracker;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.video.MultiSampleVideo;
import com.lanrania.base.widgets.decoration.GalleryItemDecoration;
import com.lanrania.base.widgets.layoutmanager.CenterLayoutManager;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityRunContrastBinding;
import com.lanrania.score.ui.popup.SelectChartItemPopup;
import com.lanrania.score.widgets.MultipleLineChart;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.hjq.bar.TitleBar;

import java.util.List;

import unnamed.AppViewModelFactory2;
import androidx.window.layout.DisplayFeature;
import unnamed.DensityUtils;
import unnamed.DisplayCutoutHelper;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;
import androidx.core.util.Consumer;
import unnamed.ListItemViewModel;
import unnamed.Logger2;
import unnamed.MetricItem;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import com.lxj.xpopup.XPopup;
import unnamed.PopupDialogs;
import unnamed.Router;
import unnamed.ScoreMapViewModel;
import unnamed.ScreenUtils2;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import com.shuyu.gsyvideoplayer.CustomManager;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;

/**
 * The activity registers itself as the map's ready and camera-move callback, so onMapReady and
 * onCameraMove below run for the map embedded in this screen.
 */
public class RunContrastActivity extends BaseActivity<ActivityRunContrastBinding, ScoreMapViewModel>
    implements MyMap.OnMapReadyCallback, MyMap.OnCameraMoveListener {
  public String groupId;
  /**
   * Tick interval of updateTimerThread in milliseconds. loadComplete resets it to 1000 divided by
   * the group's sample frequency, so a frequency of 10 gives 100 ms per tick. The field is static,
   * so every instance shares it.
   */
  private static int INVALIDATE_TIMES = 100;
  /**
   * Max/min label pairs for the four charts: chart k uses slot 2k for its max and slot 2k+1 for
   * its min. The array is filled in initData and handed to every chart update.
   */
  private TextView[] maxMinTVs = new TextView[8];
  /**
   * Containers of the four selectable charts; onEnLager changes their layout weights.
   */
  private FrameLayout[] selectChartBody = new FrameLayout[4];
  public int mIndex;
  /**
   * The segment list position last chosen through navSegmentation; refreshEvent scrolls the list
   * back to it.
   */
  private int curSegmentationIndex = 0;
  /**
   * index, isOpt and optTime are set from intent extras and passed unchanged to viewModel.initMap
   * in onMapReady.
   */
  public int index;
  public int isOpt;
  public float optTime;
  /**
   * Last seen camera zoom and the MapUtils scale for it. They are cached so the start and finish
   * lines are rescaled only when the scale really changes, not on every camera move.
   */
  float mZoom;
  float mScale = 1.0f;

  private int titleHeight;//topbar 高度
  /**
   * Half of 15dp. The marker views are shifted by these amounts so that they are centred on the
   * projected map point.
   */
  private int pointWidth, pointHeight;

  private int dp20;
  LatLng startLatlng;
  double talDistance;
  double talTime;

  /**
   * Set while the user drags a chart. While it is set, setPoint leaves the lap-0 marker view where
   * it is on camera moves.
   */
  boolean isCharMove = false;

  private ValueAnimator mValueAnimator;

  /**
   * One listener instance is shared by both charts (multipleline and segmentMultipleline), so a
   * drag behaves the same in full-lap and segment mode.
   */
  public MultipleLineChart.ChartMoveListener onChartMoveListener = new MultipleLineChart.ChartMoveListener() {
    // Gives the chosen chart weight 2 and the previous one weight 1, so the chosen chart gets
    // twice the share of space. Equal indexes return early with no layout change.
    @Override public void onEnLager(int from, int to) {
      if (from == to) {
        return;
      }
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectChartBody[from].getLayoutParams();
      layoutParams.weight = 1.0f;
      selectChartBody[from].setLayoutParams(layoutParams);
      LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) selectChartBody[to].getLayoutParams();
      layoutParams2.weight = 2.0f;
      selectChartBody[to].setLayoutParams(layoutParams2);
    }

    // position is relative to the shown segment. Adding segStartIndexes gives the absolute index
    // into curLapDataInfos: for example, segment start 120 and position 5 give 125. Work is done
    // only when that index changes and position is not negative.
    @Override public void onMove(int lineIndex, int position, float offset) {
      if (viewModel.curPositions[lineIndex] != position + viewModel.segStartIndexes[lineIndex] && position >= 0) {
        viewModel.curPositions[lineIndex] = position + viewModel.segStartIndexes[lineIndex];
        // The lap must be loaded (lapIndexes >= 0) and the index must fall inside its data list
        // before get() is called.
        if (viewModel.lapIndexes[lineIndex] >= 0 && viewModel.curLapDataInfos[lineIndex] != null
            && !viewModel.curLapDataInfos[lineIndex].isEmpty()
            && viewModel.curPositions[lineIndex] < viewModel.curLapDataInfos[lineIndex].size()) {
          isCharMove = true;
          DataInfoEntity curDataInfo = viewModel.curLapDataInfos[lineIndex].get(viewModel.curPositions[lineIndex]);
          setCardUi(lineIndex, curDataInfo.getAvgBrake());
          // Lap 0 updates through setPosition and the first video; any other lap updates through
          // setPosition2 and the second video. A video is seeked only when it is visible.
          if (lineIndex == 0) {
            viewModel.setPosition(lineIndex, curDataInfo.getDistance());
            if (binding.runContrastVideo.getVisibility() == View.VISIBLE) {
              long time = viewModel.getTime(0);
              Logger2.i("getTime seekTo1:" + time);
              binding.runContrastVideo.seekTo(time);
            }
          } else {
            viewModel.setPosition2(lineIndex, curDataInfo.getDistance());
            if (binding.runContrastVideo2.getVisibility() == View.VISIBLE) {
              long time = viewModel.getTime(1);
              Logger2.i("getTime seekTo2:" + time);
              binding.runContrastVideo2.seekTo(time);
            }
          }
        }
      }
    }

    // Clearing the flag lets camera moves reposition the lap-0 marker again.
    @Override public void onMoveEnd() {
      isCharMove = false;
    }
  };

  @Override public int initContentView(Bundle savedInstanceState) {
    StatusBarHelper2.translucentStatusBar(this, true);
    return R.layout.activity_run_contrast;
  }

  @Override public int initVariableId() {
    return BR.viewModel;
  }

  /**
   * The injected fields index, isOpt and optTime are read later in onMapReady.
   */
  @Override public void initParam() {
    Router.getInstance().inject(this);
  }

  /**
   * The loading indicator shown here is dismissed by lapDetailEvent, by the end or cancel of the
   * refreshEvent camera animation, or by satelliteEvent.
   */
  @Override public void initData() {
    showLoading("");
    binding.backBtn.setOnTitleBarListener(new OnTitleBarListener() {
      @Override public void onLeftClick(TitleBar titleBar) {
        finish();
      }
    });
    StatusBarUtils.settingTitleBarMargin2ByMarginLayoutParams(binding.backBtn);
    // The map gets an empty state Bundle; getMapAsync then calls onMapReady once the map is
    // usable.
    binding.runContrastMap.initMap(new Bundle());
    binding.runContrastMap.getMapAsync(this);

    applyBottomInsetPadding(binding.mainBody);
    // PagerSnapHelper makes the horizontal segment list settle on a single item after each fling.
    new PagerSnapHelper().attachToRecyclerView(binding.recyclerView2);
    binding.recyclerView2.addItemDecoration(new GalleryItemDecoration(10, 81));
    CenterLayoutManager mLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    binding.recyclerView2.setLayoutManager(mLayoutManager);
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
    // Title bar height as 47/375 of the app width; for example, a 1080 px wide app gives 1080 * 47
    // / 375 = 135 px after integer division.
    titleHeight = ScreenUtils2.getAppWidth(this) * 47 / 375;
    int dp15 = dp2px(15);
    // Integer halving: if dp2px(15) returns 45, pointWidth and pointHeight both become 22.
    // updateOrientationUI recomputes them after layout changes.
    pointWidth = pointHeight = dp15 / 2;
    dp20 = dp2px(20);

    statusBarHeight = StatusBarUtils.getStatusBarHeight();
    binding.multipleline.setOnChartMoveListener(onChartMoveListener);
    binding.segmentMultipleline.setOnChartMoveListener(onChartMoveListener);
    // Wraps WindowInfoTracker for callback use. The fold listener is added in onStart and removed
    // in onStop.
    windowInfoTracker = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(this));
    // screenType must be set before the check below, because a near-square screen (type 2) gets
    // the landscape layout even in portrait.
    setScreenType();
    if (screenType == 2 || getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE) {
      updateOrientationUI(Configuration.ORIENTATION_LANDSCAPE);
    }
  }

  /**
   * Wires all view-model events to this screen; each handler reads shared view-model arrays
   * indexed by lap slot 0 or 1.
   */
  @Override public void initViewObservable() {
    // chartEvent carries a segment list position. Position 0 shows the whole lap, and any other
    // position switches to segment compare mode.
    viewModel.chartEvent.observe(this, new Observer<Integer>() {
      @Override public void onChanged(Integer position) {
        binding.recyclerView2.smoothScrollToPosition(position);
        for (int i = 0; i < viewModel.segmentItems.size(); i++) {
          ListItemViewModel item = viewModel.segmentItems.get(i);
          // Reselecting the already selected item returns from the whole handler, so nothing below
          // is reloaded.
          if (position.intValue() == i) {
            if (item.selected.get()) {
              return;
            }
            item.selected.set(true);
          } else {
            item.selected.set(false);
          }
        }
        // isCompareMode drives getMultipleLineChart, so from here on chart calls go to
        // segmentMultipleline for positions other than 0.
        viewModel.isCompareMode.set(position.intValue() != 0);
        // navSegment redraws the chart for the segment and returns the bounds to frame; a null
        // result leaves the camera unchanged.
        LatLngBounds bounds = viewModel.navSegment(viewModel.segmentItems.get(position).getId(), getMultipleLineChart(), maxMinTVs);
        initVideoUI();
        if (bounds != null) {
         viewModel.map.moveCamera(bounds, dp2px(20));
        }
        // Each lap that has a video restarts its player at the time getTime returns for that lap.
        for (int i = 0, j = viewModel.lapIndexes.length; i < j; i++) {
          if (viewModel.haveVideo(i)) {
            long time = viewModel.getTime(i);
            Logger2.i("getTime:" + time);
            if (i == 0) {
              videoTime1 = time;
              binding.runContrastVideo.play(videoTime1);
            } else {
              videoTime2 = time;
              binding.runContrastVideo2.play(videoTime2);
            }
          }
        }
        // Marker views are placed again after the camera change for both laps; setOptPoint skips a
        // lap that is not loaded.
        setOptPoint(0);
        setOptPoint(1);
        // Playback resumes here only after satelliteEvent has set segmentReady.
        if (viewModel.segmentReady) {
          viewModel.events.expandEvent.setValue(true);
        }
      }
    });
    // dialogEvent passes its flag straight to fixChart on the segment chart.
    viewModel.dialogEvent.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean aBoolean) {
        binding.segmentMultipleline.fixChart(aBoolean);
      }
    });
    //重新加载数据
    viewModel.events.curLapEvent.observe(this, new Observer<ScoreCircleDetailsDb>() {
      @Override public void onChanged(ScoreCircleDetailsDb db) {
        // Both curLapEvent and lapDetailEvent go through loadComplete; only lapDetailEvent also
        // hides the loading indicator.
        loadComplete(db);
      }
    });
    //加载完成
    viewModel.events.lapDetailEvent.observe(this, new Observer<ScoreCircleDetailsDb>() {
      @Override public void onChanged(ScoreCircleDetailsDb db) {
        loadComplete(db);
        dismissLoading();
      }
    });
    viewModel.events.refreshEvent.observe(this, new Observer<ScoreCircleDetailsDb>() {
      @Override public void onChanged(ScoreCircleDetailsDb db) {
        // Needs lap 0 data to position the camera; if the arrays or lap 0's list are missing or
        // empty, the event is ignored.
        if (viewModel.curLapDataInfos == null || viewModel.curPositions == null || viewModel.lapIndexes == null
            || viewModel.curLapDataInfos.length == 0
            || viewModel.curLapDataInfos[0] == null || viewModel.curLapDataInfos[0].isEmpty()) {
          return;
        }
        initVideoUI();

        // For each loaded lap, the video loads at the lap's time and is paused at once if play
        // started. A pause-and-seek to the same time then runs 500 ms later through
        // videoSeekToThread1 or videoSeekToThread2.
        for (int i = 0, j = viewModel.lapIndexes.length; i < j; i++) {
          if (viewModel.lapIndexes[i] >= 0) {
            if (i == 0) {
              if (viewModel.haveVideo(i)) {
                videoTime1 = viewModel.getTime(i);
                Logger2.i("getTime:" + videoTime1);
                if (binding.runContrastVideo.play(videoTime1)) {
                  binding.runContrastVideo.onVideoPause();
                }
                customHandler1.postDelayed(videoSeekToThread1, 500L);
              }
            } else {
              // The second video view is made visible for any loaded lap other than 0, even when
              // that lap has no video.
              binding.runContrastVideo2.setVisibility(View.VISIBLE);
              if (viewModel.haveVideo(i)) {
                videoTime2 = viewModel.getTime(i);
                Logger2.i("getTime:" + videoTime2);
                if (binding.runContrastVideo2.play(videoTime2)) {
                  binding.runContrastVideo2.onVideoPause();
                }
                customHandler2.postDelayed(videoSeekToThread2, 500L);
              }
            }
          }
        }
        binding.recyclerView2.smoothScrollToPosition(curSegmentationIndex);
        // Zoom choice: landscape always uses 19; portrait uses 19 with a compared lap and 17 for a
        // single lap.
        int zoom = 17;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          zoom = 19;
        } else {
          if (viewModel.lapIndexes[1] < 0) {
            zoom = 17;
          } else {
            zoom = 19;
          }
        }
        // The position is clamped to the last sample so that get() stays in range; for example,
        // position 500 with 480 samples becomes 479.
        int dataIndex = viewModel.curPositions[0];
        if (dataIndex > viewModel.curLapDataInfos[0].size() - 1) {
          dataIndex = viewModel.curLapDataInfos[0].size() - 1;
        }
        startLatlng = new LatLng(viewModel.curLapDataInfos[0].get(dataIndex).getLat(), viewModel.curLapDataInfos[0].get(dataIndex).getLng());
        // The camera moves over 1000 ms. Both finish and cancel hide the loading indicator, but
        // the chart is refreshed only on finish.
        viewModel.map.animateCamera(startLatlng, zoom, 1000, new MyMap.CancelableCallback() {
              @Override public void onCancel() {
                dismissLoading();
              }

              @Override public void onFinish() {
                dismissLoading();
                getMultipleLineChart().notifyDataSetChanged();
              }
            });
      }
    });
    // Fires once segment data is ready: it retitles the four charts, frames the segment, restarts
    // the videos and places the markers, then marks the segment ready and starts playback.
    viewModel.events.satelliteEvent.observe(this, new Observer<SegmentLineInfo>() {
      @Override public void onChanged(SegmentLineInfo curDataInfos) {
        dismissLoading();
        Logger2.i("curDataInfos:" + curDataInfos.getId());
        binding.runContrastLocation2.setVisibility(View.VISIBLE);
        // One title per entry of selectTypes, so the chart slots follow the stored selection
        // order.
        for (int i = 0, j = viewModel.selectTypes.length; i < j; i++) {
          int id = viewModel.selectTypes[i];
          setChartTitle(i, id);
        }
        LatLngBounds bounds = viewModel.navSegment(curDataInfos.getId(), getMultipleLineChart(), maxMinTVs);
        initVideoUI();
        if (bounds != null) {
          viewModel.map.moveCamera(bounds, dp2px(20));
        }
        for (int i = 0, j = viewModel.lapIndexes.length; i < j; i++) {
          if (viewModel.haveVideo(i)) {
            long time = viewModel.getTime(i);
            Logger2.i("getTime:" + time);
            if (i == 0) {
              videoTime1 = time;
              binding.runContrastVideo.play(videoTime1);
            } else {
              videoTime2 = time;
              binding.runContrastVideo2.play(videoTime2);
            }
          }
        }
        setOptPoint(0);
        setOptPoint(1);
        // Must be set before expandEvent fires, because updateTimerThread advances positions only
        // while segmentReady is true.
        viewModel.segmentReady = true;
        viewModel.events.expandEvent.setValue(true);
      }
    });
    // true means play and false means pause. The button icon shows the action that is currently
    // available.
    viewModel.events.expandEvent.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean aBoolean) {
        Logger2.i("aBoolean:"+aBoolean);

        if (aBoolean) {
          binding.pause.setImageResource(android.R.drawable.ic_media_pause);
          // Removing the runnable before posting keeps a single copy of updateTimerThread queued,
          // even when play is pressed repeatedly.
          customHandler.removeCallbacks(updateTimerThread);
          customHandler.postDelayed(updateTimerThread, 0);
          if (viewModel.haveVideo(0)) {
            binding.runContrastVideo.play();
          }
          if (viewModel.haveVideo(1)) {
            binding.runContrastVideo2.play();
          }
        } else {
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
    viewModel.events.tabEvent.observe(this, new Observer<Integer>() {
      @Override public void onChanged(Integer index) {
        selectChartOnClick(index);
      }
    });
    viewModel.events.markerShownEvent.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean cardVisible) {
        updateMapPadding(cardVisible);
      }
    });
    // The popup is refreshed only if it was already created through selectChartOnClick.
    viewModel.events.mapSettingEvent.observe(this, new Observer<List<String>>() {
      @Override public void onChanged(List<String> selectTip) {
        if (popupView != null) {
          popupView.reflashObd(selectTip);
        }
      }
    });
    viewModel.events.segmentEvent.observe(this, new Observer<Pair>() {
      @Override public void onChanged(Pair pair) {
        getMultipleLineChart().setChatVin(pair);
      }
    });
  }

  /**
   * Applies newly loaded lap data to the charts and to the lap's marker state. It first resets the
   * tick interval and returns early when isMapVisible is set. Otherwise it resets the segment
   * selection to the first item. With db null it drops to single-lap display; otherwise
   * db.selectIndex chooses the lap slot being loaded.
   */
  private void loadComplete(ScoreCircleDetailsDb db) {
    if (viewModel.groupDetails == null) {
      return;
    }
    // Example: a frequency value for which Utils.getFrequency returns 20 gives a 50 ms tick.
    INVALIDATE_TIMES = 1000 / Utils.getFrequency(viewModel.groupDetails.frequency);
    if (viewModel.isMapVisible.get()) {
      return;
    }
    // Loading new data always returns the segment list to item 0, which is the whole lap.
    for (int i = 0; i < viewModel.segmentItems.size(); i++) {
      ListItemViewModel item = viewModel.segmentItems.get(i);
      if (i == 0) {
        item.selected.set(true);
      } else {
        item.selected.set(false);
      }
    }
    // No second lap: the second line, marker, speed card and merged polyline are hidden, and the
    // chart switches to single mode.
    if (db == null) {
      getMultipleLineChart().hideLine(1);
      getMultipleLineChart().singleMode();
      binding.runContrastLocation2.setVisibility(View.GONE);
      binding.speedContent2.setVisibility(View.GONE);
      if (viewModel.mergedPolyline != null) {
        viewModel.mergedPolyline.setVisible(false);
      }
      return;
    }
    // searchIndex is reset to 0 for each load.
    int selectIndex = db.selectIndex;
    viewModel.searchIndex = 0;
    // Single-lap case: all four charts are drawn from lap 0 only, and syncCharts is called
    // afterwards.
    if (viewModel.lapIndexes[1] < 0) {
      if (viewModel.curLapDataInfos[0] != null && !viewModel.curLapDataInfos[0].isEmpty()) {
        getMultipleLineChart().setAllSegment(viewModel.showTime, viewModel.getSplitLines(0), db, Boolean.TRUE);
        for (int i = 0; i < viewModel.selectTypes.length; i++) {
          int chartPosition = viewModel.selectTypes[i];
          Logger2.i("position:" + chartPosition);
          setChartTitle(i, chartPosition);
          if (viewModel.curLapDataInfos[0] != null && !viewModel.curLapDataInfos[0].isEmpty()) {
            getMultipleLineChart()
                .updateData(viewModel.curLapDataInfos[0], i, viewModel.getChartById(chartPosition), maxMinTVs,
                    viewModel.getObdPidInfos());
          }
        }
        getMultipleLineChart().syncCharts();
      }
    } else if (selectIndex == 0) {
      getMultipleLineChart().setAllSegment(viewModel.showTime, viewModel.getSplitLines(0), db, Boolean.FALSE);
      Logger2.i("distanceRaredistanceRare:" + viewModel.distanceRatio + "," + db.distance);
      talDistance = db.distance;
      talTime = db.useTime;
    } else if (selectIndex > 0) {
      // Each Pair is (ratio, lap 0 total), for time and for distance in turn, both taken from the
      // view model and the totals stored above.
      getMultipleLineChart().setDistanceRare(viewModel.showTime, viewModel.getSplitLines(0),
          new Pair(Double.valueOf(viewModel.timeRatio), Double.valueOf(talTime)),
          new Pair(Double.valueOf(viewModel.distanceRatio), Double.valueOf(talDistance)));
      getMultipleLineChart().setDifTime(viewModel.timeDiff);
      Logger2.i("talDistance:" + talDistance + "," + viewModel.distanceRatio + "," + db.distance);
      Logger2.i("talDistance:" + viewModel.curLapDataInfos[0].size() + "," + viewModel.curLapDataInfos[1].size());
      // Four passes, one per chart slot. Each pass draws both laps and requires both data lists to
      // be non-empty.
      for (int i = 0; i < 4; i++) {
        if (viewModel.curLapDataInfos[0] != null && !viewModel.curLapDataInfos[0].isEmpty()
            && viewModel.curLapDataInfos[1] != null && !viewModel.curLapDataInfos[1].isEmpty()) {
          getMultipleLineChart()
              .updateData(viewModel.curLapDataInfos[0], viewModel.curLapDataInfos[1], i,
                  viewModel.getChartById(viewModel.selectTypes[i]), maxMinTVs, viewModel.getObdPidInfos());
        }
      }
      getMultipleLineChart().syncCharts();
    }
    // This also runs for the single-lap and selectIndex == 0 paths.
    getMultipleLineChart().setFrequency(viewModel.getObdFrequency());
    if (viewModel.curLapDataInfos[selectIndex] == null || viewModel.curLapDataInfos[selectIndex].isEmpty()) {
      return;
    }
    // The position is clamped to the last sample of this lap before its coordinates are read.
    int dataIndex = viewModel.curPositions[selectIndex];
    if (dataIndex > viewModel.curLapDataInfos[selectIndex].size() - 1) {
      dataIndex = viewModel.curLapDataInfos[selectIndex].size() - 1;
    }
    LatLng latLng = new LatLng(viewModel.curLapDataInfos[selectIndex].get(dataIndex).getLat(),
        viewModel.curLapDataInfos[selectIndex].get(dataIndex).getLng());
    // An existing start marker is simply moved. Otherwise the position and heading are stored in
    // the view model for later drawing, and slot 1 also shows its marker view and speed card.
    if (viewModel.startMarkers[selectIndex] != null) {
      viewModel.startMarkers[selectIndex].setPosition(latLng);
      return;
    }
    if (selectIndex == 0) {
      viewModel.currentLatLngs[selectIndex] = latLng;
      viewModel.lapDiffs[selectIndex] = viewModel.curLapDataInfos[selectIndex].get(dataIndex).getHeading();
      return;
    }
    binding.runContrastLocation2.setVisibility(View.VISIBLE);
    viewModel.currentLatLngs[selectIndex] = latLng;
    viewModel.lapDiffs[selectIndex] = viewModel.curLapDataInfos[selectIndex].get(dataIndex).getHeading();
    binding.speedContent2.setVisibility(View.VISIBLE);
  }

  /**
   * Each camera move re-projects both marker views. Start and finish lines are rescaled only when
   * the zoom changes and MapUtils maps that zoom to a new scale.
   */
  @Override public void onCameraMove() {
    for (int i = 0; i < viewModel.startMarkers.length; i++) {
      setPoint(i);
    }
    if (viewModel.map != null) {
      float zoom = viewModel.map.getCameraPosition().zoom;
      // Two-level cache: panning keeps the zoom, and small zoom changes can keep the same scale.
      // Either way the rescale is skipped.
      if (mZoom != zoom) {
        mZoom = zoom;
        float scale = MapUtils.getScale(zoom);
        if (mScale != scale) {
          mScale = scale;
          if (viewModel.getEndLine() != null) {
            MapUtils.scaleEndLine(endMarker, viewModel.getEndLine(), binding.trackLine.endLineBody, mScale);
          }
          if (viewModel.maskLine != null) {
            MapUtils.scaleStartLine(startMarker, viewModel.maskLine, binding.trackLine.startLineBody, mScale);
          }
        }
      }
    }
  }

  /**
   * 1 means normal. 2 means near-square (aspect ratio between 0.75 and 4/3) or a flat fold, and it
   * forces the landscape layout.
   */
  int screenType = 1;

  /**
   * The screen type is recomputed from the new window size before the layout is rebuilt.
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Logger2.i("newConfig:" + newConfig.orientation);
    setScreenType();
    updateOrientationUI(newConfig.orientation);
  }

  private int statusBarHeight;

  @Override public void onLowMemory() {
    super.onLowMemory();
    binding.runContrastMap.onLowMemory();
  }

  /**
   * Sets up the map and its start and finish overlays, then hands the map to the view model with
   * the injected index, isOpt and optTime.
   */
  @Override public void onMapReady(MyMap map) {
    map.setOnCameraMoveListener(this);
    MapUtils.init(map);
    // 设置地图样式
    map.setMapStyle(MyMap.Style);
    // The bottom padding includes titleHeight, the same as the portrait branch of
    // updateMapPadding.
    map.setMapPadding(dp20, dp20, dp20, dp20 + titleHeight);
    viewModel.maskLine = viewModel.getStartLine();

    MapLine endLine = viewModel.getEndLine();
    if (endLine != null) {
      endMarker =
          MapUtils.setEndLine2(map, endLine, binding.trackLine.endLineBody);
      // The combined start/finish label is hidden whenever a separate end line exists.
      binding.trackLine.startFinishText.setVisibility(View.GONE);
    }
    // The start line also gets a ground overlay built at its start point with scale 1.0; the view
    // model keeps it in maskOverlay.
    if (viewModel.maskLine != null) {
      startMarker = MapUtils.setStartLine2(map, viewModel.maskLine,
          binding.trackLine.startLineBody);
      viewModel.maskOptions =
          MapUtils.createMaskGroundOverlayOptions(viewModel.maskLine.startLatLng, 1.0f);
      viewModel.maskOverlay = map.addGroundOverlay(viewModel.maskOptions);
    }
    //地图身上初始化完成后再初始化数据
    viewModel.initMap(map,index,isOpt,optTime);
  }

  /**
   * An id outside getChartList gives an empty title; a position outside 0–3 changes nothing.
   */
  public void setChartTitle(int position, int id) {
    String title = "";
    if (id >= 0 && id < getChartList().size()) {
      title = getChartList().get(id).subTitle;
    }
    switch (position) {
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

  /**
   * Created once on first use and reused afterwards. Its single/compare mode, checked items and
   * select listener are set again each time it is opened.
   */
  public SelectChartItemPopup popupView;

  public int dp2px(float dp) {
    return DensityUtils.dp2px(this, dp);
  }

  /**
   * Opens the chart picker. On any selection, all four charts are rebuilt from
   * viewModel.selectTypes, and the choice is saved through updateSelectType.
   */
  private void selectChartOnClick(int position) {
    if (popupView == null) {
      popupView = new SelectChartItemPopup(this, getChartList(), viewModel.isObdMode.get(), viewModel.getObdFrequency());
    }
    Logger2.i("height:" + (int) (ScreenUtils2.getScreenHeight(this) - binding.titleBarContent.getY()));
    // In single mode there is no compared lap, so the popup is told to offer single-lap choices.
    if (viewModel.lapIndexes[1] < 0) {
      popupView.setIsSingle(true, viewModel.moreDataIndex);
    } else {
      popupView.setIsSingle(false, viewModel.moreDataIndex);
    }
    popupView.setCheckedPosition(viewModel.selectTypes);
    showSelectChartPop();
    popupView.setOnSelectListener(new SelectionListener() {
      @Override public void onSelect(int position, String index) {
        // Builds a comma-joined id list with a trailing comma; for example, selectTypes {2, 0, 5,
        // 1} gives "2,0,5,1,".
        StringBuilder selectChartIndex = new StringBuilder();
        for (int i = 0; i < viewModel.selectTypes.length; i++) {
          int chartPosition = viewModel.selectTypes[i];
          selectChartIndex.append(chartPosition);
          selectChartIndex.append(",");
          Logger2.i("position:" + chartPosition);
          setChartTitle(i, chartPosition);
          if (viewModel.lapIndexes[1] < 0) {
            if (viewModel.curLapDataInfos[0] != null && viewModel.curLapDataInfos[0].size() > 0) {
              getMultipleLineChart()
                  .updateDataHaveObd(viewModel.curLapDataInfos[0], i, viewModel.getChartById(chartPosition), maxMinTVs,
                      viewModel.getObdPidInfos());
            }
          } else {
            if (viewModel.curLapDataInfos[0] != null
                && viewModel.curLapDataInfos[0].size() > 0 && viewModel.curLapDataInfos[1] != null && viewModel.curLapDataInfos[1].size() > 0) {
              // Compare mode draws only the segment slices from getSegmentList; otherwise the full
              // lap lists are used.
              if (viewModel.isCompareMode.get()) {
                getMultipleLineChart()
                    .updateData(viewModel.getSegmentList(0), viewModel.getSegmentList(1), i,
                        viewModel.getChartById(chartPosition), maxMinTVs, viewModel.getObdPidInfos());
              } else {
                getMultipleLineChart()
                    .updateData(viewModel.curLapDataInfos[0], viewModel.curLapDataInfos[1], i, viewModel.getChartById(chartPosition), maxMinTVs,
                        viewModel.getObdPidInfos());
              }
            }
          }
          getMultipleLineChart().setFrequency(viewModel.getObdFrequency());
          getMultipleLineChart().syncCharts();
        }
        // Saved once, after all four slots have been redrawn.
        viewModel.updateSelectType(selectChartIndex.toString());
      }
    });
  }

  /**
   * Fraction of the width given to the map column in landscape. It defaults to one third and is
   * recomputed by setScreenType.
   */
  float landScaleWidth = 0.33333333333333333333333333333f;

  /**
   * Portrait shows the picker full width, below a 16:9 strip half the app width wide. Landscape
   * uses half the width and 80% of the height, centred horizontally, and then shifts it after
   * layout.
   */
  private void showSelectChartPop() {
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      int screenWidth = ScreenUtils2.getScreenWidth(this);
      // Example: screen 1080 x 2340 and app width 1080 give 1080 / 2 * 9 / 16 = 303, so
      // popupHeight = 2037.
      int popupHeight = ScreenUtils2.getScreenHeight(this) - ScreenUtils2.getAppWidth(this) / 2 * 9 / 16;
      new XPopup.Builder(this).hasNavigationBar(false).hasShadowBg(Boolean.FALSE).hasStatusBar(true)
          .popupWidth(screenWidth).popupHeight(popupHeight).asCustom(popupView).show();
      popupView.post(new Runnable() {
        @Override public void run() {
          popupView.setLand(false);
          popupView.setTranslationX(0);
          popupView.setTranslationY(0);
        }
      });
    } else {
      int screenHeight = ScreenUtils2.getScreenHeight(this);
      int appWidth = ScreenUtils2.getScreenWidth(this);
      new XPopup.Builder(this).hasNavigationBar(false)
          .navigationBarColor(ResourcesUtil.getColor(this, R.color.score_bg_main))
          .hasShadowBg(Boolean.FALSE).hasStatusBar(false).isCenterHorizontal(true).popupWidth((int) (appWidth * 0.5f))
          .popupHeight((int) (screenHeight * 0.8f)).asCustom(popupView).show();

      // Posted so that the translation applies after show() has laid the popup out: it moves right
      // by a quarter of the width and up by 10% of the height.
      popupView.post(new Runnable() {
        @Override public void run() {
          popupView.setLand(true);
          popupView.setTranslationX(appWidth * 0.5f / 2);
          popupView.setTranslationY(-screenHeight * 0.2f / 2);
        }
      });
    }
  }

  /**
   * Resets the player, sets it up for the lap's current video URL when it is not already playing,
   * and wires its change button to the video source dialog.
   */
  private void initVideo(MultiSampleVideo videoPlayer, final int position) {
    videoPlayer.release();
    videoPlayer.setPlayTag("position:" + position);
    videoPlayer.setPlayPosition(position);
    // The player was released just above, so setUpLazy and the cover image run unless the player
    // still reports a playing state.
    boolean isPlaying = videoPlayer.getCurrentPlayer().isInPlayingState();
    Logger2.i("isPlaying:" + isPlaying);
    Logger2.i("URL:" + viewModel.getVideoUrl(position));
    if (!isPlaying) {
      videoPlayer.setUpLazy(viewModel.getVideoUrl(position), false, null, null, "");
      videoPlayer.loadCoverImage(viewModel.getVideoUrl(position));
    }
    // The second lap's video is muted, so only lap 0's audio is heard.
    if (position == 1) {
      videoPlayer.setNeedMute(true);
    }
    videoPlayer.setIsTouchWiget(false);
    videoPlayer.setRotateViewAuto(true);
    videoPlayer.setLockLand(false);
    videoPlayer.setAutoFullWithSize(false);
    //音频焦点冲突时是否释放
    videoPlayer.setReleaseWhenLossAudio(false);
    //全屏动画
    videoPlayer.setShowFullAnimation(false);
    videoPlayer.setNeedLockFull(true);
    //关闭wifi提示
    videoPlayer.setNeedShowWifiTip(false);
    videoPlayer.onPrepared();
    // The source dialog opens only while isMarkerShown is true, which initVideoUI sets when at
    // least one video exists.
    videoPlayer.setOnChangeClickListener(new MultiSampleVideo.OnChangeClickListener() {
      @Override public void onChange(MultiSampleVideo view) {
        Logger2.i("onChange:");
        Logger2.i("isVideoShow.get():" + viewModel.isMarkerShown.get());
        if (viewModel.isMarkerShown.get()) {
          showSelectVideoDialog(RunContrastActivity.this, position);
        }
      }
    });
  }

  /**
   * Sets up a player for each lap that has a video and sets isMarkerShown to whether any video
   * exists; that flag also drives the map padding.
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
    // The video toggle button is shown only when at least one lap has a video.
    if (haveVideo) {
      binding.videoShowBtn.setVisibility(View.VISIBLE);
      viewModel.isMarkerShown.set(true);

    } else {
      binding.videoShowBtn.setVisibility(View.GONE);
      viewModel.isMarkerShown.set(false);
    }
    updateMapPadding(haveVideo);
  }

  /**
   * Example: 1080 x 2340 gives d = 0.46, so screenType 1; bodyWidth 780 and mapWidth 360 give a
   * ratio of 2.17 > 16/9, so landScaleWidth = 360 * 16 / 9 / 2340 = 0.2735. Example: 1500 x 1200
   * gives d = 1.25, so screenType 2; the ratio 500 / 400 = 1.25 keeps one third.
   */
  public void setScreenType() {
    float cWidth = ScreenUtils2.getAppWidth(this);
    float cHeight = ScreenUtils2.getAppHeight(this);
    float d = cWidth / cHeight;
    Logger2.i("width:" + cWidth + "," + cHeight + "," + d + ",0.75");
    float bodyWidth = cWidth > cHeight ? cWidth / 3f : cHeight / 3f;
    float mapWidth = cWidth > cHeight ? cHeight / 3f : cWidth / 3f;
    // Caps the map column so a 16:9 block one third of the short side wide still fits; otherwise
    // the map takes a third of the long side.
    if (bodyWidth / mapWidth > 16 / 9f) {
      float w = cWidth > cHeight ? cWidth : cHeight;
      landScaleWidth = mapWidth * 16 / 9f / w;
    } else {
      landScaleWidth = 0.33333333333333333333333333333f;
    }
    // Both bounds are strict, so exactly 0.75 or 4/3 stays type 1.
    if (d > 0.75 && d < 4 / 3f) {
      screenType = 2;
      return;
    }
    screenType = 1;
  }

  /**
   * Landscape or type 2: the bars are hidden and the ConstraintSet is rebuilt with the map on the
   * left at landScaleWidth and the title and charts on its right. Portrait: the XML constraints
   * are restored. Any other orientation skips both and only runs the posted refresh.
   */
  public void updateOrientationUI(int newConfigOrientation) {
    Logger2.i("updateOrientationUI:" + newConfigOrientation + "," + screenType);
    if (screenType == 2 || (newConfigOrientation == Configuration.ORIENTATION_LANDSCAPE)) {
      // From API 28, the window extends into the short-edge display cutout while the bars are
      // hidden.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        DisplayCutoutHelper.setCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        getWindow().setAttributes(attributes);
      }
      WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
          .hide(WindowInsetsCompat.Type.statusBars());
      WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
          .hide(WindowInsetsCompat.Type.navigationBars());
      // The map column gets full height at landScaleWidth, and the chart column gets the remaining
      // 1 - landScaleWidth, starting at the title bar's start.
      ConstraintSet constraint = new ConstraintSet();
      constraint.clone(binding.mainBody);
      constraint.constrainPercentWidth(binding.runcicleMapContant.getId(), landScaleWidth);
      constraint.constrainPercentHeight(binding.runcicleMapContant.getId(), 1f);
      constraint.connect(binding.runcicleMapContant.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
      constraint.clear(binding.runcicleMapContant.getId(), ConstraintSet.END);
      constraint.constrainHeight(binding.titleBarContent.getId(), dp2px(54));
      constraint.setMargin(binding.titleBarContent.getId(), ConstraintSet.START, dp2px(1));
      constraint.clear(binding.titleBarContent.getId(), ConstraintSet.START);
      constraint.clear(binding.titleBarContent.getId(), ConstraintSet.BOTTOM);
      constraint.connect(binding.titleBarContent.getId(), ConstraintSet.START, binding.runcicleMapContant.getId(), ConstraintSet.END);
      constraint.connect(binding.titleBarContent.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
      constraint.setDimensionRatio(binding.titleBarContent.getId(), "");

      constraint.clear(binding.chartContent.getId(), ConstraintSet.START);
      constraint.constrainPercentWidth(binding.chartContent.getId(), 1f - landScaleWidth);
      constraint.connect(binding.chartContent.getId(), ConstraintSet.START, binding.titleBarContent.getId(), ConstraintSet.START);
      constraint.applyTo(binding.mainBody);
      // In landscape the two videos stack vertically in a 16:18 box; portrait puts them side by
      // side at 32:9.
      new ConstraintProperties(binding.runContrastVideoBody).dimensionRatio("16:18").apply();
      binding.runContrastVideoBody.setOrientation(LinearLayout.VERTICAL);
      FrameLayout.LayoutParams bodyParams = (FrameLayout.LayoutParams) binding.selectChartLayout.getLayoutParams();
      bodyParams.setMarginStart(dp2px(1));
      binding.selectChartLayout.setLayoutParams(bodyParams);
    } else if (newConfigOrientation == Configuration.ORIENTATION_PORTRAIT) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        DisplayCutoutHelper.setCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT);
        getWindow().setAttributes(attributes);
      }
      WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
          .show(WindowInsetsCompat.Type.statusBars());
      WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
          .show(WindowInsetsCompat.Type.navigationBars());
      ConstraintSet constraint = new ConstraintSet();
      constraint.clone(this, R.layout.activity_run_contrast);
      constraint.applyTo(binding.mainBody);
      new ConstraintProperties(binding.runContrastVideoBody).dimensionRatio("32:9").apply();
      binding.runContrastVideoBody.setOrientation(LinearLayout.HORIZONTAL);

      FrameLayout.LayoutParams bodyParams = (FrameLayout.LayoutParams) binding.selectChartLayout.getLayoutParams();
      bodyParams.setMarginStart(dp2px(10));
      binding.selectChartLayout.setLayoutParams(bodyParams);
    }

    // Posted so that it runs after the new constraints are laid out; marker projection, chart
    // header and map padding then use the new sizes. An open picker is reshown to fit.
    binding.mainBody.post(new Runnable() {
      @Override public void run() {
        int dp15 = dp2px(15);
        pointWidth = pointHeight = dp15 / 2;
        onCameraMove();
        getMultipleLineChart().post(new Runnable() {
          @Override public void run() {
            getMultipleLineChart().fixChartHeader();
          }
        });
        updateMapPadding(viewModel.isMarkerShown.get());
        if (popupView != null && popupView.isShow()) {
          showSelectChartPop();
        }
      }
    });
    // Clears any fixed orientation request, so the sensor decides again.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /**
   * All chart calls go through here, so the same code drives the segment chart in compare mode and
   * the full-lap chart otherwise.
   */
  public MultipleLineChart getMultipleLineChart() {
    if (viewModel.isCompareMode.get()) {
      return binding.segmentMultipleline;
    } else {
      return binding.multipleline;
    }
  }

  /**
   * The delayed seek reads videoTime1 when it runs, so it uses the latest time set before it
   * fires.
   */
  private Handler customHandler1 = new Handler();
  private Runnable videoSeekToThread1 = new Runnable() {
    @Override public void run() {
      Logger2.i("videoTime1:" + videoTime1);
      binding.runContrastVideo.pause();
      binding.runContrastVideo.seekTo(videoTime1);
    }
  };

  private Handler customHandler2 = new Handler();
  private Runnable videoSeekToThread2 = new Runnable() {
    @Override public void run() {
      binding.runContrastVideo2.pause();
      binding.runContrastVideo2.seekTo(videoTime2);
    }
  };

  @Override public void onStart() {
    super.onStart();
    binding.runContrastMap.onStart();
    windowInfoTracker.addWindowLayoutInfoListener(this, Runnable::run, layoutStateChangeCallback);
  }

  /**
   * Removes the pending timer and seek runnables so that none of them runs after the activity
   * stops.
   */
  @Override public void onStop() {
    super.onStop();
    binding.runContrastMap.onStop();
    windowInfoTracker.removeWindowLayoutInfoListener(layoutStateChangeCallback);
    if (customHandler != null) {
      customHandler.removeCallbacks(updateTimerThread);
    }
    if (customHandler1 != null) {
      customHandler1.removeCallbacks(videoSeekToThread1);
    }
    if (customHandler2 != null) {
      customHandler2.removeCallbacks(videoSeekToThread2);
    }
  }

  /**
   * The chart's cancel, pause and resume calls in these lifecycle methods apply only when
   * isMapVisible is set.
   */
  @Override public void onDestroy() {
    binding.runContrastMap.onDestroy();
    if(viewModel.isMapVisible.get()){
      getMultipleLineChart().cancel();
    }
    super.onDestroy();
    CustomManager.clearAllVideo();
  }

  @Override public void onPause() {
    binding.runContrastMap.onPause();
    if(viewModel.isMapVisible.get()){
      getMultipleLineChart().pause();
    }
    super.onPause();
    Logger2.i("onPause:");
    CustomManager.onPauseAll();
  }

  @Override public void onResume() {
    super.onResume();
    if(viewModel.isMapVisible.get()){
      getMultipleLineChart().resume();
    }
    binding.runContrastMap.onResume();
  }

  @Override public ScoreMapViewModel initViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory2.getInstance(getApplication()))
        .get(ScoreMapViewModel.class);
  }

  /**
   * Moves a lap's marker view to its stored coordinate and ignores isCharMove. A lap that is not
   * loaded, or a null or zero coordinate, leaves the view untouched.
   */
  public void setOptPoint(int position) {
    LatLng latLng = viewModel.currentLatLngs[position];
    // A latitude or longitude of exactly 0 is treated as unset.
    if (viewModel.lapIndexes != null && viewModel.lapIndexes[position] >= 0 && latLng != null
        && latLng.latitude != 0d && latLng.longitude != 0d) {
      Point point = viewModel.map.toScreenLocation(latLng);
      Logger2.i("point: i:" + position + "," + point.toString());
      if (position == 0) {
        binding.runContrastLocation.setX(point.x - pointWidth);
        binding.runContrastLocation.setY(point.y - pointHeight);
      } else {
        binding.runContrastLocation2.setX(point.x - pointWidth);
        binding.runContrastLocation2.setY(point.y - pointHeight);
      }
    }
  }

  /**
   * Same as setOptPoint, except that during a chart drag the lap-0 view is not moved.
   */
  public void setPoint(int position) {
    LatLng latLng = viewModel.currentLatLngs[position];
    if (viewModel.lapIndexes != null && viewModel.lapIndexes[position] >= 0 && latLng != null
        && latLng.latitude != 0d && latLng.longitude != 0d) {
      Point point = viewModel.map.toScreenLocation(latLng);
      if (position == 0) {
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

  private Handler customHandler = new Handler();

  /**
   * One playback tick for each loaded lap. Only lap 0 reschedules the loop, so the loop lives or
   * dies with lap 0. If segmentReady is false, nothing is rescheduled and the loop stops after
   * this tick.
   */
  private Runnable updateTimerThread = new Runnable() {
    public void run() {
      for (int i = 0; i < 2; i++) {
        // A lap is processed only when it is loaded and its data list is non-empty.
        if (viewModel.lapIndexes[i] >= 0 && viewModel.curLapDataInfos[i] != null && !viewModel.curLapDataInfos[i].isEmpty()) {
          // Before the last sample, the tick updates the speed card and marker distance. For lap 0
          // it also moves the chart cursor; in compare mode the cursor is relative to the segment,
          // for example 130 - 120 = 10.
          if (viewModel.curPositions[i] < viewModel.curLapDataInfos[i].size() - 1) {
            if (viewModel.segmentReady) {
              DataInfoEntity curDataInfo = viewModel.curLapDataInfos[i].get(viewModel.curPositions[i]);
              setCardUi(i, curDataInfo.getAvgBrake());
              if (i == 0) {
                // Rescheduled before the rest of the update, INVALIDATE_TIMES ms ahead.
                customHandler.postDelayed(this, INVALIDATE_TIMES);
                viewModel.setPosition(i,curDataInfo.getDistance());
                if (viewModel.isCompareMode.get()) {
                  getMultipleLineChart().setChartIndex(viewModel.curPositions[i] - viewModel.segStartIndexes[i]);
                } else {
                  getMultipleLineChart().setChartIndex(viewModel.curPositions[i]);
                }
                if (viewModel.isSingleMode) {
                  setOptPoint(0);
                  setOptPoint(1);
                }
              } else {
                viewModel.setPosition2(i,curDataInfo.getDistance());
              }
            }
          } else if (i == 0) {
            // Lap 0 has reached its last sample: the loop stops and both videos pause.
            Logger2.i("removeCallbacks:");
            customHandler.removeCallbacks(updateTimerThread);
            if (viewModel.haveVideo(0)) {
              binding.runContrastVideo.pause();
            }
            if (viewModel.haveVideo(1)) {
              binding.runContrastVideo2.pause();
            }
          }
          // The position advances even on the last sample and when not segment-ready, so it can
          // pass the end; loadComplete and refreshEvent clamp it before indexing.
          viewModel.curPositions[i]++;
          if (i == 0) {
            Logger2.i("viewModel.curPositions[i]:" + viewModel.curPositions[i] + "," + viewModel.segEndIndexes[i]);
            // When isMapVisible is set and lap 0 passes the segment end, every loaded lap jumps
            // back to its segment start and the videos seek to their stored start times, so
            // playback loops over the segment.
            if (viewModel.isMapVisible.get() && viewModel.curPositions[i] >= viewModel.segEndIndexes[i]) {
              for (int j = 0; j < 2; j++) {
                if (viewModel.lapIndexes[j] >= 0) {
                  viewModel.curPositions[j] = viewModel.segStartIndexes[j];
                }
              }
              Logger2.i("videoTime1:" + videoTime1 + "," + videoTime2);
              binding.runContrastVideo.seekTo(videoTime1);
              // The second video is not seeked when isSingleModel is set.
              if (!viewModel.isSingleModel.get()) {
                binding.runContrastVideo2.seekTo(videoTime2);
              }
            }
          }
        }
      }
    }
  };

  private boolean isRun = false;

  private void runSegmentData() {
    isRun = true;
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1000);
    animator.setDuration(100);
    animator.setRepeatCount(1000);
    animator.setRepeatMode(1);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        Logger2.i("onAnimationCancel");
      }

      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Logger2.i("onAnimationEnd");
      }

      @Override public void onAnimationPause(Animator animation) {
        super.onAnimationPause(animation);
        Logger2.i("onAnimationPause");
      }

      @Override public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        Logger2.i("onAnimationRepeat");
      }

      @Override public void onAnimationResume(Animator animation) {
        super.onAnimationResume(animation);
        Logger2.i("onAnimationResume");
      }

      @Override public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        Logger2.i("onAnimationStart");
      }
    });
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {

      }
    });
  }

  public List<MetricItem> getChartList() {
    return viewModel.getChartList();
  }

  /**
   * Selects a segment item without reloading data. The same index returns at once, and an index
   * past the end is clamped: with 7 items, 9 becomes 6.
   */
  private void navSegmentation(int index) {
    Logger2.i("curSegmentationIndex:" + curSegmentationIndex + "," + this.index + "," + index);
    if (curSegmentationIndex == index) {
      return;
    }
    // curSegmentationIndex is updated before the selection loop, so an early return below still
    // records the new index.
    if (index >= viewModel.segmentItems.size()) {
      index = viewModel.segmentItems.size() - 1;
    }
    curSegmentationIndex = index;
    binding.recyclerView2.smoothScrollToPosition(index);
    for (int i = 0; i < viewModel.segmentItems.size(); i++) {
      ListItemViewModel item = viewModel.segmentItems.get(i);
      if (index == i) {
        if (item.selected.get()) {
          return;
        }
        item.selected.set(true);
      } else {
        item.selected.set(false);
      }
    }
  }

  long videoTime1, videoTime2;
  MapMarker startMarker, endMarker;

  /**
   * Slot 0 updates the first speed card and any other slot updates the second. A positive brake
   * value gives a red card with white text; otherwise the card is white.
   */
  public void setCardUi(int position, double brake) {
    if (position == 0) {
      if (brake > 0) {
        binding.markerSpeedTv.setTextColor(Color.WHITE);
        binding.speedCard.setCardBackgroundColor(Color.RED);
      } else {
        binding.markerSpeedTv.setTextColor(ResourcesUtil.getColor(getApplication(), R.color.windowBackground));
        binding.speedCard.setCardBackgroundColor(Color.WHITE);
      }
    } else {
      if (brake > 0) {
        binding.markerSpeedTv2.setTextColor(Color.WHITE);
        binding.speedCard2.setCardBackgroundColor(Color.RED);
      } else {
        binding.markerSpeedTv2.setTextColor(ResourcesUtil.getColor(getApplication(), R.color.windowBackground));
        binding.speedCard2.setCardBackgroundColor(Color.WHITE);
      }
    }
  }

  /**
   * Reacts to fold posture: half-opened sets screenType 1 and flat sets 2. No layout update is
   * triggered here; the next updateOrientationUI reads the value, and setScreenType writes the
   * same field.
   */
  public class WindowLayoutCallback implements Consumer {

    public void accept(WindowLayoutInfo newLayoutInfo) {
      // The listener is registered with a Runnable::run executor, so the callback runs on whatever
      // thread delivers it; this hops to the UI thread before screenType is written.
      runOnUiThread(() -> {
        Logger2.i("newConfig newLayoutInfo:");
        List<DisplayFeature> newDisplayFeatures = newLayoutInfo.getDisplayFeatures();
        Logger2.i("newLayoutInfo:" + newDisplayFeatures.size());
        for (DisplayFeature feature : newDisplayFeatures) {
          Logger2.i("feature:" + feature.getClass());
          if (feature instanceof FoldingFeature) {
            FoldingFeature oemFeature = (FoldingFeature) feature;
            Logger2.i("getState:" + oemFeature.getState());
            // Other fold states leave screenType unchanged.
            if (((FoldingFeature) feature).getState() == FoldingFeature.State.HALF_OPENED) {
              screenType = 1;
            } else if (((FoldingFeature) feature).getState() == FoldingFeature.State.FLAT) {
              screenType = 2;
            }
          }
        }
      });
    }

    /**
     * Untyped entry point; the value must be a WindowLayoutInfo or the cast throws.
     */
    @Override public void accept(Object value) {
      accept((WindowLayoutInfo) value);
    }
  }

  private WindowInfoTrackerCallbackAdapter windowInfoTracker;
  private final Consumer layoutStateChangeCallback = new WindowLayoutCallback();

  /**
   * Classifies the fold as 1 (not half-opened), 2 (half-opened, horizontal hinge) or 3
   * (half-opened, vertical hinge) and only logs the result.
   */
  private void checkFoldType(FoldingFeature feature) {
    FoldingFeature.State state = feature.getState();
    FoldingFeature.Orientation orientation = feature.getOrientation();

    String foldDesc = "当前设备是 ";
    int foldType = 1;

    if (state == FoldingFeature.State.HALF_OPENED) {
      if (orientation == FoldingFeature.Orientation.HORIZONTAL) {
        foldType = 2;
      } else if (orientation == FoldingFeature.Orientation.VERTICAL) {
        foldType = 3;
      }
    }

    Logger2.d("FoldType", foldDesc + foldType + " 折叠设备");
  }

  /**
   * Offers a choice between the recorded video and the GoPro video. The choice applies to every
   * loaded lap whose videoState is above 2, and only the tapped player is then set up again.
   */
  private void showSelectVideoDialog(Activity activity, int num) {
    Logger2.i("viewModel.videoState[num]:" + viewModel.videoState[num]);
    // A state of 2 or less means no choice is offered for this lap.
    if (viewModel.videoState[num] <= 2) {
      return;
    }
    String[] items = new String[] { Utils.getString(R.string.score_video), Utils.getString(R.string.score_gopro_video) };
    SelectionListener listener = new SelectionListener() {
      @Override public void onSelect(int position, String text) {
        // The choice is matched by text against items[0]; any other text selects the GoPro source
        // (state 4, goProPath).
        if (text.equals(items[0])) {
          for (int i = 0; i < viewModel.lapIndexes.length; i++) {
            if (viewModel.lapIndexes[i] >= 0) {
              if (viewModel.videoState[i] > 2) {
                viewModel.videoState[i] = 3;
                viewModel.videoUrls[i] = viewModel.groupDetails.videoFile;
              }
            }
          }
        } else {
          for (int i = 0; i < viewModel.lapIndexes.length; i++) {
            if (viewModel.lapIndexes[i] >= 0) {
              if (viewModel.videoState[i] > 2) {
                viewModel.videoState[i] = 4;
                viewModel.videoUrls[i] = viewModel.groupDetails.goProPath;
              }
            }
          }
        }
        Logger2.i("num:" + num);
        if (num == 0) {
          initVideo(binding.runContrastVideo, num);
        } else {
          initVideo(binding.runContrastVideo2, num);
        }
      }
    };
    PopupDialogs.showBottomListPopup(activity, Utils.getString(R.string.score_select_video), "", items, listener);
  }

  /**
   * With a card shown, the map top padding is 20dp; without one, the status bar height is added.
   * Portrait adds titleHeight to the bottom. For example, with a 66 px status bar and dp20 = 60,
   * portrait without a card gives top padding 126.
   */
  private void updateMapPadding(Boolean cardVisible) {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.speedContent1.getLayoutParams();
    // The first card's top margin is 5dp with a card shown; without one it is the status bar
    // height plus 5dp in landscape or plus 56dp in portrait.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (cardVisible) {
        viewModel.map.setMapPadding(dp20, dp20, dp20, dp20);
        layoutParams.topMargin = dp2px(5f);
      } else {
        viewModel.map.setMapPadding(dp20, statusBarHeight + dp20, dp20, dp20);
        layoutParams.topMargin = statusBarHeight + dp2px(5f);
      }
    } else {
      if (cardVisible) {
        viewModel.map.setMapPadding(dp20, dp20, dp20, titleHeight + dp20);
        layoutParams.topMargin = dp2px(5f);
      } else {
        viewModel.map.setMapPadding(dp20, statusBarHeight + dp20, dp20, titleHeight + dp20);
        layoutParams.topMargin = statusBarHeight + dp2px(56f);
      }
    }
    binding.speedContent1.setLayoutParams(layoutParams);


    // The second speed card copies the first card's top margin, so the two cards stay aligned.
    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) binding.speedContent2.getLayoutParams();
    layoutParams2.topMargin = layoutParams.topMargin;
    binding.speedContent2.setLayoutParams(layoutParams2);
  }
}
