/*
 * Backs the lap map screen. It keeps bindable texts and flags, the map objects, and per-lap arrays
 * where slot 0 is the current lap and slot 1 the compare lap. initMap must run first, because it
 * allocates most of these arrays and then starts loading through initSegmentation and requestData.
 * Picking laps on the SelectLap screen sends a SelectLapInfo over RxEventBus to judgeUpdate, which
 * reloads one lap pair or loads a compare lap through requestLocalData and getLocalData. During
 * playback setPosition moves the markers and camera and finds the matching compare point with
 * getPoint. navSegment switches the charts and polylines between the whole lap and one segment.
 */
package unnamed;

import kotlin.Pair;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.ExtremePoint;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.MaxMinEntity;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.Point;
import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.model.SelectLapInfo;
import com.lanrania.base.utils.ColorUtils;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.ScoreUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.lanrania.base.video.EmptyControlVideo;
import com.lanrania.base.widgets.map2.MapGroundOverlayOptions;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapGroundOverlay;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.base.widgets.map2.model.MapPolyline;
import com.lanrania.base.widgets.map2.model.MapRoadbed;
import com.lanrania.base.widgets.map2.model.MapStyleSpan;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.widgets.MultipleLineChart;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 跑道地图
 */
public class ScoreMapViewModel extends BaseViewModel<LapDataManager> {

    /**
     * Copy of model.isShowTime(). judgeMapUpdate compares it with the setting and resends the lap
     * details only when the setting has changed since the last check.
     */
    public boolean showTime = false;

    /**
     * The one bus listener waiting for a result from the SelectLap or MapSetting screen. Both
     * commands share it, so opening either screen disposes a listener the other one left pending.
     */
    public Disposable requestDisposable;

    /**
     * UI事件
     */
    public ViewEvents events = new ViewEvents();

    //bestLap
    public ObservableField<String> lapTitle = new ObservableField<>();
    /**
     * Set by navSegment in user mode to lap 0's time for the chosen segment, formatted by
     * FormatUtil.formatMilFormS.
     */
    public ObservableField<String> userTimeText = new ObservableField<>();
    /**
     * -1 while no compare lap is shown. initSegmentation and navSegment set it to lapIndexes[1] +
     * 1, judgeUpdate sets 0 for selection types 2 and 3, and getLocalData sets the loaded lap's
     * idx.
     */
    public ObservableField<Integer> bestLapIndex = new ObservableField<>(-1);
    //compare
    public ObservableField<String> compareTimeText = new ObservableField<>();
    //diff文字
    public ObservableField<String> diffText = new ObservableField<>();
    //diff背景颜色
    public ObservableField<Integer> diffBgRes = new ObservableField<>(0);

    public ObservableField<String> headerText = new ObservableField<>();
    //速度
    public ObservableField<String> speedText = new ObservableField<>("0");
    //速度2
    public ObservableField<String> speedText2 = new ObservableField<>();
    //单位
    public ObservableField<String> speedUnit = new ObservableField<>();
    //标签
    public ObservableField<String> deltaTimeLabel = new ObservableField<>("delta time");

    //用户
    public ObservableField<String> userIcon = new ObservableField<>();
    //用户
    public ObservableField<String> userName = new ObservableField<>();
    //车库
    public ObservableField<String> garageInfo = new ObservableField<>();

    // 地图遮罩
    public ObservableBoolean showOverlay = new ObservableBoolean(false);
    // 地图模式（卫星、普通）
    public ObservableBoolean isSatelliteMode = new ObservableBoolean(true);
    //单人模式
    public ObservableBoolean isSingleModel = new ObservableBoolean(true);

    /**
     * Toggled by markerCommand and echoed to the view through events.markerShownEvent.
     */
    public ObservableBoolean isMarkerShown = new ObservableBoolean(false);

    /**
     * Starts equal to isUserMode in initMap. While true, getSplitLines skips the per-segment
     * difference step and initMarkerVisible shows only markers inside segmentRange.
     */
    public ObservableBoolean isCompareMode = new ObservableBoolean(false);

    /**
     * True when initMap receives selectType 1. In this mode selectLapCommand ignores taps and
     * requestBothSides splits the roadbed per segment. judgeUpdate and requestData(null) clear it.
     */
    public ObservableBoolean isUserMode = new ObservableBoolean(false);

    /**
     * Follows isUserMode in initMap; judgeUpdate clears it for every new lap selection.
     */
    public ObservableBoolean isMapVisible = new ObservableBoolean(true);
    //obd模式
    public ObservableBoolean isObdMode = new ObservableBoolean(false);

    /**
     * judgeMapUpdate posts 1 here in user mode when the time/distance setting has changed.
     */
    public EventLiveData lapMenuEvent = new EventLiveData();

    public EventLiveData chartEvent = new EventLiveData();

    public EventLiveData dialogEvent = new EventLiveData();

