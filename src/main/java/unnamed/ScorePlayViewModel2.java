/*
 * Replays recorded driving data on a map, optionally with a second lap drawn alongside it for
 * comparison. The loading methods read samples off the main thread into per-point lists:
 * positions, speed entries, brake, vertical acceleration, angles derived from the Y acceleration,
 * and headings. setData and setData2 then draw polylines and markers and raise isLoaded1 and
 * isLoaded2. Once both flags, the 3D model load (isUpdated) and the camera set-up from
 * runPreStartStatus (isCameraReady) are in place, playCommand starts playRunnable on a Handler.
 * Each tick advances playIndex, maps it onto playIndex2 by the frequency ratio, and calls
 * setPosition to move the camera, 3D views, markers and text. Lap choices and map settings come
 * back through RxBus subscriptions made by the selection and setting commands.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.RankDetailEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.SelectLapInfo;
import com.lanrania.base.utils.AngleWinters;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.ScoreUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.lanrania.base.video.MultiSampleVideo;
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
import com.lanrania.res.http.BaseResponse;
import com.lanrania.score.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.VideoDetailView;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds the replay state as public fields read by data binding and the hosting view. Each track's
 * lists (routePoints, speedEntries, brakeValues, accZValues, angles, headings and their "2" twins)
 * are read with the same playIndex or playIndex2 on every tick. They must therefore stay
 * index-aligned with their routePoints list.
 */
public class ScorePlayViewModel2 extends BaseViewModel<LapDataManager> {

    /**
     * Set to true by playStatus, which also hides the flat position and speed markers and shows
     * the mask overlay; endStatus sets it back to false and reverses those steps.
     */
    public final ObservableField<Boolean> marker3DShown = new ObservableField<>(false);//是否开启3D自定义view
    /**
     * Flipped by roadbedCommand, which shows or hides the roadbed drawn in initMap in step with
     * the new value.
     */
    public final ObservableField<Boolean> roadbedShown = new ObservableField<>(false);

    /**
     * One-shot events that the view observes for play state, chart position, start position, load
     * completion, layout change and brake indication.
     */
    public final UiEvents events = new UiEvents();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> userAddress = new ObservableField<>();
    public final ObservableField<String> garage = new ObservableField<>();
    public final ObservableField<String> userIcon = new ObservableField<>();
    /**
     * Set in judgeUpdate to the icon from the lap selection when the comparison comes from the
     * leaderboard, otherwise to the user's own icon.
     */
    public final ObservableField<String> curUserIcon = new ObservableField<>();

    public final ObservableField<String> distanceValue = new ObservableField<>();
    public final ObservableField<String> useTime = new ObservableField<>();
    public final ObservableField<String> maxSpeedText = new ObservableField<>();
    public final ObservableField<String> speedText = new ObservableField<>();
    //对比成绩速度
    public final ObservableField<String> speedText2 = new ObservableField<>();
    public final ObservableField<String> angleText = new ObservableField<>();
    public final ObservableField<String> temperature = new ObservableField<>();
    public final ObservableField<Integer> weatherIcon = new ObservableField<>();
    public final ObservableField<String> trackTitle = new ObservableField<>();
    public final ObservableField<String> distanceUnit = new ObservableField<>();
    public final ObservableField<String> speedUnit = new ObservableField<>();
    //地图偏移
    public final ObservableField<Float> mapOffset = new ObservableField<>(0f);//偏移角度
    public final ObservableField<Boolean> isCarLike = new ObservableField<>(false);
    /**
     * Set by judgeUpdate to the opposite of "single lap selected" and cleared when the leaderboard
     * request fails. Every second-track update in setPosition, setChartProgress and the play start
     * is gated on this flag.
     */
    public final ObservableField<Boolean> isMultiLap = new ObservableField<>(false);//是否多圈数据
    //视频数据类
    public final ObservableField<VideoViewModel> videoModel1 = new ObservableField<>();
    public final ObservableField<VideoViewModel> videoModel2 = new ObservableField<>();
    //是否是时间为视频参考
    public final ObservableField<Boolean> isTimeBased = new ObservableField<>(false);
    //是否显示轨迹
    public final ObservableField<Boolean> isTrackVisible = new ObservableField<>(true);
    //是否显示视频
    public final ObservableField<Boolean> isVideoVisible = new ObservableField<>(true);
    //是否显示3D倾斜
    public final ObservableField<Boolean> isTiltEnabled = new ObservableField<>(true);
    //是否显示图表
    public final ObservableField<Boolean> isChartShown = new ObservableField<>(false);
    //视频布局模式
    public final ObservableField<Integer> videoMode = new ObservableField<>(2);
    //是否是视频时间为参考
    public final ObservableField<Boolean> isTimeBased2 = new ObservableField<>(false);
    //第一个圈数
    public final ObservableField<String> lapIndex = new ObservableField<>();
    public final ObservableField<String> lapTime = new ObservableField<>();
    //第二个圈数
    public final ObservableField<String> lapIndex2 = new ObservableField<>();
    public final ObservableField<String> lapTime2 = new ObservableField<>();

    /**
     * Time difference of the comparison lap minus the first lap, prefixed with "+" when the
     * comparison is slower; lapDeltaIcon carries the matching slow or fast image resource.
     */
    public final ObservableField<String> lapDelta = new ObservableField<>();
    public final ObservableField<Integer> lapDeltaIcon = new ObservableField<>(0);//time icon

    /**
     * Per-segment style spans for the first track; filled by
     * LapMapHelper.initCurPolylinesAndMarkers and recoloured by
     * LapMapHelper.updateCurPolylinesColor when the acceleration colouring setting changes.
     */
    public final List<List<MapStyleSpan>> polylineSegments = new ArrayList<>();//轨道
    public final List<List<MapStyleSpan>> polylineSegmentColors = new ArrayList<>();
    public final List<List<MapStyleSpan>> polylineSegments2 = new ArrayList<>();//第二个轨道
    public final List<List<MapStyleSpan>> polylineSegmentColors2 = new ArrayList<>();
    /**
     * Map polylines owned by this view model; clearData removes each one from the map before
     * clearing the list, so stale lines do not stay drawn.
     */
    public final List<MapPolyline> polylines = new ArrayList<>();
    public final List<MapPolyline> polylines2 = new ArrayList<>();
    /**
     * Assigned inside the polyline factory callback passed from setData, so it stays null until
     * the first track has been drawn.
     */
    public MapPolyline curPolyline = null;
    public MapPolyline curPolyline2 = null;
    /**
     * Speed-range markers keyed by an integer; LapMapHelper toggles their visibility by the play
     * index and their alpha by speedRangeAlpha.
     */
    public final Map<Integer, MapMarker> markers = new HashMap<>();
    public final Map<Integer, MapMarker> markers2 = new HashMap<>();
    /**
     * Chart entries with the sample time as x and the speed as y; setPosition reads the y value at
     * playIndex for the speed text.
     */
    public final List<Entry> speedEntries = new ArrayList<>();
    public final List<Entry> speedEntries2 = new ArrayList<>();
    public final List<Float> accZValues = new ArrayList<>();//Z轴加速度
    public final List<Float> accZValues2 = new ArrayList<>();
    /**
     * Angles in degrees from -atan(accY); for example accY = 1 gives atan = π/4, which becomes 45°
     * and is stored as -45.
     */
    public final List<Float> angles = new ArrayList<>();
    public final List<Float> angles2 = new ArrayList<>();
    public final List<Float> brakeValues = new ArrayList<>();
    public final List<Float> brakeValues2 = new ArrayList<>();
    //有单圈数据
    public boolean hasLap = false;
    public boolean hasLap2 = false;
    //是否是在线成绩回放
    public boolean isOnLine = false;
    //是否是排行榜成绩回放
    public boolean isLeaderboard = false;

    /**
     * Overwritten by updateZoom with a value that depends on the comparison mode and the vehicle
     * type; cameraZoom is set to the same value.
     */
    public float zoomLevel = 17.0f;
    /**
     * Recomputed from the map centre after the first camera animation in runPreStartStatus and
     * passed to every 3D setLookAt call.
     */
    public float metersPerPoint = 45.5f;
    public float cameraZoom = 17.0f;
    /**
     * Zero-based lap index of the first track; init3D also stores a negative index here, which
     * selects the online ranking replay.
     */
    public int lapIndexValue = 0;
    /**
     * -1 means there is no comparison lap; judgeUpdate resets it to -1 and the loaders set it to
     * the chosen lap's idx - 1.
     */
    public int lapIndexValue2 = -1;
    //位置信息
    public final List<LatLng> routePoints = new ArrayList<>();
    public final List<LatLng> routePoints2 = new ArrayList<>();
    /**
     * Not final, because the filtered list from AngleWinters.setAngle4 replaces it after loading.
     */
    public List<Float> headings = new ArrayList<>();//轨迹角度
    public List<Float> headings2 = new ArrayList<>();

    /**
     * Set to false by loadCallback.onStart and to true on load completion or error. playCommand
     * and onPause check it before toggling play.
     */
    public boolean isUpdated = false;//3D模型是否加载完成
    public boolean isPlayable = true;//是否可播放
    public boolean showAcc = true;
    public boolean showSpeedRange = true;//显示成绩区间
    public float speedRangeAlpha = 1f;
    /**
     * Added to the map camera bearing in setPosition and set3bModel when computing the new bearing
     * and the 3D view angle.
     */
    public int bearingOffset = 0;//角度偏移
    public int maxTilt = 65;//最大高度的角度
    /**
     * Starts at maxTilt (65); tiltCommand and endRun switch it between maxTilt and 0 according to
     * isTiltEnabled.
     */
    public int tilt = maxTilt;
    public boolean isRotated = false;

    //播放状态，回放
    public boolean isPlaying = false;
    public boolean isLoaded1 = false;//是否加载完成1
    /**
     * Starts true because there is no comparison data to wait for; judgeUpdate clears it when a
     * new comparison must be loaded, and setData2 or a leaderboard error sets it again.
     */
    public boolean isLoaded2 = true;//是否加载完成2

    public boolean isLapChanged = true; //第一个单圈数据是否跟上次数据不一样，不一样则需要更新
    public boolean isScoreChanged = false; //第二个单圈或者成绩数据是否跟上次数据不一样，不一样则需要更新
    public boolean lapReselected = false;//是否重新选择过圈数
    public boolean isTimeReady = false;//单圈成绩第一个视频准备完成
    public boolean isTimeReady2 = false;//第二个视频准备完成
    /**
     * Last applied selection type: judgeUpdate routes 1 to requestData2, 2 to requestHistoryData
     * and 3 to requestLeaderboardData. Type 2 also switches the second speed formatting flag.
     */
    public int lapSelectType;//选择类型
    /**
     * Becomes true only 500 ms after loadPlayStatusFinish runs with isFirstTime set, which
     * runPreStartStatus does; playCommand refuses to start before that.
     */
    public boolean isCameraReady = false;//地图相机准备完成
    /**
     * Set by endRun so that the next start from the first point animates the camera back over 1000
     * ms before ticking resumes.
     */
    public boolean needsCameraAnimate = false;
    public long startTime = 0;
    public int vehicleType;
    /**
     * Segment length from MapUtils.getPolylineSplit(frequency); setData uses it as segmentSize
     * only when there are at least 1000 speed entries.
     */
    public int polylineSplit;
    public int polylineSplit2;
    /**
     * Samples per second of the first track; 10 Hz data is resampled to 20 Hz during loading, so
     * 10 is not kept here after requestData.
     */
    public int frequency;
    public int frequency2;
    public double distance;
    public double distance2;

    public double maxSpeed;
    public double minSpeed;
    public double maxSpeed2;
    public double minSpeed2;

    //3D模型加载回调
    public ModelViewer.ModelLoadListener loadCallback;

