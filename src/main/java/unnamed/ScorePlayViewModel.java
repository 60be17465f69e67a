/*
 * Replays recorded lap telemetry on a map, optionally against a second lap for comparison, and
 * drives the matching 3D vehicle views, markers and bound text fields. The loading methods read
 * samples off the main thread into parallel lists for each side: positions, chart entries, brake,
 * acceleration, tilt angle and heading. setData or setData2 then builds the polylines and markers
 * and raises isData1Loaded or isData2Loaded, and sendLoadCompleteEvent fires once both flags are
 * set. startPlayCommand is gated on those flags and on map and video readiness; it posts
 * playRunnable on a Handler, and each tick advances playIndex1, derives playIndex2 from the two
 * sample rates and calls setPosition to move camera, models and markers. Lap choices and map
 * settings come back over RxBus and are applied by judgeUpdate and judgeMapUpdate.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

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
import com.lanrania.base.model.VideoContent;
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
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapGroundOverlay;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.base.widgets.map2.model.MapPolyline;
import com.lanrania.base.widgets.map2.model.MapRoadbed;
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
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * All state is public so the bound view and other classes can read and set it directly. Side-1
 * state carries the suffix 1 and comparison state the suffix 2, and most loaders and drawers come
 * in matching pairs for the two sides.
 */
public class ScorePlayViewModel extends BaseViewModel<LapDataManager> {
    /**
     * Select type of the last lap choice that judgeUpdate accepted, kept so that a change of
     * comparison kind counts as new data even when both lap indexes stay the same.
     */
    public int lastSelectType;
    /**
     * Holds only the second view handed to initVideoView; setPosition reads its meter speed for
     * side 2 while hasVideo2 is set.
     */
    public VideoDetailView videoDetailView;
    /**
     * Road-edge overlay built in initMap from the model's both-sides entity; it stays null when
     * the model has none, so each use checks for null first.
     */
    public MapRoadbed roadbed;
    /**
     * Online detail read by requestRankData for side 1, which happens when init3D receives a
     * negative lap index.
     */
    public RankDetailEntity rankDetail1;
    /**
     * Online detail of a leaderboard comparison lap, set by requestLeaderboardData when the
     * response carries a result.
     */
    public RankDetailEntity rankDetail2;
    /**
     * Player whose current position playRunnable maps to a sample index while hasVideo1 is set, so
     * initVideoView(MultiSampleVideo) must have run before playback with video.
     */
    public MultiSampleVideo multiSampleVideo;
    /**
     * Map wrapper set in initMap; camera moves, polylines, markers and overlays all go through it,
     * so initMap has to run before any data is drawn.
     */
    public MyMap map;
    public GroupDetailsDb groupDetails1;
    public VideoContent videoContent;
    /**
     * Flat location marker of side 1, created once by setCurMarker at the first sample and hidden
     * by playStatus while the 3D overlay is shown.
     */
    public MapMarker marker;
    public GroupDetailsDb groupDetails2;
    /**
     * Optional speed label marker placed by setSpeedMarker; all visibility changes null-check it
     * because it may never be created.
     */
    public MapMarker speedMarker;
    public VideoDetailsDb video1;
    /**
     * Ground overlay created once by setMaskOverlay; shown only while the 3D playback state is
     * active and hidden again by endStatus.
     */
    public MapGroundOverlay maskOverlay;
    public VideoDetailsDb video2;
    /**
     * Whole seconds of side-1 data, entries1.size() divided by frequency1 in setData; 1234 samples
     * at 20 Hz give 61.
     */
    public int segmentCount1;
    public ScoreCircleDetailsDb curLapDetail1;
    /**
     * Polyline split step for side 1: 1 when fewer than 1000 samples are loaded, otherwise
     * polylineSplit1.
     */
    public int splitStep1;
    public ScoreCircleDetailsDb curLapDetail2;
    /**
     * Points per polyline segment: frequency1 when the leftover samples after whole seconds number
     * 10 or fewer, else frequency1 + 1; 1234 samples at 20 Hz leave 14, giving 21.
     */
    public int pointsPerSegment1;
    public int segmentCount2;
    public int splitStep2;
    public int pointsPerSegment2;
    /**
     * Map area covering side 1; requestData sets it only while null, requestRankData always
     * replaces it, and endRun animates the camera back to it after playback.
     */
    public LatLngBounds latLngBounds;
    // 每帧播放间隔(毫秒)
    public int frameDelay;
    public int frameDelay2;
    /**
     * 3D viewer of side 1, set by init3D; setLookAt is called on it for every played frame and on
     * each pause-state rotation change.
     */
    public ModelViewer map3DController1;
    public ModelViewer map3DController2;
    /**
     * Speed bounds used to colour side-1 polylines; setData divides both by 1.609344 when
     * Utils.isMile() is true, so they must be reloaded before setData runs again.
     */
    public double maxSpeed1;
    public double maxSpeed2;
    public double minSpeed1;
    public double minSpeed2;
    /**
     * Derived from the brand name. Values 2, 3 and 4 set isMotorcycle; init3D passes 2, 3, 4 and 9
     * through to the viewer and turns any other value into 1.
     */
    public int vehicleType;//车辆类型
    /**
     * Samples per second of side 1, used for frameDelay and segment sizes. requestData resamples a
     * stored rate of 10 to 20, while requestRankData keeps the rate as read.
     */
    public int frequency1;
    /**
     * Detail fetched by requestRankDetail; its start and end data indexes bound the slice
     * getDataInfo parses, and requestDetailData writes new ones back.
     */
    public RankDetailEntity rankDetail3;
    public int frequency2;
    /**
     * Samples of the rank detail flow, filled by getDataInfo and handed to the model by
     * requestDetailData.
     */
    public List<DataInfoEntity> dataInfos;
    public double distance1;
    public double distance2;
    /**
     * Split value from MapUtils.getPolylineSplit for side 1; setData uses it as splitStep1 for
     * laps of 1000 samples or more.
     */
    public int polylineSplit1;
    public int polylineSplit2;
    public MapMarker marker3D1;
    public MapMarker marker3D2;
    /**
     * Single slot shared by selectLapCommand and mapSettingCommand, so opening either screen
     * disposes a listener still pending from the other.
     */
    public Disposable subscription;
    /**
     * Last lap choice received; its selectType is sent back to the selection screen the next time
     * it opens.
     */
    public SelectLapInfo selectedLapInfo;
    public final UiEvents uiEvents = new UiEvents();
    public final ObservableField<Boolean> show3D = new ObservableField<>(false);
    public final ObservableField<Boolean> roadbedHidden = new ObservableField<>(false);
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> userAddress = new ObservableField<>();
    public final ObservableField<String> garage = new ObservableField<>();
    public final ObservableField<String> userIcon = new ObservableField<>();
    public final ObservableField<String> compareIcon = new ObservableField<>();
    public final ObservableField<String> distanceValue = new ObservableField<>();
    public final ObservableField<String> useTime = new ObservableField<>();
    public final ObservableField<String> maxSpeedText = new ObservableField<>();
    public final ObservableField<String> speedText1 = new ObservableField<>();
    public final ObservableField<String> speedText2 = new ObservableField<>();
    public final ObservableField<String> angleText = new ObservableField<>();
    public final ObservableField<String> temperatureText = new ObservableField<>();
    public final ObservableField<Integer> weatherIcon = new ObservableField<>();
    public final ObservableField<String> trackTitle = new ObservableField<>();
    public final ObservableField<String> distanceUnit = new ObservableField<>();
    public final ObservableField<String> speedUnit = new ObservableField<>();
    /**
     * Negated heading of the current sample while heading-up, 0 while north-up; bound for rotating
     * on-screen elements against the map.
     */
    public final ObservableField<Float> rotation = new ObservableField<>(0f);
    public final ObservableField<Boolean> isMotorcycle = new ObservableField<>(false);
    /**
     * True while a second lap is loaded for comparison; every side-2 update is skipped when false.
     */
    public final ObservableField<Boolean> isCompare = new ObservableField<>(false);
    public final ObservableField<VideoViewModel> videoViewModel1 = new ObservableField<>();
    public final ObservableField<VideoViewModel> videoViewModel2 = new ObservableField<>();
    public final ObservableField<Boolean> hasVideo1 = new ObservableField<>(false);
    public final ObservableField<Boolean> showVideo = new ObservableField<>(true);
    public final ObservableField<Boolean> showOverlay = new ObservableField<>(true);
    public final ObservableField<Boolean> tiltEnabled = new ObservableField<>(true);
    public final ObservableField<Boolean> is3DMode = new ObservableField<>(false);
    /**
     * Cycled by playSpeedCommand through 2, 1, 0 and back to 2; starts at 2.
     */
    public final ObservableField<Integer> displayMode = new ObservableField<>(2);
    public final ObservableField<Boolean> hasVideo2 = new ObservableField<>(false);
    public final ObservableField<String> lapText1 = new ObservableField<>();
    public final ObservableField<String> lapTime1 = new ObservableField<>();
    public final ObservableField<String> lapText2 = new ObservableField<>();
    public final ObservableField<String> lapTime2 = new ObservableField<>();
    public final ObservableField<String> timeDiff = new ObservableField<>();
    /**
     * Drawable id for the time-difference badge, switched between the slow and fast backgrounds by
     * the sign of the difference.
     */
    public final ObservableField<Integer> timeDiffBg = new ObservableField<>(0);
    /**
     * Colour lists filled by LapMapHelper.initCurPolylinesAndMarkers and reused by
     * updateCurPolylinesColor to switch between speed and acceleration colouring without
     * rebuilding the lines.
     */
    public final List speedColors1 = new ArrayList<>();
    public final List accColors1 = new ArrayList<>();
    public final List speedColors2 = new ArrayList<>();
    public final List accColors2 = new ArrayList<>();
    /**
     * Full-lap polylines of side 1; clearData removes each from the map before the list is emptied
     * so no stale line stays drawn.
     */
    public final List<MapPolyline> polylines1 = new ArrayList<>();
    public final List<MapPolyline> polylines2 = new ArrayList<>();
    /**
     * Polyline created through the callback in setData; LapMapHelper.updateCurPolylines redraws it
     * up to the play index.
     */
    public MapPolyline curPolyline = null;
    public MapPolyline curPolyline2 = null;
    /**
     * Filled by LapMapHelper; visibility is toggled by play index so only markers up to the
     * current sample show during playback.
     */
    public final Map markers1 = new HashMap<>();//marker列表
    public final Map markers2 = new HashMap<>();//marker列表
    /**
     * Chart points with time on x and speed on y; LapMapHelper.timeToIndex and indexToTime use
     * them to convert between video time and sample index.
     */
    public final List<Entry> entries1 = new ArrayList<>();
    public final List<Entry> entries2 = new ArrayList<>();
    /**
     * Vertical acceleration per sample, read from the undecimated list at the same index as each
     * position.
     */
    public final List<Float> accelList1 = new ArrayList<>();
    public final List<Float> accelList2 = new ArrayList<>();
    /**
     * Tilt per sample in degrees, computed as minus the arctangent of lateral acceleration; an
     * accY of 1 gives atan(1) = 45 degrees, stored as -45.
     */
    public final List<Float> angleList1 = new ArrayList<>();
    public final List<Float> angleList2 = new ArrayList<>();
    /**
     * Average brake per sample; any value above 0 makes setPosition raise brakeEvent1 for that
     * frame.
     */
    public final List<Float> brakeList1 = new ArrayList<>();
    public final List<Float> brakeList2 = new ArrayList<>();
    public boolean hasLap1 = false;
    public boolean hasLap2 = false;
    public boolean isRankMode = false;
    public boolean isLeaderboardLap = false;
    /**
     * Shared by the start animation and 3D look-at; updateZoom sets zoom1 and zoom2 to the same
     * value.
     */
    public float zoom1 = 17f;
    /**
     * Ground distance per screen point used by the 3D viewers; replaced by
     * LapMapHelper.metersPerPointAtCenter once the start animation in runPreStartStatus finishes.
     */
    public float metersPerPoint = 45.5f;
    public float zoom2 = 17f;
    public int lapIndex1 = 0;
    /**
     * -1 means no comparison lap; judgeUpdate resets it to -1 before choosing a new comparison.
     */
    public int lapIndex2 = -1;
    /**
     * Positions of side 1. entries1, brakeList1, accelList1, angleList1 and headingList1 are
     * filled in the same loop, so one index selects the same sample in each.
     */
    public final List<LatLng> latLngs1 = new ArrayList<>();
    public final List<LatLng> latLngs2 = new ArrayList<>();
    /**
     * Not final because the loaders replace it with the output of AngleWinters.setAngle4.
     */
    public List<Float> headingList1 = new ArrayList<>();
    public List<Float> headingList2 = new ArrayList<>();
    public boolean isPlayingState = false;
    public boolean isMapLoaded = false;
    public boolean isFirstLoad = true;
    /**
     * Chooses acceleration colouring over speed colouring of polylines; initMap sets it false and
     * judgeMapUpdate syncs it with model.isShowAcc().
     */
    public boolean isAccOn = true;
    public float polylineAlpha = 1f;
    /**
     * Mirrors model.isShowSpeedRange(); judgeMapUpdate turns marker alpha to 1 when on and 0 when
     * off.
     */
    public boolean isSpeedRangeOn = true;
    /**
     * Degrees added to the live camera bearing in setPosition and set3bModel.
     */
    public int bearingOffset = 0;
    /**
     * Tilt applied when tiltEnabled is on; tilt drops to 0 when it is off.
     */
    public int maxTilt = 65;
    public int tilt = 65;
    /**
     * When true the camera bearing and rotation stay 0 (north-up) and the 3D models turn by their
     * heading instead.
     */
    public boolean isRotationReversed = false;
    /**
     * Results of judgeUpdate: isLapChanged when side 1 needs reloading, isDataChanged when the
     * comparison side does.
     */
    public boolean isLapChanged = true;
    public boolean isDataChanged = false;
    public boolean isJudgeStarted = false;
    /**
     * False until setData has drawn side 1; startPlayCommand and sendLoadCompleteEvent wait for
     * it.
     */
    public boolean isData1Loaded = false;
    /**
     * Starts true because no comparison lap is pending at first; judgeUpdate lowers it only when a
     * new comparison must load.
     */
    public boolean isData2Loaded = true;
    public boolean isVideoReady1 = false;
    public boolean isVideoReady2 = false;
    /**
     * Set only after the first-point setup in runPreStartStatus completes, 500 ms after its camera
     * animation finishes.
     */
    public boolean isPlayReady = false;
    /**
     * Set by endRun so that the next start animates the camera back to the first sample before
     * ticking resumes.
     */
    public boolean isCameraStart = false;
    /**
     * Milliseconds subtracted from the video position before mapping it to a sample index; results
     * below 0 clamp to 0.
     */
    public long seekBaseTime = 0;
    /**
     * Shared by both 3D viewers. onStart lowers isMapLoaded so startPlayCommand refuses to run
     * while a model loads.
     */
    public ModelViewer.ModelLoadListener map3DListener = new ModelViewer.ModelLoadListener() {
        @Override
        public void onLoadComplete() {
            isMapLoaded = true;
            uiEvents.modelLoadedEvent.call();
            dismissLoading();
        }

        @Override
        public void onLoadError() {
            // An error also marks the map loaded, so the start gate is not left closed after a
            // failed model load.
            isMapLoaded = true;
            dismissLoading();
        }

        @Override
        public void onStart() {
            isMapLoaded = false;
        }
    };
    /**
     * Commands bound to the view; the constructor assigns all of them before any binding can
     * invoke them.
     */
    public BindingCommand playPauseCommand;
    public BindingCommand rotationLockCommand;
    public BindingCommand playingToggleCommand;
    public BindingCommand selectLapCommand;
    public BindingCommand mapSettingCommand;
    public BindingCommand overlayToggleCommand;
    public BindingCommand videoToggleCommand;
    public BindingCommand playSpeedCommand;
    public BindingCommand refreshCommand;
    public BindingCommand startPlayCommand;
    public BindingCommand toggleSpeedCommand;
    /**
     * Index before the latest tick; setPosition compares it with playIndex1 to decide whether to
     * nudge the bearing.
     */
    public int lastPlayIndex = 0;
    public int playIndex1 = 0;
    public int playIndex2 = 0;
    /**
     * Sample count of side 1 captured on the first tick; 0 means it is read again from latLngs1.
     */
    public int totalPoints = 0;
    /**
     * Created with the looper of the thread constructing the view model; playRunnable and delayed
     * setup steps run on it.
     */
    public Handler handler = new Handler();
    public Runnable playRunnable;
    public boolean isDataInfoLoaded = false;
    public boolean isRankLoaded = false;

