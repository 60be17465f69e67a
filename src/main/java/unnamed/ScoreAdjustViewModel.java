/*
 * Lets the user shift a recorded track on a satellite map by small latitude and longitude offsets,
 * then recompute its laps with that shift. initMap must come first: it stores the map, frames the
 * camera and roadbed through showMap, then setMap loads saved offsets and draws a speed-coloured
 * polyline. The plus, minus and reset commands change the integer offsets and re-point the
 * existing polyline on a computation thread. saveCommand either finishes unchanged or starts
 * requestRerunData, which rebuilds lap data on an io thread and stores it as JSON on the group
 * record, with rerunState reporting progress.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.GroupAdjustInfo;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.utils.ColorUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.RunLapCount;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapPolyline;
import com.lanrania.base.widgets.map2.model.MapRoadbed;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScoreAdjustViewModel extends BaseViewModel<LapDataManager> {

    /**
     * Display text for the offsets; it starts as the same zero text that updateValueUI writes when
     * an offset is 0.
     */
    public ObservableField latText = new ObservableField("0.000000");
    public ObservableField lngText = new ObservableField("0.000000");
    /**
     * Set true when the camera falls back to the model's map bounds because no both-sides bounds
     * exist, false otherwise.
     */
    public SingleLiveEvent boundsFallback = new SingleLiveEvent();
    /**
     * True while a rerun runs, false once it ends in success or failure, unless stopRerunData was
     * called first.
     */
    public SingleLiveEvent rerunState = new SingleLiveEvent();
    public BothSidesEntity bothSidesEntity;
    public MapLine startLine;
    public MapLine endLine;
    public MyMap map;
    public MapPolyline polyline;
    public Disposable polylineDisposable;
    public MapRoadbed roadbed;

    /**
     * Offsets in units of 1e-7 degree: 100 is 0.00001 degree and 100000 is 0.01 degree.
     */
    public int lngOffset = 0;
    public int latOffset = 0;
    /**
     * Offsets as loaded from the saved adjustment; saveCommand compares against these to decide
     * whether a rerun is needed.
     */
    public int originalLngOffset = 0;
    public int originalLatOffset = 0;
    public LatLngBounds latLngBounds;
    public Disposable rerunDisposable;
    /**
     * Cleared by stopRerunData so a result that still arrives on the main thread no longer changes
     * rerunState.
     */
    public boolean rerunActive = false;
    /**
     * Stride through the raw points for tracks of 1000 or more points; set in setMap before any
     * drawing uses it.
     */
    public int polylineSplit;

    public ScoreAdjustViewModel(Application application, LapDataManager model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a pending re-point so its result cannot reach the polyline after the view model is
        // destroyed.
        if (polylineDisposable != null && !polylineDisposable.isDisposed()) {
            polylineDisposable.dispose();
            polylineDisposable = null;
        }
    }


    /**
     * Loads the sampling stride and any saved offsets from the group record, then draws the track
     * once with them.
     */
    private void setMap() {
        GroupDetailsDb db = model.getGroupDetailsDb();
        if (db == null) {
            return;
        }
        polylineSplit = MapUtils.getPolylineSplit(db.frequency);

        GroupAdjustInfo adjustInfos = db.adjustInfos;
        if (adjustInfos != null) {
            latOffset = adjustInfos.latOffset;
            lngOffset = adjustInfos.lngOffset;
            originalLatOffset = latOffset;
            originalLngOffset = lngOffset;
        }
        // False because setPolyline below draws with the current offsets, so no background
        // re-point is queued.
        updateValueUI(false);

        setPolyline();
    }

    /**
     * Draws the track as a new polyline, removing any previous one, with each segment coloured by
     * speed. When adjustInfos is set, points come from adjustOriginInfo rather than the model's
     * data infos, so the offset applies to those coordinates.
     */
    private void setPolyline() {
        if (map == null) {
            return;
        }
        GroupDetailsDb db = model.getGroupDetailsDb();
        if (db == null) {
            return;
        }
        List<DataInfoEntity> dataInfos;
        if (db.adjustInfos != null) {
            dataInfos = db.adjustOriginInfo.dataInfos;
        } else {
            dataInfos = model.getDataInfos();
        }
        if (dataInfos == null) {
            return;
        }
        if (polyline != null) {
            polyline.remove();
        }
        double maxSpeed = dataInfos.get(0).getSpeed();
        double minSpeed = dataInfos.get(0).getSpeed();

        // Offsets become degrees here: a latOffset of 300 adds 0.00003 to every latitude.
        double latAdjust = latOffset / 1e7;
        double lngAdjust = lngOffset / 1e7;

        List<Float> speeds = new ArrayList<>();
        List<LatLng> list = new ArrayList<>();
        for (DataInfoEntity it : dataInfos) {
            speeds.add(it.getSpeed());
            maxSpeed = Math.max(maxSpeed, it.getSpeed());
            minSpeed = Math.min(minSpeed, it.getSpeed());
            list.add(new LatLng(it.getLat() + latAdjust, it.getLng() + lngAdjust));
        }
        int pointSize = list.size();
        // Tracks under 1000 points are smoothed with a Bezier curve and coloured per curve point;
        // larger ones are thinned by polylineSplit instead.
        if (pointSize < 1000) {
            List<LatLng> bezierCurvePoints = MapUtils.generateBezierCurve(list, 4);
            //使用贝塞尔曲线优化后的点
            MapPolylineOptions options = new MapPolylineOptions()
                    .jointType(MyMap.ROUND)
                    .width(10).zIndex(20);
            // The colour input is how far a speed sits below the track's maximum, measured against
            // the full min-to-max range.
            double firstV = maxSpeed - speeds.get(0);
            double rangeV = maxSpeed - minSpeed;
            int color = ColorUtils.getColor(firstV, rangeV, false);
            int idx = 0;
            for (int i = 1; i < pointSize; i++) {
                // Maps input point i to a position on the denser curve, about 1.67 curve points
                // per input point: i=1 gives 1.67 and consumes curve points 0 and 1, i=2 gives
                // 3.33 and consumes points 2 and 3.
                float index = i * (4 / 2.4f);
                int count = (int) (index - idx);
                // count is zero when the position has not moved a whole point past idx; then this
                // i consumes no curve points.
                if (count > 0) {
                    int k = 0;//count位置
                    for (; idx <= index; idx++) {
                        // Keeps reads inside the curve list when the computed position runs past
                        // its end.
                        if (idx < bezierCurvePoints.size()) {
                            // 在相邻两点的速度之间线性插值取色
                            int s = ColorUtils.getColor(maxSpeed - (speeds.get(i - 1) + (speeds.get(i) - speeds.get(i - 1)) * (k + 1) / count), rangeV, false);
                            // Each span runs from the previous colour to this one, so the colour
                            // changes gradually along the line.
                            options.add(bezierCurvePoints.get(idx)).addSpan(color, s);
                            color = s;
                        }
                        k++;
                    }
                }
            }
            polyline = map.addPolyline(options);
        } else {
            //大于1000则不优化直接出轨迹
            MapPolylineOptions options = new MapPolylineOptions()
                    .jointType(MyMap.ROUND)
                    .width(10).zIndex(20);
            double firstV = maxSpeed - speeds.get(0);
            double rangeV = maxSpeed - minSpeed;
            int lastColor = ColorUtils.getColor(firstV, rangeV, false);
            // The first and last raw points are added outside the loop so the thinned line keeps
            // both track ends whatever the stride.
            options.add(list.get(0));
            int color = 0;
            // With a stride of 3, a 1200-point track adds points 1, 4, 7 and so on up to 1198,
            // then the last point 1199.
            for (int i = 1; i < pointSize; i += polylineSplit) {
                color = ColorUtils.getColor(maxSpeed - speeds.get(i), rangeV, false);
                options.add(list.get(i)).addSpan(lastColor, color);
                lastColor = color;
            }
            options.add(list.get(list.size() - 1)).addSpan(color);
            polyline = map.addPolyline(options);
        }
    }

    /**
     * Needs map already set. Frames the camera on the saved both-sides bounds with 20 dp padding
     * when present, else on the model's overall bounds, and draws the roadbed only when both-sides
     * points exist.
     */
    private void showMap() {
        bothSidesEntity = model.getBothSidesEntity();

        startLine = model.getStartLine();
        endLine = model.getEndLine();
        if (bothSidesEntity == null || bothSidesEntity.getLatLngBounds() == null) {
            map.moveCamera(model.getMapBounds(), DensityUtils.dp2px(20));
            boundsFallback.setValue(true);
        } else {
            latLngBounds = bothSidesEntity.getLatLngBounds();
            map.moveCamera(bothSidesEntity.getLatLngBounds(), DensityUtils.dp2px(20));
            boundsFallback.setValue(false);
        }
        if (bothSidesEntity != null && bothSidesEntity.getLatLngs() != null && !bothSidesEntity.getLatLngs().isEmpty()) {
            roadbed = new MapRoadbed();
            MapUtils.setBothSides(map, getApplication(), bothSidesEntity, roadbed);
        }
    }

    /**
     * Re-points the existing polyline for the current offsets without recreating it or recomputing
     * colours. Any earlier run is disposed first so only the latest offsets reach the map; nothing
     * happens until setPolyline has drawn a polyline.
     */
    private void updatePolyline() {
        if (polylineDisposable != null && !polylineDisposable.isDisposed()) {
            polylineDisposable.dispose();
        }
        if (map == null || polyline == null) {
            return;
        }
        GroupDetailsDb db = model.getGroupDetailsDb();
        if (db == null) {
            return;
        }
        List<DataInfoEntity> dataInfos;
        if (db.adjustInfos != null) {
            dataInfos = db.adjustOriginInfo.dataInfos;
        } else {
            dataInfos = model.getDataInfos();
        }
        if (dataInfos == null || dataInfos.isEmpty()) {
            return;
        }
        // Offsets are copied into locals before the background task starts, so further taps do not
        // alter a running computation.
        double latAdjust = latOffset / 1e7;
        double lngAdjust = lngOffset/ 1e7;

        polylineDisposable = Observable.create(new ObservableOnSubscribe<List<LatLng>>() {
            @Override
            public void subscribe(ObservableEmitter
                                          <List<LatLng>> emitter) {
                List<LatLng> list = new ArrayList<>();

                for (DataInfoEntity it : dataInfos) {
                    // Disposal checks along the way let a newer tap abandon this work early
                    // instead of finishing only to be discarded.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    list.add(new LatLng(it.getLat() + latAdjust, it.getLng() + lngAdjust));
                }
                if (emitter.isDisposed()) {
                    return;
                }

                int pointSize = list.size();
                List<LatLng> points = new ArrayList<>();
                // Same point selection as setPolyline, so the re-pointed line follows the same
                // shape rule, without the colour spans.
                if (pointSize < 1000) {
                    List<LatLng> bezierCurvePoints = MapUtils.generateBezierCurve(list, 4);
                    if (emitter.isDisposed()) {
                        return;
                    }
                    int idx = 0;
                    for (int i = 1; i < pointSize; i++) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        float index = i * (4 / 2.4f);
                        int count = (int) (index - idx);
                        if (count > 0) {
                            for (; idx <= index; idx++) {
                                if (idx < bezierCurvePoints.size()) {
                                    points.add(bezierCurvePoints.get(idx));
                                }
                            }
                        }
                    }
                } else {
                    //大于1000则不优化直接出轨迹
                    points.add(list.get(0));
                    for (int i = 1; i < pointSize; i += polylineSplit) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        points.add(list.get(i));
                    }
                    points.add(list.get(list.size() - 1));
                }
                if (!emitter.isDisposed()) {
                    emitter.onNext(points);
                    emitter.onComplete();
                }

            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LatLng>>() {
                    @Override
                    public void accept(List<LatLng> value) {
                        // Points are built on the computation scheduler, but this callback runs on
                        // the main thread, where the map is touched.
                        if (polyline != null) {
                            polyline.setPoints(value);
                        }
                    }
                });
    }

    private String formatValue(double value) {
        return StrUtils.format(6, value);
    }

    /**
     * Refreshes both offset texts from the integer offsets, writing the literal zero text when an
     * offset is 0; the flag decides whether the polyline is also re-pointed.
     */
    private void updateValueUI(boolean updatePolyline) {
        if (lngOffset > 0) {
            latText.set(formatValue(lngOffset / 1e7));
        } else if (lngOffset < 0) {
            latText.set(formatValue(lngOffset / 1e7));
        } else {
            latText.set("0.000000");
        }

        if (latOffset > 0) {
            lngText.set(formatValue(latOffset / 1e7));
        } else if (latOffset < 0) {
            lngText.set(formatValue(latOffset / 1e7));
        } else {
            lngText.set("0.000000");
        }


        if (updatePolyline) {
            updatePolyline();
        }
    }

    /**
     * Used by the step and reset commands, which always want the polyline re-pointed.
     */
    private void updateValueUI() {
        updateValueUI(true);
    }


    public BindingCommand latPlusCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // A step is taken only while the offset's magnitude is under 100000 (0.01 degree);
            // each step moves 100, i.e. 0.00001 degree.
            if (Math.abs(latOffset) < 100000) {
                latOffset += 100;
                updateValueUI();
            }
        }
    });

    public BindingCommand latMinusCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (Math.abs(latOffset) < 100000) {
                latOffset -= 100;
                updateValueUI();
            }
        }
    });

    public BindingCommand lngMinusCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (Math.abs(lngOffset) < 100000) {
                lngOffset -= 100;
                updateValueUI();
            }
        }
    });

    public BindingCommand lngPlusCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (Math.abs(lngOffset) < 100000) {
                lngOffset += 100;
                updateValueUI();
            }
        }
    });

    public BindingCommand resetCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Skips work when already at zero. Reset goes to zero, not to the loaded offsets, so
            // resetting a saved shift and then saving takes the zero-offset branch of the rerun.
            if (latOffset == 0 && lngOffset == 0) {
                return;
            }
            latOffset = 0;
            lngOffset = 0;
            updateValueUI();
        }
    });

    public BindingCommand saveCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Unchanged offsets just close the screen; any change, including a change back to
            // zero, triggers a rerun.
            if (latOffset == originalLatOffset && lngOffset == originalLngOffset) {
                finish();
                return;
            }
            requestRerunData();
        }
    });

    /**
     * Reopens the local score screen for this group, clearing activities above it, then closes
     * this one; the group record must already be loaded.
     */
    public void goBack() {
        Router.getInstance().build("/score/Local")
                .withString("id", model.getGroupDetailsDb().groupId)
                .withBoolean("showNoteName", true)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
        finish();
    }

    /**
     * Entry point once the map is ready; the map is stored first because showMap moves the camera
     * without a null check.
     */
    public void initMap(MyMap myMap) {
        this.map = myMap;
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        showMap();
        setMap();
    }

    /**
     * Rebuilds the group's laps with the current offsets on an io thread and saves the outcome in
     * the group record's adjustInfo as JSON. rerunState goes true here and false when the work
     * ends.
     */
    public void requestRerunData() {
        rerunActive = true;
        rerunState.setValue(true);
        rerunDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                GroupDetailsDb mGroupDb = model.getGroupDetailsDb(model.getGroupDetailsDb().groupId);
                // Zero offsets remove the stored adjustment: the adjusted-data cache file is
                // deleted and adjustInfo cleared before the record is saved.
                if (lngOffset == 0 && latOffset == 0) {
                    File file = new File(FileUtils.getScoreDataAdjustCache(getApplication(), mGroupDb.groupId));
                    if (file.exists()) {
                        file.delete();
                    }
                    mGroupDb.adjustInfo = null;
                    LocalDataRepository.getInstance(getApplication()).updateData(mGroupDb);
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }

                RunLapCount rerun = new RunLapCount();
                TrackDetailsDb trackDb = model.getTrackDetailsDb();
                String dataInfoFile;
                // The decrypted copy is written only when absent, so a later rerun reuses the
                // existing cache file.
                if (mGroupDb.version > 1) {//版本大于1的数据需要先解密
                    File file = new File(FileUtils.getScoreDataCachePath(getApplication(), mGroupDb.groupId));
                    if (!file.exists()) {
                        // The original data file is chosen when an adjustment exists, so the new
                        // offsets apply to unshifted data.
                        String fileName = mGroupDb.adjustInfos != null ? mGroupDb.adjustOriginInfo.dataInfoFile : mGroupDb.dataInfoFile;
                        CryptoUtil.decryptFile(fileName, file.getPath());
                    }
                    dataInfoFile = file.getPath();
                } else {
                    dataInfoFile = mGroupDb.adjustInfos != null ? mGroupDb.adjustOriginInfo.dataInfoFile : mGroupDb.dataInfoFile;
                }
                // Converted the same way as for drawing: an offset of 100 becomes 0.00001 degree.
                double tlatOffset = latOffset / 1e7;
                double tlngOffset = lngOffset / 1e7;

                rerun.rerun(getApplication(), mGroupDb, trackDb, dataInfoFile, tlatOffset, tlngOffset, true);
                GroupDetailsDb rerunGroupDb = rerun.getmGroupDb();
                // These fields are cleared on the rerun copy before it is serialized inside the
                // parent record's adjustInfo.
                rerunGroupDb.icon = null;
                rerunGroupDb.adjustInfo = null;
                rerunGroupDb.weatherInfo = null;
                List<ScoreCircleDetailsDb> scoreCircleDb = rerun.getScoreCircleDetailsDbs();
                ScoreCircleDetailsDb bestScoreByGroupId = LocalDataRepository.getInstance(getApplication()).getBestScoreByGroupId(rerunGroupDb.groupId);
                if (scoreCircleDb != null && bestScoreByGroupId != null) {
                    //让这个变成最快成绩
                    for (ScoreCircleDetailsDb it : scoreCircleDb) {
                        // Laps at or under the group's minimum lap time take the current best
                        // score's upload and lap ids; with a minLapTime of 62000, a lap of 62000
                        // qualifies but 62001 does not.
                        if (it.useTime <= rerunGroupDb.minLapTime) {
                            it.uploadId = bestScoreByGroupId.uploadId;
                            it.lapId = bestScoreByGroupId.lapId;
                        }
                    }
                }
                GroupAdjustInfo groupAdjustInfo = new GroupAdjustInfo();
                // Offsets are stored as their integer values alongside the rerun group and lap
                // records.
                groupAdjustInfo.latOffset = latOffset;
                groupAdjustInfo.lngOffset = lngOffset;
                groupAdjustInfo.adjustGroupDetails = rerunGroupDb;
                groupAdjustInfo.adjustScoreCircleDetails = scoreCircleDb;
                mGroupDb.adjustInfo = new Gson().toJson(groupAdjustInfo);
                LocalDataRepository.getInstance(getApplication()).updateData(mGroupDb);

                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // A stopped rerun leaves rerunState untouched even if its work had already
                        // finished.
                        if (!rerunActive) {
                            return;
                        }
                        rerunState.setValue(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Nothing was stored: the state ends as above and the failure is told.
                        if (!rerunActive) {
                            return;
                        }
                        rerunState.setValue(false);
                        ToastUtils.showShort(R.string.load_fail);
                    }
                });
    }

    /**
     * Marks the rerun inactive before disposing so any result already queued for the main thread
     * is ignored.
     */
    public void stopRerunData() {
        rerunActive = false;
        if (rerunDisposable != null) {
            rerunDisposable.dispose();
        }
    }

}
