/*
 * Backs a screen that replays a recorded track session: its logged samples, laps and OBD readings,
 * a main video, and a second video stored in the goPro* fields that can be added, aligned,
 * flipped, deleted and exported. initData loads the group, laps, samples and OBD records on an io
 * thread, folds per-lap brake, pedal and load ranges into scoreCircles and smooths steering
 * angles. initDataUI then picks the active video and its sample window, and setData/initUI build
 * the lap item lists on the main thread. analysisGoproVideo estimates the second video's start
 * time, addGoproVideo maps it to a sample window and opens an alignment page, and the RxBus reply
 * goes through addGoproVideoAlign into saveGoProData.
 */
package com.lanrania.video.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.EventPartnerEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.DjiInfo;
import com.lanrania.base.model.GMPFInfo;
import com.lanrania.base.model.GroupAdjustEditInfo;
import com.lanrania.base.model.GroupAdjustInfo;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.MaxMinEntity;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.TrackLineInfo;
import com.lanrania.base.model.UserInfo;
import com.lanrania.base.model.VideoAlignInfo;
import com.lanrania.base.natives.GoproUtils;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.ObdDataUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SaveUtils;
import com.lanrania.base.utils.ScoreUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.lanrania.base.utils.algorithm.SteeringSmootherFilter;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.base.videoparse.djiparse.DjiVideoParser;
import com.lanrania.base.widgets.DeepSyncLoadingPopView;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.video.BR;
import com.lanrania.video.R;
import com.lanrania.video.widgets.VideoDetailView;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.json.JSONException;

import unnamed.AppRepository;
import unnamed.BindingCommand;
import unnamed.CryptoUtil;
import unnamed.DisposableManager;
import unnamed.Insta360Parser;
import unnamed.ItemLapViewModel;
import unnamed.LocalDataRepository;
import unnamed.Logger2;
import unnamed.ObdPidParser;
import unnamed.PreferenceStore;
import unnamed.ProgressListener;
import unnamed.RouteCandidate;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SignalAligner2;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.ValueCallback2;
import unnamed.VideoClipper;
import unnamed.VideoLapItemViewModel;
import unnamed.VoidCallback;

/**
 * Extends BaseViewModel over AppRepository, whose inherited model field supplies the user, group
 * and video persistence calls used below. Most state is public and shared with the view.
 * startDataIndex, endDataIndex, currentVideoPath, durationMs and activeThirdRotate describe the
 * source being played now. initDataUI and refreshUI copy them from either the main video fields or
 * the goPro* fields.
 */
public class VideoViewModel extends BaseViewModel<AppRepository> {
    /**
     * Starts true. In the shown code only the import path of initData(groupId, true) clears it.
     */
    public ObservableBoolean loadingVisible = new ObservableBoolean(true);
    public ObservableField durationText = new ObservableField<>();
    public ObservableField trackTitle = new ObservableField<>();
    public ObservableField speedUnit = new ObservableField<>();
    public ObservableBoolean showDipAngle = new ObservableBoolean(false);
    public ObservableBoolean lapListVisible = new ObservableBoolean(true);
    /**
     * Set to true on the io thread while loading, when Utils.haveObd accepts the group's obdId.
     */
    public ObservableBoolean hasObd = new ObservableBoolean(false);
    public ObservableField temperatureText = new ObservableField<>("");
    public ObservableField garageText = new ObservableField<>("");
    public ObservableField weatherIconRes = new ObservableField<>();
    public ObservableField selectedTab = new ObservableField<>();

    // UI 数据
    public ObservableField userInfo = new ObservableField<>();
    public ObservableField extraInfo = new ObservableField<>();
    public ObservableBoolean addVideoVisible = new ObservableBoolean(false);
    public ObservableBoolean hasGoProVideo = new ObservableBoolean(false); // 默认false
    /**
     * Starts true. It turns false when the group has no videoId, or after deleteVideo. refreshUI
     * reads it to decide whether the main video can be the active source.
     */
    public ObservableBoolean hasVideo = new ObservableBoolean(true);
    public ObservableBoolean goProEnabled = new ObservableBoolean(false); // 默认false
    /**
     * Chooses which source refreshUI copies into the active fields. initDataUI makes it follow
     * hasGoProVideo unless an import keeps the main video.
     */
    public ObservableBoolean useGoProVideo = new ObservableBoolean(false); // 默认false
    public ObservableField sourceLabel = new ObservableField<>(); // UI 显示
    /**
     * Holds the Utils.judgeCarType result, which is set while loading and again by saveGroup.
     */
    public ObservableField vehicleType = new ObservableField<>(0); // UI 显示
    public ObservableField<String> goProVideoPath = new ObservableField<>(""); // UI 视频路径
    public ObservableField videoPath = new ObservableField<>(""); // UI 视频路径
    /**
     * Mirrors videoTypeCode for binding: 1, 2 and 3 match the three parser branches of
     * analysisGoproVideo, and 0 means unrecognised.
     */
    public ObservableField videoTypeValue = new ObservableField<>(1); // UI 显示

    // 合作伙伴
    public ObservableField partner1Name = new ObservableField<>();
    public ObservableField partner1Icon = new ObservableField<>();
    public ObservableField partner1Visible = new ObservableField<>(false);

    public ObservableField partner2Name = new ObservableField<>();
    public ObservableField partner2Icon = new ObservableField<>();
    public ObservableField partner2Visible = new ObservableField<>(false);

    public ObservableField partner3Name = new ObservableField<>();
    public ObservableField partner3Icon = new ObservableField<>();
    public ObservableField partner3Visible = new ObservableField<>(false);

    public ObservableField bestLapVisible = new ObservableField<>(false);
    /**
     * Toggled by flipCommand. The command casts the value to boolean, so this field must never
     * hold null; it starts false.
     */
    public ObservableField flipState = new ObservableField<>(false);
    public ObservableField mirrorState = new ObservableField<>(false);


    /**
     * One bundle instance per view model, exposing the three extra one-shot events declared in
     * EventBundle.
     */
    public EventBundle eventBundle = new EventBundle();

    /**
     * Length in milliseconds of the main video, taken from its database row or, when that is 0,
     * from PLMediaFile.
     */
    public long videoDurationMs; // 总毫秒数
    /**
     * Length in milliseconds of whichever source is active. It is replaced by goProDuration when
     * the second video is played, and shortVideo uses it for the end of a whole-clip export.
     */
    public long durationMs;
    public GroupDetailsDb groupDetails;
    public TrackDetailsDb trackDetails;
    // 视频/数据
    public VideoDetailsDb videoDetails;
    /**
     * videoStartIndex and videoEndIndex keep the main video's window into dataInfos.
     * startDataIndex and endDataIndex hold the window of the active source; getLapInfos, initUI
     * and shortVideo read those.
     */
    public int videoEndIndex;
    public int endDataIndex;
    public int videoStartIndex;// 视频有效数据段
    public int startDataIndex;

    /**
     * Copied from trackDetails while loading. The value 3 turns on the user-time backfill in the
     * sample loop.
     */
    public int routerType;
    /**
     * Laps in order, each with startDataIndex and endDataIndex into dataInfos. They are replaced
     * by adjustScoreCircleDetails when the group carries adjustInfo, and the loading loop writes
     * maxBrake, accPosRang and loadRang into them.
     */
    public List<ScoreCircleDetailsDb> scoreCircles;
    /**
     * Logged samples in time order. getTime and getTimeD are in seconds, as every time difference
     * below is multiplied by 1000 to get milliseconds. All lap and video indices point into this
     * list.
     */
    public List<DataInfoEntity> dataInfos;
    public MapLine startLine;
    public MapLine endLine;
    public VideoClipper videoClipper;
    public String currentVideoPath;
    /**
     * Built by getLapInfos for the current window, then renumbered in place by initUI.
     */
    public List<RouteCandidate> lapInfos;
    public MaxMinEntity lapPedalRange;
    public MaxMinEntity lapLoadRange;
    /**
     * Carries the VideoLapItemViewModel index that seekBeatLap wants selected.
     */
    public SingleLiveEvent lapSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent addLapEvent = new SingleLiveEvent();
    public SingleLiveEvent hideLapEvent = new SingleLiveEvent();
    public SingleLiveEvent hideOverlayEvent = new SingleLiveEvent();

    public SingleLiveEvent addVideoEvent = new SingleLiveEvent();
    public SingleLiveEvent clipEvent = new SingleLiveEvent();
    public SingleLiveEvent errorEvent = new SingleLiveEvent();
    public SingleLiveEvent messageEvent = new SingleLiveEvent();
    /**
     * Posted values are 1 from longClickCommand, 2 from dismissCommand, and 3 from AlignAction,
     * which both mirrorCommand and alignCommand use.
     */
    public SingleLiveEvent longClickEvent = new SingleLiveEvent();
    public SingleLiveEvent saveSuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent resetLapEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteEvent = new SingleLiveEvent();
    public SingleLiveEvent dipAngleEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> lapVisibleEvent = new SingleLiveEvent<>();

    /**
     * Only logged in the shown code.
     */
    public int defaultLapId = -1;
    /**
     * Stays -1 until getLapInfos finds the first lap starting inside the window. Nothing here
     * resets it, so later calls keep the first index found.
     */
    public int firstLapIndex = -1;
    public boolean hasLoadedScores=false;

    // 数据依赖
    public int frequency = 10;
    /**
     * Single-count latch created once and passed to every VideoClipper that clipVideo builds.
     */
    public CountDownLatch exportLatch = new CountDownLatch(1);
    /**
     * Holds the RxBus subscription that waits for the alignment page's reply. It is removed from
     * DisposableManager after the first reply arrives.
     */
    public Disposable alignSubscription;
    /**
     * videoTimes holds the export start and end within the video, and lapTimes the getTime values
     * of the matching samples. shortVideo allocates both lazily, each with two entries.
     */
    public float[] videoTimes = null;
    public float[] lapTimes = null;

    /**
     * -1, or any value not below scoreCircles.size(), makes shortVideo export the whole active
     * window. Otherwise it indexes scoreCircles.
     */
    public int selectedLapIndex = -1;
    /**
     * clipVideo sets it to 1 when it starts and back to 0 only if clipVideo throws IOException.
     */
    public int exportState = 0;
    /**
     * Largest absolute filtered lateral and longitudinal accelerations over all samples. minAccX
     * below is reset to 0 on load and then tracks the most negative accX.
     */
    public float maxAccY = 0.0f;
    public float maxAccX = 0.0f;

    /**
     * Seeded from ObdManager or stored preferences, then raised by any larger absolute PID_RPM
     * reading in the samples.
     */
    public float maxRpm = 0f;
    public boolean isGoProSource = false;
    /**
     * When 1, initDataUI subtracts the base start time from goProCreateTime, and shortVideo shifts
     * export and seek times by goProBaseStartTime.
     */
    public int canGoProEdit = 0; // 1可编辑 0 不能
    public int videoTypeCode = 1; // 视频类型 1gopro 2dji 3insta360 0其他
    public int thirdRotate = 0; // 第三方旋转
    public int goProThirdRotate = 0; // 第三方旋转gopro
    /**
     * Copied from thirdRotate or goProThirdRotate whenever the active source changes.
     */
    public int activeThirdRotate = 0; // 当前显示的那个
    public boolean fromAlignInfo = false; // 是否来自对齐页面
    public VideoAlignInfo alignInfo = null; // 来自对齐页的信息
    /**
     * Set false by initData(groupId, fromImport), after which both dismissLoading and
     * dismissLoading2 do nothing.
     */
    public boolean showLoading = true;
    public boolean fromImport = false;
    /**
     * Set true for imported data that did not come from vbo. It is cleared when the stored owner
     * turns out to be the logged-in user, and it is false on the non-import path.
     */
    public boolean isUserOwner = false;
    public boolean useThrottlePedal = false; // 是否使用节气门做为踏板
    public boolean customObdModel = false; // 自定义obd
    /**
     * Defaults to 15..60 for any bound the OBD range query left null.
     */
    public MaxMinEntity pedalRange; // 踏板范围
    public MaxMinEntity loadRange; // 负荷范围
    public boolean sourceAligned = false;
    public int flipRotation = 0;

    /**
     * Starts at 1.0 but is reset to 0 once samples load. It is then raised with the brake value
     * joy, not speed, and copied into maxSpeedSample at the end of loading.
     */
    public float maxLapSpeed = 1.0f;
    public float minAccX = 1.0f;
    public float maxSpeedSample = 1.0f;

