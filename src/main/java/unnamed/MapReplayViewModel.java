/*
 * Drives a lap replay map: it loads a lap's details and samples off the main thread, draws the lap
 * as a speed- or acceleration-coloured polyline with speed markers, can overlay a second lap in
 * one colour, and cuts a track outline into per-segment roadbeds. Most state lives in two-slot
 * arrays, slot 0 for the main lap and slot 1 for the compared one. initMap must run first, because
 * it allocates those arrays before calling requestData. Playback then calls setPosition,
 * setPosition2 and getTime using segmentIndex and segmentOffset, while the BindingCommands switch
 * map layers and post ViewCommands events.
 */
package unnamed;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.ExtremePoint;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.Point;
import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.utils.ColorUtils;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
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
import com.lanrania.score.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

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

public class MapReplayViewModel extends BaseViewModel<LapDataManager> {
    /**
     * Single-shot events the view observes; the commands below post to them instead of touching
     * views directly.
     */
    public ViewCommands commands = new ViewCommands();
    public ObservableField<String> lapName = new ObservableField<>();
    public ObservableField<String> lapTime = new ObservableField<>();
    public ObservableField<Integer> selectedIndex = new ObservableField<>(-1);
    public ObservableField<Boolean> accEnabled = new ObservableField<>();
    public ObservableField<Integer> mapTypeIndex = new ObservableField<>();
    public ObservableField<Integer> layerIndex = new ObservableField<>(0);

    public ObservableField<String> modeText = new ObservableField<>();
    public ObservableField<String> speedText = new ObservableField<>("0");
    public ObservableField<String> speedText2 = new ObservableField<>();
    public ObservableField<String> speedUnit = new ObservableField<>();
    public ObservableField<String> deltaLabel = new ObservableField<>("delta time");
    public ObservableField<String> extraText = new ObservableField<>();
    public ObservableField<String> extraValue = new ObservableField<>();
    public ObservableField<String> extraLabel = new ObservableField<>();
    public ObservableField<String> userGarageField = new ObservableField<>();
    public ObservableField<String> userIconField = new ObservableField<>();
    /**
     * True while the plain satellite view is shown; roadShow then hides every roadbed, and
     * roadToggleCmd removes the mask overlay on entering it.
     */
    public ObservableBoolean satelliteShown = new ObservableBoolean(false);
    /**
     * Lets roadToggleCmd act at all; setMapSatellite sets it true, while setMapNormal and a
     * missing track outline set it false.
     */
    public ObservableBoolean roadEnabled = new ObservableBoolean(true);
    /**
     * When false, setPosition searches for where the track crosses a line through the main lap's
     * current point and moves slot 1 there.
     */
    public ObservableBoolean trackMode = new ObservableBoolean(true);
    /**
     * Flipped by satelliteToggleCmd, which posts the new value to satelliteCmd.
     */
    public ObservableBoolean rotateEnabled = new ObservableBoolean(false);

    public MapMarker[] markerArr = new MapMarker[2];
    public Float[] speedArr = new Float[2];

    /**
     * Current map position of each slot; setPosition, setPosition2 and both polyline builders
     * write it.
     */
    public LatLng[] latLngs = new LatLng[2];

    /**
     * speedRange[0] keeps a running maximum of smooth speed (starting at -10000) and speedRange[1]
     * a running minimum (starting at 10000), so the first sample replaces both; distanceRange
     * spans sample indexes from 0 to the list size.
     */
    public float[] speedRange, distanceRange;
    /**
     * hasVideo per slot: 0 for none, 1 when the segment overlaps videoIndexRange, 2 when it
     * overlaps goProIndexRange, 3 when it overlaps both; see judgeVideoExist.
     */
    public int[] hasVideo, selectTypes;
    /**
     * One polyline shared by both setPolyline2 overloads; it is created on first use and
     * afterwards only gets new points.
     */
    public MapPolyline polyline;
    /**
     * Lap index per slot; a negative value, which slot 1 starts with, means the slot has no lap.
     */
    public int[] curIndexes;
    /**
     * videoIndexRange and goProIndexRange hold the data-index ranges each video covers,
     * videoDurations their durations in that same order, and segStartIndex/segEndIndex bound each
     * slot's segment for the overlap tests.
     */
    public long[] videoIndexRange, goProIndexRange, segStartIndex, segEndIndex, videoDurations;

    /**
     * Mask overlay added in satellite mode and removed in normal mode or plain satellite;
     * maskOverlayOptions is built once and reused.
     */
    public MapGroundOverlay maskOverlay;
    public MapGroundOverlayOptions maskOverlayOptions;

    /**
     * RxBus subscription from the latest settingsCmd tap, kept so the next tap can dispose it.
     */
    public Disposable subscription;
    /**
     * Line that getPoint tests crossings against; setPosition rebuilds it on each interior step
     * while trackMode is off.
     */
    public LineModel lineModel;

    /**
     * Appends the midpoint of the two coordinates, averaging latitude and longitude separately;
     * e.g. (10, 20) and (12, 24) give (11, 22). Callers add it before the second point, so n kept
     * points become 2n - 1 vertices.
     */
    private void gmapsCubicBezier(LatLng latlng1, LatLng latlng2, List<LatLng> mPoints) {
        double lat1 = latlng1.latitude;
        double lon1 = latlng1.longitude;
        double lat2 = latlng2.latitude;
        double lon2 = latlng2.longitude;
        mPoints.add(new LatLng(lat1 + (lat2 - lat1) / 2, lon1 + (lon2 - lon1) / 2));
    }