    //对比圈速的分段
    public ObservableList<ListItemViewModel> segmentItems = new ObservableArrayList<>();
    /**
     * Each ListItemViewModel in segmentItems is bound as BR.viewModel in the
     * score_item_segmentation layout.
     */
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.score_item_segmentation);

    /**
     * Loaded on the io thread in requestData. Both polyline methods read its frequency, and
     * judgeVideoExist falls back to it when no db is passed.
     */
    public GroupDetailsDb groupDetails;

    /**
     * Detail of the compare lap loaded by getLocalData; judgeMapUpdate resends it on
     * lapDetailEvent after a settings change.
     */
    public ScoreCircleDetailsDb curScoreDetail;

    //起点marker
    public MapMarker[] startMarkers = new MapMarker[2];
    //当前位置
    public LatLng[] currentLatLngs = new LatLng[2];

    /**
     * Per lap, the absolute data index where the shown segment starts (segment base index plus
     * local index). judgeVideoExist tests it against the video ranges.
     */
    public long[] curStartIndexes;

    /**
     * Per lap, the absolute data index where the shown segment ends; the partner of
     * curStartIndexes.
     */
    public long[] curEndIndexes;
    //圈速差
    public Float[] lapDiffs = new Float[2];

    /**
     * Slot 0 is the current lap and slot 1 the compare lap, or -1 for none. judgeUpdate may swap
     * in a new array instead of writing into this one.
     */
    public int[] lapIndexes;
    //当前位置在测点列表中的索引
    public int[] curPositions = new int[2];
    //当前圈在全部测点中的起始索引
    public int[] startDataIndexes = new int[2];
    //分段开始索引
    public int[] segStartIndexes = new int[2];
    //分段结束索引
    public int[] segEndIndexes;
    //当前圈测点
    public List<DataInfoEntity>[] curLapDataInfos = new List[2];

    /**
     * Built once by getChartList and returned as is afterwards, so later changes to vehicleType or
     * the PID list do not rebuild it.
     */
    public List<MetricItem> chartList;

    /**
     * Cached by getObdPids on first use.
     */
    public List<String> obdPidTitles;

    /**
     * Compare lap time minus current lap time, for the whole lap in getLocalData or for one
     * segment in navSegment.
     */
    public double timeDiff;
    //轨迹
    public BothSidesEntity bothSides;

    /**
     * Line across the track at the current position, built by setPosition with DataUtils.getLine
     * and length argument 60. getPoint intersects the compare lap's path with it.
     */
    public LineModel lineModel;

    /**
     * Per lap, one colour per drawn polyline point, coloured by speed. Kept so judgeMapUpdate can
     * switch between speed and acceleration colouring without rebuilding the line.
     */
    public List[] speedSpans = new List[2];

    /**
     * Per lap, the acceleration colour for each drawn polyline point, in the same order as
     * speedSpans.
     */
    public List[] accSpans = new List[2];
    // 主地图
    public MyMap map;

    /**
     * Coloured lap polylines by lap slot. navSegment reuses polylines[0] and only replaces its
     * points.
     */
    public MapPolyline[] polylines = new MapPolyline[2];

    /**
     * The single-colour compare lap line. Both setPolyline2 overloads create it once and later
     * only update its points and visibility.
     */
    public MapPolyline mergedPolyline;
    //路基
    public MapRoadbed roadbed;
    //赛道
    public MapRoadbed[] segmentRoadbeds;

    /**
     * Mask options built once from maskLine in setMapSatellite and reused for each later mask.
     */
    public MapGroundOverlayOptions maskOptions;

    /**
     * The mask added in satellite mode. It is removed when the overlay is shown or the map
     * switches to normal.
     */
    public MapGroundOverlay maskOverlay;

    /**
     * setMapSatellite can build a mask only while this is set.
     */
    public MapLine maskLine;

    /**
     * Flipped by expandCommand and sent to the view with expandEvent.
     */
    public boolean isExpanded = false;

    /**
     * Copy of isUserMode, taken in initMap and again in judgeMapUpdate.
     */
    public boolean isSingleMode = false;

    /**
     * Zero-based selected segment, or -1 for the whole lap. roadShow shows only this segment's
     * roadbed.
     */
    public int segmentIndex = -1;

    /**
     * From model.getSelectType(). Each entry is a position in getChartList, one per chart row that
     * navSegment fills.
     */
    public int[] selectTypes;

    /**
     * Per lap, set by judgeVideoExist: 0 no video, 1 only the groupDetails.videoId video, 2 only
     * the goProVideoId video, 3 both. getTime and haveVideo read it.
     */
    public int[] videoState;

    /**
     * Per lap, the file or path chosen by judgeVideoExist for playback.
     */
    public String[] videoUrls = new String[2];

    /**
     * Slot 0 collects the highest smooth speed seen and slot 1 the lowest. They start at 10000 the
     * wrong way round, so the first sample replaces both.
     */
    public float[] speedRange;

    /**
     * Start and end data index of the shown stretch. In compare mode, initMarkerVisible keeps only
     * markers whose tag falls inside it.
     */
    public float[] segmentRange;

    /**
     * Start and end index, within the whole data list, of the groupDetails video, read from
     * VideoDetailsDb in requestData.
     */
    public long[] videoRange;

    /**
     * Slot 0 is the groupDetails video's duration and slot 1 the goPro video's. getTime copies the
     * matching one into curDuration.
     */
    public long[] videoDurations;

    /**
     * Start and end data index of the goPro video, loaded in requestData. 0..0 means no usable
     * range.
     */
    public long[] goProRange;

    /**
     * Set to the negative of videoBaseStartTime when the goPro video has canGoProEdit equal to 1;
     * otherwise it stays 0.
     */
    public long videoTimeOffset = 0L;

    /**
     * Speed markers keyed by ExtremePoint.index. Each marker's tag holds its data index for
     * initMarkerVisible.
     */
    public Map<Integer, MapMarker> markerMap;

    /**
     * Compare-to-base time ratio passed to the chart by navSegment. For the whole lap it is
     * compare over base, for a segment base over compare.
     */
    public double timeRatio;

    /**
     * Distance ratio passed to the chart alongside timeRatio, with the same direction rules.
     */
    public double distanceRatio;

    /**
     * From group details or the SelectLapInfo. Values above 1 keep the "Lean angle" chart in
     * getChartList.
     */
    public int vehicleType;

    /**
     * The last received selection. Its selectType is handed back when the SelectLap screen is
     * reopened.
     */
    public SelectLapInfo selectInfo;

    /**
     * Progress from the previous setPosition call. If the new progress is larger, getPoint
     * searches forward along the compare lap, otherwise backward.
     */
    public float lastProgress;

    /**
     * Duration of the video picked by getTime for the current lap state.
     */
    public float curDuration;

    public float mapScale;

    /**
     * Set by setPosition when no compare point crosses the current cross line. setPosition2 then
     * places the compare marker on its own data point.
     */
    public boolean pointMissing = false;

    /**
     * Where getPoint resumes on the compare lap. Each lookup scans near the previous hit instead
     * of from the start.
     */
    public int searchIndex = 0;
    public int moreDataIndex;
    public boolean segmentReady;

    public ClickCommand markerCommand = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            // Flips the flag and sends the new value so the view can show or hide its markers.
            if (isMarkerShown.get()) {
                isMarkerShown.set(false);
                events.markerShownEvent.setValue(Boolean.FALSE);
            } else {
                isMarkerShown.set(true);
                events.markerShownEvent.setValue(Boolean.TRUE);
            }
            // Moves the camera to the target it already has, so the view stays in place.
            map.moveCamera(map.getCameraPosition().target);
        }
    });

    public ClickCommand overlayCommand = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            // Acts only in satellite mode. Both branches end in roadShow, because roadShow hides
            // every roadbed while the overlay is shown.
            if (isSatelliteMode.get()) {
                Logger2.i("isShow.get():" + showOverlay.get());
                if (showOverlay.get()) {
                    // showOverlay must be false before setMapSatellite runs, because
                    // setMapSatellite adds the mask only when no overlay is shown.
                    showOverlay.set(false);
                    setMapSatellite();
                    roadShow();
                    return;
                }
                showOverlay.set(true);
                if (maskOverlay != null) {
                    maskOverlay.remove();
                }
                roadShow();
            }
        }
    });

    public ClickCommand mapTypeCommand = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            if (map != null) {
                // Toggles between satellite and normal. Each setter also handles the mask overlay.
                if (map.getMapType() == MyMap.MAP_TYPE_SATELLITE) {
                    setMapNormal();
                    return;
                }
                setMapSatellite();
            }
        }
    });

    public ClickCommand actionCommand = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            // The view handles the action; this command only forwards the tap.
            events.actionEvent.call();
        }
    });

    public ClickCommand expandCommand = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            // Stores the toggled state so later taps flip from it, then sends it to the view.
            isExpanded = !isExpanded;
            events.expandEvent.setValue(isExpanded);
        }
    });

    public ClickCommand tab1Command = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            // Each tab command posts its own tab number, 1 to 4, on the same tabEvent.
            events.tabEvent.setValue(1);
        }
    });

    public ClickCommand tab2Command = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            events.tabEvent.setValue(2);
        }
    });

    public ClickCommand tab3Command = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            events.tabEvent.setValue(3);
        }
    });

    public ClickCommand tab4Command = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            events.tabEvent.setValue(4);
        }
    });

    // 选择对比圈，返回结果后刷新
    public ClickCommand selectLapCommand = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            // Lap choice is fixed in user mode, so taps do nothing.
            if (isUserMode.get()) {
                return;
            }
            // Passes the previous selectType when there is one, so the screen opens on the kind of
            // comparison picked last time.
            if (selectInfo != null) {
                Router.getInstance().build("/score/SelectLap").withInt("index1", lapIndexes[0])
                        .withInt("index2", lapIndexes[1]).withInt("selectType", selectInfo.selectType).navigation();
            } else {
                Router.getInstance().build("/score/SelectLap").withInt("index1", lapIndexes[0])
                        .withInt("index2", lapIndexes[1]).navigation();
            }
            // Listens for the next SelectLapInfo on the bus and drops the subscription after the
            // first one. A repeated tap replaces the earlier listener.
            if (requestDisposable != null) {
                SubscriptionManager.remove(requestDisposable);
                requestDisposable.dispose();
            }
            requestDisposable = RxEventBus.getDefault().toObservable(SelectLapInfo.class)
                    .subscribe(new Consumer<SelectLapInfo>() {
                        @Override
                        public void accept(SelectLapInfo info) {
                            selectInfo = info;
                            judgeUpdate(info);
                            SubscriptionManager.remove(requestDisposable);
                        }
                    });
            SubscriptionManager.add(requestDisposable);
        }
    });

    // 地图设置，返回后刷新地图
    public ClickCommand mapSettingCommand = new ClickCommand(new ClickAction() {
        @Override
        public void call() {
            // Any Boolean posted on the bus afterwards counts as the return. Its value is ignored
            // and judgeMapUpdate re-reads every setting from the model.
            Router.getInstance().build("/score/MapSetting").navigation();
            // Shares requestDisposable with selectLapCommand, so a lap-selection listener still
            // pending is disposed here.
            if (requestDisposable != null) {
                SubscriptionManager.remove(requestDisposable);
                requestDisposable.dispose();
            }
            requestDisposable = RxEventBus.getDefault().toObservable(Boolean.class)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean changed) {
                            judgeMapUpdate();
                            SubscriptionManager.remove(requestDisposable);
                        }
                    });
            SubscriptionManager.add(requestDisposable);
        }
    });

    public ScoreMapViewModel(Application application, LapDataManager model) {
        super(application, model);
    }

    /** The model, for the consumer classes outside this class. */
    static LapDataManager getModelForChart(ScoreMapViewModel vm) { return vm.model; }
    static LapDataManager getModelForSegment(ScoreMapViewModel vm) { return vm.model; }
    static LapDataManager getModelForSetup(ScoreMapViewModel vm) { return vm.model; }
    static LapDataManager getModelForRoad(ScoreMapViewModel vm) { return vm.model; }
    static LapDataManager getModelForMap(ScoreMapViewModel vm) { return vm.model; }
    /**
     * Lets the consumer classes register their disposables through addSubscribe, the same way this
     * class registers its own requests.
     */
    static void addSubscription(ScoreMapViewModel vm, Disposable d) { vm.addSubscribe(d); }

    // 在两点之间插入中点
    private void gmapsCubicBezier(LatLng from, LatLng to, List<LatLng> list) {
        double latitude = from.latitude;
        double longitude = from.longitude;
        double toLatitude = to.latitude;
        double toLongitude = to.longitude;
        // Adds only the midpoint. The caller adds `to` afterwards, which doubles the point count.
        // Example: from (10, 20) to (12, 24) adds (11, 22).
        list.add(new LatLng(latitude + (toLatitude - latitude) / 2.0, longitude + (toLongitude - longitude) / 2.0));
    }

    private void initSegmentation(int selectType) {
        // Type 1 starts in compare mode against the best lap of the first segment where this lap
        // is not the best. Every other type shows a single lap.
        if (selectType == 1) {
            // 获取分段数据
            SegmentLineInfo[] splitLines = model.getSplitLines(model.getBestIndex());
            List<SegmentLineInfo> data = new ArrayList<>();
            isSingleModel.set(false);
            segmentItems.clear();

            //寻找第一个非最优分段，以加载对应最优圈的分段数据
            int bestLapIndex = -1;
            int index = 0;
            // index counts only the non-best segments, so list positions stay contiguous while
            // labels keep the real segment number. Example: S1 best, S2 and S3 not: items 0 "S2"
            // and 1 "S3".
            for (int i = 0; i < splitLines.length; i++) {
                if (!splitLines[i].isBest()) {
                    ListItemViewModel itemViewModel = new ListItemViewModel(this, index, splitLines[i].getId(), "S" + (i + 1));
                    itemViewModel.setShowDifTime(true, splitLines[i].getDifBestTime());
                    segmentItems.add(itemViewModel);

                    if (bestLapIndex < 0) {
                        data.add(splitLines[i]);
                        // lapIndexes[1] must be set before getSplitLines(1), because getSplitLines
                        // reads it to pick the compare lap.
                        lapIndexes[1] = splitLines[i].getBestTimeIndex();
                        // The displayed lap number is one-based, so index 4 shows as 5.
                        this.bestLapIndex.set(lapIndexes[1] + 1);
                        // Because initMap set isCompareMode true for type 1, getSplitLines(1)
                        // skips the difference step and returns the compare lap's splits as they
                        // are.
                        data.add(getSplitLines(1)[i]);
                        bestLapIndex = i;
                    }
                    index++;
                }
            }
            // If every segment is best, data stays empty but not null, so requestData keeps user
            // and compare mode.
            requestData(data);
            return;
        }
        isSingleModel.set(true);
        requestData();
    }

    private void judgeMapUpdate() {
        // Runs after the MapSetting screen returns. Only lap 0's coloured line is recoloured, from
        // the stored spans, without rebuilding its points.
        for (int i = 0; i < 2; i++) {
            if (lapIndexes[i] >= 0) {
                //更新速度显示
                if (i == 0) {
                    List<MapStyleSpan> spans = new ArrayList<>();
                    // The span lists are raw Lists holding colour ints, hence the casts.
                    if (!model.isShowAcc()) {
                        for (int j = 0; j < speedSpans[i].size(); j++) {
                            spans.add(new MapStyleSpan((int) speedSpans[i].get(j)));
                        }
                    } else {
                        for (int j = 0; j < accSpans[i].size(); j++) {
                            spans.add(new MapStyleSpan((int) accSpans[i].get(j)));
                        }
                    }
                    polylines[i].setSpans(spans);
                }
            }
        }

        // Lap details are resent only when the time/distance setting has flipped, so other setting
        // changes do not refresh the header.
        if (showTime != model.isShowTime()) {
            //更新时间显示
            showTime = model.isShowTime();
            if (isUserMode.get()) {
                lapMenuEvent.setValue(1);
            } else {
                // Resends the current lap's detail first. The compare detail follows when there is
                // one, so the view receives both in that order.
                ScoreCircleDetailsDb lapDetail = model.getCurLapDetail(lapIndexes[0]);

                if (lapDetail != null) {
                    events.lapDetailEvent.setValue(lapDetail);
                }

                if (lapIndexes[1] >= 0 && curScoreDetail != null) {
                    events.lapDetailEvent.setValue(curScoreDetail);
                }
            }
        }

        // Re-syncs the copy in case a lap selection changed isUserMode.
        isSingleMode = isUserMode.get();

        //更新MarkerVisible
        initMarkerVisible();
        //更新路基
        roadShow();
    }

    private void judgeUpdate(SelectLapInfo selectLapInfo) {
        // Clears the segment choice and the mode flags first, then reloads by selectType: 1
        // another pair of this session's laps, 2 a lap found by scoreId, 3 a rank list entry.
        Logger2.i("lapInfo.selectType:" + selectLapInfo.selectType);
        segmentIndex = -1;
        isUserMode.set(false);
        isMapVisible.set(false);
        isCompareMode.set(false);

        if (selectLapInfo.selectType == 1) {

            Logger2.i("lapInfo.mIndex1:" + selectLapInfo.mIndex1 + "," + selectLapInfo.mIndex2);
            int[] mIndex = new int[] {selectLapInfo.mIndex1, selectLapInfo.mIndex2};

            // Picking the same lap twice means no comparison, so the compare slot becomes -1 and
            // the screen goes to single-lap mode.
            if (mIndex[0] == mIndex[1]) {
                mIndex[1] = -1;
                bestLapIndex.set(-1);
                isSingleModel.set(true);
            }

            // Reloads only when the pair differs from the one shown. Example: showing {2, 5} and
            // picking 2 twice gives {2, -1}, which differs, so a single-lap reload follows.
            if (lapIndexes[0] != mIndex[0] || mIndex[1] != lapIndexes[1]) {
                lapIndexes = mIndex;

                Logger2.i("mIndex:" + lapIndexes[0] + "," + lapIndexes[1]);

                if (lapIndexes[1] < 0) {
                    isSingleModel.set(true);
                } else {
                    isSingleModel.set(false);
                }

                requestData();
            }
        } else if (selectLapInfo.selectType == 2) {
            //分段
            isSingleModel.set(false);
            // Slot 1 gets 0 so checks like lapIndexes[1] >= 0 treat a compare lap as present, even
            // though its data comes from getLocalData rather than this session's lap list.
            lapIndexes[0] = selectLapInfo.mIndex1;
            lapIndexes[1] = 0;
            bestLapIndex.set(0);

            // The compare lap comes from elsewhere, so its segment bounds and video state are
            // reset before it loads.
            curStartIndexes[1] = 0;
            curEndIndexes[1] = 0;
            videoState[1] = 0;

            // Sends Pair(1, "") to tell the view a compare lap is being loaded.
            events.segmentEvent.setValue(new Pair(1, ""));
            requestLocalData(selectLapInfo);

        } else if (selectLapInfo.selectType == 3) {
            //车手对比
            isSingleModel.set(false);
            lapIndexes[0] = selectLapInfo.mIndex1;
            lapIndexes[1] = 0;
            bestLapIndex.set(0);
            // The entry's user icon, name and garage info are shown in place of the lap header.
            userIcon.set(selectLapInfo.userIcon);
            userName.set(selectLapInfo.userName);
            Logger2.i("lapInfo.garageInfo:" + selectLapInfo.garageInfo);
            garageInfo.set(selectLapInfo.garageInfo);

            curStartIndexes[1] = 0;
            curEndIndexes[1] = 0;
            videoState[1] = 0;

            events.segmentEvent.setValue(new Pair(1, ""));
            requestLocalData(selectLapInfo);
        }
    }

    // 加载路基，分段模式下按分段线把两侧边界拆分成多段
    private void requestBothSides() {
        // The roadbed is built only on the first call, while bothSides is null. Every call then
        // reapplies roadShow, refreshes vehicleType and resets speedRange and segStartIndexes.
        if (bothSides == null) {
            BothSidesEntity bothSidesEntity = model.getBothSidesEntity();
            bothSides = bothSidesEntity;
            // Without bounds no roadbed is drawn. The map drops to non-satellite mode and any mask
            // is removed.
            if (bothSidesEntity != null && bothSidesEntity.getLatLngBounds() != null) {
                roadbed = new MapRoadbed();
                int center;
                // center is the index in latLngs where the second boundary side begins. 0 or null
                // means no split is possible.
                if (bothSides.getCenter() == null) {
                    center = 0;
                } else {
                    center = bothSides.getCenter();
                }
                Logger2.i("center:" + center);
                // The labelled block lets the fallback branches draw the whole roadbed and jump
                // straight to the common tail after the if.
                split:
                if (center != 0 && isUserMode.get()) {
                    List<LatLng> latLngs = bothSides.getLatLngs();
                    SegmentLineInfo[] splitLines = model.getSplitLines(model.getBestIndex());
                    // Fewer than two split lines gives no segments to split into, so one roadbed
                    // is drawn.
                    if (splitLines == null || splitLines.length < 2) {
                        MapUtils.setBothSides(map, getApplication(), bothSides, roadbed);
                        break split;
                    }
                    // Per segment: [0] and [1] are its start and end index on the first side, [2]
                    // and [3] on the second side.
                    int[][] splitIndexes = new int[splitLines.length][4];
                    splitIndexes[0][0] = 0;
                    segmentRoadbeds = new MapRoadbed[splitLines.length];
                    int count = splitLines.length;
                    BothSidesEntity[] entities = new BothSidesEntity[count];
                    for (int i = 0; i < count; i++) {
                        entities[i] = new BothSidesEntity();
                        segmentRoadbeds[i] = new MapRoadbed();
                    }
                    LatLng last = null;
                    int i = 0;
                    int segment = 0;
                    // 是否已越过中点（进入另一侧边界）
                    boolean secondSide = false;
                    // Walks the boundary once. Each piece of the path is tested against the split
                    // line of the current segment. Every crossing point is added to both
                    // neighbouring segments so the pieces join without gaps.
                    while (i < latLngs.size()) {
                        LatLng cur = latLngs.get(i);
                        if (last != null) {
                            // At the second side, the current entity records where its own second
                            // side starts, and counting restarts at segment 0.
                            if (i == bothSides.getCenter()) {
                                Logger2.i("Center:" + i + "," + segment);
                                BothSidesEntity entity = entities[segment];
                                if (entity != null) {
                                    entity.setCenter(entity.getLatLngs().size());
                                }
                                segment = 0;
                                secondSide = true;
                            }
                            // Intersects the piece from last to cur with the current segment's
                            // split line. Null means the piece does not cross it.
                            Point point = DataUtils.getPoint2(last, cur, splitLines[segment].getStartLatlng(),
                                    splitLines[segment].getEndLatlng());
                            if (point != null) {
                                LatLng cross = new LatLng(point.getLat(), point.getLon());
                                Logger2.i("point:" + i + "," + segment);
                                if (!secondSide) {
                                    splitIndexes[segment][1] = i;
                                    addBothSidesData(entities[segment], cross);
                                    BothSidesEntity entity = entities[segment];
                                    // A crossing on the first side ends that segment's first side,
                                    // so its center is the list size at that moment.
                                    entity.setCenter(entity.getLatLngs().size());
                                    segment++;
                                    if (segment < splitLines.length) {
                                        addBothSidesData(entities[segment], cross);
                                        splitIndexes[segment][0] = i - 1;
                                    } else {
                                        // After the last split line on the first side, points fall
                                        // back into segment 0, the stretch that wraps past the
                                        // start.
                                        segment = 0;
                                    }
                                } else {
                                    splitIndexes[segment][3] = i;
                                    addBothSidesData(entities[segment], cross);
                                    segment++;
                                    if (segment < splitLines.length) {
                                        addBothSidesData(entities[segment], cross);
                                        splitIndexes[segment][2] = i - 1;
                                    } else {
                                        // On the second side, points after the last split line
                                        // stay in the last segment.
                                        segment = splitLines.length - 1;
                                    }
                                }
                            } else {
                                addBothSidesData(entities[segment], cur);
                            }
                        } else {
                            addBothSidesData(entities[segment], cur);
                        }
                        i++;
                        last = cur;
                    }
                    splitIndexes[0][3] = latLngs.size() - 1;
                    BothSidesEntity lastEntity = entities[splitLines.length - 1];
                    // Without a last segment that has a center and points, the split result is
                    // dropped and the whole roadbed is drawn instead.
                    if (lastEntity == null || lastEntity.getCenter() == null || lastEntity.getLatLngs() == null) {
                        MapUtils.setBothSides(map, getApplication(), bothSides, roadbed);
                        break split;
                    }
                    // 最后一段首尾接到第一段上，使起终点闭合
                    LatLng centerLatLng = lastEntity.getLatLngs().get(lastEntity.getCenter() - 1);
                    LatLng endLatLng = lastEntity.getLatLngs().get(lastEntity.getLatLngs().size() - 1);
                    entities[0].getLatLngs().add(entities[0].getCenter(), endLatLng);
                    entities[0].getLatLngs().add(0, centerLatLng);
                    BothSidesEntity first = entities[0];
                    // Segment 0 got one point inserted before its center and one at the front, so
                    // its center moves up by one. Example: 5 points with center 3 become 7 points
                    // with center 4.
                    first.setCenter(first.getCenter() + 1);
                    for (int j = 0; j < count; j++) {
                        // Each segment gets its own roadbed so roadShow can show them one at a
                        // time.
                        MapUtils.setBothSides(map, getApplication(), entities[j], segmentRoadbeds[j]);
                    }
                } else {
                    MapUtils.setBothSides(map, getApplication(), bothSides, roadbed);
                }
            } else {
                isSatelliteMode.set(false);
                if (maskOverlay != null) {
                    maskOverlay.remove();
                }
            }
        }
        // Runs on every call, so a repeated request still applies the current overlay and road
        // settings.
        roadShow();
        GroupDetailsDb groupDetailsDb = model.getGroupDetailsDb();
        if (groupDetailsDb != null) {
            vehicleType = groupDetailsDb.vehicleType;
        }
        // Back to the sentinels, so the next polyline recomputes the speed range from its own
        // samples.
        speedRange[0] = -10000.0F;
        speedRange[1] = 10000.0F;
        for (int i = 0; i < lapIndexes.length; i++) {
            segStartIndexes[i] = 0;
        }
    }

    private void setData() {
    }

    private void setVideo(EmptyControlVideo video, int index) {
        video.setSeekOnStart(1L);
        video.startPlayLogic();
        video.onVideoPause();
    }

    public void addBothSidesData(BothSidesEntity entity, LatLng latLng) {
        // Creates the list with the first point when the entity has none yet. Later points are
        // appended in order.
        if (entity.getLatLngs() == null) {
            List<LatLng> list = new ArrayList<>();
            list.add(latLng);
            entity.setLatLngs(list);
            return;
        }
        entity.getLatLngs().add(latLng);
    }

    /**
     * Looks up by position in the list, not by the id given to MetricItem. Out-of-range positions
     * give null.
     */
    public MetricItem getChartById(int index) {
        if (index >= 0 && index < getChartList().size()) {
            return getChartList().get(index);
        }
        return null;
    }

    /**
     * Built on first call. Without OBD PIDs, the ten fixed charts are used (nine when vehicleType
     * is 1 or less, which drops "Lean angle"). With OBD, the OBD charts are inserted right after
     * Speed and extra PIDs are appended.
     */
    public List<MetricItem> getChartList() {
        if (chartList == null) {
            chartList = new ArrayList<>();
            List<ObdPidInfo> obdPidInfos = getObdPidInfos();
            String[] titles = {"Speed", "Combined g", "Lon Acc", "Lat Acc", "Height", "Brake", "Heading", "Lean angle",
                    "Satellite Number", "Delta t"};
            String[] abbs = {"Speed", "Comb. g", "Lon Acc", "Lat Acc", "Height", "Brake", "Heading", "Lean", "Sat #",
                    "Delta t"};
            if (obdPidInfos != null && !obdPidInfos.isEmpty()) {
                isObdMode.set(true);
                model.isS3Model();
                String[] obdTitles = {"Accelerator Position", "Brake Pressure", "RPM"};
                String[] obdAbbs = {"ACC POS", "Brake Press", "RPM"};
                // Only vehicleType above 1 keeps index 7, "Lean angle". The loop stops before
                // "Delta t", which is inserted separately below.
                if (vehicleType > 1) {
                    for (int i = 0; i < 9; i++) {
                        chartList.add(new MetricItem(i, titles[i], abbs[i], false));
                    }
                } else {
                    for (int i = 0; i < 9; i++) {
                        if (i != 7) {
                            chartList.add(new MetricItem(i, titles[i], abbs[i], false));
                        }
                    }
                }
                // Example with vehicleType 1 and all three PIDs: Speed, ACC POS, Brake Press, RPM,
                // Delta t, Comb. g, Lon Acc, Lat Acc, Height, Brake, Heading, Sat #.
                chartList.add(1, new MetricItem(11, obdTitles[0], obdAbbs[0], true, PidEnum.PID_ACC_POS));
                chartList.add(2, new MetricItem(12, obdTitles[1], obdAbbs[1], true, PidEnum.PID_BRAKE_PRESS, true));
                chartList.add(3, new MetricItem(13, obdTitles[2], obdAbbs[2], true, PidEnum.PID_RPM));
                chartList.add(4, new MetricItem(9, titles[9], abbs[9], false));
                ObdDetailsDb obd = model.getGroupDetailsDb().obd;
                ScoreCircleDetailsDb curLapDetail = model.getCurLapDetail(lapIndexes[0]);
                boolean hasRpm = false;
                boolean hasAccPos = false;
                for (int i = 0; i < obdPidInfos.size(); i++) {
                    PidEnum pidEnum = obdPidInfos.get(i).getPidEnum();
                    // PID_GEAR_2 never gets a chart.
                    if (pidEnum != PidEnum.PID_GEAR_2) {
                        String title = obdPidInfos.get(i).getTitle();
                        String abb = obdPidInfos.get(i).getAbb();
                        // A four-character PID string marks the item as custom.
                        boolean custom = obdPidInfos.get(i).getPid().length() == 4;
                        if (pidEnum == PidEnum.PID_ACC_POS) {
                            chartList.get(1).setPidEnum(pidEnum);
                            chartList.get(1).setCustom(custom);
                            // The lap's own accelerator range wins over the group's OBD range.
                            // With neither, the item keeps no range.
                            if (curLapDetail != null && curLapDetail.accPosRang != null) {
                                chartList.get(1).setEntity(curLapDetail.accPosRang);
                            } else if (obd != null && obd.getAccPosRange() != null) {
                                chartList.get(1).setEntity(obd.getAccPosRange());
                            }
                            hasAccPos = true;
                        } else if (pidEnum != PidEnum.PID_BRAKE_PRESS
                                && (!chartList.get(2).calculated || pidEnum != PidEnum.PID_BRAKE_PRESS2)) {
                            if (pidEnum == PidEnum.PID_RPM) {
                                chartList.get(3).setPidEnum(pidEnum);
                                chartList.get(3).setCustom(custom);
                                hasRpm = true;
                            } else {
                                // Every extra PID gets id 14 and is appended at the end. Lookups
                                // therefore go by position, as getChartById does.
                                MetricItem item = new MetricItem(14, title, abb, true, pidEnum);
                                item.setCustom(custom);
                                if (obd != null && pidEnum == PidEnum.PID_THROTTLE_POS) {
                                    MaxMinEntity throttlePosRang;
                                    // Throttle range: the lap's own range first, then the group
                                    // OBD's range.
                                    if (curLapDetail != null && (throttlePosRang = curLapDetail.throttlePosRang) != null) {
                                        item.setEntity(throttlePosRang);
                                    } else if (obd.getThrottlePosRange() != null) {
                                        item.setEntity(obd.throttlePosRange);
                                    }
                                }
                                chartList.add(item);
                            }
                        } else {
                            // Item 2 switches from the calculated brake value to this measured
                            // PID.
                            chartList.get(2).setPidEnum(pidEnum);
                            chartList.get(2).setCalculated(false);
                            chartList.get(2).setCustom(custom);
                        }
                    }
                }
                if (!hasRpm) {
                    // Remove index 3 before index 1. Removing 1 first would shift the later item
                    // down and the second remove would hit the wrong chart.
                    chartList.remove(3);
                }
                if (!hasAccPos) {
                    chartList.remove(1);
                }
            } else if (vehicleType > 1) {
                for (int i = 0; i < 10; i++) {
                    // Without OBD, the charts keep the order of the titles array and use their
                    // array index as id.
                    chartList.add(new MetricItem(i, titles[i], abbs[i], false));
                }
            } else {
                for (int i = 0; i < 10; i++) {
                    if (i != 7) {
                        chartList.add(new MetricItem(i, titles[i], abbs[i], false));
                    }
                }
            }
        }
        return chartList;
    }

    public List<DataInfoEntity> getCurLapDataInfos(ScoreCircleDetailsDb db, int index) {
        // Overwrites the cached list for that slot each time. Later code reads curLapDataInfos
        // directly.
        curLapDataInfos[index] = model.getCurLapDataInfos(db);
        return curLapDataInfos[index];
    }

    public MapLine getEndLine() {
        return model.getEndLine();
    }

    public void getLocalData(SelectLapInfo info, ScoreCircleDetailsDb curDetail) {
        // Loads the compare lap off the main thread, then draws it and sets the diff texts on the
        // main thread. Only types 2 and 3 emit, so other types never reach the consumer.
        addSubscribe(Observable.create(new ObservableOnSubscribe<ScoreCircleDetailsDb>() {
            @Override
            public void subscribe(ObservableEmitter<ScoreCircleDetailsDb> emitter) {
                int selectType = info.selectType;
                ScoreCircleDetailsDb scoreDetail;
                List<DataInfoEntity> dataInfos;
                if (selectType == 2) {
                    // Type 2 rebuilds the chosen lap from its own group: that group's data with
                    // OBD merged in, cut down to the lap.
                    scoreDetail = model.getScoreById(info.scoreId);
                    curScoreDetail = scoreDetail;
                    GroupDetailsDb groupDetailsDb = model.getGroupDetailsDb(scoreDetail.groupId);
                    ArrayList<ScoreCircleDetailsDb> scoreList = new ArrayList<>();
                    scoreList.add(scoreDetail);
                    List<DataInfoEntity> groupDataInfos = ScoreUtils.getGroupDataInfos(getApplication(),
                            groupDetailsDb, scoreList);
                    ScoreUtils.mergeObdData(groupDetailsDb, groupDataInfos, scoreList,
                            ScoreUtils.getObdData(getApplication(), groupDetailsDb));
                    dataInfos = model.getCurLapDataInfos(groupDataInfos, scoreDetail);
                } else if (selectType == 3) {
                    RankListEntity.ItemEntity rankItem = info.rankItem;
                    // Type 3 reads the rank entry's data only when its URL does not start with
                    // "http". The entry's start and end lines are those of this track.
                    if (rankItem != null && !rankItem.getDataInfoURL().startsWith("http")) {
                        Logger2.i("item.getUseTime():" + rankItem.getUseTime());
                        dataInfos = DataUtils.getScoreDetail4(rankItem.getDataInfoURL(),
                                model.getStartLine(), model.getEndLine(),
                                rankItem.getUseTime(), rankItem.getDistance());
                        // Builds a detail for the rank lap with only distance, index, time and a
                        // start index of 0, which is all the consumer reads.
                        scoreDetail = new ScoreCircleDetailsDb();
                        scoreDetail.distance = rankItem.getDistance();
                        scoreDetail.startDataIndex = 0L;
                        scoreDetail.idx = rankItem.getIndex();
                        scoreDetail.useTime = rankItem.getUseTime();
                        curScoreDetail = scoreDetail;
                    } else {
                        scoreDetail = null;
                        dataInfos = null;
                    }
                } else {
                    scoreDetail = null;
                    dataInfos = null;
                }
                if (dataInfos != null && !dataInfos.isEmpty()) {
                    List<Float> accYList = new ArrayList<>();
                    List<Float> accXList = new ArrayList<>();
                    List<Float> speedList = new ArrayList<>();
                    // Fills the three lists with one value per sample. The loop writes them back
                    // so accX, accY and smooth speed match this lap's settings.
                    AverageFilter.formatDataByHz(groupDetails, model.isMile(), dataInfos, accXList,
                            accYList, speedList);
                    for (int i = 0; i < dataInfos.size(); i++) {
                        DataInfoEntity entity = dataInfos.get(i);
                        entity.setAccX(accXList.get(i));
                        entity.setAccY(accYList.get(i));
                        entity.setSmoothSpeed(speedList.get(i));
                    }
                }
                // Stored even when null, so the compare slot never keeps data from an earlier
                // selection.
                curLapDataInfos[1] = dataInfos;
                if (info.selectType == 2) {
                    emitter.onNext(scoreDetail);
                    return;
                }
                if (info.selectType == 3) {
                    emitter.onNext(scoreDetail);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ScoreCircleDetailsDb>() {
            @Override
            public void accept(ScoreCircleDetailsDb detail) {
                distanceRatio /= detail.distance;
                // Marks the detail as the compare lap before it is sent to the view.
                detail.selectIndex = 1;
                // The compare lap's own start index is used when getTime converts positions on
                // slot 1.
                startDataIndexes[1] = (int) detail.startDataIndex;
                setPolyline2(curLapDataInfos[1]);
                bestLapIndex.set(detail.idx);
                compareTimeText.set(FormatUtil.formatMilFormS(detail.useTime));
                // Compare time minus current time. Example: 62.40 − 61.95 = 0.45 shows "+0.45" on
                // the slow background. Zero or a negative diff takes the fast background and keeps
                // its own sign.
                double diff = detail.useTime - curDetail.useTime;
                timeDiff = diff;
                if (diff > 0.0) {
                    diffText.set("+" + StrUtils.format(2, new Object[]{diff}));
                    diffBgRes.set(R.mipmap.score_bg_time_slow);
                } else {
                    diffBgRes.set(R.mipmap.score_bg_time_fast);
                    diffText.set(StrUtils.format(2, new Object[]{diff}));
                }
                events.lapDetailEvent.setValue(detail);
                events.refreshEvent.call();
                initMarkerVisible();
                setData();
            }
        }, throwable -> dismissLoading()));
    }

    public float getObdFrequency() {
        return model.getObdFrequency();
    }

    public List<ObdPidInfo> getObdPidInfos() {
        return model.getObdPidInfos();
    }

    public String[] getObdPids() {
        // Titles are cached on first call. Without PIDs the cache is an empty list, giving an
        // empty array.
        if (obdPidTitles == null) {
            List<ObdPidInfo> obdPidInfos = model.getObdPidInfos();
            if (obdPidInfos != null && !obdPidInfos.isEmpty()) {
                obdPidTitles = new ArrayList<>();
                for (int i = 0; i < obdPidInfos.size(); i++) {
                    obdPidTitles.add(obdPidInfos.get(i).getTitle());
                }
            } else {
                obdPidTitles = new ArrayList<>();
            }
        }
        return obdPidTitles.toArray(new String[0]);
    }

    // 在对比圈测点中查找与当前位置垂线的交点，从上次的索引附近开始搜索
    public Point getPoint(List<DataInfoEntity> list, boolean forward) {
        // Forward starts two samples before searchIndex and tests each consecutive pair against
        // lineModel. On a hit, the index before the crossing becomes the new searchIndex. Example:
        // searchIndex 50 tests (48,49) first; a hit there stores 48.
        if (lineModel != null && list != null && !list.isEmpty()) {
            int index = this.searchIndex;
            if (forward) {
                index -= 2;
                DataInfoEntity last = null;
                for (; index < list.size(); index++) {
                    // Indexes at or below zero only seed last with the first sample, so no pair
                    // before the list start is tested.
                    if (index <= 0) {
                        last = list.get(0);
                    } else {
                        DataInfoEntity cur = list.get(index);
                        if (last != null) {
                            Point point = DataUtils.getPoint(last.getLng(), last.getLat(), cur.getLng(),
                                    cur.getLat(), lineModel.startPoint.getLon(), lineModel.startPoint.getLat(),
                                    lineModel.endPoint.getLon(), lineModel.endPoint.getLat());
                            if (point != null) {
                                index--;
                                this.searchIndex = index;
                                return point;
                            }
                        }
                        last = cur;
                    }
                }
            } else {
                // Backward mirrors the forward case. It starts two samples after searchIndex and
                // walks down; indexes at or past the end seed last with the final sample. A hit
                // stores the index after the crossing.
                index += 2;
                DataInfoEntity last = null;
                for (; index > 0; index--) {
                    if (index >= list.size() - 1) {
                        last = list.get(list.size() - 1);
                    } else {
                        DataInfoEntity cur = list.get(index);
                        if (last != null) {
                            Point point = DataUtils.getPoint(last.getLng(), last.getLat(), cur.getLng(),
                                    cur.getLat(), lineModel.startPoint.getLon(), lineModel.startPoint.getLat(),
                                    lineModel.endPoint.getLon(), lineModel.endPoint.getLat());
                            if (point != null) {
                                index++;
                                this.searchIndex = index;
                                return point;
                            }
                        }
                        last = cur;
                    }
                }
            }
        }
        // Also returned when there is no cross line, no compare data, or no crossing in the
        // scanned direction.
        return null;
    }

    public DataInfoEntity getSegEndEntity(DataInfoEntity entity, SegmentLineInfo info) {
        // The copy keeps every value of the sample but moves it onto the split line's end point,
        // so the drawn segment ends exactly on the line. It returns null when the sample cannot be
        // cloned.
        try {
            DataInfoEntity clone = (DataInfoEntity) entity.clone();
            if (info.getEndPoint() != null) {
                clone.setLat(info.getEndPoint().latitude);
                clone.setLng(info.getEndPoint().longitude);
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public DataInfoEntity getSegStartEntity(DataInfoEntity entity, SegmentLineInfo info) {
        // Same as getSegEndEntity, but the copy moves onto the split line's start point.
        try {
            DataInfoEntity clone = (DataInfoEntity) entity.clone();
            if (info.getStartPoint() != null) {
                clone.setLat(info.getStartPoint().latitude);
                clone.setLng(info.getStartPoint().longitude);
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public List<DataInfoEntity> getSegmentList(int index) {
        // A view backed by the lap list, not a copy. The end bound excludes two samples. Example:
        // start 10 and end 20 give samples 10 to 18.
        return curLapDataInfos[index].subList(segStartIndexes[index], segEndIndexes[index] - 1);
    }

    public SegmentLineInfo[] getSplitLines(int index) {
        Logger2.i("isSingleModel:" + isSingleModel.get() + "," + isCompareMode.get());
        // Differences are filled in only with two laps outside compare mode, and only for slot 0.
        // All other calls return the model's splits unchanged.
        if (!isSingleModel.get() && !isCompareMode.get()) {
            Logger2.i("isSingleModel:" + lapIndexes[0] + "," + lapIndexes[1]);
            if (index == 0) {
                SegmentLineInfo[] splitLines = model.getSplitLines(lapIndexes[0]);
                SegmentLineInfo[] compareLines = model.getSplitLines(lapIndexes[1]);
                // Segments are matched by position. Each gets the compare time minus its own, for
                // example 21.75 − 21.30 = 0.45. Segments beyond the compare lap's count keep their
                // old value. Laps of a track without a start line have no segments (null), which
                // are handed on as they are, as the single-lap branch does.
                for (int i = 0; splitLines != null && compareLines != null && i < splitLines.length; i++) {
                    if (i < compareLines.length) {
                        SegmentLineInfo compare = compareLines[i];
                        if (compare != null) {
                            splitLines[i].setDifTime(compare.getUserTime() - splitLines[i].getUserTime());
                        }
                    }
                }
                return splitLines;
            }
            return model.getSplitLines(lapIndexes[index]);
        }
        return model.getSplitLines(lapIndexes[index]);
    }

    public MapLine getStartLine() {
        return model.getStartLine();
    }

    // 当前位置对应的视频播放时间（毫秒）
    public long getTime(int index) {
        long time;
        // Returns a playback time in milliseconds for the current position. The video's first
        // sample counts as time zero, and the time stops at the video's last sample.
        if (videoState[index] > 0) {
            // A start index of 0 counts as not yet loaded and is fetched from the lap detail. A
            // lap that really starts at index 0 is fetched on every call.
            if (startDataIndexes[index] == 0) {
                startDataIndexes[index] = (int) model.getCurLapDetail(lapIndexes[index]).startDataIndex;
            }
            // Position within the lap plus the lap's start gives the index in the whole data list.
            int dataIndex = curPositions[index] + startDataIndexes[index];
            int state = videoState[index];
            long start;
            long end;
            // States 1 and 3 use the groupDetails video range and duration. States 2 and 4 use the
            // goPro range and duration. Any other state uses 0..0.
            if (state != 1 && state != 3) {
                if (state != 2 && state != 4) {
                    start = 0L;
                    end = 0L;
                } else {
                    start = goProRange[0];
                    end = goProRange[1];
                    curDuration = videoDurations[1];
                }
            } else {
                start = videoRange[0];
                end = videoRange[1];
                curDuration = videoDurations[0];
            }
            List<DataInfoEntity> dataInfos = model.getDataInfos();
            if (dataIndex >= 0) {
                double startTime = dataInfos.get((int) start).getTimeD();
                if (dataIndex >= start) {
                    // Example: the range starts at time 100.0 and the current sample is at 112.5,
                    // giving 12500. Indexes past the end use the end sample's time.
                    time = (long) (((dataIndex > end ? dataInfos.get((int) end).getTimeD()
                            : dataInfos.get(dataIndex).getTimeD()) - startTime) * 1000.0);
                } else {
                    time = 0L;
                }
            } else {
                time = 0L;
            }
        } else {
            time = 0L;
        }
        // Never returns 0. Cases with no time give 1 instead.
        return time == 0L ? 1L : time;
    }

    public String getVideoUrl(int index) {
        return videoUrls[index];
    }

    public boolean haveVideo(int index) {
        return videoState[index] > 0;
    }

    public void initMap(MyMap map, int lapIndex, int selectType, float mapScale) {
        // Allocates every per-lap array used elsewhere, so it has to run before the other methods.
        // The compare slot starts at -1 (single lap), then initSegmentation starts loading.
        this.map = map;
        this.mapScale = mapScale;
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        speedRange = new float[]{-10000.0F, 10000.0F};
        segmentRange = new float[]{0.0F, 0.0F};
        segEndIndexes = new int[2];
        videoState = new int[2];
        videoRange = new long[2];
        goProRange = new long[2];
        curStartIndexes = new long[2];
        curEndIndexes = new long[2];
        videoDurations = new long[2];
        int[] indexes = new int[2];
        lapIndexes = indexes;
        indexes[0] = lapIndex;
        indexes[1] = -1;
        speedUnit.set(Utils.getSpeedUnit());
        selectTypes = model.getSelectType();
        // selectType 1 turns on user mode, and compare mode and map visibility follow it.
        isUserMode.set(selectType == 1);
        isSingleMode = isUserMode.get();
        isCompareMode.set(isUserMode.get());
        isMapVisible.set(isUserMode.get());
        showTime = model.isShowTime();
        initSegmentation(selectType);
    }

    public void initMarkerVisible() {
        // Three cases: the speed-range setting off hides every marker, compare mode shows only
        // markers inside segmentRange, otherwise all are shown.
        if (markerMap != null && markerMap.size() != 0) {
            if (!model.isShowSpeedRange()) {
                for (Integer key : markerMap.keySet()) {
                    markerMap.get(key).setVisible(false);
                }
            } else if (isCompareMode.get()) {
                Logger2.i("startEndIndex[0]:" + segmentRange[0] + "," + segmentRange[1]);
                for (Integer key : markerMap.keySet()) {
                    // The tag is the data index that setMarker gave the marker.
                    int index = (Integer) markerMap.get(key).getTag();
                    Logger2.i("index:" + index);
                    float position = index;
                    // Example: segmentRange 120..260 shows a marker tagged 200 and hides one
                    // tagged 300.
                    if (position >= segmentRange[0] && position <= segmentRange[1]) {
                        markerMap.get(key).setVisible(true);
                        continue;
                    }
                    markerMap.get(key).setVisible(false);
                }
            } else {
                for (Integer key : markerMap.keySet()) {
                    markerMap.get(key).setVisible(true);
                }
            }
        }
    }

    public void judgeVideoExist(int index, GroupDetailsDb db) {
        // A null db falls back to the groupDetails loaded by requestData.
        if (db == null) {
            db = groupDetails;
        }
        Logger2.i("i:" + index);
        Logger2.i("goproStartEndIndex[i]:" + goProRange[0] + "\uff0c" + goProRange[1]);
        // The goPro range counts only when its end is after its start. It then needs to overlap
        // the lap's stretch, and the group needs a goPro video id.
        if (goProRange[1] > goProRange[0]) {
            Logger2.i("curStartIndex[i]:" + curStartIndexes[index] + "\uff0c" + curEndIndexes[index]);
            if (curStartIndexes[index] <= goProRange[1] && curEndIndexes[index] >= goProRange[0]
                    && !TextUtils.isEmpty(db.goProVideoId)) {
                videoState[index] = 2;
                videoUrls[index] = db.goProPath;
            }
        }
        Logger2.i("existVideo[i]:" + videoState[index]);
        Logger2.i("goproStartEndIndex[i]:" + videoRange[0] + "\uff0c" + videoRange[1]);
        long end = videoRange[1];
        long start = videoRange[0];
        // Overlap test for the groupDetails video: the lap's stretch must start before the video
        // ends and end after it starts. Example: stretch 300..420 and video 400..900 overlap.
        if (end > start && curStartIndexes[index] <= end && curEndIndexes[index] >= start
                && !TextUtils.isEmpty(db.videoId)) {
            // With both videos the state becomes 3, and videoFile replaces the goPro path as the
            // URL. State is only raised here, never lowered.
            if (videoState[index] == 2) {
                videoState[index] = 3;
            } else {
                videoState[index] = 1;
            }
            videoUrls[index] = db.videoFile;
        }
        Logger2.i("existVideo[i]:" + videoState[index]);
    }

    // 切换分段：0为整圈，其余为对应分段
    public LatLngBounds navSegment(Integer position, MultipleLineChart chart, TextView[] views) {
        // Position 0 gives segmentIndex -1 (whole lap). Returns the bounds of lap 0's segment, or
        // null for the whole lap or when the segment has no points.
        segmentIndex = position - 1;
        Logger2.i("index:" + position);
        int index = position;
        double baseDistance = 0.0;
        LatLngBounds bounds;
        // Whole lap: slot 0 runs first and stores base distance, time and samples. Slot 1 then
        // uses them for its ratios, so the loop order matters.
        if (index == 0) {
            chart.setSegmentModel(false);
            double baseUseTime = 0.0;
            List baseList = null;
            for (int i = 0; i < lapIndexes.length; i++) {
                int lapIndex = lapIndexes[i];
                if (lapIndex >= 0) {
                    List dataList = curLapDataInfos[i];
                    ScoreCircleDetailsDb curLapDetail = model.getCurLapDetail(lapIndex);
                    segStartIndexes[i] = 0;
                    // Single lap: each selected chart row gets lap 0's samples directly.
                    if (lapIndexes[1] < 0) {
                        chart.setAllSegment(showTime, getSplitLines(i), curLapDetail, isSingleModel.get());
                        for (int j = 0; j < selectTypes.length; j++) {
                            int chartIndex = selectTypes[j];
                            Logger2.i("position:" + chartIndex);
                            if (dataList != null && !dataList.isEmpty()) {
                                chart.updateData(dataList, j, getChartById(chartIndex), views, getObdPidInfos());
                            }
                        }
                        chart.syncCharts();
                    } else if (i != 0) {
                        // Example: base lap 2000 distance and 60.0 time, compare 2040 and 61.5,
                        // give ratios 1.02 and 1.025.
                        distanceRatio = curLapDetail.distance / baseDistance;
                        double ratio = timeRatio = curLapDetail.useTime / baseUseTime;
                        chart.setDistanceRare(showTime, new Pair(ratio, baseUseTime),
                                new Pair(distanceRatio, baseDistance));
                        for (int j = 0; j < selectTypes.length; j++) {
                            chart.updateData(baseList, dataList, j, getChartById(selectTypes[j]), views, speedRange,
                                    getObdPidInfos());
                        }
                        chart.syncCharts();
                    } else {
                        chart.setAllSegment(showTime, getSplitLines(i), curLapDetail, isSingleModel.get());
                        baseDistance = curLapDetail.distance;
                        baseUseTime = curLapDetail.useTime;
                        baseList = dataList;
                    }
                    chart.syncLapMenu();
                    if (i == 0) {
                        if (polylines != null) {
                            MapPolyline polyline = polylines[i];
                            if (polyline != null) {
                                List<LatLng> points = polyline.getPoints();
                                for (int j = 0; j < points.size(); j++) {
                                    double latitude = points.get(j).latitude;
                                }
                                // The whole-lap line is shown again and the position marker goes
                                // back to its first point.
                                polylines[i].setVisible(true);
                                currentLatLngs[i] = points.get(0);
                            }
                        }
                    } else {
                        // The compare lap's line is redrawn from its full sample list.
                        setPolyline2(dataList);
                    }
                }
            }
            roadShow();
            bounds = null;
        } else {
            chart.setSegmentModel(true);
            float baseSegDistance = 0.0F;
            float baseSegTime = 0.0F;
            double maxLat = -1000.0;
            double maxLng = -1000.0;
            double minLat = 1000.0;
            double minLng = 1000.0;
            double segmentTime = 0.0;
            bounds = null;
            List baseList = null;
            for (int i = 0; i < lapIndexes.length; i++) {
                if (lapIndexes[i] >= 0) {
                    // The chosen segment's split on this lap. position is one-based, so segment 1
                    // is entry 0.
                    SegmentLineInfo info = getSplitLines(i)[position - 1];
                    // In user mode, slot 0 sets segmentTime to its own segment time. Slot 1 then
                    // turns it into the difference. Example: 21.30 then 21.75 gives +0.45 with the
                    // slow background.
                    if (isUserMode.get()) {
                        if (i == 0) {
                            segmentTime = info.getUserTime();
                            userTimeText.set(FormatUtil.formatMilFormS(segmentTime));
                        } else {
                            // The compare slot switches to the lap that is best on this segment,
                            // so the compare lap can change from segment to segment.
                            lapIndexes[i] = info.getBestTimeIndex();
                            bestLapIndex.set(lapIndexes[1] + 1);
                            info = getSplitLines(1)[position - 1];
                            compareTimeText.set(FormatUtil.formatMilFormS(info.getUserTime()));
                            segmentTime = info.getUserTime() - segmentTime;
                            timeDiff = segmentTime;
                            chart.setDifTime(segmentTime);
                            if (segmentTime > 0.0) {
                                diffText.set("+" + StrUtils.format(2, new Object[]{segmentTime}));
                                diffBgRes.set(R.mipmap.score_bg_time_slow);
                            } else {
                                diffBgRes.set(R.mipmap.score_bg_time_fast);
                                diffText.set(StrUtils.format(2, new Object[]{segmentTime}));
                            }
                        }
                    }
                    if (i > 0) {
                        // Reloads the compare lap's samples because lapIndexes[1] may have just
                        // changed.
                        getCurLapDataInfos(model.getCurLapDetail(lapIndexes[i]), i);
                    }
                    int startIndex = info.getStartIndex();
                    int segStart = startIndex + 1;
                    int endIndex = info.getEndIndex();
                    // Clamps the end to the last sample when the split runs past the loaded data.
                    if (endIndex >= curLapDataInfos[i].size()) {
                        endIndex = curLapDataInfos[i].size() - 1;
                    }
                    // The base index turns local indexes into indexes in the whole data list, for
                    // the video overlap test.
                    curStartIndexes[i] = info.getBaseIndex() + segStart;
                    curEndIndexes[i] = info.getBaseIndex() + endIndex;
                    judgeVideoExist(i);
                    segEndIndexes[i] = endIndex;
                    segStartIndexes[i] = segStart;
                    curPositions[i] = segStart;
                    Logger2.i("curDataInfos:" + curLapDataInfos[i].size() + "," + segStart + "," + endIndex);
                    List<DataInfoEntity> segmentList = new ArrayList<>();
                    // Takes the samples from start + 2 up to end − 1. Clones moved onto the split
                    // lines are then added at both ends. Example: start 10 and end 40 give a clone
                    // of sample 12 at the line start, samples 12 to 39, then a clone of sample 40
                    // at the line end.
                    startIndex += 2;
                    for (int j = startIndex; j < endIndex; j++) {
                        segmentList.add(curLapDataInfos[i].get(j));
                    }
                    Logger2.i("list:" + segmentList.size() + "," + segStart + "," + endIndex);
                    DataInfoEntity segStartEntity = getSegStartEntity(curLapDataInfos[i].get(startIndex), info);
                    segmentList.add(0, segStartEntity);
                    segmentList.add(getSegEndEntity(curLapDataInfos[i].get(endIndex), info));
                    // Distance covered inside the segment: the cumulative distance at its end
                    // minus the distance at its start.
                    float distance = info.getDistance() - info.getStartDistance();
                    float userTime = info.getUserTime();
                    // Single lap: the chart shows time or distance by the showTime setting, and
                    // each selected row gets the segment samples.
                    if (lapIndexes[1] < 0) {
                        if (i == 0) {
                            if (showTime) {
                                chart.setSegment(showTime, info, userTime, isSingleModel.get(), false);
                            } else {
                                chart.setSegment(showTime, info, distance, isSingleModel.get(), false);
                            }
                            segmentRange[0] = segStart;
                            segmentRange[1] = endIndex;
                        }
                        for (int j = 0; j < selectTypes.length; j++) {
                            int chartIndex = selectTypes[j];
                            Logger2.i("position:" + chartIndex);
                            if (segmentList.size() > 0) {
                                chart.updateData(segmentList, j, getChartById(chartIndex), views, speedRange,
                                        getObdPidInfos());
                            }
                        }
                        chart.syncCharts();
                    } else if (i != 0) {
                        // Segment ratios are base over compare. Example: base 500 and compare 520
                        // give about 0.96.
                        distanceRatio = baseSegDistance / distance;
                        double ratio = timeRatio = baseSegTime / userTime;
                        chart.setDistanceRare(showTime, new Pair(ratio, (double) baseSegTime),
                                new Pair(distanceRatio, (double) baseSegDistance));
                        for (int j = 0; j < selectTypes.length; j++) {
                            chart.updateData(baseList, segmentList, j, getChartById(selectTypes[j]), views, speedRange,
                                    getObdPidInfos());
                        }
                        chart.syncCharts();
                    } else {
                        if (showTime) {
                            chart.setSegment(showTime, info, userTime, isSingleModel.get(), false);
                        } else {
                            chart.setSegment(showTime, info, distance, isSingleModel.get(), false);
                        }
                        segmentRange[0] = segStart;
                        segmentRange[1] = endIndex;
                        baseSegDistance = distance;
                        baseList = segmentList;
                        baseSegTime = userTime;
                    }
                    chart.syncLapMenu();
                    // Lap 0's line is cut to the segment and its bounds are collected for the
                    // camera. Other slots redraw the compare line.
                    if (i == 0) {
                        if (polylines[i] != null) {
                            List<LatLng> points = new ArrayList<>();
                            for (int j = 0; j < segmentList.size(); j++) {
                                LatLng latLng = new LatLng(segmentList.get(j).getLat(), segmentList.get(j).getLng());
                                maxLat = Math.max(latLng.latitude, maxLat);
                                minLat = Math.min(latLng.latitude, minLat);
                                maxLng = Math.max(latLng.longitude, maxLng);
                                minLng = Math.min(latLng.longitude, minLng);
                                points.add(latLng);
                            }
                            polylines[i].setPoints(points);
                            Logger2.i("minLat:" + minLat + "," + minLng + "," + maxLat + "," + maxLng);
                            // Happens only when the segment list is empty. It returns before
                            // roadShow and initMarkerVisible run.
                            if (minLat > maxLat) {
                                return null;
                            }
                            bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
                        }
                    } else {
                        setPolyline2(segmentList);
                    }
                    // The position marker starts at the moved start clone, on the split line.
                    currentLatLngs[i] = new LatLng(segStartEntity.getLat(), segStartEntity.getLng());
                }
            }
            roadShow();
        }
        initMarkerVisible();
        return bounds;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void requestData(List<SegmentLineInfo> segmentLineList) {
        // The roadbed is set up on the calling thread first. Group and video ranges then load on
        // the io thread, and LapSegmentConsumer takes over on the main thread.
        requestBothSides();
        // A null list means a plain lap request, which leaves user and compare mode.
        if (segmentLineList == null) {
            isCompareMode.set(false);
            isUserMode.set(false);
        }
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                groupDetails = model.getGroupDetailsDb();
                if (groupDetails != null) {
                    VideoDetailsDb videoDetailsDb = model.getVideoDetailsDb();
                    if (videoDetailsDb != null) {
                        videoRange[0] = videoDetailsDb.startDataIndex;
                        videoRange[1] = videoDetailsDb.endDataIndex;
                        videoDurations[0] = videoDetailsDb.duration;
                    }
                    // The goPro video is looked up only when the group names one.
                    if (!TextUtils.isEmpty(groupDetails.goProVideoId)) {
                        VideoDetailsDb goProVideo = LocalDataRepository.getInstance(getApplication())
                                .getVideoById(groupDetails.goProVideoId);
                        if (goProVideo != null) {
                            goProRange[0] = goProVideo.startDataIndex;
                            goProRange[1] = goProVideo.endDataIndex;
                            videoDurations[1] = goProVideo.duration;
                            if (goProVideo.canGoProEdit == 1) {
                                videoTimeOffset = -goProVideo.videoBaseStartTime;
                            }
                        }
                    }
                }
                // The emitted value only signals that loading finished. The consumer reads the
                // loaded fields.
                emitter.onNext(Boolean.TRUE);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LapSegmentConsumer(this, segmentLineList), throwable -> dismissLoading()));
    }

    public void requestLocalData(SelectLapInfo selectLapInfo) {
        // Sets vehicleType from the selection, then hands over to LapSelectConsumer on the main
        // thread after a 100 ms timer.
        requestBothSides();
        vehicleType = selectLapInfo.vehicleType;
        addSubscribe(Observable.timer(100L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LapSelectConsumer(this, selectLapInfo), throwable -> dismissLoading()));
    }

    public void roadShow() {
        // Roadbeds are shown only when no overlay is shown and the road setting is on.
        boolean show = !showOverlay.get() && model.isShowRoad();
        if (roadbed != null) {
            if (show) {
                roadbed.show();
            } else {
                roadbed.hide();
            }
        }
        Logger2.i("sengmentIndex:" + segmentIndex + "," + show);
        if (segmentRoadbeds != null && segmentRoadbeds.length > 0) {
            Logger2.i("mRoadbeds.length:" + segmentRoadbeds.length);
            for (int i = 0; i < segmentRoadbeds.length; i++) {
                MapRoadbed segmentRoadbed = segmentRoadbeds[i];
                if (segmentRoadbed != null) {
                    if (show) {
                        // 选中某一分段时只显示该分段的路基
                        if (segmentIndex != -1 && i != segmentIndex) {
                            segmentRoadbed.hide();
                        } else {
                            segmentRoadbed.show();
                        }
                    } else {
                        segmentRoadbed.hide();
                    }
                }
            }
        }
    }

    public void setMapNormal() {
        // Normal mode never keeps the mask.
        isSatelliteMode.set(false);
        map.setMapType(MyMap.MAP_TYPE_NORMAL);
        if (maskOverlay != null) {
            maskOverlay.remove();
        }
    }

    public void setMapSatellite() {
        isSatelliteMode.set(true);
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        // The mask is added only while no overlay is shown. Each call adds a new ground overlay,
        // and maskOverlay keeps the latest.
        if (!showOverlay.get()) {
            MapGroundOverlayOptions options = maskOptions;
            if (options == null) {
                if (maskLine != null) {
                    // The options are built from maskLine's start point with scale 1.0 and cached
                    // in maskOptions.
                    options = MapUtils.createMaskGroundOverlayOptions(maskLine.startLatLng, 1.0F);
                    maskOptions = options;
                }
            }
            if (options != null) {
                maskOverlay = map.addGroundOverlay(options);
            }
        }
    }

    public void setMapSettings(boolean enabled) {
        // Applies one flag to all four UI settings.
        map.setUiSettings(enabled, enabled, enabled, enabled);
    }

    public void setMarker(ExtremePoint point, TextView view, ViewGroup.LayoutParams params, MapMarkerOptions options,
            DataInfoEntity entity, int index) {
        // One TextView is reused for every marker. It is re-texted and re-backgrounded, then drawn
        // into the marker's icon at the given size.
        view.setText(StrUtils.format(1, new Object[]{entity.getSpeed()}));
        if (point.isTopSpeed) {
            view.setBackgroundResource(R.mipmap.speed_marker_back);
        } else {
            view.setBackgroundResource(R.mipmap.speed_marker_min);
        }
        // The tag is the data index that initMarkerVisible compares with segmentRange. The map key
        // is the extreme point's own index.
        MapMarker marker = map.addMarker(options.position(new LatLng(entity.getLat(), entity.getLng()))
                .icon(view, params.width, params.height).tag(index));
        markerMap.put(point.index, marker);
    }

    public void setPolyline(ScoreCircleDetailsDb db, int index, SegmentLineInfo info) {
        // Draws one lap as a coloured polyline, adds speed markers at its extreme points, and fits
        // the camera to it. The lap's previous line and all markers are removed first.
        if (map != null && db != null) {
            MapPolyline polyline = polylines[index];
            if (polyline == null) {
                speedSpans[index] = new ArrayList<>();
                accSpans[index] = new ArrayList<>();
            } else {
                polyline.remove();
                speedSpans[index].clear();
                accSpans[index].clear();
            }
            if (markerMap == null) {
                markerMap = new HashMap<>();
            } else {
                for (Integer key : markerMap.keySet()) {
                    markerMap.get(key).remove();
                }
                markerMap.clear();
            }
            float[] markerState = new float[2];
            TextView view = new TextView(getApplication());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Markers are drawn from one reused 33 × 21 dp TextView.
            params.width = DensityUtil.dp2px(33.0F);
            params.height = DensityUtil.dp2px(21.0F);
            view.setLayoutParams(params);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 0, 0, 7);
            view.setTextColor(Color.WHITE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.0F);
            view.setTypeface(FontManager.getTypeface(getApplication()));
            boolean mile = Utils.isMile();
            float minSpeed = db.minSpeed;
            double min;
            double max;
            // In miles mode the lap's min and max speed are divided by 1.609344. Example: 160.9344
            // becomes 100.
            if (mile) {
                min = minSpeed / 1.609344F;
                max = db.maxSpeed / 1.609344F;
            } else {
                min = minSpeed;
                max = db.maxSpeed;
            }
            List dataInfos = getCurLapDataInfos(db, index);
            float accThreshold = 0.0F;
            // With a split line, segmentRange covers it; otherwise it covers the whole lap.
            if (info != null) {
                segmentRange[0] = info.getStartIndex();
                segmentRange[1] = info.getEndIndex();
            } else {
                segmentRange[0] = 0.0F;
                segmentRange[1] = dataInfos.size();
            }
            if (dataInfos != null) {
                DataInfoEntity first = (DataInfoEntity) dataInfos.get(0);
                currentLatLngs[0] = new LatLng(first.getLat(), first.getLng());
                speedText.set(StrUtils.format(0, new Object[]{first.getSpeed()}));
                Logger2.i("list:" + dataInfos.size());
                boolean showAcc = model.isShowAcc();
                ArrayList<ExtremePoint> points = new ArrayList<>();
                MapPolylineOptions options = new MapPolylineOptions().width(10.0F).zIndex(20.0F);
                int frequency = Utils.getFrequency(groupDetails.frequency);
                int polylineSplit = MapUtils.getPolylineSplit(frequency);
                // Number of samples the extreme-point search compares, from the lap distance and
                // the sample rate.
                int judgeNum = ExtremePointUtils.getJudgeNum(db.distance, frequency);
                double minLat = 1000.0;
                double minLng = 1000.0;
                double maxLat = -1000.0;
                double maxLng = -1000.0;
                // One pass over every sample builds the speed range and the bounds, and feeds the
                // extreme-point search through markerState.
                for (int i = 0; i < dataInfos.size(); i++) {
                    DataInfoEntity entity = (DataInfoEntity) dataInfos.get(i);
                    speedRange[0] = Math.max(speedRange[0], entity.getSmoothSpeed());
                    speedRange[1] = Math.min(speedRange[1], entity.getSmoothSpeed());
                    LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
                    maxLat = Math.max(latLng.latitude, maxLat);
                    minLat = Math.min(latLng.latitude, minLat);
                    maxLng = Math.max(latLng.longitude, maxLng);
                    minLng = Math.min(latLng.longitude, minLng);
                    ExtremePointUtils.setMarkers(i, markerState, entity.getAccZ(), points, judgeNum);
                }
                // Laps under 1000 samples are drawn point by point. Longer laps use the rate-based
                // step.
                if (dataInfos.size() < 1000) {
                    polylineSplit = 1;
                }
                // Laps faster than 100 use -0.2 as the limit for the slow colour; slower laps use
                // 0.
                if (db.maxSpeed > 100.0F) {
                    accThreshold = -0.2F;
                }
                // 按抽样间隔绘制，保证最后一个点一定被绘制
                for (int i = 0; i < dataInfos.size() + 100; i += polylineSplit) {
                    if (i > dataInfos.size() - 1) {
                        i = dataInfos.size() - 1;
                    }
                    DataInfoEntity entity = (DataInfoEntity) dataInfos.get(i);
                    float speed = entity.getSpeed();
                    LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
                    // Colour from how far the speed is below the lap's top speed, over the whole
                    // speed span. Example: max 180, min 60 and speed 150 give 30 of 120.
                    int speedColor = ColorUtils.getColor(max - speed, max - min, false);
                    speedSpans[index].add(speedColor);
                    int accColor;
                    if (entity.getAccZ() < accThreshold) {
                        accColor = ResourcesUtil.getColor(getApplication(), R.color.score_lap_cur_slow);
                    } else {
                        accColor = ColorUtils.getColor(0.0, max, false);
                    }
                    accSpans[index].add(accColor);
                    // Both colour lists are filled, and the setting picks the one drawn now.
                    // judgeMapUpdate can switch later from the stored lists.
                    if (showAcc) {
                        options.add(latLng).addSpan(accColor);
                    } else {
                        options.add(latLng).addSpan(speedColor);
                    }
                    if (i == dataInfos.size() - 1) {
                        i = dataInfos.size() + 100;
                    }
                }
                polylines[index] = map.addPolyline(options);
                // formatPoints runs on the collected extreme points before markers are placed from
                // them.
                ExtremePointUtils.formatPoints(points, dataInfos, judgeNum);
                MapMarkerOptions markerOptions = new MapMarkerOptions().anchor(0.3F, 1.0F).visible(true).zIndex(21.0F);
                for (ExtremePoint point : points) {
                    ((DataInfoEntity) dataInfos.get(point.index)).getSpeed();
                    ((DataInfoEntity) dataInfos.get(point.index)).setMarker(true);
                    setMarker(point, view, params, markerOptions, (DataInfoEntity) dataInfos.get(point.index),
                            point.index);
                }
                LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
                // Fits the whole lap with 20 dp padding.
                map.moveCamera(bounds, DensityUtil.dp2px(20.0F));
            }
        }
    }

    public void setPolyline2(ScoreCircleDetailsDb db, int index, SegmentLineInfo info) {
        // Draws the compare lap as one colour. Samples are stepped as in setPolyline, but only
        // those inside the split's index range are kept, with midpoints between them. Every
        // stepped sample still feeds speedRange.
        if (map != null && db != null) {
            int color = ResourcesUtil.getColor(getApplication(), R.color.score_contrast_right);
            List dataInfos = getCurLapDataInfos(db, index);
            int endIndex = dataInfos.size() - 1;
            int startIndex;
            if (info != null) {
                startIndex = info.getStartIndex();
                endIndex = info.getEndIndex();
            } else {
                startIndex = 0;
            }
            // The compare marker starts at the second sample, so the lap needs at least two
            // samples.
            currentLatLngs[1] = new LatLng(((DataInfoEntity) dataInfos.get(1)).getLat(),
                    ((DataInfoEntity) dataInfos.get(1)).getLng());
            speedText2.set(StrUtils.format(0, new Object[]{((DataInfoEntity) dataInfos.get(0)).getSpeed()}));
            Logger2.i("list:" + dataInfos.size() + "," + startIndex + "," + endIndex);
            List<LatLng> latLngs = new ArrayList<>();
            int polylineSplit = MapUtils.getPolylineSplit(Utils.getFrequency(groupDetails.frequency));
            if (dataInfos.size() < 1000) {
                polylineSplit = 1;
            }
            LatLng last = null;
            for (int i = 0; i < dataInfos.size(); i += polylineSplit) {
                DataInfoEntity entity = (DataInfoEntity) dataInfos.get(i);
                speedRange[0] = Math.max(speedRange[0], entity.getSmoothSpeed());
                speedRange[1] = Math.min(speedRange[1], entity.getSmoothSpeed());
                if (i >= startIndex && i <= endIndex) {
                    LatLng cur = new LatLng(entity.getLat(), entity.getLng());
                    if (last != null) {
                        gmapsCubicBezier(last, cur, latLngs);
                    }
                    latLngs.add(cur);
                    last = cur;
                }
            }
            Logger2.i("latLngs:" + latLngs.size());
            // Created on first use, then reused with new points.
            if (mergedPolyline == null) {
                mergedPolyline = map.addPolyline(new MapPolylineOptions().addAll(latLngs).width(6.25F).color(color)
                        .zIndex(19.0F).visible(true));
                return;
            }
            mergedPolyline.setVisible(true);
            mergedPolyline.setPoints(latLngs);
        }
    }

    public void setPosition(int index, float progress) {
        // Away from the ends, a line is built across the track from the current point's heading
        // toward the next sample. The compare marker goes where the compare lap crosses it, and
        // the camera follows that point when one is found.
        List list = curLapDataInfos[index];
        int position = curPositions[index];
        DataInfoEntity entity = (DataInfoEntity) list.get(position);
        if (position < list.size() - 1 && position > 0) {
            DataInfoEntity next = (DataInfoEntity) list.get(position + 1);
            double heading = SphericalUtil.computeHeading(new LatLng(entity.getLat(), entity.getLng()),
                    new LatLng(next.getLat(), next.getLng()));
            LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
            currentLatLngs[index] = latLng;
            Logger2.i("point:" + index + "," + latLng.toString());
            if (!isSingleModel.get()) {
                // 以当前位置的垂线求对比圈上的对应点
                lineModel = DataUtils.getLine(latLng, 60.0F, heading);
                // Progress higher than last time searches forward from searchIndex, otherwise
                // backward.
                Point point = getPoint(curLapDataInfos[1], lastProgress < progress);
                if (point == null) {
                    Logger2.i("point==null");
                    pointMissing = true;
                } else {
                    Logger2.i("point!=null");
                    pointMissing = false;
                    latLng = new LatLng(point.getLat(), point.getLon());
                    currentLatLngs[1] = latLng;
                    Logger2.i("point:1," + latLng.toString());
                }
            }
            map.moveCamera(latLng);
            speedText.set(StrUtils.format(0, new Object[]{entity.getSpeed()}));
            lastProgress = progress;
            return;
        }
        // At the first or last sample there is no next point for a heading. The marker moves
        // plainly, and the compare marker snaps to the compare lap's first or last sample.
        setPosition(index);
        if (lapIndexes[1] >= 0) {
            DataInfoEntity compare = curLapDataInfos[1].get(0);
            if (position == 0) {
                compare = curLapDataInfos[1].get(0);
            } else if (position >= list.size() - 1) {
                List compareList = curLapDataInfos[1];
                compare = (DataInfoEntity) compareList.get(compareList.size() - 1);
            }
            currentLatLngs[1] = new LatLng(compare.getLat(), compare.getLng());
        }
    }

    public void setPosition2(int index, float progress) {
        // Always updates the second speed text. The marker moves to this lap's own sample only
        // when setPosition found no crossing.
        DataInfoEntity entity = curLapDataInfos[index].get(curPositions[index]);
        if (pointMissing) {
            currentLatLngs[index] = new LatLng(entity.getLat(), entity.getLng());
        }
        speedText2.set(StrUtils.format(0, new Object[]{entity.getSpeed()}));
    }

    public void updateSelectType(String selectType) {
        if (!TextUtils.isEmpty(selectType)) {
            Completable completable = model.updateSelectType(selectType);
            if (completable != null) {
                // Saves the new chart selection in the background. The result and any error are
                // ignored.
                addSubscribe(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {}, throwable -> {}));
            }
        }
    }

    public void requestData() {
        requestData(null);
    }

    public void judgeVideoExist(int index) {
        judgeVideoExist(index, null);
    }

    public void setPosition(int index) {
        // Moves the lap's marker and the camera to its current sample. Slot 0 updates the first
        // speed text and every other slot the second.
        DataInfoEntity entity = curLapDataInfos[index].get(curPositions[index]);
        LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
        currentLatLngs[index] = latLng;
        map.moveCamera(latLng);
        if (index == 0) {
            speedText.set(StrUtils.format(0, new Object[]{entity.getSpeed()}));
            return;
        }
        speedText2.set(StrUtils.format(0, new Object[]{entity.getSpeed()}));
    }

    public void setPolyline2(List<DataInfoEntity> list) {
        // Draws every sample of the list with midpoints inserted. On creation the line is
        // geodesic; later calls only swap points. Each sample is also logged.
        if (map != null && list != null) {
            int color = ResourcesUtil.getColor(getApplication(), R.color.score_contrast_right);
            speedText2.set(StrUtils.format(0, new Object[]{list.get(0).getSpeed()}));
            List<LatLng> latLngs = new ArrayList<>();
            LatLng last = null;
            for (int i = 0; i < list.size(); i++) {
                Logger2.i(list.get(i).toString2());
                LatLng cur = new LatLng(list.get(i).getLat(), list.get(i).getLng());
                if (last != null) {
                    gmapsCubicBezier(last, cur, latLngs);
                }
                latLngs.add(cur);
                last = cur;
            }
            if (mergedPolyline == null) {
                mergedPolyline = map.addPolyline(new MapPolylineOptions().geodesic(true).addAll(latLngs).width(6.25F)
                        .color(color).zIndex(19.0F).visible(true));
                return;
            }
            mergedPolyline.setVisible(true);
            mergedPolyline.setPoints(latLngs);
        }
    }

    /**
     * One-shot events the ViewModel posts for the view, each carrying the value its command or
     * loader sets.
     */
    public class ViewEvents {
        public EventLiveData actionEvent = new EventLiveData();
        public EventLiveData mapSettingEvent = new EventLiveData();
        public EventLiveData lapDetailEvent = new EventLiveData();
        public EventLiveData curLapEvent = new EventLiveData();
        //切换数据刷新
        public EventLiveData refreshEvent = new EventLiveData();
        public EventLiveData expandEvent = new EventLiveData();
        public EventLiveData tabEvent = new EventLiveData();
        public EventLiveData markerShownEvent = new EventLiveData();
        public EventLiveData satelliteEvent = new EventLiveData();
        public EventLiveData segmentEvent = new EventLiveData();
    }
}
