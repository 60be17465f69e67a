/*
 * Builds the detail screen for one recorded run, which is a group of laps. It reads the group, its
 * laps and its data points from the LapDataManager model and computes per-lap plot data,
 * split-segment times, the best segment times and the map bounds. It publishes these through
 * observable fields and single-live events that the bound screen observes. Every load path
 * (requestData, requestRerunData, runBinFile, runVboFile) ends on the main thread in one of two
 * places: showMap when the model reports code 1, or setMap otherwise. setMap starts
 * requestDetailData, whose io-thread work ends in setData, then setUi, then a delayed setPolyline.
 * Results from other screens (publish, video, alignment, garage, rank) come back through RxBus
 * subscriptions that share one `subscription` field and are registered with DisposableManager.
 */
package com.lanrania.score.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.priralin.commonlib.ble.dragy.DragyDevice;
import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.DjiInfo;
import com.lanrania.base.model.GMPFInfo;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.Point;
import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.model.SplitLine;
import com.lanrania.base.model.UserInfo;
import com.lanrania.base.model.VideoAlignInfo;
import com.lanrania.base.natives.GoproUtils;
import com.lanrania.base.utils.ColorUtils;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.RunLapCount;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.TrackThumbnailUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.lanrania.base.utils.algorithm.DaValueCalculate;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.base.videoparse.djiparse.DjiVideoParser;
import com.lanrania.base.widgets.DeepSyncLoadingPopView;
import com.lanrania.base.widgets.map2.MapGroundOverlayOptions;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapGroundOverlay;
import com.lanrania.base.widgets.map2.model.MapPolyline;
import com.lanrania.base.widgets.map2.model.MapRoadbed;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.res.http.ResponseThrowable;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.widgets.OptMapView;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.json.JSONException;

import unnamed.BindingCommand;
import unnamed.AppContext;
import androidx.core.content.ContextCompat;
import unnamed.SingleLiveEvent;
import unnamed.Logger2;
import com.google.maps.android.SphericalUtil;
import unnamed.ToastUtils;
import unnamed.StringHolder;
import unnamed.Insta360Parser;
import unnamed.CryptoUtil;
import unnamed.AccViewModel;
import unnamed.LocalDataRepository;
import unnamed.TrackRepository2;
import unnamed.DensityUtils;
import unnamed.SignalAligner2;
import unnamed.Router;
import unnamed.TrackPlotData;
import unnamed.RxBus;
import unnamed.ChartViewModel;
import unnamed.PreferenceStore;
import unnamed.SplitLineCalculator;
import unnamed.DisposableManager;
import unnamed.UserItemViewModel2;
import unnamed.RxSchedulers;
import unnamed.ActivityModel;
import unnamed.LapDataManager;
import unnamed.BitmapUtils2;

/**
 * The view model reads all stored data for the group through the LapDataManager passed to the base
 * class, for example the group record, the lap list, the data points, the best lap and the track.
 * Writes go back through the same model or through LocalDataRepository.
 */
public class RunDetailViewModel extends BaseViewModel<LapDataManager>{
    /**
     * The bound screen observes these events to run actions that need an Activity, such as dialogs
     * or sharing; the binding commands below only fire them.
     */
    public class RunDetailCommands {
        public SingleLiveEvent dataLoadedEvent = new SingleLiveEvent();
        public SingleLiveEvent summaryEvent = new SingleLiveEvent();
        public SingleLiveEvent reservedEvent = new SingleLiveEvent();
        public SingleLiveEvent recordTrackEvent = new SingleLiveEvent();
        public SingleLiveEvent shareEvent = new SingleLiveEvent();
        public SingleLiveEvent rankEvent = new SingleLiveEvent();
        public SingleLiveEvent mainActionEvent = new SingleLiveEvent();
    }

    /**
     * Created in onCreate. The current-user branch of setMap writes the name and icon into it, so
     * onCreate has to run before that callback fires.
     */
    public UserInfo userInfo;
    /**
     * Taken from the model in setMap, or set from RunLapCount in runVboFile. Many methods read it
     * without a null check, so they depend on a load having finished first.
     */
    public GroupDetailsDb groupDetails;
    /**
     * One entry per lap, in the order the model returns them. The same index selects a lap in
     * lapDataArray, lapSegmentTimes and lapItems.
     */
    public List<ScoreCircleDetailsDb> scoreList;
    /**
     * Built on the io thread in requestDetailData. It has one element per lap, or a single element
     * in free mode where lapNum is 0.
     */
    public TrackPlotData[] lapDataArray;
    public RunDetailCommands commands = new RunDetailCommands();

    public ObservableBoolean isPanelVisible = new ObservableBoolean(false);
    public ObservableBoolean hasVideo = new ObservableBoolean(false);
    public ObservableField videoCoverPath = new ObservableField();
    /**
     * Holds an Integer set from groupDetails.lapNum; readers cast it back to Integer.
     */
    public ObservableField lapCount = new ObservableField(0);
    /**
     * Holds the number of split lines computed for the best lap. setOptData draws the optimised
     * view only when this is greater than zero.
     */
    public ObservableField splitCount = new ObservableField(0);
    public ObservableField isCustomTrack = new ObservableField(false); // 自定义track
    public ObservableField isImportData = new ObservableField(false); // 导入Track
    public ObservableField isRecordTrack = new ObservableField(false);
    /**
     * While this is TRUE, saveCommand does nothing.
     */
    public ObservableField isProcessing = new ObservableField(false);
    /**
     * Copied from the group. When it equals 4, requestDetailData recomputes groupDetails.time from
     * the first and last data points.
     */
    public ObservableField comeFromType = new ObservableField(0);
    /**
     * setMap overwrites this default with the group's frequency, and uses 10 when the stored value
     * is null or 0.
     */
    public ObservableField frequencyText = new ObservableField("10Hz");
    public ObservableField markerIcon = new ObservableField();
    /**
     * setMap sets this when the group's device type is none of 1 to 5.
     */
    public ObservableField isUnknownDevice = new ObservableField(false);
    public ObservableField qualityStatus = new ObservableField("不合格");

    // Header UI
    public ObservableField userName = new ObservableField();
    public ObservableField<String> trackTitle = new ObservableField<>();
    public ObservableField userIcon = new ObservableField();
    public ObservableField garageName = new ObservableField();
    public ObservableField statusText = new ObservableField();

    // Summary
    public ObservableField distanceValue = new ObservableField("--");
    public ObservableField bestLabel = new ObservableField();
    public ObservableField lapLabel = new ObservableField();
    public ObservableField speedLabel = new ObservableField();
    public ObservableField distanceUnit = new ObservableField();
    public ObservableField speedUnit = new ObservableField();
    public ObservableField lapTimeText = new ObservableField();
    public ObservableField dateText = new ObservableField();
    public ObservableField maxSpeedText = new ObservableField();
    public ObservableField hasWeather = new ObservableField(false);
    public ObservableField weatherIcon = new ObservableField();
    public ObservableField temperatureText = new ObservableField();
    public ObservableField actionText = new ObservableField(); //分享按钮、更新、已上传
    public ObservableField bestLapText = new ObservableField();
    public ObservableField lapDiffText = new ObservableField();
    public ObservableField weatherInfo = new ObservableField();

    public ObservableField chartModel = new ObservableField();

    /**
     * Becomes true after requestRerunData or runVboFile, and goes back to false once
     * saveChangeTrackData finishes. While it is true, saveCommand saves locally instead of
     * uploading, and selectGarage skips its own save.
     */
    public ObservableField<Boolean> isRerunPending = new ObservableField<>(false);  //是否已经改变赛道
    public ObservableField isLoadFailed = new ObservableField(false);
    /**
     * Set to 4 after a bin-file import is saved. In that state saveCommand is ignored and setMap
     * shows the saved text with the action hidden.
     */
    public ObservableField saveState = new ObservableField(1);

    public ObservableField activityModel = new ObservableField();
    public ObservableField isActionVisible = new ObservableField(false);

    public ObservableField<Boolean> isUploadedCustomTrack = new ObservableField<>(false);
    public ObservableField<Boolean> isLinkedActivity = new ObservableField<>(false);
    public ObservableField<Boolean> hasActivity = new ObservableField<>(false);
    public ObservableField hasObdData = new ObservableField(false);
    public ObservableField<Boolean> hasAdjustInfo = new ObservableField<>(false);

    public ObservableBoolean isRoadbedShown = new ObservableBoolean(false);
    public ObservableBoolean isSatellite = new ObservableBoolean(true); // true:卫星图，false:普图
    public ObservableBoolean isMapVisible = new ObservableBoolean(true);
    public ObservableField isNoteEnabled = new ObservableField(false);
    public ObservableField<String> noteTitle = new ObservableField<>();

    public SingleLiveEvent lapSelectEventBus = new SingleLiveEvent();
    public SingleLiveEvent publishEvent = new SingleLiveEvent();
    public SingleLiveEvent lapIndexEvent = new SingleLiveEvent();
    public SingleLiveEvent rotateEvent = new SingleLiveEvent();
    public final SingleLiveEvent loadErrorEvent = new SingleLiveEvent();
    public SingleLiveEvent editEvent = new SingleLiveEvent();

    /**
     * The two colours are resolved once in the constructor from application resources.
     */
    public final int textSlowColor;
    public final int textFastColor;

    public SingleLiveEvent mapBoundsEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteEvent = new SingleLiveEvent();
    public SingleLiveEvent errorMessageEvent = new SingleLiveEvent();
    public SingleLiveEvent showDataEvent = new SingleLiveEvent();
    public SingleLiveEvent saveDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent savedEvent = new SingleLiveEvent();
    public SingleLiveEvent startLineEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public SingleLiveEvent showUploadHintEvent = new SingleLiveEvent();
    public SingleLiveEvent activityClickEvent = new SingleLiveEvent();

    /**
     * Holds one ChartViewModel per lap. setData appends an extra row with idx -1 that carries
     * totalBestTime when there is more than one lap.
     */
    public ObservableList<ChartViewModel> lapItems = new ObservableArrayList<>();
    public ItemBinding lapItemBinding = ItemBinding.of(BR.viewModel, R.layout.score_item_lap);

    public ObservableList userItems = new ObservableArrayList();
    public ItemBinding userItemBinding = ItemBinding.of(BR.viewModel, R.layout.score_item_user);

    /**
     * After requestDetailData, bestLapIndex is the fastest lap; setUi later overwrites it with
     * whichever lap is selected. lastBestIndex keeps the fastest lap so betterLapCount can compare
     * against it.
     */
    public int bestLapIndex = 0,lastBestIndex =0;
    public boolean polylineDirty = false;
    /**
     * goToVideo, addGoproVideo, selectGarage, uploadData and updateActivityAndUpload all store
     * their latest RxBus subscription here. Each callback removes from DisposableManager whatever
     * subscription this field holds when the result arrives.
     */
    public Disposable subscription;
    public String videoPath;
    /**
     * showMap acts only when isMapLoaded and isDataReady are both true. initMap sets the first and
     * the load callbacks set the second, so the map and the data may become ready in either order.
     */
    public boolean isMapLoaded = false;
    public boolean isDataReady = false;
    public boolean isRerun = false;
    /**
     * Holds the track-edge data from the model. When it is present, setData leaves the camera
     * alone because showMap has already fitted the edges.
     */
    public BothSidesEntity bothSidesEntity;
    /**
     * Holds either the min/max latitude and longitude box of the data points (from
     * requestDetailData) or the track-edge bounds (from showMap). setData hands it to the model.
     */
    public LatLngBounds mapBounds;
    /**
     * Filled from the model in the load callbacks. A non-null startLine is what turns on
     * split-line computation in requestDetailData and the mask overlay in setMapSatellite.
     */
    public MapLine startLine, endLine;
    public MapRoadbed roadbed;
    public ActivityListEntity.ItemEntity activityItem;

    public BasePopupView loadingPopup;
    public MyMap map;
    public String fileName;
    /**
     * Built the first time satellite mode is shown with a start line available; later calls reuse
     * the same options.
     */
    public MapGroundOverlayOptions maskOptions;
    public MapGroundOverlay maskOverlay;
    public MapPolyline trackPolyline;



    public TrackRepository2 repository;
    public String bestUploadId;
    /**
     * Set by analysisGoproVideo. saveGoProData stores it in both VideoDetailsDb.isGoPro and
     * groupDetails.isGopro, and addGoproVideo passes it on as the VideoAlignInfo type.
     */
    public int videoSource = 1;// 1:GoPro,2:DJI,3:Insta360,0:未知
    /**
     * These are millisecond offsets inside the video that bound its overlap with the run.
     * addGoproVideo or addGoproVideoAlign sets them, and saveGoProData reads them.
     */
    public long goproEndTime, goproStartTime;
    public long goproDuration;
    /**
     * Data-point indices at the start and end of the video's overlap with the run, computed from
     * the same millisecond window.
     */
    public int goproStartIndex, goproEndIndex;
    /**
     * Counts the split segments whose best time came from a lap other than lastBestIndex.
     * lapSwitchCommand checks whether it is non-zero.
     */
    public int betterLapCount = 0;
    /**
     * Acceleration chart points: x is accY and y is accX negated. requestDetailData fills it for a
     * single lap, and setPlotDataList rebuilds it for a selected lap.
     */
    public List plotEntries;
    public double plotMaxValue;


    /**
     * Taken from the alignment screen's result and written into the saved VideoDetailsDb.
     */
    public int goproThirdRotate = 0;

    /**
     * Holds the minimum time of each segment across all laps. It has splitLines.size()+1 entries
     * because N split lines divide a lap into N+1 segments.
     */
    public float[] bestSegmentTimes;
    /**
     * Indexed [lap][segment]. A cell stays 0 when a lap never crossed that split line.
     */
    public float[][] lapSegmentTimes;
    /**
     * The sum of bestSegmentTimes, capped at the fastest lap's time.
     */
    public float totalBestTime;

    public BindingCommand mainActionCommand = new BindingCommand(() -> commands.mainActionEvent.call());

    /**
     * Does nothing when isInvalidGoproVideoPath finds the imported video outside the app's storage
     * on Android 13 or later. That method also raises the upload hint.
     */
    public BindingCommand videoCommand = new BindingCommand(() -> {
        if (isInvalidGoproVideoPath()) return;
        goToVideo(false);
    });

    public BindingCommand profileCommand = new BindingCommand(() -> {
        if (groupDetails != null) {
            Router.getInstance().build("/profile/UserDetail").withLong("userId", groupDetails.userId).navigation();
        }
    });

    public BindingCommand deleteCommand = new BindingCommand(() -> deleteEvent.call());
    public BindingCommand editCommand = new BindingCommand(() -> editEvent.call());
    public BindingCommand noteCommand = new BindingCommand(() -> commands.reservedEvent.call());

    public BindingCommand summaryCommand = new BindingCommand(() -> commands.summaryEvent.call());

    public BindingCommand rankCommand = new BindingCommand<>(() -> commands.rankEvent.call());

    /**
     * Opens the track page only when the track record exists, its id is not -1 and its isDelete
     * flag is non-null and not 1.
     */
    public BindingCommand trackCommand = new BindingCommand(()-> {
        TrackDetailsDb trackDetailsDb = model.getTrackDetailsDb();
        if (groupDetails == null || trackDetailsDb == null || trackDetailsDb.id == -1 || trackDetailsDb.isDelete == null || trackDetailsDb.isDelete == 1) {
            return;
        }

        Router.getInstance().build("/tracks/TracksDetail").withLong("id", groupDetails.trackId).navigation();
    });

    public BindingCommand showLoadingCommand = new BindingCommand(() -> isPanelVisible.set(true));
    public BindingCommand hideLoadingCommand =new BindingCommand(() -> isPanelVisible.set(false));

    /**
     * Emits 1 when at least one segment's best time belongs to a lap other than the fastest one,
     * and 0 otherwise.
     */
    public BindingCommand lapSwitchCommand = new BindingCommand(()-> {
        if(betterLapCount!=0) lapIndexEvent.setValue(1);
        else lapIndexEvent.setValue(0);
    });


