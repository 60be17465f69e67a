/*
 * Runs one recording session from a BLE device, from reset to saved record. initRun clears the
 * shared lists and fills a fresh GroupDetailsDb with device info; startRun names the session, adds
 * weather, creates a LapTimer and opens two append writers for cache files. Raw strings go in
 * through running and setAccData, and runCallback, registered on the LapTimer, gets parsed samples
 * back to update bound text and draw the track. endRun closes the writers, encrypts the cache
 * files into record paths, stores the group with a thumbnail and navigates away. initRun must come
 * before startRun, and initMap before the first sample, because groupDb, the lists and map are
 * used without null checks.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.priralin.commonlib.ble.dragy.DragyDevice;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.data.entity.AddressEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.TestData;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.TrackThumbnail;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.base.widgets.map2.model.MapPolyline;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.star.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the bound screen state and the per-session objects that the commands, the device callback
 * and endRun all share.
 */
public class RunViewModel extends BaseViewModel<DragyModel>  {
    /**
     * Set true only by startCommand and false by initRun and endRun; it gates print and
     * setAccData, stops camera-follow in setPosition, picks the branch in judgeRecording and
     * blocks navFrequencyClick.
     */
    public ObservableBoolean running = new ObservableBoolean(false);
    public ObservableInt signalLevel = new ObservableInt(0);
    public ObservableField<Integer> connectText = new ObservableField<>(R.string.star_connect);
    public ObservableField<Integer> connectHint = new ObservableField<>(R.string.star_connect_to_dragy);
    public ObservableField<Integer> statusText = new ObservableField<>(R.string.empty);
    /**
     * Starts at 3; startCommand acts only when it is 5, and its value is posted on the RxBus or
     * passed to the score route when leaving.
     */
    public ObservableField<Integer> connectStatus = new ObservableField<>(3);
    public ObservableField<String> lapInfo = new ObservableField<>();
    public ObservableField<String> altitudeText = new ObservableField<>();
    public ObservableField<String> speedText = new ObservableField<>("--");
    public ObservableField<String> speedUnit = new ObservableField<>();
    public SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>();
    public SingleLiveEvent lapEvent = new SingleLiveEvent();
    public SingleLiveEvent runEvent = new SingleLiveEvent();
    public ObservableField<Integer> gpsIndex = new ObservableField<>(0);
    public ObservableField<Integer> bluetoothState = new ObservableField<>(0);
    public SingleLiveEvent<Integer> batteryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent recordingEvent = new SingleLiveEvent();

    public ObservableField<String> distanceText = new ObservableField<>();
    public ObservableField<String> durationText = new ObservableField<>();

    public ObservableField<Integer> gpsRange = new ObservableField<>(10);
    public ObservableField<Boolean> enabled = new ObservableField<>(false);

    /**
     * Made in initRun; startRun, getWeather, the sample handler and endRun all read or write it,
     * so initRun has to run first.
     */
    public GroupDetailsDb groupDb;
    public LapTimer recorder;

    public TestData latestData;
    /**
     * Every parsed sample is appended here; endRun uses it to decide whether a thumbnail is drawn
     * and stored.
     */
    public List<TestData> dataPoints;

    /**
     * Coordinates of every sample in arrival order; the whole list is pushed to trackLine on each
     * later sample.
     */
    public List<LatLng> trackPoints;

    public LatLng location;
    public MyMap map;
    /**
     * Camera box, created on the first sample and afterwards only widened.
     */
    public LatLngBounds bounds;
    /**
     * Opened in append mode by startRun and closed by closeFile; print writes to it.
     */
    public FileWriter dataWriter;
    public FileWriter accWriter;

    /**
     * Stays null until the first sample, and that null check is what picks the first-sample branch
     * in getTestData.
     */
    public MapPolyline trackLine;
    public MapMarker positionMarker;
    public EventHolder holder = new EventHolder();
    public boolean stopped = false;

    public SingleLiveEvent resetEvent = new SingleLiveEvent();
    public SingleLiveEvent frequencyEvent = new SingleLiveEvent();
    /**
     * True while a frequency change is in flight, so repeated clicks are ignored until the
     * Consumer clears it.
     */
    public boolean frequencySwitching = false;
    public boolean finished;