    /**
     * lapItems has one entry per lap. videoLapItems has the same entries plus a trailing
     * whole-video entry with index -1.
     */
    public ObservableList<ItemLapViewModel> lapItems = new ObservableArrayList<>();
    public ItemBinding<ItemLapViewModel> lapItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_lap);
    public ObservableList<VideoLapItemViewModel> videoLapItems = new ObservableArrayList<>();
    public ItemBinding<VideoLapItemViewModel> videoLapItemBinding = ItemBinding.of(BR.viewModel, R.layout.video_item_lap1);

    /**
     * Reset at the start of analysisGoproVideo and passed on to the alignment page through
     * VideoAlignInfo. imuTimeValid ends false when neither the GPS time nor the file create time
     * confirms the IMU result.
     */
    public boolean imuTimeValid = true;
    public boolean createTimeValid = false;
    public boolean gpsTimeValid = false;
    /**
     * Written from the UI and read on the io thread and in the observer, hence volatile. When
     * true, analysisGoproVideo stops before saving, and the next emitted item deletes the file at
     * url.
     */
    public volatile boolean cancelled = false;
    /**
     * Must be a DeepSyncLoadingPopView, because showDeepSyncLoading casts it to that type.
     */
    public BasePopupView loadingPopup;
    //事件
    public BindingCommand flipCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            flipState.set(!(boolean) flipState.get());
        }
    });
    /**
     * Uses AlignAction exactly as alignCommand does, so both post 3 to longClickEvent. The actual
     * mirroring happens in onMirror.
     */
    public BindingCommand mirrorCommand = new BindingCommand(new AlignAction(this));
    public BindingCommand alignCommand = new BindingCommand(new com.lanrania.video.ui.viewmodel.AlignAction(this));
    /**
     * Only signals the view; deleteVideo or deleteGoProVideo do the deleting.
     */
    public BindingCommand deleteCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            deleteEvent.call();
        }
    });
    public BindingCommand addLapCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            addLapEvent.call();
        }
    });
    /**
     * Posts false so the view can hide the lap panel.
     */
    public BindingCommand hideLapCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            hideLapEvent.setValue(false);
        }
    });
    public BindingCommand hideOverlayCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            hideOverlayEvent.setValue(false);
        }
    });
    /**
     * Posts 1 to longClickEvent; dismissCommand and AlignAction post 2 and 3.
     */
    public BindingCommand longClickCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Logger2.i("videoOnLongClick");
            longClickEvent.setValue(1);
        }
    });
    /**
     * Does nothing unless the second video is active. Otherwise it switches back to the main
     * video, and refreshUI(0) rebuilds the active window and posts dismissEvent.
     */
    public BindingCommand startFlipCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (!useGoProVideo.get()) {
                return;
            }
            useGoProVideo.set(false);
            refreshUI(0);
        }
    });
    /**
     * The inverse of startFlipCommand: it switches to the second video only when the main video is
     * active.
     */
    public BindingCommand stopFlipCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (useGoProVideo.get()) {
                return;
            }
            useGoProVideo.set(true);
            refreshUI(0);
        }
    });
    public BindingCommand dismissCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            longClickEvent.setValue(2);
        }
    });
    /**
     * Hides the add button before firing addVideoEvent, so a second tap can't fire the event
     * again.
     */
    public BindingCommand addVideoCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Logger2.i("addVideoOnClick");
            addVideoVisible.set(false);
            addVideoEvent.call();
        }
    });
    /**
     * Flips lapListVisible and publishes the new value, so the event always matches the bound
     * flag.
     */
    public BindingCommand toggleLapCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            lapListVisible.set(!lapListVisible.get());
            lapVisibleEvent.setValue(lapListVisible.get());
        }
    });
    /**
     * Index 0 hides the dip angle and any other index shows it. The resulting flag goes out
     * through dipAngleEvent.
     */
    public BindingCommand dipAngleCommand = new BindingCommand(new ValueCallback2<Integer>() {
        @Override
        public void call(Integer index) {
            Logger2.i("showDipAngle:" + showDipAngle.get());
            if (index == 0) {
                showDipAngle.set(false);
            } else {
                showDipAngle.set(true);
            }
            dipAngleEvent.setValue(showDipAngle.get());
        }
    });
    /**
     * Set by clipVideo to the file VideoClipper writes, either under the temp_export cache folder
     * or at FileUtils.getPath.
     */
    public String outputPath;
    /**
     * Only logs progress for flag 0. Completion and progress reach the UI through the
     * OnVideoCutFinishListener that clipVideo installs instead.
     */
    public ProgressListener exportListener = new ProgressListener() {
        @Override
        public void setProgress(int flag, float progress) {
            if (flag == 0) {
                Logger2.i("flag==0 porogress:" + progress);
            }
        }

        @Override
        public void onFinish(int flag) {

        }
    };
    /**
     * Read by the handler after message 5. It runs 0..100, or 20..100 for short exports.
     */
    public int exportProgress;
    public int goProStartIndex; // 拆条数据起始索引
    public int goProEndIndex; // 拆条数据终点索引
    public long goProDuration; // 视频时长
    /**
     * goProBaseStartTime and goProBaseEndTime are millisecond offsets into the second video that
     * bound the part overlapping the session, as worked out by addGoproVideo and
     * addGoproVideoAlign.
     */
    public long goProBaseStartTime; // 拆条基准开始时间
    public long goProBaseEndTime; // 拆条基准结束时间
    public long goProCreateTime; // goPro创建时间

    /**
     * Set from the analysed url and again by addGoproVideoAlign; the observer passes it to
     * saveGoProData.
     */
    public String goProSourcePath;

    public VideoViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults are set before any data loads. dataInfos becomes an empty list so early reads
        // find it empty rather than null.
        selectedTab.set(0);
        durationText.set("0:00.0");
        dataInfos = new ArrayList<>();
        speedUnit.set(Utils.getSpeedUnitBig());
    }

    /**
     * Inner, non-static holder for three one-shot events, reached through eventBundle.
     */
    public class EventBundle {
        public SingleLiveEvent lapEvent = new SingleLiveEvent();
        public SingleLiveEvent resultEvent = new SingleLiveEvent();
        public SingleLiveEvent stateEvent = new SingleLiveEvent();

    }

    /**
     * Static and holding an explicit reference to the view model. Each call posts 3 to
     * longClickEvent.
     */
    static class AlignAction implements VoidCallback {
        private final VideoViewModel viewModel;

        AlignAction(VideoViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void call() {
            viewModel.longClickEvent.setValue(3);
        }
    }

    /**
     * Runs on the main thread after loading. Garage text appears only for a positive carId, and
     * refreshEvent fires after initUI has filled the lap lists, so observers see them complete.
     */
    public void setData() {
        trackTitle.set(groupDetails.trackTitle);
        if (groupDetails.carId > 0) {
            garageText.set(groupDetails.getGarage());
        }
        initUI(true);
        refreshEvent.setValue(-1);
    }

    /**
     * Stores the alignment state before loading starts, so initDataUI and initUI take their
     * alignInfo branches. info must not be null when fromAlign is true, because those branches
     * read its fields.
     */
    public void initData(String groupId, boolean fromAlign, VideoAlignInfo info) {
        fromAlignInfo = fromAlign;
        alignInfo = info;
        initData(groupId);
    }

    /**
     * Sets showLoading to false and the fromImport field to true on every call, whatever flag is
     * passed. A true flag treats groupId as a video path and returns with no database load, so
     * groupDetails is not loaded on that path.
     */
    public void initData(String groupId, boolean fromImport) {
        showLoading = false;
        this.fromImport = true;
        if (fromImport) {
            dataInfos = new ArrayList<>();
            loadingVisible.set(false);
            currentVideoPath = groupId;
            videoPath.set(groupId);
            refreshEvent.setValue(-1);
            return;
        }
        initData(groupId);
    }

    /**
     * Waits 100 ms, then does all database and file work on an io thread and sends true to the
     * main thread, where dismissLoading, initUserInfo and setData run in that order. If the group
     * is missing, nothing is emitted, so none of those three steps run.
     */
    public void initData(String groupId) {
        Logger2.i("groupId:" + groupId);
        addSubscribe(Observable.timer(100, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {

                        Observable.<Boolean>create(emitter -> {
                                    // The repository lookups block, which is why this whole block
                                    // runs under subscribeOn(Schedulers.io()).
                                    groupDetails = LocalDataRepository.getInstance(getApplication()).getGroupById(groupId);
                                    if (groupDetails == null) {
                                        Logger2.i("detailsDb == null");
                                        return;
                                    }
                                    scoreCircles = LocalDataRepository.getInstance(getApplication()).getScoreListByGroupId(groupId);
                                    trackDetails = LocalDataRepository.getInstance(getApplication()).getTrack(groupDetails.trackId);
                                    // trackDetails is used without a null check, so every group
                                    // must reference an existing track.
                                    routerType = trackDetails.getRouterType();
                                    TrackLineInfo trackLine = Utils.getTrackLine(trackDetails);
                                    // The start and finish lines are parsed only when present;
                                    // otherwise they keep their earlier values, null on first
                                    // load.
                                    if (!TextUtils.isEmpty(trackLine.sl))
                                        startLine = DataUtils.getMapLine(trackLine.sl);
                                    if (!TextUtils.isEmpty(trackLine.el))
                                        endLine = DataUtils.getMapLine(trackLine.el);
                                    Logger2.i("dbList." + scoreCircles.size());
                                    // For newer data, the encrypted dataInfoFile is decrypted once
                                    // into a per-group cache file, and later loads reuse that
                                    // file. Older data is read straight from dataInfoFile.
                                    if (groupDetails.version > 1) { // 新版本数据
                                        File file = new File(FileUtils.getScoreDataCachePath(getApplication(), groupDetails.groupId));
                                        if (!file.exists()) {
                                            CryptoUtil.decryptFile(groupDetails.dataInfoFile, file.getPath());
                                        }
                                        dataInfos = ScoreUtils.getScoreDetailFix(file, scoreCircles, Utils.getFrequency(groupDetails.frequency), groupDetails);
                                    }
                                    // 旧版本数据
                                    else {
                                        dataInfos = DataUtils.getScoreDetail2(groupDetails.dataInfoFile);
                                    }
                                    // 保存原始微调数据
                                    if (groupDetails != null && !TextUtils.isEmpty(groupDetails.adjustInfo)) {
                                        GroupAdjustInfo adjustInfos;
                                        GroupAdjustEditInfo adjustOriginInfo;
                                        {
                                            adjustOriginInfo = new GroupAdjustEditInfo();
                                            adjustOriginInfo.dataInfoFile = groupDetails.dataInfoFile;
                                            adjustOriginInfo.minLapTime = groupDetails.minLapTime;
                                            adjustOriginInfo.maxLapTime = groupDetails.maxLapTime;
                                            adjustOriginInfo.lapNum = groupDetails.lapNum;
                                            adjustOriginInfo.dbList = scoreCircles;
                                            adjustOriginInfo.dataInfos = dataInfos;
                                            groupDetails.adjustOriginInfo = adjustOriginInfo;
                                        }
                                        // 微调后的数据

                                        adjustInfos = new Gson().fromJson(groupDetails.adjustInfo, GroupAdjustInfo.class);
                                        groupDetails.adjustInfos = adjustInfos;

                                        groupDetails.dataInfoFile = adjustInfos.adjustGroupDetails.dataInfoFile;
                                        groupDetails.minLapTime = adjustInfos.adjustGroupDetails.minLapTime;
                                        groupDetails.maxLapTime = adjustInfos.adjustGroupDetails.maxLapTime;
                                        groupDetails.lapNum = adjustInfos.adjustGroupDetails.lapNum;
                                        scoreCircles = adjustInfos.adjustScoreCircleDetails;

                                        // The adjusted data file is read directly as a File,
                                        // without the decrypt-to-cache step used above.
                                        if (groupDetails.version > 1) { // 新版本数据
                                            dataInfos = ScoreUtils.getScoreDetailFix(new File(groupDetails.dataInfoFile), scoreCircles, Utils.getFrequency(groupDetails.frequency), groupDetails);
                                        }
                                        // 旧版本数据
                                        else {
                                            dataInfos = DataUtils.getScoreDetail2(groupDetails.dataInfoFile);
                                        }
                                    }
                                    // havePition marks any accelerator PID, and isStandardAccPos
                                    // marks one whose code is two characters long. Only the
                                    // PidEnum branch can set hasSteer.
                                    boolean isStandardAccPos = false;
                                    boolean havePition = false;
                                    boolean haveThrottle = false;
                                    boolean hasSteer = false;
                                    List<Map<PidEnum, Object>> obdInfos = null;
                                    // 获取obd数据
                                    boolean isObdInSecond = false;
                                    if (Utils.haveObd(groupDetails.obdId)) {
                                        hasObd.set(true);
                                        ObdDetailsDb obd = LocalDataRepository.getInstance(getApplication()).getObd(groupDetails.obdId);
                                        List<ObdPidInfo> obdPidInfos = ObdDataUtils.getObdPidInfos(obd);

                                        // 统计踏板、节气门、转向角的 PID
                                        for (ObdPidInfo obdPidInfo : obdPidInfos) {
                                            if (obdPidInfo.getPidEnum() != null) {
                                                if (obdPidInfo.getPidEnum() == PidEnum.PID_ACC_POS) {
                                                    if (obdPidInfo.getPid().length() == 2) {
                                                        isStandardAccPos = true;
                                                    }
                                                    havePition = true;
                                                } else if (obdPidInfo.getPidEnum() == PidEnum.PID_THROTTLE_POS) {
                                                    haveThrottle = true;
                                                } else if (obdPidInfo.getPidEnum() == PidEnum.PID_STEER_ANGLE) {
                                                    hasSteer = true;
                                                }
                                            } else {
                                                if (!TextUtils.isEmpty(obdPidInfo.getPid())) {
                                                    if (ObdPidParser.isAccPos(obdPidInfo.getPid())) {
                                                        if (obdPidInfo.getPid().length() == 2) {
                                                            isStandardAccPos = true;
                                                        }
                                                        havePition = true;
                                                    } else if (obdPidInfo.getPid().equals("11")) {
                                                        haveThrottle = true;
                                                    }
                                                }
                                            }
                                        }
                                        String vin = obd.getVin();
                                        // Only custom-model OBD types lacking a two-character
                                        // accelerator PID count as custom. Their records are read
                                        // without range output, so pedalRange keeps whatever value
                                        // it had.
                                        if (ObdBleOrigin.CmdStartModel.isCustomModel(obd.getType())) {
                                            customObdModel = !isStandardAccPos;
                                        } else {
                                            customObdModel = false;
                                        }
                                        if (customObdModel) {
                                            obdInfos = ObdDataUtils.getObdInfos(groupDetails, obd, obdPidInfos);
                                        } else {
                                            MaxMinEntity maxMinA = new MaxMinEntity();
                                            MaxMinEntity maxMinB = new MaxMinEntity();
                                            // As used below, maxMinA gives the bounds for the
                                            // accelerator pedal and maxMinB those for throttle.
                                            obdInfos = ObdDataUtils.getObdInfos(groupDetails, obd, obdPidInfos, maxMinA, maxMinB);
                                            // Throttle stands in for the pedal only when no
                                            // accelerator PID exists but throttle does. For
                                            // example, a null min and a max of 80 give a
                                            // pedalRange of 15..80.
                                            if (!havePition && haveThrottle) {
                                                useThrottlePedal = true;
                                                float minV = 15;
                                                float maxV = 60;
                                                if (maxMinB.getMin() != null)
                                                    minV = maxMinB.getMin();
                                                if (maxMinB.getMax() != null)
                                                    maxV = maxMinB.getMax();
                                                pedalRange = new MaxMinEntity(minV, maxV);
                                            } else {
                                                useThrottlePedal = false;
                                                float minV = 15;
                                                float maxV = 60;
                                                if (maxMinA.getMin() != null)
                                                    minV = maxMinA.getMin();
                                                if (maxMinA.getMax() != null)
                                                    maxV = maxMinA.getMax();
                                                pedalRange = new MaxMinEntity(minV, maxV);
                                            }
                                        }
                                        loadRange = obd.loadRange;

                                        // If the OBD's vin equals ObdManager's deviceAddress, the
                                        // manager's max RPM is used, falling back to
                                        // K_OBD_MAX_ENGINE_SPEED (default 7000) when that is 0. An
                                        // empty vin leaves maxRpm at its current value until
                                        // PID_RPM readings raise it.
                                        if (vin != null && !TextUtils.isEmpty(obd.getVin())) {
                                            if (vin.equals(ObdManager.getInstance().deviceAddress)) {
                                                maxRpm = ObdManager.getInstance().getMaxRpm();
                                                if (maxRpm == 0) {
                                                    maxRpm = PreferenceStore.getOBD(vin).getInt("K_OBD_MAX_ENGINE_SPEED", 7000);
                                                }

                                            } else
                                                maxRpm = PreferenceStore.getOBD(vin).getInt("K_OBD_MAX_ENGINE_SPEED", 7000);
                                        }
                                        groupDetails.obd = obd;
                                        // OBD rows without a version keep sample obdTime as-is for
                                        // matching. Newer rows multiply it by 1000 first.
                                        isObdInSecond = obd.version == null;
                                    }
                                    // Per-lap accumulators: maxima start at 0 and minima at 100,
                                    // so the first in-lap reading replaces them.
                                    float maxBreak = 0;
                                    float maxAccPos = 0;
                                    float maxAccLoad = 0;
                                    float minAccPos = 100;
                                    float minAccLoad = 100;
                                    int lapIndex = 0;
                                    List<Double> angles = new ArrayList<>();
                                    List<Double> timeList = new ArrayList<>();

                                    // Two or fewer samples skip all per-sample work, and frequency
                                    // keeps its previous value.
                                    if (dataInfos == null || dataInfos.size() <= 2) {
                                    } else {
                                        frequency = Utils.getFrequency(groupDetails.frequency);
                                        List<Float> accYList = new ArrayList<>();
                                        List<Float> accXList = new ArrayList<>();
                                        List<Float> speedList = new ArrayList<>();

                                        Logger2.i("dbList.size():" + scoreCircles.size());

                                        // Fills the three lists with one filtered value per
                                        // sample; they are read by index i below, so each must be
                                        // at least as long as dataInfos.
                                        AverageFilter.formatDataByHz(groupDetails, isMile(), dataInfos, accXList, accYList, speedList);
                                        // Steering times are taken relative to the first sample,
                                        // so the smoother sees times starting at 0.
                                        double baseTime = dataInfos.get(0).getTimeD();
                                        maxLapSpeed = 0;
                                        minAccX = 0;
                                        // Cursor into obdInfos. getObdInfos2 returns the index to
                                        // resume from, so each sample's search starts where the
                                        // last one ended.
                                        int obdInfoIndex = 0;
                                        for (int i = 0; i < dataInfos.size(); i++) {
                                            DataInfoEntity item = dataInfos.get(i);
                                            item.setAccY(accYList.get(i));
                                            item.setAccX(accXList.get(i));
                                            item.setSpeed(speedList.get(i));
                                            Map<PidEnum, Object> obdMap;

                                            if (obdInfos != null) {
                                                long dataTime;
                                                // obdTime is converted to the unit of the OBD
                                                // records; for example, 12.345 becomes 12345 unless
                                                // the records are in seconds.
                                                if (isObdInSecond) {
                                                    dataTime = (long) (item.getObdTime());
                                                } else {
                                                    dataTime = (long) (item.getObdTime() * 1000);
                                                }
                                                // A null result leaves the sample without a pid map,
                                                // and it adds nothing to the RPM, brake, pedal or
                                                // load statistics.
                                                Pair<Integer, Map<PidEnum, Object>> obdMapPair = DataUtils.getObdInfos2(obdInfos, dataTime, obdInfoIndex);
                                                if (obdMapPair != null) {
                                                    obdInfoIndex = obdMapPair.first;
                                                    obdMap = obdMapPair.second;
                                                    item.setPidMap(obdMap);
                                                    if (obdMap.containsKey(PidEnum.PID_RPM)) {
                                                        maxRpm = (float) Math.max(maxRpm, Math.abs((Double) obdMap.get(PidEnum.PID_RPM)));
                                                    }
                                                    // A missing PID counts as 0, so a sample without an
                                                    // accelerator reading pulls minAccPos down to 0.
                                                    double joy = 0.0;
                                                    double accPos = 0.0;
                                                    double load = 0.0;
                                                    if (obdMap.containsKey(PidEnum.PID_BRAKE_PRESS)) {
                                                        joy = (double) obdMap.get(PidEnum.PID_BRAKE_PRESS);
                                                    }
                                                    if (useThrottlePedal) {
                                                        if (obdMap.containsKey(PidEnum.PID_THROTTLE_POS)) {
                                                            accPos = (double) obdMap.get(PidEnum.PID_THROTTLE_POS);
                                                        }
                                                    } else {
                                                        if (obdMap.containsKey(PidEnum.PID_ACC_POS)) {
                                                            accPos = (double) obdMap.get(PidEnum.PID_ACC_POS);
                                                        }
                                                    }
                                                    if (obdMap.containsKey(PidEnum.PID_LOAD)) {
                                                        load = (double) obdMap.get(PidEnum.PID_LOAD);
                                                    }

                                                    // Without laps, only the overall brake peak in
                                                    // maxLapSpeed is tracked.
                                                    if (scoreCircles == null || scoreCircles.isEmpty()) {
                                                        maxLapSpeed = (float) Math.max(maxLapSpeed, joy);
                                                    } else {
                                                        if (lapIndex < scoreCircles.size()) {
                                                            // A lap is in progress while i lies within
                                                            // [startDataIndex-1, endDataIndex-1], and it closes
                                                            // at i == endDataIndex. For laps 11..100 and
                                                            // 100..200, samples 10..99 feed lap 0, and sample
                                                            // 100 closes it and opens lap 1.
                                                            if (i >= scoreCircles.get(lapIndex).startDataIndex - 1 && i <= scoreCircles.get(lapIndex).endDataIndex - 1) {
                                                                maxLapSpeed = (float) Math.max(maxLapSpeed, joy);
                                                                maxBreak = (float) Math.max(maxBreak, joy);
                                                                maxAccPos = (float) Math.max(maxAccPos, accPos);
                                                                minAccPos = (float) Math.min(minAccPos, accPos);
                                                                maxAccLoad = (float) Math.max(maxAccLoad, load);
                                                                minAccLoad = (float) Math.min(minAccLoad, load);
                                                            } else if (i == scoreCircles.get(lapIndex).endDataIndex) {
                                                                maxLapSpeed = (float) Math.max(maxLapSpeed, joy);
                                                                maxBreak = (float) Math.max(maxBreak, joy);
                                                                maxAccPos = (float) Math.max(maxAccPos, accPos);
                                                                minAccPos = (float) Math.min(minAccPos, accPos);
                                                                maxAccLoad = (float) Math.max(maxAccLoad, load);
                                                                minAccLoad = (float) Math.min(minAccLoad, load);
                                                                scoreCircles.get(lapIndex).maxBrake = maxBreak;
                                                                if (maxAccPos > minAccPos) {
                                                                    scoreCircles.get(lapIndex).accPosRang = new MaxMinEntity(minAccPos, maxAccPos);
                                                                }
                                                                if (maxAccLoad > minAccLoad) {
                                                                    scoreCircles.get(lapIndex).loadRang = new MaxMinEntity(minAccLoad, maxAccLoad);
                                                                }
                                                                Logger2.i("lapIndex:" + lapIndex + ",maxLapBreak:" + maxBreak);

                                                                lapIndex++;
                                                                // If the next lap has already begun at this sample,
                                                                // as in the 100..200 example, its accumulators are
                                                                // seeded with this sample. Otherwise they reset to 0
                                                                // and 100.
                                                                if (lapIndex < scoreCircles.size() && i >= scoreCircles.get(lapIndex).startDataIndex - 1) {
                                                                    maxBreak = (float) Math.max(0, joy);
                                                                    maxAccPos = (float) Math.max(0, accPos);
                                                                    minAccPos = (float) Math.min(100, accPos);
                                                                    maxAccLoad = (float) Math.max(0, load);
                                                                    minAccLoad = (float) Math.min(100, load);
                                                                } else {
                                                                    maxBreak = 0;
                                                                    maxAccPos = 0;
                                                                    minAccPos = 100;
                                                                    maxAccLoad = 0;
                                                                    minAccLoad = 100;
                                                                }
                                                            } else {
                                                                maxLapSpeed = (float) Math.max(maxLapSpeed, joy);
                                                            }
                                                        } else {
                                                            maxLapSpeed = (float) Math.max(maxLapSpeed, joy);
                                                        }
                                                    }
                                                    // With a steering PID, only samples whose map holds
                                                    // an angle feed the smoother.
                                                    if (hasSteer) {
                                                        if (obdMap.containsKey(PidEnum.PID_STEER_ANGLE)) {
                                                            timeList.add(item.getTimeD() - baseTime);
                                                            angles.add((Double) obdMap.get(PidEnum.PID_STEER_ANGLE));
                                                        }
                                                    }
                                                }
                                            }
                                            // Without a steering PID, every sample gets an angle
                                            // estimated from lateral acceleration. For example,
                                            // accY 1.0 gives atan 45° and a stored -45.
                                            if (!hasSteer) {
                                                timeList.add(item.getTimeD() - baseTime);
                                                // 无转向角数据时由横向加速度估算
                                                angles.add(-1 * (Math.atan(item.getAccY()) * 180 / Math.PI));
                                            }
                                            // Filtered accelerations are tracked over all samples,
                                            // not just those inside laps.
                                            maxAccX = Math.max(maxAccX, Math.abs(item.getAccX()));
                                            maxAccY = Math.max(maxAccY, Math.abs(item.getAccY()));

                                            minAccX = Math.min(minAccX, item.getAccX());

                                            // 线路类型为3时按前一个点补算用户时间
                                            if (routerType == 3) {
                                                // On routerType 3, a sample whose userTime still
                                                // equals its time is rebuilt from the previous one.
                                                // For example, a previous userTime of 12.0 at time
                                                // 5.0 and a time now of 5.1 give 12.1, and the
                                                // compare fields are cleared.
                                                if (i > 0 && item.getUserTime() == item.getTime()) {
                                                    item.setUserTime(dataInfos.get(i - 1).getUserTime() + item.getTime() - dataInfos.get(i - 1).getTime());
                                                    item.setBestTime(item.getTime() - item.getBestCompare());
                                                    item.setLastCompare(0);
                                                    item.setBestCompare(0);
                                                }
                                            }
                                        }
                                        // Smoothing is skipped when no angle was gathered, for
                                        // example when hasSteer is set but no sample's map held
                                        // the PID.
                                        if (!timeList.isEmpty() && !angles.isEmpty()) {
                                            List<Double> filter = SteeringSmootherFilter.smoothMa3(timeList, angles);
                                            // Smoothed angles are written back in order to samples
                                            // whose PID map holds a steering angle, matching the
                                            // samples that fed the filter. Without a steering PID the filter output
                                            // lines up one-to-one with dataInfos.
                                            if (hasSteer) {
                                                int j = 0;
                                                for (int i = 0; i < dataInfos.size(); i++) {
                                                    Map<PidEnum, Object> pidMap = dataInfos.get(i).getPidMap();
                                                    if (pidMap != null && pidMap.containsKey(PidEnum.PID_STEER_ANGLE) && j < filter.size()) {
                                                        pidMap.put(PidEnum.PID_STEER_ANGLE, filter.get(j));
                                                        j++;
                                                    }
                                                }
                                            } else {
                                                for (int i = 0; i < dataInfos.size(); i++) {
                                                    DataInfoEntity infoEntity = dataInfos.get(i);
                                                    if (i < filter.size()) {
                                                        infoEntity.setSteerAngle(filter.get(i).floatValue());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Copied after the loop, so it holds the final brake peak, or
                                    // 1.0 when no samples loaded.
                                    maxSpeedSample = maxLapSpeed;
                                    Logger2.i("dbList.size():" + scoreCircles.size() + "," + maxRpm);
                                    vehicleType.set(Utils.judgeCarType(groupDetails.brandName));
                                    // Runs here on the io thread, before the emit, so setData
                                    // finds lapInfos and the active window ready. If initDataUI
                                    // calls finish() for a missing file, the emit below still
                                    // happens.
                                    initDataUI();

                                    Logger2.i("dbList.size():" + scoreCircles.size());
                                    emitter.onNext(true);
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable disposable) {

                                    }

                                    @Override
                                    public void onNext(Boolean s) {
                                        Logger2.i("s:" + s);
                                        // Order matters: the loading UI closes first, then the
                                        // user row loads asynchronously, then setData fills the
                                        // lists.
                                        dismissLoading();
                                        initUserInfo();
                                        setData();
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        // Exceptions from decrypting, parsing or lookups end here;
                                        // only the loading UI is closed, and setData does not run.
                                        Logger2.i("onError:" + throwable.getMessage());
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onComplete() {
                                        Logger2.i("onComplete:");
                                    }
                                });
                    }
                })
        );
    }

    public void initMap(GoogleMap map) {
    }

    /**
     * 将数据索引转换为相对第一个数据点的毫秒时间
     */
    public long indexToTime(int i) {
        // Returns the milliseconds between sample 0 and sample i; negative i gives 0, and an index
        // past the end uses the last sample. For example, start 100.0 s and sample i at 102.5 s
        // give 2500. Any non-negative i with an empty list throws.
        int size = dataInfos.size();
        if (i < 0) {
            return 0;
        }
        double startT = dataInfos.get(0).getTimeD();
        double curT = i > (size - 1) ? dataInfos.get(size - 1).getTimeD() : dataInfos.get(i).getTimeD();
        return (long) ((curT - startT) * 1000);
    }

    /**
     * Chooses the active source. The main video sets the video* window; then either the stored
     * second-video row, or alignInfo when coming from the alignment page, sets the goPro* window.
     * The second video becomes active unless an import with a main video keeps it off. Lap infos
     * are rebuilt for whichever window ends up active.
     */
    private void initDataUI() {
        boolean lastUseGoProVideo = true;
        if (TextUtils.isEmpty(groupDetails.videoId)) {
            hasVideo.set(false);
        } else {
            isGoProSource = false;
            videoDetails = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails.videoId);
            durationMs = videoDurationMs = videoDetails.duration;
            Logger2.i("videoDuration:" + videoDurationMs);
            hasVideo.set(true);
            videoStartIndex = (int) videoDetails.startDataIndex;
            // A stored end index of 0 or less means the whole recording, and that value is written
            // back into the loaded videoDetails object.
            if (videoDetails.endDataIndex <= 0) {
                videoDetails.endDataIndex = dataInfos.size();
            }
            videoEndIndex = (int) videoDetails.endDataIndex;
            videoEndIndex = Math.min(videoEndIndex, dataInfos.size());
            activeThirdRotate = thirdRotate = videoDetails.thirdRotate;
            startDataIndex = videoStartIndex;
            endDataIndex = videoEndIndex;
            currentVideoPath = videoDetails.videoPath;
            File videoFile = new File(currentVideoPath);
            // A missing file is restored from draftPath when one exists. videoFile.exists() is
            // asked again afterwards, so the copy is seen.
            if (!videoFile.exists() && !TextUtils.isEmpty(videoDetails.draftPath)) {
                FileUtils.copyFile(videoDetails.draftPath, currentVideoPath);
            }
            if (videoFile.exists()) {
                videoPath.set(currentVideoPath);
                // A stored duration of 0 is filled from the file itself.
                if (videoDurationMs == 0) {
                    PLMediaFile plMediaFile = new PLMediaFile(currentVideoPath);
                    durationMs = videoDurationMs = plMediaFile.getDurationMs();
                    plMediaFile.release();
                }
            }
            // A still-missing file shows a toast and finishes the screen. Returning here skips all
            // second-video setup and the final useGoProVideo step.
            if (!videoFile.exists()) {
                ToastUtils.showShort("视频文件不存在！");
                finish();
                return;
            }
            // Laps are computed for the main window here and recomputed below if the second video
            // takes over.
            if (!scoreCircles.isEmpty()) {
                Logger2.i("startDataIndex:" + startDataIndex + "," + endDataIndex + "," + dataInfos.size());
                lapInfos = getLapInfos(startDataIndex, endDataIndex);
            }
        }

        Logger2.i("goProVideoId:" + groupDetails.goProVideoId);
        if (!fromAlignInfo) {
            if (TextUtils.isEmpty(groupDetails.goProVideoId)) {
                hasGoProVideo.set(false);
            } else {
                VideoDetailsDb videoDetailsDb = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails.goProVideoId);
                if (videoDetailsDb == null) {
                    hasGoProVideo.set(false);
                } else {
                    hasGoProVideo.set(true);
                    goProEnabled.set(true);
                    goProBaseStartTime = videoDetailsDb.videoBaseStartTime;
                    goProBaseEndTime = videoDetailsDb.videoBaseEndTime;
                    goProStartIndex = (int) videoDetailsDb.startDataIndex;
                    goProEndIndex = (int) videoDetailsDb.endDataIndex;
                    goProEndIndex = Math.min(goProEndIndex, dataInfos.size());
                    goProThirdRotate = videoDetailsDb.thirdRotate;
                    canGoProEdit = videoDetailsDb.canGoProEdit;
                    goProCreateTime = videoDetailsDb.createTime;
                    // For editable rows, goProCreateTime is moved back by the base start offset.
                    // For example, a createTime of C+3000 with a base start of 3000 gives C.
                    if (canGoProEdit == 1) {
                        goProCreateTime -= videoDetailsDb.videoBaseStartTime;
                    }
                    goProDuration = videoDetailsDb.duration;
                    // An import with a main video keeps the main video active, and
                    // lastUseGoProVideo=false stops the final step from switching. Every other
                    // case makes the second video's window, path, duration and rotation the active
                    // ones.
                    if (fromImport) {
                        if (hasVideo.get()) {
                            lastUseGoProVideo = false;
                        } else {
                            lastUseGoProVideo = true;
                            isGoProSource = true;
                            activeThirdRotate = videoDetailsDb.thirdRotate;
                            durationMs = goProDuration;
                            startDataIndex = (int) videoDetailsDb.startDataIndex;
                            endDataIndex = (int) videoDetailsDb.endDataIndex;
                            endDataIndex = Math.min(endDataIndex, dataInfos.size());
                            currentVideoPath = videoDetailsDb.videoPath;
                        }
                    } else {
                        lastUseGoProVideo = true;
                        isGoProSource = true;
                        activeThirdRotate = videoDetailsDb.thirdRotate;
                        durationMs = goProDuration;
                        startDataIndex = (int) videoDetailsDb.startDataIndex;
                        endDataIndex = (int) videoDetailsDb.endDataIndex;
                        endDataIndex = Math.min(endDataIndex, dataInfos.size());
                        currentVideoPath = videoDetailsDb.videoPath;
                    }
                    goProVideoPath.set(videoDetailsDb.videoPath);
                    if (scoreCircles.size() > 0) {
                        Logger2.i("startDataIndex:" + startDataIndex + "," + endDataIndex + "," + dataInfos.size());
                        lapInfos = getLapInfos(startDataIndex, endDataIndex);
                    }
                    // A null type is treated as 1. Types 1, 2 and 3 get their source labels, and
                    // anything else gets an empty label with code 0.
                    int isGoPro = videoDetailsDb.isGoPro != null ? videoDetailsDb.isGoPro : 1;
                    if (isGoPro == 1) {
                        videoTypeCode = 1;
                        sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_goPro));
                        videoTypeValue.set(videoTypeCode);
                    } else if (isGoPro == 2) {
                        videoTypeCode = 2;
                        sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_dji));
                        videoTypeValue.set(videoTypeCode);
                    } else if (isGoPro == 3) {
                        videoTypeCode = 3;
                        sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_insta360));
                        videoTypeValue.set(videoTypeCode);
                    } else {
                        videoTypeCode = 0;
                        sourceLabel.set("");
                        videoTypeValue.set(videoTypeCode);
                    }
                }
            }
        } else {
            // On return from the alignment page, the second video's window, times and rotation
            // come from alignInfo, and it is always the active source. goProCreateTime takes
            // goproVideoBaseTime with no offset subtracted.
            isGoProSource = true;
            hasGoProVideo.set(true);
            goProEnabled.set(true);
            goProBaseStartTime = alignInfo.goproVideoBaseStartTime;
            goProBaseEndTime = alignInfo.goproVideoBaseEndTime;
            goProStartIndex = alignInfo.goProStartVideoIndex;
            goProEndIndex = alignInfo.goProEndVideoIndex;
            goProEndIndex = Math.min(goProEndIndex, dataInfos.size());
            goProThirdRotate = alignInfo.thirdRotateGopro;
            canGoProEdit = alignInfo.canGoProEdit;
            goProCreateTime = alignInfo.goproVideoBaseTime;
            goProDuration = alignInfo.goproVideoDuration;
            durationMs = goProDuration;
            startDataIndex = alignInfo.goProStartVideoIndex;
            endDataIndex = alignInfo.goProEndVideoIndex;
            endDataIndex = Math.min(endDataIndex, dataInfos.size());
            goProVideoPath.set(alignInfo.goproVideoPath);
            if (scoreCircles.size() > 0) {
                Logger2.i("startDataIndex:" + startDataIndex + "," + endDataIndex + "," + dataInfos.size());
                lapInfos = getLapInfos(startDataIndex, endDataIndex);
            }
            int type = alignInfo.videoType;
            if (type == 1) {
                videoTypeCode = 1;
                sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_goPro));
                videoTypeValue.set(videoTypeCode);
            } else if (type == 2) {
                videoTypeCode = 2;
                sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_dji));
                videoTypeValue.set(videoTypeCode);
            } else if (type == 3) {
                videoTypeCode = 3;
                sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_insta360));
                videoTypeValue.set(videoTypeCode);
            } else {
                videoTypeCode = 0;
                sourceLabel.set("");
                videoTypeValue.set(videoTypeCode);
            }
        }
        // When still true, useGoProVideo follows hasGoProVideo; when false, useGoProVideo keeps
        // its current value.
        if (lastUseGoProVideo) {
            useGoProVideo.set(hasGoProVideo.get());
        }

    }

    /**
     * Clears and rebuilds both lap lists from lapInfos, then fills dip angle, weather and partner
     * fields. Called from setData with true, so the brand-based dip-angle default is applied.
     */
    public void initUI(boolean isFromSetData) {
        Logger2.i("setData");
        lapItems.clear();
        videoLapItems.clear();
        if (lapInfos == null || lapInfos.isEmpty()) {
        } else {
            int firstLapNum = 0;
            for (int i = 0; i < lapInfos.size(); i++) {
                if (i == 0) {
                    firstLapNum = lapInfos.get(i).getNum();
                }
                // Laps are renumbered so the first listed is 1. For example, 3, 4, 5 become 1, 2,
                // 3, and a second call leaves 1, 2, 3 unchanged.
                lapInfos.get(i).setNum(lapInfos.get(i).getNum() - firstLapNum + 1);
                lapItems.add(new ItemLapViewModel(this, lapInfos.get(i)));
                videoLapItems.add(new VideoLapItemViewModel(this, lapInfos.get(i), i));
            }
            // 添加视频
            videoLapItems.add(new VideoLapItemViewModel(this, new RouteCandidate(-1, 0, startDataIndex, endDataIndex, true, false, true), -1));

        }
        if (isFromSetData) {
            if (groupDetails.brandName != null && !TextUtils.isEmpty(groupDetails.brandName)) {
                groupDetails.vehicleType = Utils.judgeCarType(groupDetails.brandName);
                // Dip angle is shown only for vehicle types above 1. An alignment return then
                // overrides it with the value carried in alignInfo.
                showDipAngle.set(groupDetails.vehicleType > 1);
            }
        }
        if (fromAlignInfo) {
            showDipAngle.set(alignInfo.showDipAngle);
        }

        Logger2.i("detailsDb.temperature:" + groupDetails.weatherInfo);
        // A stored temperature wins. Weather JSON is used only to fill temperature and icon when
        // the group has none, and only the in-memory groupDetails is updated here.
        if (groupDetails.temperature != null) {
            temperatureText.set(Utils.formatTemp(groupDetails.temperature));
            int iconId = Utils.getWeatherIcon(getApplication(), groupDetails.weatherIcon);
            weatherIconRes.set(iconId);
        }
        WeatherEntity weatherEntity = getWeatherInfo();
        if (weatherEntity != null) {
            if (groupDetails.temperature != null) {

                weatherEntity.setTemperature(groupDetails.temperature);
            } else {
                groupDetails.temperature = weatherEntity.getMain().getTemp();
                weatherEntity.setTemperature(groupDetails.temperature);
                // getWeather() must hold at least one entry, because its first icon is read
                // without a check.
                groupDetails.weatherIcon = weatherEntity.getWeather().get(0).getIcon();
                int iconId = Utils.getWeatherIcon(getApplication(), groupDetails.weatherIcon);
                weatherEntity.setIcon(iconId);
                temperatureText.set(Utils.formatTemp(weatherEntity.getTemperature()));
                weatherIconRes.set(iconId);
            }

        }

        // Partners may be stored as a JSON array, which fills up to the first three slots, or as a
        // single object, which fills slot 1.
        if (!TextUtils.isEmpty(groupDetails.eventPartner)) {
            if (groupDetails.eventPartner.trim().startsWith("[")) {
                List<EventPartnerEntity> entities = new Gson().fromJson(groupDetails.eventPartner, new TypeToken<List<EventPartnerEntity>>() {
                }.getType());
                if (!entities.isEmpty()) {
                    EventPartnerEntity eventPartnerEntity = entities.get(0);
                    partner1Name.set(eventPartnerEntity.getName());
                    partner1Icon.set(eventPartnerEntity.getIconUrl());
                    partner1Visible.set(true);
                }
                if (entities.size() > 1) {
                    EventPartnerEntity eventPartnerEntity = entities.get(1);
                    partner2Name.set(eventPartnerEntity.getName());
                    partner2Icon.set(eventPartnerEntity.getIconUrl());
                    partner2Visible.set(true);
                }
                if (entities.size() > 2) {
                    EventPartnerEntity eventPartnerEntity = entities.get(2);
                    partner3Name.set(eventPartnerEntity.getName());
                    partner3Icon.set(eventPartnerEntity.getIconUrl());
                    partner3Visible.set(true);
                }
            } else {
                EventPartnerEntity eventPartnerEntity = new Gson().fromJson(groupDetails.eventPartner, EventPartnerEntity.class);
                partner1Name.set(eventPartnerEntity.getName());
                partner1Icon.set(eventPartnerEntity.getIconUrl());
                partner1Visible.set(true);

            }
        }

    }

    /**
     * Imported data not from vbo shows the stored owner of groupDetails.userId; a missing owner
     * becomes a placeholder with id -1, shown as guest. Any other data shows the logged-in user's
     * record. isUserOwner is updated on the io thread before the result is posted.
     */
    public void initUserInfo() {
        if (Utils.isImportData(groupDetails) && !Utils.isComeFromVbo(groupDetails)) {
            isUserOwner = true;
            addSubscribe(Observable.create(new ObservableOnSubscribe<UserDetailsDb>() {
                        @Override
                        public void subscribe(ObservableEmitter<UserDetailsDb> emitter) {
                            UserDetailsDb userDetails = model.getUserInfo(groupDetails.userId);
                            if (userDetails == null) {
                                userDetails = new UserDetailsDb();
                                userDetails.id = -1L;
                            } else if (Utils.isLogin() && userDetails.id.longValue() == Utils.getUserId()) {
                                isUserOwner = false;
                            }
                            emitter.onNext(userDetails);
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(db -> {
                        // An id of -1 marks the placeholder built above, so it falls through to
                        // the guest label.
                        if (db != null && db.id.longValue() != -1L) {
                            Logger2.i("detailsDb:" + db.name);
                            userInfo.set(new UserInfo(db.icon, db.name, db.address));
                            return;
                        }
                        userInfo.set(new UserInfo(ResourcesUtil.getString(getApplication(), R.string.guest)));
                    }));
            return;
        }
        isUserOwner = false;
        addSubscribe(model.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailsDb>() {
                    @Override
                    public void accept(UserDetailsDb db) {
                        if (db != null && db.id.longValue() != -1L) {
                            Logger2.i("detailsDb:" + db.name);
                            userInfo.set(new UserInfo(db.icon, db.name, db.address));
                            return;
                        }
                        userInfo.set(new UserInfo(ResourcesUtil.getString(getApplication(), R.string.guest)));
                    }
                }));
    }

    /**
     * Builds one RouteCandidate per lap. Each is marked as overlapping the window or not, the
     * fastest lap is flagged best, and each gets its gap to the fastest lap in difTime. The
     * parameters hide the fields of the same names.
     */
    private List<RouteCandidate> getLapInfos(int startDataIndex, int endDataIndex) {
        List<RouteCandidate> lapItems = new ArrayList<>();
        Logger2.i("detailsDb.minLapTime:" + groupDetails.minLapTime);
        double minLapTime = 0; // 最快圈
        int minIndex = 0;
        for (int i = 0; i < scoreCircles.size(); i++) {
            ScoreCircleDetailsDb item = scoreCircles.get(i);
            long newStartDataIndex = item.startDataIndex;
            long newEndDataIndex = item.endDataIndex;
            if (firstLapIndex == -1) {
                // The first lap whose start index reaches startDataIndex or later becomes
                // firstLapIndex, but only on the first call that finds one.
                if (item.startDataIndex > startDataIndex - 1) {
                    firstLapIndex = i;
                }
            }
            boolean isContain = false;
            // A lap counts as contained when it overlaps the window. For example, with a window of
            // 100..500, lap 50..120 passes (99 <= 120 and 500 >= 50), and lap 600..700 fails (500
            // < 600).
            isContain = (startDataIndex) - 1 <= newEndDataIndex && endDataIndex >= item.startDataIndex; // 包含
            double newTime;
            // A minLapTime of 0 means no lap has been seen yet. Afterwards a strictly smaller
            // useTime takes over; for example, 62.3, 60.1, 61.0 leave minIndex at 1.
            if (minLapTime != 0) {//最快圈
                if (minLapTime > item.useTime) {
                    minIndex = i;
                    minLapTime = item.useTime;
                    newTime = minLapTime;
                } else {
                    newTime = item.useTime;
                }
            } else {
                minIndex = i;
                minLapTime = item.useTime;
                newTime = minLapTime;
            }
            RouteCandidate lapItem = new RouteCandidate(item.idx, newTime, (int) newStartDataIndex, (int) newEndDataIndex, false, false, isContain);
            // A lap never closed by the loading loop has a null maxBrake, which shows as 0.
            Float maxBrake = item.maxBrake;
            if (maxBrake == null) {
                maxBrake = 0f;
            }
            lapItem.setMaxBrake(maxBrake);
            lapItem.setAccPosRang(item.accPosRang);
            lapItem.setLoadRang(item.loadRang);
            lapItems.add(lapItem);
        }

        Logger2.i("detailsDb.minIndex:" + minIndex + ",firstIndex:" + firstLapIndex + ",defaultId:" + defaultLapId);
        // The best flag and gap need the final minimum, so they are set in a second pass. Using
        // the times above gives difTimes of 2.2, 0 and 0.9.
        for (int i = 0; i < lapItems.size(); i++) {
            if (i == minIndex) {
                lapItems.get(i).setBest(true);
            } else {
                lapItems.get(i).setBest(false);
            }
            lapItems.get(i).setDifTime(scoreCircles.get(i).useTime - minLapTime);
        }
        return lapItems;
    }

    /**
     * Copies the chosen source into the active fields, rebuilds lapInfos for that window and posts
     * an event by type. With neither the second video nor a main video, only the path is cleared
     * and the previous window stays. scoreCircles must not be null here.
     */
    private void refreshUI(int type) {
        // 0切换视频 1添加视频 2删除视频
        if (useGoProVideo.get()) {
            isGoProSource = true;
            startDataIndex = goProStartIndex;
            endDataIndex = goProEndIndex;
            currentVideoPath = goProVideoPath.get();
            durationMs = goProDuration;
            activeThirdRotate = goProThirdRotate;
        } else {
            isGoProSource = false;
            if (hasVideo.get()) {
                startDataIndex = videoStartIndex;
                endDataIndex = videoEndIndex;
                currentVideoPath = (String) videoPath.get();
                durationMs = videoDurationMs;
                activeThirdRotate = thirdRotate;
            } else {
                currentVideoPath = "";
            }
        }
        if (scoreCircles.size() > 0) {
            Logger2.i("startDataIndex:" + startDataIndex + "," + endDataIndex + "," + dataInfos.size());
            lapInfos = getLapInfos(startDataIndex, endDataIndex);
        }

        Logger2.i("startDataIndex:" + startDataIndex + "," + endDataIndex + "," + dataInfos.size());
        Logger2.i("IsCurPlayerGoPro:" + isGoProSource);
        Logger2.i("videoUrl:" + currentVideoPath);
        // Switching (0) and deleting (2) post dismissEvent; adding (1) posts refreshEvent.
        if (type == 0) { // 切换视频
            dismissEvent.setValue(-1);
        } else if (type == 2) {//删除视频
            dismissEvent.setValue(-1);

        } else if (type == 1) {//添加视频
            refreshEvent.setValue(-1);
        }
    }

    /**
     * Runs on an io thread and estimates when the video at url starts, in the clock of
     * groupDetails.createTime. The observer gets progress codes 0, -4 and -3, -2 once the
     * alignment page opens, or a positive start time to save. Each camera branch tries IMU
     * correlation first, then the video's own GPS time, then its file create time; if all fail, a
     * default start is used.
     */
    public void analysisGoproVideo(String url, int videoDBCurTime) throws JSONException {
        // 新增goPro 验证goPro时间是否正确  添加并重置界面  保存数据库
        goProSourcePath = url;
        imuTimeValid = true;
        createTimeValid = false;
        gpsTimeValid = false;
        // Holder for the message posted by messageEvent for negative codes other than -2, -3 and
        // -4.
        String error[] = new String[1];
        Observable.create(new ObservableOnSubscribe<Long>() {
                    @Override
                    public void subscribe(ObservableEmitter<Long> emitter) throws IOException, JSONException {
                        PLMediaFile plMediaFile = new PLMediaFile(url);
                        Logger2.i("getVideoRotation:" + plMediaFile.getVideoRotation() + "," + plMediaFile.getVideoWidth() + "," + plMediaFile.getVideoHeight());
                        // Duration in ms from the file header. It serves as the clip length in
                        // every isVailTime check below.
                        double durationTime = plMediaFile.getDurationMs();
                        plMediaFile.release();

                        emitter.onNext(0L);
                        long baseTime = 0;
                        boolean isOk = false;
                        // Branches are tried in the order Insta360Parser, DjiVideoParser, then the
                        // GoproUtils JNI parser, which also catches files neither earlier parser
                        // accepts.
                        if (Insta360Parser.isInsta360Video(url)) {
                            videoTypeCode = 3;
                            Logger2.i("isInsta360:");
                            Insta360Parser.TelemetryData telemetryData = Insta360Parser.decode(url);

                            emitter.onNext(-4L);
                            if (telemetryData != null) {
                                if (!telemetryData.getGyroData().isEmpty()) {

                                    // The lag in seconds comes from correlating gyro data with the
                                    // samples, using the group's frequency or 10 when it is null.
                                    // processInsta360LapIMU then returns an extra correction that
                                    // is added on.
                                    double offsetTime = SignalAligner2.INSTANCE.processInsta360V2(dataInfos, telemetryData.getGyroData(), groupDetails.frequency == null ? 10.0 : groupDetails.frequency).getLagSeconds();
                                    double acc = SignalAligner2.INSTANCE.processInsta360LapIMU(dataInfos, scoreCircles, telemetryData.getGyroData(), offsetTime);
                                    Logger2.i("processInsta360:offset:acc:" + offsetTime + "," + acc);

                                    offsetTime += acc;
                                    if (telemetryData.getFirstFrameTimestamp() > 0) {
                                        // The first-frame timestamp is scaled by 1/1000 so it can
                                        // be compared with the gyro timestampMs. The difference is
                                        // divided by 1000 again, so firstFrameOffset is in seconds like
                                        // offsetTime.
                                        double firstFrameTime = telemetryData.getFirstFrameTimestamp() / 1000d;
                                        double videoFirst = telemetryData.getGyroData().get(0).getTimestampMs();
                                        double firstFrameOffset = (firstFrameTime - videoFirst) / 1000d;
                                        Logger2.i("processInsta360:offset:acc2:" + offsetTime + "," + firstFrameOffset);
                                        offsetTime += firstFrameOffset;
                                    }

                                    // The offset in seconds is turned into ms on top of the
                                    // session start; for example, an offset of 2.35 s gives
                                    // createTime+2350.
                                    baseTime = (long) (groupDetails.createTime + offsetTime * 1000);
                                    Logger2.i("processInsta360:offset:acc:" + offsetTime);
                                    // An IMU estimate is accepted when it is non-zero and overlaps
                                    // the session. The GPS and create-time checks then only set
                                    // the validity flags and do not change baseTime.
                                    if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                        isOk = true;
                                        if (!telemetryData.getGpsData().isEmpty()) {
                                            long time = telemetryData.getGpsData().get(0).getTimestampMs();
                                            if (time != 0 && isVailTime(durationTime, time)) {
                                                gpsTimeValid = true;
                                            }
                                        }
                                        long time2 = DjiVideoParser.getCreateTime(url);
                                        if (time2 != 0 && isVailTime(durationTime, time2)) {
                                            createTimeValid = true;
                                        }
                                        if (!gpsTimeValid && !createTimeValid) {
                                            imuTimeValid = false;
                                        }
                                    }
                                }
                                // 解析 gps
                                if (!isOk) {
                                    if (!telemetryData.getGpsData().isEmpty()) {
                                        baseTime = telemetryData.getGpsData().get(0).getTimestampMs();

                                        Logger2.i("processInsta360:offset:gps:" + baseTime + "," + (baseTime - groupDetails.createTime));
                                        if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                            isOk = true;
                                        }
                                    }
                                }

                                // 解析创建时间
                                if (!isOk) {
                                    baseTime = (DjiVideoParser.getCreateTime(url));
                                    Logger2.i("processInsta360:offset:time:" + (baseTime - groupDetails.createTime));
                                    if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                        isOk = true;
                                        imuTimeValid = false;
                                        createTimeValid = true;
                                    }
                                }
                            }

                        } else if (DjiVideoParser.isDjiVideo(url)) {
                            videoTypeCode = 2;
                            Logger2.i("isDjiVideo:");
                            // decodeV2 returns JSON for DjiInfo; an empty result skips every
                            // estimate, so the default start below applies.
                            String result = DjiVideoParser.decodeV2(getApplication(), url, null);
                            emitter.onNext(-4L);
                            if (TextUtils.isEmpty(result)) {
                            } else {
                                DjiInfo info = new Gson().fromJson(result, DjiInfo.class);
                                if (info == null) {
                                } else {
                                    if (info.getACCL() != null && info.getACCL().length > 0) {

                                        double offsetTime = SignalAligner2.INSTANCE.processDjiV2(dataInfos, info.getACCL(), groupDetails.frequency == null ? 10.0 : groupDetails.frequency).getLagSeconds();

                                        double acc = SignalAligner2.INSTANCE.processDjiLapIMU(dataInfos, scoreCircles, info.getACCL(), offsetTime);
                                        Logger2.i("processDji:offset:acc:" + offsetTime + "," + acc);

                                        offsetTime += acc;
                                        baseTime = (long) (groupDetails.createTime + offsetTime * 1000);
                                        Logger2.i("processDji:offset:acc:" + offsetTime);
                                        if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                            isOk = true;
                                            if (TextUtils.isEmpty(info.getError())) {
                                                if (info.getGpsData() != null && !info.getGpsData().isEmpty()) {
                                                    // If the file header gave no duration, the duration
                                                    // from the parsed metadata is used.
                                                    if (durationTime <= 0) {
                                                        durationTime = info.getDuration();
                                                    }
                                                    long startVideoTime = info.getStartTimestamp();
                                                    // Finds the sample and video offset where the two
                                                    // timelines meet, then the first peak in the samples
                                                    // from that sample and the first peak in the video
                                                    // GPS data after that offset. The video start is
                                                    // shifted by the gap between the two peaks.
                                                    long[] starts = getGoProVideoStartIndex(durationTime, startVideoTime);
                                                    long dataTime = AverageFilter.getFirstDataPeakTime(dataInfos, (int) starts[0]);
                                                    long videoTime = AverageFilter.getFirstGoproPeakTime(info.getGpsData(), starts[1] * 1000, 17) / 1000;
                                                    long time1 = startVideoTime + (dataTime - videoTime);
                                                    if (time1 != 0 && isVailTime(durationTime, time1)) {
                                                        gpsTimeValid = true;
                                                    }
                                                }
                                            }
                                            // 解析创建日期

                                            long time2 = DjiVideoParser.getCreateTime(url);
                                            if (time2 != 0 && isVailTime(durationTime, time2)) {
                                                createTimeValid = true;
                                            }
                                            if (!gpsTimeValid && !createTimeValid) {
                                                imuTimeValid = false;
                                            }
                                        }
                                    }
                                    // 解析 gps
                                    if (!isOk) {
                                        if (TextUtils.isEmpty(info.getError())) {
                                            if (info.getGpsData() != null && !info.getGpsData().isEmpty()) {
                                                if (durationTime <= 0) {
                                                    durationTime = info.getDuration();
                                                }
                                                long startVideoTime = info.getStartTimestamp();
                                                long[] starts = getGoProVideoStartIndex(durationTime, startVideoTime);
                                                long dataTime = AverageFilter.getFirstDataPeakTime(dataInfos, (int) starts[0]);
                                                long videoTime = AverageFilter.getFirstGoproPeakTime(info.getGpsData(), starts[1] * 1000, 17) / 1000;
                                                baseTime = startVideoTime + (dataTime - videoTime);
                                                Logger2.i("start:" + (starts[0] + "," + starts[1]) + " baseTime:" + baseTime + "," + durationTime + " time1:" + dataTime + "," + videoTime);
                                                Logger2.i("processDji:offset:gps:" + (baseTime - groupDetails.createTime));
                                                if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                                    isOk = true;

                                                }
                                            }
                                        }
                                    }
                                    // 解析创建时间
                                    if (!isOk) {
                                        baseTime = (DjiVideoParser.getCreateTime(url));
                                        Logger2.i("processDji:offset:time:" + (baseTime - groupDetails.createTime));
                                        if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                            isOk = true;
                                            imuTimeValid = false;
                                            createTimeValid = true;
                                        }
                                    }
                                }

                            }
                        } else {
                            String result = GoproUtils.praseGoProJNI(url);

                            emitter.onNext(-4L);
                            // An empty result or the GPMF_ERROR_LAST_1 marker means no usable
                            // telemetry, so the type becomes 0 and the default start applies.
                            if (TextUtils.isEmpty(result) || result.contains("GPMF_ERROR_LAST_1")) {
                                videoTypeCode = 0;
                                Logger2.i("isUnknow:");
                            } else {
                                videoTypeCode = 1;
                                Logger2.i("isGopro:");
                                // Error results parse nothing, so isOk stays false and the default
                                // start is used.
                                if (GoproUtils.isError(result)) {
                                } else {
                                    Gson gson = new Gson();
                                    List<GMPFInfo> infoList = gson.fromJson(result, new TypeToken<ArrayList<GMPFInfo>>() {
                                    }.getType());
                                    if (infoList == null || infoList.isEmpty()) {
                                    } else {
                                        if (infoList.get(0).getACCL() != null && infoList.get(0).getACCL().length > 0) {
                                            double offsetTime = SignalAligner2.INSTANCE.processGoproV2(dataInfos, infoList, groupDetails.frequency == null ? 10.0 : groupDetails.frequency).getLagSeconds();
                                            double acc = SignalAligner2.INSTANCE.processGoproLapIMU(dataInfos, scoreCircles, infoList, offsetTime);
                                            Logger2.i("processGopro:offset:acc:" + offsetTime + "," + acc);
                                            offsetTime += acc;
                                            baseTime = (long) (groupDetails.createTime + offsetTime * 1000);
                                            Logger2.i("processGopro:offset:acc:" + offsetTime);
                                            if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                                isOk = true;

                                                // The first record's time acts as the GPS timestamp,
                                                // both for the validity flag here and as the
                                                // fallback start below.
                                                long time1 = (infoList.get(0).getTime());
                                                if (time1 != 0 && isVailTime(durationTime, time1)) {

                                                    gpsTimeValid = true;
                                                }
                                                long time2 = DjiVideoParser.getCreateTime(url);
                                                if (time2 != 0 && isVailTime(durationTime, time2)) {
                                                    createTimeValid = true;
                                                }
                                                if (!gpsTimeValid && !createTimeValid) {
                                                    imuTimeValid = false;
                                                }
                                            }
                                        }

                                        // 解析 gps
                                        if (!isOk) {
                                            baseTime = (infoList.get(0).getTime());
                                            Logger2.i("processGopro:offset:gps:" + baseTime + "," + (baseTime - groupDetails.createTime));
                                            if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                                isOk = true;

                                            }
                                        }

                                        // 解析创建时间
                                        if (!isOk) {
                                            baseTime = (DjiVideoParser.getCreateTime(url));
                                            Logger2.i("processGopro:offset:time:" + (baseTime - groupDetails.createTime));
                                            if (!(baseTime == 0 || !isVailTime(durationTime, baseTime))) {
                                                isOk = true;
                                                imuTimeValid = false;
                                                createTimeValid = true;
                                            }
                                        }

                                    }
                                }

                            }
                        }

                        // With no usable estimate, the video is assumed to start at the main
                        // video's first sample, or at the session start when there is no main
                        // video. isOk=false is passed on as isAutoAligned.
                        if (!isOk) {
                            if (hasVideo.get()) {
                                baseTime = (long) (groupDetails.createTime + (dataInfos.get(videoStartIndex).getTimeD() - dataInfos.get(0).getTimeD()) * 1000); // 视频创建时间为第一个点
                            } else {
                                baseTime = groupDetails.createTime; // 视频创建时间为第一个点
                            }
                        }

                        //保存
                        emitter.onNext(-3L);
                        // The cancel check comes after the -3 progress code and before any
                        // alignment work or navigation.
                        if (cancelled) {
                            return;
                        }
                        addGoproVideo(url, durationTime, baseTime, videoDBCurTime, emitter, isOk);


                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Long time) {
                        // Once cancelled, any item deletes the file at url and is otherwise
                        // ignored.
                        if (cancelled) {
                            File file = new File(url);
                            if (file.exists()) {
                                file.delete();
                            }
                            return;
                        }
                        // 0, -4 and -3 step the sync popup through titles 1, 2 and 3. -2 just
                        // closes it. Other negatives close it and post error[0].
                        if (time == 0) {
                            showDeepSyncLoading(1);
                        } else if (time == -4) {
                            showDeepSyncLoading(2);
                        } else if (time == -3) {
                            showDeepSyncLoading(3);
                        } else if (time == -2) {
                            dismissLoading2();
                        } else if (time < 0) {
                            dismissLoading2();
                            messageEvent.setValue(error[0]);
                        } else {
                            // A positive value is the aligned start time. It is saved as a new
                            // second-video record, and the label is refreshed for the detected
                            // type.
                            dismissLoading2();
                            saveSuccessEvent.call();
                            saveGoProData(time, goProSourcePath);
                            int isGoPro = videoTypeCode;
                            if (isGoPro == 1) {
                                sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_goPro));
                            } else if (isGoPro == 2) {
                                sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_dji));
                            } else if (isGoPro == 3) {
                                sourceLabel.set(ResourcesUtil.getString(getApplication(), R.string.video_insta360));
                            } else {
                                sourceLabel.set("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoading2();
                        errorEvent.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates the popup title for the step even when cancelled, but only shows it when not
     * cancelled. Nothing happens when no popup is set.
     */
    private void showDeepSyncLoading(int type) {
        if (loadingPopup != null) {
            ((DeepSyncLoadingPopView) (loadingPopup)).setTitle(type);
            if (!cancelled)
                loadingPopup.show();

        }
    }

    public void cancelClipVideo() {
        // Calls onFinish on the current clipper if one has been created; the view model takes no
        // other action here.
        if (videoClipper != null) {
            videoClipper.onFinish();
        }
    }

    /**
     * Exports currentVideoPath with the overlay drawn per frame by videoDetailsView; times are in
     * µs. Handler messages are 5 for progress, 4 when done and 6 when cancelled (failed). On API 30 and
     * above the output goes to a cache folder that is emptied first.
     */
    public void clipVideo(boolean isOnePic, VideoDetailView videoDetailsView, Handler handler, String currentVideoPath, boolean isShort, long startTime, long endTime) {
        Logger2.i("isShort:" + isShort);
        exportState = 1;
        // The clipper receives the shared latch, exportListener, the view's current flip rotation
        // and this model's flipRotation field.
        videoClipper = new VideoClipper(getApplication(), exportLatch, exportListener, videoDetailsView.getFlipRotation(), flipRotation);
        videoClipper.isOnePicture(isOnePic);
        videoClipper.setInputVideoPath(currentVideoPath);
        String exportPath;
        // On API 30 (R) and later, the temp_export cache folder is deleted before the new
        // timestamp-named file path is built inside it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FileUtils.deleteFile(FileUtils.getCachePath(getApplication(), "temp_export", ""));
            exportPath = FileUtils.getCachePath(getApplication(), "temp_export", "") + "/" + System.currentTimeMillis() + ".mp4";
            outputPath = exportPath;
        } else {
            exportPath = FileUtils.getPath("", System.currentTimeMillis() + ".mp4");
            outputPath = exportPath;
        }
        videoClipper.setOutputVideoPath(exportPath);

        // The view is put into export mode before overlay callbacks start. The finish callback and
        // the IOException path turn it off again.
        videoDetailsView.setExporting(true);
        videoClipper.setOnVideoOverlayListener(new VideoClipper.OnVideoOverlayListener() {
            @Override
            public Bitmap onGet(long time) {
                return videoDetailsView.getBitmap(time);
            }

            @Override
            public void onSet(long time, float curScale, CountDownLatch latch) {
                videoDetailsView.setCountDownLatch(latch);
                videoDetailsView.setBitmap(time, curScale);
            }
        });

        videoClipper.setOnVideoCutFinishListener(new VideoClipper.OnVideoCutFinishListener() {
            @Override
            public void onFinish(boolean success) {
                videoDetailsView.setExporting(false);
                // success=true sends 6 and false sends 4.
                if (success) {
                    handler.sendEmptyMessage(6);
                } else {
                    handler.sendEmptyMessage(4);
                }
            }

            @Override
            public void onProgress(int progress) {
                // Short exports map progress into 20..100; for example, 50 becomes 60 and 100
                // stays 100.
                if (isShort) {
                    exportProgress = (int) (progress * 0.8 + 20);
                } else {
                    exportProgress = (progress);
                }
                handler.sendEmptyMessage(5);
            }
        });

        try {
            // An endTime of 0 asks for 600 s, given in µs.
            if (endTime == 0) {
                videoClipper.clipVideo(0, 600 * 1000 * 1000l);
            } else {
                videoClipper.clipVideo(startTime, endTime);
            }
        } catch (IOException e) {
            // A failure to start sends 6 and resets exportState and the view's export mode.
            e.printStackTrace();
            videoDetailsView.setExporting(false);
            exportState = 0;
            handler.sendEmptyMessage(6);
        }
    }

    // 查找最快一圈并定位到此
    public boolean seekBeatLap() {
        // Selects the first item that is both the fastest lap and inside the active window,
        // returning false when there is none.
        for (int i = 0; i < videoLapItems.size(); i++) {
            VideoLapItemViewModel videoLapItem = videoLapItems.get(i);
            RouteCandidate lapItem = videoLapItem.lapInfo.get();
            if (lapItem == null) continue;
            if (lapItem.isBest() && lapItem.isContain()) {//最快的一圈
                lapSelectEvent.setValue(videoLapItem.index);
                return true;
            }
        }
        return false;
    }

    public void deleteVideo() {
        // Deletes the main video file and its same-named .png on an io thread, then, on the main
        // thread, the database row and the group's video fields. The view then falls back to the
        // second video if one exists, and refreshUI(2) rebuilds the window.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        if (!TextUtils.isEmpty(groupDetails.videoId)) {
                            FileUtils.deleteFile(groupDetails.videoFile);
                            // Every ".mp4" in the path is replaced to find the thumbnail.
                            FileUtils.deleteFile(groupDetails.videoFile.replace(".mp4", ".png"));
                        }
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The database delete and the group save run as separate background
                        // subscriptions; the UI switch below does not wait for them.
                        addSubscribe(model.deleteVideoByVideoId(groupDetails.videoId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe());
                        groupDetails.videoId = "";
                        groupDetails.videoFile = "";
                        addSubscribe(model.saveGroup(groupDetails)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    Logger2.i("删除成功");
                                }));
                        hasVideo.set(false);
                        if (hasGoProVideo.get()) {
                            useGoProVideo.set(true);
                        }
                        refreshUI(2);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void deleteGoProVideo() {
        // Like deleteVideo, but for the second video. The database row and group fields are
        // cleared, the second video is turned off, and refreshUI(2) falls back to the main video
        // or an empty path.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        Logger2.i("detailsDb.goProVideoId");
                        if (!TextUtils.isEmpty(groupDetails.goProVideoId)) {
                            // 只删除相册复制目录中的视频
                            if (groupDetails.goProPath.contains(FileUtils.getAlbumCopyVideoDir(getApplication())))
                                FileUtils.deleteFile(groupDetails.goProPath);
                        }
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        addSubscribe(model.deleteVideoByVideoId(groupDetails.goProVideoId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe());
                        goProVideoPath.set("");
                        groupDetails.goProVideoId = "";
                        groupDetails.goProPath = "";
                        addSubscribe(model.saveGroup(groupDetails)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    Logger2.i("删除成功");
                                }));
                        goProEnabled.set(false);
                        hasGoProVideo.set(false);
                        useGoProVideo.set(false);
                        refreshUI(2);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void dismissLoading() {
        if (showLoading) {
            super.dismissLoading();
        }
    }

    public void dismissLoading2() {
        // Closes the sync popup only while showLoading is true.
        if (loadingPopup != null && showLoading) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Returns {sample index, ms into the video} where the video and session timelines meet. For
     * example, at 10 Hz with baseTime = createTime+5000, sample 50 lies exactly 5000 ms in, giving
     * {50, 0}. A video starting 5000 ms before the session gives {0, 5000}.
     */
    public long[] getGoProVideoStartIndex(double duration, long baseTime) {
        long sessionStart = groupDetails.createTime;
        Logger2.i("info.baseTime:" + baseTime + "," + sessionStart);
        Logger2.i("info.baseTime:" + duration + "," + groupDetails.time);
        long dataStartTime;
        long startTime;
        if (baseTime >= sessionStart) {
            dataStartTime = baseTime - sessionStart;
            startTime = 0;
        } else {
            startTime = sessionStart - baseTime;
            dataStartTime = 0;
        }
        Logger2.i("startTime:" + startTime);
        double firstSampleTime = dataInfos.get(0).getTime();
        for (int i = 0; i < dataInfos.size(); i++) {
            double timeDiff = (dataInfos.get(i).getTime() - firstSampleTime) * 1000;
            double dataTime = dataStartTime;
            if (dataTime == timeDiff) {
                return new long[]{i, startTime};
            }
            // Without an exact match, the sample just before the meeting time is chosen. If no
            // sample reaches it, the result is {0, startTime}.
            if (dataTime < timeDiff) {
                return new long[]{i - 1, startTime};
            }
        }
        return new long[]{0, startTime};
    }

    /**
     * Persists the aligned second video as a new record and makes it active. Its window, duration,
     * rotation and base times come from the goPro* fields that addGoproVideo or addGoproVideoAlign
     * just filled.
     */
    public void saveGoProData(long startTimeStamp, String videoPath) {
        hasGoProVideo.set(true);
        goProEnabled.set(true);
        useGoProVideo.set(true);
        videoTypeValue.set(videoTypeCode);
        canGoProEdit = 1;
        VideoDetailsDb detailsDb = new VideoDetailsDb();
        detailsDb.canGoProEdit = 1;
        detailsDb.isGoPro = videoTypeCode;
        detailsDb.groupId = groupDetails.groupId;
        // The id is "gopro" plus the group id plus a five-character suffix from
        // StrUtils.getNumLargeSmallLetter.
        detailsDb.videoId = "gopro" + groupDetails.groupId + StrUtils.getNumLargeSmallLetter(5);
        detailsDb.userId = groupDetails.userId;
        detailsDb.videoPath = videoPath;
        // Start and end are absolute times: for example, a stamp S with a base start of 3000 and a
        // duration of 20000 gives S+3000 and S+23000.
        detailsDb.createTime = startTimeStamp + goProBaseStartTime;
        detailsDb.dataPath = groupDetails.dataInfoFile;
        detailsDb.videoStartTime = startTimeStamp + goProBaseStartTime;
        detailsDb.videoEndTime = startTimeStamp + goProBaseStartTime + goProDuration;
        detailsDb.duration = goProDuration;
        detailsDb.startDataIndex = goProStartIndex;
        detailsDb.endDataIndex = goProEndIndex;
        detailsDb.videoBaseStartTime = goProBaseStartTime;
        detailsDb.videoBaseEndTime = goProBaseEndTime;
        detailsDb.thirdRotate = goProThirdRotate;
        groupDetails.goProVideoId = detailsDb.videoId;
        groupDetails.goProPath = videoPath;
        groupDetails.isGopro = videoTypeCode;
        // The group and video saves are separate subscriptions, and refreshUI(1) posts
        // refreshEvent without waiting for them.
        addSubscribe(model.saveGroup(groupDetails).compose(RxSchedulers.schedulersTransformer2()).subscribe());
        addSubscribe(model.saveVideoDb(detailsDb).compose(RxSchedulers.schedulersTransformer2()).subscribe());
        refreshUI(1);
    }

    /**
     * Updates the existing second-video record, not a new one. The row is loaded and changed on io
     * and saved from the main thread, while refreshUI(1) runs right away, before that update
     * completes.
     */
    public void saveGoProDataEdit(long startTimeStamp, String videoPath) {
        hasGoProVideo.set(true);
        goProEnabled.set(true);
        useGoProVideo.set(true);
        videoTypeValue.set(videoTypeCode);
        canGoProEdit = 1;
        addSubscribe(Observable.create(new ObservableOnSubscribe<VideoDetailsDb>() {
                    @Override
                    public void subscribe(ObservableEmitter<VideoDetailsDb> emitter) {
                        VideoDetailsDb videoDetailsDb = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails.goProVideoId);
                        videoDetailsDb.canGoProEdit = 1;
                        videoDetailsDb.createTime = startTimeStamp + goProBaseStartTime;
                        videoDetailsDb.videoStartTime = startTimeStamp + goProBaseStartTime;
                        videoDetailsDb.videoEndTime = startTimeStamp + goProBaseStartTime + goProDuration;
                        videoDetailsDb.duration = goProDuration;
                        videoDetailsDb.startDataIndex = goProStartIndex;
                        videoDetailsDb.endDataIndex = goProEndIndex;
                        videoDetailsDb.videoBaseStartTime = goProBaseStartTime;
                        videoDetailsDb.videoBaseEndTime = goProBaseEndTime;
                        videoDetailsDb.thirdRotate = goProThirdRotate;
                        emitter.onNext(videoDetailsDb);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoDetailsDb>() {
                    @Override
                    public void accept(VideoDetailsDb db) {
                        model.saveVideoDb(db).compose(RxSchedulers.schedulersTransformer2()).subscribe();
                    }
                }));
        refreshUI(1);
    }

    public void onFlip(VideoDetailView videoDetailsView) {
        // Flips the view first, so getFlipRotation below reads the new state. Any non-zero
        // rotation is stored as 1.
        videoDetailsView.onFlip();
        if (useGoProVideo.get()) {
            // For the second video, the row is reloaded and changed on io, and goProThirdRotate is
            // also written there. activeThirdRotate is not changed.
            if (!TextUtils.isEmpty(groupDetails.goProVideoId)) {
                addSubscribe(Observable.create(new ObservableOnSubscribe<VideoDetailsDb>() {
                            @Override
                            public void subscribe(ObservableEmitter<VideoDetailsDb> emitter) {
                                VideoDetailsDb videoDetailsDb = LocalDataRepository.getInstance(getApplication()).getVideoById(groupDetails.goProVideoId);
                                int flipRotate = videoDetailsView.getFlipRotation() == 0 ? 0 : 1;
                                videoDetailsDb.thirdRotate = flipRotate;
                                goProThirdRotate = flipRotate;
                                emitter.onNext(videoDetailsDb);
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<VideoDetailsDb>() {
                            @Override
                            public void accept(VideoDetailsDb db) {
                                Logger2.i(" videoDetailsDb.thirdRotate:" + db.thirdRotate);
                                model.saveVideoDb(db).compose(RxSchedulers.schedulersTransformer2()).subscribe();
                            }
                        }));
            }
        } else {
            // For the main video, the in-memory row and thirdRotate are updated and saved straight
            // away.
            int thirdRotate = videoDetailsView.getFlipRotation() == 0 ? 0 : 1;
            videoDetails.thirdRotate = thirdRotate;
            this.thirdRotate = videoDetails.thirdRotate;
            model.saveVideoDb(videoDetails).compose(RxSchedulers.schedulersTransformer2()).subscribe();
        }

    }

    public void onMirror(VideoDetailView videoDetailsView) {
        // Only the view mirrors; no state here is changed or stored.
        videoDetailsView.onMirror();
    }

    /**
     * Computes the export range in seconds (videoTimes) and the matching data times (lapTimes),
     * seeks the view to the start, then calls clipVideo. With no selected lap it exports the whole
     * active video. Otherwise it exports the selected lap padded by up to 5 s on each side,
     * clamped to the active window.
     */
    public void shortVideo(VideoDetailView videoDetailsView, Handler mHandler) {
        if (videoTimes == null) {
            videoTimes = new float[2];
        }
        if (lapTimes == null) {
            lapTimes = new float[2];
        }
        // 可编辑的 GoPro 视频按基准开始时间偏移剪辑时间
        long goproTimeOffset = 0;
        long goproTimeOffsetMs = 0;
        // goproTimeOffset is in ms and goproTimeOffsetMs, despite its name, is in µs. For an
        // editable second video, both shift export and seek times by goProBaseStartTime.
        if (canGoProEdit == 1) {
            if (useGoProVideo.get()) {
                goproTimeOffset = -goProBaseStartTime;
                goproTimeOffsetMs = goproTimeOffset * 1000;
            }
        }
        Logger2.i("selectIndex:" + selectedLapIndex);
        if (scoreCircles == null || selectedLapIndex >= scoreCircles.size() || (selectedLapIndex == -1)) {
            videoTimes[0] = 0;
            videoTimes[1] = durationMs * 1.0f / 1000;
            lapTimes[0] = dataInfos.get(startDataIndex).getTime();
            lapTimes[1] = dataInfos.get(Math.min(dataInfos.size() - 1, endDataIndex)).getTime();
            // The whole-video start is goProBaseStartTime in µs for an editable second video, and
            // 0 otherwise.
            clipVideo(false, videoDetailsView, mHandler, currentVideoPath, false, 0 - goproTimeOffsetMs, durationMs * 1000);
            return;
        }
        // 剪辑前后5秒

        ScoreCircleDetailsDb lapContentDb = scoreCircles.get(selectedLapIndex);
        // Utils.get5SecondNum converts frequency into a count of samples that acts as the padding.
        int num = Utils.get5SecondNum(frequency); // 间隔多少个点
        Logger2.i("num:" + lapContentDb.startDataIndex + "," + startDataIndex);
        // At 10 Hz, times come from indexToTime; videoTimes[0] stays in ms until the seek, while
        // videoTimes[1] is already in seconds.
        if (frequency == 10) {
            // 5秒前
            if (lapContentDb.startDataIndex - num <= startDataIndex) {
                videoTimes[0] = 0;
                lapTimes[0] = dataInfos.get(startDataIndex).getTime();
            } else {
                // indexToTime is given a relative sample count, not an absolute index. With
                // samples 0.1 s apart, window start 100 and lap start 400, indexToTime(300) =
                // 30000, minus 5000 is 25000 ms.
                videoTimes[0] = indexToTime((int) (lapContentDb.startDataIndex - startDataIndex)) - 5000;
                lapTimes[0] = dataInfos.get((int) (lapContentDb.startDataIndex - 50)).getTime();
            }

            // 5秒后
            if (lapContentDb.endDataIndex + num >= endDataIndex) {
                videoTimes[1] = durationMs * 1.0f / 1000;
                lapTimes[1] = dataInfos.get(Math.min(dataInfos.size() - 1, endDataIndex)).getTime();
            } else {
                // The long division truncates to whole seconds; for example, 40000+5000 ms becomes
                // 45.
                videoTimes[1] = (indexToTime((int) (lapContentDb.endDataIndex - startDataIndex)) + 5000) / 1000;
                lapTimes[1] = dataInfos.get(Math.min(dataInfos.size() - 1, (int) (lapContentDb.endDataIndex + 50))).getTime();
            }
            // The seek index is taken while videoTimes[0] is still in ms, and only then converted
            // to seconds.
            videoDetailsView.curIndex = videoDetailsView.timeToIndex((long) videoTimes[0]);
            videoTimes[0] = videoTimes[0] / 1000f;
        } else {
            // 5秒前
            if (lapContentDb.startDataIndex - num <= startDataIndex) {
                videoTimes[0] = 0;
                lapTimes[0] = dataInfos.get(startDataIndex).getTime();
            } else {

                // At other frequencies, times are second differences from the window's first
                // sample, using the padding from get5SecondNum.
                videoTimes[0] = (float) (dataInfos.get((int) (lapContentDb.startDataIndex - num)).getTimeD() - dataInfos.get(startDataIndex).getTimeD());
                lapTimes[0] = dataInfos.get((int) (lapContentDb.startDataIndex - num)).getTime();
            }
            // 5秒后
            if (lapContentDb.endDataIndex + num >= endDataIndex) {
                videoTimes[1] = durationMs * 1.0f / 1000;
                lapTimes[1] = dataInfos.get(Math.min(dataInfos.size() - 1, endDataIndex)).getTime();
            } else {
                videoTimes[1] = (float) (dataInfos.get((int) (lapContentDb.endDataIndex + num)).getTimeD() - dataInfos.get(startDataIndex).getTimeD());
                lapTimes[1] = dataInfos.get(Math.min(dataInfos.size() - 1, (int) (lapContentDb.endDataIndex + num))).getTime();
            }
            Logger2.i("videoTime[0]:" + videoTimes[0] + ",videoTime[1]:" + videoTimes[1]);
            videoDetailsView.curIndex = startDataIndex;
            // The seek time adds goProBaseStartTime in seconds back on for an editable second
            // video.
            videoDetailsView.curIndex = videoDetailsView.getCurIndex(videoTimes[0] - goproTimeOffset / 1000f);
        }
        // The start is in µs. The span (end minus start) is truncated to whole seconds before
        // being scaled to µs.
        clipVideo(false, videoDetailsView, mHandler, currentVideoPath, false, (long) (videoTimes[0] * 1000f * 1000f) - goproTimeOffsetMs, (long) (videoTimes[1] - videoTimes[0]) * 1000000);
    }

    /**
     * Returns false when the video window [baseTime, baseTime+duration] ends before the session
     * window [createTime, createTime+time] begins, or begins after it ends. For example, with
     * time=60000, a video starting at createTime+70000 gets endTime -10000, below startTime 0, and
     * fails.
     */
    public boolean isVailTime(double duration, long baseTime) {
        long clipDuration = (long) duration;
        long sessionStart = groupDetails.createTime;
        long startTime = 0;
        long endTime = clipDuration;
        Logger2.i("info.baseTime:" + baseTime + "," + sessionStart);
        Logger2.i("info.baseTime:" + duration + "," + groupDetails.time);
        // Touching windows still pass: a 10000 ms video ending exactly at createTime gives
        // startTime = endTime = 10000.
        if (baseTime >= sessionStart) {
            if (baseTime + duration <= groupDetails.time + sessionStart) {
                startTime = 0;
            } else {
                startTime = 0;
                endTime = sessionStart + groupDetails.time - baseTime;
            }
        } else {
            if (baseTime + duration <= groupDetails.time + sessionStart) {
                startTime = sessionStart - baseTime;
            } else {
                startTime = sessionStart - baseTime;
                endTime = sessionStart + groupDetails.time - baseTime;
            }
        }
        Logger2.i("startTime:" + startTime + "," + endTime);
        if (startTime > endTime) {
            return false;
        }
        if (endTime - startTime > duration) {
            return false;
        }
        return true;

    }

    /**
     * Finds the part of the video that overlaps the session, as ms offsets into the video, and the
     * matching sample window. If the times fit, it posts -2, opens the alignment page and waits
     * for its reply. If not, it retries once with the default start and isAutoAligned=false.
     */
    public void addGoproVideo(String url, double duration, long baseTime, int videoDBCurTime, ObservableEmitter<Long> emitter, boolean isAutoAligned) {
        // 判断时间  计算数据段  跳转对齐页面

        long clipDuration = (long) duration;
        long sessionStart = groupDetails.createTime;
        long startTime;
        long endTime = clipDuration;
        long dataStartTime;
        long dataEndTime;
        Logger2.i("info.baseTime:" + baseTime + "," + sessionStart);
        Logger2.i("info.baseTime:" + duration + "," + groupDetails.time);
        goProStartIndex = 0;
        goProEndIndex = 0;
        // Example: time=60000, baseTime = createTime+5000, duration 20000 give endTime 20000, a
        // data window of 5000..25000 ms and startTime 0. A video running past the session end is
        // cut at that end, and the window runs to the last sample.
        if (baseTime >= sessionStart) {
            if (baseTime + duration <= sessionStart + groupDetails.time) {
                endTime = clipDuration;
            } else {
                endTime = groupDetails.time + sessionStart - baseTime;
                goProEndIndex = dataInfos.size();
            }
            dataStartTime = baseTime - sessionStart;
            dataEndTime = dataStartTime + endTime;
            startTime = 0;
        } else {
            startTime = sessionStart - baseTime;
            if (baseTime + duration <= groupDetails.time + sessionStart) {
                endTime = clipDuration;
            } else {
                endTime = sessionStart + groupDetails.time - baseTime;
                goProEndIndex = dataInfos.size();
            }
            dataEndTime = endTime - startTime;
            dataStartTime = 0;
        }
        Logger2.i("startTime:" + startTime + "," + endTime);
        double firstSampleTime = dataInfos.get(0).getTime();
        // 0 doubles as "not found yet" for both indices. In the example, at 10 Hz the start index
        // becomes 49 (the sample before 5000 ms) and the end index 250.
        for (int i = 0; i < dataInfos.size(); i++) {
            double sampleTime = dataInfos.get(i).getTime();
            double timeDiff = (sampleTime - firstSampleTime) * 1000;
            if (dataStartTime <= timeDiff && goProStartIndex == 0L) {
                goProStartIndex = i - 1;
            }
            if (dataEndTime <= timeDiff && goProEndIndex == 0L) {
                goProEndIndex = i;
            }
        }
        // A match at sample 0 gives -1, which is clamped to 0.
        if (goProStartIndex < 0) {
            goProStartIndex = 0;
        }
        Logger2.i("goProStartVideoIndex:" + goProStartIndex + "," + goProEndIndex);

        goProBaseStartTime = startTime;
        goProBaseEndTime = endTime;
        goProDuration = goProBaseEndTime - goProBaseStartTime;

        // 小于影视播放时长
        Logger2.i("goproVideoDuration:" + goProDuration);
        // The window is accepted when it has non-negative length and is no longer than the video
        // itself.
        if (goProBaseStartTime <= goProBaseEndTime && !(goProDuration > duration)) {
            // 加载页面
            emitter.onNext(-2L);
            // Everything the alignment page needs is packed in here, including the auto-alignment
            // result and the validity flags. The main video's rotation is included only when a
            // main video exists.
            VideoAlignInfo info = new VideoAlignInfo();
            info.groupId = groupDetails.groupId;
            info.goproVideoPath = url;
            info.goproVideoBaseTime = baseTime;
            info.goproVideoOriginDuration = clipDuration;
            info.goproVideoBaseStartTime = goProBaseStartTime;
            info.goproVideoBaseEndTime = goProBaseEndTime;
            info.goproVideoDuration = goProDuration;
            info.goProStartVideoIndex = goProStartIndex;
            info.goProEndVideoIndex = goProEndIndex;
            info.isAutoAligned = isAutoAligned;
            info.isImuTimeVail = imuTimeValid;
            info.isCreateTimeVail = createTimeValid;
            info.videoType = videoTypeCode;
            info.showDipAngle = showDipAngle.get();
            if (!TextUtils.isEmpty(groupDetails.videoId))
                info.thirdRotate = videoDetails.thirdRotate;
            info.isEdit = false;
            info.canGoProEdit = 1;
            Logger2.i(info.toString());
            // With a main video, the page for aligning against that video opens; otherwise the
            // page for aligning against the data alone opens.
            if (!TextUtils.isEmpty(groupDetails.videoId)) { // 拼接视图后对齐
                Router.getInstance().build("/video/VideoAlign").withParcelable("videoAlignInfo", info).navigation();
            } else {  // 单独对齐
                Router.getInstance().build("/video/VideoAlignData").withParcelable("videoAlignInfo", info).navigation();
            }

            // Waits on RxBus for the page's VideoAlignInfo. The emitter from analysisGoproVideo is
            // kept open and used from this callback.
            DisposableManager.add(alignSubscription = RxBus.getDefault().toObservable(VideoAlignInfo.class).subscribe(new Consumer<VideoAlignInfo>() {
                @Override
                public void accept(VideoAlignInfo offsetTime) {
                    Logger2.i("offsetTime:" + offsetTime.toString());
                    // A delete reply from an edit removes the stored second video; otherwise it
                    // deletes only the new file.
                    if (offsetTime.isDelete) {
                        if (offsetTime.isEdit) {
                            deleteGoProVideo();
                        } else {
                            FileUtils.deleteFile(offsetTime.goproVideoPath);
                        }
                    } else {
                        // A changed main-video rotation is stored at once, and the second video's
                        // rotation is taken for the save that follows.
                        int thirdRotate = offsetTime.thirdRotate;
                        if (thirdRotate != VideoViewModel.this.thirdRotate) {
                            videoDetails.thirdRotate = thirdRotate;
                            VideoViewModel.this.thirdRotate = thirdRotate;
                            model.saveVideoDb(videoDetails).compose(RxSchedulers.schedulersTransformer2()).subscribe();
                        }
                        //goPro视频旋转
                        goProThirdRotate = offsetTime.thirdRotateGopro;

                        // The page's offset is subtracted from the estimated start before the
                        // window is recomputed and the result posted.
                        addGoproVideoAlign(url, duration, baseTime - offsetTime.offsetTime, videoDBCurTime, emitter);
                    }
                    DisposableManager.remove(alignSubscription);
                }
            }));
            // Returning here means the fallback call below runs only when the window check failed.
            return;
        }
        // 时间不匹配时以数据起点重新计算
        addGoproVideo(url, duration, hasVideo.get() ? (long) (groupDetails.createTime + (dataInfos.get(videoStartIndex).getTimeD() - dataInfos.get(0).getTimeD()) * 1000) : groupDetails.createTime, videoDBCurTime, emitter, false);

    }

    /**
     * Repeats addGoproVideo's overlap and index calculation for the user-corrected start, without
     * opening a page. On success it records the path and posts baseTime so the observer saves the
     * record; otherwise it ends the stream with an error.
     */
    public void addGoproVideoAlign(String url, double duration, long baseTime, int videoDBCurTime, ObservableEmitter<Long> emitter) {
        // 判断时间  计算数据段  回传对齐结果

        long clipDuration = (long) duration;
        long sessionStart = groupDetails.createTime;
        long startTime;
        long endTime = clipDuration;
        long dataStartTime;
        long dataEndTime;
        Logger2.i("info.baseTime:" + baseTime + "," + sessionStart);
        Logger2.i("info.baseTime:" + duration + "," + groupDetails.time);
        goProStartIndex = 0;
        goProEndIndex = 0;
        if (baseTime >= sessionStart) {
            if (!(baseTime + duration <= sessionStart + groupDetails.time)) {
                endTime = groupDetails.time + sessionStart - baseTime;
                goProEndIndex = dataInfos.size();
            }
            dataStartTime = baseTime - sessionStart;
            dataEndTime = dataStartTime + endTime;
            startTime = 0;
        } else {
            startTime = sessionStart - baseTime;
            if (!(baseTime + duration <= groupDetails.time + sessionStart)) {
                endTime = sessionStart + groupDetails.time - baseTime;
                goProEndIndex = dataInfos.size();
            }
            dataStartTime = 0;
            dataEndTime = endTime - startTime;
        }
        Logger2.i("startTime:" + startTime + "," + endTime);
        double firstSampleTime = dataInfos.get(0).getTime();
        for (int i = 0; i < dataInfos.size(); i++) {
            double sampleTime = dataInfos.get(i).getTime();
            double timeDiff = (sampleTime - firstSampleTime) * 1000;
            if (dataStartTime <= timeDiff && goProStartIndex == 0L) {
                goProStartIndex = i - 1;
            }
            if (dataEndTime <= timeDiff && goProEndIndex == 0L) {
                goProEndIndex = i;
            }
        }
        if (goProStartIndex < 0) {
            goProStartIndex = 0;
        }
        Logger2.i("goProStartVideoIndex:" + goProStartIndex + "," + goProEndIndex);

        goProBaseStartTime = startTime;
        goProBaseEndTime = endTime;
        goProDuration = goProBaseEndTime - goProBaseStartTime;

        // 小于影视播放时长
        Logger2.i("goproVideoDuration:" + goProDuration);
        // Stored whether or not the window check passes.
        goProCreateTime = baseTime;
        // Success posts the start time, a positive epoch-ms value, which the observer treats as a
        // save signal.
        if (goProBaseStartTime <= goProBaseEndTime && !(goProDuration > duration)) {
            goProSourcePath = url;
            goProVideoPath.set(url);
            emitter.onNext(baseTime);
            return;
        }
        // A failed check ends the stream; the observer's onError then closes the popup and fires
        // errorEvent.
        emitter.onError(new Throwable("时间不同步"));

    }

    /**
     * Returns null when there is no group or no stored weather. Any "icons" in the stored JSON is
     * rewritten to "icon" in groupDetails before parsing, so the replacement sticks for later
     * calls.
     */
    public WeatherEntity getWeatherInfo() {
        if (groupDetails == null || TextUtils.isEmpty(groupDetails.weatherInfo)) {
        } else {
            if (groupDetails.weatherInfo.contains("icons")) {
                groupDetails.weatherInfo = groupDetails.weatherInfo.replace("icons", "icon");
            }
            return new Gson().fromJson(groupDetails.weatherInfo, WeatherEntity.class);
        }

        return null;
    }

    public boolean isMile() {
        return model.isMile();
    }

    /**
     * Copies the chosen car into groupDetails, updates vehicle type and dip-angle visibility
     * (shown for types above 1), then saves the group in the background.
     */
    public void saveGroup(MyGarageEntity.itemEntity item) {
        Logger2.i("progress: saveGroup " + item.getId());
        groupDetails.carId = (item.getId());
        groupDetails.brandName = (item.getBrand_name());
        groupDetails.model = (item.getModels());
        groupDetails.decade = (item.getCar_decade());
        groupDetails.modifiedBrandIds = (item.getModifiedBrandIds());
        groupDetails.carIcon = (item.getIcon());
        groupDetails.brandLogo = item.getBrand_logo();
        groupDetails.vehicleType = item.getType();
        vehicleType.set(groupDetails.vehicleType);
        showDipAngle.set(groupDetails.vehicleType > 1);
        Logger2.i("progress: brandLogo " + groupDetails.brandLogo);
        addSubscribe(LocalDataRepository.getInstance(getApplication()).saveGroup(groupDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * Copies the group's videoFile to the album on a background thread; the stream emits nothing
     * and is not waited on.
     */
    public void saveVideoToAlbum(Context context) {
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                SaveUtils.saveVideoToAlbum(context, groupDetails.videoFile);
            }
        }).compose(RxSchedulers.schedulersTransformer()).subscribe());
    }

}