    public ScorePlayViewModel(Application application, LapDataManager model) {
        super(application, model);
        // Toggles between heading-up and north-up display. While paused no tick will redraw, so
        // setPosition is called directly.
        playPauseCommand = new BindingCommand(() -> {
            isRotationReversed = !isRotationReversed;
            if (!isPlayingState) {
                setPosition();
            }
        });
        // Switches tilt between maxTilt and 0 and redraws at once when paused.
        rotationLockCommand = new BindingCommand(() -> {
            tiltEnabled.set(!tiltEnabled.get());
            tilt = tiltEnabled.get() ? maxTilt : 0;
            if (!isPlayingState) {
                setPosition();
            }
        });
        // Flips 3D mode and tells the view through viewSwitchEvent.
        playingToggleCommand = new BindingCommand(() -> {
            boolean is3D = !is3DMode.get();
            is3DMode.set(is3D);
            uiEvents.viewSwitchEvent.setValue(is3D);
        });
        // Does nothing until side 1 has laps. The current indexes, and the last select type if
        // any, are passed to the selection screen.
        selectLapCommand = new BindingCommand(() -> {
            if (!hasLap1) {
                return;
            }
            if (selectedLapInfo != null) {
                Router.getInstance().build("/score/SelectLap")
                        .withInt("index1", lapIndex1)
                        .withInt("index2", lapIndex2)
                        .withInt("selectType", selectedLapInfo.selectType)
                        .navigation();
            } else {
                Router.getInstance().build("/score/SelectLap")
                        .withInt("index1", lapIndex1)
                        .withInt("index2", lapIndex2)
                        .navigation();
            }
            // Disposes any pending listener from either command before replacing it, so only one
            // result handler is active.
            if (subscription != null) {
                DisposableManager.remove(subscription);
                subscription.dispose();
            }
            // The first SelectLapInfo posted is applied by judgeUpdate and the listener is removed
            // from DisposableManager; the field keeps it until the next command replaces it.
            subscription = RxBus.getDefault().toObservable(SelectLapInfo.class)
                    .subscribe(lapInfo -> {
                        selectedLapInfo = lapInfo;
                        judgeUpdate(lapInfo);
                        DisposableManager.remove(subscription);
                    });
            DisposableManager.add(subscription);
        });
        // Opens map settings for run-play mode with the current vehicle type; the chosen type
        // returns over RxBus as an Integer.
        mapSettingCommand = new BindingCommand(() -> {
            Router.getInstance().build("/score/MapSetting")
                    .withBoolean("isRunPlayMode", true)
                    .withInt("vehicleType", vehicleType)
                    .navigation();
            if (subscription != null) {
                DisposableManager.remove(subscription);
                subscription.dispose();
            }
            // Uses the shared subscription slot; judgeMapUpdate applies the returned type and the
            // model's display switches.
            subscription = RxBus.getDefault().toObservable(Integer.class)
                    .subscribe(type -> {
                        judgeMapUpdate(type);
                        DisposableManager.remove(subscription);
                    });
            DisposableManager.add(subscription);
        });
        overlayToggleCommand = new BindingCommand(() -> {
            showOverlay.set(!showOverlay.get());
            updateVideoShowOverlay();
        });
        videoToggleCommand = new BindingCommand(() -> {
            showVideo.set(!showVideo.get());
        });
        // Cycles 0 to 2, 1 to 0 and 2 to 1; any other value is left unchanged but the event still
        // fires.
        playSpeedCommand = new BindingCommand(() -> {
            switch (displayMode.get()) {
                case 0:
                    displayMode.set(2);
                    break;
                case 1:
                    displayMode.set(0);
                    break;
                case 2:
                    displayMode.set(1);
                    break;
            }
            uiEvents.displayModeEvent.call();
            updateVideoShowOverlay();
        });
        // Raises playStateEvent without a value so observers refresh.
        refreshCommand = new BindingCommand(() -> {
            uiEvents.playStateEvent.call();
        });
        // Starting needs a finished first-point setup, a loaded 3D model, both sides' data and,
        // for each side with video, a ready player; otherwise the tap is ignored.
        startPlayCommand = new BindingCommand(() -> {
            if (!isPlayReady || !isMapLoaded || !isData1Loaded || !isData2Loaded) return;
            if (hasVideo1.get() && !isVideoReady1) {
                return;
            }
            if (hasVideo2.get() && !isVideoReady2) {
                return;
            }
            // The tap toggles state before branching, and map gestures are enabled only while
            // paused.
            isPlayingState = !isPlayingState;
            uiEvents.playStateEvent.setValue(isPlayingState);
            LapMapHelper.setMapSettings(map, !isPlayingState);
            LogUtil.i("isPlay:" + isPlayingState + "," + playIndex1);

            if (isPlayingState) {
                // A start from the first sample clears totalPoints and sets padding of 60 dp top,
                // 20 dp right and 10 dp bottom; a resume mid-lap posts the next tick right away.
                if (playIndex1 == 0) {
                    totalPoints = 0;
                    int padding = DensityUtils.dp2px(20f);
                    map.setMapPadding(0, DensityUtils.dp2px(60f), padding, padding / 2);
                } else {
                    handler.postDelayed(playRunnable, frameDelay);
                    uiEvents.playingEvent.setValue(isPlayingState);
                    return;
                }
                // The first heading orients the start; curve markers are hidden during play and
                // shown again sample by sample in setPosition.
                if (!headingList1.isEmpty()) {
                    float bearing1 = headingList1.get(0);
                    rotation.set(isRotationReversed ? 0f : -bearing1);
                    updateCurPolyline();
                    LapMapHelper.setMarkersVisible(markers1, false);

                    float bearing2 = 0;
                    if (isCompare.get()) {
                        // Requires side-2 headings to be non-empty whenever isCompare is set.
                        bearing2 = headingList2.get(0);
                        updateCurPolyline2();
                        LapMapHelper.setMarkersVisible(markers2, false);
                    }

                    // After endRun the camera flies back to the first sample over one second.
                    // Finish and cancel both continue playback, so an interrupted animation still
                    // starts the tick loop.
                    if (isCameraStart) {
                        isCameraStart = false;
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(latLngs1.get(0))
                                .zoom(zoom1)
                                .bearing(isRotationReversed ? 0 : bearing1)
                                .tilt(tilt)
                                .build();
                        float finalBearing = bearing2;
                        map.animateCamera(cameraPosition, 1000, new MyMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                                LogUtil.i("pauseOnClick:animateCamera:onFinish");
                                loadPlayStatusFinish(bearing1, finalBearing, false);
                            }

                            @Override
                            public void onCancel() {
                                LogUtil.i("pauseOnClick:animateCamera:onCancel");
                                loadPlayStatusFinish(bearing1, finalBearing, false);
                            }
                        });
                    } else {
                        loadPlayStatusFinish(bearing1, bearing2, false);
                    }
                }
            } else {
                // Pausing removes queued ticks so playRunnable stops advancing.
                handler.removeCallbacks(playRunnable);
                uiEvents.playingEvent.setValue(isPlayingState);
            }
        });
        toggleSpeedCommand = new BindingCommand(() -> {
            if (roadbedHidden.get()) {
                roadbedHidden.set(false);
                if (roadbed != null)
                    roadbed.show();
            } else {
                roadbedHidden.set(true);
                if (roadbed != null)
                    roadbed.hide();
            }
        });
        // One playback tick: advance, derive the comparison index, schedule the next tick and
        // redraw, or end at the last sample.
        playRunnable = new Runnable() {
            @Override
            public void run() {
                // A side-1 lap of 600 samples sets totalPoints to 600, and ticking continues while
                // playIndex1 is below 599.
                if (totalPoints == 0) {
                    totalPoints = latLngs1.size();
                }
                if (playIndex1 < totalPoints - 1) {
                    lastPlayIndex = playIndex1;
                    // With video the index follows the player clock through timeToIndex, so it may
                    // jump or stay; without video it advances one sample per tick.
                    if (hasVideo1.get()) {
                        // 有视频时按视频播放进度定位
                        playIndex1 = LapMapHelper.timeToIndex(entries1,
                                Math.max(0L, multiSampleVideo.getCurrentPositionWhenPlaying() - seekBaseTime));
                    } else {
                        playIndex1++;
                    }
                    if (isCompare.get()) {
                        // Scales the index by the rate ratio and clamps to the last side-2 sample;
                        // at playIndex1 50 with frequency2 25 and frequency1 20, the integer
                        // result is 62.
                        playIndex2 = Math.min(playIndex1 * frequency2 / frequency1, latLngs2.size() - 1);
                    }
                    if (isPlayingState) {
                        // The delay is shortened by integer arithmetic: a frameDelay of 50 gives
                        // 50 - 50/10/2 = 48 ms. Nothing is scheduled once paused.
                        handler.postDelayed(this, frameDelay - frameDelay / 10 / 2);
                        setPosition();
                    }
                    return;
                }
                // At the last sample endRun resets indexes and camera, the view is told, and any
                // queued tick is removed.
                endRun();
                uiEvents.playEndEvent.call();
                handler.removeCallbacks(playRunnable);
            }
        };
    }

    /**
     * Removes side-1 map objects and empties every side-1 list; the loaders append, so this must
     * run before side 1 is loaded again.
     */
    private void clearData() {
        if (curPolyline != null) {
            curPolyline.remove();
            curPolyline = null;
        }
        speedColors1.clear();
        accColors1.clear();
        for (MapPolyline polyline : polylines1) {
            polyline.remove();
        }
        polylines1.clear();
        LapMapHelper.removeMarkers(markers1);
        latLngs1.clear();
        headingList1.clear();
        entries1.clear();
        brakeList1.clear();
        accelList1.clear();
        angleList1.clear();
    }

    /**
     * Side-2 counterpart of clearData; judgeUpdate calls it on every accepted selection before any
     * comparison is loaded.
     */
    private void clearData2() {
        if (curPolyline2 != null) {
            curPolyline2.remove();
            curPolyline2 = null;
        }
        speedColors2.clear();
        accColors2.clear();
        for (MapPolyline polyline : polylines2) {
            polyline.remove();
        }
        polylines2.clear();
        LapMapHelper.removeMarkers(markers2);
        latLngs2.clear();
        headingList2.clear();
        entries2.clear();
        brakeList2.clear();
        accelList2.clear();
        angleList2.clear();
    }

    /**
     * Returns to the paused 2D state: gestures on, 3D overlay off, flat markers shown, and each
     * polyline drawn to its last sample.
     */
    private void endStatus() {
        isPlayingState = false;
        uiEvents.playStateEvent.setValue(false);
        LapMapHelper.setMapSettings(map, true);
        if (show3D.get()) {
            show3D.set(false);
            LogUtil.i("marker3d:false");
            marker.setVisible(true);
            if (speedMarker != null) {
                speedMarker.setVisible(true);
            }
            if (maskOverlay != null) {
                maskOverlay.setVisible(false);
            }
        }
        updateCurPolyline(latLngs1.size() - 1);
        if (isCompare.get()) {
            updateCurPolyline2(latLngs2.size() - 1);
        }
    }

    /**
     * Fills the header from the session; lap figures are used when a lap detail exists, otherwise
     * whole-session totals, which also seed the speed bounds.
     */
    private void initUI() {
        if (groupDetails1 != null) {
            trackTitle.set(groupDetails1.trackTitle);
            // Temperature and weather icon are shown only when both weather text and temperature
            // exist; an icon id of 0 or less leaves the previous icon.
            if (!TextUtils.isEmpty(groupDetails1.weatherInfo) && groupDetails1.temperature != null) {
                temperatureText.set(Utils.formatTemp(groupDetails1.temperature));
                int iconResId = Utils.getWeatherIcon(getApplication(), groupDetails1.weatherIcon);
                if (iconResId > 0) {
                    weatherIcon.set(iconResId);
                }
            }
        }

        if (curLapDetail1 != null) {
            LogUtil.i("detailsDb.distance12:" + groupDetails1.distance);
            String[] k = new String[2];
            Utils.formatDis(curLapDetail1.distance, k);
            distanceValue.set(k[0]);
            distanceUnit.set(k[1]);
            maxSpeedText.set(Utils.formatSpeedNoUnit(curLapDetail1.maxSpeed));
            useTime.set(FormatUtil.formatMilFormS(curLapDetail1.useTime));
            maxSpeed1 = curLapDetail1.maxSpeed;
            minSpeed1 = curLapDetail1.minSpeed;
        } else {
            String[] k = new String[2];
            Utils.formatDis(groupDetails1.distance, k);
            distanceValue.set(k[0]);
            distanceUnit.set(k[1]);
            maxSpeedText.set(Utils.formatSpeedNoUnit(groupDetails1.maxSpeed));
            // The session time is used only when present, divided by 1000 before formatting.
            if (groupDetails1.time != null)
                useTime.set(FormatUtil.formatMilFormS(0, groupDetails1.time / 1000));
            maxSpeed1 = groupDetails1.maxSpeed;
            minSpeed1 = groupDetails1.minSpeed;
        }

        lapTime1.set(useTime.get());

        // Shown lap numbers are one-based, so index 0 displays as 1.
        lapText1.set(lapIndex1 + 1 + "");
    }

    /**
     * Loads side-2 speed bounds and lap time, then compares lap times. With side 2 at 63.40 and
     * side 1 at 62.10 the difference 1.30 is positive, so it gets a plus sign and the slow badge;
     * zero or negative gets the fast badge.
     */
    private void initUI2() {
        if (curLapDetail2 != null) {
            maxSpeed2 = curLapDetail2.maxSpeed;
            minSpeed2 = curLapDetail2.minSpeed;
            lapTime2.set(FormatUtil.formatMilFormS(curLapDetail2.useTime));
        } else {
            maxSpeed2 = groupDetails2.maxSpeed;
            minSpeed2 = groupDetails2.minSpeed;
            if (groupDetails2.time != null)
                lapTime2.set(FormatUtil.formatMilFormS(0, groupDetails2.time / 1000));
        }
        lapText2.set(lapIndex2 + 1 + "");
        double difTime = curLapDetail2.useTime - curLapDetail1.useTime;
        if (difTime > 0) {
            timeDiff.set("+" + StrUtils.format(2, difTime));
            timeDiffBg.set(R.mipmap.score_bg_time_slow);
            return;
        }
        timeDiffBg.set(R.mipmap.score_bg_time_fast);
        timeDiff.set(StrUtils.format(2, difTime));
    }

    /**
     * Decides what a lap choice changes. Example: at lapIndex1 2 with no comparison, choosing type
     * 1 with both indexes 2 is a single view without a second lap, so nothing happens. Choosing
     * the same while lapIndex2 is 4 marks data changed, drops comparison and completes without
     * loading.
     */
    private void judgeUpdate(SelectLapInfo lapInfo) {
        isLapChanged = lapIndex1 != lapInfo.mIndex1;
        boolean isSingle = lapInfo.selectType == 1 && lapInfo.mIndex1 == lapInfo.mIndex2;
        boolean isSingleWithoutSecond = isSingle && lapIndex2 == -1;
        isDataChanged = (lapInfo.selectType != 1 || lapInfo.mIndex2 != lapIndex2 || lastSelectType != lapInfo.selectType)
                && !isSingleWithoutSecond;

        LogUtil.i("judgeUpdate:lapInfo[selectType:" + lapInfo.selectType
                + ",mIndex1:" + lapInfo.mIndex1 + ",mIndex2:" + lapInfo.mIndex2 + "]"
                + ",isChanged1:" + isLapChanged + ",isChanged2:" + isDataChanged + ",isSingle:" + isSingle);

        if (!isLapChanged && !isDataChanged) {
            return;
        }
        LogUtil.i("judgeUpdate:true");
        lastSelectType = lapInfo.selectType;
        isJudgeStarted = true;
        isCompare.set(!isSingle);
        // Each flag is lowered only for the side that must reload, so sendLoadCompleteEvent waits
        // for exactly those loads.
        isData1Loaded = !isLapChanged;
        isData2Loaded = !isDataChanged || isSingle;
        if (isLapChanged) {
            lapIndex1 = lapInfo.mIndex1;
            // Side 1 is cleared and reloaded 500 ms later on the main thread; lapIndex1 is updated
            // first so the delayed load reads the new lap.
            addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        clearData();
                        requestData(lapIndex1);
                    }));
        }
        // Comparison data is always discarded; lapIndex2 returns to -1 and is set again only for a
        // type-1 comparison.
        clearData2();
        isLeaderboardLap = lapInfo.selectType == 3;
        compareIcon.set(isLeaderboardLap ? lapInfo.userIcon : userIcon.get());
        lapIndex2 = -1;
        lapText2.set("");

        // Type 1 compares another lap of this session, type 2 a stored history score, type 3 a
        // leaderboard entry.
        if (isDataChanged && !isSingle) {
            if (lapInfo.selectType == 1) {
                lapIndex2 = lapInfo.mIndex2;
                requestData2(lapIndex2);
            } else if (lapInfo.selectType == 2) {
                requestHistoryData(lapInfo);
            } else if (lapInfo.selectType == 3) {
                requestLeaderboardData(lapInfo);
            }
        } else {
            sendLoadCompleteEvent();
        }
        updateZoom();
        // A comparison tints the side-1 model translucent; a single view removes the tint and
        // parks the side-2 marker at 0,0.
        if (!isSingle) {
            map3DController1.update3DShow(vehicleType,
                    ResourcesUtil.getColor(getApplication(), R.color.score_ori_color_translucent));
            return;
        }
        map3DController1.update3DShow(vehicleType, null);
        marker3D2.setPosition(new LatLng(0, 0));
    }

    /**
     * Finishes starting: redraws polylines and aims the 3D models. Mid-start it posts the first
     * tick; for the first-point setup it instead waits 500 ms, positions everything and opens the
     * start gate.
     */
    private void loadPlayStatusFinish(float bearing, float bearing2, boolean isFirstPoint) {
        updateCurPolyline();
        map3DController1.setLookAt(isRotationReversed ? -bearing : 0, tilt, angleList1.get(playIndex1), zoom1, metersPerPoint, zoom2, isCompare.get());
        if (isCompare.get()) {
            updateCurPolyline2();
            map3DController2.setLookAt(isRotationReversed ? -bearing2 : 0, tilt, angleList2.get(playIndex2), zoom1, metersPerPoint, zoom2, isCompare.get());
        }
        playStatus();
        if (!isFirstPoint) {
            handler.postDelayed(playRunnable, frameDelay);
            uiEvents.playingEvent.setValue(isPlayingState);
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPosition();
                isPlayReady = true;
            }
        }, 500);
    }

    /**
     * 设置播放状态，显示3D覆盖物，隐藏maker
     */
    private void playStatus() {
        // The show3D check makes this act only on the switch into 3D, so calling it every seek is
        // cheap.
        if (!show3D.get()) {
            show3D.set(true);
            LogUtil.i("marker3d:true");
            marker.setVisible(false);
            if (speedMarker != null) {
                speedMarker.setVisible(false);
            }
            if (maskOverlay != null) {
                maskOverlay.setVisible(true);
            }
        }
    }

    /**
     * Synchronized because both sides' loaders call it. The event carries the first side-1
     * position, so latLngs1 must be non-empty once both flags are set.
     */
    private synchronized void sendLoadCompleteEvent() {
        if (isData1Loaded && isData2Loaded) {
            LogUtil.i("judgeUpdate:sendLoadCompleteEvent");
            uiEvents.loadCompleteEvent.setValue(latLngs1.get(0));
        }
    }

    /**
     * Runs 500 ms later on the main thread; nothing is drawn and isData1Loaded stays false when no
     * positions were loaded.
     */
    private void setData() {
        addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (latLngs1 != null && !latLngs1.isEmpty()) {
                        LogUtil.i("latLngs:" + latLngs1.get(0).toString());
                        speedText1.set(Utils.formatSpeedNoUnit(entries1.get(0).getY()));
                        angleText.set(StrUtils.format(0, angleList1.get(0)) + "\u00b0");
                        if (Utils.isMile()) {
                            maxSpeed1 /= 1.609344f;
                            minSpeed1 /= 1.609344f;
                        }

                        // Example: 600 samples at 20 Hz give 30 segments of 20 points with split
                        // step 1; 1234 samples give 61 segments of 21 points with step
                        // polylineSplit1.
                        int numPerLap = entries1.size();
                        segmentCount1 = numPerLap / frequency1;
                        splitStep1 = numPerLap < 1000 ? 1 : polylineSplit1;
                        pointsPerSegment1 = (numPerLap % frequency1) <= 10 ? frequency1 : frequency1 + 1;
                        // The first callback adds the current polyline to the map and keeps it in
                        // curPolyline; the second places the location marker and mask at the first
                        // sample.
                        LapMapHelper.initCurPolylinesAndMarkers(getApplication(), map, markers1, polylineAlpha,
                                hasLap1, maxSpeed1, minSpeed1, polylineSplit1, distance1, frequency1, isRankMode,
                                groupDetails1, entries1, latLngs1, accelList1, speedColors1, accColors1, polylines1,
                                segmentCount1, splitStep1, pointsPerSegment1, isAccOn, false, options -> {
                                    curPolyline = map.addPolyline(options);
                                    return curPolyline;
                                }, () -> {
                                    setCurMarker(latLngs1.get(0));
                                    setMaskOverlay(latLngs1.get(0));
                                    return null;
                                });
                    }

                    if (latLngs1 != null && !latLngs1.isEmpty()) {
                        isData1Loaded = true;
                        sendLoadCompleteEvent();
                    }
                }));
    }

    /**
     * Side-2 counterpart of setData. It passes isLeaderboardLap in the rank-mode slot and places
     * no marker or mask, since only side 1 has them.
     */
    private void setData2() {
        addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (latLngs2 != null && !latLngs2.isEmpty()) {
                        LogUtil.i("latLngs2:" + latLngs2.get(0).toString());
                        speedText2.set(Utils.formatSpeedNoUnit(entries2.get(0).getY()));
                        if (Utils.isMile()) {
                            maxSpeed2 /= 1.609344f;
                            minSpeed2 /= 1.609344f;
                        }
                        int numPerLap2 = entries2.size();
                        segmentCount2 = numPerLap2 / frequency2;
                        splitStep2 = numPerLap2 < 1000 ? 1 : polylineSplit2;
                        pointsPerSegment2 = (numPerLap2 % frequency2) <= 10 ? frequency2 : frequency2 + 1;
                        LapMapHelper.initCurPolylinesAndMarkers(getApplication(), map, markers2, polylineAlpha,
                                hasLap2, maxSpeed2, minSpeed2, polylineSplit2, distance2, frequency2, isLeaderboardLap,
                                groupDetails2, entries2, latLngs2, accelList2, speedColors2, accColors2, polylines2,
                                segmentCount2, splitStep2, pointsPerSegment2, isAccOn, true, options -> {
                                    curPolyline2 = map.addPolyline(options);
                                    return curPolyline2;
                                }, () -> {
                                    return null;
                                });
                    }

                    if (latLngs2 != null && !latLngs2.isEmpty()) {
                        isData2Loaded = true;
                        sendLoadCompleteEvent();
                    }
                }));
    }

    /**
     * 播放时改变覆盖物的位置
     */
    private void setPosition() {
        // At the first sample the camera takes the heading; afterwards it keeps the live camera
        // bearing plus bearingOffset, plus 0.2 degrees whenever the index moved.
        float angle1;
        if (playIndex1 == 0 && !headingList1.isEmpty()) {
            angle1 = headingList1.get(playIndex1);
        } else {
            angle1 = map.getCameraPosition().bearing + bearingOffset + ((playIndex1 != lastPlayIndex) ? 0.2f : 0);
        }
        // Camera, rotation, model and polyline update only while the index is inside the heading
        // list.
        if (playIndex1 < headingList1.size()) {
            CameraPosition cameraPosition1 = new CameraPosition.Builder()
                    .target(latLngs1.get(playIndex1))
                    .zoom(zoom2)
                    .bearing(isRotationReversed ? 0 : angle1)
                    .tilt(tilt)
                    .build();
            map.moveCamera(cameraPosition1);
            rotation.set(isRotationReversed ? 0 : -headingList1.get(playIndex1));
            // The model turns by the camera bearing minus the heading, or by minus the heading
            // when north-up; a bearing of 90 and heading of 80 give 10.
            map3DController1.setLookAt(isRotationReversed ? -headingList1.get(playIndex1) : angle1 - headingList1.get(playIndex1), tilt, angleList1.get(playIndex1), zoom1, metersPerPoint, zoom2, isCompare.get());
            updateCurPolyline();
        }
        if (playIndex1 < entries1.size()) {
            if (hasVideo1.get()) {
                speedText1.set(Utils.formatSpeedNoUnit(entries1.get(playIndex1).getY(), false));
            } else {
                speedText1.set(Utils.formatSpeedNoUnit(entries1.get(playIndex1).getY(), false));
            }
            angleText.set(StrUtils.format(0, angleList1.get(playIndex1)) + "\u00b0");
            // A positive brake value shows the brake indicator for this frame; zero or less hides
            // it.
            float brake = brakeList1.get(playIndex1);
            if (brake > 0) {
                uiEvents.brakeEvent1.setValue(true);
            } else {
                uiEvents.brakeEvent1.setValue(false);
            }
            // Progress is reported one-based, so the first sample gives 1.
            uiEvents.progressEvent.setValue(playIndex1 + 1);
        }
        LapMapHelper.setMarkersVisible(markers1, playIndex1, true);

        if (isCompare.get()) {
            if (playIndex2 < headingList2.size()) {
                // Side 2 shares the side-1 camera, so its model angle is measured from angle1
                // rather than from its own camera.
                map3DController2.setLookAt(isRotationReversed ? -headingList2.get(playIndex2) : angle1 - headingList2.get(playIndex2), tilt, angleList2.get(playIndex2), zoom1, metersPerPoint, zoom2, isCompare.get());
                updateCurPolyline2();
            }
            if (playIndex2 < entries2.size()) {
                if (hasVideo2.get()) {
                    // With side-2 video the speed comes from the video view's meter instead of the
                    // sample.
                    speedText2.set("" + videoDetailView.getMeterSpeed());
                } else {
                    speedText2.set(Utils.formatSpeedNoUnit(entries2.get(playIndex2).getY()));
                }
                float brake = brakeList2.get(playIndex2);
                if (brake > 0) {
                    uiEvents.brakeEvent2.setValue(true);
                } else {
                    uiEvents.brakeEvent2.setValue(false);
                }
            }
            LapMapHelper.setMarkersVisible(markers2, playIndex2, true);
        }

        curSetPosition();
    }

    /**
     * 更新当前位置标记
     */
    public void curSetPosition() {
        // Moves the 3D markers and the flat marker to the current samples; setCurMarker must
        // already have created the flat marker.
        if (isCompare.get() && playIndex2 < latLngs2.size() && marker3D2 != null) {
            LogUtil.i("marker3d2:" + playIndex2 + "," + latLngs2.get(playIndex2));
            marker3D2.setPosition(latLngs2.get(playIndex2));
        }
        if (playIndex1 < latLngs1.size()) {
            marker.setPosition(latLngs1.get(playIndex1));

            if (marker3D1 != null) {
                LogUtil.i("marker3d:" + playIndex1 + "," + latLngs1.get(playIndex1));
                marker3D1.setPosition(latLngs1.get(playIndex1));
            }
        }
    }

    /**
     * Rewinds to the first sample, restores tilt, redraws in the paused 2D state and animates to
     * the lap bounds, setting rotation to 0 only when the animation finishes.
     */
    public void endRun() {
        lastPlayIndex = 0;
        playIndex1 = 0;
        playIndex2 = 0;
        isCameraStart = true;
        tilt = tiltEnabled.get() ? maxTilt : 0;
        setPosition();
        endStatus();
        if (latLngBounds != null) {
            map.animateCamera(latLngBounds, DensityUtils.dp2px(20f), 1000, new MyMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    LogUtil.i("endRun:animateCamera:onFinish");
                    rotation.set(0f);
                }

                @Override
                public void onCancel() {
                    LogUtil.i("endRun:animateCamera:onCancel");
                }
            });
        }
    }

    /**
     * Loads rank samples. A path not starting with http is parsed at once; otherwise the file is
     * downloaded to the cache, with names containing DATA_ read by getScoreDetail2 and others by
     * getScoreDetail, both bounded by rankDetail3's indexes.
     */
    public void getDataInfo(String dataInfoURL) {
        if (!dataInfoURL.startsWith("http")) {
            isDataInfoLoaded = true;
            dataInfos = DataUtils.getScoreDetail3(dataInfoURL);
            LogUtil.i("dataInfos:" + dataInfos.size());
        } else {

            boolean isDataFile = dataInfoURL.contains("DATA_");
            DownloadManager.getInstance().loadV2(dataInfoURL, isDataFile,
                    new FileDownloadCallback<ResponseBody>(FileUtils.getScoreAccCacheDir(getApplication()), URLUtil.guessFileName(dataInfoURL, null, null)) {

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                        }

                        @Override
                        public void progress(long progress, long total) {
                        }

                        @Override
                        public void onSuccess(ResponseBody response) {
                            isDataInfoLoaded = true;
                            if (isDataFile) {
                                dataInfos = DataUtils.getScoreDetail2(FileUtils.getScoreAccCacheDir(getApplication()) + "/" + URLUtil.guessFileName(dataInfoURL, null, null), rankDetail3.getStartDataIndex(), rankDetail3.getEndDataIndex());
                            } else {
                                dataInfos = DataUtils.getScoreDetail(FileUtils.getScoreAccCacheDir(getApplication()) + "/" + URLUtil.guessFileName(dataInfoURL, null, null), rankDetail3.getStartDataIndex(), rankDetail3.getEndDataIndex());
                            }
                            // Whichever of this download and the rank request finishes second
                            // starts requestDetailData, so both must be done first.
                            if (isRankLoaded) {
                                requestDetailData();
                            }
                        }
                    });
        }

        // Frequency defaults to 10 and is read from the data-info JSON only when its text contains
        // the frequence key; on a parse failure the method returns without setting it.
        if (!TextUtils.isEmpty(rankDetail3.getDataInfo())) {
            String dataInfo = rankDetail3.getDataInfo();
            TrackScorePo.DataInfoPo dataInfoPo = null;
            try {
                dataInfoPo = new Gson().fromJson(dataInfo, TrackScorePo.DataInfoPo.class);
                if (dataInfoPo == null) return;
            } catch (JsonSyntaxException e) {
                return;
            }
            int fre = 10;
            if (rankDetail3.getDataInfo().contains("frequence")) {
                fre = Utils.getFrequency(dataInfoPo.frequence);
            }
            rankDetail3.setFrequency(fre);
        }
    }

    public MapLine getEndLine() {
        return model.getEndLine();
    }

    /**
     * Adds the time of the data info at index to the chart time of seekProgress divided by 1000.
     */
    public double getSeekTime(long index, int seekProgress) {
        return model.getDataInfos().get((int) index).getTimeD() + LapMapHelper.indexToTime(entries1, seekProgress) / 1000.0F;
    }

    public MapLine getStartLine() {
        return model.getStartLine();
    }

    public String getUserIcon() {
        return model.getUserDetailsDb().icon;
    }

    /**
     * A negative index means an online ranking record, loaded by requestRankData; otherwise the
     * local lap at that index. The load runs before init3DShow, so the viewer gets the vehicle
     * type just derived.
     */
    public void init3D(ModelViewer viewer, int index) {
        this.map3DController1 = viewer;
        lapIndex1 = index;
        addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    LogUtil.i("index:" + index);
                    if (index < 0) {
                        hasLap1 = true;
                        isRankMode = true;
                        requestRankData();
                    } else {
                        isRankMode = false;
                        requestData(index);
                    }
                    LogUtil.i("vehicleType:" + vehicleType);
                    isMotorcycle.set(vehicleType == 2 || vehicleType == 3 || vehicleType == 4);
                    if (vehicleType != 2 && vehicleType != 3 && vehicleType != 4 && vehicleType != 9) {
                        viewer.init3DShow(1, map3DListener, null);
                    } else {
                        viewer.init3DShow(vehicleType, map3DListener, null);
                    }
                    updateZoom();
                }));
    }

    /**
     * Same vehicle-type mapping as init3D but with the contrast tint; this viewer loads no data
     * itself.
     */
    public void init3D2(ModelViewer viewer, int index) {
        this.map3DController2 = viewer;
        addSubscribe(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    LogUtil.i("index:" + index);
                    LogUtil.i("vehicleType:" + vehicleType);
                    if (vehicleType != 2 && vehicleType != 3 && vehicleType != 4 && vehicleType != 9) {
                        map3DController2.init3DShow(1, map3DListener,
                                ResourcesUtil.getColor(getApplication(), R.color.score_contrast_color_translucent));
                        return;
                    }
                    map3DController2.init3DShow(vehicleType, map3DListener,
                            ResourcesUtil.getColor(getApplication(), R.color.score_contrast_color_translucent));
                }));
    }

    /**
     * 设置地图相关信息
     */
    public void initMap(MyMap mapView, boolean isRoadbedShow) {
        // An exception while building road edges is ignored; roadbed then stays the new object and
        // is still shown or hidden. Colouring is reset to speed with full marker alpha.
        map = mapView;
        BothSidesEntity entity = model.getBothSidesEntity();
        if (entity != null) {
            try {
                roadbed = new MapRoadbed();
                MapUtils.setBothSides(map, getApplication(), entity, roadbed);
            } catch (Exception e) {
                // 忽略异常
            }
        }
        isSpeedRangeOn = true;
        isAccOn = false;
        polylineAlpha = 1;
        if (roadbed != null) {
            if (isRoadbedShow) {
                roadbed.show();
            } else {
                roadbed.hide();
            }
        }
    }

    /**
     * Only the second view is kept; the first is unused here.
     */
    public void initVideoView(VideoDetailView videoView1, VideoDetailView videoView2) {
        this.videoDetailView = videoView2;
    }

    /**
     * Applies settings: a new vehicle type reloads both models and dip-angle display for types
     * above 1, an acceleration switch recolours polylines, and a speed-range switch sets marker
     * alpha. Finally redraws at the current index.
     */
    public void judgeMapUpdate(int type) {
        boolean showAcc = model.isShowAcc();
        if (type != vehicleType) {
            if (isCompare.get()) {
                map3DController1.update3DShow(type,
                        ResourcesUtil.getColor(getApplication(), R.color.score_ori_color_translucent));
            } else {
                map3DController1.update3DShow(type, null);
            }
            map3DController2.update3DShow(type,
                    ResourcesUtil.getColor(getApplication(), R.color.score_contrast_color_translucent));
            vehicleType = type;
            // Both video view models must be set before a type change arrives.
            videoViewModel1.get().showDipAngle.set(vehicleType > 1);
            videoViewModel2.get().showDipAngle.set(vehicleType > 1);
            updateZoom();
        }
        if (isAccOn != showAcc) {
            isAccOn = showAcc;
            LapMapHelper.updateCurPolylinesColor(polylines1, showAcc, accColors1, speedColors1);
            updateCurPolyline();
            if (isCompare.get()) {
                LapMapHelper.updateCurPolylinesColor(polylines2, isAccOn, accColors2, speedColors2);
                updateCurPolyline2();
            }
        }
        boolean showSpeedRange = model.isShowSpeedRange();
        if (isSpeedRangeOn != showSpeedRange) {
            isSpeedRangeOn = showSpeedRange;
            polylineAlpha = showSpeedRange ? 1f : 0f;
            LapMapHelper.setMarkersAlpha(markers1, polylineAlpha);
            if (isCompare.get()) {
                LapMapHelper.setMarkersAlpha(markers2, polylineAlpha);
            }
        }
        setChartProgress(playIndex1);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        speedUnit.set(Utils.getSpeedUnit());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every queued tick and delayed setup step so none run after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Queued ticks are dropped; when playing with a loaded model, startPlayCommand is run
            // to flip the state to paused and notify the view.
            handler.removeCallbacks(playRunnable);
        }
        if (isMapLoaded && isPlayingState) {
            startPlayCommand.execute();
        }
    }

    /**
     * Loads side 1 from local storage. User and session fields are read on the calling thread,
     * then samples are prepared on an I/O thread and drawn through initUI and setData on the main
     * thread.
     */
    public void requestData(int position) {
        UserDetailsDb userDetails = model.getUserDetailsDb();
        // A missing user or id -1 shows the guest name and leaves icon and address unchanged.
        if (userDetails == null || userDetails.id == -1) {
            userName.set(ResourcesUtil.getString(getApplication(), R.string.guest));
        } else {
            userName.set(userDetails.name);
            userIcon.set(ImageScale.scaleHead(userDetails.icon));
            userAddress.set(userDetails.getAddDicV2());
        }

        groupDetails1 = model.getGroupDetailsDb();
        if (groupDetails1 == null) return;
        vehicleType = Utils.judgeCarType(groupDetails1.brandName);
        if (groupDetails1.carId > 0)
            garage.set(groupDetails1.getGarage());

        hasLap1 = false;
        // Lap details exist only for non-record tracks; otherwise curLapDetail1 keeps its previous
        // value.
        if (!Utils.isRecordTrack(groupDetails1.trackId)) {
            curLapDetail1 = model.getCurLapDetail(position);
            hasLap1 = groupDetails1.lapNum > 0;
        }

        addSubscribe(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        List<DataInfoEntity> list;
                        double allDistance;
                        if (TextUtils.isEmpty(groupDetails1.videoId) && !TextUtils.isEmpty(groupDetails1.goProVideoId)) {
                            video1 = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails1.goProVideoId);
                        }

                        if (curLapDetail1 != null) {
                            list = model.getCurLapDataInfos(curLapDetail1);
                            allDistance = curLapDetail1.distance;
                        } else {
                            list = model.getDataInfos();
                            allDistance = groupDetails1.distance;
                        }
                        // 10 Hz data is resampled to 20 Hz; at 20 Hz frameDelay is 1000 / 20 = 50
                        // ms.
                        frequency1 = Utils.getFrequency(groupDetails1.frequency);
                        if (frequency1 == 10) {
                            list = ScoreUtils.convertHZData(list, 20);
                            frequency1 = 20;
                        }
                        distance1 = allDistance;
                        polylineSplit1 = MapUtils.getPolylineSplit(frequency1);
                        frameDelay = 1000 / frequency1;

                        if (list != null && list.size() > 0) {
                            double minSpeed = list.get(0).getSpeed();
                            double maxSpeed = list.get(0).getSpeed();
                            LogUtil.i("list:" + list.size() + ",distance:" + allDistance);

                            List<DataInfoEntity> dataInfos = new ArrayList<>();
                            // A zero distance falls back to the last sample's distance and is
                            // written back to the session.
                            if (allDistance == 0) {
                                allDistance = list.get(list.size() - 1).getDistance();
                                groupDetails1.distance = allDistance;
                            }

                            // Whole sessions that ScoreUtils says come from a run are used as is;
                            // all other data goes through AngleWinters.wintersData.
                            if (curLapDetail1 == null && Utils.isComeFromRun(groupDetails1.comeFromType)) {
                                dataInfos = list;
                            } else {
                                AngleWinters.wintersData(list, dataInfos, allDistance, false);
                            }
                            LogUtil.i("list:" + dataInfos.size());
                            // Sentinels of 1000 and -1000 lie outside any latitude or longitude,
                            // so the first sample always replaces them.
                            double minLat = 1000;
                            double maxLat = -1000;
                            double maxLng = -1000;
                            double minLng = 1000;
                            // Position, time, speed and brake come from the processed list while
                            // acceleration, tilt and heading are read from the source list at the
                            // same index, so the source must be at least as long.
                            for (int i = 0; i < dataInfos.size(); i++) {
                                DataInfoEntity temp = dataInfos.get(i);
                                LatLng latLng = new LatLng(temp.getLat(), temp.getLng());
                                latLngs1.add(latLng);
                                entries1.add(new Entry(temp.getTime(), temp.getSpeed()));
                                brakeList1.add(temp.getAvgBrake());
                                accelList1.add(list.get(i).getAccZ());
                                angleList1.add(-(float) (Math.atan(list.get(i).getAccY()) * 180.0 / Math.PI));
                                headingList1.add(list.get(i).getHeading());

                                maxLat = Math.max(maxLat, temp.getLat());
                                minLat = Math.min(minLat, temp.getLat());
                                maxLng = Math.max(maxLng, temp.getLng());
                                minLng = Math.min(minLng, temp.getLng());
                                minSpeed = Math.min(minSpeed, temp.getSpeed());
                                maxSpeed = Math.max(maxSpeed, temp.getSpeed());
                            }

                            if (groupDetails1.maxSpeed == 0) {
                                groupDetails1.maxSpeed = maxSpeed;
                            }

                            if (headingList1.size() > 0) {
                                // Smoothed headings are used only when AngleWinters.setAngle4
                                // returns one value per sample.
                                List<Float> thetas = AngleWinters.setAngle4(headingList1);
                                if (thetas.size() == headingList1.size()) {
                                    headingList1 = thetas;
                                }
                            }

                            // A minimum speed of -1 means unknown and is replaced by the lowest
                            // sample speed, but only for whole sessions.
                            if (curLapDetail1 == null && groupDetails1.minSpeed == -1) {
                                groupDetails1.minSpeed = minSpeed;
                            }

                            // A missing or zero session time is derived from the first and last
                            // sample times in milliseconds; 10.0 to 102.5 gives 92500.
                            if (groupDetails1.time == null || groupDetails1.time == 0) {
                                groupDetails1.time = (long) ((list.get(list.size() - 1).getTime() - list.get(0).getTime()) * 1000f);
                            }

                            if (latLngBounds == null) {
                                latLngBounds = new LatLngBounds(new LatLng(minLat, minLng),
                                        new LatLng(maxLat, maxLng));
                            }
                        }
                        // Emits even with no samples, so the header still updates; setData then
                        // draws nothing and isData1Loaded stays false.
                        e.onNext(true);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            initUI();
                            setData();
                        })
        );
    }

    /**
     * Loads a type-1 comparison lap from the same session store as side 1, using the lap at
     * position; it follows requestData's steps without computing bounds.
     */
    public void requestData2(int position) {
        groupDetails2 = model.getGroupDetailsDb();
        if (groupDetails2 == null) return;

        hasLap2 = false;
        if (!Utils.isRecordTrack(groupDetails2.trackId)) {
            curLapDetail2 = model.getCurLapDetail(position);
            hasLap2 = groupDetails2.lapNum > 0;
        }

        addSubscribe(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        List<DataInfoEntity> list;
                        double allDistance;
                        if (TextUtils.isEmpty(groupDetails2.videoId) && !TextUtils.isEmpty(groupDetails2.goProVideoId)) {
                            video2 = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails2.goProVideoId);
                        }

                        if (curLapDetail2 != null) {
                            list = model.getCurLapDataInfos(curLapDetail2);
                            allDistance = curLapDetail2.distance;
                        } else {
                            list = model.getDataInfos();
                            allDistance = groupDetails2.distance;
                        }
                        frequency2 = Utils.getFrequency(groupDetails2.frequency);
                        if (frequency2 == 10) {
                            list = ScoreUtils.convertHZData(list, 20);
                            frequency2 = 20;
                        }
                        distance2 = allDistance;
                        // The split comes from the stored frequency, not the resampled frequency2.
                        polylineSplit2 = MapUtils.getPolylineSplit(Utils.getFrequency(groupDetails2.frequency));
                        frameDelay2 = 1000 / frequency2;

                        if (list != null && !list.isEmpty()) {
                            double minSpeed = list.get(0).getSpeed();
                            double maxSpeed = list.get(0).getSpeed();
                            LogUtil.i("list:" + list.size() + ",distance:" + allDistance);

                            List<DataInfoEntity> dataInfos = new ArrayList<>();
                            if (allDistance == 0) {
                                allDistance = list.get(list.size() - 1).getDistance();
                                groupDetails2.distance = allDistance;
                            }

                            if (curLapDetail2 == null && Utils.isComeFromRun(groupDetails2.comeFromType)) {
                                dataInfos = list;
                            } else {
                                AngleWinters.wintersData2(list, dataInfos, allDistance, false);
                            }
                            LogUtil.i("list:" + dataInfos.size());
                            for (int i = 0; i < dataInfos.size(); i++) {
                                DataInfoEntity temp = dataInfos.get(i);
                                LogUtil.i("entity:" + i + "," + temp.getTimeD() + "," + temp.getLat() + "," + temp.getLng() + "," + temp.getSpeed() + "," + temp.getDistance() + "," + temp.getSmoothSpeed());
                                LatLng latLng = new LatLng(temp.getLat(), temp.getLng());
                                latLngs2.add(latLng);
                                entries2.add(new Entry(temp.getTime(), temp.getSpeed()));
                                brakeList2.add(temp.getAvgBrake());
                                accelList2.add(list.get(i).getAccZ());
                                angleList2.add(-(float) (Math.atan(list.get(i).getAccY()) * 180.0 / Math.PI));
                                headingList2.add(list.get(i).getHeading());

                                minSpeed = Math.min(minSpeed, temp.getSpeed());
                                maxSpeed = Math.max(maxSpeed, temp.getSpeed());
                            }

                            if (groupDetails2.maxSpeed == 0) {
                                groupDetails2.maxSpeed = maxSpeed;
                            }

                            if (headingList2.size() > 0) {
                                List<Float> thetas = AngleWinters.setAngle4(headingList2);
                                if (thetas.size() == headingList2.size()) {
                                    headingList2 = thetas;
                                }
                            }

                            if (curLapDetail2 == null && groupDetails2.minSpeed == -1) {
                                groupDetails2.minSpeed = minSpeed;
                            }

                            if (groupDetails2.time == null || groupDetails2.time == 0) {
                                groupDetails2.time = (long) ((list.get(list.size() - 1).getTime() - list.get(0).getTime()) * 1000f);
                            }
                        }
                        e.onNext(true);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            initUI2();
                            setData2();
                        })
        );
    }

    /**
     * Prepares rank samples off the main thread: computes brake, fills smoothed acceleration and
     * speed, finds the lap slice and map bounds, then stores detail and samples in the model.
     */
    public void requestDetailData() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                if (dataInfos != null && dataInfos.size() > 0) {
                    LogUtil.i("dataInfos:" + dataInfos.size());
                    AverageFilter.caculateBrake(dataInfos);
                    boolean isMile = Utils.isMile();
                    List<Float> accYList = new ArrayList<>();
                    List<Float> accXList = new ArrayList<>();
                    List<Float> speedList = new ArrayList<>();
                    // Fills three lists with one value per sample, indexed by i in the loop below,
                    // so they must match dataInfos in length.
                    AverageFilter.formatRankDataByHz(rankDetail3.getFrequency(), isMile, dataInfos, accXList, accYList, speedList);
                    LogUtil.i(" list.size():" + dataInfos.size());
                    // 统计每个圈索引连续出现的次数，取出现最多的圈
                    Map<Integer, Integer> map = new HashMap<>();
                    // Counts for each lap index the length of its latest run; a new run restarts
                    // at 1. Sequence 1,1,2,2,2,1 leaves 1 with 1 and 2 with 3.
                    int preIdx = -1;
                    int idx = 0;
                    for (int i1 = 0; i1 < dataInfos.size(); i1++) {
                        idx = dataInfos.get(i1).getIdx();
                        if (preIdx == idx) {
                            int count = map.get(idx) + 1;
                            map.put(idx, count);
                        } else {
                            map.put(idx, 1);
                        }

                        preIdx = idx;
                    }
                    int maxCount = 0;
                    // The lap index with the longest count wins; with the example above it is 2.
                    for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                        LogUtil.i("entry:" + entry.getValue() + "," + entry.getKey());
                        if (maxCount < entry.getValue()) {
                            maxCount = entry.getValue();
                            idx = entry.getKey();
                        }
                    }
                    LogUtil.i("key:" + idx);
                    double minLng = 1000;
                    double minLat = 1000;
                    double maxLng = -1000;
                    int end = 0;
                    int start = -1;
                    double maxLat = -1000;

                    for (int i = 0; i < dataInfos.size(); i++) {
                        DataInfoEntity dataInfoEntity = dataInfos.get(i);

                        int idx2 = dataInfoEntity.getIdx();
                        dataInfoEntity.setAccX(accXList.get(i));
                        dataInfoEntity.setAccY(accYList.get(i));
                        dataInfoEntity.setSmoothSpeed(speedList.get(i));
                        // Start is the first sample of the chosen lap and end the first later
                        // sample with another index; in 1,1,2,2,2,1 they are 2 and 5.
                        if (idx2 == idx) {
                            // 如果之前未记录过起始点，则记录起始点
                            if (start < 0) {
                                start = i;
                            }
                        } else {
                            if (start >= 0 && end == 0) {
                                end = i;
                            }
                        }

                        if (dataInfoEntity.getLat() > maxLat) {
                            maxLat = dataInfoEntity.getLat();
                        }

                        if (dataInfoEntity.getLat() < minLat) {
                            minLat = dataInfoEntity.getLat();
                        }

                        if (dataInfoEntity.getLng() > maxLng) {
                            maxLng = dataInfoEntity.getLng();
                        }

                        if (dataInfoEntity.getLng() < minLng) {
                            minLng = dataInfoEntity.getLng();
                        }
                    }

                    // When the chosen lap runs to the end, end becomes the last sample.
                    if (end == 0) {
                        end = dataInfos.size() - 1;
                    }
                    LogUtil.i("startIndex:" + start + "," + end);
                    rankDetail3.setStartDataIndex(start);
                    rankDetail3.setEndDataIndex(end);
                    LatLngBounds latLngBounds = new LatLngBounds(new LatLng(minLat, minLng),
                            new LatLng(maxLat, maxLng));
                    model.setMapBounds(latLngBounds);
                }
                e.onNext(true);
            }
        }).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the main thread: hands the prepared detail and samples to the model,
                    // then tells the view they are ready.
                    @Override
                    public void onNext(Boolean aBoolean) {
                        LogUtil.i("s:" + aBoolean);
                        model.setOnlineDetail(rankDetail3);
                        model.setOnlineDataInfos(dataInfos);
                        dismissLoading();
                        uiEvents.detailLoadedEvent.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("onComplete:");

                    }
                });
    }

    /**
     * 历史成绩、模型对比
     *
     * @param lapInfo
     */
    public void requestHistoryData(SelectLapInfo lapInfo) {
        // Loads a stored history score as side 2. The group is read by the score's group id, and a
        // video id missing from local storage is cleared so the player is not used.
        addSubscribe(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        curLapDetail2 = model.getScoreById(lapInfo.scoreId);
                        lapIndex2 = curLapDetail2.idx - 1;
                        groupDetails2 = model.getGroupDetailsDb(curLapDetail2.groupId);
                        if (!TextUtils.isEmpty(groupDetails2.videoId)
                                && LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails2.videoId) == null) {
                            groupDetails2.videoId = "";
                        }
                        if (TextUtils.isEmpty(groupDetails2.videoId) && !TextUtils.isEmpty(groupDetails2.goProVideoId)) {
                            video2 = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails2.goProVideoId);
                        }
                        String dataInfoURL = groupDetails2.dataInfoFile;
                        LogUtil.e("groupDetailsDb.dataInfoFile:" + dataInfoURL);
                        List<DataInfoEntity> scoreList;
                        // Version above 1 data is decrypted once into a cache file and read for
                        // this single lap; older data is parsed from the stored file path.
                        if (groupDetails2.version > 1) {
                            File dataFile = new File(FileUtils.getScoreDataCachePath(getApplication(), groupDetails2.groupId));
                            if (!dataFile.exists()) {
                                CryptoUtil.decryptFile(dataInfoURL, dataFile.getPath());
                            }
                            List<ScoreCircleDetailsDb> lapList = new ArrayList<>();
                            lapList.add(curLapDetail2);
                            scoreList = ScoreUtils.getScoreDetailFix(dataFile, lapList, Utils.getFrequency(groupDetails2.frequency), groupDetails2);
                        } else {
                            scoreList = DataUtils.getScoreDetail2(dataInfoURL);
                        }

                        if (groupDetails2 == null) return;
                        hasLap2 = groupDetails2.lapNum > 0;
                        List<DataInfoEntity> list;
                        double allDistance;
                        if (curLapDetail2 != null) {
                            list = model.getCurLapDataInfos(scoreList, curLapDetail2);
                            allDistance = curLapDetail2.distance;
                        } else {
                            list = model.getDataInfos();
                            allDistance = groupDetails2.distance;
                        }
                        frequency2 = Utils.getFrequency(groupDetails2.frequency);
                        if (frequency2 == 10) {
                            list = ScoreUtils.convertHZData(list, 20);
                            frequency2 = 20;
                        }
                        distance2 = allDistance;
                        frameDelay2 = 1000 / frequency2;
                        polylineSplit2 = MapUtils.getPolylineSplit(Utils.getFrequency(groupDetails2.frequency));

                        if (list != null && !list.isEmpty()) {
                            double minSpeed = list.get(0).getSpeed();
                            double maxSpeed = list.get(0).getSpeed();
                            LogUtil.i("list:" + list.size() + ",distance:" + allDistance);

                            // Acceleration and brake are computed on the lap samples before
                            // smoothing, so the lists below read them.
                            AverageFilter.caculateAccelaration(list);
                            AverageFilter.caculateBrake(frequency2, list);

                            List<DataInfoEntity> dataInfos = new ArrayList<>();
                            if (allDistance == 0) {
                                allDistance = list.get(list.size() - 1).getDistance();
                                groupDetails2.distance = allDistance;
                            }

                            if (curLapDetail2 == null && Utils.isComeFromRun(groupDetails2.comeFromType)) {
                                dataInfos = list;
                            } else {
                                AngleWinters.wintersData2(list, dataInfos, allDistance, false);
                            }
                            LogUtil.i("list:" + dataInfos.size());
                            for (int i = 0; i < dataInfos.size(); i++) {
                                DataInfoEntity temp = dataInfos.get(i);
                                LogUtil.i("entity:" + i + "," + temp.getTimeD() + "," + temp.getLat() + "," + temp.getLng() + "," + temp.getSpeed() + "," + temp.getDistance() + "," + temp.getSmoothSpeed());
                                LatLng latLng = new LatLng(temp.getLat(), temp.getLng());

                                latLngs2.add(latLng);
                                entries2.add(new Entry(temp.getTime(), temp.getSpeed()));
                                brakeList2.add(temp.getAvgBrake());
                                accelList2.add(list.get(i).getAccZ());
                                angleList2.add(-(float) (Math.atan(list.get(i).getAccY()) * 180.0 / Math.PI));
                                headingList2.add(list.get(i).getHeading());

                                minSpeed = Math.min(minSpeed, temp.getSpeed());
                                maxSpeed = Math.max(maxSpeed, temp.getSpeed());
                            }

                            if (groupDetails2.maxSpeed == 0) {
                                groupDetails2.maxSpeed = maxSpeed;
                            }

                            if (headingList2.size() > 0) {
                                List<Float> thetas = AngleWinters.setAngle4(headingList2);
                                if (thetas.size() == headingList2.size()) {
                                    headingList2 = thetas;
                                }
                            }

                            if (curLapDetail2 == null && groupDetails2.minSpeed == -1) {
                                groupDetails2.minSpeed = minSpeed;
                            }

                            if (groupDetails2.time == null || groupDetails2.time == 0) {
                                groupDetails2.time = (long) ((list.get(list.size() - 1).getTime() - list.get(0).getTime()) * 1000f);
                            }
                        }
                        e.onNext(true);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            initUI2();
                            setData2();
                        })
        );
    }

    /**
     * Loads a leaderboard entry as side 2 from the server. hasLap2 is set up front; the loaded
     * samples are drawn by setData2 after lap label and time difference are set.
     */
    public void requestLeaderboardData(SelectLapInfo lapInfo) {
        hasLap2 = true;
        addSubscribe(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        // The outer observable emits only from inside this inner onNext, when the
                        // response has a result. On an error of the inner request nothing is
                        // emitted and the comparison is dropped.
                        model.requestGroupData(String.valueOf(lapInfo.scoreId), false)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseResponse<RankDetailEntity>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure comparison is dropped and side 2 is marked
                                        // loaded, so the load-complete event can still fire for
                                        // side 1.
                                        isCompare.set(false);
                                        isData2Loaded = true;
                                        sendLoadCompleteEvent();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onNext(BaseResponse<RankDetailEntity> rankDetailBaseResponse) {
                                        RankDetailEntity detail = rankDetailBaseResponse.getResult();
                                        if (detail != null) {

                                            rankDetail2 = detail;

                                            maxSpeed2 = detail.getMaxSpeed().floatValue();
                                            minSpeed2 = detail.getMinSpeed().floatValue();
                                            // Frequency comes from the detail and, when that is
                                            // absent, from the frequence key of its data-info
                                            // JSON; it is not resampled to 20.
                                            frequency2 = Utils.getFrequency(detail.getFrequency());

                                            if (detail.getFrequency() == null && !TextUtils.isEmpty(detail.getDataInfo())
                                                    && detail.getDataInfo().contains("frequence")) {
                                                TrackScorePo.DataInfoPo dataInfoPo = new Gson().fromJson(detail.getDataInfo(), TrackScorePo.DataInfoPo.class);
                                                frequency2 = Utils.getFrequency(dataInfoPo.frequence);
                                            }
                                            polylineSplit2 = MapUtils.getPolylineSplit(Utils.getFrequency(rankDetail2.getFrequency()));
                                            frameDelay2 = 1000 / frequency2;

                                            lapInfo.rankItem.setDataInfoURL(rankDetailBaseResponse.getResult().getDataInfoURL());
                                            RankListEntity.ItemEntity rankItem = lapInfo.rankItem;
                                            LatLng pre = null;
                                            List<DataInfoEntity> list = null;
                                            // Only a local data path is parsed; a synthetic lap
                                            // record carries distance, index and time for the
                                            // labels and time difference.
                                            if (rankItem != null && !rankItem.getDataInfoURL().startsWith("http")) {
                                                LogUtil.i("item.getUseTime():" + rankItem.getUseTime());
                                                list = DataUtils.getScoreDetail3(rankItem.getDataInfoURL());
                                                ScoreCircleDetailsDb item = new ScoreCircleDetailsDb();
                                                item.distance = rankItem.getDistance();
                                                item.startDataIndex = 0L;
                                                item.idx = rankItem.getIndex();
                                                item.useTime = rankItem.getUseTime();
                                                curLapDetail2 = item;
                                                lapIndex2 = curLapDetail2.idx - 1;
                                            }

                                            double allDistance = detail.getDistance();
                                            if (list != null && !list.isEmpty()) {
                                                LogUtil.i("list:" + list.size() + ",distance:" + allDistance);
                                                int proIdx = list.get(0).getIdx();
                                                AverageFilter.caculateAccelaration(list);
                                                AverageFilter.caculateBrake(frequency2, list);
                                                List<DataInfoEntity> dataInfos = new ArrayList<>();

                                                int start = detail.getStartDataIndex();
                                                int end = detail.getEndDataIndex();
                                                LogUtil.i("start:" + start + ",end:" + end);

                                                // Saved start and end indexes are used only when end
                                                // lies between 1 and the last sample; otherwise one
                                                // lap is cut by its lap-index changes.
                                                if (end >= list.size() || end <= 0) {
                                                    // 没有有效的起止索引时，按圈索引变化截取一圈
                                                    boolean state = false;
                                                    DataInfoEntity tempInfo = null;
                                                    // The first index change starts copying, including
                                                    // the sample just before the change; the next change
                                                    // adds its sample and stops. Indexes 0,0,1,1,1,2,2
                                                    // keep samples 1 through 5.
                                                    for (DataInfoEntity dataInfoEntity : list) {
                                                        int idx = dataInfoEntity.getIdx();
                                                        LogUtil.i("proIdx:" + proIdx + ",idx:" + idx);
                                                        if (proIdx != idx) {
                                                            if (!state) {
                                                                state = true;
                                                                if (tempInfo != null) {
                                                                    dataInfos.add(tempInfo);
                                                                }
                                                            } else {
                                                                dataInfos.add(dataInfoEntity);
                                                                state = false;
                                                            }
                                                        }
                                                        if (state) {
                                                            dataInfos.add(dataInfoEntity);
                                                        }
                                                        proIdx = idx;
                                                        tempInfo = dataInfoEntity;
                                                    }
                                                } else {
                                                    // With valid bounds the slice runs from start to end
                                                    // inclusive.
                                                    for (int i = 0; i < list.size(); i++) {
                                                        DataInfoEntity temp = list.get(i);
                                                        if (i >= start && i <= end) {
                                                            dataInfos.add(temp);
                                                        }
                                                    }

                                                }

                                                List<DataInfoEntity> dataInfos2 = new ArrayList<>();
                                                AngleWinters.wintersData(dataInfos, dataInfos2, allDistance, false);
                                                LogUtil.i("outList:" + dataInfos2.size());
                                                LogUtil.i("curList:" + dataInfos.size());
                                                // The smoothed list is used only if it is at most 10
                                                // samples shorter; 500 samples smoothed to 492 keep
                                                // it, to 480 discard it.
                                                if (dataInfos2.size() >= dataInfos.size() - 10) {
                                                    dataInfos = dataInfos2;
                                                }
                                                LogUtil.i("outList:" + dataInfos.size());
                                                // With no samples nothing is emitted, so the
                                                // subscriber below does not run and side 2 stays not
                                                // loaded.
                                                if (dataInfos.isEmpty()) {
                                                    return;
                                                }
                                                for (int i = 0; i < dataInfos.size(); i++) {
                                                    DataInfoEntity temp = dataInfos.get(i);
                                                    LatLng latLng = new LatLng(temp.getLat(), temp.getLng());

                                                    latLngs2.add(latLng);
                                                    entries2.add(new Entry(temp.getTime(), temp.getSpeed()));
                                                    brakeList2.add(temp.getAvgBrake());
                                                    accelList2.add(dataInfos.get(i).getAccZ());
                                                    angleList2.add(-(float) (Math.atan(dataInfos.get(i).getAccY()) * 180.0 / Math.PI));

                                                    // Headings are the bearing between consecutive
                                                    // positions, so the first point adds none.
                                                    if (pre != null) {
                                                        float heading = (float) SphericalUtil.computeHeading(pre, latLng);
                                                        headingList2.add(heading);
                                                    }

                                                    pre = latLngs2.get(latLngs2.size() - 1);
                                                }
                                                // Adding the bearing from the last point back to the
                                                // first gives one heading per position before
                                                // smoothing.
                                                if (!headingList2.isEmpty()) {
                                                    // 补上终点到起点的方向
                                                    LatLng endLatLng = new LatLng(latLngs2.get(0).latitude, latLngs2.get(0).longitude);
                                                    float heading = (float) SphericalUtil.computeHeading(pre, endLatLng);
                                                    headingList2.add(heading);
                                                    headingList2 = AngleWinters.setAngle4(headingList2);
                                                }
                                            }

                                            e.onNext(true);
                                        }
                                    }
                                });
                    }
                }).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Runs on the main thread after samples load; uses the same
                            // time-difference rule as initUI2 before drawing side 2.
                            lapText2.set(lapIndex2 + 1 + "");
                            lapTime2.set(FormatUtil.formatMilFormS(curLapDetail2.useTime));
                            double difTime = curLapDetail2.useTime - curLapDetail1.useTime;
                            if (difTime > 0) {
                                timeDiff.set("+" + StrUtils.format(2, difTime));
                                timeDiffBg.set(R.mipmap.score_bg_time_slow);
                            } else {
                                timeDiffBg.set(R.mipmap.score_bg_time_fast);
                                timeDiff.set(StrUtils.format(2, difTime));
                            }
                            setData2();
                        })
        );
    }

    /**
     * Loads an online ranking record as side 1. Header, speed bounds, vehicle type and frequency
     * are set on the calling thread; samples are sliced and smoothed on an I/O thread, then drawn
     * by setData.
     */
    public void requestRankData() {
        RankDetailEntity detail = model.getOnLineDetail();
        if (detail == null) {
            return;
        }
        rankDetail1 = detail;
        userName.set(detail.getName());
        userIcon.set(ImageScale.scaleHead(detail.getIcon()));
        userAddress.set(Utils.getAddress(detail.getCity(), detail.getProvince(), detail.getCountry()));
        garage.set(Utils.getGarage(detail.getDecace(), detail.getBrandName(), detail.getModels()));
        trackTitle.set(detail.getTrackTitle());
        // Weather JSON supplies the temperature and the first weather entry's icon.
        if (!TextUtils.isEmpty(detail.getWeatherInfo())) {
            Gson gson = new Gson();
            WeatherEntity weatherEntity = gson.fromJson(detail.getWeatherInfo(), WeatherEntity.class);
            if (weatherEntity != null) {
                LogUtil.i("entity:" + weatherEntity.getMain().getTemp());
                weatherEntity.setTemperature(weatherEntity.getMain().getTemp());
                LogUtil.i("entity:" + weatherEntity.getDaValue());
                int iconResId = Utils.getWeatherIcon(getApplication(), weatherEntity.getWeather().get(0).getIcon());
                weatherEntity.setIcon(iconResId);
                temperatureText.set(Utils.formatTemp(weatherEntity.getMain().getTemp()));
                weatherIcon.set(iconResId);
            }
        }
        String[] k = new String[2];
        Utils.formatDis(detail.getDistance(), k);
        distanceValue.set(k[0]);
        distanceUnit.set(k[1]);
        maxSpeedText.set(Utils.formatSpeedNoUnit(detail.getMaxSpeed().floatValue()));
        useTime.set(FormatUtil.formatMilFormS(detail.getUseTime().floatValue()));
        this.maxSpeed1 = detail.getMaxSpeed().floatValue();
        this.minSpeed1 = detail.getMinSpeed().floatValue();
        vehicleType = Utils.judgeCarType(detail.getBrandName());

        frequency1 = Utils.getFrequency(detail.getFrequency());
        polylineSplit1 = MapUtils.getPolylineSplit(frequency1);
        frameDelay = 1000 / frequency1;

        addSubscribe(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        List<DataInfoEntity> list = model.getOnLineDataInfos();
                        double allDistance = detail.getDistance();
                        if (list != null && !list.isEmpty()) {
                            LogUtil.i("list:" + list.size() + ",distance:" + allDistance);
                            int proIdx = list.get(0).getIdx();
                            AverageFilter.caculateAccelaration(list);
                            AverageFilter.caculateBrake(frequency1, list);
                            List<DataInfoEntity> dataInfos = new ArrayList<>();

                            int start = detail.getStartDataIndex();
                            int end = detail.getEndDataIndex();
                            LogUtil.i("start:" + start + ",end:" + end);

                            // Same slicing as the leaderboard comparison: saved indexes when end
                            // lies inside the list, lap-index changes otherwise.
                            if (end >= list.size() || end <= 0) {
                                // 没有有效的起止索引时，按圈索引变化截取一圈
                                boolean state = false;
                                DataInfoEntity tempInfo = null;
                                for (DataInfoEntity dataInfoEntity : list) {
                                    int idx = dataInfoEntity.getIdx();
                                    LogUtil.i("proIdx:" + proIdx + ",idx:" + idx);
                                    if (proIdx != idx) {
                                        if (!state) {
                                            state = true;
                                            if (tempInfo != null) {
                                                dataInfos.add(tempInfo);
                                            }
                                        } else {
                                            dataInfos.add(dataInfoEntity);
                                            state = false;
                                        }
                                    }
                                    if (state) {
                                        dataInfos.add(dataInfoEntity);
                                    }
                                    proIdx = idx;
                                    tempInfo = dataInfoEntity;
                                }
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    DataInfoEntity temp = list.get(i);
                                    if (i >= start && i <= end) {
                                        dataInfos.add(temp);
                                    }
                                }

                            }

                            List<DataInfoEntity> dataInfos2 = new ArrayList<>();
                            AngleWinters.wintersData(dataInfos, dataInfos2, allDistance, false);
                            LogUtil.i("outList:" + dataInfos2.size());
                            LogUtil.i("curList:" + dataInfos.size());
                            // Keeps the smoothed list unless it is more than 10 samples shorter
                            // than the slice.
                            if (dataInfos2.size() < dataInfos.size() - 10) {
                                dataInfos2 = dataInfos;
                            }
                            LogUtil.i("outList:" + dataInfos2.size());
                            if (dataInfos2.isEmpty()) {
                                return;
                            }
                            double minLat = 1000;
                            double maxLng = -1000;
                            LatLng pre = null;
                            double minLng = 1000;
                            double maxLat = -1000;
                            // Positions, times, speeds and brake come from the kept list while
                            // acceleration and tilt are read from the slice at the same index.
                            for (int i = 0; i < dataInfos2.size(); i++) {
                                DataInfoEntity temp = dataInfos2.get(i);
                                LatLng latLng = new LatLng(temp.getLat(), temp.getLng());

                                latLngs1.add(latLng);

                                entries1.add(new Entry(temp.getTime(), temp.getSpeed()));
                                brakeList1.add(temp.getAvgBrake());
                                accelList1.add(dataInfos.get(i).getAccZ());
                                angleList1.add(-(float) (Math.atan(dataInfos.get(i).getAccY()) * 180.0 / Math.PI));

                                if (pre != null) {
                                    float heading = (float) SphericalUtil.computeHeading(pre, latLng);
                                    headingList1.add(heading);
                                }

                                maxLat = Math.max(maxLat, temp.getLat());
                                minLat = Math.min(minLat, temp.getLat());
                                maxLng = Math.max(maxLng, temp.getLng());
                                minLng = Math.min(minLng, temp.getLng());
                                pre = latLngs1.get(latLngs1.size() - 1);
                            }
                            // Bounds are always replaced for rank records, unlike requestData
                            // which keeps existing ones.
                            latLngBounds = new LatLngBounds(new LatLng(minLat, minLng),
                                    new LatLng(maxLat, maxLng));

                            // Closing heading from the last position back to the first makes
                            // headings match positions one to one before smoothing.
                            if (!headingList1.isEmpty()) {
                                // 补上终点到起点的方向
                                LatLng endLatLng = new LatLng(latLngs1.get(0).latitude, latLngs1.get(0).longitude);
                                float heading = (float) SphericalUtil.computeHeading(pre, endLatLng);
                                headingList1.add(heading);
                                headingList1 = AngleWinters.setAngle4(headingList1);
                            }
                        }

                        e.onNext(true);

                    }
                }).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            setData();
                        })
        );
    }

    /**
     * Fetches a ranking detail with a loading dialog. Vehicle type becomes 2 for motorcycle brands
     * and 1 otherwise. The result of the second model request is ignored.
     */
    public void requestRankDetail(RankListEntity.ItemEntity item, String groupId) {
        showLoading();
        addSubscribe(model.requestGroupData(groupId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    isRankLoaded = true;
                    rankDetail3 = response.getResult();
                    if (!TextUtils.isEmpty(rankDetail3.getBrandName())) {
                        rankDetail3.setVehicleType(LapMapHelper.judgeCarTypeMotorcycle(rankDetail3.getBrandName()) ? 2 : 1);
                    } else {
                        rankDetail3.setVehicleType(1);
                    }
                    if (item != null) {
                        rankDetail3.setCreateTime(item.getCreateTime());
                    }
                    addSubscribe(model.requestGroupData(getApplication(), rankDetail3)
                            .compose(RxSchedulers.schedulersTransformer())
                            .subscribe(integer -> {
                            }, error -> {
                            }));
                    // A local data path is parsed synchronously inside getDataInfo, so the check
                    // that follows starts the detail step at once; a download starts it from
                    // getDataInfo instead.
                    getDataInfo(rankDetail3.getDataInfoURL());
                    if (isDataInfoLoaded) {
                        requestDetailData();
                    }
                }, throwable -> {
                    dismissLoading();
                }));
    }

    /**
     * Prepares the first frame before playing: when at the first sample with headings, hides
     * markers and flies to the start. Only a finished animation measures metersPerPoint and opens
     * the start gate; a cancelled one leaves isPlayReady false.
     */
    public void runPreStartStatus() {
        if (playIndex1 == 0) {
            totalPoints = 0;
            int padding = DensityUtils.dp2px(20f);
            map.setMapPadding(0, DensityUtils.dp2px(60f), padding, padding / 2);

            if (!headingList1.isEmpty()) {
                float bearing1 = headingList1.get(0);
                rotation.set(isRotationReversed ? 0f : -bearing1);
                updateCurPolyline();
                LapMapHelper.setMarkersVisible(markers1, false);

                float bearing2 = 0;
                if (isCompare.get()) {
                    bearing2 = headingList2.get(0);
                    updateCurPolyline2();
                    LapMapHelper.setMarkersVisible(markers2, false);
                }

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLngs1.get(0))
                        .zoom(zoom1)
                        .bearing(isRotationReversed ? 0 : bearing1)
                        .tilt(tilt)
                        .build();
                float finalBearing = bearing2;
                map.animateCamera(cameraPosition, 1000, new MyMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        LogUtil.i("runPreStartStatus:animateCamera:onFinish");
                        metersPerPoint = LapMapHelper.metersPerPointAtCenter(map);
                        loadPlayStatusFinish(bearing1, finalBearing, true);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.i("runPreStartStatus:animateCamera:onCancel");
                    }
                });
            }
        }
    }

    /**
     * Re-aims the 3D models to the current camera after a user gesture. The look angle is camera
     * bearing minus heading; a bearing of 100 and heading of 90 give 10.
     */
    public void set3bModel() {
        float mapAngle = map.getCameraPosition().bearing + bearingOffset;
        float zoom = map.getCameraPosition().zoom;
        float cameraTilt = map.getCameraPosition().tilt;
        LogUtil.i("mapAngle:" + mapAngle + "," + zoom);
        boolean isRotated = false;
        if (playIndex1 < headingList1.size()) {
            // Any difference between heading and camera bearing counts as rotated, so the model is
            // turned even in heading-up mode.
            if (headingList1.get(playIndex1).floatValue() != mapAngle) {
                isRotated = true;
            }
            float lookAngle = -(headingList1.get(playIndex1) - mapAngle);
            map3DController1.setLookAt(isRotationReversed || isRotated ? lookAngle : 0f, cameraTilt, angleList1.get(playIndex1), zoom1, metersPerPoint, zoom2, isCompare.get());
        }
        if (isCompare.get() && playIndex2 < headingList2.size()) {
            float lookAngle2 = -(headingList2.get(playIndex2) - mapAngle);
            map3DController2.setLookAt(isRotationReversed || isRotated ? lookAngle2 : 0f, cameraTilt, angleList2.get(playIndex2), zoom1, metersPerPoint, zoom2, isCompare.get());
        }
    }

    /**
     * Seeks both sides to a sample: side 2 uses the same rate-scaled, clamped index as
     * playRunnable, and the view switches to the 3D state.
     */
    public void setChartProgress(int index) {
        playIndex1 = index;
        playIndex2 = Math.min(index * frequency2 / frequency1, latLngs2.size() - 1);
        playStatus();
        updateCurPolyline();
        if (isCompare.get()) {
            updateCurPolyline2();
        }
        LapMapHelper.setMarkersVisible(markers1, playIndex1);
        if (isCompare.get()) {
            LapMapHelper.setMarkersVisible(markers2, playIndex2);
        }
        if (playIndex1 >= 0) {
            setPosition();
        }
    }

    /**
     * Creates the flat location marker on first use at z-index 21; later calls only move it.
     */
    public void setCurMarker(LatLng newLatLng) {
        if (marker == null) {
            marker = map.addMarker(new MapMarkerOptions()
                    .position(newLatLng)
                    .drawable(R.drawable.shape_circle_location)
                    .anchor(0.5f, 0.5f)
                    .zIndex(21));
        } else {
            marker.setPosition(newLatLng);
        }
    }

    /**
     * The 3D view marker starts at 0,0 until curSetPosition moves it; z-index 1001 draws side 1
     * above side 2's 1000.
     */
    public void setMarker3D(View view) {
        LatLng newLatLng = new LatLng(0, 0);
        marker3D1 = map.addMarker(new MapMarkerOptions()
                .position(newLatLng)
                .anchor(0.5f, 0.5f)
                .customView(view)
                .zIndex(1001));
    }

    public void setMarker3D2(View view) {
        LatLng newLatLng = new LatLng(0, 0);
        marker3D2 = map.addMarker(new MapMarkerOptions()
                .position(newLatLng)
                .anchor(0.5f, 0.5f)
                .customView(view)
                .zIndex(1000));
    }

    /**
     * 设置地图遮罩
     *
     * @param newLatLng
     */
    public void setMaskOverlay(LatLng newLatLng) {
        // Created only once at z-index 10; later calls leave its position unchanged.
        if (maskOverlay == null) {
            maskOverlay = map.addGroundOverlay(MapUtils.createMaskGroundOverlayOptions(newLatLng).zIndex(10));
        }
    }

    /**
     * Anchored at its bottom-left corner at z-index 100; later calls move it and swap its view.
     */
    public void setSpeedMarker(View view, LatLng newLatLng) {
        if (speedMarker == null) {
            speedMarker = map.addMarker(new MapMarkerOptions()
                    .position(newLatLng)
                    .icon2(view)
                    .anchor(0, 1)
                    .zIndex(100));
        } else {
            speedMarker.setPosition(newLatLng);
            speedMarker.setIcon2(view);
        }
    }

    /**
     * Redraws side-1 progress with the segment values from setData, which must therefore have run
     * first.
     */
    public void updateCurPolyline(int playIndex) {
        LapMapHelper.updateCurPolylines(playIndex, pointsPerSegment1, segmentCount1, splitStep1, latLngs1, polylines1, curPolyline);
    }

    public void updateCurPolyline2(int playIndex2) {
        LapMapHelper.updateCurPolylines(playIndex2, pointsPerSegment2, segmentCount2, splitStep2, latLngs2, polylines2, curPolyline2);
    }

    public void updateVideoShowOverlay() {
    }

    /**
     * Both zoom levels always end up equal after this call.
     */
    public void updateZoom() {
        zoom2 = zoom1 = LapMapHelper.updateZoom(isCompare.get(), vehicleType, zoom1);
    }

    /**
     * Needed before playback with side-1 video, since playRunnable reads this player's position.
     */
    public void initVideoView(MultiSampleVideo videoView) {
        this.multiSampleVideo = videoView;
    }

    public void updateCurPolyline() {
        updateCurPolyline(playIndex1);
    }

    public void updateCurPolyline2() {
        updateCurPolyline2(playIndex2);
    }

    /**
     * One-shot events the view observes. playStateEvent is raised both with a boolean and without
     * a value, so observers handle both.
     */
    public class UiEvents {
        public final SingleLiveEvent playStateEvent = new SingleLiveEvent();
        public final SingleLiveEvent progressEvent = new SingleLiveEvent();
        public final SingleLiveEvent loadCompleteEvent = new SingleLiveEvent();
        public final SingleLiveEvent playEndEvent = new SingleLiveEvent();
        public final SingleLiveEvent modelLoadedEvent = new SingleLiveEvent();
        public final SingleLiveEvent<Boolean> displayModeEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent playingEvent = new SingleLiveEvent();
        public final SingleLiveEvent brakeEvent1 = new SingleLiveEvent();
        public final SingleLiveEvent brakeEvent2 = new SingleLiveEvent();
        public final SingleLiveEvent spareEvent = new SingleLiveEvent();
        public final SingleLiveEvent detailLoadedEvent = new SingleLiveEvent();
        public final SingleLiveEvent viewSwitchEvent = new SingleLiveEvent();
    }
}