    /**
     * Toggles rotateEnabled, posts the new state to satelliteCmd, then re-centres the camera on
     * its current target.
     */
    public BindingCommand satelliteToggleCmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (rotateEnabled.get()) {
                rotateEnabled.set(false);

                commands.satelliteCmd.setValue(false);
            } else {
                rotateEnabled.set(true);

                commands.satelliteCmd.setValue(true);
            }
            mapView.moveCamera(mapView.getCameraPosition().target);
        }
    });
    /**
     * Acts only while roadEnabled is set. Leaving plain satellite restores the mask through
     * setMapSatellite; entering it removes the mask; in both cases roadShow then shows or hides
     * the roadbeds to match.
     */
    public BindingCommand roadToggleCmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (roadEnabled.get()) {
                Logger2.i("isShow.get():" + satelliteShown.get());
                // satelliteShown is cleared before setMapSatellite runs, because that method only
                // adds the mask while the flag is false.
                if (satelliteShown.get()) {
                    satelliteShown.set(false);
                    setMapSatellite();
                    roadShow();
                } else {
                    satelliteShown.set(true);
                    if (maskOverlay != null) {
                        maskOverlay.remove();
                    }
                    roadShow();
                }
            }
        }
    });

    /**
     * Switches between satellite and normal map types; it does nothing before initMap has set
     * mapView.
     */
    public BindingCommand mapTypeToggleCmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mapView != null) {
                if (mapView.getMapType() == MyMap.MAP_TYPE_SATELLITE) {
                    setMapNormal();
                } else {
                    setMapSatellite();
                }
            }
        }
    });


    /**
     * Only asks the view to reload, firing reloadCmd without a value.
     */
    public BindingCommand locateCmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            commands.reloadCmd.call();
        }
    });

    /**
     * Inverts showChart and posts the new value in the same expression.
     */
    public BindingCommand accToggleCmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            commands.accCmd.setValue(showChart = !showChart);
        }
    });

    /**
     * mapType1Cmd to mapType4Cmd post the fixed values 1 to 4 to mapTypeCmd.
     */
    public BindingCommand mapType1Cmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            commands.mapTypeCmd.setValue(1);
        }
    });
    public BindingCommand mapType2Cmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            commands.mapTypeCmd.setValue(2);
        }
    });
    public BindingCommand mapType3Cmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            commands.mapTypeCmd.setValue(3);
        }
    });
    public BindingCommand mapType4Cmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            commands.mapTypeCmd.setValue(4);
        }
    });

    public BindingCommand noopCmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Opens the map settings route, then waits for the next Boolean on RxBus to restyle the map.
     */
    public BindingCommand settingsCmd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/score/MapSetting").navigation();
            // refresh the map once the settings page reports back
            if (subscription != null) {
                DisposableManager.remove(subscription);
                subscription.dispose();
            }
            subscription = RxBus.getDefault().toObservable(Boolean.class)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean recordFrame) {
                            judgeMapUpdate();
                            DisposableManager.remove(subscription);
                        }
                    });
            DisposableManager.add(subscription);
        }
    });

    /**
     * Samples of the current lap, loaded lazily by getCurLapDataInfos and replaced in requestData.
     */
    public List<DataInfoEntity> dataInfos;
    public GroupDetailsDb groupDetails;
    public double distance;
    public double time;
    public MapRoadbed roadbed;
    public MapLine mapStartLine;

    public MyMap mapView;

    /**
     * Video time per data index, computed and overwritten on each getTime call.
     */
    public float progressRatio;
    /**
     * Current data index per slot; getTime adds segmentOffset to it, and the setPosition methods
     * read samples at it.
     */
    public int[] segmentIndex = new int[2];
    public int[] segmentOffset = new int[2];
    public int[] segmentPos = new int[2];
    /**
     * Main-lap polyline per slot. colorsNormal and colorsAcc hold each drawn vertex's colour under
     * the speed and acceleration schemes, so judgeMapUpdate can restyle without rebuilding the
     * line.
     */
    public MapPolyline[] polylines = new MapPolyline[2];
    public List[] colorsNormal = new List[2];
    public List[] colorsAcc = new List[2];

    public boolean showChart = false;
    /**
     * While true, setPosition(int, float) leaves the camera alone; judgeMapUpdate and initMap
     * clear it.
     */
    public boolean mapUpdating = false;

    /**
     * -1 shows every segment roadbed; any other value shows only that segment.
     */
    public int activeSegment = -1;
    public BothSidesEntity bothSidesEntity;
    public MapRoadbed[] segmentRoadbeds;
    public String[] videoUrls = new String[2];
    /**
     * Progress value from the last interior setPosition call; compared with the new one to pick
     * getPoint's search direction.
     */
    public float lastProgress;
    /**
     * Subtracted from the video time of goPro positions in getTime; requestData sets it to the
     * negated videoBaseStartTime when canGoProEdit is 1.
     */
    public long timeOffset = 0;
    public boolean showTimeFlag = false;
    public int vehicleType;
    public boolean obdAvailable = false;

    /**
     * Empty or null text is ignored; the update runs through the scheduler transformer, its result
     * is discarded, and the subscription is handed to addSubscribe.
     */
    public void updateSelectType(String text) {
        if (!TextUtils.isEmpty(text)) {
            addSubscribe(model.updateSelectType(text).compose(RxSchedulers.schedulersTransformer2())
                    .subscribe());
        }
    }

    /**
     * Must run before anything that uses the slot arrays, since it allocates them. It forces
     * satellite mode, resets the speed and distance ranges, marks slot 1 empty with -1, reads the
     * display settings and finally starts requestData.
     */
    public void initMap(MyMap aMap) {
        mapView = aMap;
        mapView.setMapType(MyMap.MAP_TYPE_SATELLITE);
        speedRange = new float[2];
        speedRange[0] = -10000;
        speedRange[1] = 10000;
        distanceRange = new float[2];
        distanceRange[0] = 0;
        distanceRange[1] = 0;
        hasVideo = new int[2];
        videoIndexRange = new long[2];
        goProIndexRange = new long[2];
        segStartIndex = new long[2];
        segEndIndex = new long[2];
        videoDurations = new long[2];
        curIndexes = new int[2];
        curIndexes[0] = 0;
        curIndexes[1] = -1;
        speedUnit.set(Utils.getSpeedUnit());

        selectTypes = model.getSelectType();
        mapUpdating = false;


        showTimeFlag = model.isShowTime();

        requestData();
    }

    /**
     * Restyles the map after a settings change. Only slot 0's polyline is restyled, and only when
     * that slot has a lap; its spans are rebuilt from the stored colour lists, so their count
     * matches the vertices setPolyline drew. Clearing mapUpdating lets the camera follow playback
     * again.
     */
    private void judgeMapUpdate() {
        for (int i = 0; i < 2; i++) {
            if (curIndexes[i] >= 0) {
                if (i == 0) {
                    List<MapStyleSpan> spansAcc = new ArrayList<>();
                    if (!model.isShowAcc()) {
                        for (int j = 0; j < colorsNormal[i].size(); j++) {
                            spansAcc.add(new MapStyleSpan((int) colorsNormal[i].get(j)));
                        }
                    } else {
                        for (int j = 0; j < colorsAcc[i].size(); j++) {
                            spansAcc.add(new MapStyleSpan((int) colorsAcc[i].get(j)));
                        }
                    }
                    polylines[i].setSpans(spansAcc);
                }
            }
        }
        mapUpdating = false;
        initMarkerVisible();
        roadShow();
    }

    /**
     * Speed markers keyed by sample index, rebuilt by setPolyline.
     */
    public Map markers;

    /**
     * Writes the sample's speed into the shared TextView, picks the top or minimum background from
     * point.isTopSpeed, and places the marker at the sample; its tag holds the same sample index
     * used as its key in markers.
     */
    public void setMarker(ExtremePoint point, TextView view, ViewGroup.LayoutParams params, MapMarkerOptions options, DataInfoEntity info, int index) {
        view.setText(StrUtils.format(1, info.getSpeed()));
        if (point.isTopSpeed) {
            view.setBackgroundResource(R.mipmap.speed_marker_back);
        } else {
            view.setBackgroundResource(R.mipmap.speed_marker_min);
        }
        MapMarker marker = mapView.addMarker(options.position(
                new LatLng(info.getLat(), info.getLng()))
                .icon(view, params.width, params.height));
        marker.setTag(index);
        markers.put(point.index, marker);
    }


    /**
     * Does nothing when there are no markers; otherwise every marker's visibility follows
     * model.isShowSpeedRange().
     */
    public void initMarkerVisible() {
        if (markers == null || markers.size() == 0) {
            return;
        }
        if (!model.isShowSpeedRange()) {
            for (Object key : markers.keySet()) {
                ((MapMarker) markers.get(key)).setVisible(false);
            }

        } else {
            for (Object key : markers.keySet()) {
                ((MapMarker) markers.get(key)).setVisible(true);
            }
        }
    }

    /**
     * Draws slot index's lap from getCurLapDataInfos, so groupDetails and at least one sample must
     * exist. The earlier polyline, its colour lists and all markers are removed first, so a redraw
     * never stacks lines. It then scans bounds and extreme points, adds stepped vertices in both
     * colour schemes, places markers and fits the camera.
     */
    public void setPolyline(int index) {
        if (mapView == null) {
            return;
        }

        if (polylines[index] == null) {
            colorsNormal[index] = new ArrayList<>();
            colorsAcc[index] = new ArrayList<>();
        } else {
            polylines[index].remove();
            colorsNormal[index].clear();
            colorsAcc[index].clear();
        }

        if (markers == null) {
            markers = new HashMap();
        } else {
            for (Object key : markers.keySet()) {
                ((MapMarker) markers.get(key)).remove();
            }
            markers.clear();
        }

        // Scratch pair handed to ExtremePointUtils.setMarkers for every sample.
        float[] measureds = new float[2];
        // One TextView styled here serves as the icon source for every marker.
        TextView view = new TextView(getApplication());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = DensityUtils.dp2px(33);
        params.height = DensityUtils.dp2px(21);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 0, 0, 7);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.f);
        view.setTypeface(FontManager.getTypeface(getApplication()));

        double minSpeed, maxSpeed;
        // In mile mode the group's minimum and maximum speeds are divided by the
        // kilometre-per-mile factor before colouring.
        if (Utils.isMile()) {
            minSpeed = groupDetails.minSpeed / 1.6093440055847168;
            maxSpeed = groupDetails.maxSpeed / 1.6093440055847168;
        } else {
            minSpeed = groupDetails.minSpeed;
            maxSpeed = groupDetails.maxSpeed;
        }
        List<DataInfoEntity> list = getCurLapDataInfos();
        distanceRange[0] = 0;
        distanceRange[1] = list.size();
        // Slot 0 starts at the first sample; an empty list fails here.
        latLngs[0] = new LatLng(list.get(0).getLat(), list.get(0).getLng());
        speedText.set(StrUtils.format(0, list.get(0).getSpeed()));
        Logger2.i("list:" + list.size());
        boolean showAcc = model.isShowAcc();
        List<ExtremePoint> extremePoints = new ArrayList<>();
        MapPolylineOptions options = new MapPolylineOptions().width(10f).zIndex(20f);
        // maxNum scales the extreme-point search with lap distance and sample frequency; splitNum
        // is the vertex step.
        int frequency = Utils.getFrequency(groupDetails.frequency);
        int splitNum = MapUtils.getPolylineSplit(frequency);
        int maxNum = ExtremePointUtils.getJudgeNum(groupDetails.distance, frequency);
        // Sentinels outside any valid coordinate, so the first sample sets all four bounds.
        double maxLat = -1000, maxLon = -1000, minLat = 1000, minLon = 1000;
        for (int i = 0; i < list.size(); i++) {
            // Index 0 keeps the highest and index 1 the lowest smooth speed seen so far.
            this.speedRange[0] = Math.max(this.speedRange[0], list.get(i).getSmoothSpeed());
            this.speedRange[1] = Math.min(this.speedRange[1], list.get(i).getSmoothSpeed());
            LatLng latLng = new LatLng(list.get(i).getLat(), list.get(i).getLng());
            maxLat = Math.max(latLng.latitude, maxLat);
            minLat = Math.min(latLng.latitude, minLat);
            maxLon = Math.max(latLng.longitude, maxLon);
            minLon = Math.min(latLng.longitude, minLon);
            ExtremePointUtils.setMarkers(i, measureds, list.get(i).getAccZ(), extremePoints, maxNum);
        }
        // Laps under 1000 samples get a vertex at every sample.
        if (list.size() < 1000) {
            splitNum = 1;
        }
        // Steps by splitNum, clamps an overshoot to the last sample so the lap's end is drawn,
        // then pushes the index past the bound to stop. With 2500 samples and a step of 4 it draws
        // 0, 4, …, 2496, clamps 2500 to 2499, sets 2600, and 2604 fails the test.
        for (int i = 0; i < list.size() + 100; i = i + splitNum) {
            if (i > list.size() - 1) {
                i = list.size() - 1;
            }
            float speed = list.get(i).getSpeed();

            LatLng latLng = new LatLng(list.get(i).getLat(), list.get(i).getLng());

            // Colour depends on how far the speed sits below the maximum relative to the whole
            // span; with max 120 and min 40, a speed of 100 passes 20 and 80.
            int color = ColorUtils.getColor(maxSpeed - speed, maxSpeed - minSpeed, false);
            colorsNormal[index].add(color);
            int colorAcc;
            // Negative AccZ gets the slow colour; other samples get the colour for a zero gap to
            // the maximum speed.
            if (list.get(i).getAccZ() < 0) {
                colorAcc = ResourcesUtil.getColor(getApplication(), R.color.score_lap_cur_slow);
            } else {
                colorAcc = ColorUtils.getColor(0, maxSpeed, false);
            }
            colorsAcc[index].add(colorAcc);

            // The visible spans follow model.isShowAcc(), but both colour lists are filled so the
            // other scheme can be applied later.
            if (showAcc) {
                options.add(latLng).addSpan(new MapStyleSpan(colorAcc));
            } else {
                options.add(latLng).addSpan(new MapStyleSpan(color));
            }
            // the last point was drawn, leave the loop
            if (i == list.size() - 1) {
                i = list.size() + 100;
            }
        }

        polylines[index] = mapView.addPolyline(options);

        // formatPoints processes the collected points against the samples and maxNum before
        // markers are placed; each resulting sample is flagged with setMarker(true).
        ExtremePointUtils.formatPoints(extremePoints, list, maxNum);
        boolean markerVisible = true;

        MapMarkerOptions options1 = new MapMarkerOptions().anchor(0.3f, 1.f).visible(markerVisible).zIndex(21.f);

        for (ExtremePoint point : extremePoints) {
            float speed = list.get(point.index).getSpeed();
            list.get(point.index).setMarker(true);
            setMarker(point, view, params, options1, list.get(point.index), point.index);
        }

        // Fits the camera to the lap's bounding box with 20 dp padding.
        LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLon), new LatLng(maxLat, maxLon));
        mapView.moveCamera(bounds, DensityUtils.dp2px(20));
    }

    /**
     * Draws the compared lap in one fixed colour from the samples model.getCurLapDataInfos returns
     * for db, limited to info's start and end indexes when info is given. Vertices are stepped as
     * in setPolyline, with a midpoint between each kept pair. A null mapView or db returns early.
     */
    public void setPolyline2(ScoreCircleDetailsDb db, int index, SegmentLineInfo info) {
        if (mapView == null) {
            return;
        }
        if (db == null) {
            return;
        }
        int color = ResourcesUtil.getColor(getApplication(), R.color.score_contrast_right);

        List<DataInfoEntity> list = model.getCurLapDataInfos(getCurLapDataInfos(), db);
        int startIndex = 0, endIndex = list.size() - 1;
        if (info != null) {
            startIndex = info.getStartIndex();//开始下标
            endIndex = info.getEndIndex();//结束下标

        }
        // Reads index 1, so the list needs at least two samples.
        latLngs[1] = new LatLng(list.get(1).getLat(), list.get(1).getLng());
        speedText2.set(StrUtils.format(0, list.get(0).getSpeed()));

        Logger2.i("list:" + list.size() + "," + startIndex + "," + endIndex);
        // This local list shadows the latLngs field.
        List<LatLng> latLngs = new ArrayList<>();


        int frequency = groupDetails.frequency;
        int splitNum = MapUtils.getPolylineSplit(frequency);
        if (list.size() < 1000) {
            splitNum = 1;
        }
        LatLng previous = null;

        // speedRange is updated from every stepped sample, including ones outside the start-end
        // window; only samples inside it become vertices.
        for (int i = 0; i < list.size(); i = i + splitNum) {
            speedRange[0] = Math.max(speedRange[0], list.get(i).getSmoothSpeed());
            speedRange[1] = Math.min(speedRange[1], list.get(i).getSmoothSpeed());
            // With step 1, startIndex 10 and endIndex 12, the vertices are 10, midpoint, 11,
            // midpoint, 12.
            if (i >= startIndex && i <= endIndex) {
                LatLng latLng = new LatLng(list.get(i).getLat(), list.get(i).getLng());
                if (previous != null) {
                    gmapsCubicBezier(previous, latLng, latLngs);
                }

                latLngs.add(latLng);
                previous = latLng;
            }
        }
        Logger2.i("latLngs:" + latLngs.size());
        // The shared polyline is created once; later calls make it visible again and replace its
        // points.
        if (polyline == null) {
            polyline = mapView.addPolyline(new MapPolylineOptions()
                    .addAll(latLngs)
                    .width(10 * .625f).color(color).zIndex(19.f).visible(true)
            );
        } else {
            polyline.setVisible(true);
            polyline.setPoints(latLngs);
        }
    }


    /**
     * Cached by getChartList.
     */
    public List<MetricItem> chartList;



    /**
     * Loads samples from the model on first call and returns the cached list afterwards;
     * requestData replaces the cache.
     */
    public List<DataInfoEntity> getCurLapDataInfos() {
        if (dataInfos == null) {
            dataInfos = model.getDataInfos();
        }

        return dataInfos;
    }

    /**
     * Built once and cached, so vehicleType and the PID list are read only on the first call.
     * Title index 8, the satellite count, is kept only when vehicleType is above 1.
     */
    public List<MetricItem> getChartList() {
        if (chartList == null) {
            chartList = new ArrayList<>();
            List<ObdPidInfo> pids = getObdPidInfos();
            String[] titles = new String[]{"Speed", "Combined g", "Lon Acc", "Lat Acc", "Height", "Brake", "Heading", "Lean angle", "Satellite Number", "Delta t"};

            String[] shortTitles = new String[]{"Speed", "Comb. g", "Lon Acc", "Lat Acc", "Height", "Brake", "Heading", "Lean", "Sat #", "Delta t"};
            // With OBD PIDs the first nine titles go in and Delta t is inserted later; with
            // vehicleType 1 the list begins Speed, Acc(obd), Brake(obd), Engine speed(obd), Delta
            // t, then Combined g through Lean.
            if (pids != null && !pids.isEmpty()) {
                obdAvailable = true;
                String[] titles2 = new String[]{"Accelerator pedal position(obd)", "Brake(obd)", "Engine speed(obd)"};
                String[] shortTitles2 = new String[]{"Acc(obd)", "Brake(obd)", "Engine speed(obd)"};
                if (vehicleType > 1) {
                    for (int i = 0; i < 9; i++) {
                        chartList.add(new MetricItem(i, titles[i], shortTitles[i], false));
                    }
                } else {
                    for (int i = 0; i < 9; i++) {
                        if (i != 8) {
                            chartList.add(new MetricItem(i, titles[i], shortTitles[i], false));
                        }
                    }
                }


                // These inserts must come before the PID loop, which relies on positions 1 to 3
                // holding the pedal, brake and RPM entries.
                chartList.add(1, new MetricItem(11, titles2[0], shortTitles2[0], true, PidEnum.PID_ACC_POS));
                chartList.add(2, new MetricItem(12, titles2[1], shortTitles2[1], true, PidEnum.PID_BRAKE_PRESS, true));
                chartList.add(3, new MetricItem(13, titles2[2], shortTitles2[2], true, PidEnum.PID_RPM));
                chartList.add(4, new MetricItem(9, titles[9], shortTitles[9], false));
                // PID_GEAR_2 is skipped; pedal, brake pressure and RPM update the fixed entries,
                // brake also being marked not calculated, and every other PID is appended with id
                // 14.
                for (int i = 0; i < pids.size(); i++) {
                    PidEnum pidEnum = pids.get(i).getPidEnum();
                    if (pidEnum == PidEnum.PID_GEAR_2) {
                        continue;
                    }
                    String title = pids.get(i).getTitle();
                    String shortTitle = pids.get(i).getAbb();
                    if (pidEnum == PidEnum.PID_ACC_POS) {
                        chartList.get(1).setPidEnum(pidEnum);
                    } else if (pidEnum == PidEnum.PID_BRAKE_PRESS) {
                        chartList.get(2).setPidEnum(pidEnum);
                        chartList.get(2).setCalculated(false);
                    } else if (pidEnum == PidEnum.PID_RPM) {
                        chartList.get(3).setPidEnum(pidEnum);
                    } else {
                        chartList.add(new MetricItem(14, title, shortTitle, true, pidEnum));
                    }
                }
            } else {
                // Without PIDs the ten titles are added in order, Delta t last.
                if (vehicleType > 1) {
                    for (int i = 0; i < 10; i++) {
                        chartList.add(new MetricItem(i, titles[i], shortTitles[i], false));
                    }
                } else {
                    for (int i = 0; i < 10; i++) {
                        if (i != 8) {
                            chartList.add(new MetricItem(i, titles[i], shortTitles[i], false));
                        }
                    }
                }
            }
        }
        return chartList;
    }

    /**
     * Looks up by list position, not by a MetricItem's id; a position outside the list gives null.
     */
    public MetricItem getChartById(int id) {
        if (id >= 0 && id < getChartList().size()) {
            return getChartList().get(id);
        } else {
            return null;
        }
    }

    /**
     * True for any positive code set by judgeVideoExist.
     */
    public boolean haveVideo(int index) {
        return hasVideo[index] > 0;
    }

    public String getVideoUrl(int index) {
        return videoUrls[index];
    }

    /**
     * Maps the current data index of the given lap onto a position in its video.
     */
    public long getTime(int index) {
        // A zero result is returned as 1, so callers never get 0; with no video the result is 1.
        long result;
        if (hasVideo[index] > 0) {
            if (segmentOffset[index] == 0) {
                segmentOffset[index] = 0;
            }
            // Current index within the lap plus the slot's offset.
            int dataIndex = segmentIndex[index] + segmentOffset[index];
            int videoType = hasVideo[index];
            long baseTime;
            long startIndex;
            long endIndex;
            // Codes 1 and 3 use videoIndexRange and the first duration with base 0; codes 2 and 4
            // use goProIndexRange, the second duration and timeOffset as base.
            if (videoType == 1 || videoType == 3) {
                startIndex = videoIndexRange[0];
                endIndex = videoIndexRange[1];
                progressRatio = videoDurations[0];
                baseTime = 0;
            } else if (videoType == 2 || videoType == 4) {
                startIndex = goProIndexRange[0];
                endIndex = goProIndexRange[1];
                progressRatio = videoDurations[1];
                baseTime = timeOffset;
            } else {
                baseTime = 0;
                startIndex = 0;
                endIndex = 0;
            }
            float indexRange = endIndex - startIndex;
            // Duration per data index; e.g. a duration of 60000 over indexes 100 to 700 gives 100
            // per index.
            progressRatio = progressRatio * 1.0f / indexRange;
            Logger2.i("curIndex:" + index + "," + segmentIndex[index] + "," + segmentOffset[index] + "," + segmentPos[index] + "," + startIndex + "," + endIndex + "," + progressRatio + ","
                    + baseTime);
            long position = dataIndex;
            long videoTime;
            // Clamped to the video's range: index 100 or below gives 0, any index above 700 gives
            // 600 × 100 = 60000, and 400 gives 300 × 100 = 30000; baseTime is then subtracted.
            if (position <= startIndex) {
                videoTime = 0;
            } else if (position > endIndex) {
                videoTime = Math.round(indexRange * progressRatio);
            } else {
                videoTime = Math.round((position - startIndex) * progressRatio);
                Logger2.i("mDataIndex:" + videoTime);
            }
            result = videoTime - baseTime;
        } else {
            result = 0;
        }
        return result == 0 ? 1 : result;
    }


    /**
     * Single-shot events for the view, one per action.
     */
    public class ViewCommands {
        public SingleLiveEvent<ScoreCircleDetailsDb> reloadCmd = new SingleLiveEvent<>();
        public SingleLiveEvent<ScoreCircleDetailsDb> showLapCmd = new SingleLiveEvent<>();
        public SingleLiveEvent<List<String>> hideCmd = new SingleLiveEvent<>();
        public SingleLiveEvent<ScoreCircleDetailsDb> resetCmd = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> accCmd = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> mapTypeCmd = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> satelliteCmd = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> refreshCmd = new SingleLiveEvent<>();
    }

    public MapReplayViewModel(Application application, LapDataManager model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void setData() {
    }

    /**
     * Set by setPosition when the last getPoint search found no crossing; setPosition2 then places
     * the slot at its own sample.
     */
    public boolean pointFallback = false;
    /**
     * Sample index where getPoint starts its next search; it changes only when a crossing is
     * found.
     */
    public int pointCursor = 0;

    /**
     * Finds where the track, taken as segments between consecutive samples, crosses lineModel. It
     * searches forward from two before pointCursor when up is true and backward from two after it
     * otherwise, and returns null without lineModel, a list or a crossing.
     */
    public Point getPoint(List<DataInfoEntity> list, boolean up) {
        if (lineModel == null || list == null) {
            return null;
        }
        DataInfoEntity last = null;
        int index = pointCursor;
        if (up) {
            // With cursor 50, i = 48 only stores sample 48, i = 49 tests 48 to 49, and a hit sets
            // the cursor to 48.
            index -= 2;
            for (int i = index; i < list.size(); i++) {
                // Indexes at or below 0 seed the segment start with the first sample.
                if (i <= 0) {
                    last = list.get(0);
                } else {
                    DataInfoEntity entity = list.get(i);
                    if (last != null) {
                        Point point = DataUtils.getPoint(last.getLng(), last.getLat(), entity.getLng(), entity.getLat(), lineModel.startPoint.getLon(), lineModel.startPoint.getLat(), lineModel.endPoint.getLon(), lineModel.endPoint.getLat());
                        if (point != null) {
                            pointCursor = i - 1;
                            return point;
                        }
                    }
                    last = entity;
                }
            }
        } else {
            index += 2;
            // Stops above 0, so sample 0 is never the end of a tested segment in this direction.
            for (int i = index; i > 0; i--) {
                // Indexes at or past the end seed the segment start with the last sample.
                if (i >= list.size() - 1) {
                    last = list.get(list.size() - 1);
                } else {
                    DataInfoEntity entity = list.get(i);
                    if (last != null) {
                        Point point = DataUtils.getPoint(last.getLng(), last.getLat(), entity.getLng(), entity.getLat(), lineModel.startPoint.getLon(), lineModel.startPoint.getLat(), lineModel.endPoint.getLon(), lineModel.endPoint.getLat());
                        if (point != null) {
                            pointCursor = i + 1;
                            return point;
                        }
                    }
                    last = entity;
                }
            }
        }
        return null;
    }


    /**
     * Returns a copy of entity moved to the segment's end point, unchanged when the info has none;
     * if cloning fails, the exception goes to ExceptionHandler and null is returned.
     */
    public DataInfoEntity getSegEndEntity(DataInfoEntity entity, SegmentLineInfo info) {
        try {
            DataInfoEntity newEntity = (DataInfoEntity) entity.clone();
            if (info.getEndPoint() != null) {
                newEntity.setLat(info.getEndPoint().latitude);
                newEntity.setLng(info.getEndPoint().longitude);
            }
            return newEntity;
        } catch (CloneNotSupportedException e) {
            ExceptionHandler.handle(e);
        }

        return null;
    }

    /**
     * Same as getSegEndEntity, but uses the segment's start point.
     */
    public DataInfoEntity getSegStartEntity(DataInfoEntity entity, SegmentLineInfo info) {
        try {
            DataInfoEntity newEntity = (DataInfoEntity) entity.clone();
            if (info.getStartPoint() != null) {
                newEntity.setLat(info.getStartPoint().latitude);
                newEntity.setLng(info.getStartPoint().longitude);
            }
            return newEntity;
        } catch (CloneNotSupportedException e) {
            ExceptionHandler.handle(e);
        }

        return null;
    }

    /**
     * Translates slot 0 or 1 into its lap index before asking the model.
     */
    public SegmentLineInfo[] getSplitLines(int curIndex) {
        Logger2.i("isSingleModel:" + curIndexes[0] + "," + curIndexes[1]);
        return model.getSplitLines(curIndexes[curIndex]);
    }

    public void judgeVideoExist(int i) {
        judgeVideoExist(i, null);
    }

    /**
     * Falls back to groupDetails when no details are given. A slot has video when its segment from
     * segStartIndex to segEndIndex overlaps a video's non-empty index range and the matching id is
     * set; e.g. segment 0 to 999 overlaps 200 to 1500.
     */
    public void judgeVideoExist(int i, GroupDetailsDb groupDetails2) {
        if (groupDetails2 == null) {
            groupDetails2 = groupDetails;
        }
        Logger2.i("i:" + i);
        Logger2.i("goproStartEndIndex[i]:" + goProIndexRange[0] + "，" + goProIndexRange[1]);
        if (goProIndexRange[1] > goProIndexRange[0]) {
            Logger2.i("curStartIndex[i]:" + segStartIndex[i] + "，" + segEndIndex[i]);
            // hasVideo[i] is not cleared first, so a code from an earlier call stays unless a
            // branch overwrites it.
            if (segStartIndex[i] <= goProIndexRange[1] && segEndIndex[i] >= goProIndexRange[0] && !TextUtils.isEmpty(groupDetails2.goProVideoId)) {
                hasVideo[i] = 2;
                videoUrls[i] = groupDetails2.goProPath;
            }
        }
        Logger2.i("existVideo[i]:" + hasVideo[i]);
        Logger2.i("goproStartEndIndex[i]:" + videoIndexRange[0] + "，" + videoIndexRange[1]);
        // When both videos overlap, the code becomes 3 and the URL is replaced by videoFile.
        if (videoIndexRange[1] > videoIndexRange[0] && segStartIndex[i] <= videoIndexRange[1] && segEndIndex[i] >= videoIndexRange[0] && !TextUtils.isEmpty(groupDetails2.videoId)) {
            if (hasVideo[i] == 2) {
                hasVideo[i] = 3;
            } else {
                hasVideo[i] = 1;
            }
            videoUrls[i] = groupDetails2.videoFile;
        }
        Logger2.i("existVideo[i]:" + hasVideo[i]);
    }

    /**
     * Seeks, starts and immediately pauses the player, in that order.
     */
    private void setVideo(EmptyControlVideo videoPlayer, int i) {
        videoPlayer.setSeekOnStart(1);
        videoPlayer.startPlayLogic();
        videoPlayer.onVideoPause();
    }

    /**
     * 请求显示的数据
     */
    public void requestData() {
        // Outline roadbeds are built synchronously on the calling thread before loading starts, so
        // mapView must already be set.
        requestBothSides();

        // Details and video ranges are read on the io scheduler; the consumer runs on the main
        // thread after onNext, so it sees the values written here.
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                groupDetails = model.getGroupDetailsDb();
                if (groupDetails != null) {
                    VideoDetailsDb video = model.getVideoDetailsDb();
                    if (video != null) {
                        videoIndexRange[0] = video.startDataIndex;
                        videoIndexRange[1] = video.endDataIndex;
                        videoDurations[0] = video.duration;
                    }

                    if (!TextUtils.isEmpty(groupDetails.goProVideoId)) {
                        VideoDetailsDb goPro = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails.goProVideoId);
                        if (goPro != null) {
                            goProIndexRange[0] = goPro.startDataIndex;
                            goProIndexRange[1] = goPro.endDataIndex;
                            videoDurations[1] = goPro.duration;
                            if (goPro.canGoProEdit == 1) {
                                // getTime subtracts this, which shifts goPro positions forward by
                                // videoBaseStartTime; a base of 2000 turns 30000 into 32000.
                                timeOffset = -goPro.videoBaseStartTime;
                            }
                        }
                    }
                }
                e.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object e) throws Exception {
                        // Without group details the map stays empty.
                        if (groupDetails == null) {
                            return;
                        }
                        dataInfos = model.getDataInfos();
                        segmentOffset[0] = 0;
                        distance = groupDetails.distance;
                        time = groupDetails.time;
                        // Slot 0 is drawn, then its segment is set to the whole lap, which
                        // judgeVideoExist tests for video overlap.
                        setPolyline(0);

                        segStartIndex[0] = 0;
                        segEndIndex[0] = dataInfos.size() - 1;

                        lapTime.set(FormatUtil.formatMilFormS(groupDetails.time * 1.f / 1000));
                        lapName.set("");
                        judgeVideoExist(0);
                        commands.showLapCmd.call();
                        commands.resetCmd.call();
                        initMarkerVisible();
                    }
                }));
    }

    public String[] getObdPids() {
        if (obdPidTitles == null) {
            List<ObdPidInfo> obdPidInfoList = model.getObdPidInfos();
            if (obdPidInfoList == null || obdPidInfoList.isEmpty()) {
                obdPidTitles = new ArrayList<>();
            } else {
                obdPidTitles = new ArrayList<>();
                for (int j = 0; j < obdPidInfoList.size(); j++) {
                    obdPidTitles.add(obdPidInfoList.get(j).getTitle());
                }
            }
        }
        return obdPidTitles.toArray(new String[0]);
    }

    public List<String> obdPidTitles;

    public List<ObdPidInfo> getObdPidInfos() {
        return model.getObdPidInfos();
    }

    public int getObdFrequency() {
        return (int) Math.ceil(model.getObdFrequency());
    }

    public MapLine getEndLine() {
        return model.getEndLine();
    }

    public MapLine getStartLine() {
        return model.getStartLine();
    }

    /**
     * The outline work runs only while bothSidesEntity is null. A center of 0 or none draws the
     * whole outline as one roadbed; otherwise the outline is cut at the split lines for
     * model.getBestIndex() into one roadbed per segment. With no outline, the road toggle is
     * disabled.
     */
    private void requestBothSides() {

        if (bothSidesEntity == null) {
            bothSidesEntity = model.getBothSidesEntity();
            if (bothSidesEntity != null && bothSidesEntity.getLatLngBounds() != null) {
                roadbed = new MapRoadbed();
                int center = 0;
                if (bothSidesEntity.getCenter() == null) {
                    center = 0;
                } else {
                    center = bothSidesEntity.getCenter();
                }
                Logger2.i("center:" + center);
                split:
                if (center == 0) {
                    MapUtils.setBothSides(mapView, getApplication(), bothSidesEntity, roadbed);
                } else {
                    // One point list holds the outline; points before index center form the first
                    // side and the rest form the second side.
                    List<LatLng> latLngs = bothSidesEntity.getLatLngs();
                    LatLng previous = null;
                    int curSegIndex = 0;
                    SegmentLineInfo[] segmentLines = model.getSplitLines(model.getBestIndex());
                    // Fewer than two split lines cannot bound a segment, so the whole outline is
                    // drawn as one. Leaving here still runs roadShow, the vehicleType read and
                    // the speedRange reset at the end.
                    if (segmentLines == null || segmentLines.length < 2) {
                        MapUtils.setBothSides(mapView, getApplication(), bothSidesEntity, roadbed);
                        break split;
                    }
                    boolean afterCenter = false;
                    // Per segment, columns 0 and 1 hold start and end sample indexes on the first
                    // side, and columns 2 and 3 on the second.
                    int[][] indexRange = new int[segmentLines.length][4];
                    indexRange[0][0] = 0;
                    segmentRoadbeds = new MapRoadbed[segmentLines.length];
                    int len = segmentLines.length;
                    BothSidesEntity[] es = new BothSidesEntity[len];
                    for (int i = 0; i < len; i++) {
                        es[i] = new BothSidesEntity();
                        segmentRoadbeds[i] = new MapRoadbed();
                    }

                    for (int i = 0; i < latLngs.size(); i++) {
                        LatLng latLng = latLngs.get(i);
                        if (previous != null) {
                            // At the start of the second side, the current segment's center is set
                            // to its point count so far, and filling restarts at segment 0.
                            if (i == bothSidesEntity.getCenter()) {
                                Logger2.i("Center:" + i + "," + curSegIndex);
                                BothSidesEntity current = es[curSegIndex];
                                if (current != null) {
                                    current.setCenter(current.getLatLngs().size());
                                }
                                curSegIndex = 0;
                                afterCenter = true;
                            }
                            // Crossing between this outline step and the current split line; the
                            // crossing point closes this segment and opens the next, going into
                            // both.
                            Point point = DataUtils.getPoint2(previous, latLng, segmentLines[curSegIndex].getStartLatlng(), segmentLines[curSegIndex].getEndLatlng());
                            if (point != null) {
                                LatLng point1 = new LatLng(point.getLat(), point.getLon());
                                Logger2.i("point:" + i + "," + curSegIndex);
                                if (!afterCenter) {
                                    indexRange[curSegIndex][1] = i;
                                    addBothSidesData(es[curSegIndex], point1);
                                    // Each first-side segment's center is its first-side point
                                    // count, marking where its second side will start.
                                    es[curSegIndex].setCenter(es[curSegIndex].getLatLngs().size());
                                    curSegIndex++;
                                    if (curSegIndex < segmentLines.length) {
                                        addBothSidesData(es[curSegIndex], point1);
                                        indexRange[curSegIndex][0] = i - 1;
                                    } else {
                                        curSegIndex = 0;
                                    }
                                } else {
                                    indexRange[curSegIndex][3] = i;
                                    addBothSidesData(es[curSegIndex], point1);
                                    curSegIndex++;
                                    if (curSegIndex < segmentLines.length) {
                                        addBothSidesData(es[curSegIndex], point1);
                                        indexRange[curSegIndex][2] = i - 1;
                                    } else {
                                        // On the second side, points after the last line stay in
                                        // the last segment.
                                        curSegIndex = segmentLines.length - 1;
                                    }
                                }
                            } else {
                                addBothSidesData(es[curSegIndex], latLng);
                            }
                        } else {
                            addBothSidesData(es[curSegIndex], latLng);
                        }

                        previous = latLng;
                    }
                    indexRange[0][3] = latLngs.size() - 1;
                    BothSidesEntity entity = es[es.length - 1];
                    // The last segment has no center when the first side never crossed its line;
                    // the whole outline is then drawn as one roadbed.
                    if (entity == null || entity.getCenter() == null || entity.getLatLngs() == null) {
                        MapUtils.setBothSides(mapView, getApplication(), bothSidesEntity, roadbed);
                        break split;
                    }
                    // The last segment's final first-side point and final point are spliced into
                    // segment 0: the latter becomes segment 0's first second-side point, the
                    // former its new first point, and center grows by one for the front insert.
                    // This joins the pieces across the start.
                    LatLng second = entity.getLatLngs().get(entity.getCenter() - 1);
                    LatLng second2 = entity.getLatLngs().get(entity.getLatLngs().size() - 1);
                    es[0].getLatLngs().add(es[0].getCenter(), second2);
                    es[0].getLatLngs().add(0, second);
                    es[0].setCenter(es[0].getCenter() + 1);
                    for (int i = 0; i < len; i++) {
                        MapUtils.setBothSides(mapView, getApplication(), es[i], segmentRoadbeds[i]);
                    }
                }
            } else {
                // Without an outline, the road toggle is disabled and any mask is removed.
                roadEnabled.set(false);

                if (maskOverlay != null) {
                    maskOverlay.remove();
                }
            }
        }

        roadShow();


        // These steps run on every call, including when the outline was built earlier.
        GroupDetailsDb details = model.getGroupDetailsDb();
        if (details != null) {
            vehicleType = details.vehicleType;
        }

        // Resets the running maximum and minimum so the next polyline build rescans them.
        speedRange[0] = -10000;
        speedRange[1] = 10000;

        for (int i = 0; i < curIndexes.length; i++) {
            segmentPos[i] = 0;
        }
    }

    /**
     * Roadbeds show only when plain satellite is off and the model's road setting is on; with
     * activeSegment 2, only segmentRoadbeds[2] is shown.
     */
    public void roadShow() {
        boolean roadShow = !satelliteShown.get() && model.isShowRoad();
        if (roadbed != null) {
            if (roadShow) {
                roadbed.show();
            } else {
                roadbed.hide();
            }
        }
        Logger2.i("sengmentIndex:" + activeSegment + "," + roadShow);
        if (segmentRoadbeds != null && segmentRoadbeds.length > 0) {
            Logger2.i("mRoadbeds.length:" + segmentRoadbeds.length);
            for (int i = 0; i < segmentRoadbeds.length; i++) {
                MapRoadbed segmentRoadbed = segmentRoadbeds[i];
                if (segmentRoadbed != null) {
                    if (roadShow) {
                        if (activeSegment == -1 || i == activeSegment) {
                            segmentRoadbed.show();
                        } else {
                            segmentRoadbed.hide();
                        }
                    } else {
                        segmentRoadbed.hide();
                    }
                }

            }
        }
    }

    /**
     * Creates the point list on first use.
     */
    public void addBothSidesData(BothSidesEntity bothSidesEntity, LatLng latLng) {
        if (bothSidesEntity.getLatLngs() == null) {
            List<LatLng> latLngs1 = new ArrayList<>();
            latLngs1.add(latLng);
            bothSidesEntity.setLatLngs(latLngs1);
        } else {
            bothSidesEntity.getLatLngs().add(latLng);
        }
    }


    /**
     * Moves slot pos to segmentIndex[pos]. Interior indexes use the heading to the next sample. At
     * index 0 or the last index it falls back to setPosition(pos) and, when slot 1 has a lap, puts
     * slot 1 at the first sample, or at the last when at or past the end.
     */
    public void setPosition(int pos, float f) {
        List<DataInfoEntity> list = dataInfos;
        DataInfoEntity foot = list.get(segmentIndex[pos]);

        if (segmentIndex[pos] < list.size() - 1 && segmentIndex[pos] > 0) {

            DataInfoEntity foot2 = list.get(segmentIndex[pos] + 1);
            double heading = SphericalUtil.computeHeading(new LatLng(foot.getLat(), foot.getLng()), new LatLng(foot2.getLat(), foot2.getLng()));
            LatLng latLng = new LatLng(foot.getLat(), foot.getLng());
            latLngs[pos] = latLng;
            Logger2.i("point:" + pos + "," + latLng.toString());
            if (!trackMode.get()) {
                // With trackMode off, builds a line from the current point, 60 and the heading,
                // then searches forward when progress rose since the last call.
                lineModel = DataUtils.getLine(latLng, 60, heading);
                Point point = getPoint(dataInfos, lastProgress < f);
                if (point == null) {
                    Logger2.i("point==null");
                    pointFallback = true;
                } else {
                    Logger2.i("point!=null");
                    pointFallback = false;
                    // On a hit, the camera follows the crossing point instead of the main lap's
                    // sample.
                    latLng = new LatLng(point.getLat(), point.getLon());
                    latLngs[1] = latLng;
                    Logger2.i("point:" + 1 + "," + latLng.toString());
                }
            }
            if (!mapUpdating) {
                mapView.moveCamera(latLng);
            }
            // Sets only speedText, whatever pos is; lastProgress changes only on interior steps.
            speedText.set(StrUtils.format(0, foot.getSpeed()));
            lastProgress = f;
        } else {
            setPosition(pos);
            if (curIndexes[1] >= 0) {
                DataInfoEntity start = dataInfos.get(0);
                if (segmentIndex[pos] == 0) {
                    start = dataInfos.get(0);
                } else if (segmentIndex[pos] >= list.size() - 1) {
                    start = dataInfos.get(dataInfos.size() - 1);
                }
                LatLng latLng = new LatLng(start.getLat(), start.getLng());
                latLngs[1] = latLng;
            }
        }
    }


    /**
     * Moves the camera even while mapUpdating is set, and writes the speed to speedText for slot 0
     * and to speedText2 otherwise.
     */
    public void setPosition(int pos) {
        LatLng latLng = new LatLng(dataInfos.get(segmentIndex[pos]).getLat(), dataInfos.get(segmentIndex[pos]).getLng());
        latLngs[pos] = latLng;
        mapView.moveCamera(latLng);
        if (pos == 0) {
            speedText.set(StrUtils.format(0, dataInfos.get(segmentIndex[pos]).getSpeed()));
        } else {
            speedText2.set(StrUtils.format(0, dataInfos.get(segmentIndex[pos]).getSpeed()));
        }
    }

    /**
     * Moves the slot only when the last crossing search failed; the speed label updates every
     * time.
     */
    public void setPosition2(int pos, float f) {
        DataInfoEntity foot = dataInfos.get(segmentIndex[pos]);
        if (pointFallback) {
            LatLng latLng = new LatLng(foot.getLat(), foot.getLng());
            latLngs[pos] = latLng;
        }


        speedText2.set(StrUtils.format(0, foot.getSpeed()));
    }

    /**
     * Draws the whole list as the compared line, with midpoints between samples. geodesic(true)
     * takes effect only when the polyline is created here, because a reused one only receives new
     * points. A null mapView or list returns early, and the list needs at least one sample.
     */
    public void setPolyline2(List<DataInfoEntity> list) {
        if (mapView == null) {
            return;
        }
        if (list == null) {
            return;
        }
        int color = ResourcesUtil.getColor(getApplication(), R.color.score_contrast_right);

        speedText2.set(StrUtils.format(0, list.get(0).getSpeed()));

        List<LatLng> latLngs = new ArrayList<>();

        LatLng previous = null;
        for (int i = 0; i < list.size(); i++) {
            DataInfoEntity dataInfo = list.get(i);//获取对比圈的每一个点
            LatLng latLng = new LatLng(dataInfo.getLat(), dataInfo.getLng());
            if (previous != null) {
                gmapsCubicBezier(previous, latLng, latLngs);
            }
            latLngs.add(latLng);
            previous = latLng;
        }
        if (polyline == null) {
            polyline = mapView.addPolyline(new MapPolylineOptions()
                    .geodesic(true)
                    .addAll(latLngs)
                    .width(10 * .625f).color(color).zIndex(19.f).visible(true)
            );
        } else {
            polyline.setVisible(true);
            polyline.setPoints(latLngs);
        }
    }

    /**
     * 隐藏或显示地图的显示 按钮 和 缩放按钮
     *
     * @param isShow 是否显示
     */
    public void setMapSettings(final boolean isShow) {
        // Passes the same flag to all four UI settings.
        mapView.setUiSettings(isShow, isShow, isShow, isShow);
    }

    /**
     * 地图切换为标准视图
     */
    public void setMapNormal() {
        // Turning road mode off here keeps roadToggleCmd inactive in the normal view.
        roadEnabled.set(false);
        mapView.setMapType(MyMap.MAP_TYPE_NORMAL);
        if (maskOverlay != null) {
            maskOverlay.remove();
        }
    }

    /**
     * 地图切换为卫星视图
     */
    public void setMapSatellite() {
        roadEnabled.set(true);
        mapView.setMapType(MyMap.MAP_TYPE_SATELLITE);
        // The mask is added only outside plain satellite; its options are built once from
        // mapStartLine's start with 0.3f after that line has been set.
        if (!satelliteShown.get()) {

            if (maskOverlayOptions == null && mapStartLine != null) {

                maskOverlayOptions = MapUtils.createMaskGroundOverlayOptions(mapStartLine.startLatLng, 0.3f);
            }
            if (maskOverlayOptions != null) {
                maskOverlay = mapView.addGroundOverlay(maskOverlayOptions);
            }
        }
    }


}