    /**
     * Flips between satellite and normal map, going through setMapSatellite and setMapNormal so
     * the mask overlay follows the map type.
     */
    public BindingCommand mapTypeCommand = new BindingCommand(() -> {
        if (map != null) {
            if (MyMap.MAP_TYPE_SATELLITE == map.getMapType()) {
                setMapNormal();
            } else {
                setMapSatellite();
            }
        }
    });

    public BindingCommand startLineCommand = new BindingCommand(() -> {
        if(startLine==null) return;
        startLineEvent.call();
    });

    public BindingCommand roadbedCommand = new BindingCommand(()-> {
        // 1. 仅卫星模式允许切换
        if (!isSatellite.get()) {
            return;
        }

        // 2. 切换赛道宽度叠加层
        Logger2.i("isShow.get():"+isRoadbedShown.get());
        if (isRoadbedShown.get()) {
            // 关闭：显示卫星+遮罩，显示赛道
            isRoadbedShown.set(false);
            setMapSatellite(); // 会重置maskOverlay
            if (roadbed != null) {
                roadbed.show(); // 显示赛道多边形
            }
        } else {
            // 开启：隐藏遮罩叠加层，隐藏赛道
            isRoadbedShown.set(true);
            if (maskOverlay != null) {
                maskOverlay.remove(); // 移除遮罩层
            }
            if (roadbed != null) {
                roadbed.hide();
            }
        }
    });

    /**
     * When no garage car is linked (carId <= 0), this runs selectGarage(1), which opens the player
     * itself after a car is picked.
     */
    public BindingCommand playCommand = new BindingCommand(() -> {
        if (groupDetails == null || isInvalidGoproVideoPath()) {
            return;
        }

        if(groupDetails.carId<=0){
            selectGarage(1);
            return;
        }

        Logger2.i("vehicleType:"+groupDetails.vehicleType+","+groupDetails.carId);
         // showRoadbed is the inverse of isRoadbedShown, so the player shows the track polygon
         // exactly when this screen shows it.
         Router.getInstance().build("/score/PlayV2")
                                .withInt("index", bestLapIndex)
                                .withString("groupId", groupDetails.groupId)
                                .withBoolean("showRoadbed", !isRoadbedShown.get())
                                .navigation();

    });

    public BindingCommand editScoreCommand = new BindingCommand(() -> Router.getInstance().build("/score/EditScore").navigation());

    public BindingCommand resetLapCommand = new BindingCommand(()-> lapIndexEvent.setValue(0));

    public BindingCommand shareCommand = new BindingCommand(() -> commands.shareEvent.call());

    /**
     * Ignored while processing or once saved (state 4). A pending rerun or import is saved
     * locally; otherwise the run goes to upload or rank handling.
     */
    public BindingCommand saveCommand = new BindingCommand(() -> {
        if (Boolean.TRUE.equals(isProcessing.get()) || (Integer) saveState.get() == 4)
            return;
        if (isRerunPending.get()) {
            saveChangeTrackData();
        } else {
            uploadData();
        }
    });

    public BindingCommand garageCommand = new BindingCommand(()-> {
        if (groupDetails != null) {
            selectGarage(0);
        }
    });
    public BindingCommand noopCommand = new BindingCommand<>(() -> {
    });

    /**
     * A single buffer reused for every row saveParsedData writes; it is cleared before each use.
     */
    public StringBuffer csvBuffer = new StringBuffer();

    public RunDetailViewModel(Application application, LapDataManager model, TrackRepository2 repository) {
        super(application, model);
        // The chart model shares lapIndexEvent with this view model, so lapSwitchCommand and
        // resetLapCommand reach the chart through the same event.
        chartModel.set(new AccViewModel(application, model, lapIndexEvent));
        this.repository = repository;
        textSlowColor = ContextCompat.getColor(getApplication(), R.color.text_slow);
        textFastColor = ContextCompat.getColor(getApplication(), R.color.text_fast);
    }

    /** The model, for the loader and consumer classes of this package. */
    static LapDataManager modelForRefresh(RunDetailViewModel vm) { return vm.model; }
    static LapDataManager modelForTraceDetail(RunDetailViewModel vm) { return vm.model; }
    static LapDataManager modelForUserDetail(RunDetailViewModel vm) { return vm.model; }
    static LapDataManager modelForUserDetailsDb(RunDetailViewModel vm) { return vm.model; }
    static LapDataManager modelForSaveUser(RunDetailViewModel vm) { return vm.model; }
    /**
     * Lets the package's loader and consumer classes register disposables through this view
     * model's addSubscribe.
     */
    static void addSubscribeFor(RunDetailViewModel vm, Disposable d) { vm.addSubscribe(d); }

    /**
     * Returns true only on API 33 or later, and only when the group has a GoPro video id and a
     * GoPro path that does not contain the app's package name. In that case it also posts
     * showUploadHintEvent with whether the group has a videoId.
     */
    public boolean isInvalidGoproVideoPath() {
        boolean returnValue = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                groupDetails != null &&
                !TextUtils.isEmpty(groupDetails.goProVideoId) &&
                !TextUtils.isEmpty(groupDetails.goProPath) && !groupDetails.goProPath.contains(AppContext.getContext().getPackageName())){
            returnValue = true;
        }