    //UI控制
    public BindingCommand rotateCommand;//地图360度旋转
    public BindingCommand tiltCommand;//地图倾斜
    public BindingCommand chartCommand;//显示图表
    public BindingCommand selectLapCommand;//选择其他圈数，比较成绩
    public BindingCommand mapSettingCommand;//地图设置
    //视频显示字段
    public BindingCommand videoOverlayCommand;
    public BindingCommand trackCommand;
    public BindingCommand videoModeCommand;
    public BindingCommand resetCommand;//重置
    public BindingCommand playCommand;//播放暂停
    public BindingCommand roadbedCommand;//道路显示


    //上一个播放位置
    public int prevIndex = 0;
    public int playIndex = 0;
    public int playIndex2 = 0;
    /**
     * Cached size of routePoints used as the end of play; 0 means "not yet read", and the first
     * tick fills it in.
     */
    public int pointCount = 0;
    //播放定时器
    public int intervalMs;
    public int intervalMs2;
    /**
     * Filled by setData: speed entry count divided by frequency, using integer division.
     */
    public int secondsCount;
    public int segmentSize;
    public int markerCount;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this view model; every tick and the delayed camera-ready step run there.
     */
    public Handler handler = new Handler();
    /**
     * Play loop. Each run moves playIndex one step, or to the video time when time-based, then
     * posts itself again and updates the scene. At the last point it ends play and resets to the
     * start.
     */
    public Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            // A zero count is filled from routePoints here, so after a new lap loads and the count
            // is reset, the end of play follows the new track length.
            if (pointCount == 0) {
                pointCount = routePoints.size();
            }
            // Stops at pointCount - 1, the last valid index; with 300 points the last index shown
            // is 299.
            if (playIndex < pointCount - 1) {//播放中
                prevIndex = playIndex;
                if (isTimeBased.get()) {
                    // In video-time mode the index can jump or stay the same between ticks,
                    // depending on where the video is.
                    playIndex = LapMapHelper.timeToIndex(speedEntries, videoView.lapCurIndexToTime());
                } else {
                    playIndex++;
                }
                if (isMultiLap.get()) {//计算第二个轨迹的位置
                    // Maps the first track's index onto the second track by the frequency ratio,
                    // multiplying before the integer division and clamping to the last point. For
                    // example, index 100 with frequency2 25 and frequency 20 gives 125.
                    playIndex2 = Math.min(playIndex * frequency2 / frequency, routePoints2.size() - 1);
                }
                // Pausing removes the queued tick, so no further tick is posted while paused.
                if (isPlaying) {
                    // Posting before setPosition means the time spent updating the map does not
                    // lengthen the wait. The delay is shortened by intervalMs / 10 / 2 in integer
                    // steps, so 50 ms becomes 50 - 2 = 48 ms.
                    handler.postDelayed(this, (long) (intervalMs - (intervalMs / 10 / 2)));
                    setPosition();
                }
            } else {//播放结束
                //结束运行
                endRun();
                events.playFinished.call();
                handler.removeCallbacks(playRunnable);
            }
        }
    };
    public int secondsCount2;
    public int segmentSize2;
    public int markerCount2;
    public MapMarker marker3D;
    public MapMarker marker3D2;
    public MapGroundOverlay maskOverlay;
    public MapMarker curMarker; //当前车所在位置
    public MapMarker speedMarker;//当前车速度
    public MyMap map;
    public ModelViewer map3DController;
    public ModelViewer map3DController2;
    public GroupDetailsDb groupDetails;
    public GroupDetailsDb groupDetails2;
    public ScoreCircleDetailsDb scoreCircleDetails;//当前圈数
    public ScoreCircleDetailsDb scoreCircleDetails2;
    public RankDetailEntity leaderboardDetail;

    public RankDetailEntity rankDetail;//畅游数据
    public VideoDetailsDb video;
    public VideoDetailsDb video2;
    public VideoDetailView videoView;
    public VideoDetailView videoView2;
    public Disposable disposable;
    public SelectLapInfo selectedLap;//当前选中的圈数
    public MapRoadbed roadbed;
    public LatLngBounds routeBounds;//经纬度边界

    public ScorePlayViewModel2(Application application, LapDataManager model, AppRepository appRepository) {
        super(application, model);

        // Shared by both 3D controllers, so isUpdated follows whichever one last reported. A load
        // error also sets isUpdated to true, which lets play start even without a model.
        this.loadCallback = new ModelViewer.ModelLoadListener() {
            @Override
            public void onLoadComplete() {
                isUpdated = true;
                events.loadComplete.call();
                dismissLoading();
            }

            @Override
            public void onLoadError() {
                isUpdated = true;
                dismissLoading();
            }

            @Override
            public void onStart() {
                isUpdated = false;
            }
        };

        // Toggles between a map that turns with the heading and a fixed map; when paused,
        // setPosition is called at once so the change shows without waiting for a tick.
        rotateCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                isRotated = !isRotated;
                if (!isPlaying) {
                    setPosition();
                }
            }
        });

        // Switches the tilt between maxTilt and 0, then redraws the current position at once if
        // play is paused.
        tiltCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                //3D倾斜
                isTiltEnabled.set(!isTiltEnabled.get());
                tilt = isTiltEnabled.get() ? maxTilt : 0;
                if (!isPlaying) {
                    setPosition();
                }
            }
        });

        // Flips the chart flag and posts the new value so the view can show or hide the chart.
        chartCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                boolean isShow = !isChartShown.get();
                isChartShown.set(isShow);
                events.chartShown.setValue(isShow);
            }
        });

        //选择其他圈
        selectLapCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                // Lap comparison is only offered when the first data has laps.
                if (!hasLap) return;
                // The last selection's type is passed along so the selection screen can open on
                // the same comparison kind.
                if (selectedLap != null) {
                    Router.getInstance().build("/score/SelectLap")
                            .withInt("index1", lapIndexValue)
                            .withInt("index2", lapIndexValue2)
                            .withInt("selectType", selectedLap.selectType)
                            .navigation();
                } else
                    Router.getInstance().build("/score/SelectLap")
                            .withInt("index1", lapIndexValue)
                            .withInt("index2", lapIndexValue2)
                            .navigation();
                // Any listener left from an earlier selection is disposed first, so a single
                // SelectLapInfo result is handled once.
                if (disposable != null) {
                    disposable.dispose();
                    DisposableManager.remove(disposable);
                }
                // Listens on RxBus for the next SelectLapInfo posted; it is stored as selectedLap
                // and judgeUpdate decides what has to be reloaded.
                disposable = RxBus.getDefault().toObservable(SelectLapInfo.class).subscribe(new Consumer<SelectLapInfo>() {
                    @Override
                    public void accept(SelectLapInfo selectLapInfo) {
                        selectedLap = selectLapInfo;
                        judgeUpdate(selectLapInfo);
                        DisposableManager.remove(disposable);
                    }
                });
                DisposableManager.add(disposable);
            }
        });

        //地图设置
        mapSettingCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                Router.getInstance().build("/score/MapSetting")
                        .withBoolean("isRunPlayMode", true)
                        .withInt("vehicleType", vehicleType)
                        .navigation();
                // Listens on RxBus for an Integer vehicle type and hands it to judgeMapUpdate,
                // which also rereads the colouring and speed-range settings.
                disposable = RxBus.getDefault().toObservable(Integer.class).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer carType) {
                        judgeMapUpdate(carType);
                        DisposableManager.remove(disposable);
                    }
                });
                DisposableManager.add(disposable);
            }
        });

        //数据显示对比
        videoOverlayCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                // Toggling the data overlay goes through updateVideoShowOverlay, which also takes
                // the layout mode into account.
                isVideoVisible.set(!isVideoVisible.get());
                updateVideoShowOverlay();
            }
        });
        //轨迹显示对比
        trackCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                isTrackVisible.set(!isTrackVisible.get());
            }
        });
        //切换视频布局模式
        videoModeCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                // Cycles the layout 2 → 1 → 0 → 2; any other value leaves the mode unchanged but
                // still raises the change event.
                switch (videoMode.get()) {
                    case 0:
                        videoMode.set(2);
                        break;
                    case 1:
                        videoMode.set(0);
                        break;
                    case 2:
                        videoMode.set(1);
                        break;
                }
                events.videoModeChanged.call();
                updateVideoShowOverlay();
            }
        });
        //重置
        resetCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                events.playState.call();
            }
        });
        //播放
        playCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                //数据加载后才需要处理
                if (!isLoaded2) return;
                if (!isUpdated) return;
                if (!isLoaded1) return;
                if (!isCameraReady) return;
                if (isTimeBased.get() && !isTimeReady) return;
                if (isTimeBased2.get() && !isTimeReady2) return;
                // The flag flips before the branches below, so isPlaying is already true when
                // loadPlayStatusFinish posts the first tick and playRunnable checks it.
                isPlaying = !isPlaying;
                events.playState.setValue(isPlaying);
                // Passes true when pausing and false when starting, so the map settings follow the
                // new play state.
                LapMapHelper.setMapSettings(map, !isPlaying);
                Logger2.i("isPlay:" + isPlaying + "," + playIndex);
                if (isPlaying) {
                    // Resuming mid-track only restarts the tick loop; the camera set-up below is
                    // for a start from the first point.
                    if (playIndex != 0) {
                        handler.postDelayed(playRunnable, intervalMs);
                        events.playingChanged.setValue(isPlaying);
                        return;
                    }
                    // Resetting the count makes the first tick reread routePoints, in case a new
                    // lap has been loaded since the last run.
                    pointCount = 0;
                    int vertical = DensityUtil.dp2px((float) 20);
                    map.setMapPadding(0, DensityUtil.dp2px((float) 60), vertical, vertical / 2);
                    // With no headings there is no start bearing, so play stays flagged on but no
                    // tick is posted.
                    if (headings.isEmpty()) {
                        return;
                    }
                    float angle = headings.get(0);
                    // Rotated mode keeps the map north-up (offset 0); otherwise the offset cancels
                    // the first heading, e.g. heading 30° gives -30.
                    mapOffset.set(isRotated ? (float) 0 : -angle);
                    updateCurPolyline();
                    LapMapHelper.setMarkersVisible(markers, false);
                    float angle2 = 0;
                    if (isMultiLap.get()) {
                        angle2 = headings2.get(0);
                        updateCurPolyline2();
                        LapMapHelper.setMarkersVisible(markers2, false);
                    }

                    float finalAngle2 = angle2;
                    // Only a start after endRun animates the camera; the flag is cleared first so
                    // a second start does not animate again.
                    if (needsCameraAnimate) {
                        needsCameraAnimate = false;
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(routePoints.get(0))
                                .zoom(zoomLevel)
                                .bearing(isRotated ? (float) 0 : angle)
                                .tilt(tilt).build();

                        // Both the finished and the cancelled animation continue into
                        // loadPlayStatusFinish, so play starts even if the animation is
                        // interrupted.
                        map.animateCamera(cameraPosition, 1000, new MyMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                                Logger2.i("pauseOnClick:animateCamera:onFinish");
                                loadPlayStatusFinish(angle, finalAngle2, false);
                            }

                            @Override
                            public void onCancel() {
                                Logger2.i("pauseOnClick:animateCamera:onCancel");
                                loadPlayStatusFinish(angle, finalAngle2, false);
                            }
                        });
                    } else {
                        loadPlayStatusFinish(angle, angle2, false);
                    }
                } else {//暂停
                    // Removing the queued tick stops the loop; playIndex is kept so the next start
                    // resumes from the same point.
                    handler.removeCallbacks(playRunnable);
                    events.playingChanged.setValue(isPlaying);
                }
            }
        });
        //道路显示切换
        roadbedCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                // The roadbed is shown when the flag goes to false and hidden when it goes to
                // true; a missing roadbed only changes the flag.
                if (roadbedShown.get()) {
                    roadbedShown.set(false);
                    if (roadbed != null) {
                        roadbed.show();
                    }
                } else {
                    roadbedShown.set(true);
                    if (roadbed != null) {
                        roadbed.hide();
                    }
                }
            }
        });

        // Each track gets its own VideoViewModel, which updateVideoShowOverlay and judgeMapUpdate
        // reach through these fields.
        videoModel1.set(new VideoViewModel(application, appRepository));
        videoModel2.set(new VideoViewModel(application, appRepository));
    }

    /**
     * Removes the first track's polylines and markers from the map before clearing the lists that
     * reference them. Because all per-point lists are emptied together, they stay index-aligned
     * for the next load.
     */
    private void clearData() {
        if (curPolyline != null) {
            curPolyline.remove();
            curPolyline = null;
        }//删除轨道
        polylineSegments.clear();//轨道坐标清空
        polylineSegmentColors.clear();

        for (MapPolyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        LapMapHelper.removeMarkers(markers);
        routePoints.clear();
        headings.clear();
        speedEntries.clear();
        brakeValues.clear();
        accZValues.clear();
        angles.clear();
    }

    /**
     * Same teardown as clearData for the comparison track; judgeUpdate runs it on every applied
     * selection, even when the comparison itself is unchanged.
     */
    private void clearData2() {
        if (curPolyline2 != null) {
            curPolyline2.remove();
            curPolyline2 = null;
        }//删除轨道
        polylineSegments2.clear();//轨道坐标清空
        polylineSegmentColors2.clear();
        for (MapPolyline polyline : polylines2) {
            polyline.remove();
        }
        polylines2.clear();
        LapMapHelper.removeMarkers(markers2);
        routePoints2.clear();
        headings2.clear();
        speedEntries2.clear();
        brakeValues2.clear();
        accZValues2.clear();
        angles2.clear();
    }

    /**
     * Inner class so the view can observe each one-shot event separately; several events carry no
     * typed value and are only triggered.
     */
    public class UiEvents {

        public final SingleLiveEvent<Boolean> playState = new SingleLiveEvent<>();
        public final SingleLiveEvent chartIndex = new SingleLiveEvent<>();
        public final SingleLiveEvent<LatLng> startPosition = new SingleLiveEvent<>();
        public final SingleLiveEvent playFinished = new SingleLiveEvent<>();
        public final SingleLiveEvent loadComplete = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> videoModeChanged = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> playingChanged = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> brake1Active = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> brake2Active = new SingleLiveEvent<>();

        public final SingleLiveEvent extraEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent auxEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> chartShown = new SingleLiveEvent<>();
    }

    /**
     * Fires only when both tracks report loaded, and then posts the first point of the first track
     * as the start position. A caller must have at least one point in routePoints at that moment.
     */
    private synchronized void sendLoadCompleteEvent() {
        if (!this.isLoaded1 || !this.isLoaded2) return;
        Logger2.i("judgeUpdate:sendLoadCompleteEvent");
        this.events.startPosition.setValue(this.routePoints.get(0));
    }

    /**
     * Leaves play mode: map settings go back to the paused state, the flat markers replace the 3D
     * marker, and each polyline is drawn up to its last point so the whole route is visible.
     */
    private void endStatus() {
        this.isPlaying = false;
        this.events.playState.setValue(false);
        LapMapHelper.setMapSettings(this.map, true);
        // 关闭3D 车 模式
        if (marker3DShown.get()) {
            marker3DShown.set(false);
            Logger2.i("marker3d:false");
            curMarker.setVisible(true);
            if (speedMarker != null) {
                speedMarker.setVisible(true);
            }

            if (maskOverlay != null) {
                maskOverlay.setVisible(false);
            }
        }
        updateCurPolyline(this.routePoints.size() - 1);
        if (isMultiLap.get()) {
            updateCurPolyline2(this.routePoints2.size() - 1);
        }
    }

    //切换到播放状态
    private void playStatus() {
        // 开启 3D 模式
        if (!marker3DShown.get()) {
            marker3DShown.set(true);
            Logger2.i("marker3d:true");
            curMarker.setVisible(false);
            if (speedMarker != null) {
                speedMarker.setVisible(false);
            }
            if (maskOverlay != null) {
                maskOverlay.setVisible(true);
            }
        }
    }

    /**
     * Final step of a play start. It aims both 3D views at the start heading, zoom and scale, then
     * turns on play mode. A first-time call marks the camera ready after 500 ms; a later call
     * posts the first tick.
     */
    private void loadPlayStatusFinish(float angle, float angle2, boolean isFirstTime) {
        this.updateCurPolyline();
        // In rotated mode the model is turned by the negative heading because the map stays
        // north-up; otherwise the map itself turns and the model angle is 0.
        this.map3DController.setLookAt(this.isRotated ? -angle : 0, this.tilt,
                this.angles.get(this.playIndex),
                this.zoomLevel, this.metersPerPoint, this.cameraZoom, this.isMultiLap.get());
        if (this.isMultiLap.get()) {
            this.updateCurPolyline2();
            this.map3DController2.setLookAt(this.isRotated ? -angle2 : 0, this.tilt,
                    this.angles2.get(this.playIndex2),
                    this.zoomLevel, this.metersPerPoint, this.cameraZoom, this.isMultiLap.get());
        }
        this.playStatus();
        // The 500 ms wait lets the map settle after the camera animation before setPosition is
        // first called and play is allowed.
        if (isFirstTime) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setPosition();
                    isCameraReady = true;
                }
            }, 500);
        } else {
            this.handler.postDelayed(this.playRunnable, this.intervalMs);
            this.events.playingChanged.setValue(isPlaying);
        }
    }

    /**
     * Creates the position marker on the first call and moves it afterwards; its z-index of 21
     * puts it above the mask overlay (10) and below the speed marker (100).
     */
    public void setCurMarker(LatLng latLng) {
        if (this.curMarker == null) {
            MapMarkerOptions markerOptions = new MapMarkerOptions().position(latLng)
                    .drawable(R.drawable.shape_circle_location)
                    .anchor(0.5f, 0.5f)
                    .zIndex(21f);
            this.curMarker = this.map.addMarker(markerOptions);
        } else {
            this.curMarker.setPosition(latLng);
        }
    }

    /**
     * Loading overlays show only when data overlay is on and the layout is not mode 1; both video
     * models get the same value.
     */
    public void updateVideoShowOverlay() {
        boolean isShow = this.isVideoVisible.get() && this.videoMode.get() != 1;
        this.videoModel1.get().loadingVisible.set(isShow);
        this.videoModel2.get().loadingVisible.set(isShow);
    }

    /**
     * The view is anchored at its bottom-left corner on the point, so it sits up and to the right
     * of the car; later calls move it and refresh its icon from the same view.
     */
    public void setSpeedMarker(View windowView, LatLng latLng) {
        if (this.speedMarker == null) {
            MapMarkerOptions markerOptions = new MapMarkerOptions().position(latLng).icon2(windowView)
                    .anchor(0.00f, 1.00f).zIndex(100f);
            this.speedMarker = this.map.addMarker(markerOptions);
        } else {
            this.speedMarker.setPosition(latLng);
            this.speedMarker.setIcon2(windowView);
        }

    }

    /**
     * Created once at the first point; later calls are ignored, and playStatus and endStatus only
     * change its visibility.
     */
    public void setMaskOverlay(LatLng latLng) {
        if (this.maskOverlay == null) {
            this.maskOverlay = this.map.addGroundOverlay(MapUtils.createMaskGroundOverlayOptions(latLng).zIndex(10f));
        }
    }

    /**
     * The marker starts at (0, 0) and is moved by curSetPosition; z-index 1001 keeps the first 3D
     * car above the comparison car at 1000.
     */
    public void setMarker3D(View windowView) {
        MapMarkerOptions markerOptions = new MapMarkerOptions().position(new LatLng(0, 0))
                .anchor(0.5f, 0.5f).customView(windowView).zIndex(1001f);
        this.marker3D = this.map.addMarker(markerOptions);
    }

    public void setMarker3D2(View windowView) {
        MapMarkerOptions markerOptions = new MapMarkerOptions().position(new LatLng(0, 0))
                .anchor(0.5f, 0.5f).customView(windowView).zIndex(1000f);
        this.marker3D2 = this.map.addMarker(markerOptions);
    }


    /**
     * Both views must be set before a time-based start, since playRunnable and setPosition read
     * their time and meter speed.
     */
    public void initVideoView(VideoDetailView videoView, VideoDetailView videoView2) {
        this.videoView = videoView;
        this.videoView2 = videoView2;
    }

    public void initVideoView(MultiSampleVideo videoPlayer) {
    }


    /**
     * Stores the controller and starts loading 500 ms later on the main thread. A negative index
     * loads the online ranking replay, any other index loads local lap data. Both loaders set
     * vehicleType before returning, so the 3D model choice below uses it.
     */
    public void init3D(ModelViewer controller, int index) {
        this.map3DController = controller;
        this.lapIndexValue = index;
        // 延迟 500 毫秒随后启动
        this.addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    Logger2.i("index:" + index);
                    // Online replays count as having laps, so lap comparison stays available for
                    // them.
                    if (index < 0) {
                        this.hasLap = true;
                        this.isOnLine = true;
                        this.requestRankData();
                    } else {
                        this.isOnLine = false;
                        this.requestData(index);
                    }

                    Logger2.i("vehicleType:" + this.vehicleType);
                    // 根据车辆类型选择3D模型
                    this.isCarLike.set(this.vehicleType == 2 || this.vehicleType == 3 || this.vehicleType == 4);
                    // Types 2, 3, 4 and 9 get their own model; any other type falls back to model
                    // 1.
                    if (this.vehicleType == 2 || this.vehicleType == 3 || this.vehicleType == 4 || this.vehicleType == 9) {
                        controller.init3DShow(this.vehicleType,
                                this.loadCallback,
                                null);
                    } else {
                        controller.init3DShow(1,
                                this.loadCallback,
                                null);
                    }
                    this.updateZoom();
                }));
    }

    /**
     * Prepares the comparison car with the same model choice as init3D, tinted with the
     * translucent contrast colour; it loads no data itself.
     */
    public void init3D2(ModelViewer controller, int index) {
        this.map3DController2 = controller;
        this.addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    Logger2.i("index:" + index);
                    // 根据车辆类型选择3D模型
                    Logger2.i("vehicleType:" + this.vehicleType);
                    if (this.vehicleType == 2 || this.vehicleType == 3 || this.vehicleType == 4 || this.vehicleType == 9) {
                        controller.init3DShow(this.vehicleType,
                                this.loadCallback,
                                ResourcesUtil.getColor(getApplication(), R.color.score_contrast_color_translucent));
                    } else {
                        controller.init3DShow(1,
                                this.loadCallback,
                                ResourcesUtil.getColor(getApplication(), R.color.score_contrast_color_translucent));
                    }

                }));
    }

    /**
     * Draws the road edges when side data exists and reads the acceleration colouring and
     * speed-range display settings. A failure while drawing the edges is ignored, and the roadbed
     * starts shown or hidden according to the caller's flag.
     */
    public void initMap(MyMap map, boolean isShowRoadBed) {
        this.map = map;
        BothSidesEntity bothSidesEntity = this.model.getBothSidesEntity();
        if (bothSidesEntity != null) {
            try {
                this.roadbed = new MapRoadbed();
                MapUtils.setBothSides(this.map, getApplication(), bothSidesEntity, this.roadbed);
            } catch (Exception e) {
            }
        }
        this.showSpeedRange = this.model.isShowSpeedRange();
        this.showAcc = this.model.isShowAcc();
        // The speed-range markers are drawn fully opaque or fully transparent, never partly.
        this.speedRangeAlpha = this.showSpeedRange ? 1f : 0f;
        if (this.roadbed != null) {
            if (isShowRoadBed) {
                this.roadbed.show();
            } else {
                this.roadbed.hide();
            }
        }
    }


    /**
     * Loads the first track from local data. Header fields are set first; then, on an IO thread,
     * the lap or whole-session samples are filtered into the per-point lists. initUI and setData
     * follow on the main thread.
     */
    public void requestData(int index) {
        UserDetailsDb userDetails = this.model.getUserDetailsDb();
        // An id of -1 is treated as no signed-in user, and the guest label is shown.
        if (userDetails != null && userDetails.id != -1L) {
            this.userName.set(userDetails.name);
            this.userIcon.set(ImageScale.scaleHead(userDetails.icon));
            this.userAddress.set(userDetails.getAddDicV2());
        } else {
            this.userName.set(ResourcesUtil.getString(getApplication(), R.string.guest));
        }

        this.groupDetails = this.model.getGroupDetailsDb();
        // Without group details nothing else loads, so isLoaded1 is not raised by this call.
        if (this.groupDetails == null) {
            return;
        }
        // 获取车type
        this.vehicleType = Utils.judgeCarType(this.groupDetails.brandName);
        if (this.groupDetails.carId > 0) {
            this.garage.set(this.groupDetails.getGarage());
        }
        // Recorded-track sessions never have laps; other sessions use the lap at the index and
        // have laps when lapNum is positive.
        if (!Utils.isRecordTrack(this.groupDetails.trackId)) {
            this.scoreCircleDetails = this.model.getCurLapDetail(index);
            if (this.groupDetails.lapNum > 0) {
                this.hasLap = true;
            } else {
                this.hasLap = false;
            }
        } else {
            this.hasLap = false;
        }
        //获取视频
        this.addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // A GoPro video is looked up only when no regular video id is present.
                        if (TextUtils.isEmpty(groupDetails.videoId) && !TextUtils.isEmpty(groupDetails.goProVideoId)) {
                            video = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails.goProVideoId);
                        }
                        List<DataInfoEntity> list;
                        double distance;
                        // With a lap, only that lap's samples and distance are used; otherwise the
                        // whole session's samples are used.
                        if (scoreCircleDetails != null) {
                            list = model.getCurLapDataInfos(scoreCircleDetails);
                            distance = scoreCircleDetails.distance;
                        } else {
                            list = model.getDataInfos();
                            distance = groupDetails.distance;
                        }
                        frequency = Utils.getFrequency(groupDetails.frequency);
                        // 10 Hz data is resampled to 20 Hz, so the interval below becomes 50 ms
                        // rather than 100 ms.
                        if (frequency == 10) {
                            list = ScoreUtils.convertHZData(list, 20);
                            frequency = 20;
                        }
                        ScorePlayViewModel2.this.distance = distance;
                        ScorePlayViewModel2.this.polylineSplit = MapUtils.getPolylineSplit(frequency);
                        intervalMs = (1000 / frequency);
                        if (list != null && list.size() > 0) {
                            double minSpeed = list.get(0).getSpeed();
                            double maxSpeed = list.get(0).getSpeed();
                            Logger2.i("list:" + list.size() + ",distance:" + distance);
                            // A zero distance is replaced by the last sample's cumulative
                            // distance, and that value is written back into the group details.
                            if (distance == 0) {
                                distance = list.get(list.size() - 1).getDistance();
                                //有时候返回数据distance为null,取最后一个distance为实际值
                                groupDetails.distance = distance;
                            }
                            //计算角度之前先过滤点
                            List<DataInfoEntity> outList;
                            // Whole-session data that came from a run is used unfiltered;
                            // everything else passes through the AngleWinters filter, which fills
                            // outList.
                            if (scoreCircleDetails == null && Utils.isComeFromRun(groupDetails.comeFromType)) {
                                outList = list;
                            } else {
                                outList = new ArrayList<>();
                                AngleWinters.wintersData(list, outList, distance, false);
                            }
                            Logger2.i("list:" + outList.size());
                            // Start values lie outside any valid latitude or longitude, so the
                            // first point sets both ends of each range.
                            double minLat = 1000.0;//南边
                            double maxLat = -1000.0;//北边
                            double maxLng = -1000.0;//东边
                            double minLng = 1000.0;//西边
                            for (int i = 0; i < outList.size(); i++) {
                                DataInfoEntity entity = outList.get(i);
                                LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
                                routePoints.add(latLng);
                                speedEntries.add(new Entry(entity.getTime(), entity.getSpeed()));
                                brakeValues.add(entity.getAvgBrake());
                                accZValues.add(list.get(i).getAccZ());
                                angles.add(-(float) (Math.atan(list.get(i).getAccY()) * 180 / Math.PI));//这个是反的
                                headings.add(list.get(i).getHeading());
                                maxLat = Math.max(maxLat, entity.getLat());
                                minLat = Math.min(minLat, entity.getLat());
                                maxLng = Math.max(maxLng, entity.getLng());
                                minLng = Math.min(minLng, entity.getLng());
                                minSpeed = Math.min(minSpeed, entity.getSpeed());
                                maxSpeed = Math.max(maxSpeed, entity.getSpeed());
                                LatLng endLatLng = routePoints.get(routePoints.size() - 1);
                            }
                            // Zero is treated as "not recorded", so the largest sample speed
                            // replaces it; the same holds for minSpeed when it is -1.
                            if (groupDetails.maxSpeed == 0) {
                                //避免出现0的最大速度
                                groupDetails.maxSpeed = maxSpeed;
                            }

                            //角度过滤
                            if (headings.size() > 0) {
                                // The filtered headings replace the raw ones only if the count
                                // matches, which keeps headings aligned with routePoints.
                                List<Float> outValues = AngleWinters.setAngle4(headings);
                                if (outValues.size() == headings.size()) {
                                    headings = outValues;
                                }
                            }
                            if (scoreCircleDetails == null && groupDetails.minSpeed == -1) {
                                groupDetails.minSpeed = minSpeed;
                            }
                            if (groupDetails.time == null || groupDetails.time == 0) {
                                // Derived lap time in milliseconds: sample times are in seconds,
                                // so a run from 0.0 to 65.4 gives 65400.
                                groupDetails.time = (long) ((list.get(list.size() - 1).getTime() - list.get(0).getTime()) * 1000f);//单圈时间毫秒
                            }
                            //计算地图包络
                            if (routeBounds == null) {
                                routeBounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
                            }
                        }
                        // Emits after the lists are filled even when there were no samples, so
                        // initUI and setData still run.
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // initUI fills the header text and speed range first, because setData uses
                        // maxSpeed and minSpeed for the colouring.
                        initUI();
                        setData();
                    }
                })
        );

    }

    /**
     * Loads a comparison lap from the same session in the same way as requestData, into the "2"
     * fields, then runs initUI2 and setData2 on the main thread.
     */
    public void requestData2(int index) {
        this.groupDetails2 = this.model.getGroupDetailsDb();
        if (this.groupDetails2 == null) return;
        if (!Utils.isRecordTrack(this.groupDetails2.trackId)) {
            this.scoreCircleDetails2 = this.model.getCurLapDetail(index);
            if (this.groupDetails2.lapNum > 0) {
                this.hasLap2 = true;
            } else {
                this.hasLap2 = false;
            }
        } else {
            this.hasLap2 = false;
        }
        this.addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        if (TextUtils.isEmpty(groupDetails2.videoId) && !TextUtils.isEmpty(groupDetails2.goProVideoId)) {
                            video2 = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails2.goProVideoId);
                        }
                        List<DataInfoEntity> list;
                        double distance;
                        if (scoreCircleDetails2 != null) {
                            list = model.getCurLapDataInfos(scoreCircleDetails2);
                            distance = scoreCircleDetails2.distance;
                        } else {
                            list = model.getDataInfos();
                            distance = groupDetails2.distance;
                        }
                        //统一成20
                        frequency2 = Utils.getFrequency(groupDetails2.frequency);
                        if (frequency2 == 10) {
                            list = ScoreUtils.convertHZData(list, 20);
                            frequency2 = 20;
                        }
                        ScorePlayViewModel2.this.distance2 = distance;
                        ScorePlayViewModel2.this.polylineSplit2 = MapUtils.getPolylineSplit(frequency2);
                        intervalMs2 = (1000 / frequency2);
                        if (list != null && !list.isEmpty()) {
                            double minLat = 1000.0;//南边
                            double maxLat = -1000.0;//北边
                            double maxLng = -1000.0;//东边
                            double minLng = 1000.0;//西边
                            double minSpeed = list.get(0).getSpeed();
                            double maxSpeed = list.get(0).getSpeed();
                            Logger2.i("list:" + list.size() + ",distance:" + distance);
                            if (distance == 0) {
                                distance = list.get(list.size() - 1).getDistance();
                                //有时候返回数据distance为null,取最后一个distance为实际值
                                groupDetails2.distance = distance;
                            }
                            //计算角度之前先过滤点
                            List<DataInfoEntity> outList;
                            // Whole-session run data stays unfiltered; anything else goes through
                            // AngleWinters.wintersData2 before use.
                            if (scoreCircleDetails2 == null && Utils.isComeFromRun(groupDetails2.comeFromType)) {
                                outList = list;
                            } else {
                                outList = new ArrayList<>();
                                AngleWinters.wintersData2(list, outList, distance, false);
                            }
                            Logger2.i("list:" + outList.size());
                            for (int i = 0; i < outList.size(); i++) {
                                DataInfoEntity entity = outList.get(i);
                                // Logs every kept sample with time, position, speed, distance and
                                // smoothed speed.
                                Logger2.i("entity:" + i +
                                        "," + entity.getTimeD() +
                                        "," + entity.getLat() +
                                        "," + entity.getLng() +
                                        "," + entity.getSpeed() +
                                        "," + entity.getDistance() +
                                        "," + entity.getSmoothSpeed());
                                LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
                                routePoints2.add(latLng);
                                speedEntries2.add(new Entry(entity.getTime(), entity.getSpeed()));
                                brakeValues2.add(entity.getAvgBrake());
                                accZValues2.add(list.get(i).getAccZ());
                                angles2.add(-(float) (Math.atan(list.get(i).getAccY()) * 180 / Math.PI));
                                headings2.add(list.get(i).getHeading());
                                minLat = Math.min(minLat, entity.getLat());
                                maxLat = Math.max(maxLat, entity.getLat());
                                maxLng = Math.max(maxLng, entity.getLng());
                                minLng = Math.min(minLng, entity.getLng());
                                minSpeed = Math.min(minSpeed, entity.getSpeed());
                                maxSpeed = Math.max(maxSpeed, entity.getSpeed());
                                LatLng endLatLng = routePoints2.get(routePoints2.size() - 1);
                            }
                            if (groupDetails2.maxSpeed == 0) {
                                //避免出现0的最大速度
                                groupDetails2.maxSpeed = maxSpeed;
                            }

                            //角度过滤
                            if (headings2.size() > 0) {
                                List<Float> outValues = AngleWinters.setAngle4(headings2);
                                if (outValues.size() == headings2.size()) {
                                    headings2 = outValues;
                                }
                            }
                            if (scoreCircleDetails2 == null && groupDetails2.minSpeed == -1) {
                                groupDetails2.minSpeed = minSpeed;
                            }
                            if (groupDetails2.time == null || groupDetails2.time == 0) {
                                groupDetails2.time = (long) ((list.get(list.size() - 1).getTime() - list.get(0).getTime()) * 1000f);//单圈时间毫秒
                            }
                        }
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        initUI2();
                        setData2();
                    }
                }));
    }

    /**
     * Loads an online ranking replay. The header, speed range, vehicle type and frequency are set
     * synchronously; the samples are loaded on an IO thread and drawn by setData. Headings come
     * from the positions themselves, not from the samples.
     */
    public void requestRankData() {
        RankDetailEntity detail = this.model.getOnLineDetail();
        if (detail == null) return;
        this.rankDetail = detail;
        this.userName.set(detail.getName());
        this.userIcon.set(ImageScale.scaleHead(detail.getIcon()));
        this.userAddress.set(Utils.getAddress(detail.getCity(), detail.getProvince(), detail.getCountry()));
        this.garage.set(Utils.getGarage(detail.getDecace(), detail.getBrandName(), detail.getModels()));
        this.trackTitle.set(detail.getTrackTitle());
        // The stored weather JSON is parsed with Gson; the first weather entry's icon picks the
        // drawable, and the main temperature is shown.
        if (!TextUtils.isEmpty(detail.getWeatherInfo())) {
            WeatherEntity weatherEntity = new Gson().fromJson(detail.getWeatherInfo(), WeatherEntity.class);
            if (weatherEntity != null) {
                Logger2.i("entity:" + weatherEntity.getMain().getTemp());
                weatherEntity.setTemperature(weatherEntity.getMain().getTemp());
                Logger2.i("entity:" + weatherEntity.getDaValue());
                int weatherIcon = Utils.getWeatherIcon(this.getApplication(),
                        weatherEntity.getWeather().get(0).getIcon());
                weatherEntity.setIcon(weatherIcon);
                this.temperature.set(Utils.formatTemp(weatherEntity.getMain().getTemp()));
                this.weatherIcon.set(weatherIcon);
            }
        }
        // formatDis writes the number into slot 0 and the unit into slot 1 of the array.
        String[] disAndDw = new String[2];
        Utils.formatDis(detail.getDistance(), disAndDw);
        this.distanceValue.set(disAndDw[0]);
        this.distanceUnit.set(disAndDw[1]);
        this.maxSpeedText.set(Utils.formatSpeedNoUnit(detail.getMaxSpeed().floatValue()));
        this.useTime.set(FormatUtil.formatMilFormS(detail.getUseTime().floatValue()));

        this.maxSpeed = detail.getMaxSpeed().floatValue();
        this.minSpeed = detail.getMinSpeed().floatValue();

        // 获取车type
        this.vehicleType = Utils.judgeCarType(detail.getBrandName());
        this.frequency = Utils.getFrequency(detail.getFrequency());
        this.polylineSplit = MapUtils.getPolylineSplit(frequency);
        // Unlike local data, 10 Hz is not resampled here, so a 10 Hz replay ticks every 100 ms.
        this.intervalMs = (1000 / frequency);
        this.addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        List<DataInfoEntity> list = model.getOnLineDataInfos();
                        double distance = detail.getDistance();
                        if (list != null && !list.isEmpty()) {
                            double minSpeed = list.get(0).getSpeed();
                            Logger2.i("list:" + list.size() + ",distance:" + distance);
                            int proIdx = list.get(0).getIdx();
                            int startIdx = 0;
                            int endIdx = 0;
                            List<DataInfoEntity> curList = new ArrayList<>();
                            //计算角度之前先过滤点
                            AverageFilter.caculateAccelaration(list);
                            AverageFilter.caculateBrake(frequency, list);
                            List<DataInfoEntity> outList = new ArrayList<>();
                            startIdx = detail.getStartDataIndex();
                            endIdx = detail.getEndDataIndex();
                            Logger2.i("start:" + startIdx + ",end:" + endIdx);
                            // A usable end index (positive and inside the list) keeps positions
                            // startIdx..endIdx inclusive; otherwise the lap is found from changes
                            // in the samples' idx field.
                            if (endIdx < list.size() && endIdx > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    DataInfoEntity mapInfo = list.get(i);
                                    if (i >= startIdx && i <= endIdx) {
                                        curList.add(mapInfo);
                                    }
                                }
                            } else {
                                // Keeps alternating idx runs plus the point on each side. With idx
                                // values 1,1,2,2,2,3,3 it keeps the last 1, the three 2s and the
                                // first 3; a later change of idx starts collecting again.
                                boolean isExec = false;
                                DataInfoEntity lastInfo = null;
                                for (DataInfoEntity mapInfo : list) {
                                    int idx = mapInfo.getIdx();
                                    Logger2.i("proIdx:" + proIdx + ",idx:" + idx);
                                    if (idx != proIdx) {
                                        if (!isExec) {
                                            //跳过了第一个点，再加回来查找角度
                                            if (lastInfo != null) {
                                                curList.add(lastInfo);
                                            }
                                            isExec = true;
                                        } else {
                                            curList.add(mapInfo);
                                            isExec = false;
                                        }
                                    }
                                    if (isExec) {
                                        //将所有非第一个点的数据合并到list中
                                        curList.add(mapInfo);
                                    }
                                    lastInfo = mapInfo;
                                    proIdx = idx;
                                }
                            }
                            List<DataInfoEntity> newList = new ArrayList<>();
                            AngleWinters.wintersData(curList, newList, distance, false);
                            Logger2.i("outList:" + newList.size());
                            Logger2.i("curList:" + curList.size());
                            // The filtered list is used unless it drops more than 10 points; with
                            // 500 points, 495 kept uses the filtered list and 480 kept uses the
                            // unfiltered one.
                            if (newList.size() < curList.size() - 10) {
                                outList = curList;
                            } else {
                                outList = newList;
                            }
                            Logger2.i("outList:" + outList.size());
                            // An empty result returns before onNext, so setData is not scheduled
                            // for this load.
                            if (outList.isEmpty()) return;
                            double minLat = 1000.0;//南边
                            double maxLng = -1000.0;//东边
                            LatLng last2 = null;
                            double minLng = 1000.0;//西边
                            double maxLat = -1000.0;//北边
                            for (int i = 0; i < outList.size(); i++) {
                                DataInfoEntity entity = outList.get(i);
                                LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
                                routePoints.add(latLng);
                                speedEntries.add(new Entry(entity.getTime(), entity.getSpeed()));
                                brakeValues.add(entity.getAvgBrake());
                                // accZ and angle are read from the same outList entity as the
                                // position.
                                accZValues.add(entity.getAccZ());
                                angles.add(-(float) (Math.atan(entity.getAccY()) * 180 / Math.PI));
                                // Each heading is computed from the previous point to this one, so
                                // n points give n - 1 headings at this stage.
                                if (last2 != null) {
                                    float heading = (float) SphericalUtil.computeHeading(last2, latLng);
                                    headings.add(heading);
                                }
                                maxLat = Math.max(maxLat, entity.getLat());
                                minLat = Math.min(minLat, entity.getLat());
                                maxLng = Math.max(maxLng, entity.getLng());
                                minLng = Math.min(minLng, entity.getLng());
                                minSpeed = Math.min(minSpeed, entity.getSpeed());
                                last2 = routePoints.get(routePoints.size() - 1);
                            }
                            //计算外接矩阵
                            routeBounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
                            if (!headings.isEmpty()) {
                                // A closing heading from the last point back to the first brings
                                // headings to the same count as routePoints before the angle
                                // filter runs.
                                float heading = (float) SphericalUtil.computeHeading(last2, new LatLng(routePoints.get(0).latitude, routePoints.get(0).longitude));
                                headings.add(heading);
                                //角度过滤
                                headings = AngleWinters.setAngle4(headings);
                            }
                        }
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        setData();
                    }
                }));
    }

    /**
     * Loads a leaderboard score as the comparison track. The score detail is fetched by id, a lap
     * record is built from the ranking item, and the local data file is cut to the lap. The outer
     * emitter is fed from the inner observer's onNext; onError falls back to single-track mode.
     */
    public void requestLeaderboardData(SelectLapInfo lapInfo) {
        this.hasLap2 = true;
        this.addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // 拿到对应排行榜数据
                        model.requestGroupData(String.valueOf(lapInfo.scoreId), false)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseResponse<RankDetailEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse<RankDetailEntity> response) {
                                RankDetailEntity detail = response.getResult();
                                if (detail != null) {
                                    // 对比成绩的信息
                                    leaderboardDetail = detail;
                                    maxSpeed2 = detail.getMaxSpeed().floatValue();
                                    minSpeed2 = detail.getMinSpeed().floatValue();
                                    // The frequency comes from the detail, or from the "frequence"
                                    // field in its dataInfo JSON when the detail has none.
                                    frequency2 = Utils.getFrequency(detail.getFrequency());
                                    // 没有频率时从dataInfo中解析
                                    if (detail.getFrequency() == null && !TextUtils.isEmpty(detail.getDataInfo()) && detail.getDataInfo().contains("frequence")) {
                                        TrackScorePo.DataInfoPo dataInfo = new Gson().fromJson(detail.getDataInfo(), TrackScorePo.DataInfoPo.class);
                                        frequency2 = Utils.getFrequency(dataInfo.frequence);
                                    }
                                    polylineSplit2 = MapUtils.getPolylineSplit(Utils.getFrequency(leaderboardDetail.getFrequency()));
                                    intervalMs2 = (1000 / frequency2);
                                    lapInfo.rankItem.setDataInfoURL(response.getResult().getDataInfoURL());
                                    RankListEntity.ItemEntity info = lapInfo.rankItem;
                                    List<DataInfoEntity> list = null;
                                    //非网络地址时读取本地数据
                                    if (info != null && !info.getDataInfoURL().startsWith("http")) {
                                        // getDataInfoURL 不是个url而是个文件地址
                                        Logger2.i("item.getUseTime():" + info.getUseTime());
                                        list = DataUtils.getScoreDetail3(info.getDataInfoURL());
                                    }
                                    if (info != null) {
                                        //构建单圈数据
                                        ScoreCircleDetailsDb scoreCircleDetail = new ScoreCircleDetailsDb();
                                        scoreCircleDetail.distance = info.getDistance();
                                        scoreCircleDetail.startDataIndex = 0;
                                        scoreCircleDetail.idx = info.getIndex();
                                        scoreCircleDetail.useTime = info.getUseTime();
                                        scoreCircleDetails2 = scoreCircleDetail;
                                        // The ranking index is one-based, so idx 3 gives
                                        // lapIndexValue2 = 2, which is shown as "3".
                                        lapIndexValue2 = scoreCircleDetail.idx - 1;
                                    }
                                    double distance = detail.getDistance();
                                    if (list != null && !list.isEmpty()) {
                                        double minSpeed = list.get(0).getSpeed();
                                        Logger2.i("list:" + list.size() + ",distance:" + distance);
                                        int proIdx = list.get(0).getIdx();
                                        int startIdx = 0;
                                        int endIdx = 0;
                                        List<DataInfoEntity> curList = new ArrayList<>();
                                        //计算角度之前先过滤点
                                        AverageFilter.caculateAccelaration(list);
                                        AverageFilter.caculateBrake(frequency2, list);
                                        startIdx = detail.getStartDataIndex();
                                        endIdx = detail.getEndDataIndex();
                                        Logger2.i("start:" + startIdx + ",end:" + endIdx);
                                        if (endIdx < list.size() && endIdx > 0) {
                                            for (int i = 0; i < list.size(); i++) {
                                                DataInfoEntity mapInfo = list.get(i);
                                                if (i >= startIdx && i <= endIdx) {
                                                    curList.add(mapInfo);
                                                }
                                            }
                                        } else {
                                            boolean isExec = false;
                                            DataInfoEntity lastInfo = null;
                                            for (DataInfoEntity mapInfo : list) {
                                                int idx = mapInfo.getIdx();
                                                Logger2.i("proIdx:" + proIdx + ",idx:" + idx);
                                                if (idx != proIdx) {
                                                    if (!isExec) {
                                                        //跳过了第一个点，再加回来查找角度
                                                        if (lastInfo != null) {
                                                            curList.add(lastInfo);
                                                        }
                                                        isExec = true;
                                                    } else {
                                                        curList.add(mapInfo);
                                                        isExec = false;
                                                    }
                                                }
                                                if (isExec) {
                                                    //将所有非第一个点的数据合并到list中
                                                    curList.add(mapInfo);
                                                }
                                                lastInfo = mapInfo;
                                                proIdx = idx;
                                            }
                                        }
                                        List<DataInfoEntity> newList = new ArrayList<>();
                                        AngleWinters.wintersData(curList, newList, distance, false);
                                        Logger2.i("outList:" + newList.size());
                                        Logger2.i("curList:" + curList.size());
                                        List<DataInfoEntity> outList;
                                        if (newList.size() < curList.size() - 10) {
                                            outList = curList;
                                        } else {
                                            outList = newList;
                                        }
                                        Logger2.i("outList:" + outList.size());
                                        if (outList.isEmpty()) return;
                                        LatLng last2 = null;
                                        for (int i = 0; i < outList.size(); i++) {
                                            DataInfoEntity entity = outList.get(i);
                                            LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
                                            routePoints2.add(latLng);
                                            speedEntries2.add(new Entry(entity.getTime(), entity.getSpeed()));
                                            brakeValues2.add(entity.getAvgBrake());
                                            accZValues2.add(outList.get(i).getAccZ());
                                            angles2.add(-(float) (Math.atan(outList.get(i).getAccY()) * 180 / Math.PI));
                                            // As in requestRankData, headings come from
                                            // consecutive positions, with a closing heading back
                                            // to the first point added after the loop.
                                            if (last2 != null) {
                                                float heading = (float) SphericalUtil.computeHeading(last2, latLng);
                                                headings2.add(heading);
                                            }
                                            double maxLat2 = Math.min(entity.getLat(), entity.getLat());
                                            double minLat2 = Math.max(entity.getLat(), entity.getLat());
                                            double maxLng2 = Math.max(entity.getLng(), entity.getLng());
                                            double minLng2 = Math.min(entity.getLng(), entity.getLng());
                                            minSpeed = Math.min(minSpeed, entity.getSpeed());
                                            last2 = routePoints2.get(routePoints2.size() - 1);
                                        }
                                        if (!headings2.isEmpty()) {
                                            float heading = (float) SphericalUtil.computeHeading(last2, new LatLng(routePoints2.get(0).latitude, routePoints2.get(0).longitude));
                                            headings2.add(heading);
                                            //角度过滤
                                            headings2 = AngleWinters.setAngle4(headings2);
                                        }
                                    }
                                    // Emits only when a detail was returned; a null result emits
                                    // nothing, so the labels and setData2 are not run.
                                    emitter.onNext(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                isMultiLap.set(false);
                                isLoaded2 = true;
                                sendLoadCompleteEvent();

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // The slower or faster label follows the sign of comparison time minus
                        // first-lap time: zero or negative shows the fast icon with the value as
                        // formatted, positive adds "+" and the slow icon.
                        lapIndex2.set("" + (lapIndexValue2 + 1));
                        lapTime2.set(FormatUtil.formatMilFormS(scoreCircleDetails2.useTime));
                        double diffTime = scoreCircleDetails2.useTime - scoreCircleDetails.useTime;
                        if (diffTime > 0) {
                            lapDelta.set("+" + StrUtils.format(2, diffTime));
                            lapDeltaIcon.set(R.mipmap.score_bg_time_slow);
                        } else {
                            lapDeltaIcon.set(R.mipmap.score_bg_time_fast);
                            lapDelta.set(StrUtils.format(2, diffTime));
                        }
                        setData2();
                    }
                })
        );
    }

    /**
     * Loads a comparison lap from another stored session, found through the selected score id,
     * then fills the "2" lists as requestData2 does and runs initUI2 and setData2.
     */
    public void requestHistoryData(SelectLapInfo lapInfo) {
        this.addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        scoreCircleDetails2 = model.getScoreById(lapInfo.scoreId);
                        lapIndexValue2 = scoreCircleDetails2.idx - 1;
                        groupDetails2 = model.getGroupDetailsDb(scoreCircleDetails2.groupId);
                        // A video id whose record no longer exists is cleared, so no video is
                        // opened for it.
                        if (!TextUtils.isEmpty(groupDetails2.videoId)) {
                            VideoDetailsDb videoDetails = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails2.videoId);
                            if (videoDetails == null) {
                                groupDetails2.videoId = "";//避免开启视频
                            }
                        }
                        if (TextUtils.isEmpty(groupDetails2.videoId) && !TextUtils.isEmpty(groupDetails2.goProVideoId)) {
                            video2 = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails2.goProVideoId);
                        }
                        String filePath = groupDetails2.dataInfoFile;
                        Logger2.e("groupDetailsDb.dataInfoFile:" + filePath);
                        //本地缓存或者本地数据文件
                        List<DataInfoEntity> dataInfos;
                        //是否加密过，加密则为新版
                        if (groupDetails2.version > 1) {
                            File dataFile = new File(FileUtils.getScoreDataCachePath(ScorePlayViewModel2.this.getApplication(), groupDetails2.groupId));
                            if (!dataFile.exists()) {
                                CryptoUtil.decryptFile(filePath, dataFile.getPath());
                            }
                            List<ScoreCircleDetailsDb> list = new ArrayList<>();
                            list.add(scoreCircleDetails2);
                            dataInfos = ScoreUtils.getScoreDetailFix(dataFile, list, Utils.getFrequency(groupDetails2.frequency), groupDetails2);
                        } else {
                            dataInfos = DataUtils.getScoreDetail2(filePath);
                        }
                        if (groupDetails2 == null) return;
                        hasLap2 = groupDetails2.lapNum > 0;
                        List<DataInfoEntity> list;
                        double distance;
                        if (scoreCircleDetails2 != null) {
                            // The lap is cut from the data just read from this session's file, not
                            // from the current session's data.
                            list = model.getCurLapDataInfos(dataInfos, scoreCircleDetails2);
                            distance = scoreCircleDetails2.distance;
                        } else {
                            list = model.getDataInfos();
                            distance = groupDetails2.distance;
                        }
                        frequency2 = Utils.getFrequency(groupDetails2.frequency);
                        if (frequency2 == 10) {
                            list = ScoreUtils.convertHZData(list, 20);
                            frequency2 = 20;
                        }
                        distance2 = distance;
                        intervalMs2 = (1000 / frequency2);
                        polylineSplit2 = MapUtils.getPolylineSplit(frequency2);
                        if (list != null && !list.isEmpty()) {
                            double minLat = 1000.0;//南边
                            double maxLat = -1000.0;//北边
                            double maxLng = -1000.0;//东边
                            double minLng = 1000.0;//西边
                            double minSpeed = list.get(0).getSpeed();
                            double maxSpeed = list.get(0).getSpeed();
                            Logger2.i("list:" + list.size() + ",distance:" + distance);
                            //计算角度之前先过滤点
                            AverageFilter.caculateAccelaration(list);
                            AverageFilter.caculateBrake(frequency2, list);

                            if (distance == 0) {
                                distance = list.get(list.size() - 1).getDistance();
                                //有时候返回数据distance为null,取最后一个distance为实际值
                                groupDetails2.distance = distance;
                            }
                            //计算角度之前先过滤点
                            List<DataInfoEntity> outList;
                            if (scoreCircleDetails2 == null && Utils.isComeFromRun(groupDetails2.comeFromType)) {
                                outList = list;
                            } else {
                                outList = new ArrayList<>();
                                AngleWinters.wintersData2(list, outList, distance, false);
                            }
                            Logger2.i("list:" + outList.size());
                            for (int i = 0; i < outList.size(); i++) {
                                DataInfoEntity entity = outList.get(i);
                                Logger2.i("entity:" + i + "," + entity.getTimeD() + "," +
                                        entity.getLat() + "," +
                                        entity.getLng() + "," +
                                        entity.getSpeed() + "," +
                                        entity.getDistance() + "," +
                                        entity.getSmoothSpeed());
                                LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
                                routePoints2.add(latLng);
                                speedEntries2.add(new Entry(entity.getTime(), entity.getSpeed()));
                                brakeValues2.add(entity.getAvgBrake());
                                accZValues2.add(list.get(i).getAccZ());
                                angles2.add(-(float) (Math.atan(list.get(i).getAccY()) * 180 / Math.PI));
                                headings2.add(list.get(i).getHeading());
                                minLat = Math.min(minLat, entity.getLat());
                                maxLat = Math.max(maxLat, entity.getLat());
                                maxLng = Math.max(maxLng, entity.getLng());
                                minLng = Math.min(minLng, entity.getLng());
                                minSpeed = Math.min(minSpeed, entity.getSpeed());
                                maxSpeed = Math.max(maxSpeed, entity.getSpeed());
                                LatLng endLatLng = routePoints2.get(routePoints2.size() - 1);
                            }

                            if (groupDetails2.maxSpeed == 0) {
                                //避免出现0的最大速度
                                groupDetails2.maxSpeed = maxSpeed;
                            }

                            //角度过滤
                            if (headings2.size() > 0) {
                                List<Float> outValues = AngleWinters.setAngle4(headings2);
                                if (outValues.size() == headings2.size()) {
                                    headings2 = outValues;
                                }
                            }
                            if (scoreCircleDetails2 == null && groupDetails2.minSpeed == -1) {
                                groupDetails2.minSpeed = minSpeed;
                            }
                            if (groupDetails2.time == null || groupDetails2.time == 0) {
                                groupDetails2.time = (long) ((list.get(list.size() - 1).getTime() - list.get(0).getTime()) * 1000f);//单圈时间毫秒
                            }
                        }
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        initUI2();
                        setData2();
                    }
                }));
    }

    /**
     * Fills the first track's header labels and sets maxSpeed and minSpeed, which setData later
     * uses for the speed colouring.
     */
    private void initUI() {
        if (groupDetails != null) {
            this.trackTitle.set(groupDetails.trackTitle);
            // The temperature and icon are shown only when weather text and a temperature exist;
            // an icon id of 0 or less is not applied.
            if (!TextUtils.isEmpty(groupDetails.weatherInfo) && groupDetails.temperature != null) {
                temperature.set(Utils.formatTemp(groupDetails.temperature));
                int weatherIcon = Utils.getWeatherIcon(getApplication(), groupDetails.weatherIcon);
                if (weatherIcon > 0) {
                    this.weatherIcon.set(weatherIcon);
                }
            }
        }
        // A selected lap supplies distance, top speed and time; otherwise the whole session's
        // values are used.
        if (this.scoreCircleDetails != null) {
            Logger2.i("detailsDb.distance12:" + groupDetails.distance);
            String[] disAndDw = new String[2];
            Utils.formatDis(scoreCircleDetails.distance, disAndDw);
            this.distanceValue.set(disAndDw[0]);
            this.distanceUnit.set(disAndDw[1]);
            this.maxSpeedText.set(Utils.formatSpeedNoUnit(scoreCircleDetails.maxSpeed));
            this.useTime.set(FormatUtil.formatMilFormS(scoreCircleDetails.useTime));

            maxSpeed = scoreCircleDetails.maxSpeed;
            minSpeed = scoreCircleDetails.minSpeed;
        } else {
            String[] disAndDw = new String[2];
            Utils.formatDis(groupDetails.distance, disAndDw);
            distanceValue.set(disAndDw[0]);
            distanceUnit.set(disAndDw[1]);
            maxSpeedText.set(Utils.formatSpeedNoUnit(groupDetails.maxSpeed));
            if (groupDetails.time != null) {
                // The stored time is in milliseconds, so it is divided by 1000 before formatting;
                // 65400 becomes 65.
                useTime.set(FormatUtil.formatMilFormS(0, groupDetails.time / 1000));
            }
            maxSpeed = groupDetails.maxSpeed;
            minSpeed = groupDetails.minSpeed;
        }
        // The lap time label mirrors the duration just formatted.
        lapTime.set(this.useTime.get());
        lapIndex.set("" + (lapIndexValue + 1));
    }

    /**
     * Sets the comparison speed range and labels, then compares the two lap times; both lap
     * records are read for the difference.
     */
    private void initUI2() {
        if (scoreCircleDetails2 != null) {
            maxSpeed2 = scoreCircleDetails2.maxSpeed;
            minSpeed2 = scoreCircleDetails2.minSpeed;
            lapTime2.set(FormatUtil.formatMilFormS(scoreCircleDetails2.useTime));
        } else {
            maxSpeed2 = groupDetails2.maxSpeed;
            minSpeed2 = groupDetails2.minSpeed;
            if (groupDetails2.time != null)
                lapTime2.set(FormatUtil.formatMilFormS(0, groupDetails2.time / 1000));
        }
        lapIndex2.set("" + (lapIndexValue2 + 1));
        double diffTime = scoreCircleDetails2.useTime - scoreCircleDetails.useTime;
        if (diffTime > 0) {
            lapDelta.set("+" + StrUtils.format(2, diffTime));
            lapDeltaIcon.set(R.mipmap.score_bg_time_slow);
        } else {
            lapDeltaIcon.set(R.mipmap.score_bg_time_fast);
            lapDelta.set(StrUtils.format(2, diffTime));
        }
    }

    /**
     * Applies a lap selection. It works out whether the first lap or the comparison changed,
     * clears the comparison, and reloads what is needed. The loaded flags are lowered for data
     * still to come, so sendLoadCompleteEvent waits for both tracks.
     */
    private void judgeUpdate(SelectLapInfo lapInfo) {
        isLapChanged = this.lapIndexValue != lapInfo.mIndex1;
        boolean isSingle = lapInfo.selectType == 1 && lapInfo.mIndex1 == lapInfo.mIndex2;
        //单圈且还没有对比圈
        boolean isSingleWithoutSecond = isSingle && this.lapIndexValue2 == -1;
        // Example: current lap 0, no comparison (-1) and a pick of type 1 with laps 0 and 2. The
        // first lap is unchanged, the pick is not single, and 2 ≠ -1, so the score counts as
        // changed. Picking 0 and 0 with no comparison counts as nothing changed.
        isScoreChanged = !(lapInfo.selectType == 1 && lapInfo.mIndex2 == lapIndexValue2 && lapSelectType == lapInfo.selectType) && !isSingleWithoutSecond;
        Logger2.i("judgeUpdate:lapInfo[" +
                "selectType:" + lapInfo.selectType +
                ",mIndex1:" + lapInfo.mIndex1 +
                ",mIndex2:" + lapInfo.mIndex2 + "]" +
                ",isChanged1:" + this.isLapChanged + ",isChanged2:" + this.isScoreChanged + ",isSingle:" + isSingle);
        // Nothing is reloaded when neither the first lap nor the comparison changed.
        if (!isLapChanged && !isScoreChanged) return;
        Logger2.i("judgeUpdate:true");
        lapSelectType = lapInfo.selectType;//赋值选择类型
        //重新初始化
        lapReselected = true;
        isMultiLap.set(!isSingle);
        // An unchanged first lap stays loaded. The second flag stays true when the comparison is
        // unchanged or the pick is a single lap, since nothing will arrive for it.
        isLoaded1 = !isLapChanged;//如果圈数没有变化，第一个数据是完成的
        isLoaded2 = !isScoreChanged || isSingle;
        if (isLapChanged) {
            lapIndexValue = lapInfo.mIndex1;
            // The first track is cleared and reloaded 500 ms later on the main thread.
            this.addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                                clearData();
                                requestData(lapIndexValue);
                            }
                    ));
        }
        // The comparison track is removed on every applied selection and rebuilt below only when
        // it changed and the pick is not single.
        clearData2();
        this.isLeaderboard = lapInfo.selectType == 3;
        curUserIcon.set(isLeaderboard ? lapInfo.userIcon : userIcon.get());
        this.lapIndexValue2 = -1;
        this.lapIndex2.set("");
        if (isScoreChanged && !isSingle) {
            if (lapInfo.selectType == 1) {
                this.lapIndexValue2 = lapInfo.mIndex2;
                this.requestData2(this.lapIndexValue2);
            } else if (lapInfo.selectType == 2) {
                this.requestHistoryData(lapInfo);
            } else if (lapInfo.selectType == 3) {
                this.requestLeaderboardData(lapInfo);
            }
        } else {
            sendLoadCompleteEvent();
        }
        updateZoom();
        // In single mode the main car is drawn untinted and the comparison car is parked at (0,
        // 0); with a comparison the main car gets the translucent original colour.
        if (isSingle) {
            this.map3DController.update3DShow(this.vehicleType, null);
            this.marker3D2.setPosition(new LatLng(0, 0));
        } else {
            this.map3DController.update3DShow(this.vehicleType, ResourcesUtil.getColor(getApplication(), R.color.score_ori_color_translucent));
        }
    }

    /**
     * Applies map settings after the setting screen returns. A new vehicle type reloads both 3D
     * models and the zoom; a changed acceleration setting recolours the polylines; a changed
     * speed-range setting changes marker alpha. The current position is redrawn at the end.
     */
    public void judgeMapUpdate(int carType) {
        boolean isShowAcc = model.isShowAcc();
        if (carType != vehicleType) {
            if (isMultiLap.get()) {
                map3DController.update3DShow(carType, ResourcesUtil.getColor(getApplication(), R.color.score_ori_color_translucent));
            } else {
                map3DController.update3DShow(carType, null);
            }
            map3DController2.update3DShow(carType, ResourcesUtil.getColor(getApplication(), R.color.score_contrast_color_translucent));
            vehicleType = carType;
            // The tilt readout in the videos is shown for any vehicle type above 1.
            videoModel1.get().showDipAngle.set(vehicleType > 1);
            videoModel2.get().showDipAngle.set(vehicleType > 1);
            updateZoom();
        }
        // The stored showAcc is compared with the setting just read, so polylines are recoloured
        // only when the value actually changed.
        if (showAcc != isShowAcc) {
            showAcc = isShowAcc;
            LapMapHelper.updateCurPolylinesColor(polylines, showAcc, polylineSegmentColors, polylineSegments);
            updateCurPolyline();
            if (isMultiLap.get()) {
                LapMapHelper.updateCurPolylinesColor(polylines2, showAcc, polylineSegmentColors2, polylineSegments2);
                updateCurPolyline2();
            }
        }

        boolean isShowRangeNow = model.isShowSpeedRange();
        if (showSpeedRange != isShowRangeNow) {
            showSpeedRange = isShowRangeNow;
            speedRangeAlpha = showSpeedRange ? 1f : 0f;
            LapMapHelper.setMarkersAlpha(markers, speedRangeAlpha);
            if (isMultiLap.get()) {
                LapMapHelper.setMarkersAlpha(markers2, speedRangeAlpha);
            }
        }
        // Reapplies the current index so the 3D view, polylines and markers reflect the new
        // settings at once.
        setChartProgress(playIndex);
    }

    /**
     * Seeks both tracks to a chart position. The comparison index is mapped with the same
     * frequency ratio as playRunnable; play mode is turned on and markers show up to the index. A
     * negative index skips setPosition.
     */
    public void setChartProgress(int highlightedIndex) {
        this.playIndex = highlightedIndex;
        this.playIndex2 = Math.min(highlightedIndex * this.frequency2 / this.frequency, this.routePoints2.size() - 1);
        this.playStatus();
        this.updateCurPolyline();
        if (isMultiLap.get()) this.updateCurPolyline2();
        LapMapHelper.setMarkersVisible(this.markers, this.playIndex);
        if (isMultiLap.get()) LapMapHelper.setMarkersVisible(this.markers2, this.playIndex2);
        if (highlightedIndex >= 0) {
            this.setPosition();
        }
    }

    /**
     * Draws the first track 500 ms later on the main thread. It sets the start labels, converts
     * the speed range to miles if needed, sizes segments and markers, and creates the polylines
     * and markers. The track is then marked loaded.
     */
    private void setData() {
        this.addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (routePoints != null && !routePoints.isEmpty()) {
                            //轨道线
                            Logger2.i("latLngs:" + routePoints.get(0).toString());
                            speedText.set(Utils.formatSpeedNoUnit(speedEntries.get(0).getY(), false));
                            angleText.set(StrUtils.format(0, angles.get(0)) + "°");
                            //默认是千米
                            if (Utils.isMile()) {
                                maxSpeed = maxSpeed / 1.6093440055847168;
                                minSpeed = minSpeed / 1.6093440055847168;
                            }
                            // Example at 20 Hz with 1234 entries: secondsCount = 61, segmentSize =
                            // polylineSplit (at least 1000 entries), and the remainder 14 is above
                            // 10, so markerCount = 21. With 500 entries the values are 25, 1 and
                            // 20.
                            int valSize = speedEntries.size();
                            secondsCount = valSize / frequency;
                            segmentSize = valSize < 1000 ? 1 : polylineSplit;
                            markerCount = frequency;
                            int mod = valSize % frequency;
                            if (mod > 10) {
                                markerCount += 1;
                            }
                            Application context = getApplication();
                            LapMapHelper.initCurPolylinesAndMarkers(
                                    context,
                                    map,
                                    markers,
                                    speedRangeAlpha,
                                    hasLap,
                                    maxSpeed,
                                    minSpeed,
                                    polylineSplit,
                                    distance,
                                    frequency,
                                    isOnLine,
                                    groupDetails,
                                    speedEntries,
                                    routePoints,
                                    accZValues,
                                    polylineSegments,
                                    polylineSegmentColors,
                                    polylines,
                                    secondsCount,
                                    segmentSize,
                                    markerCount,
                                    showAcc, false,
                                    new Function1<MapPolylineOptions, MapPolyline>() {
                                        @Override
                                        public MapPolyline invoke(MapPolylineOptions it) {
                                            curPolyline = map.addPolyline(it);
                                            return curPolyline;
                                        }
                                    }, new Function0() {
                                        @Override
                                        public Unit invoke() {
                                            setCurMarker(routePoints.get(0));
                                            setMaskOverlay(routePoints.get(0));
                                            return null;
                                        }
                                    });
                        }
                        // With no points isLoaded1 stays false, so play cannot start on an empty
                        // track.
                        if (routePoints != null && !routePoints.isEmpty()) {
                            isLoaded1 = true;
                            sendLoadCompleteEvent();
                        }
                    }
                }));
    }

    /**
     * Draws the comparison track like setData, using the "2" lists and isLeaderboard as the online
     * flag. The helper's completion callback does nothing, so no position marker or mask is
     * created for it.
     */
    private void setData2() {
        this.addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (routePoints2 != null && !routePoints2.isEmpty()) {
                            Logger2.i("latLngs2:" + routePoints2.get(0).toString());
                            // The formatting flag is true only for comparisons from another stored
                            // session (selection type 2).
                            speedText2.set(Utils.formatSpeedNoUnit(speedEntries2.get(0).getY(), lapSelectType == 2));
                            //默认是千米
                            if (Utils.isMile()) {
                                maxSpeed2 = maxSpeed2 / 1.6093440055847168;
                                minSpeed2 = minSpeed2 / 1.6093440055847168;
                            }
                            int valSize = speedEntries2.size();
                            secondsCount2 = valSize / frequency2;
                            segmentSize2 = valSize < 1000 ? 1 : polylineSplit2;
                            markerCount2 = frequency2;
                            int mod = valSize % frequency2;
                            if (mod > 10) {
                                markerCount2 += 1;
                            }
                            Application context = getApplication();
                            LapMapHelper.initCurPolylinesAndMarkers(
                                    context,
                                    map,
                                    markers2,
                                    speedRangeAlpha,
                                    hasLap2,
                                    maxSpeed2,
                                    minSpeed2,
                                    polylineSplit2,
                                    distance2,
                                    frequency2,
                                    isLeaderboard,
                                    groupDetails2,
                                    speedEntries2,
                                    routePoints2,
                                    accZValues2,
                                    polylineSegments2,
                                    polylineSegmentColors2,
                                    polylines2,
                                    secondsCount2,
                                    segmentSize2,
                                    markerCount2,
                                    showAcc,
                                    true, new Function1<MapPolylineOptions, MapPolyline>() {
                                        @Override
                                        public MapPolyline invoke(MapPolylineOptions it) {
                                            curPolyline2 = map.addPolyline(it);
                                            return curPolyline2;
                                        }
                                    }, new Function0() {
                                        @Override
                                        public Unit invoke() {
                                            return null;
                                        }
                                    });

                        }
                        if (routePoints2 != null && !routePoints2.isEmpty()) {
                            isLoaded2 = true;
                            sendLoadCompleteEvent();
                        }
                    }
                }));
    }

    /**
     * Prepares the camera for play from the first point. It animates to the start at the play
     * zoom, heading and tilt, measures metersPerPoint at the centre, and then completes set-up,
     * which marks the camera ready after 500 ms. Does nothing mid-track or without headings.
     */
    public void runPreStartStatus() {
        if (this.playIndex == 0) {
            this.pointCount = 0;
            int vertical = DensityUtil.dp2px(20f);
            this.map.setMapPadding(0, DensityUtil.dp2px(60f), vertical, vertical / 2);
            if (!this.headings.isEmpty()) {
                float angle = this.headings.get(0);
                this.mapOffset.set(this.isRotated ? (float) 0 : -angle);
                this.updateCurPolyline();
                LapMapHelper.setMarkersVisible(this.markers, false);
                float angle2 = 0;
                if (this.isMultiLap.get()) {
                    angle2 = this.headings2.get(0);
                    this.updateCurPolyline2();
                    LapMapHelper.setMarkersVisible(this.markers2, false);
                }
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(this.routePoints.get(0))
                        .zoom(this.zoomLevel)
                        .bearing(this.isRotated ? (float) 0 : angle)
                        .tilt(this.tilt).build();
                float finalAngle2 = angle2;
                this.map.animateCamera(cameraPosition, 1000, new MyMap.CancelableCallback() {
                    @Override
                    public void onCancel() {
                        Logger2.i("runPreStartStatus:animateCamera:onCancel");
                    }

                    @Override
                    public void onFinish() {
                        Logger2.i("runPreStartStatus:animateCamera:onFinish");
                        // The scale is measured after the animation, at the zoom play will use, so
                        // the 3D model size matches the map.
                        metersPerPoint = LapMapHelper.metersPerPointAtCenter(map);
                        loadPlayStatusFinish(angle, finalAngle2, true);
                    }
                });
            }
        }
    }

    /**
     * Realigns both 3D views with the map camera, for example after the user turns or tilts the
     * map. The model angle is the current heading's difference from the camera bearing plus
     * bearingOffset.
     */
    public void set3bModel() {
        float mapAngle = this.map.getCameraPosition().bearing + this.bearingOffset;
        float mapZoom = this.map.getCameraPosition().zoom;
        float mapTilt = this.map.getCameraPosition().tilt;
        Logger2.i("mapAngle:" + mapAngle + "," + mapZoom);
        boolean isChanged = false;
        if (this.playIndex < this.headings.size()) {
            // A heading that differs from the camera bearing makes the model turn by the
            // difference even when not in rotated mode; when the two match, the angle passed is 0.
            isChanged = this.headings.get(this.playIndex) != mapAngle;
            float angle = -(this.headings.get(this.playIndex) - mapAngle);
            this.map3DController.setLookAt(this.isRotated || isChanged ? angle : 0, mapTilt,
                    this.angles.get(this.playIndex),
                    this.zoomLevel, this.metersPerPoint, this.cameraZoom, this.isMultiLap.get());
        }
        if (this.isMultiLap.get() && this.playIndex2 < this.headings2.size()) {
            float angle2 = -(this.headings2.get(this.playIndex2) - mapAngle);
            this.map3DController2.setLookAt(this.isRotated || isChanged ? angle2 : 0, mapTilt,
                    this.angles2.get(this.playIndex2),
                    this.zoomLevel, this.metersPerPoint, this.cameraZoom, this.isMultiLap.get());
        }
    }

    /**
     * Updates the whole scene for playIndex and playIndex2: camera, map offset, 3D views,
     * polylines, speed, angle and brake text, markers, and car positions.
     */
    private void setPosition() {
        float bearing = 0;
        // At the first point the camera snaps to the track's heading. Afterwards it keeps its
        // current bearing plus bearingOffset, nudged by 0.2° when the index moved, so the map does
        // not jump with each heading change.
        if (this.playIndex == 0) { //只有第一次播放才需要扭转角度
            bearing = this.headings.get(this.playIndex);
        } else {
            bearing = this.map.getCameraPosition().bearing + this.bearingOffset +
                    ((float) (this.playIndex == this.prevIndex ? 0.0 : 0.2));
        }
        // The index is checked against headings before reading positions and angles at it, so an
        // index past the end skips the camera move.
        if (this.playIndex < this.headings.size()) {//轨道角度
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(this.routePoints.get(this.playIndex))
                    .zoom(this.cameraZoom)
                    .bearing(this.isRotated ? (float) 0 : bearing)
                    .tilt(this.tilt).build();

            this.map.moveCamera(cameraPosition);
            this.mapOffset.set(this.isRotated ? (float) 0 : -this.headings.get(this.playIndex));
            // When not rotated, the model is turned by the gap between camera bearing and heading.
            // For example, bearing 90° and heading 80° turn it by 10°.
            this.map3DController.setLookAt(this.isRotated ? -this.headings.get(this.playIndex) : bearing - this.headings.get(this.playIndex), this.tilt,
                    this.angles.get(this.playIndex),
                    this.zoomLevel, this.metersPerPoint, this.cameraZoom, this.isMultiLap.get());
            this.updateCurPolyline();
        }
        if (this.playIndex < this.speedEntries.size()) {
            if (this.isTimeBased.get()) {
                this.speedText.set(this.videoView.getMeterSpeed() + "");
            } else {
                this.speedText.set(Utils.formatSpeedNoUnit(this.speedEntries.get(this.playIndex).getY(), false));
            }
            this.angleText.set(StrUtils.format(0, this.angles.get(this.playIndex)) + "°");
            // Any positive brake value counts as braking, and the event carries true; zero or
            // negative carries false.
            float throttvalue = this.brakeValues.get(this.playIndex);//刹车
            if (throttvalue > 0) {
                this.events.brake1Active.setValue(true);
            } else {
                this.events.brake1Active.setValue(false);
            }
            // The chart index is posted one-based, so point 0 appears as 1.
            this.events.chartIndex.setValue(this.playIndex + 1);
        }
        // Speed-range markers are shown up to the current index, so passed ranges appear as the
        // car moves.
        LapMapHelper.setMarkersVisible(this.markers, this.playIndex, true);
        if (this.isMultiLap.get()) {
            // Each comparison list is bounds-checked separately against playIndex2, so a shorter
            // comparison track stops updating at its end.
            if (playIndex2 < headings2.size()) {
                this.map3DController2.setLookAt(this.isRotated ? -this.headings2.get(this.playIndex2) : bearing - this.headings2.get(this.playIndex2), this.tilt,
                        angles2.get(this.playIndex2),
                        this.zoomLevel, this.metersPerPoint, this.cameraZoom, this.isMultiLap.get());
                this.updateCurPolyline2();
            }
            //更新成绩数据
            if (playIndex2 < speedEntries2.size()) {
                if (this.isTimeBased2.get()) {
                    this.speedText2.set(this.videoView2.getMeterSpeed() + "");
                } else {
                    this.speedText2.set(Utils.formatSpeedNoUnit(this.speedEntries2.get(this.playIndex2).getY(), lapSelectType == 2));
                }
                float brakeValue = this.brakeValues2.get(this.playIndex2);
                if (brakeValue > 0) {
                    this.events.brake2Active.setValue(true);
                } else {
                    this.events.brake2Active.setValue(false);
                }
            }
            LapMapHelper.setMarkersVisible(this.markers2, this.playIndex2, true);
        }
        // Car positions are moved last, after camera and polylines, using the same indices.
        this.curSetPosition();
    }

    /**
     * Moves the flat position marker and the 3D markers to the current points; the comparison 3D
     * marker moves only in comparison mode and once it exists.
     */
    public void curSetPosition() {
        if (this.isMultiLap.get()) {
            if (this.playIndex2 < this.routePoints2.size() && this.marker3D2 != null) {
                Logger2.i("marker3d2:" + this.playIndex2 + "," + this.routePoints2.get(this.playIndex2));
                this.marker3D2.setPosition(this.routePoints2.get(this.playIndex2));
            }
        }
        if (this.playIndex < this.routePoints.size()) {//位置光标
            this.curMarker.setPosition(this.routePoints.get(this.playIndex));
            if (this.marker3D != null) {
                Logger2.i("marker3d:" + this.playIndex + "," + this.routePoints.get(this.playIndex));
                this.marker3D.setPosition(this.routePoints.get(this.playIndex));
            }
        }
    }

    /**
     * Redraws the first track's progress up to the given index using the segment sizes computed in
     * setData.
     */
    public void updateCurPolyline(int index) {
        LapMapHelper.updateCurPolylines(index, markerCount, secondsCount, segmentSize, routePoints, polylines, curPolyline);
    }

    public void updateCurPolyline2(int index) {
        LapMapHelper.updateCurPolylines(index, markerCount2, secondsCount2, segmentSize2, routePoints2, polylines2, curPolyline2);
    }

    public void updateCurPolyline() {
        this.updateCurPolyline(this.playIndex);
    }

    public void updateCurPolyline2() {
        this.updateCurPolyline2(this.playIndex2);
    }

    //根据对比模式和车辆类型更新缩放
    public void updateZoom() {
        float zoom = LapMapHelper.updateZoom(isMultiLap.get(), vehicleType, zoomLevel);
        this.cameraZoom = this.zoomLevel = zoom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The speed unit label is read from the unit setting when the view model is created.
        this.speedUnit.set(Utils.getSpeedUnit());
    }


    /**
     * Stops the tick loop on pause. If play was on and the model has loaded, the play command runs
     * to switch the state to paused, through the same checks as a user tap.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.handler != null) {
            this.handler.removeCallbacks(this.playRunnable);
        }
        if (this.isUpdated) {
            boolean isPlaying = this.isPlaying;
            if (isPlaying) {
                this.playCommand.execute();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending callback, including any 500 ms camera-ready step, so nothing runs
        // after destruction.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Resets both tracks to the first point, redraws that point, leaves play mode with full
     * polylines, and fits the whole route in view. needsCameraAnimate makes the next start animate
     * back to the first point.
     */
    public void endRun() {
        //回到第一个点初始坐标
        this.prevIndex = 0;
        this.playIndex = 0;
        this.playIndex2 = 0;
        this.needsCameraAnimate = true;
        this.tilt = isTiltEnabled.get() ? maxTilt : 0;
        this.setPosition();
        this.endStatus();//暂停结束设置回放设置
        if (routeBounds != null) {
            // 对应位置偏移和缩放
            map.animateCamera(routeBounds, DensityUtil.dp2px(20f), 1000, new MyMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    Logger2.i("endRun:animateCamera:onFinish");
                    mapOffset.set(0f);
                }

                @Override
                public void onCancel() {
                    Logger2.i("endRun:animateCamera:onCancel");
                }
            });
        }
    }

    /**
     * Both line getters return what the data manager holds for the loaded session.
     */
    public MapLine getEndLine() {
        return this.model.getEndLine();
    }

    public MapLine getStartLine() {
        return this.model.getStartLine();
    }

    /**
     * Reads the icon from the data manager's user record, without a null check.
     */
    public String getUserIcon() {
        UserDetailsDb userDetails = this.model.getUserDetailsDb();
        return userDetails.icon;
    }

    /**
     * Seek time in seconds: the session sample at position id supplies a start time, and the index
     * is converted to milliseconds through the speed entries. For example, start 12.0 and 1500 ms
     * give 13.5.
     */
    public double getSeekTime(long id, int index) {
        DataInfoEntity entity = this.model.getDataInfos().get((int) id);
        return entity.getTimeD() + LapMapHelper.indexToTime(this.speedEntries, index) / 1000f;
    }
}