    public RunViewModel(@NonNull Application application, DragyModel dataRepository) {
        super(application, dataRepository);
    }

    public BindingCommand connectCommand = new BindingCommand(new VoidCallback(){
        @Override
        public void call() {
        }
    });

    /**
     * Same action as recordCommand: leave, or ask first when a run is going.
     */
    public BindingCommand judgeCommand = new BindingCommand(new VoidCallback(){
        @Override
        public void call() {
            judgeRecording();
        }
    });

    /**
     * Hands the current connectStatus to the view as a one-shot event.
     */
    public BindingCommand statusCommand = new BindingCommand(new VoidCallback(){
        @Override
        public void call() {
            statusEvent.setValue(connectStatus.get());
        }
    });

    public BindingCommand startCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Any other status does nothing at all, not even a toast.
            if (connectStatus.get() == 5) {
                // A deviceModel above 1 starts without a location; model 1 needs the location set
                // by initMap or its address lookup; a model of 0 or below always gets the toast.
                if (MyBluetoothManger.getInstance().deviceModel > 1 || (MyBluetoothManger.getInstance().deviceModel == 1 && location != null)) {
                    // startRun runs before the flag is set, so print and setAccData write nothing
                    // until the writers are open and running is true.
                    startRun();
                    running.set(true);
                } else {
                    ToastUtils.showShort(ResourcesUtil.getString(getApplication(), R.string.star_location_failed));
                }
            }
        }
    });

    public BindingCommand recordCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            judgeRecording();
        }
    });

    /**
     * Wraps one event so it can be shared through the holder field.
     */
    public class EventHolder {
        public SingleLiveEvent event = new SingleLiveEvent();
    }

    /**
     * While running, posts false on recordingEvent for the view to handle; otherwise posts
     * connectStatus on the RxBus and finishes at once.
     */
    public void judgeRecording() {
        if (running.get()) {
            recordingEvent.setValue(false);
        } else {
            onBackResult();
        }
    }

    /**
     * Ignored while running or while a switch is pending; frequencyEvent fires before the device
     * is told anything.
     */
    public void navFrequencyClick(int hzIndex) {
        if (!frequencySwitching){
            if (!running.get()) {
                frequencyEvent.call();
                frequencySwitching = true;
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        // Index 1, 2 and 3 send 10, 20 and 25; any other index sends nothing but
                        // still emits, so the flag is cleared.
                        switch (hzIndex) {
                            case 1:
                                MyBluetoothManger.getInstance().settingFrequencyData(10);
                                break;
                            case 2:
                                MyBluetoothManger.getInstance().settingFrequencyData(20);
                                break;
                            case 3:
                                MyBluetoothManger.getInstance().settingFrequencyData(25);
                                break;
                        }
                        // If settingFrequencyData throws, this is never reached and
                        // frequencySwitching stays true, so later clicks are ignored.
                        emitter.onNext(true);
                    }
                }).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        frequencySwitching = false;
                    }
                });
            }
        }
    }

    /**
     * Registered on the LapTimer in startRun; of its callbacks only getTestData and print do any
     * work here.
     */
    public ObdTestListener runCallback = new ObdTestListener() {
        @Override
        public void startLap(int lapIndex) {
        }

        @Override
        public void endLap(int lapIndex) {
        }

        @Override
        public void getElectricity(int electricity) {
        }

        @Override
        public void cbDisConnectMsg() {
        }

        @Override
        public void getDeviceRssi(int rssi) {

        }

        @Override
        public void getScoreData(ScoreCircleDetailsDb lapTime, int cdS) {

        }

        @Override
        public void getTestData(final TestData testData) {
            // The GPS index, speed text and sample list change at once on the calling thread; the
            // map work below is moved to the main thread.
            gpsIndex.set(GpsDataUtils.getGPSIndex((float) testData.accuracy));
            speedText.set(Utils.formatSpeedNoUnit(testData.speed));
            dataPoints.add(testData);
            latestData = testData;
            // The source only emits true on the io scheduler; it exists so the Consumer runs on
            // the main thread, and addSubscribe ties it to the view model.
            addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    emitter.onNext(true);
                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        distanceText.set(Utils.formatDis(testData.distance,1));
                        // Elapsed seconds since the createTime set in startRun, not since the
                        // first sample.
                        durationText.set(FormatUtil.formatMilFormS(0,
                                (System.currentTimeMillis() - groupDb.createTime) / 1000));
                        // This local hides the location field, which keeps the start position.
                        LatLng location = new LatLng(testData.latitude, testData.longitude);
                        // The first sample draws a segment from the position marker to the point,
                        // or from the point itself when no marker exists yet. The first bounds are
                        // the box around those two points.
                        if (trackLine == null) {
                            trackPoints.add(location);
                            LatLng center = positionMarker != null ? positionMarker.getPosition() : location;
                            // Example: point (31.0, 121.2) and marker (31.1, 121.0) give southwest
                            // (31.0, 121.0) and northeast (31.1, 121.2).
                            bounds = new LatLngBounds(
                                    new LatLng(Math.min(location.latitude, center.latitude), Math.min(location.longitude, center.longitude)),
                                    new LatLng(Math.max(location.latitude, center.latitude), Math.max(location.longitude, center.longitude))
                            );
                            // zIndex 1000 keeps the line under the position marker, which uses
                            // 1001.
                            trackLine = map.addPolyline(new MapPolylineOptions()
                                        .zIndex(1000)
                                        .color(Color.WHITE)
                                        .add(center, location));
                        }else {
                            trackPoints.add(location);
                            // Extend the bounds with each corner mirrored through the new point
                            LatLng sw = bounds.southwest;
                            // Going twice the distance from sw toward the new point lands as far
                            // beyond it as sw is before it; if sw is 100 m south of the point, se
                            // ends up 100 m north of it.
                            LatLng se = SphericalUtil.computeOffset(sw,
                                    SphericalUtil.computeDistanceBetween(sw, location) * 2f,
                                    SphericalUtil.computeHeading(bounds.southwest, location));
                            LatLng ne = bounds.northeast;
                            LatLng nw = SphericalUtil.computeOffset(ne,
                                    SphericalUtil.computeDistanceBetween(ne, location) * 2f,
                                    SphericalUtil.computeHeading(bounds.northeast, location));
                            // Each step only adds points, so the box never shrinks during a run.
                            bounds = bounds.including(se).including(nw);
                            trackLine.setPoints(trackPoints);
                            // Camera is fitted to the widened box with 20 padding on every sample
                            // after the first.
                            map.moveCamera(bounds, 20);
                        }
                        // setPosition reads latestData, which is this sample unless a newer one
                        // arrived before this main-thread step.
                        setPosition();
                    }
                }));

        }

        @Override
        public void print(String s) {
            // Raw lines are written only while running and with a writer open; an IOException is
            // reported, that line is lost and the writer is kept.
            if (running != null && running.get() && dataWriter != null) {
                try {
                    Logger2.i("print s:" + s);
                    dataWriter.write(s);
                } catch (IOException e) {
                    ExceptionReporter.report(e);
                }
            }
        }

    };

    /**
     * Uses the coordinates stored in the model and skips the request when both are 0; errors are
     * ignored and nothing is retried.
     */
    private void getWeather(final LatLng location) {
        float lat = model.getLat();
        float lng = model.getLng();
        if (lat != 0 || lng != 0) {
            model.getWeather(lat, lng)
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new DisposableObserver<WeatherEntity>() {
                        @Override
                        public void onNext(@NonNull WeatherEntity entity) {
                            Logger2.i("response:" + entity);
                            // Only a reply whose cod is 200 is kept; the fields land on groupDb
                            // when the reply comes, and endRun saves whatever groupDb holds at
                            // that moment.
                            if (entity.getCod() == 200) {
                                model.saveWeather(entity);
                                // Reads back the string just saved, so weatherInfo matches what
                                // the model stores.
                                groupDb.weatherInfo = model.getWeather();
                                groupDb.weatherIcon = entity.getWeather().get(0).getIcon();
                                groupDb.temperature = entity.getMain().getTemp();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    /**
     * Starts a new session: clears the lists and the latest sample, makes a new groupDb with
     * zeroed totals, and copies the device's identity and versions into it.
     */
    public void initRun(int connectStatus) {
        finished = false;
        this.running.set(false);
        this.connectStatus.set(connectStatus);
        this.speedUnit.set(Utils.getSpeedUnit());
        latestData = new TestData();
        groupDb = new GroupDetailsDb();
        dataPoints = new ArrayList<>();
        trackPoints = new ArrayList<>();
        groupDb.trackId = -1;
        groupDb.userId = model.getUserId();
        groupDb.maxSpeed = 0;
        groupDb.version = 4;
        groupDb.comeFromType = 1;
        groupDb.maxG = 0;
        groupDb.minLapTime = 0;
        groupDb.maxLapTime = 0;
        groupDb.lapNum = 0;
        groupDb.length = 0;
        DragyDevice dragyDevice = MyBluetoothManger.getInstance().getDeviceInfo();
        Logger2.i("deviceInfo:"+dragyDevice.toString());
        groupDb.deviceType = dragyDevice.getDeviceVersion();
        groupDb.deviceName = dragyDevice.getDeviceName();
        groupDb.firmwareVersion = dragyDevice.getFirmwareVersion();
        groupDb.softVersion = dragyDevice.getSoftVersion();
        groupDb.hardVersion = dragyDevice.getHardVersion();
        groupDb.modelNumber = dragyDevice.getModelNumber();
        groupDb.seriaNumber = dragyDevice.getSeriaNumber();
        groupDb.manufacture = dragyDevice.getManufacture();

        // Battery and Bluetooth state are pushed to the view once here, from the same device info
        // read.
        batteryEvent.setValue(dragyDevice.getDeviceBat());
        bluetoothState.set(dragyDevice.getDeviceBlue());
        distanceText.set(Utils.formatDis(0f));
    }

    /**
     * Needs initRun first; groupId is built from userId, the start time and
     * StrUtils.getNumLargeSmallLetter(5), and it names both record files and both cache files.
     */
    public void startRun() {
        long createTime = System.currentTimeMillis();
        groupDb.groupId = groupDb.userId + createTime + StrUtils.getNumLargeSmallLetter(5);
        groupDb.frequency = MyBluetoothManger.getInstance().frequency;
        groupDb.createTime = createTime;
        // These record paths are where endRun writes the encrypted copies; the writers below use
        // separate cache paths.
        groupDb.dataInfoFile = FileUtils.getUserRecordDir(getApplication()) + "/" + "data-" + groupDb.groupId + ".cir";
        groupDb.accInfoFile = FileUtils.getUserRecordDir(getApplication()) + "/" + "acc-" + groupDb.groupId + ".txt";
        Logger2.i("model.getWeatherTime():"+model.getWeatherTime());
        Logger2.i("System.currentTimeMillis():"+System.currentTimeMillis());
        //如果系统时间和所有时间的差值小于15分钟
        groupDb.weatherInfo = model.getWeather();
        // 900000 ms is 15 minutes, so stored weather is reused when it is that fresh and not
        // empty; otherwise a network request is made.
        if (System.currentTimeMillis() - model.getWeatherTime() <= 900000L && !TextUtils.isEmpty(groupDb.weatherInfo)) {
            Logger2.i("mGroupDb.weatherInfo:"+  groupDb.weatherInfo);
            Gson gson = new Gson();
            WeatherEntity entity = gson.fromJson(groupDb.weatherInfo, WeatherEntity.class);
            groupDb.weatherIcon = entity.getWeather().get(0).getIcon();
            groupDb.temperature = entity.getMain().getTemp();
            Logger2.i("mGroupDb.temperature:"+  groupDb.temperature);
        } else {
            // Takes latestData's coordinates, though getWeather reads its position from the model.
            getWeather(new LatLng(latestData.latitude, latestData.longitude));
        }
            // The recorder gets the same cache paths that the writers below open.
            recorder = new LapTimer(groupDb,
                    FileUtils.getScoreDataCachePath(getApplication(), groupDb.groupId),
                    FileUtils.getScoreAccCachePath(getApplication(), groupDb.groupId),
                    null,
                    null,
                    false,
                    false
            );
        // If opening fails, the stack trace is printed and the writer field is left as it was.
        // setAccData checks accWriter for null, and print checks dataWriter for null.
        initFileWrite1(FileUtils.getScoreDataCachePath(getApplication(), groupDb.groupId));
        initFileWrite2(FileUtils.getScoreAccCachePath(getApplication(), groupDb.groupId));
        // Gets the location field, which can still be null when deviceModel is above 1.
        recorder.setLocation(location);
        // The listener is set last, once both writers are open.
        recorder.setRunCircleDataListener(runCallback,false);
    }

    /**
     * Creates the cache file if needed and opens it in append mode, so any earlier content is
     * kept.
     */
    private void initFileWrite1(String fileName) {
        File file = new File(fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            dataWriter = new FileWriter(file, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initFileWrite2(String fileName) {
        File file = new File(fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            accWriter = new FileWriter(file, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a raw device string using the current deviceModel and hands it to the recorder; this
     * needs startRun to have run, and unlike setAccData it does not check running.
     */
    public void running(String s) {
        TestData curData = recorder.initData(s, MyBluetoothManger.getInstance().deviceModel);
        recorder.takeData(curData);
    }

    /**
     * Acceleration lines go to the recorder with accWriter only while running and with the writer
     * open; otherwise they are dropped.
     */
    public void setAccData(String s) {
        if (recorder != null && accWriter != null && running.get()) {
            recorder.initAccData(accWriter, s);
        }
    }

    /**
     * Goes to the local score screen for this groupId once endRun has saved the row.
     */
    private void onBack() {
        closeFile();
        Router.getInstance()
                .build("/score/Local")
                .withString("id", groupDb.groupId)
                .withInt("connectStatus", connectStatus.get())
                .navigation();
        finish();
    }

    /**
     * Lets other listeners see the connection status, then closes the screen without saving.
     */
    private void onBackResult() {
        RxBus.getDefault().post(connectStatus.get());
        finish();
    }

    /**
     * Saves the chosen device id and name through the model.
     */
    public void connectDevice(String id, String name) {
        model.setHaveDragy(id, name);
    }


    @Override
    public void onDestroy() {
        closeFile();
        super.onDestroy();
    }

    /**
     * May run more than once, from endRun, onBack and onDestroy. If dataWriter.close throws,
     * accWriter.close is skipped.
     */
    public void closeFile(){
        try {
            if (dataWriter != null){
                dataWriter.close();
            }
            if (accWriter != null){
                accWriter.close();
            }
        } catch (IOException e) {
            ExceptionReporter.report(e);
        }
    }


    /**
     * Makes the marker on the first call and moves it after that; while not running, the camera
     * follows only if the target is more than 5 m away, and during a run getTestData moves the
     * camera.
     */
    public void setPosition() {
        if (latestData != null) {
            LatLng position = new LatLng(latestData.latitude, latestData.longitude);
            if (positionMarker == null) {
                positionMarker = map.addMarker(new MapMarkerOptions()
                        .icon(R.mipmap.icon_map_center)
                        .anchor(0.5f, 0.5f)
                        .zIndex(1001)
                        .position(position));
            } else {
                positionMarker.setPosition(position);
            }
            if (!running.get()) {
                if (SphericalUtil.computeDistanceBetween(position, map.getCameraPosition().target) > 5) {
                    map.moveCamera(position);
                }
            }

        }
    }

    /**
     * The camera first goes to a fixed point at zoom 18, then to the given location when there is
     * one.
     */
    public void initMap(MyMap map, LatLng location) {
        this.map = map;
        this.map.moveCamera(new LatLng(35.0, 121.0), 18f);
        if (location != null) {
            this.location = location;
            positionMarker = this.map.addMarker(new MapMarkerOptions()
                    .icon(R.mipmap.icon_map_center)
                    .anchor(0.5f, 0.5f)
                    .zIndex(1001)
                    .position(location));
            this.map.moveCamera(location);
        } else {
            // With no location and deviceModel 1 or below, an address lookup fills the location
            // field that startCommand needs for model 1.
            if (MyBluetoothManger.getInstance().deviceModel <= 1) {
                model.getAddress()
                        .compose(RxSchedulers.schedulersTransformer())
                        .subscribe(new DisposableObserver<AddressEntity>() {
                            @Override
                            public void onNext(@NonNull AddressEntity entity) {
                                Logger2.e("response:" + entity);
                                // Only a "success" status sets the location and saves it; errors
                                // leave it null.
                                if (entity.getStatus().equals("success")) {
                                    RunViewModel.this.location = new LatLng(entity.getLat(), entity.getLon());
                                    model.saveLocationCountry(entity.getCountry(),entity.getCountryCode());
                                    model.saveLocation(entity.getLat(), entity.getLon());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                            }


                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }

    }

    /**
     * Order matters: stop, thumbnail, totals, close the writers, encrypt, check, then save and
     * navigate after a delay.
     */
    public void endRun(final TrackThumbnail thumbnail) {
        running.set(false);
        if (dataPoints != null && dataPoints.size() > 0) {
            thumbnail.haveEndPoint(true);
            thumbnail.setData(dataPoints);
        }
        groupDb.distance = recorder.totalDistance;
        // Duration comes from startRun's createTime before it is replaced by the recorder's start
        // time; started at 1000 and ended at 61000 gives 60000 ms.
        groupDb.time = System.currentTimeMillis() - groupDb.createTime;
        groupDb.createTime = recorder.getStartTime();
        Date date=new Date(groupDb.createTime);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatted in the device's default time zone.
        groupDb.testTime = simpleDateFormat.format(date);
        Logger2.i("mGroupDb.distance:" + groupDb.distance);
        File dataCir = new File(FileUtils.getScoreDataCachePath(getApplication(),groupDb.groupId));
        File accTxt = new File(FileUtils.getScoreAccCachePath(getApplication(),groupDb.groupId));
        // The plain cache files are encrypted into the record directory paths chosen in startRun,
        // once the writers have put out the samples they still buffer.
        closeFile();
        if (dataCir.exists()){
            CryptoUtil.encryptFile(dataCir.getAbsolutePath(), groupDb.dataInfoFile);
        }
        if (accTxt.exists()){
            CryptoUtil.encryptFile(accTxt.getAbsolutePath(), groupDb.accInfoFile);
        }
        // When no encrypted data file exists, nothing is saved and the screen closes through
        // onBackResult.
        File file = new File(groupDb.dataInfoFile);
        if (!file.exists()){
            onBackResult();
            return;
        }
            // Waits 200 ms, then does the thumbnail and database work on the io scheduler and
            // navigates on the main thread.
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            Observable.create(new ObservableOnSubscribe<Object>() {
                                @Override
                                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                    // With no samples no snapshot is taken, and icon keeps
                                    // whatever value it had.
                                    if (dataPoints != null && dataPoints.size() > 0) {
                                        Bitmap trackBitmap = DensityUtils.view2Bitmap2(thumbnail);
                                        groupDb.icon = BitmapUtils2.toByte(trackBitmap);
                                    }
                                    // blockingGet waits for the insert, so onBack navigates only
                                    // after the row exists.
                                    LocalDataRepository.getInstance(getApplication()).addGroup(groupDb).blockingGet();
                                    emitter.onNext(true);
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            onBack();
                                        }
                                    });
                        }
                    });
    }

    /**
     * Does nothing unless logged in; both calls share one timestamp and one package info.
     */
    public void uploadDeviceInfo(DragyDevice device) {
        if (!Utils.isLogin()) {
            return;
        }
        final long timestamp = System.currentTimeMillis();
        final PackageInfo packageInfo = PackageUtils.getPackageInfo(getApplication());
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                model.addUserDragy(device, MyBluetoothManger.getInstance().deviceName, packageInfo, timestamp);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());

        // Errors are logged and then swallowed, and nothing is done with the result.
        addSubscribe(model.uploadDeviceDragyRecord(device, MyBluetoothManger.getInstance().deviceName, packageInfo, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Logger2.e("请求失败", throwable))
                .subscribe(result -> { }, throwable -> { }));
    }
}