        if (returnValue) {
            showUploadHintEvent.setValue(!TextUtils.isEmpty(groupDetails.videoId));
        }
        return returnValue;
    }

    /**
     * Called when a load reports a code other than 1 or 2. It copies the group into the header
     * fields, starts requestDetailData and fires the leaderboard and activity requests. It runs on
     * the main thread.
     */
    private void setMap() {
        groupDetails = model.getGroupDetailsDb();
        scoreList = model.getDbList();

        if (groupDetails != null) {
            // UI Logic flags
            isImportData.set(Utils.isImportData(groupDetails));
            comeFromType.set(groupDetails.comeFromType);
            hasAdjustInfo.set(groupDetails.adjustInfos != null);

            // 1. User Info
            if ((Boolean) isImportData.get() && !Utils.isComeFromVbo(groupDetails)) {
                // Import Data Path -> Fetch by userId from DB
                addSubscribe(Observable.create(new ObservableOnSubscribe<UserDetailsDb>() {
                            @Override
                            public void subscribe(ObservableEmitter<UserDetailsDb> emitter) {
                                // The stored user is looked up by the group's userId on the io
                                // thread. A missing user becomes a placeholder with id -1. When
                                // the stored user is the logged-in user, the data is no longer
                                // treated as imported.
                                UserDetailsDb user = model.getUserInfo(groupDetails.userId);
                                if (user == null) {
                                    user = new UserDetailsDb();
                                    user.id = -1L;
                                }else{
                                    if(Utils.isLogin()){
                                        if(user.id == Utils.getUserId()){
                                            isImportData.set(false);
                                        }
                                    }
                                }
                                emitter.onNext(user);

                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UserDetailConsumer(this)));
            } else {
                // Current user
                addSubscribe(model.getUserInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<UserDetailsDb>() {
                            @Override
                            public void accept(UserDetailsDb userDetailsDb) {
                                // An id of -1 marks the placeholder or guest record, which falls
                                // back to the guest name with an empty icon. The record is stored
                                // in the model whichever branch runs.
                                if (userDetailsDb != null && userDetailsDb.id != -1) {
                                    userName.set(userDetailsDb.name);
                                    userIcon.set(userDetailsDb.icon);
                                    userInfo.setName(userDetailsDb.name);
                                    userInfo.setIcon(userDetailsDb.icon);
                                } else {
                                    userName.set(ResourcesUtil.getString(getApplication(), R.string.guest));
                                    userIcon.set("");
                                }
                                model.setUserDetailsDb(userDetailsDb);
                            }
                        }));
            }

            // 2. Track Info
            TrackDetailsDb trackDetailsDb = model.getTrackDetailsDb();
            // A custom track only counts as custom here while it has not been uploaded; an
            // uploaded one sets isUploadedCustomTrack instead.
            if (trackDetailsDb != null) {
                isUploadedCustomTrack.set(Utils.isUploadCustomTrack(trackDetailsDb));
                isCustomTrack.set(Utils.isCustomTrack(trackDetailsDb.buildType) && !Utils.isUploadCustomTrack(trackDetailsDb));
            }

            isRecordTrack.set(Utils.isRecordTrack(groupDetails.trackId));

            // 3. Detail data
            requestDetailData(groupDetails.groupId);

            // 4. Basic Groups UI
            lapCount.set(groupDetails.lapNum);
            // The header values from here on are set straight away on the main thread.
            // requestDetailData's results arrive later, in a separate main-thread callback.
            dateText.set(FormatUtil.formatTime(groupDetails.createTime));

            // Record-track groups get a generated title, "Route " plus the formatted creation
            // time, which is written back into groupDetails.
            if (Utils.isRecordTrack(groupDetails.trackId)) {
                groupDetails.trackTitle = "Route " + FormatUtil.formatTime4(groupDetails.createTime);
                trackTitle.set(groupDetails.trackTitle);
            } else {
                trackTitle.set(groupDetails.trackTitle);

                // The best lap's upload id is kept so uploadData can open that lap's rank page.
                ScoreCircleDetailsDb bestLapDetail = model.getBestLapDetail();
                if (bestLapDetail != null) {
                    bestUploadId = bestLapDetail.uploadId;
                }
            }

            // isNoteEnabled starts false and nothing in this class sets it to true. When it is
            // true, the note title falls back to the track title.
            if ((Boolean) isNoteEnabled.get()) {
                noteTitle.set(TextUtils.isEmpty(groupDetails.noteTrackTitle) ? trackTitle.get() : groupDetails.noteTrackTitle);
            }

            // 5. Action Text & Visibility
            if (Boolean.TRUE.equals(isRerunPending.get())) {
                // The order of checks is: a pending rerun shows Save; state 4 shows Saved with the
                // action hidden; otherwise the upload state decides between Share, Update and
                // Uploaded.
                actionText.set(ResourcesUtil.getString(getApplication(), R.string.save));
                isActionVisible.set(true);
            } else if ((Integer) saveState.get() == 4) {
                actionText.set(ResourcesUtil.getString(getApplication(), R.string.saved));
                isActionVisible.set(false);
            } else {
                if (TextUtils.isEmpty(groupDetails.uploadId)) {
                    actionText.set(ResourcesUtil.getString(getApplication(), R.string.share));
                    // Because && binds tighter than ||, the last two terms could make this true on
                    // their own. In this branch, however, isRerunPending is false and saveState is
                    // not 4, so only the first group of conditions decides.
                    isActionVisible.set((Integer) lapCount.get() > 0 && !(Boolean) isCustomTrack.get() && !(Boolean) isRecordTrack.get() && !(Boolean) isImportData.get() || isRerunPending.get() || (Integer) saveState.get() == 4);
                } else {
                    if (groupDetails.needRerunUpdate == 1) {
                        actionText.set(ResourcesUtil.getString(getApplication(), R.string.update));
                    } else {
                        actionText.set(ResourcesUtil.getString(getApplication(), R.string.uploaded));
                    }
                    isActionVisible.set(false);
                }
            }

            // The garage name is shown only when a car is linked; carId <= 0 leaves garageName
            // unset.
            if (groupDetails.carId > 0) {
                garageName.set(groupDetails.getGarage());
            }

            // 6. Video & Weather
            Logger2.i("detailsDb.videoId:" + groupDetails.videoId);
            // The video panel appears when either an uploaded videoId or an imported goProVideoId
            // exists. A stored non-zero rotation is passed to the screen through rotateEvent.
            if (!TextUtils.isEmpty(groupDetails.videoId) || !TextUtils.isEmpty(groupDetails.goProVideoId)) {
                videoCoverPath.set(groupDetails.videoCoverFileName);
                hasVideo.set(true);
                VideoDetailsDb videoDetailsDb = model.getVideoDetailsDb();
                if (videoDetailsDb != null && videoDetailsDb.thirdRotate != 0) {
                    rotateEvent.setValue(videoDetailsDb.thirdRotate);
                }
            }
            Logger2.i("showVideo:" + hasVideo.get());

            Logger2.i("detailsDb.temperature:" + groupDetails.weatherInfo);
            // The weather shown here comes from the group's own fields. The model's weather entity
            // below fills it in only when the group lacks a temperature.
            if (groupDetails.temperature != null) {
                temperatureText.set(Utils.formatTemp(groupDetails.temperature));
                int icon = Utils.getWeatherIcon(getApplication(), groupDetails.weatherIcon);
                weatherIcon.set(icon);
                hasWeather.set(true);
            } else {
                hasWeather.set(false);
            }

            // When the group has no temperature, it copies the temperature and the first weather
            // entry's icon into groupDetails. Both cases store DaValueCalculate.get's result for
            // the group altitude, which at this moment is the stored value; requestDetailData
            // overwrites it later with the first data point's altitude.
            WeatherEntity entity = model.getWeatherInfo();
            if (entity != null) {
                if (groupDetails.temperature != null) {
                    entity.setTemperature(groupDetails.temperature);
                } else {
                    groupDetails.temperature = entity.getMain().getTemp();
                    entity.setTemperature(groupDetails.temperature);
                    groupDetails.weatherIcon = entity.getWeather().get(0).getIcon();
                    int icon = Utils.getWeatherIcon(getApplication(), groupDetails.weatherIcon);
                    entity.setIcon(icon);

                    temperatureText.set(Utils.formatTemp(entity.getTemperature()));
                    weatherIcon.set(icon);
                    hasWeather.set(true);
                }
                entity.setDaValue((float) DaValueCalculate.get(entity, groupDetails.altitude));
                Logger2.i("entity:" + entity.getDaValue());
                weatherInfo.set(entity);
            } else {
                Logger2.i("entity is null");
            }

            // 7. Hardware/Device
            int freq = groupDetails.frequency == null ? 10 : groupDetails.frequency;
            // For example, a null or 0 frequency shows "10Hz", and 25 shows "25Hz".
            if (freq == 0) freq = 10;
            frequencyText.set(freq + "Hz");

            // A device type of 0 with a device name is resolved from the name and written back
            // into the group.
            if (groupDetails.deviceType == 0 && !TextUtils.isEmpty(groupDetails.deviceName)) {
                groupDetails.deviceType = DragyConnectionManager.getInstance().parseDeviceVersion(groupDetails.deviceName);
            }

            // Types 3, 4 and 5 each have their own marker, 1 and 2 share one, and any other value
            // marks the device unknown with no marker icon.
            int deviceType = groupDetails.deviceType;
            if (deviceType == 3) {
                markerIcon.set(R.mipmap.score_icon_marker_drg70);
            } else if (deviceType == 4) {
                markerIcon.set(R.mipmap.score_icon_marker_lite);
            } else if (deviceType == 5) {
                markerIcon.set(R.mipmap.score_icon_marker_pro);
            } else if (deviceType == 1 || deviceType == 2) {
                markerIcon.set(R.mipmap.score_icon_marker_drg69);
            } else {
                isUnknownDevice.set(true);
            }

            // 8. Leaderboard
            if (trackDetailsDb != null) {
                // The request asks for page 1 with 5 entries. The result map is keyed by the same
                // track id string, so `a` serves both as the request id and as the lookup key.
                final String a = String.valueOf(trackDetailsDb.id);
                repository.getTrackUserRankList(1, 5, a)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse<Map<String, List<UserEntity>>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse<Map<String, List<UserEntity>>> response) {
                                if (response != null && response.isOk()) {
                                    Map<String, List<UserEntity>> result = response.getResult();
                                    if (result != null) {
                                        List<UserEntity> userEntityList = result.get(a);
                                        setUserList(userEntityList);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger2.i("onError:" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            // 9. Activity Sync
            if (groupDetails != null && groupDetails.activityId != null && groupDetails.activityId > 0) {
                // The activity panel is marked present before the request returns. A failed
                // request leaves isLinkedActivity false.
                hasActivity.set(true);
                repository.getActivityDetail(groupDetails.activityId)
                        .compose(RxSchedulers.schedulersTransformer())
                        .subscribe(new DisposableObserver<BaseResponse<ActivityListEntity.ItemEntity>>() {
                            @Override
                            public void onNext(BaseResponse<ActivityListEntity.ItemEntity> response) {
                                if (response.isOk()) {
                                    ActivityListEntity.ItemEntity result = response.getResult();
                                    updateActivityViewModel(result);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // A toast appears only when the error chain is ResponseThrowable,
                                // then RuntimeException, then a JSONException whose message
                                // contains "Value null". Every other error is ignored.
                                if (t instanceof ResponseThrowable) {
                                    Throwable cause = t.getCause();
                                    if (cause instanceof RuntimeException) {
                                        Throwable runtimeCause = cause.getCause();
                                        if (runtimeCause instanceof JSONException) {
                                            if (runtimeCause.getMessage() != null && runtimeCause.getMessage().contains("Value null")) {
                                                ToastUtils.showLong(R.string.event_removed);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }

    /**
     * On the io thread, it copies the activity id and its partners as JSON into both the in-memory
     * group and the stored group, then saves. After that it opens the publish screen on the main
     * thread and waits for the upload result.
     */
    public void updateActivityAndUpload() {
        addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        // With no group, group id or activity it emits at once, so the publish
                        // screen still opens, just without linking an activity.
                        if (groupDetails == null || TextUtils.isEmpty(groupDetails.groupId) || activityItem == null) {
                            emitter.onNext(true);
                            return;
                        }

                        groupDetails.activityId = activityItem.getId();
                        if (activityItem.getEvenPartners() != null && !activityItem.getEvenPartners().isEmpty()) {
                            groupDetails.eventPartner = new Gson().toJson(activityItem.getEvenPartners());
                        }

                        // The stored row is updated separately from the in-memory object and then
                        // saved. If no stored row is found, nothing is emitted and the publish
                        // screen does not open.
                        GroupDetailsDb groupById = LocalDataRepository.getInstance(getApplication()).getGroupById(groupDetails.groupId);
                        if (groupById != null) {
                            groupById.activityId = activityItem.getId();
                            if (activityItem.getEvenPartners() != null && !activityItem.getEvenPartners().isEmpty()) {
                                groupById.eventPartner = new Gson().toJson(activityItem.getEvenPartners());
                            }
                            addSubscribe(model.saveGroup(groupById)
                                    .compose(RxSchedulers.schedulersTransformer2())
                                    .subscribe(() -> emitter.onNext(true)));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // Passes the best lap's video time so the publish screen can reference
                        // that part of the video.
                        Router.getInstance().build("/score/Publish")
                                .withString("groupId", groupDetails.groupId)
                                .withFloatArray("videoTime", model.getBestLapVideoTime())
                                .navigation();

                        // The result array holds the group upload id at [0] and the best lap
                        // upload id at [1]. The group is marked as needing no rerun update, and
                        // the action is hidden as uploaded.
                        subscription = RxBus.getDefault().toObservable(String[].class)
                                .subscribe(new Consumer<String[]>() {
                                    @Override
                                    public void accept(String[] s) {
                                        groupDetails.uploadId = s[0];
                                        ScoreCircleDetailsDb bestLapDetail = model.getBestLapDetail();
                                        if (bestLapDetail != null) {
                                            bestLapDetail.uploadId = s[1];
                                        }
                                        bestUploadId = s[1];
                                        groupDetails.needRerunUpdate = 0;
                                        actionText.set(ResourcesUtil.getString(getApplication(), R.string.uploaded));
                                        isActionVisible.set(false);
                                        DisposableManager.remove(subscription);
                                    }
                                });
                        DisposableManager.add(subscription);
                    }
                }));
    }

    /**
     * Links the selected activity to the group as updateActivityAndUpload does, but stays on this
     * screen. The stored row is reloaded on io, changed and saved.
     */
    public void updateSavedActivity() {
        if (groupDetails == null || TextUtils.isEmpty(groupDetails.groupId) || activityItem == null) {
            return;
        }
        groupDetails.activityId = activityItem.getId();
        if (activityItem.getEvenPartners() != null && !activityItem.getEvenPartners().isEmpty()) {
            groupDetails.eventPartner = new Gson().toJson(activityItem.getEvenPartners());
        }
        Observable.create((ObservableOnSubscribe<GroupDetailsDb>) emitter -> emitter.onNext(LocalDataRepository.getInstance(getApplication()).getGroupById(groupDetails.groupId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupDetailsDb>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GroupDetailsDb groupDetailsDb) {
                        if (groupDetailsDb != null) {
                            groupDetailsDb.activityId = activityItem.getId();
                            if (activityItem.getEvenPartners() != null && !activityItem.getEvenPartners().isEmpty()) {
                                groupDetailsDb.eventPartner = new Gson().toJson(activityItem.getEvenPartners());
                            }
                            addSubscribe(model.saveGroup(groupDetailsDb)
                                    .compose(RxSchedulers.schedulersTransformer2())
                                    .subscribe());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null entity clears isLinkedActivity but keeps the previous activityItem and activityModel.
     */
    public void updateActivityViewModel(ActivityListEntity.ItemEntity itemEntity) {
        if (itemEntity != null) {
            activityItem = itemEntity;
            activityModel.set(new ActivityModel(this, itemEntity));
        }
        isLinkedActivity.set(itemEntity != null);
    }


    /**
     * Empty titles are ignored. Otherwise the note title is stored on the group and saved straight
     * away.
     */
    public void updateNoteName(String trackTitle) {
        if (!TextUtils.isEmpty(trackTitle)) {
            noteTitle.set(trackTitle);
            groupDetails.noteTrackTitle = trackTitle;
            addSubscribe(model.saveGroup(groupDetails)
                    .compose(RxSchedulers.schedulersTransformer2())
                    .subscribe());
        }
    }

    /**
     * A null or empty list leaves the current items in place. Each item receives its list position
     * as an index.
     */
    public void setUserList(List<UserEntity> list) {
        if (list != null && !list.isEmpty()) {
            userItems.clear();
            for (int i = 0; i < list.size(); i++) {
                userItems.add(new UserItemViewModel2(this, list.get(i).getUserIcon(), i));
            }
        }
    }

    /**
     * On the io thread, it finds the fastest lap, builds each lap's plot data, cuts laps at split
     * lines, picks the best segment times and computes the bounds. Free-mode groups take a
     * separate path. The main-thread callback then runs setData and fires dataLoadedEvent.
     */
    public void requestDetailData(String groupId) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        ScoreCircleDetailsDb bestLapDetail = model.getBestLapDetail();

                        // Lap mode needs at least one lap row and a positive lapNum; anything else
                        // falls through to the free-mode check below.
                        if (scoreList != null && scoreList.size() > 0 && groupDetails != null && groupDetails.lapNum > 0) {
                            double lapTime = 0;
                            lapDataArray = new TrackPlotData[scoreList.size()];

                            for (int i = 0; i < scoreList.size(); i++) {
                                lapDataArray[i] = new TrackPlotData();

                                // The strict < keeps the first of equal times. For example,
                                // useTimes 62.1, 60.4, 60.4 give bestLapIndex 1.
                                if (i == 0) {
                                    lapTime = scoreList.get(i).useTime;
                                    bestLapIndex = 0;
                                } else if (scoreList.get(i).useTime < lapTime) {
                                    lapTime = scoreList.get(i).useTime;
                                    bestLapIndex = i;
                                }
                            }

                            lastBestIndex = bestLapIndex;
                            betterLapCount = 0;

                            Logger2.i("dbList.get(0).dataPath:" + scoreList.get(0).dataPath);
                            // Segment and plot work happens only when the model has data points;
                            // otherwise the emitter still reports true with nothing computed.
                            List<DataInfoEntity> list = model.getDataInfos();

                            if (list != null && !list.isEmpty()) {
                                Logger2.i(" list.size():" + list.size());
                                // The group altitude is taken from the first data point.
                                groupDetails.altitude = list.get(0).getAlt();

                                Logger2.i("scoreCircleDetailsDb.startDataIndex:" +
                                        bestLapDetail.startDataIndex + "," + bestLapDetail.endDataIndex);

                                TrackDetailsDb trackDetailsDb = model.getTrackDetailsDb();

                                // 旧版本数据的起点偏移
                                int oldVersion = groupDetails.version != null && groupDetails.version <= 1 ? 1 : 0;

                                // This default shape has one row per lap with no columns. It is
                                // replaced below with N+1 columns once split lines exist.
                                lapSegmentTimes = new float[scoreList.size()][];
                                int size = scoreList.size();
                                SegmentLineInfo[][] lapSegmentLines = new SegmentLineInfo[size][];

                                List<SplitLine> splitLines  = null;
                                if (startLine != null) {
                                    // Groups whose version is 1 or lower shift the best lap's
                                    // index window back by 2 points. For example, with start 120
                                    // and end 700 the window becomes subList(118, 698).
                                    int offset =  oldVersion * 2;
                                    // The split lines are derived once, from the best lap's
                                    // points, its distance and its max speed; every lap is then
                                    // cut at these same lines.
                                    splitLines = SplitLineCalculator.getSplitLines(list.subList((int) bestLapDetail.startDataIndex - offset, (int) bestLapDetail.endDataIndex -offset), 100.0f, bestLapDetail.distance, bestLapDetail.maxSpeed);
                                    splitCount.set(splitLines.size());

                                    if(splitLines.size()>=0){

                                        // N split lines give N+1 segments per lap; the last
                                        // segment runs from the final split line to the lap end.
                                        lapSegmentTimes = new float[scoreList.size()][splitLines.size()+1];
                                        lapSegmentLines = new SegmentLineInfo[scoreList.size()][splitLines.size()+1];
                                    }
                                }

                                // getUserTime reuses this array: [0] receives the interpolated
                                // time at a crossing and [1] the distance at that crossing.
                                float[] result = new float[2];
                                boolean isMile = Utils.isMile();

                                List<Float> accXList = new ArrayList<>();
                                List<Float> accYList = new ArrayList<>();
                                List<Float> accDispList = new ArrayList<>();

                                AverageFilter.formatDataByHz(groupDetails, isMile, list, accXList, accYList, accDispList);

                                // firstLapStartIndex becomes the start index of the next segment;
                                // it moves to the point before each crossing.
                                int firstLapStartIndex =  (int)(scoreList.get(0).startDataIndex);
                                int accDispIndex = 0; // 所在圈数的数据index
                                int lastSplitIndex = 0;
                                DataInfoEntity lastData = null;
                                LatLng lastLatLngSeg = null;
                                float lastSplitTime = 0;
                                float startDistance = 0;
                                // The sentinels ±1000 lie outside every valid latitude and
                                // longitude, so the first point replaces all four.
                                double maxLat = -1000, minLat = 1000, maxLng = -1000, minLng = 1000;

                                for (int i = 0; i < list.size(); i++) {
                                    DataInfoEntity data = list.get(i);
                                    data.setAccX((float) accXList.get(i));
                                    data.setAccY((float) accYList.get(i));
                                    data.setSmoothSpeed((float) accDispList.get(i));

                                    // The point at startDataIndex-1 opens the lap, points before
                                    // endDataIndex extend it, and the point at endDataIndex closes
                                    // it and moves to the next lap. For example, a lap with start
                                    // 100 and end 400 gets init at 99, addData for 100 to 399 and
                                    // endData at 400.
                                    if(i==scoreList.get(accDispIndex).startDataIndex-1){
                                        lapDataArray[accDispIndex].init(data);
                                        lastSplitIndex = 0;
                                    }else if (i > scoreList.get(accDispIndex).startDataIndex-1 &&
                                            i < scoreList.get(accDispIndex).endDataIndex) {
                                        lapDataArray[accDispIndex].addData(data, list.get(i - 1));
                                    }else if(i == scoreList.get(accDispIndex).endDataIndex){
                                        lapDataArray[accDispIndex].endData(data, list.get(i - 1));
                                        accDispIndex++;
                                        Logger2.i("lapIndex22:" + accDispIndex+","+scoreList.size()+","+i);
                                        // After the last lap closes, the index stays pinned on
                                        // that lap. The continue skips the split, bounds and
                                        // lastData steps for this point.
                                        if (accDispIndex >= scoreList.size()) {
                                            accDispIndex = scoreList.size() - 1;
                                            lastSplitIndex = 0;
                                            continue;
                                        }

                                        // When the next lap starts at or before this point (laps
                                        // sharing a boundary point), it opens on the previous
                                        // point and takes this point at once.
                                        if(i>=scoreList.get(accDispIndex).startDataIndex){
                                            lapDataArray[accDispIndex].init(list.get(i - 1));
                                            lapDataArray[accDispIndex].addData(data, list.get(i - 1));
                                        }
                                        lastSplitIndex = 0;
                                    }

                                    // Split crossings are tested only inside the current lap's
                                    // index window, and only when a start line produced split
                                    // lines.
                                    if (splitLines != null &&
                                        i >= scoreList.get(accDispIndex).startDataIndex -1 &&
                                            i < scoreList.get(accDispIndex).endDataIndex) {

                                        // lastSplitIndex names the next split line this lap has to
                                        // cross, and each crossing moves it on by one. The test
                                        // uses the segment between the previous point and this
                                        // point.
                                        if (lastData!=null && !splitLines.isEmpty() && lastSplitIndex < splitLines.size()) {
                                            // 当前轨迹段
                                            Point point = DataUtils.getPoint2(lastData.getLng(), lastData.getLat(), data.getLng(), data.getLat(), splitLines.get(lastSplitIndex).getLon1(), splitLines.get(lastSplitIndex).getLat1(), splitLines.get(lastSplitIndex).getLon2(), splitLines.get(lastSplitIndex).getLat2());
                                            // getPoint2 returns null when the movement segment
                                            // does not cross the current split line; nothing then
                                            // changes for this point.
                                            if (point != null) {
                                                Logger2.i("point:" + point.toString());
                                                LatLng latLngSeg = new LatLng(point.getLat(), point.getLon());

                                                if (lastSplitIndex >= splitLines.size()) {
                                                    lastSplitIndex = 0;
                                                }
                                                // The first crossing of a lap resets the running
                                                // time and distance, so segment times count from the
                                                // lap start.
                                                if (lastSplitIndex == 0) {
                                                    lastSplitTime = 0;
                                                    startDistance = 0;
                                                }
                                                // curTime is the interpolated time at the crossing.
                                                // The segment time is the difference from the
                                                // previous crossing; for example, 35.9 - 21.4 gives
                                                // 14.5.
                                                float curTime = getUserTime(list.get(i - 1), data, point, result);// 当前轨迹段时间
                                                Logger2.i("curTime:" + curTime);
                                                lapSegmentTimes[accDispIndex][lastSplitIndex] = curTime - lastSplitTime;
                                                int startIndex = (int)scoreList.get(accDispIndex).startDataIndex;
                                                Logger2.i("lapIndex:" + accDispIndex+","+startIndex);
                                                // The first segment of a lap starts at the lap's
                                                // start index and has no previous crossing point.
                                                if(lastSplitIndex==0) {
                                                    firstLapStartIndex = startIndex;
                                                    lastLatLngSeg = null;
                                                }
                                                Logger2.i("result i:" + i + "," + accDispIndex + "," + lastSplitIndex + "," + lapSegmentTimes[accDispIndex][lastSplitIndex]+","+startIndex);

                                                // The arguments are: the 1-based segment number, the
                                                // start time, the start distance, the end distance,
                                                // the segment time, the start and end indices
                                                // relative to the lap start, the split line's two
                                                // ends, and the previous and current crossing
                                                // points.
                                                lapSegmentLines[accDispIndex][lastSplitIndex] = new SegmentLineInfo(lastSplitIndex + 1, lastSplitTime, startDistance, result[1], lapSegmentTimes[accDispIndex][lastSplitIndex], firstLapStartIndex - startIndex, i-startIndex, new LatLng(splitLines.get(lastSplitIndex).getLat1(), splitLines.get(lastSplitIndex).getLon1()), new LatLng(splitLines.get(lastSplitIndex).getLat2(), splitLines.get(lastSplitIndex).getLon2()), lastLatLngSeg, latLngSeg);
                                                lapSegmentLines[accDispIndex][lastSplitIndex].setBaseIndex(scoreList.get(accDispIndex).startDataIndex);
                                                Logger2.i("start:" + (firstLapStartIndex - startIndex) + ",end:" + (i-startIndex));
                                                startDistance = result[1];

                                                // After the last split line, the closing segment
                                                // runs to the lap end over the start line. Its time
                                                // is the lap useTime minus curTime; for example,
                                                // 62.0 - 55.3 gives 6.7.
                                                if (lastSplitIndex+1 >=  splitLines.size()) {
                                                    //最后一个拆分轨迹
                                                    Logger2.i("proTime:" + curTime + ",end:" + scoreList.get(accDispIndex).useTime);
                                                    lapSegmentTimes[accDispIndex][lastSplitIndex+1] = (float) (scoreList.get(accDispIndex).useTime - curTime);
                                                    Logger2.i("result12 i:" + i + "," + accDispIndex + "," + (lastSplitIndex+1) + "," + lapSegmentTimes[accDispIndex][lastSplitIndex+1]+","+firstLapStartIndex+ ","+i);
                                                    SplitLine splitLine = DataUtils.getSplitLine(startLine.startLatLng, startLine.dLatLng, trackDetailsDb.getStartWidth()); // 一条起点赛车线
                                                    int lastStart = (i - 1) - startIndex;
                                                    int lastEnd = (int) scoreList.get(accDispIndex).endDataIndex - startIndex;
                                                    lapSegmentLines[accDispIndex][lastSplitIndex+1] = new SegmentLineInfo(lastSplitIndex+2, curTime, startDistance, (float) scoreList.get(accDispIndex).distance, lapSegmentTimes[accDispIndex][lastSplitIndex+1], lastStart, lastEnd, new LatLng(splitLine.getLat1(), splitLine.getLon1()), new LatLng(splitLine.getLat2(), splitLine.getLon2()), latLngSeg, null);
                                                    lapSegmentLines[accDispIndex][lastSplitIndex+1].setBaseIndex(scoreList.get(accDispIndex).startDataIndex);

                                                    Logger2.i("start:" + lastStart + ",end:" + ((int) scoreList.get(accDispIndex).endDataIndex - startIndex));
                                                    Logger2.i("start:" + scoreList.get(accDispIndex).startDataIndex + ",end:" + (int) scoreList.get(accDispIndex).endDataIndex);

                                                }

                                                // The next segment starts at the point before this
                                                // crossing and at this crossing's time and position.
                                                firstLapStartIndex = i - 1;
                                                lastSplitTime = curTime;
                                                lastLatLngSeg = latLngSeg;
                                                lastSplitIndex++;
                                            }
                                        }else if (splitLines.isEmpty()) {
                                            //没有拆分轨迹使用起点赛车线
                                            SplitLine splitLine = DataUtils.getSplitLine(startLine.startLatLng, startLine.dLatLng, trackDetailsDb.getStartWidth()); // 一条起点赛车线
                                            // With no split lines, each lap gets one segment that
                                            // spans the whole lap over the start line, with zero
                                            // times.
                                            lapSegmentLines[accDispIndex][lastSplitIndex] = new SegmentLineInfo(lastSplitIndex + 1, 0.0f, 0.0f, (float) scoreList.get(accDispIndex).distance, 0.0f, (int) scoreList.get(accDispIndex).startDataIndex, (int) (scoreList.get(accDispIndex).endDataIndex - scoreList.get(accDispIndex).startDataIndex), new LatLng(splitLine.getLat1(), splitLine.getLon1()), new LatLng(splitLine.getLat2(), splitLine.getLon2()), null, null);
                                            lapSegmentLines[accDispIndex][lastSplitIndex].setBaseIndex(scoreList.get(accDispIndex).startDataIndex);

                                        }
                                        // Each point records which segment of its lap it belongs
                                        // to.
                                        data.setSegmentIndex(lastSplitIndex);
                                    }

                                    if (data.getLat() > maxLat) {
                                        maxLat = data.getLat();
                                    }
                                    if (data.getLat() < minLat) {
                                        minLat = data.getLat();
                                    }
                                    if (data.getLng() > maxLng) {
                                        maxLng = data.getLng();
                                    }
                                    if (data.getLng() < minLng) {
                                        minLng = data.getLng();
                                    }
                                    lastData = data;
                                }

                                // For each segment column, the best time is the smallest non-zero
                                // time across laps.
                                if (splitLines != null && splitLines.size() > 0) {
                                    SegmentLineInfo[] bestLineInfolist = new SegmentLineInfo[splitLines.size()+1];
                                    if (lapSegmentTimes.length > 0) {
                                        bestSegmentTimes = new float[splitLines.size() + 1];
                                        totalBestTime = 0;
                                        float minDistance = 0;
                                        for (int index = 0; index <= splitLines.size(); index++) {
                                            float minSegmentTime = 0;
                                            int minIndex = 0;
                                            for (int i = 0; i < lapSegmentTimes.length; i++) {
                                                // A zero seed is replaced by the next lap's value.
                                                // For example, column times [0, 14.2, 13.9] seed 0
                                                // from lap 0, then 14.2 from lap 1, and lap 2's 13.9
                                                // wins with minIndex 2.
                                                if (minSegmentTime == 0) {
                                                    minSegmentTime = lapSegmentTimes[i][index];
                                                    bestLineInfolist[index] = lapSegmentLines[i][index];
                                                    if(bestLineInfolist[index]!=null){
                                                        Logger2.i("lineInfos:"+bestLineInfolist[index].toString());
                                                        minDistance = bestLineInfolist[index].getDistance() - bestLineInfolist[index].getStartDistance();
                                                    }
                                                    minIndex = i;

                                                } else if (lapSegmentTimes[i][index] != 0 && minSegmentTime > lapSegmentTimes[i][index]) {
                                                    bestLineInfolist[index] = lapSegmentLines[i][index];
                                                    if(bestLineInfolist[index]!=null){
                                                        Logger2.i("lineInfos2:"+bestLineInfolist[index].toString());
                                                        minDistance = bestLineInfolist[index].getDistance() - bestLineInfolist[index].getStartDistance();
                                                    }
                                                    minSegmentTime = lapSegmentTimes[i][index];
                                                    minIndex = i;

                                                }
                                            }

                                            bestSegmentTimes[index] = minSegmentTime;
                                            if (lapSegmentLines[minIndex][index] != null) {
                                                // betterLapCount counts the columns whose winner is
                                                // not the fastest lap.
                                                if(minIndex != lastBestIndex) betterLapCount++;
                                                lapSegmentLines[minIndex][index].setBest(true);
                                            }
                                            for (int i = 0; i < lapSegmentTimes.length; i++) {
                                                if (lapSegmentLines[i][index] != null) {
                                                    // The difference is best minus this lap's time, so
                                                    // it is 0 for the winner and negative for slower
                                                    // laps; for example, 13.9 - 14.2 gives -0.3.
                                                    lapSegmentLines[i][index].setDifBestTime(minSegmentTime - lapSegmentTimes[i][index]);
                                                    lapSegmentLines[i][index].setBestTimeIndex(minIndex);
                                                }
                                            }
                                            totalBestTime += minSegmentTime;
                                            Logger2.i("minTime:" + minSegmentTime + "," + minDistance);

                                        }
                                        // The summed best segments are capped at the fastest lap's
                                        // time. The difference from the group's min lap time is
                                        // shown with two decimals.
                                        if(totalBestTime>lapTime) totalBestTime = (float)lapTime;
                                        bestLapText.set(FormatUtil.formatMilFormS(totalBestTime));
                                        lapDiffText.set(StrUtils.format(2, totalBestTime - groupDetails.minLapTime));
                                    }
                                }

                                // The segment lines are stored in the model, and setOptData reads
                                // them back through getSplitLines for the best lap.
                                if (size > 0) {
                                    model.saveSplitLines(lapSegmentLines);
                                }

                                plotEntries = new ArrayList<>();

                                Logger2.i("dbList.size():" + scoreList.size() + "," + bestLapIndex + "," + size);
                                // A single-lap group builds its chart points here from all the
                                // data. Multi-lap groups build theirs per selected lap in
                                // setPlotDataList. The last sample is left out of the maximum.
                                if (scoreList.size() < 2) {
                                    for (int j = 0; j < accYList.size(); j++) {
                                        if (j != accYList.size() - 1) {
                                            plotMaxValue = Math.max(plotMaxValue, Math.sqrt(Math.pow(accXList.get(j), 2) + Math.pow(accYList.get(j), 2)));
                                        }
                                        plotEntries.add(new Entry(accYList.get(j), -accXList.get(j)));
                                    }
                                }
                                Logger2.i("plotDataList:" + plotEntries.size() + "," + plotMaxValue);

                                LatLng southwest = new LatLng(minLat, minLng);
                                LatLng northeast = new LatLng(maxLat, maxLng);
                                mapBounds = new LatLngBounds(southwest, northeast);

                                // For comeFromType 4 the group time is recomputed in milliseconds
                                // from the point times; for example, 0.0 to 125.4 gives 125400.
                                if (comeFromType.get() != null && (Integer) comeFromType.get() == 4) {
                                    groupDetails.time = (long) ((list.get(list.size() - 1).getTime() - list.get(0).getTime()) * 1000.0f);
                                }
                            }
                            emitter.onNext(true);
                            return;
                        }

                        Logger2.i("detailsDb.lapNum:" + groupDetails.lapNum);
                        // Free mode has no laps. One plot-data object covers every point, the
                        // distance is summed from great-circle steps, and the time runs from the
                        // first point to the last.
                        if (groupDetails != null && groupDetails.lapNum == 0) {//自由模式
                            List<DataInfoEntity> list = model.getDataInfos();
                            boolean isMile = Utils.isMile();
                            List<Float> accXList = new ArrayList<>();
                            List<Float> accYList = new ArrayList<>();
                            List<Float> accDispList = new ArrayList<>();
                            if (list != null && list.size() > 0) {
                                AverageFilter.formatDataByHz(groupDetails, isMile, list, accXList, accYList, accDispList);
                                Logger2.i("list.size():" + list.size());
                                lapDataArray = new TrackPlotData[1];
                                lapDataArray[0] = new TrackPlotData();
                                double distance = 0;
                                double maxLat = -1000, minLat = 1000, maxLng = -1000, minLng = 1000;
                                for (int i = 0; i < list.size(); i++) {
                                    DataInfoEntity data = list.get(i);
                                    data.setAccX((float) accXList.get(i));
                                    // With more than 4 points, the last three reuse the accY at
                                    // index size-4. For example, with 10 points, indices 7, 8 and
                                    // 9 take accY[6].
                                    if (i > list.size() - 4 && list.size() > 4) {
                                        data.setAccY((float) accYList.get(list.size() - 4));
                                    } else {
                                        data.setAccY((float) accYList.get(i));
                                    }
                                    data.setSmoothSpeed((float) accDispList.get(i));
                                    if (i == 0) {
                                        lapDataArray[0].init(data);
                                    } else if (i == list.size() - 1) {
                                        lapDataArray[0].endData(data, list.get(i - 1));
                                    } else {
                                        lapDataArray[0].addData(data, list.get(i - 1));
                                    }
                                    if (data.getLat() > maxLat) {
                                        maxLat = data.getLat();
                                    }
                                    if (data.getLat() < minLat) {
                                        minLat = data.getLat();
                                    }
                                    if (data.getLng() > maxLng) {
                                        maxLng = data.getLng();
                                    }
                                    if (data.getLng() < minLng) {
                                        minLng = data.getLng();
                                    }
                                    // The distance is the sum of spherical distances between
                                    // consecutive points, in metres, and it replaces
                                    // groupDetails.distance.
                                    if (i > 0) {
                                        LatLng latLng = new LatLng(data.getLat(), data.getLng());
                                        DataInfoEntity lastData = list.get(i - 1);
                                        distance += SphericalUtil.computeDistanceBetween(latLng, new LatLng(lastData.getLat(), lastData.getLng()));
                                    }
                                }
                                plotEntries = new ArrayList<>();
                                for (int j = 0; j < accYList.size(); j++) {
                                    if (j != accYList.size() - 1) {
                                        plotMaxValue = Math.max(plotMaxValue, Math.sqrt(Math.pow(accXList.get(j), 2) + Math.pow(accYList.get(j), 2)));
                                    }
                                    plotEntries.add(new Entry(accYList.get(j), -accXList.get(j)));
                                }
                                LatLng southwest = new LatLng(minLat, minLng);
                                LatLng northeast = new LatLng(maxLat, maxLng);
                                mapBounds = new LatLngBounds(southwest, northeast);
                                groupDetails.time = (long) ((list.get(list.size() - 1).getTime() - list.get(0).getTime()) * 1000.0f);
                                groupDetails.distance = distance;
                            }
                        }
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean s) {
                        Logger2.i("s:"+s);
                        // setData runs on the main thread only after the io work finishes. If the
                        // io work fails, onError only logs, and setData and dataLoadedEvent are
                        // skipped.
                        setData();

                        commands.dataLoadedEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the screen keeps whatever the header fields
                        // showed.
                        Logger2.i("onError:"+ e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger2.i("onComplete:");
                    }
                });
    }

    /**
     * Interpolates along p1 to p2 (the earlier and later points) the fraction at which the
     * crossing p lies, using latitude, or longitude when the latitudes are equal. For example, lat
     * 10.0 to 10.0004 with p at 10.0001 gives rare 0.25, and userTimes 20.00 and 20.10 then give
     * 20.025.
     */
    private float getUserTime(DataInfoEntity p1, DataInfoEntity p2, Point p, float[] result) {
        LatLng latLng1 = new LatLng(p2.getLat(), p2.getLng());
        LatLng latLng2 = new LatLng(p1.getLat(), p1.getLng());
        double ad = SphericalUtil.computeDistanceBetween(latLng1, latLng2); // 总轨迹段的米数

        double rare = 0;
        if (p2.getLat() != p1.getLat()) {
            double curDisLat = p.getLat() - p1.getLat();
            double totalDisLat = p2.getLat() - p1.getLat();
            rare = curDisLat / totalDisLat;
        } else {
            double curDisLon = p.getLon() - p1.getLng();
            double totalDisLon = p2.getLng() - p1.getLng();
            rare = curDisLon / totalDisLon;
        }
        double dis = ad * rare;// 当前轨迹段的距离
        // The time and distance scale by the same fraction. p1's time is rounded to two decimals
        // before the interpolated part is added.
        double time = (p2.getUserTime() - p1.getUserTime()) * rare;
        Logger2.i("result rare:"+rare+",time:"+time+",distance:"+dis);
        result[0] = (float)(Math.round(p1.getUserTime()*100.0f)*1.0/100.0+time);
        result[1] = (float) (p1.getDistance()+dis);
        Logger2.i("result :"+result[0]+","+result[1]);
        return result[0]; // 整条轨迹的用户时间
    }

    /**
     * Rebuilds the chart points from the selected lap and one neighbour: the next lap, or the
     * previous one when the last lap is selected. For example, with 5 laps, index 4 uses laps 3
     * and 4. The maximum comes only from the selected lap.
     */
    private void setPlotDataList(int index) {
        Logger2.i("setPlotDataList");
        if (plotEntries == null) return;
        plotEntries.clear();
        plotMaxValue = 0;
        if (index < scoreList.size() - 1) {
            for (int lap = index; lap <= index + 1; lap++) {
                Logger2.i("i:" + lap);
                if (lap == index) {
                    plotMaxValue = Math.max(plotMaxValue, lapDataArray[lap].maxAcc);
                }
                for (int j = 0; j < lapDataArray[lap].accXList.size(); j++) {
                    plotEntries.add(new Entry(lapDataArray[lap].accYList.get(j), -lapDataArray[lap].accXList.get(j)));
                }
            }
        } else {
            // setUi calls this only with two or more laps, so index-1 is at least 0 here.
            for (int lap =index-1; lap <= index; lap++) {
                Logger2.i("i:" + lap);
                if (lap == index) {
                    plotMaxValue = Math.max(plotMaxValue, lapDataArray[lap].maxAcc);
                }
                for (int j = 0; j < lapDataArray[lap].accXList.size(); j++) {
                    plotEntries.add(new Entry(lapDataArray[lap].accYList.get(j), -lapDataArray[lap].accXList.get(j)));
                }
            }
        }

        Logger2.i("plotMaxData:" + plotMaxValue);


    }

    /**
     * The model reports a code: 2 marks the load failed; 1 stores the track edges and lines and
     * calls showMap; any other value fills the screen through setMap.
     */
    public void requestData(String groupId) {
        Logger2.i("groupId:"+groupId);
        addSubscribe(model.requestGroupData(getApplication(), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        if(integer==2){
                            isLoadFailed.set(true);
                            return;
                        }
                        if(integer==1){
                            showDataEvent.setValue(true);
                            bothSidesEntity = model.getBothSidesEntity();
                            isDataReady = true;
                            startLine = model.getStartLine();
                            endLine = model.getEndLine();
                            showMap();
                        }else{
                            setMap();
                        }
                    }
                }));
    }

    public void requestRerunData(String carTypeId, TrackDetailsDb trackDetailsDb) {
        showLoading();
        addSubscribe(Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) {
                        RunLapCount lapCount = new RunLapCount();
                        String path;
                        // Older data (version 1 or lower) is read from dataInfoFile directly.
                        // Newer data is decrypted into a cache file on first use and read from
                        // there.
                        if(groupDetails==null) groupDetails = model.getGroupDetailsDb();
                        if(groupDetails.version == null || groupDetails.version>1){
                            File file = new File(FileUtils.getScoreDataCachePath(getApplication(),groupDetails.groupId));
                            if (!file.exists()) {
                                Logger2.e("groupDetailsDb.dataInfoFile:"+file.getPath());
                                CryptoUtil.decryptFile(groupDetails.dataInfoFile, file.getPath());
                            }
                            path = file.getPath();
                        }else{
                            path = groupDetails.dataInfoFile;
                        }
                        // Lap counting runs again against the newly chosen track. The model then
                        // emits the result code through this emitter.
                        lapCount.rerun(getApplication(), groupDetails, trackDetailsDb, path);
                        model.reFlashData(emitter, getApplication(), trackDetailsDb, lapCount);
                        // Both flags are set on the io thread. Together they send
                        // saveChangeTrackData down its rerun branch and make destroyResources
                        // reload the stored group when the change is left unsaved.
                        isRerunPending.set(true);
                        isRerun = true;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        if(integer==2){
                            isLoadFailed.set(true);
                            return;
                        }
                        if(integer==1){
                            showDataEvent.setValue(true);
                            bothSidesEntity = model.getBothSidesEntity();
                            isDataReady = true;
                            startLine = model.getStartLine();
                            endLine = model.getEndLine();
                            showMap();
                        }else{
                            dismissLoading();
                            setMap();
                        }
                    }
                }));
    }

    public void runBinFile(String videoPath, ActivityListEntity.ItemEntity itemEntity) {
        showLoading();
        // TraceDetailLoader runs the load and reports the same result codes; on error, only the
        // loading view is dismissed.
        addSubscribe(Observable.create(new TraceDetailLoader(this, itemEntity, videoPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        if(integer==2){
                            isLoadFailed.set(true);
                            return;
                        }
                        if(integer==1){
                            showDataEvent.setValue(true);
                            bothSidesEntity = model.getBothSidesEntity();
                            isDataReady = true;
                            startLine = model.getStartLine();
                            endLine = model.getEndLine();
                            showMap();
                        }else{
                            dismissLoading();
                            setMap();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissLoading();
                    }
                }));
    }

    public void runVboFile(String filePath, TrackDetailsDb trackDetailsDb) {
        showLoading();
        addSubscribe(Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) {
                        RunLapCount lapCount = new RunLapCount();
                        // The file name is kept only for bin files. saveChangeTrackData uses it to
                        // map the file to a group id in preferences.
                        if (FileUtils.isBin(filePath)) {
                            if (!TextUtils.isEmpty(filePath)) {
                                File file = new File(filePath);
                                fileName = file.getName();
                            }
                            lapCount.runBin(getApplication(), trackDetailsDb, filePath);
                        } else {
                            lapCount.runVbo(getApplication(), trackDetailsDb, filePath);
                        }
                        model.reFlashData(emitter, getApplication(), trackDetailsDb, lapCount);
                        // The group comes from the lap counter rather than the database. isRerun
                        // stays false, so saving takes the import branch.
                        groupDetails = lapCount.getmGroupDb();
                        isRerunPending.set(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        if(integer==2){
                            isLoadFailed.set(true);
                            return;
                        }
                        if(integer==1){
                            showDataEvent.setValue(true);
                            bothSidesEntity = model.getBothSidesEntity();
                            isDataReady = true;
                            startLine = model.getStartLine();
                            endLine = model.getEndLine();
                            showMap();
                        }else{
                            dismissLoading();
                            setMap();
                        }
                    }
                }));
    }

    /**
     * Estimates when the video started relative to the run, on the io thread, and reports progress
     * through the emitted Long: 0 starts, -4 means telemetry was read, -3 means alignment is done,
     * -2 means the range is computed, and a larger positive value is the final video start time.
     */
    public void analysisGoproVideo(String videoPath, int thirdRotate) throws JSONException {
        this.videoPath = videoPath;
        // The validity flags reset for each video. Each branch below then records which time
        // sources agree with the chosen alignment.
        isImuTimeValid = true;
        isCreateTimeValid = false;
        isVideoTimeValid = false;
        String[] ss = new String[1];

        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws IOException, JSONException {
                boolean isAlignValid = false;
                long alignTime = 0;
                PLMediaFile plMediaFile = new PLMediaFile(videoPath);
                Logger2.i("getVideoRotation:" + plMediaFile.getVideoRotation() + "," + plMediaFile.getVideoWidth() + "," + plMediaFile.getVideoHeight());
                // The duration is in milliseconds. isVailTime and addGoproVideo compare it with
                // millisecond offsets from the group's createTime.
                double duration = plMediaFile.getDurationMs();
                emitter.onNext(0L);

                if (Insta360Parser.isInsta360Video(videoPath)) {
                    videoSource = 3;
                    Logger2.i("isInsta360:");
                    Insta360Parser.TelemetryData telemetryData = Insta360Parser.decode(videoPath);
                    emitter.onNext(-4L);
                    if(telemetryData!=null){
                        if (!telemetryData.getGyroData().isEmpty()) {
                            SignalAligner2 signalAligner2 = SignalAligner2.INSTANCE;
                            // The gyro data is cross-correlated with the run's data points at the
                            // group frequency, or 10 when it is null, and then refined per lap.
                            double insta360ProCCOffset = signalAligner2.processInsta360V2(model.getDataInfos(),telemetryData.getGyroData(), groupDetails.frequency == null ? 10.0 : groupDetails.frequency.intValue()).getLagSeconds();
                            double offset22 = signalAligner2.processInsta360LapIMU(model.getDataInfos(), scoreList, telemetryData.getGyroData(), insta360ProCCOffset);

                            Logger2.i("processInsta360:offset:acc:"+insta360ProCCOffset+","+offset22);
                            double offset = offset22+insta360ProCCOffset;
                            if (telemetryData.getFirstFrameTimestamp() > 0) {
                                // A first-frame correction is added in seconds. For example,
                                // 5000000 / 1000 - 4200 = 800, and 800 / 1000 adds 0.8.
                                double offsetSeconds2 = (telemetryData.getFirstFrameTimestamp() / 1000.0 - telemetryData.getGyroData().get(0).getTimestampMs()) / 1000.0;

                                Logger2.i("processInsta360:offset:acc2:"+offset+","+offsetSeconds2);
                                offset += offsetSeconds2;
                            }
                            // The offset in seconds becomes milliseconds on top of the run's
                            // createTime; for example, an offset of 2.35 gives createTime + 2350.
                            alignTime = (long)(groupDetails.createTime+offset*1000);
                            Logger2.i("processInsta360:offset:acc:"+offset);
                            // When the sensor alignment fits inside the run, it is used. The GPS
                            // and file times are then checked only to set validity flags, and
                            // isImuTimeValid is cleared if neither of them also fits.
                            if(alignTime!=0 && isVailTime(duration,alignTime)){
                                if(!telemetryData.getGpsData().isEmpty()){
                                    long gpsTime = telemetryData.getGpsData().get(0).getTimestampMs();
                                    if(gpsTime!=0 && isVailTime(duration,gpsTime)){
                                        isVideoTimeValid = true;
                                    }
                                }
                                long videoTime = DjiVideoParser.getCreateTime(videoPath);
                                if(videoTime!=0 && isVailTime(duration,videoTime)){
                                    isCreateTimeValid = true;
                                }
                                if(!isVideoTimeValid && !isCreateTimeValid){
                                    isImuTimeValid = false;
                                }
                                isAlignValid = true;

                            }
                        } else {
                            alignTime = 0;
                        }
                        // The second choice is the first GPS timestamp, used when it fits the run.
                        if(!isAlignValid){
                            if (!telemetryData.getGpsData().isEmpty()) {
                                alignTime = telemetryData.getGpsData().get(0).getTimestampMs();
                                Logger2.i("processInsta360:offset:gps:"+alignTime+","+(alignTime-groupDetails.createTime));
                                if(alignTime!=0 && isVailTime(duration,alignTime)){
                                    isAlignValid = true;
                                }
                            }
                        }
                        // The last choice is the file creation time, which marks the sensor time
                        // invalid and the creation time valid.
                        if(!isAlignValid){
                            alignTime = DjiVideoParser.getCreateTime(videoPath);
                            Logger2.i("processInsta360:offset:time:"+(alignTime-groupDetails.createTime));
                            if(alignTime!=0 && isVailTime(duration,alignTime)){
                                isAlignValid = true;
                                isImuTimeValid = false;
                                isCreateTimeValid = true;
                            }
                        }

                    }

                } else if (DjiVideoParser.isDjiVideo(videoPath)) {

                    // DJI telemetry is decoded to JSON. Accelerometer data drives the same
                    // three-stage fallback as the other branches.
                    videoSource = 2;
                    Logger2.i("isDjiVideo:");
                    String json = DjiVideoParser.decodeV2(getApplication(), videoPath, null);
                    emitter.onNext(-4L);
                    if (!TextUtils.isEmpty(json)) {
                        DjiInfo djiInfo = new Gson().fromJson(json, DjiInfo.class);
                        if (djiInfo != null) {
                            if (djiInfo.getACCL() != null && djiInfo.getACCL().length > 0) {

                                SignalAligner2 signalAligner2 = SignalAligner2.INSTANCE;
                                double djiProCCOffset = signalAligner2.processDjiV2(model.getDataInfos(),djiInfo.getACCL(), groupDetails.frequency == null ? 10.0 : groupDetails.frequency.intValue()).getLagSeconds();
                                double offset2 = signalAligner2.processDjiLapIMU(model.getDataInfos(), scoreList, djiInfo.getACCL(), djiProCCOffset);
                                Logger2.i("processDji:offset:acc:"+djiProCCOffset+","+offset2);
                                double offset = offset2+djiProCCOffset;
                                alignTime = (long)(groupDetails.createTime+offset*1000);
                                Logger2.i("processDji:offset:acc:"+offset);

                                if(alignTime!=0 && isVailTime(duration,alignTime)){
                                    if(TextUtils.isEmpty(djiInfo.getError()) && djiInfo.getGpsData()!=null && !djiInfo.getGpsData().isEmpty()){
                                        if(duration<=0){
                                            duration = djiInfo.getDuration();
                                        }
                                        //2. 基于DJI特征点匹配校正
                                        long startTimestamp = djiInfo.getStartTimestamp();
                                        // time[0] is the first data index at or after the video
                                        // start, and time[1] is the millisecond offset into the
                                        // video where the data begins.
                                        long[] time = getGoProVideoStartIndex(duration, startTimestamp);
                                        // 取两段各自的第一个峰值时间
                                        long djiAlignTime = startTimestamp + (AverageFilter.getFirstDataPeakTime(model.getDataInfos(), (int) time[0]) - AverageFilter.getFirstGoproPeakTime(djiInfo.getGpsData(), time[1] * 1000L, 17) / 1000L);

                                        // When the peak-matched time also fits, the video's own
                                        // time source is marked valid, next to the sensor
                                        // alignment already chosen.
                                        if(djiAlignTime != 0 && isVailTime(duration,djiAlignTime)){
                                            isVideoTimeValid = true;
                                        }
                                    }
                                    long videoTime = DjiVideoParser.getCreateTime(videoPath);
                                    if(videoTime!=0 && isVailTime(duration,videoTime)){
                                        isCreateTimeValid = true;
                                    }
                                    if(!isVideoTimeValid && !isCreateTimeValid){
                                        isImuTimeValid = false;
                                    }
                                    isAlignValid = true;

                                }

                            } else {
                                alignTime = 0;
                            }
                            // 2. 基于DJI特征点匹配校正
                            if(!isAlignValid && TextUtils.isEmpty(djiInfo.getError()) && djiInfo.getGpsData()!=null && !djiInfo.getGpsData().isEmpty()){
                                // Without a usable sensor alignment, the start time is shifted by
                                // the gap between the first data peak and the first GPS peak. The
                                // GPS peak is converted with the factor 1000 going in and coming
                                // out.
                                if(duration<=0){
                                    duration = djiInfo.getDuration();
                                }
                                long startTimestamp = djiInfo.getStartTimestamp();
                                long[] time = getGoProVideoStartIndex(duration, startTimestamp);
                                // 取两段各自的第一个峰值时间
                                long dataPeakTime = AverageFilter.getFirstDataPeakTime(model.getDataInfos(), (int) time[0]);
                                long gpsPeakTime = AverageFilter.getFirstGoproPeakTime(djiInfo.getGpsData(), time[1] * 1000L, 17) / 1000L;
                                alignTime = startTimestamp + (dataPeakTime - gpsPeakTime);
                                Logger2.i("start:" + time[0] + "," + time[1] + " baseTime:" + alignTime + "," + duration + " time1:" + dataPeakTime + "," + gpsPeakTime);
                                Logger2.i("processDji:offset:gps:" + (alignTime - groupDetails.createTime));
                                if(alignTime != 0 && isVailTime(duration,alignTime)){
                                    isAlignValid = true;
                                }

                            }

                            if(!isAlignValid){
                                // 3. 基于文件创建时间粗略校正
                                alignTime = DjiVideoParser.getCreateTime(videoPath);
                                Logger2.i("processDji:offset:time:"+(alignTime-groupDetails.createTime));
                                if(alignTime!=0 && isVailTime(duration,alignTime)){
                                    isAlignValid = true;
                                    isImuTimeValid = false;
                                    isCreateTimeValid = true;
                                }
                            }
                        }

                    }


                } else {
                    // The native GoPro parser returns JSON. An empty result, or one containing the
                    // listed error marker, marks the source unknown (0) and skips alignment.
                    String json = GoproUtils.praseGoProJNI(videoPath);
                    emitter.onNext(-4L);

                    if(!TextUtils.isEmpty(json) && !json.contains("GPMF_ERROR_LAST_1") ) {
                        videoSource = 1;
                        Logger2.i("isGopro:");
                        if (!GoproUtils.isError(json)) {
                            List<GMPFInfo> gmpfInfoList = new Gson().fromJson(json, new TypeToken<ArrayList<GMPFInfo>>() {
                            }.getType());
                            if (gmpfInfoList != null && !gmpfInfoList.isEmpty()) {
                                if(gmpfInfoList.get(0).getACCL() != null && gmpfInfoList.get(0).getACCL().length > 0){
                                    SignalAligner2 signalAligner2 = SignalAligner2.INSTANCE;
                                    double goProCCOffset = signalAligner2.processGoproV2(model.getDataInfos(),gmpfInfoList, groupDetails.frequency == null ? 10.0 : groupDetails.frequency.intValue()).getLagSeconds();
                                    double offset2 = signalAligner2.processGoproLapIMU(model.getDataInfos(), scoreList, gmpfInfoList, goProCCOffset);
                                    Logger2.i("processGopro:offset:acc:"+goProCCOffset+","+offset2);
                                    double offset = goProCCOffset+offset2;
                                    alignTime = (long)(groupDetails.createTime+offset*1000);
                                    Logger2.i("processGopro:offset:acc:"+offset);

                                    if(alignTime!=0 && isVailTime(duration,alignTime)){
                                        long gpsTime = gmpfInfoList.get(0).getTime();
                                        if(gpsTime!=0 && isVailTime(duration,gpsTime)){
                                            isVideoTimeValid = true;
                                        }
                                        long videoTime = DjiVideoParser.getCreateTime(videoPath);
                                        if(videoTime!=0 && isVailTime(duration,videoTime)){
                                            isCreateTimeValid = true;
                                        }
                                        if(!isVideoTimeValid && !isCreateTimeValid){
                                            isImuTimeValid = false;
                                        }
                                        isAlignValid = true;
                                    }
                                } else {
                                    alignTime = 0;
                                }
                                // Without a sensor alignment, the first GPMF entry's time is
                                // tried, then the file creation time.
                                if(!isAlignValid){
                                    alignTime = gmpfInfoList.get(0).getTime();
                                    Logger2.i("processGopro:offset:gps:"+alignTime+","+(alignTime-groupDetails.createTime));
                                    if(alignTime!=0 && isVailTime(duration,alignTime)){
                                        isAlignValid = true;
                                    }
                                }
                                if(!isAlignValid){
                                    alignTime = DjiVideoParser.getCreateTime(videoPath);
                                    Logger2.i("processGopro:offset:time:"+(alignTime-groupDetails.createTime));
                                    if(alignTime!=0 && isVailTime(duration,alignTime)){
                                        isAlignValid = true;
                                        isImuTimeValid = false;
                                        isCreateTimeValid = true;
                                    }
                                }

                            }


                        }
                    }else{
                        videoSource = 0;
                        Logger2.i("isUnknow:");
                    }

                }

                // When every source fails, the run's createTime is used, so the video is assumed
                // to start with the run.
                if(!isAlignValid) alignTime = groupDetails.createTime;

                emitter.onNext(-3L);

                // Cancellation is checked after the progress signal and before the range is
                // computed, so a cancelled import never opens the alignment screen.
                if(isCancelled){
                    return;
                }
                addGoproVideo(videoPath, duration, alignTime, thirdRotate, emitter,isAlignValid);

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long s) {
                        // A cancelled import deletes the local video file as soon as the next
                        // progress value arrives.
                        if (isCancelled) {
                            File file = new File(videoPath);
                            if(file.exists()){
                                file.delete();
                            }
                            return;
                        }
                        if(s==0L){
                            Logger2.i("onNext o:"+s);
                            showDeepSyncLoading(1);
                            return;
                        }else if(s==-4L){
                            showDeepSyncLoading(2);
                            return;
                        }else if(s==-3L){
                            showDeepSyncLoading(3);
                            return;
                        }
                        // -2 only closes the loading view. Other negative values close it and post
                        // an error message.
                        if(s==-2L){
                            dismissLoading2();
                            return;
                        }
                        if(s<0){
                            dismissLoading2();
                            errorMessageEvent.setValue(ss[0]);
                            return;
                        }
                        // The remaining value is the aligned video start time from
                        // addGoproVideoAlign. The video is saved with it, and the video screen
                        // then opens in import mode.
                        dismissLoading2();
                        saveGoProData(s, RunDetailViewModel.this.videoPath);
                        goToVideo(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors, including the "时间不同步" error from addGoproVideoAlign, close the
                        // loading view and fire loadErrorEvent.
                        dismissLoading2();
                        loadErrorEvent.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void goToVideo(Boolean isImportGopro) {
        Router.getInstance().build("/video/Video")
                .withString("groupId", groupDetails.groupId)
                .withBoolean("isImportGopro", isImportGopro)
                .navigation();
        subscription = RxBus.getDefault().toObservable(String[].class)
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] s) {
                        // The result array holds [0] the upload id, [1] the best lap upload id,
                        // [2] the videoId and [3] the goProVideoId. An empty [2] and [3] together
                        // hide the video panel; each empty entry also clears its own id.
                        if (s != null && s.length == 4) {
                            if (!TextUtils.isEmpty(s[0])) {
                                groupDetails.uploadId = s[0];
                                groupDetails.needRerunUpdate = 0;
                                model.getBestLapDetail().uploadId = s[1];

                                actionText.set(ResourcesUtil.getString(getApplication(), R.string.uploaded));
                                isActionVisible.set(false);
                            }
                            if (TextUtils.isEmpty(s[2]) && TextUtils.isEmpty(s[3])) {
                                hasVideo.set(false);
                            }
                            if (TextUtils.isEmpty(s[2])) {
                                groupDetails.videoId = null;
                            }
                            if (TextUtils.isEmpty(s[3])) {
                                groupDetails.goProVideoId = null;
                            }
                        }
                        DisposableManager.remove(subscription);
                    }
                });
        DisposableManager.add(subscription);

    }

    /**
     * baseTime is the aligned video start. For example, a baseTime of T with goproStartTime 4000
     * and goproDuration 60000 stores a start of T+4000 and an end of T+64000. Nothing is saved
     * when the file no longer exists.
     */
    public void saveGoProData(long baseTime, String localVideoPath) {
        File file = new File(localVideoPath);
        if (!file.exists()) {
            return;
        }
        VideoDetailsDb detailsDb = new VideoDetailsDb();
        detailsDb.canGoProEdit = 1;
        detailsDb.isGoPro = videoSource;
        detailsDb.groupId = groupDetails.groupId;
        // The video id is "gopro" plus the group id plus five characters from StrUtils.
        detailsDb.videoId = "gopro" + groupDetails.groupId + StrUtils.getNumLargeSmallLetter(5);
        detailsDb.userId = groupDetails.userId;
        detailsDb.videoPath = localVideoPath;
        detailsDb.createTime = baseTime + goproStartTime;
        detailsDb.dataPath = groupDetails.dataInfoFile;

        detailsDb.videoStartTime = baseTime + goproStartTime;
        detailsDb.videoEndTime = detailsDb.videoStartTime + goproDuration;
        detailsDb.duration = goproDuration;
        detailsDb.startDataIndex = goproStartIndex;
        detailsDb.endDataIndex = goproEndIndex;
        detailsDb.videoBaseStartTime = goproStartTime;
        detailsDb.videoBaseEndTime = goproEndTime;
        detailsDb.thirdRotate = goproThirdRotate;

        // The group is pointed at the new video, and both the group row and the video row are
        // saved through the model.
        groupDetails.goProVideoId = detailsDb.videoId;
        groupDetails.goProPath = localVideoPath;
        groupDetails.isGopro = videoSource;

        hasVideo.set(true);
        videoCoverPath.set(localVideoPath);
        addSubscribe(model.saveGroup(groupDetails)
                .compose(RxSchedulers.schedulersTransformer2())
                .subscribe());
        addSubscribe(model.saveVideoDb(detailsDb)
                .compose(RxSchedulers.schedulersTransformer2())
                .subscribe());

    }

    /**
     * Works out the part of the video that overlaps the run, in video milliseconds and in data
     * indices. It then either opens the alignment screen or, when the range is impossible, falls
     * back to the run's createTime.
     */
    public void addGoproVideo(String videoPath, double videoDuration, long videoCreateTime, int thirdRotate, ObservableEmitter<Long> emitter,boolean isAlignValid) {
        long goproVideoDuration = (long) videoDuration;
        long groupStartTime = groupDetails.createTime;
        List<DataInfoEntity> list = model.getDataInfos();
        Logger2.i("info.baseTime:" + videoCreateTime + "," + groupStartTime);
        Logger2.i("info.baseTime:" + videoDuration + "," + groupDetails.time);
        goproStartIndex = 0;
        goproEndIndex = 0;
        long videoStartTime;
        long videoEndTime;
        long dataStartTime;
        long dataEndTime;
        // For example, with a run start of 1000000, a run time of 300000 and a video created at
        // 1050000 lasting 120000, the video lies inside the run: videoEnd is 120000, dataStart
        // 50000, dataEnd 170000 and videoStart 0.
        if (videoCreateTime >= groupStartTime) {
            if (videoCreateTime + videoDuration <= groupStartTime + groupDetails.time) {
                videoEndTime = goproVideoDuration;
            } else {
                // A video that runs past the run's end is cut at the run end, and the end index is
                // preset to list.size() so the search below keeps it.
                videoEndTime = groupDetails.time + groupStartTime - videoCreateTime;
                goproEndIndex = list.size();
            }
            dataStartTime = videoCreateTime - groupStartTime;
            dataEndTime = dataStartTime + videoEndTime;
            videoStartTime = 0;
        } else {
            if (videoCreateTime + videoDuration <= groupStartTime + groupDetails.time) {
                // For example, a video created at 980000 lasting 100000 starts 20000 ms before the
                // run: videoStart is 20000, videoEnd 100000, dataStart 0 and dataEnd 80000.
                videoStartTime = groupStartTime - videoCreateTime;
                videoEndTime = goproVideoDuration;
            } else {
                videoStartTime = groupStartTime - videoCreateTime;
                videoEndTime = groupStartTime + groupDetails.time - videoCreateTime;
                goproEndIndex = list.size();
            }
            dataEndTime = videoEndTime - videoStartTime;
            dataStartTime = 0;
        }
        Logger2.i("startTime:" + videoStartTime + "," + videoEndTime);
        // Point times are seconds from the first point, turned into milliseconds to compare with
        // dataStartTime and dataEndTime.
        double startTime = list.get(0).getTime();
        for (int i = 0; i < list.size(); i++) {
            double curTime = (list.get(i).getTime() - startTime) * 1000;
            // 0 doubles as "not yet found". The start index is one before the first point at or
            // after dataStartTime, and -1 is clamped to 0 below.
            if (dataStartTime <= curTime && goproStartIndex == 0) {
                goproStartIndex = i - 1;
            }
            if (dataEndTime <= curTime && goproEndIndex == 0) {
                goproEndIndex = i;
            }
        }
        if (goproStartIndex < 0) {
            goproStartIndex = 0;
        }
        // When no point reaches dataEndTime, the range ends at the last data point.
        if (goproEndIndex == 0) {
            goproEndIndex = list.size() - 1;
        }
        Logger2.i("goProStartVideoIndex:" + goproStartIndex + "," + goproEndIndex);
        goproStartTime = videoStartTime;
        goproEndTime = videoEndTime;
        goproDuration = videoEndTime - videoStartTime;
        Logger2.i("goproVideoDuration:" + goproDuration);
        // This tells the main thread to close the loading view before the alignment screen opens.
        emitter.onNext(-2L);


        VideoAlignInfo videoAlignInfo = new VideoAlignInfo();
        videoAlignInfo.groupId = groupDetails.groupId;
        videoAlignInfo.goproVideoPath = videoPath;
        videoAlignInfo.goproVideoBaseTime = videoCreateTime;
        videoAlignInfo.goproVideoOriginDuration = goproVideoDuration;
        videoAlignInfo.goproVideoBaseStartTime = goproStartTime;
        videoAlignInfo.goproVideoBaseEndTime = goproEndTime;
        videoAlignInfo.goproVideoDuration = goproDuration;
        videoAlignInfo.goProStartVideoIndex = goproStartIndex;
        videoAlignInfo.goProEndVideoIndex = goproEndIndex;
        videoAlignInfo.isAutoAligned = isAlignValid;
        videoAlignInfo.isImuTimeVail = isImuTimeValid;
        videoAlignInfo.isCreateTimeVail = isCreateTimeValid;
        videoAlignInfo.videoType = videoSource;
        videoAlignInfo.isEdit = false;
        videoAlignInfo.canGoProEdit = 1;
        Logger2.i(videoAlignInfo.toString());
        // An inverted range, or an overlap longer than the video, restarts the calculation with
        // the run's createTime as the video start, marked as not automatically aligned.
        if (videoStartTime > videoEndTime || (goproDuration > videoDuration)) {
            addGoproVideo(videoPath, videoDuration, groupDetails.createTime, thirdRotate,emitter,false);// 取消自动校准,失败时直接使用组合的创建时间
        } else {
            // The alignment screen returns a VideoAlignInfo. A non-deleted result subtracts
            // offsetTime from the start time and recomputes the range. A deleted one removes the
            // file unless it was being edited.
            Router.getInstance().build("/video/VideoAlignData").withParcelable("videoAlignInfo", videoAlignInfo).navigation();
            subscription = RxBus.getDefault().toObservable(VideoAlignInfo.class)
                    .subscribe(new Consumer<VideoAlignInfo>() {
                        @Override
                        public void accept(VideoAlignInfo s) {
                            Logger2.i("offsetTime:"+s.toString());
                            if(!s.isDelete){
                                goproThirdRotate = s.thirdRotateGopro;
                                addGoproVideoAlign(videoPath, videoDuration, videoCreateTime-s.offsetTime, thirdRotate,emitter);
                            }else{
                                if(!s.isEdit) FileUtils.deleteFile(s.goproVideoPath);
                            }
                            DisposableManager.remove(subscription);
                        }
                    });
            DisposableManager.add(subscription);
        }
    }

    /**
     * Repeats addGoproVideo's overlap calculation with the start time the user adjusted. It fails
     * with "时间不同步" when the range is impossible; otherwise it emits that start time for saving.
     */
    public void addGoproVideoAlign(String videoPath, double goproVideoDuration, long videoCreateTime, int thirdRotate, ObservableEmitter<Long> emitter) {
        long videoEndTime = (long) goproVideoDuration;
        long groupStartTime = groupDetails.createTime;
        List<DataInfoEntity> list = model.getDataInfos();
        Logger2.i("info.baseTime:" + videoCreateTime + "," + groupStartTime);
        Logger2.i("info.baseTime:" + goproVideoDuration + "," + groupDetails.time);
        goproStartIndex = 0;
        goproEndIndex = 0;
        long videoStartTime;
        long dataStartTime;
        long dataEndTime;
        if (videoCreateTime >= groupStartTime) {
            if (!(videoCreateTime + goproVideoDuration <= groupStartTime + groupDetails.time)) {
                videoEndTime = groupDetails.time + groupStartTime - videoCreateTime;
                goproEndIndex = list.size();
            }
            dataStartTime = videoCreateTime - groupStartTime;
            dataEndTime = dataStartTime + videoEndTime;
            videoStartTime = 0;
        } else {
            if (videoCreateTime + goproVideoDuration <= groupDetails.time + groupStartTime) {
                videoStartTime = groupStartTime - videoCreateTime;
            } else {
                videoEndTime = groupStartTime + groupDetails.time - videoCreateTime;
                goproEndIndex = list.size();
                videoStartTime = groupStartTime - videoCreateTime;
            }
            dataStartTime = 0;
            dataEndTime = videoEndTime - videoStartTime;
        }
        Logger2.i("startTime:" + videoStartTime + "," + videoEndTime);
        double startTime = list.get(0).getTime();
        for (int i = 0; i < list.size(); i++) {
            double curTime = (list.get(i).getTime() - startTime) * 1000;
            if (dataStartTime <= curTime && goproStartIndex == 0) {
                goproStartIndex = i - 1;
            }
            if (dataEndTime <= curTime && goproEndIndex == 0) {
                goproEndIndex = i;
            }
        }
        if (goproStartIndex < 0) {
            goproStartIndex = 0;
        }
        if (goproEndIndex == 0) {
            goproEndIndex = list.size() - 1;
        }
        Logger2.i("goProStartVideoIndex:" + goproStartIndex + "," + goproEndIndex);
        goproStartTime = videoStartTime;
        goproEndTime = videoEndTime;
        goproDuration = videoEndTime - videoStartTime;
        Logger2.i("goproVideoDuration:" + goproDuration);


        if (videoStartTime > videoEndTime || (goproDuration > goproVideoDuration)) {
            emitter.onError(new Throwable("时间不同步"));
        } else {
            Logger2.i("path:"+videoPath);
            Logger2.i("outPath:"+this.videoPath);
            this.videoPath = videoPath;
            emitter.onNext(videoCreateTime);
        }
    }

    /**
     * Returns {index of the first data point at or after the video start, milliseconds into the
     * video where the run data begins}. When no point qualifies, the index is 0.
     */
    public long[] getGoProVideoStartIndex(double videoDuration, long videoCreateTime) {
        long groupStartTime = groupDetails.createTime;
        long dataStartTime;
        long videoStartTime;
        Logger2.i("info.baseTime:" + videoCreateTime + "," + groupStartTime);
        Logger2.i("info.baseTime:" + videoDuration + "," + groupDetails.time);
        // A video that starts after the run begins at video offset 0. One that starts earlier
        // skips groupStartTime - videoCreateTime milliseconds of video.
        if (videoCreateTime >= groupStartTime) {
            dataStartTime = videoCreateTime - groupStartTime;
            videoStartTime = 0;
        } else {
            if(videoCreateTime+videoDuration>=groupStartTime+groupDetails.time){
                videoDuration = groupStartTime+groupDetails.time-videoCreateTime;
            }
            videoStartTime = groupStartTime - videoCreateTime;
            dataStartTime = 0;
        }
        Logger2.i("startTime:" + videoStartTime);
        List<DataInfoEntity> list = model.getDataInfos();
        double startTime = list.get(0).getTime();
        for (int i = 0; i < list.size(); i++) {
            if (dataStartTime <= (list.get(i).getTime() - startTime) * 1000.0) {
                return new long[]{ i, videoStartTime};
            }
        }
        return new long[]{ 0, videoStartTime};
    }


    /**
     * 删除关联的 GoPro 视频
     * @param reBind 删除后是否直接进入视频页
     */
    public void deleteAndReImportVideo(boolean reBind) {
        // The video row is deleted and the group's GoPro fields are cleared. Once the group save
        // completes, the screen either reopens the video picker or hides the panel and fires
        // deleteEvent.
        addSubscribe(model.deleteVideoByVideoId(groupDetails.goProVideoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
        groupDetails.goProVideoId = "";
        groupDetails.goProPath = "";
        addSubscribe(model.saveGroup(groupDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(()-> {
                    Logger2.i("删除成功");
                    if (reBind) {
                                goToVideo(false);
                            } else {
                                hasVideo.set(false);
                                deleteEvent.call();
                            }
                }));
    }

    /**
     * Fills the summary. Lap mode shows the max speed, the lap count and the best lap time. Record
     * or free mode shows distance, time and start/end markers. In both cases it then rebuilds the
     * lap rows and selects a lap.
     */
    public void setData() {
        if(!Utils.isRecordTrack(groupDetails.trackId) && scoreList!=null && scoreList.size()!=0) {

            speedLabel.set(ResourcesUtil.getString(getApplication(), R.string.SPEED));
            lapLabel.set(ResourcesUtil.getString(getApplication(), R.string.LAP));
            bestLabel.set(ResourcesUtil.getString(getApplication(), R.string.BEST));
            maxSpeedText.set(Utils.formatSpeedNoUnit(groupDetails.maxSpeed));
            // In lap mode the distance field shows the number of laps; for example, 5 laps show
            // "5".
            distanceValue.set(String.valueOf(scoreList.size()));
            speedUnit.set(Utils.getSpeedUnit());
            lapTimeText.set(FormatUtil.formatMilFormS(groupDetails.minLapTime));
        }else{
            speedLabel.set(ResourcesUtil.getString(getApplication(), R.string.SPEED));
            lapLabel.set(ResourcesUtil.getString(getApplication(), R.string.Distance));
            bestLabel.set(ResourcesUtil.getString(getApplication(), R.string.TIME));
            String[] d = new String[2];
            Utils.formatDis(groupDetails.distance,d);
            Logger2.i("detailsDb.distance:"+groupDetails.distance);
            Logger2.i("d:"+d[0]+","+d[1]);
            // The max speed comes from the first plot data, formatted with no decimals, or 0 when
            // no plot data exists.
            maxSpeedText.set(StrUtils.format(0,lapDataArray != null ? lapDataArray[0].maxSpeed : 0));
            distanceValue.set(d[0]);
            speedUnit.set(Utils.getSpeedUnit());
            distanceUnit.set(d[1]);
            // groupDetails.time is in milliseconds and is shown in seconds; for example, 125400
            // shows as 125.4 s.
            lapTimeText.set(FormatUtil.formatMilFormS(0, groupDetails.time * 1.0 / 1000));
            List<LatLng> list = lapDataArray != null ? lapDataArray[0].latLngs : null;
            if(map!=null && list!=null && list.size()>0){
                MapUtils.setStartPoint(getApplication(), map, list.get(0));
                MapUtils.setEndPoint(map, list.get(list.size() - 1));
            }
        }

        hasObdData.set(!TextUtils.isEmpty(groupDetails.obdId));
        // The lap rows are rebuilt from scratch, so calling setData again does not duplicate them.
        lapItems.clear();
        if (scoreList != null && scoreList.size() > 0) {
            for (ScoreCircleDetailsDb db : scoreList) {
                ChartViewModel chartViewModel = new ChartViewModel(this, db, groupDetails, bestLapIndex);
                lapItems.add(chartViewModel);
            }


            // The extra row with idx -1 carries the theoretical best. It appears only when there
            // are at least two laps and a positive summed best.
            if (totalBestTime > 0 && scoreList.size()>1) {
                ScoreCircleDetailsDb scoreCircleDetailsDb = new ScoreCircleDetailsDb();
                scoreCircleDetailsDb.idx = -1;//Best Lap
                scoreCircleDetailsDb.useTime = totalBestTime;
                ChartViewModel chartViewModel = new ChartViewModel(this, scoreCircleDetailsDb, groupDetails, bestLapIndex);
                lapItems.add(chartViewModel);

            }

            Logger2.i("detailsDb:" + groupDetails.maxLapTime + "," + groupDetails.minLapTime);
            // The camera fits the data bounds only when no track edges exist; showMap has already
            // fitted the edges otherwise.
            if (map != null && bothSidesEntity==null && mapBounds!=null) {
                map.moveCamera(mapBounds, DensityUtils.dp2px(20));
            }
            // Selects the fastest lap found in requestDetailData, which updates the chart and
            // draws that lap's polyline.
            setUi(bestLapIndex);

        } else if (groupDetails != null && groupDetails.lapNum == 0) {//自由模式
            if (lapDataArray != null) {
                setUi(0);
            }
            if (map != null && mapBounds != null) {
                map.moveCamera(mapBounds, DensityUtils.dp2px(20));
            }
        }

        // The bounds are handed to the model even when they are null.
        model.setMapBounds(mapBounds);
    }

    public void setOptData(OptMapView optMapView, View startView, View endView) {
        Logger2.i("index:" + model.getBestIndex());
        // The optimised view gets the best lap's points, its segment lines and the start/finish
        // lines only when split lines exist.
        if ((Integer) splitCount.get() > 0) {
            List<DataInfoEntity> bestLapDataInfos = model.getBestLapDataInfos();
            optMapView.setData(bestLapDataInfos, model.getSplitLines(model.getBestIndex()), startLine, endLine, startView, endView);
        }
    }

    /**
     * Draws the lap at `index` as a polyline coloured by speed within that lap's range. Laps under
     * 1000 points are smoothed with a Bezier curve; longer ones are sampled every numSpace points.
     * polylineDirty is cleared either way.
     */
    public void setPolyline(int index) {
        Logger2.i("index:" + index);
        if (map != null) {

            // The old polyline is removed first so that only one lap is on the map at a time.
            if (trackPolyline != null) trackPolyline.remove();
            int numSpace = MapUtils.getPolylineSplit(groupDetails.frequency);
            double minSpeed = lapDataArray[index].minSpeed;
            double maxSpeed = lapDataArray[index].maxSpeed;
            int length = lapDataArray[index].speeds.size();
            Logger2.i("length:" + length);
            if (length < 1000) {
                List<LatLng> list = MapUtils.generateBezierCurve(lapDataArray[index].latLngs, 4);
                Logger2.i("lapDataInfos[index].latLngs:" + lapDataArray[index].latLngs.size());
                Logger2.i("list:" + list.size());
                MapPolylineOptions polylineOptions = new MapPolylineOptions().jointType(MyMap.ROUND).width(10).zIndex(20);
                // Each colour is picked from maxSpeed - speed out of the lap's speed range, so the
                // fastest point maps to 0 and the slowest to the whole range.
                int color1 = ColorUtils.getColor(maxSpeed - lapDataArray[index].speeds.get(0), maxSpeed - minSpeed, false);
                int color2;
                int indexPosition = 0;

                // 贝塞尔曲线点数约为原始点数的 1.6666666 倍，按比例插值颜色
                for (int j = 1; j < length; j++) {
                    // For each original step j, the Bezier points up to j*1.6666666 are added.
                    // Their colours are interpolated between speeds j-1 and j by their position
                    // within that run of points.
                    float position = j * 1.6666666f;
                    int num = (int) (position - indexPosition);
                    if (num > 0) {
                        int lastIndex = 0;
                        for (; indexPosition <= position; indexPosition++) {
                            if (indexPosition < list.size()) {
                                float lastSpeed = lapDataArray[index].speeds.get(j - 1);
                                float curSpeed = lapDataArray[index].speeds.get(j);
                                color2 = ColorUtils.getColor(maxSpeed - (lastSpeed + (curSpeed - lastSpeed) * (lastIndex + 1) / num), maxSpeed - minSpeed, false);
                                polylineOptions.add(list.get(indexPosition)).addSpan(color1, color2);
                                color1 = color2;
                            }
                            lastIndex++;
                        }
                    }
                }
                trackPolyline = map.addPolyline(polylineOptions);
            } else {
                MapPolylineOptions polylineOptions = new MapPolylineOptions().jointType(MyMap.ROUND).width(10).zIndex(20);
                int color1 = 0;
                int color2 = 0;
                List<LatLng> lapDataInfos = lapDataArray[index].latLngs;
                color1 = ColorUtils.getColor(maxSpeed - lapDataArray[index].speeds.get(0), maxSpeed - minSpeed, false);
                polylineOptions.add(lapDataInfos.get(0));
                // Long laps keep every numSpace-th point, so each span's colour runs between two
                // sampled speeds.
                for (int i = 1; i < length; i += numSpace) {
                    color2 = ColorUtils.getColor(maxSpeed - lapDataArray[index].speeds.get(i), maxSpeed - minSpeed, false);
                    polylineOptions.add(lapDataInfos.get(i)).addSpan(color1, color2);
                    color1 = color2;
                }
                // The last point closes the line with the last sampled colour.
                polylineOptions.add(lapDataInfos.get(lapDataInfos.size() - 1)).addSpan(color2);
                trackPolyline = map.addPolyline(polylineOptions);
                Logger2.i("lapDataInfos:" + lapDataInfos.size() + ",numSpace:" + numSpace + ",polylineOptions:getPoints:" + polylineOptions.getPoints().size() + ",getSpans:" + polylineOptions.getSpans().size());
            }


        }
        polylineDirty = false;
    }

    public void setStartOptions(MapMarkerOptions startOptions) {
        model.setStartOptions(startOptions);
    }

    public void setEndOptions(MapMarkerOptions endOptions) {
        model.setEndOptions(endOptions);
    }

    /**
     * Records the selected lap, refreshes the chart and the record-track flag, and draws the
     * polyline on a 10 ms timer that runs on the main thread.
     */
    public void setUi(int index) {
        Logger2.i("index:" + index);
        if (scoreList == null || index < scoreList.size() || scoreList.isEmpty()) {
            this.bestLapIndex = index;
            if(lapDataArray!=null && lapDataArray.length>index && lapDataArray[index]!=null) {
                if (chartModel.get() != null) {
                    // With two or more laps the chart points are rebuilt for this lap; a single
                    // lap keeps the points requestDetailData built.
                    if (scoreList != null && scoreList.size() >=2) {
                        setPlotDataList(index);
                    }
                    if(plotEntries!=null){
                        ((AccViewModel) chartModel.get()).setPlot(plotEntries, plotMaxValue);
                    }
                    // A vehicle type of 0 is inferred from the brand name and written back before
                    // the chart uses it.
                    if (groupDetails.vehicleType == 0) {
                        groupDetails.vehicleType = Utils.judgeCarType(groupDetails.brandName);
                    }
                    ((AccViewModel) chartModel.get()).setUi(lapDataArray[index], groupDetails.vehicleType);

                }

                commands.recordTrackEvent.setValue((Boolean) isRecordTrack.get());
                Logger2.i("index:" + index);
                // The polyline is drawn in a later main-thread callback, after this method and the
                // chart update have returned.
                addSubscribe(Observable.timer(10, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> setPolyline(index)));
            }
        }
    }

    public void deleteVideo() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        // The uploaded video file and its matching .png are deleted only when a
                        // videoId exists. The group fields and the stored rows are cleared in
                        // either case.
                        if (!TextUtils.isEmpty(groupDetails.videoId)) {
                            FileUtils.deleteFile(groupDetails.videoFile);
                            FileUtils.deleteFile(groupDetails.videoFile.replace(".mp4", ".png"));
                        }
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean s) {
                        hasVideo.set(false);
                        groupDetails.videoId = "";
                        groupDetails.videoFile = "";
                        addSubscribe(model.deleteVideoIdByGroupId(groupDetails.groupId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(()-> Logger2.i("删除成功")));
                        addSubscribe(model.deleteVideoByGroupId(groupDetails.groupId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe());

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关联当前用户所选车辆信息
     */
    public void selectGarage(int type) {
        // Guests are sent to login. Otherwise the garage picker opens with the current car, and
        // the picked car comes back through RxBus.
        if(!Utils.isLogin()) {
            Utils.goLogin();
            return;
        }

        Router.getInstance().build("/Public/GaragePicker")
                .withInt("selectType", 1)
                .withLong("carId", groupDetails.carId)
                .navigation();


        subscription = RxBus.getDefault().toObservable(MyGarageEntity.itemEntity.class)
                .subscribe(new Consumer<MyGarageEntity.itemEntity>() {
                    @Override
                    public void accept(MyGarageEntity.itemEntity s) {


                        Logger2.i("itemEntity:" + s.getId());
                        groupDetails.carId = s.getId();
                        // Car details are copied only for an id above 0 that has a model. The
                        // chart is redrawn with the new vehicle type before the group stores it.
                        if (s.getId() > 0) {
                            if (!TextUtils.isEmpty(s.getModel())) {

                                groupDetails.brandName = s.getBrand_name();
                                groupDetails.model = s.getModels();
                                groupDetails.decade = s.getCar_decade();
                                groupDetails.modifiedBrandIds = s.getModifiedBrandIds();
                                groupDetails.carIcon = s.getIcon();
                                groupDetails.brandLogo = s.getBrand_logo();
                                garageName.set(groupDetails.getGarage());


                                if (chartModel.get() != null && lapDataArray != null && groupDetails.vehicleType != s.getType()) {
                                    ((AccViewModel) chartModel.get()).setUi(lapDataArray[bestLapIndex], s.getType());
                                }
                                Logger2.i("vehicleType:" + groupDetails.vehicleType);
                                groupDetails.vehicleType = s.getType();
                                // While a rerun is pending, the car change stays in memory and is
                                // persisted later with the rerun save.
                                if (!isRerunPending.get()) {

                                    addSubscribe(model.saveGroup(groupDetails)
                                            .compose(RxSchedulers.schedulersTransformer2())
                                            .subscribe());


                                }
                            }
                            // type 1 comes from playCommand and continues to the player once a car
                            // is chosen.
                            if(type==1){
                                Router.getInstance().build("/score/PlayV2")
                                        .withInt("index", bestLapIndex)
                                        .withString("groupId", groupDetails.groupId)
                                        .withBoolean("showRoadbed", !isRoadbedShown.get())
                                        .navigation();
                            }
                        }

                        DisposableManager.remove(subscription);

                    }
                });
        DisposableManager.add(subscription);
    }

    public void uploadData() {
        if(!Utils.isLogin()) {
            Utils.goLogin();
            return;
        }
        // Imported data, and track ids outside 0 to 9999, are never uploaded.
        if (Boolean.TRUE.equals(isImportData.get())) return;
        if (groupDetails.trackId >= 10000 || groupDetails.trackId < 0) return;

        // An uploaded run that needs no rerun update opens its rank page; anything else goes to
        // publishing.
        boolean hasUpload = !TextUtils.isEmpty(groupDetails.uploadId) && groupDetails.needRerunUpdate != 1;
        if(hasUpload){
            Router.getInstance().build("/score/Rank")
                    .withString("id", bestUploadId)
                    .navigation();
            subscription = RxBus.getDefault().toObservable(Boolean.class)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean s) {
                            // A true result from the rank page means the upload was removed. The
                            // upload ids are cleared, the group is saved and the Share action
                            // returns.
                            if(s){
                                groupDetails.uploadId = "";
                                bestUploadId = "";
                                groupDetails.needRerunUpdate = 0;
                                ScoreCircleDetailsDb scoreCircleDetailsDb = model.getBestLapDetail();
                                if(scoreCircleDetailsDb!=null){
                                    scoreCircleDetailsDb.uploadId = "";
                                }
                                model.saveGroup(groupDetails)
                                        .compose(RxSchedulers.schedulersTransformer2())
                                        .subscribe();
                                actionText.set(ResourcesUtil.getString(getApplication(), R.string.share));
                                isActionVisible.set((Integer) lapCount.get() > 0 && !(Boolean) isCustomTrack.get() && !(Boolean) isRecordTrack.get() && !(Boolean) isImportData.get() || isRerunPending.get() || (Integer) saveState.get() == 4);
                            }
                            DisposableManager.remove(subscription);

                        }
                    });
            DisposableManager.add(subscription);


        } else {
            updateActivityAndUpload();
        }

    }


    /**
     * Needs map to be set by initMap. The mask overlay is added only while the track-width view is
     * off; otherwise roadbedCommand keeps it hidden.
     */
    public void setMapSatellite() {
        isSatellite.set(true); // 用于UI状态管理
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);

        if (!isRoadbedShown.get()) { // 只在未激活赛道时显示遮罩
            if (maskOptions == null && startLine != null) {
                maskOptions = MapUtils.createMaskGroundOverlayOptions(startLine.startLatLng);
            }
            if (maskOptions != null) {
                maskOverlay = map.addGroundOverlay(maskOptions);
            }
        }


    }

    /**
     * The mask exists only in satellite mode, so it is removed when switching to the normal map.
     */
    public void setMapNormal() {
        isSatellite.set(false);
        map.setMapType(MyMap.MAP_TYPE_NORMAL);
        if (maskOverlay != null) {
            maskOverlay.remove();
        }
    }

    private void showMap() {
        Logger2.i("isMapLoad:"+isMapLoaded+","+isDataReady);
        // Both the map and the data have to be ready. initMap and the load callbacks each call
        // this, so the later of the two does the work.
        if(isMapLoaded && isDataReady && map!=null){
            // Track-edge bounds, when present, replace mapBounds and move the camera.
            // mapBoundsEvent tells the screen whether it still needs to fit the bounds itself.
            if(bothSidesEntity!=null && bothSidesEntity.getLatLngBounds()!=null){
                mapBounds = bothSidesEntity.getLatLngBounds();
                map.moveCamera(bothSidesEntity.getLatLngBounds(), DensityUtils.dp2px(20));
                mapBoundsEvent.setValue(false);
            }else{
                mapBoundsEvent.setValue(true);
                Logger2.i("is null:");
            }

            // The track polygon is built only from non-empty edge points. roadbedCommand later
            // hides or shows it.
            if(bothSidesEntity!=null && bothSidesEntity.getLatLngs()!=null && !bothSidesEntity.getLatLngs().isEmpty()){

                roadbed = new MapRoadbed();
                MapUtils.setBothSides(map, getApplication(), bothSidesEntity, roadbed);
            }

        }
    }


    /**
     * The map starts in satellite mode. Marking it loaded lets a load that finished earlier draw
     * now.
     */
    public void initMap(MyMap amap) {
        map = amap;
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        isMapLoaded = true;
        showMap();
    }

    /**
     * analysisGoproVideo sets these flags and addGoproVideo copies them into VideoAlignInfo for
     * the alignment screen.
     */
    public boolean isVideoTimeValid;
    public boolean isCreateTimeValid;
    public boolean isImuTimeValid = true;
    /**
     * Written from the main thread and read on the io thread during video analysis, so it is
     * volatile.
     */
    public volatile boolean isCancelled = false;
    /**
     * Stage 1 is the start, 2 is telemetry read and 3 is alignment done. loadingPopup has to be a
     * DeepSyncLoadingPopView, and it stays hidden once cancelled.
     */
    private void showDeepSyncLoading(int type) {
        if(loadingPopup!=null){
            ((DeepSyncLoadingPopView)loadingPopup).setTitle(type);
            if(!isCancelled){
                loadingPopup.show();
            }
        }

    }

    public void dismissLoading2() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Uses addGoproVideo's overlap calculation without changing any state. It accepts a start time
     * when the overlap is not inverted and is no longer than the video. For example, a run at
     * 1000000 lasting 300000 with a video at 1400000 gives end -100000 and start 0, which is
     * rejected.
     */
    public boolean isVailTime(double videoDuration, long videoCreateTime){
        long goproEndTime = (long) videoDuration;
        long groupStartTime = groupDetails.createTime;
        long goproStartTime;
        Logger2.i("info.baseTime:" + videoCreateTime + "," + groupStartTime);
        Logger2.i("info.baseTime:" + videoDuration + "," + groupDetails.time);
        if (videoCreateTime >= groupStartTime) {
            goproStartTime = 0;
            if (!(videoCreateTime+videoDuration<=groupDetails.time+groupStartTime)) {
                goproEndTime = groupStartTime+groupDetails.time-videoCreateTime;
            }
        } else if(videoCreateTime+videoDuration<=groupDetails.time+groupStartTime){
            goproStartTime = groupStartTime - videoCreateTime;
        }else{
            goproStartTime = groupStartTime - videoCreateTime;
            goproEndTime = groupStartTime+groupDetails.time-videoCreateTime;
        }
        Logger2.i("startTime:" + goproStartTime + "," + goproEndTime);
        return goproStartTime <= goproEndTime && !(goproEndTime - goproStartTime > videoDuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userInfo = new UserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void destroyResources() {
        // When a rerun is left unsaved, the model reloads the stored group in the background
        // instead of releasing its resources.
        if(isRerunPending.get() && isRerun){
            model.requestGroupData(getApplication(),groupDetails.groupId)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }else{
            model.destroyResources();
        }
        super.onDestroy();
    }

    /**
     * Persists a rerun or an imported file on the io thread, starting with a thumbnail of the best
     * lap, or of all points when no best-lap points exist.
     */
    public void saveChangeTrackData() {
        Logger2.i("saveChangeTrackData");
        addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {

                        List<DataInfoEntity> list = model.getBestLapDataInfos();
                        if(list  == null){
                            list = model.getDataInfos();
                        }
                        TrackThumbnailUtil dialogThumb = new TrackThumbnailUtil(getApplication(), DensityUtils.dp2px(200), list, startLine, endLine);
                        Bitmap bitmap = dialogThumb.onDraw();
                        if (bitmap == null) {
                            Logger2.i("bitmap==null");
                        } else {
                            Logger2.i("bitmap!=null");
                            groupDetails.icon = BitmapUtils2.toByte(bitmap);
                        }
                        if (isRerun) {
                            // For a rerun, the cached data is encrypted back into the user's score
                            // directory and the cache file is deleted.
                            File file =new File(FileUtils.getScoreDataCache(getApplication(),groupDetails.groupId));
                            groupDetails.dataInfoFile = FileUtils.getUserScoreDir(getApplication(), groupDetails.trackTitle) + "/data-" + groupDetails.groupId + ".cir";
                            if (file.exists()) {
                                CryptoUtil.encryptFile(file.getAbsolutePath(), groupDetails.dataInfoFile);
                            }
                            File deleteFile = new File(FileUtils.getScoreDataCachePath(getApplication(), groupDetails.groupId));
                            if (deleteFile.exists()) {
                                deleteFile.delete();
                            }

                            // An uploaded run keeps needRerunUpdate at 0 only when the stored
                            // group has the same track and the same non-empty start-line version;
                            // any other change flags it for update.
                            if (!TextUtils.isEmpty(groupDetails.uploadId)) {
                                GroupDetailsDb groupDetailsDb1 = LocalDataRepository.getInstance(getApplication()).getGroupById(groupDetails.groupId);
                                if (groupDetailsDb1.trackId == groupDetails.trackId) {
                                    if(!TextUtils.isEmpty(groupDetailsDb1.startLineVersion) && groupDetailsDb1.startLineVersion.equals(groupDetails.startLineVersion)){
                                        groupDetails.needRerunUpdate = 0;
                                    }else{
                                        groupDetails.needRerunUpdate = 1;
                                    }
                                } else {
                                    groupDetails.needRerunUpdate = 1;
                                }

                            }
                            // blockingGet waits on this io thread for the insert and stores the
                            // returned row id in the group.
                            Single<Long> single = LocalDataRepository.getInstance(getApplication()).addGroup(groupDetails);
                            groupDetails.id = single.blockingGet();
                            ScoreCircleDetailsDb bestScore = LocalDataRepository.getInstance(getApplication()).getBestScoreByGroupId(groupDetails.groupId);
                            // The lap rows are replaced. Laps at or below minLapTime inherit the
                            // previous best lap's upload and lap ids.
                            LocalDataRepository.getInstance(getApplication()).deleteScoreByGroupId2(groupDetails.groupId);
                            if (scoreList != null && scoreList.size() > 0) {
                                for (int i = 0; i < scoreList.size(); i++) {
                                    if (scoreList.get(i).useTime <= groupDetails.minLapTime) {
                                        scoreList.get(i).uploadId = bestScore.uploadId;
                                        scoreList.get(i).lapId = bestScore.lapId;
                                        bestUploadId = bestScore.uploadId;
                                    }

                                    LocalDataRepository.getInstance(getApplication()).addScore(scoreList.get(i));
                                }
                            }

                        } else {
                            // For an import, isVbo becomes 1 when a stored group matches, and the
                            // insert is then skipped.
                            int isVbo = 0;
                            File file = new File(FileUtils.getScoreDataCachePath(getApplication(), groupDetails.groupId));
                            groupDetails.dataInfoFile = FileUtils.getUserScoreDir(getApplication(), groupDetails.trackTitle) + "/data-" + groupDetails.groupId + ".cir";
                            if (file.exists()) {
                                CryptoUtil.encryptFile(file.getAbsolutePath(), groupDetails.dataInfoFile);
                            }
                            // Bin imports copy the connected device's details into the group. They
                            // also look for an existing group with the same device, track, lap
                            // count and time window.
                            if (Utils.isComeFromBin(groupDetails)) {
                                DragyDevice deviceInfo = MyBluetoothManger.getInstance().getDeviceInfo();
                                Logger2.i("deviceInfo:"+deviceInfo.toString());
                                groupDetails.deviceType = deviceInfo.getDeviceVersion();
                                groupDetails.deviceName = deviceInfo.getDeviceName();
                                groupDetails.firmwareVersion = deviceInfo.getFirmwareVersion();
                                groupDetails.softVersion = deviceInfo.getSoftVersion();
                                groupDetails.hardVersion = deviceInfo.getHardVersion();
                                groupDetails.modelNumber = deviceInfo.getModelNumber();
                                groupDetails.seriaNumber = deviceInfo.getSeriaNumber();
                                groupDetails.manufacture = deviceInfo.getManufacture();
                                if(groupDetails.lapNum>0){
                                    List<String> groupIds = LocalDataRepository.getInstance(getApplication()).getGroupId(
                                            groupDetails.deviceName,
                                            groupDetails.trackId,
                                            groupDetails.lapNum,
                                            groupDetails.createTime,
                                            groupDetails.createTime + groupDetails.time );
                                    if (groupIds != null && !groupIds.isEmpty()) {
                                        for (int i = 0; i < groupIds.size(); i++) {
                                            String groupId = groupIds.get(i);
                                            ScoreCircleDetailsDb circleDetailsDb2 = LocalDataRepository.getInstance(getApplication()).getBestScoreByGroupId(groupId);
                                            Logger2.i("testTime:"+ circleDetailsDb2.testTime+","+model.getBestLapDetail().testTime);
                                            // A stored group whose best lap has the same testTime
                                            // counts as the same run. The file name and that group
                                            // id are mapped to each other in preferences.
                                            if (circleDetailsDb2.testTime == model.getBestLapDetail().testTime) {
                                                PreferenceStore.getLiteFileInstance().put(fileName,groupId);
                                                PreferenceStore.getLiteFileInstance().put(groupId,fileName);
                                                isVbo = 1;
                                            }
                                        }

                                    }
                                }

                                if (activityItem != null) {
                                    groupDetails.activityId = activityItem.getId();
                                    if(activityItem.getEvenPartners() != null && !activityItem.getEvenPartners().isEmpty()){
                                        groupDetails.eventPartner = new Gson().toJson(activityItem.getEvenPartners());
                                    }

                                }
                            }
                            // A new group is inserted with its OBD data and its laps. Bin files
                            // also record the file-to-group mapping.
                            if (isVbo == 0) {
                            Single<Long> single = LocalDataRepository.getInstance(getApplication()).addGroup(groupDetails);
                            groupDetails.id = single.blockingGet();
                                if (!TextUtils.isEmpty(groupDetails.obdId)) {

                                    CryptoUtil.encryptObdFile(groupDetails.obd.appFilePath, groupDetails.obd.filePath, null);
                                    LocalDataRepository.getInstance(getApplication()).saveObdData(groupDetails.obd);
                                }
                                if (scoreList != null && !scoreList.isEmpty()) {
                                    for (int i = 0; i < scoreList.size(); i++) {
                                        LocalDataRepository.getInstance(getApplication()).addScore(scoreList.get(i));
                                    }
                                }
                                if (Utils.isComeFromBin(groupDetails)) {
                                    PreferenceStore.getLiteFileInstance().put(fileName,groupDetails.groupId);
                                    PreferenceStore.getLiteFileInstance().put(groupDetails.groupId,fileName);
                                }

                            }
                            // This flag is set after every import save, whether a matching group
                            // was found or not.
                            PreferenceStore.getInstance().put("K_VBO_SAVED", true);

                        }
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // After a rerun, the action text follows the upload state, and an outdated
                        // upload hides the group. After an import, bin files show Saved in state
                        // 4, and the group id is posted on RxBus.
                        if (isRerun) {
                            Logger2.i("detailsDb.uploadId:" + groupDetails.uploadId + "," + aBoolean);
                            if (TextUtils.isEmpty(groupDetails.uploadId)) {
                                actionText.set(ResourcesUtil.getString(getApplication(), R.string.share));
                                isActionVisible.set((Integer) lapCount.get() > 0 && !(Boolean) isCustomTrack.get() && !(Boolean) isRecordTrack.get() && !(Boolean) isImportData.get() || isRerunPending.get() || (Integer) saveState.get() == 4);
                            } else {
                                if (groupDetails.needRerunUpdate == 1) {
                                    groupDetails.isShow = 0;
                                    actionText.set(ResourcesUtil.getString(getApplication(), R.string.update));
                                } else {
                                    actionText.set(ResourcesUtil.getString(getApplication(), R.string.uploaded));
                                }
                                isActionVisible.set(false);
                            }
                            isRerunPending.set(false);
                            saveDoneEvent.call();
                        } else {
                            if(Utils.isComeFromBin(groupDetails)){
                                actionText.set(ResourcesUtil.getString(getApplication(), R.string.saved));
                                saveState.set(4);
                                isActionVisible.set(false);

                            }
                            isRerunPending.set(false);
                            RxBus.getDefault().post(new StringHolder(groupDetails.groupId));
                            savedEvent.call();
                        }


                    }
                }));
    }

    /**
     * Appends one row per call to data.csv in the share directory. The 8 fields are user time,
     * time, acceleration, speed, latitude, longitude, distance and index, each followed by a
     * comma. IO errors are only printed.
     */
    public void saveParsedData(DataInfoEntity entity) {

        File file = new File(FileUtils.getUserShareDir(getApplication()) + "/data.csv");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fw = null;
            fw = new FileWriter(file, true);
            // The shared buffer is cleared before each row.
            csvBuffer.setLength(0);
            csvBuffer.append(StrUtils.format(2, entity.getUserTime()) + ",");
            csvBuffer.append(StrUtils.format(2, entity.getTime()) + ",");
            csvBuffer.append(StrUtils.format(3, entity.getAcc()) + ",");
            csvBuffer.append(StrUtils.format(3, entity.getSpeed()) + ",");
            csvBuffer.append(StrUtils.format(6, entity.getLat()) + ",");
            csvBuffer.append(StrUtils.format(6, entity.getLng()) + ",");
            csvBuffer.append(StrUtils.format(2, entity.getDistance()) + ",");
            csvBuffer.append(entity.getIdx() + ",");
            fw.write(csvBuffer.toString() + "\n");
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs the model's showDetailed and discards the result.
     */
    public void updateShow() {
        addSubscribe(model.showDetailed()
                .compose(RxSchedulers.schedulersTransformer2())
                .subscribe());
    }

}
