/*
 * Runs a live lap-timing session: startRun builds a session record and a LapTimer from the track's
 * start and end lines, points the sample stream at it, and gets per-sample and per-lap results
 * back through runCircleListener. Each sample updates speed, GPS level and, through
 * messageHandler, the gap to the chosen reference lap; each finished lap updates last, best and
 * reference times and is saved. An optional video section keeps one video record whose start and
 * end sample indices bracket the footage, and OBD readings feed a sorted gauge list. endRun, run
 * once, flushes and encrypts the sample files, saves the session with a thumbnail, then leaves the
 * screen.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.dragy.DragyDevice;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.TestData;
import com.lanrania.base.model.TrackLineInfo;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.base.utils.shortvideo.PLRecordStateListener;
import com.lanrania.base.utils.shortvideo.PLShortVideoRecorder;
import com.lanrania.base.utils.shortvideo.PLVideoFrame;
import com.lanrania.base.widgets.TrackThumbnail;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.star.BR;
import com.lanrania.star.R;
import com.lanrania.star.model.SelectLapInfo;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the session state shared by the sample listener, the binding commands and the save
 * methods. Most of it is touched on the main thread, but endRun's background task also reads
 * groupDetails and calls saveGroupData, and statTest's replay thread drives the LapTimer directly.
 */
public class RunViewModel2 extends BaseViewModel<DragyModel> {
    /**
     * True while a video section is being recorded. saveVideoData returns at once while it is
     * false, and getScoreData reads videoDetails only when it is true, so videoDetails must exist
     * whenever this flag is set.
     */
    public boolean isRecording;
    private PLShortVideoRecorder shortVideoRecorder;
    public ObservableBoolean scoreHighlight = new ObservableBoolean(false);
    public ObservableBoolean isWaitingStart = new ObservableBoolean(true);
    public ObservableBoolean isSectionRecording = new ObservableBoolean(false);
    public ObservableBoolean isMenuOpen = new ObservableBoolean(false);
    public ObservableBoolean isSettingsOpen = new ObservableBoolean(false);
    public ObservableBoolean isFrontCamera = new ObservableBoolean(false);
    /**
     * Drawable resource id for the lap result box, chosen once per finished lap in getScoreData:
     * the slow variant when the lap lost time to the reference, the plain one otherwise.
     */
    public ObservableField<Integer> scoreBackground = new ObservableField<>();
    public ObservableField<String> speedText = new ObservableField<>("-");
    public ObservableField<String> speedUnit = new ObservableField<>();
    public ObservableField<String> currentLapNum = new ObservableField<>("0");
    public ObservableField<String> displayLapNum = new ObservableField<>("1");
    /**
     * Starts as a placeholder, but getTestData overwrites it with the running lap time on every
     * sample. messageHandler copies it into compareText whenever there is no difference to show
     * yet, so that slot shows the running time until a comparison exists.
     */
    public ObservableField<String> emptyTimeText = new ObservableField<>("-:--.-");
    public ObservableField<String> lapTimeText = new ObservableField<>();
    public ObservableField<String> differenceText = new ObservableField<>();
    public ObservableField<String> lastLapTimeText = new ObservableField<>("-:--.-");
    public ObservableField<String> bestLapTimeText = new ObservableField<>("-:--.-");
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<SelectLapInfo> selectedLapInfo = new ObservableField<>();
    public ObservableField<String> selectedLapTitle = new ObservableField<>();
    public ObservableField<String> selectedLapTime = new ObservableField<>();
    public ObservableField<String> compareText = new ObservableField<>("");
    public ObservableField<String> recordingTimeText = new ObservableField<>("00:00:00");
    /**
     * Signed width of the gap bar as a fraction of screen width, written only through
     * setDifTimeBgWidth. It is either 0 or has a magnitude between barScale and 0.8, and its sign
     * follows the compare value it was built from.
     */
    public ObservableField<Double> difTimeBgWidth = new ObservableField<>((double) 0);
    public ObservableField<Integer> gpsSignal = new ObservableField<>(0);
    public ObservableField<Integer> lapCount = new ObservableField<>(0);
    public ObservableField<String> compareMode = new ObservableField<>("after");
    public ObservableBoolean isObdConnected = new ObservableBoolean(false);
    public ObservableField<Float> rpmValue = new ObservableField<>(0f);
    public ObservableField<String> gearText = new ObservableField<>();
    public ObservableField<Integer> spanCount = new ObservableField<>(3);
    public SingleLiveEvent menuEvent = new SingleLiveEvent();
    public SingleLiveEvent actionEvent = new SingleLiveEvent();
    public SingleLiveEvent stopEvent = new SingleLiveEvent();
    public SingleLiveEvent pauseEvent = new SingleLiveEvent();
    public SingleLiveEvent batteryEvent = new SingleLiveEvent();
    public SingleLiveEvent rssiEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent disconnectEvent = new SingleLiveEvent();
    public SingleLiveEvent switchCameraEvent = new SingleLiveEvent();
    public SingleLiveEvent startEvent = new SingleLiveEvent();
    public SingleLiveEvent lapAddedEvent = new SingleLiveEvent();
    public SingleLiveEvent stopRecordEvent = new SingleLiveEvent();
    public SingleLiveEvent countdownEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    /**
     * Set by startRun only on the test path and cleared by endRun. statTest's replay loop checks
     * it before each line and stops reading the asset as soon as it reads false.
     */
    boolean isRunning;
    /**
     * Append-mode writers on the session's plain cache files. print writes sample text through
     * dataWriter, setAccData hands accWriter to the LapTimer, endRun flushes both before the files
     * are encrypted, and onDestroy closes them.
     */
    private FileWriter dataWriter;
    private FileWriter accWriter;
    /**
     * Two buckets of positive-speed samples used to draw the track thumbnail: index 0 collects
     * samples whose idx is 0, index 1 those whose idx is 1, and samples with any other idx are not
     * kept. startRun makes a new pair on every call.
     */
    public List[] trackPoints;

    public GroupDetailsDb groupDetails;
    private TrackDetailsDb trackDetails;
    private VideoDetailsDb videoDetails;
    private long runStartTime;
    /**
     * Smallest non-zero gap bar width, as a fraction of display width; computed once in onCreate
     * and used by setDifTimeBgWidth as the floor of the bar.
     */
    private float barScale;
    public boolean isTestRun = false;
    public SingleLiveEvent speedEvent = new SingleLiveEvent();
    /**
     * Chosen in endRun from its isVideo argument; onBack opens the video screen when it is true
     * and the local score screen otherwise.
     */
    private boolean shouldOpenVideo;

    public boolean isMenuVisible;
    /**
     * Time of the first sample after a lap reset. getTestData sets it only while it is 0, and
     * getScoreData puts it back to 0 when a lap finishes.
     */
    private double startTime = 0;
    /**
     * Time of the previous finished lap, the base for the LAST comparison. It stays 0 until the
     * first lap ends; that first lap gets the neutral background because groupDetails.lapNum is
     * still 0.
     */
    private double lastLapSeconds = 0;
    /**
     * Routing type copied from the track, or 1 for a test run. A value of 3 shows the raw lap
     * number in startLap and keeps the score highlight lit in getScoreData instead of clearing it
     * after three seconds.
     */
    private int routerType;

    public String videoPath;
    public int videoSettingIndex;
    /**
     * The LapTimer for this session. It stays null when startRun returns early for lack of a start
     * line, and saveGroupData and setAccData do nothing while it is null.
     */
    private LapTimer dataRecorder;
    public final LapInfoHolder lapInfos = new LapInfoHolder();
    /**
     * Becomes true once a lap in this session beats the stored today-best time, or sets one when
     * none was stored. From then on the TODAY_BEST comparison in messageHandler uses the session's
     * bestCompare instead of historyCompare1. startRun's background load sets it back to false.
     */
    private boolean isTodayBestUpdated = false;
    /**
     * One gauge view model per PID, kept across updates so notifyData only rebuilds the visible
     * list when a PID appears that was not seen before.
     */
    private Map<PidEnum, PidGaugeViewModel> pidEntries = new HashMap<>();
    /**
     * True when startRun found no Bluetooth device connected and started the phone GPS source;
     * endRun stops that source and clears the flag.
     */
    private boolean isPhoneGpsFallback = false;

    public ObservableList<SelectableItemViewModel> videoSizes = new ObservableArrayList<>();
    public ItemBinding videoSizeBinding = ItemBinding.of(BR.viewModel, R.layout.item_camera_size);
    public ObservableList<PidGaugeViewModel> pidItems = new ObservableArrayList<>();
    public ItemBinding pidItemBinding = ItemBinding.of(BR.viewModel, R.layout.star_item_instrument);

    public RunViewModel2(Application application, DragyModel model) {
        super(application, model);
    }

    /**
     * Reads the speed unit and works out the bar floor once per screen. Example: if 50 dp comes to
     * 150 px on a 1080 px wide display, barScale is about 0.139.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        isRecording = false;
        speedUnit.set(Utils.getSpeedUnit());
        barScale = DensityUtils.dp2px(50) * 1.0f / DeviceUtils.getDisplayWidth();
    }

    /**
     * Opens the data cache file in append mode, creating it first when missing, so samples from an
     * earlier writer on the same path are kept. On IOException the error is only printed and the
     * field keeps whatever value it had before.
     */
    private void initFileWrite1(String path1) {
        File file = new File(path1);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            dataWriter = new FileWriter(file, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as initFileWrite1 for the acceleration cache file; on IOException accWriter keeps its
     * earlier value, and while it is null setAccData drops its input.
     */
    private void initFileWrite2(String path2) {
        File file = new File(path2);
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
     * Forwards one acceleration record to the LapTimer together with the writer it should use.
     * Input that arrives before startRun has created both the timer and the writer is ignored.
     */
    public void setAccData(String accData) {
        if (dataRecorder != null && accWriter != null) {
            dataRecorder.initAccData(accWriter, accData);
        }
    }

    /**
     * Closes both cache writers before the base teardown; an IOException from either close is
     * passed to ExceptionHandler.
     */
    @Override
    public void onDestroy() {
        try {
            if (dataWriter != null) {
                dataWriter.close();
            }
            if (accWriter != null) {
                accWriter.close();
            }
        } catch (IOException e) {
            ExceptionHandler.handle(e);
            return;
        }
        super.onDestroy();
    }

    /**
     * Refreshes the session's elapsed time, start time and start time text, then saves on the io
     * scheduler and stores the returned row id on the main thread. It is called after every lap
     * start and lap end, so the stored session always trails the live one by at most one lap
     * event. Does nothing before the LapTimer exists.
     */
    public void saveGroupData() {
        if (dataRecorder == null) {
            return;
        }
        // Wall-clock milliseconds since startRun or statTest set runStartTime; for example a run
        // started ten minutes ago gives 600000.
        groupDetails.time = System.currentTimeMillis() - runStartTime;
        groupDetails.createTime = dataRecorder.getStartTime();
        Date date = new Date(groupDetails.createTime);
        // A new SimpleDateFormat is built on each call, so endRun's background call and
        // main-thread calls never share one; it uses the device's default time zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        groupDetails.testTime = formatter.format(date);
        addSubscribe(LocalDataRepository.getInstance(getApplication()).saveGroupData(groupDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupId -> {
                    groupDetails.id = groupId;
                }));
    }

    public void saveVideoData() {
        saveVideoData(false);
    }

    /**
     * First call after recording starts creates the video record with the starting sample indices
     * and links it to the session; every later call updates the same record with end indices, lap
     * count and duration. Once created, videoDetails stays set, so all later calls take the update
     * branch. Does nothing while not recording.
     */
    private void saveVideoData(boolean generateCoverImmediately) {
        if (!isRecording)
            return;
        if (videoDetails == null) {
            videoDetails = new VideoDetailsDb();
            videoDetails.groupId = groupDetails.groupId;
            // The video id is the session's group id with a suffix from
            // StrUtils.getNumLargeSmallLetter(5), so it can be traced back to its session.
            videoDetails.videoId = groupDetails.groupId + StrUtils.getNumLargeSmallLetter(5);
            videoDetails.userId = model.getUserId();
            videoDetails.videoPath = videoPath;
            // The cover path sits next to the video, with ".mp4" replaced by ".png"; for example
            // /dir/run.mp4 becomes /dir/run.png. String.replace changes every occurrence, not just
            // the extension.
            videoDetails.coverImagePath = videoPath.replace(".mp4", ".png");
            videoDetails.createTime = System.currentTimeMillis();
            videoDetails.dataPath = groupDetails.dataInfoFile;
            videoDetails.version = 1;
            // Sample positions in the data and acceleration streams at the moment recording began;
            // with the end indices written later they mark which samples belong to the video.
            videoDetails.startDataIndex = dataRecorder.getDataIndex();
            videoDetails.startAccDataIndex = dataRecorder.getAccDataIndex();
            videoDetails.lapNum = 0;
            // Remembers the session's lap count so the update branch can store only the laps
            // driven while recording.
            lapNumAtVideoStart = groupDetails.lapNum;
            groupDetails.videoId = videoDetails.videoId;
            groupDetails.videoFile = videoDetails.videoPath;
            // Tells the LapTimer that a video is running and registers the video id with the file
            // helper, which onRecordStopped later uses to find the recorded file.
            dataRecorder.setHasVideo(true);
            VideoFileHelper.getInstance(getApplication()).setVideoId(videoDetails.videoId);
            addSubscribe(model.saveVideoData(videoDetails)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(videoId -> {
                        videoDetails.id = videoId;
                    }));
        } else {
            // Moves the end of the video's sample range up to the LapTimer's current positions;
            // each call extends the range, so the last call fixes the final end.
            videoDetails.endDataIndex = dataRecorder.getDataIndex();
            videoDetails.endAccDataIndex = dataRecorder.getAccDataIndex();
            // Laps driven during recording. Example: recording began with groupDetails.lapNum 3
            // and the session now has 7 laps, so 4 is stored.
            videoDetails.lapNum = groupDetails.lapNum - lapNumAtVideoStart;
            videoDetails.duration = System.currentTimeMillis() - videoDetails.createTime;

            // endVideo passes true, and it runs from onRecordStopped after the recorder has
            // stopped, so the cover is taken from the finished file; lap-end saves pass false and
            // skip it.
            if (generateCoverImmediately) {
                generateVideoCoverIfNeed();
            }

            addSubscribe(model.saveVideoData(videoDetails)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(videoId -> {
                        videoDetails.id = videoId;
                    }));
        }
    }

    /**
     * Writes a cover image for the video only when none exists yet. With the front camera it takes
     * the frame at index 1, otherwise the frame at time 0. Any failure, including a missing or
     * unreadable video, is only logged and leaves no cover.
     */
    private void generateVideoCoverIfNeed() {
        File coverFile = new File(videoDetails.coverImagePath);
        if (!coverFile.exists()) {
            try {
                PLMediaFile mediaFile = new PLMediaFile(videoPath);
                PLVideoFrame frame;
                if (isFrontCamera.get()) {
                    frame = mediaFile.getVideoFrameByIndex(1, true);
                } else {
                    frame = mediaFile.getVideoFrameByTime(0, true);
                }
                if (frame != null) {
                    BitmapUtils2.savePhoto(frame.toBitmap(), videoDetails.coverImagePath);
                }
            } catch (Exception e) {
                Logger2.e("generateVideoCoverIfNeed error: " + e.getMessage());
            }
        }
    }

    public void setGroupGoproRecordStartTime(long time) {
        groupDetails.goProRecordStartTime = time;
    }

    /**
     * Pushes the OBD update rate to every gauge, using setFrequency2 when the OBD manager reports
     * a CAN bus connection and setFrequency otherwise; the bus flag is read for each item.
     */
    public void setFrequency(Float frequency) {
        for (int i = 0; i < pidItems.size(); i++) {
            if (ObdManager.getInstance().canBus) {
                pidItems.get(i).setFrequency2(frequency);
            } else {
                pidItems.get(i).setFrequency(frequency);
            }
        }

    }

    /**
     * Updates the matching gauge for each PID reading, or creates one when the PID is new.
     * Readings whose type is 3 are skipped and never get a gauge. The visible list is rebuilt and
     * re-sorted only when at least one new PID appeared; otherwise existing gauges are updated in
     * place.
     */
    public void notifyData(List<ObdPidInfo> obdPidInfos) {
        boolean isNewPid = false;
        for (int i = 0; i < obdPidInfos.size(); i++) {
            PidEnum pidEnum = PidEnum.Companion.getEnumById(obdPidInfos.get(i).getId());
            if (obdPidInfos.get(i).getType() == 3) {
                continue;
            }
            Logger2.i("notifyData pidEnum:" + pidEnum);
            if (pidEntries.containsKey(pidEnum)) {
                PidGaugeViewModel viewModel = pidEntries.get(pidEnum);
                viewModel.setPidInfo(obdPidInfos.get(i));
            } else {
                PidGaugeViewModel viewModel = new PidGaugeViewModel(this, obdPidInfos.get(i));
                pidEntries.put(pidEnum, viewModel);
                isNewPid = true;
            }
        }
        if (!isNewPid) {
            return;
        }
        pidItems.clear();
        // The list is rebuilt from the map's values, whose order is not defined, so the sort below
        // fixes the display order. Example: (sort 2, id 5), (sort 1, id 9), (sort 2, id 3) end up
        // as (1, 9), (2, 3), (2, 5).
        List<PidGaugeViewModel> itemList = new ArrayList<>();
        for (PidGaugeViewModel viewModel : pidEntries.values()) {
            itemList.add(viewModel);
        }
        // sort by the pid's sort value, then by pid id
        itemList.sort((o1, o2) -> {
            if (Integer.valueOf(o1.pidInfo.getSort()).equals(o2.pidInfo.getSort())) {
                return o1.pidInfo.getId() - o2.pidInfo.getId();
            }
            return o1.pidInfo.getSort() - o2.pidInfo.getSort();
        });
        for (int i = 0; i < itemList.size(); i++) {
            pidItems.add(itemList.get(i));
        }

    }

    /**
     * Created with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that built this view model. getTestData posts each sample here, and the type of the selected
     * reference lap decides which compare value fills compareText and the gap bar.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TestData testData = (TestData) msg.obj;

            SelectLapInfo lapInfo = selectedLapInfo.get();
            if (lapInfo == null) {
                return;
            }
            // For LAST and BEST the compare value is clamped to plus or minus 5.0 before scaling.
            // Example: 2.5 gives 0.5, 7.0 gives 1.0 and -6.0 gives -1.0. When testData.idx is 1 or
            // less there is no finished lap to compare with, so the running time is shown instead.
            if (lapInfo.type == SelectLapInfo.LAP_TYPE.LAST) {
                if (testData.idx > 1) {
                    compareText.set(StrUtils.formatSymbol(2, testData.lastCompare));
                } else {
                    compareText.set(emptyTimeText.get());
                }
                if (testData.lastCompare >= 5.0) {
                    setDifTimeBgWidth(1.0);
                } else if (testData.lastCompare > -5.0) {
                    setDifTimeBgWidth(testData.lastCompare / 5.0);
                } else {
                    setDifTimeBgWidth(-1.0);
                }
            } else if (lapInfo.type == SelectLapInfo.LAP_TYPE.BEST) {
                if (testData.idx > 1) {
                    compareText.set(StrUtils.formatSymbol(2, testData.bestCompare));
                } else {
                    compareText.set(emptyTimeText.get());
                }
                if (testData.bestCompare >= 5.0) {
                    setDifTimeBgWidth(1.0);
                } else if (testData.bestCompare > -5.0) {
                    setDifTimeBgWidth(testData.bestCompare / 5.0);
                } else {
                    setDifTimeBgWidth(-1.0);
                }
            } else if (lapInfo.type == SelectLapInfo.LAP_TYPE.TODAY_BEST) {
                // TODAY_BEST has two modes. Once a lap this session has beaten the stored
                // today-best, that lap is now the session best, so bestCompare is used. Before
                // that, historyCompare1 compares against the stored lap the LapTimer loaded as
                // history slot 1.
                if (isTodayBestUpdated) {
                    if (testData.idx > 1) {
                        compareText.set(StrUtils.formatSymbol(2, testData.bestCompare));
                    } else {
                        compareText.set(emptyTimeText.get());
                    }
                    if (testData.bestCompare >= 5.0) {
                        setDifTimeBgWidth(1.0);
                    } else if (testData.bestCompare > -5.0) {
                        setDifTimeBgWidth(testData.bestCompare / 5.0);
                    } else {
                        setDifTimeBgWidth(-1.0);
                    }
                } else {
                    // A reference with no group id has no stored lap behind it, so only the
                    // running time is shown; the gap bar is still set from historyCompare1.
                    if (TextUtils.isEmpty(lapInfo.getGroupId())) {
                        compareText.set(emptyTimeText.get());
                    } else {
                        compareText.set(StrUtils.formatSymbol(2, testData.historyCompare1));
                    }
                    if (testData.historyCompare1 >= 5.0) {
                        setDifTimeBgWidth(1.0);
                    } else if (testData.historyCompare1 > -5.0) {
                        setDifTimeBgWidth(testData.historyCompare1 / 5.0);
                    } else {
                        setDifTimeBgWidth(-1.0);
                    }
                }

            } else {
                // Any other type is a HISTORY reference loaded into slot 2 by initDifLap; its
                // difference is shown without an idx check, and the same plus or minus 5.0 clamp
                // applies to the bar.
                compareText.set(StrUtils.formatSymbol(2, testData.historyCompare2));
                Logger2.i("difTime:" + testData.historyCompare2);
                if (testData.historyCompare2 >= 5.0) {
                    setDifTimeBgWidth(1.0);
                } else if (testData.historyCompare2 > -5.0) {
                    setDifTimeBgWidth(testData.historyCompare2 / 5.0);
                } else {
                    setDifTimeBgWidth(-1.0);
                }
            }
        }
    };

    /**
     * Maps a ratio in the range -1 to 1 onto a bar that is never narrower than barScale and never
     * wider than 0.8 of the screen, keeping the sign. Example with barScale 0.139: 0.5 gives 0.139
     * + 0.5 × 0.661 ≈ 0.469, and -1.0 gives -0.8; only exactly 0 gives 0.
     */
    public void setDifTimeBgWidth(double width) {
        if (width == 0) {
            difTimeBgWidth.set((double) 0);
        } else if (width > 0) {
            difTimeBgWidth.set(barScale + Math.abs(width) * (0.8 - barScale));
        } else {
            difTimeBgWidth.set(-barScale - Math.abs(width) * (0.8 - barScale));
        }
    }

    /**
     * Creates the video record first, then saves the session so the stored session carries the new
     * video id and file. isRecording must already be true, or saveVideoData returns without
     * creating anything.
     */
    public void startVideo(String videoPath) {
        saveVideoData();
        saveGroupData();
    }

    /**
     * Clears the LapTimer's video flag before the final update, so no later samples count toward
     * the video, then closes the video record and writes its cover.
     */
    public void endVideo() {
        dataRecorder.setHasVideo(false);
        saveVideoData(true);
    }

    /**
     * Adds the two resolution choices with index 0 selected and registers the recorder callbacks.
     * Of these callbacks, only onRecordStopped and onSectionRecording change state; the rest only
     * log.
     */
    public void initVideoSetting(final PLShortVideoRecorder shortVideoRecorder, final Activity activity) {
        Logger2.i("mShortVideoRecorder initVideoSetting");
        this.shortVideoRecorder = shortVideoRecorder;

        videoSizes.add(new SelectableItemViewModel(this, 0, "1080p"));
        videoSizes.add(new SelectableItemViewModel(this, 1, "720p"));
        videoSettingIndex = 0;

        shortVideoRecorder.setRecordStateListener(new PLRecordStateListener() {
            @Override
            public void onRecordStarted() {
                Logger2.i("mShortVideoRecorder onRecordStarted");
            }

            @Override
            public void onError(int code) {
                Logger2.i("mShortVideoRecorder onError i:" + code);
            }

            @Override
            public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
                Logger2.i("mShortVideoRecorder onSectionDecreased l1:" + totalDuration);
            }

            // Runs on the io scheduler: finds the newest mp4 in the recording folder, stores its
            // path as a draft for the current video id, then closes the video record through
            // endVideo. onBack is called on the main thread whether this succeeds or fails, so the
            // screen leaves in both cases.
            @Override
            public void onRecordStopped() {
                Logger2.i("mShortVideoRecorder onRecordStopped");
                Observable.create((ObservableEmitter<Boolean> e) -> {
                            VideoFileHelper instance = VideoFileHelper.getInstance(activity);
                            File videoFile = instance.getRecentMp4FileFromFolder(activity);
                            if (videoFile != null) {
                                String draftPath = videoFile.getPath();
                                Logger2.i("mShortVideoRecorder draftPath:" + draftPath);
                                if (!TextUtils.isEmpty(draftPath)) {
                                    LocalDataRepository.getInstance(activity).saveDraftPath(videoDetails.videoId, draftPath);
                                }
                            }
                            endVideo();
                            e.onNext(true);
                            e.onComplete();
                        }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            onBack();
                        }, err->{
                            Logger2.e("onRecordStopped error: " + err.getMessage());
                            onBack();
                        });
            }

            @Override
            public void onRecordCompleted() {
            }

            @Override
            public void onSectionRecording(long sectionDurationMs, long videoDurationMs, int sectionCount) {
                // Shows the total recorded length, not the current section's length, formatted
                // from milliseconds.
                recordingTimeText.set(FormatUtil.formatMillisec(videoDurationMs));
            }

            @Override
            public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
                Logger2.i("mShortVideoRecorder onSectionIncreased l1:" + totalDuration);
            }

            @Override
            public void onDurationTooShort() {
                Logger2.i("mShortVideoRecorder onDurationTooShort");
            }

            @Override
            public void onReady() {
                Logger2.i("mShortVideoRecorder onReady");
            }
        });
    }

    /**
     * Ends the session. isEnded makes only the first call do anything. It stops routing samples to
     * the LapTimer, sets the thumbnail data, updates track use counts for real runs, flushes the
     * cache writers and then hands the rest to a background task. When recording, the screen
     * leaves from onRecordStopped after the section ends; otherwise onBack runs here.
     */
    public void endRun(boolean isVideo, TrackThumbnail bitmapView, Activity mActivity) {
        if (isEnded)
            return;
        isEnded = true;
        isRunning = false;
        shouldOpenVideo = isVideo;
        // Stops feeding device samples to the LapTimer, so nothing new is written to the cache
        // files while they are flushed and encrypted below.
        MyBluetoothManger.getInstance().setPrint(false, null);
        if (isPhoneGpsFallback) {
            MyBluetoothManger.getInstance().stopPhoneGpsFallback();
            isPhoneGpsFallback = false;
        }

        // With at least one finished lap the thumbnail shows only the samples from idx 1; with
        // none, both buckets are joined and drawn with an end point.
        if (groupDetails.lapNum > 0) {
            bitmapView.setData(trackPoints[1]);
        } else {
            trackPoints[0].addAll(trackPoints[1]);
            bitmapView.haveEndPoint(true);
            if (trackPoints[0] != null || trackPoints[0].size() > 0) {
                bitmapView.setData(trackPoints[0]);
            }
        }

        // Test runs, and runs on a device whose name contains "-TEST", only record the LapTimer's
        // total distance and leave track counts unchanged.
        if (isTestRun || MyBluetoothManger.getInstance().deviceName.contains("-TEST")) {
            groupDetails.distance = dataRecorder.totalDistance;
        } else {
            // Sends the track's use count plus one. If the server accepts it and a stored count
            // above zero existed, the stored count is deleted; if the server rejects it or the
            // call fails, count + 1 is kept locally instead.
            if (groupDetails.trackId > 0) {
                int count = model.getTrackCount(groupDetails.trackId);
                model.setCount(groupDetails.trackId, model.getUserId(), count + 1)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                if (baseResponse.isOk()) {
                                    if (count > 0) {
                                        model.deleteTrackCount(String.valueOf(groupDetails.trackId));
                                    }
                                } else {
                                    model.saveTrackCount(groupDetails.trackId, count + 1);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger2.i("onError:" + e.getMessage());
                                model.saveTrackCount(groupDetails.trackId, count + 1);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else if (trackDetails != null) {
                trackDetails.userNum = 1;
                trackDetails.useNum = trackDetails.useNum + 1;
                model.saveTrack(trackDetails)
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            }
        }

        // The samples still buffered reach the cache files before the result screen reads them
        // and before they are encrypted below.
        try {
            if (dataWriter != null) {
                dataWriter.flush();
            }
            if (accWriter != null) {
                accWriter.flush();
            }
        } catch (IOException e) {
            ExceptionHandler.handle(e);
        }

        // While recording, ending the section makes the recorder call onRecordStopped, which
        // closes the video record and navigates; the not-recording branch navigates right away.
        if (isRecording) {
            isSectionRecording.set(false);
            shortVideoRecorder.endSection();
        } else {
            onBack();
        }

        // Background step that must follow the flush above: it turns the thumbnail into bytes,
        // saves the session, then encrypts the cache files into the session's data and
        // acceleration files and stops OBD file recording.
        Observable.create(new ObservableOnSubscribe() {

            @Override
            public void subscribe(ObservableEmitter observableEmitter) throws Exception {
                if (bitmapView.getData() != null || !bitmapView.getData().isEmpty()) {
                    Bitmap bitmap = DensityUtils.view2Bitmap2(bitmapView);
                    if (bitmap == null) {
                        Logger2.i("bitmap==null");
                    } else {
                        Logger2.i("bitmap!=null");
                    }
                    // The thumbnail bitmap is stored as bytes in the session's icon field, which
                    // is why saveGroupData runs again right after this.
                    groupDetails.icon = BitmapUtils2.toByte(bitmap);
                }

                saveGroupData();

                Logger2.i("保存文件");
                File dataFile = new File(FileUtils.getScoreDataCachePath(getApplication(), groupDetails.groupId));
                File accFile = new File(FileUtils.getScoreAccCachePath(getApplication(), groupDetails.groupId));

                // Each cache file is encrypted into the path chosen in startRun or statTest; a
                // cache file that was never created is skipped.
                if (dataFile.exists()) {
                    CryptoUtil.encryptFile(dataFile.getAbsolutePath(), groupDetails.dataInfoFile);
                }
                if (accFile.exists()) {
                    CryptoUtil.encryptFile(accFile.getAbsolutePath(), groupDetails.accInfoFile);
                }
                ObdManager.getInstance().stopFileRecord();
                Logger2.i("保存文件成功");
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Closes the video record and saves the session before ending, then passes the current
     * recording state as isVideo, so a run ended while recording opens the video screen.
     */
    public void endRun(TrackThumbnail bitmapView, Activity mActivity) {
        if (isEnded)
            return;
        saveVideoData();
        saveGroupData();
        endRun(isRecording, bitmapView, mActivity);
    }

    /**
     * Guards both endRun overloads so the end sequence, with its saves, counts and navigation,
     * runs once per view model.
     */
    boolean isEnded = false;

    /**
     * Starts a session on a track, or a test replay when trackDetails is null. It fills a new
     * session record from the track and the connected device, sets up OBD listeners and weather,
     * builds the LapTimer from the track's lines and starts feeding it, then loads today's best
     * lap in the background and saves the session once.
     */
    public void startRun(TrackDetailsDb trackDetails, TrackThumbnail bitmapView, long activityId, String eventPartner) {
        trackPoints = new List[2];
        trackPoints[0] = new ArrayList<>();
        trackPoints[1] = new ArrayList<>();

        // No track means a test run: routing type 1 and isRunning true, so statTest's replay loop
        // keeps reading.
        if (trackDetails == null) {
            isTestRun = true;
            isRunning = true;
            routerType = 1;
            statTest(bitmapView);
            return;
        } else {
            routerType = trackDetails.getRouterType();
        }
        EventTracker.onEvent(getApplication(), "RunTrack", trackDetails.title + trackDetails.id);
        isTestRun = false;
        // Without a connected Bluetooth device the phone's own GPS is used; its device info is
        // prepared here, and the source is started once the LapTimer is attached.
        isPhoneGpsFallback = !MyBluetoothManger.getInstance().connected;
        if (!MyBluetoothManger.getInstance().connected) {
            MyBluetoothManger.getInstance().preparePhoneGpsDeviceInfo();
        }

        groupDetails = new GroupDetailsDb();
        long currentTimeMillis = System.currentTimeMillis();
        groupDetails.trackId = trackDetails.id;
        groupDetails.trackTitle = trackDetails.title;

        groupDetails.userId = model.getUserId();
        // The group id joins the user id, the start time and a suffix from
        // StrUtils.getNumLargeSmallLetter(5); the video id and cache file names are all derived
        // from it.
        groupDetails.groupId = groupDetails.userId + currentTimeMillis + StrUtils.getNumLargeSmallLetter(5);
        groupDetails.maxSpeed = 0;
        groupDetails.version = 4;
        groupDetails.comeFromType = 1;
        groupDetails.maxG = 0;
        groupDetails.minLapTime = 0;
        groupDetails.maxLapTime = 0;
        groupDetails.lapNum = 0;

        runStartTime = currentTimeMillis;
        groupDetails.createTime = currentTimeMillis;

        // A missing track length is stored as 0 on both the track and the session.
        trackDetails.length = trackDetails.length == null ? 0 : trackDetails.length;
        groupDetails.length = trackDetails.length;
        DragyDevice deviceInfo = MyBluetoothManger.getInstance().getDeviceInfo();
        Logger2.i("deviceInfo:" + deviceInfo.getDeviceVersion());
        groupDetails.deviceType = deviceInfo.getDeviceVersion();
        groupDetails.deviceName = deviceInfo.getDeviceName();
        // When the device reports version 0 but has a name, the version is worked out from the
        // name instead.
        if (groupDetails.deviceType == 0 && !TextUtils.isEmpty(groupDetails.deviceName)) {
            groupDetails.deviceType = DragyConnectionManager.getInstance().parseDeviceVersion(groupDetails.deviceName);
        }
        groupDetails.firmwareVersion = deviceInfo.getFirmwareVersion();
        groupDetails.softVersion = deviceInfo.getSoftVersion();
        groupDetails.hardVersion = deviceInfo.getHardVersion();
        groupDetails.modelNumber = deviceInfo.getModelNumber();
        groupDetails.seriaNumber = deviceInfo.getSeriaNumber();
        groupDetails.manufacture = deviceInfo.getManufacture();
        groupDetails.frequency = MyBluetoothManger.getInstance().frequency;
        // Final, encrypted files for this session, stored under the track title; endRun encrypts
        // the cache files into these two paths.
        groupDetails.dataInfoFile = FileUtils.getUserScoreDir(getApplication(), groupDetails.trackTitle) + "/data-" + groupDetails.groupId + ".cir";
        groupDetails.accInfoFile = FileUtils.getUserScoreDir(getApplication(), groupDetails.trackTitle) + "/acc-" + groupDetails.groupId + ".txt";

        Logger2.i("model.getWeatherTime():" + model.getWeatherTime());
        Logger2.i("System.currentTimeMillis():" + System.currentTimeMillis());
        // OBD listeners are only registered when an OBD device is already connected at start; a
        // device connected later is not picked up by this session.
        if (ObdManager.getInstance().isConnect()) {
            isObdConnected.set(true);
            ObdManager.getInstance().addObdConnectDelegate(new ObdCallbacks() {
                @Override
                public void deviceConnectStatusChanged(ObdManager manager, DeviceConnectState connectState, BleSdkError error) {
                    if (connectState == DeviceConnectState.CONNECTED) {

                    } else if (connectState == DeviceConnectState.DISCONNECT) {
                        // On OBD disconnect the gauge area is hidden and the OBD file recording is
                        // stopped, so its file ends at the disconnect.
                        isObdConnected.set(false);
                        ObdManager.getInstance().stopFileRecord();
                    }
                }

                // Besides passing all readings to notifyData, picks out RPM and gear for the
                // dedicated displays; gear is formatted by StrUtils.format with 0 as its first
                // argument.
                @Override
                public void obdDataObtained(ObdManager manager, List<ObdPidInfo> obdPidInfos) {
                    for (ObdPidInfo info : obdPidInfos) {
                        int id = info.getId();
                        if (id == PidEnum.PID_RPM.getId()) {
                            rpmValue.set(info.getValue());
                        }
                        if (id == PidEnum.PID_GEAR.getId()) {
                            gearText.set(StrUtils.format(0, info.getValue()));
                        }
                    }

                    notifyData(obdPidInfos);
                }

                @Override
                public void obdFrequencyObtained(ObdManager manager, float validFrequencyValue) {
                    if (validFrequencyValue == 0) {
                        setFrequency(0f);
                    } else {
                        setFrequency(validFrequencyValue);
                    }
                }
            });
            // Links the OBD recording started in the background task below to this session through
            // its record id.
            ObdManager.getInstance().addObdStorageDelegate(new ObdStorageDelegate() {
                @Override
                public void startRecord(ObdManager manager, String recordId, String vin) {
                    groupDetails.obdId = recordId;
                }
            });
        }
        groupDetails.weatherInfo = model.getWeather();
        // Activity id and event partner are stored only when given: an id above 0 and a partner
        // that is not empty.
        if (activityId > 0) {
            groupDetails.activityId = activityId;
        }
        if (!TextUtils.isEmpty(eventPartner)){
            groupDetails.eventPartner = eventPartner;
        }
        // reuse the stored weather if it is at most 15 minutes old
        if (System.currentTimeMillis() - model.getWeatherTime() <= 900000L
                && !TextUtils.isEmpty(groupDetails.weatherInfo)) {
            // Stored weather is reused when it is fresh and not empty. Example: saved 600000 ms
            // ago it is reused; saved 1200000 ms ago, or empty, getWeather fetches new data. The
            // icon comes from the first weather entry.
            Logger2.i("mGroupDb.weatherInfo:" + groupDetails.weatherInfo);
            Gson gson = new Gson();
            WeatherEntity weatherEntity = gson.fromJson(groupDetails.weatherInfo, WeatherEntity.class);
            groupDetails.weatherIcon = weatherEntity.getWeather().get(0).getIcon();
            groupDetails.temperature = weatherEntity.getMain().getTemp();
            Logger2.i("mGroupDb.temperature:" + groupDetails.temperature);
        } else {
            getWeather(trackDetails);
        }
        // Start and end lines are drawn on the thumbnail when present, and the start line version
        // is stored with the session.
        TrackLineInfo trackLine = Utils.getTrackLine(trackDetails);
        if (!TextUtils.isEmpty(trackLine.sl)) {
            bitmapView.setStartLine(DataUtils.getMapLineNotTrans(trackLine.sl));
        }
        if (!TextUtils.isEmpty(trackLine.el)) {
            bitmapView.setEndLine(DataUtils.getMapLineNotTrans(trackLine.el));
        }
        groupDetails.startLineVersion = trackLine.v;
        LineModel startLine = DataUtils.getLine(trackLine.sl, trackLine.getStartWidth());
        // Without a usable start line the method stops here, so no LapTimer, cache writers, sample
        // feed, lap infos or initial save are set up for this session.
        if (startLine == null) {
            return;
        }
        LineModel endLine = DataUtils.getLine(trackLine.el, trackLine.getEndWidth());
        // A track without its own end line finishes laps on the start line, as on a closed
        // circuit.
        if (endLine == null) {
            endLine = startLine;
        }

        // The LapTimer writes the plain data and acceleration caches under the group id; endRun
        // encrypts those same paths. The writers are opened on the same paths right after.
        dataRecorder = new LapTimer(groupDetails,
                FileUtils.getScoreDataCachePath(getApplication(), groupDetails.groupId),
                FileUtils.getScoreAccCachePath(getApplication(), groupDetails.groupId),
                startLine,
                endLine,
                isRecording,
                false);
        initFileWrite1(FileUtils.getScoreDataCachePath(getApplication(), groupDetails.groupId));
        initFileWrite2(FileUtils.getScoreAccCachePath(getApplication(), groupDetails.groupId));
        // Gives the LapTimer the model's stored latitude and longitude, the same values getWeather
        // tries first.
        dataRecorder.setLocation(model.getLat(), model.getLng());
        dataRecorder.setRunCircleDataListener(runCircleListener, Boolean.FALSE);

        // From here on device samples go to the LapTimer, which reports back through
        // runCircleListener.
        MyBluetoothManger.getInstance().setPrint(true, dataRecorder);
        if (isPhoneGpsFallback) {
            MyBluetoothManger.getInstance().startPhoneGpsFallback();
        }
        batteryEvent.setValue(deviceInfo.getDeviceBat());
        rssiEvent.setValue(deviceInfo.getDeviceBlue());

        trackDetails.updateTime = currentTimeMillis;
        trackDetails.isFavorite = 1;
        trackDetails.isDelete = 0;
        // The track record is kept for endRun only when its id is at least 10000.
        if (trackDetails.id >= 10000) {
            this.trackDetails = trackDetails;
        }

        // Session best is the reference selected by default; last and today-best start unselected
        // and without times. initRg may change the selection from the saved preference.
        lapInfos.bestLap = new SelectLapInfo(ResourcesUtil.getString(R.string.star_session_best),
                null, true, SelectLapInfo.LAP_TYPE.BEST);
        lapInfos.lastLap = new SelectLapInfo(ResourcesUtil.getString(R.string.last),
                null, false, SelectLapInfo.LAP_TYPE.LAST);
        lapInfos.todayBest = new SelectLapInfo(ResourcesUtil.getString(R.string.star_reference) + " 1",
                null, false, SelectLapInfo.LAP_TYPE.TODAY_BEST);
        initRg(trackDetails);
        Observable.create(new ObservableOnSubscribe<SelectLapInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<SelectLapInfo> e) throws Exception {
                        if (ObdManager.getInstance().isConnect()) {
                            ObdManager.getInstance().startFileRecord(groupDetails.trackTitle, groupDetails.groupId);
                        }
                        // io work: starts OBD file recording, reads today's best lap and the
                        // stored track, and keeps the track marked as favorite with a new update
                        // time. Today's best, when found, gives the TODAY_BEST reference its time
                        // and ids and loads its samples into the LapTimer's history slot 1.
                        TrackDetailsDb oldTrackDetails = LocalDataRepository.getInstance(getApplication())
                                .getTrack(trackDetails.id);
                        ScoreCircleDetailsDb todayBestDb = LocalDataRepository.getInstance(getApplication())
                                .getTodayBest(trackDetails.id);
                        if (todayBestDb != null) {
                            lapInfos.todayBest.setTime(todayBestDb.useTime);
                            lapInfos.todayBest.setGroupId(todayBestDb.groupId);
                            lapInfos.todayBest.setLapId(todayBestDb.id);
                            if (dataRecorder != null) {
                                isTodayBestUpdated = false;
                                List<LapTimer.ItemEntity> historyData = DataUtils.getHistoryData(getApplication(), todayBestDb);
                                dataRecorder.setHistoryLap1(historyData);
                            }
                        }
                        if (oldTrackDetails == null) {
                            LocalDataRepository.getInstance(getApplication()).saveTrack2(trackDetails);
                        } else {
                            oldTrackDetails.updateTime = currentTimeMillis;
                            oldTrackDetails.isFavorite = 1;
                            LocalDataRepository.getInstance(getApplication()).saveTrack2(oldTrackDetails);
                        }
                        // Emits only when today-best is the selected reference, so its title and
                        // newly loaded time reach the display on the main thread.
                        if (lapInfos.todayBest.isSelect()) {
                            e.onNext(lapInfos.todayBest);
                        }
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectLapInfo>() {

                    @Override
                    public void accept(SelectLapInfo selectLapInfo) throws Exception {
                        setShowScoreField(selectLapInfo);
                    }
                });

        // Saves the session once at start so it exists even if no lap is ever finished.
        saveGroupData();
    }

    /**
     * Restores the reference choice saved for this track. A saved LAST, BEST or TODAY_BEST choice
     * keeps its type but loses its time and lap ids, since those belonged to an earlier session; a
     * saved HISTORY choice, or none, falls back to session best. It then sets the matching select
     * flag, shows the title and asks the view to refresh.
     */
    private void initRg(TrackDetailsDb trackDetailsDb) {
        String trackContrastString = PreferenceStore.getTrackContrastInstance().getString(AppConfig.trackContrastPrefix + trackDetailsDb.id, "");
        SelectLapInfo historySelectLapInfo = null;
        if (!TextUtils.isEmpty(trackContrastString)) {
            historySelectLapInfo = new Gson().fromJson(trackContrastString, SelectLapInfo.class);

            if (historySelectLapInfo != null && historySelectLapInfo.type != SelectLapInfo.LAP_TYPE.HISTORY) {
                historySelectLapInfo.setTime(null);
                historySelectLapInfo.setLapId(null);
                historySelectLapInfo.setGroupId(null);
            } else {
                historySelectLapInfo = null;
            }
        }
        if (historySelectLapInfo == null) {
            selectedLapInfo.set(lapInfos.bestLap);
        } else {
            selectedLapInfo.set(historySelectLapInfo);
            lapInfos.bestLap.setSelect(false);
            if (historySelectLapInfo.type == SelectLapInfo.LAP_TYPE.LAST) {
                lapInfos.lastLap.setSelect(true);
            } else if (historySelectLapInfo.type == SelectLapInfo.LAP_TYPE.TODAY_BEST) {
                lapInfos.todayBest.setSelect(true);
            } else {
                lapInfos.bestLap.setSelect(true);
            }
        }
        setShowScoreField(selectedLapInfo.get());
        refreshEvent.call();
    }

    /**
     * Shows the reference's title and its time text; called again after each lap so the shown time
     * follows the updated reference.
     */
    public void setShowScoreField(SelectLapInfo lapInfo) {
        selectedLapTitle.set(lapInfo.getTitle());
        selectedLapTime.set(lapInfo.getSTime());
    }

    /**
     * For references other than LAST and BEST that carry a lap id, loads that stored lap's samples
     * on the io scheduler and hands them to the LapTimer: TODAY_BEST goes to history slot 1, any
     * other type to slot 2. These are the slots behind historyCompare1 and historyCompare2.
     */
    public void initDifLap() {
        Observable.create(new ObservableOnSubscribe<ScoreCircleDetailsDb>() {
                    @Override
                    public void subscribe(ObservableEmitter<ScoreCircleDetailsDb> e) throws Exception {
                        SelectLapInfo selectedLap = selectedLapInfo.get();
                        if (selectedLap != null && selectedLap.type != SelectLapInfo.LAP_TYPE.LAST
                                && selectedLap.type != SelectLapInfo.LAP_TYPE.BEST) {
                            if (selectedLap.getLapId() != null) {
                                Logger2.json(selectedLap);
                                ScoreCircleDetailsDb db = LocalDataRepository.getInstance(getApplication()).getScoreById(selectedLap.getLapId());
                                if (db != null) {
                                    List<LapTimer.ItemEntity> historyData = DataUtils.getHistoryData(getApplication(), db);
                                    if (dataRecorder != null && historyData != null) {
                                        if (selectedLap.type == SelectLapInfo.LAP_TYPE.TODAY_BEST) {
                                            dataRecorder.setHistoryLap1(historyData);
                                        } else {
                                            dataRecorder.setHistoryLap2(historyData);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreCircleDetailsDb>() {

                    @Override
                    public void accept(ScoreCircleDetailsDb db) throws Exception {

                    }
                });
    }

    /**
     * Uses the model's stored position, falling back to the track's coordinates when both are 0,
     * and skips the request when the result is still 0, 0. Only a response with code 200 is saved
     * and copied into the session; errors are ignored.
     */
    private void getWeather(TrackDetailsDb trackDetails) {
        float latitude = model.getLat();
        float longitude = model.getLng();
        if (latitude == 0 && longitude == 0 && trackDetails != null) {
            latitude = TextUtils.isEmpty(trackDetails.latitude) ? 0 : Float.parseFloat(trackDetails.latitude);
            longitude = TextUtils.isEmpty(trackDetails.longitude) ? 0 : Float.parseFloat(trackDetails.longitude);
        }
        if (latitude == 0 && longitude == 0) {
            return;
        }
        model.getWeather(latitude, longitude)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DisposableObserver<WeatherEntity>() {
                    @Override
                    public void onNext(WeatherEntity response) {
                        Logger2.i("response:" + response);
                        if (response.getCod() == 200) {
                            model.saveWeather(response);
                            groupDetails.weatherInfo = model.getWeather();
                            groupDetails.weatherIcon = response.getWeather().get(0).getIcon();
                            groupDetails.temperature = response.getMain().getTemp();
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

    //测试数据
    public void statTest(TrackThumbnail bitmapView) {
        // Test replay: builds a fixed session record, uses one line as both start and end line,
        // opens the cache writers and then feeds lines from the first.txt asset to the LapTimer on
        // the io scheduler until isRunning turns false or the asset ends.
        long currentTimeMillis = System.currentTimeMillis();
        runStartTime = currentTimeMillis;
        groupDetails = new GroupDetailsDb();
        groupDetails.trackId = 745;
        groupDetails.trackTitle = "High Plains Raceway";
        groupDetails.userId = 11050;
        groupDetails.groupId = currentTimeMillis + groupDetails.userId + StrUtils.getNumLargeSmallLetter(5);
        groupDetails.maxSpeed = 0;
        groupDetails.maxG = 0;
        groupDetails.version = 4;
        groupDetails.comeFromType = 1;
        // Starting minLapTime far above any real lap makes the first finished lap always become
        // the session best in getScoreData.
        groupDetails.minLapTime = 100000.0;
        groupDetails.maxLapTime = 0;
        groupDetails.lapNum = 0;
        groupDetails.length = 0;
        groupDetails.deviceType = 1;
        groupDetails.dataInfoFile = FileUtils.getUserScoreDir(getApplication(), groupDetails.trackTitle) + "/data-" + groupDetails.groupId + ".cir";
        groupDetails.accInfoFile = FileUtils.getUserScoreDir(getApplication(), groupDetails.trackTitle) + "/acc-" + groupDetails.groupId + ".txt";
        getWeather(null);

        MyBluetoothManger.getInstance().deviceModel = 2;

        bitmapView.setStartLine(DataUtils.getMapLineNotTrans("-623366579,238410182,-623367364,238410294"));
        //这为测试数据，相同为相同的起始点和终点
        dataRecorder = new LapTimer(groupDetails, FileUtils.getScoreDataCachePath(getApplication(), groupDetails.groupId),
                FileUtils.getScoreAccCachePath(getApplication(), groupDetails.groupId),
                DataUtils.getLine("-623366579,238410182,-623367364,238410294"),
                DataUtils.getLine("-623366579,238410182,-623367364,238410294"),
                isRecording, true);
        initFileWrite1(FileUtils.getScoreDataCachePath(getApplication(), groupDetails.groupId));
        initFileWrite2(FileUtils.getScoreAccCachePath(getApplication(), groupDetails.groupId));

        // The replay's listener is the same one real runs use, so test laps go through the same
        // display and save steps.
        dataRecorder.setRunCircleDataListener(runCircleListener, Boolean.TRUE);

        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws IOException {
                        try (InputStream inputStream = getApplication().getAssets().open("first.txt");
                             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {

                        String str;
                        while ((str = bufferedReader.readLine()) != null) {
                            if (isRunning) {
                                if (!TextUtils.isEmpty(str)) {
                                    // Only non-empty lines containing a comma are parsed and
                                    // passed to the LapTimer; others are read past without effect.
                                    if (str.contains(",")) {
                                        dataRecorder.takeData(dataRecorder.initData(str, 1));
                                    }
                                } else {
                                    // Empty lines skip the sleep below, so they cost no replay
                                    // time.
                                    continue;
                                }
                            } else {
                                return;
                            }
                            try {

                                // Sleeps 10 ms per line, so the asset plays back at about 100
                                // lines per second.
                                Thread.sleep(1000 / 100);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // Restores the interrupt flag and ends the replay, so a disposed
                                // subscription stops reading the asset.
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                        }

                    }
                })
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(this)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe());
    }

    /**
     * Receives the LapTimer's output: a TestData for each sample, text to append to the data
     * cache, lap start and end events, finished laps, and device link status.
     */
    public RunCircleDataListener runCircleListener = new RunCircleDataListener() {
        // Updates the live readouts for each sample, keeps positive-speed samples for the
        // thumbnail, stores the running time text, and posts the sample to messageHandler for the
        // comparison. speedEvent uses postValue and stops once the run has ended.
        @Override
        public void getTestData(TestData testData) {
            gpsSignal.set(GpsDataUtils.getGPSIndex((float) testData.accuracy));
            speedText.set(Utils.formatSpeedNoUnit(testData.speed));
            if (!isEnded) {
                speedEvent.postValue(testData.speed);
            }
            if (startTime == 0) {
                startTime = testData.time;
            }
            if (testData.speed > 0) {
                if (testData.idx == 0) {
                    trackPoints[0].add(testData);
                } else if (testData.idx == 1) {
                    trackPoints[1].add(testData);
                }
            }

            emptyTimeText.set(FormatUtil.formatDataFormS(1, testData.userTime, true));
            Message message = new Message();
            message.obj = testData;
            messageHandler.sendMessage(message);
        }

        // Appends the LapTimer's text to the data cache file; an IOException is handed to
        // ExceptionHandler and the text is lost.
        @Override
        public void print(String text) {
            try {
                dataWriter.write(text);
            } catch (IOException e) {
                ExceptionHandler.handle(e);
            }

        }

        // At each lap end the video record's end indices and lap count are moved forward while
        // recording, then the session is saved.
        @Override
        public void endLap(int num) {
            if (isRecording) {
                saveVideoData();
            }
            saveGroupData();
        }

        // Switches the screen out of its waiting state and updates lap numbers. With routing type
        // 3 the lap number is shown as given; otherwise one less is shown. Example: num 3 displays
        // 3 for type 3 and 2 for other types.
        @Override
        public void startLap(int num) {
            isWaitingStart.set(false);
            currentLapNum.set(String.valueOf(num));
            if (routerType == 3) {
                displayLapNum.set(String.valueOf(num));
                scoreHighlight.set(false);
            } else {
                displayLapNum.set(String.valueOf(num - 1));
            }

            // The first lap clears the previous lap time display and the highlight.
            if (num == 1) {
                lapTimeText.set("-:--.-");
                scoreHighlight.set(false);
            }

            saveGroupData();
        }

        // Handles one finished lap: highlights the result, compares it with the selected
        // reference, updates session counters, last, best and today-best times, refreshes the
        // shown reference and saves the lap.
        @Override
        public void getScoreData(ScoreCircleDetailsDb model, int num) {
            Logger2.i("recordItem.num :" + num + "," + model.useTime + "," + groupDetails.minLapTime);
            scoreHighlight.set(true);
            // Except on routing type 3, the highlight is cleared after three seconds on the main
            // thread.
            if (routerType != 3) {
                Observable.timer(3, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                scoreHighlight.set(false);
                            }
                        });
            }
            String scoreTime = FormatUtil.formatMilFormS((float) model.useTime);
            lapTimeText.set(scoreTime);
            SelectLapInfo lapInfo = selectedLapInfo.get();
            if (lapInfo != null) {
                // Picks the base time for the difference from the reference type. LAST and BEST,
                // and TODAY_BEST without a stored time, use this session's own laps and are marked
                // as default comparisons. Example: with LAST, a previous lap of 92.4 and this lap
                // of 91.9, diffTime is -0.5 and the plain background is used.
                boolean isDefaultCompareTime = false;
                double diffTime = 0;
                if (lapInfo.type == SelectLapInfo.LAP_TYPE.LAST) {
                    diffTime = model.useTime - lastLapSeconds;
                    isDefaultCompareTime = true;
                } else if (lapInfo.type == SelectLapInfo.LAP_TYPE.BEST) {
                    diffTime = model.useTime - groupDetails.minLapTime;
                    isDefaultCompareTime = true;
                } else if (lapInfo.type == SelectLapInfo.LAP_TYPE.TODAY_BEST){
                    Double todayBestTime = lapInfo.getTime();
                    if (todayBestTime != null){
                        diffTime = model.useTime - lapInfo.getTime();
                    } else {
                        diffTime = model.useTime - groupDetails.minLapTime;
                        isDefaultCompareTime = true;
                    }
                }else {
                    diffTime = model.useTime - lapInfo.getTime();
                }
                // groupDetails.lapNum is only increased below, so 0 here means this is the
                // session's first lap, with no own lap to compare with yet, and the neutral
                // background is shown with no difference text.
                if (groupDetails.lapNum == 0 && isDefaultCompareTime) {
                    scoreBackground.set(R.drawable.star_shape_bg_current_score);
                } else if (diffTime > 0) {
                    differenceText.set("+" + StrUtils.format(2, diffTime));
                    scoreBackground.set(R.drawable.star_shape_bg_current_score_slow);
                } else {
                    differenceText.set(StrUtils.format(2, diffTime));
                    scoreBackground.set(R.drawable.star_shape_bg_current_score);
                }
            } else {
                scoreBackground.set(R.drawable.star_shape_bg_current_score);
            }

            groupDetails.lapNum++;

            lastLapTimeText.set(scoreTime);
            lapInfos.lastLap.setTime(model.useTime);
            // A minLapTime of 0 or less counts as no best yet, so the first real lap always
            // becomes the best. Example: best 95.0 and this lap 93.2 gives a new best of 93.2;
            // this lap 96.0 leaves 95.0.
            if (groupDetails.minLapTime > model.useTime || groupDetails.minLapTime <= 0) {
                bestLapTimeText.set(lastLapTimeText.get());
                lapInfos.bestLap.setTime(model.useTime);
                groupDetails.minLapTime = model.useTime;
            }
            SelectLapInfo todayBestLap = lapInfos.todayBest;
            if (todayBestLap != null){
                Double todayBestLapTimeValue = todayBestLap.getTime();
                // Today-best only ever improves: it is replaced when it had no time or this lap is
                // faster, and from then on messageHandler compares against the session best.
                if (todayBestLapTimeValue == null || todayBestLapTimeValue > model.useTime){
                    isTodayBestUpdated = true;
                    lapInfos.todayBest.setTime(model.useTime);
                }
            }
            // Refreshes the shown reference time from the updated lap infos; a HISTORY reference
            // has a fixed time and is left as it is.
            if (lapInfo != null) {
                if (lapInfo.type == SelectLapInfo.LAP_TYPE.LAST){
                    setShowScoreField(lapInfos.lastLap);
                } else if (lapInfo.type == SelectLapInfo.LAP_TYPE.BEST){
                    setShowScoreField(lapInfos.bestLap);
                } else if (lapInfo.type == SelectLapInfo.LAP_TYPE.TODAY_BEST){
                    setShowScoreField(lapInfos.todayBest);
                }
            }

            if (groupDetails.maxLapTime < model.useTime) {
                groupDetails.maxLapTime = model.useTime;
            }

            // While recording, stores the lap's start and end as offsets in milliseconds from the
            // video's creation time, so the lap can be located in the video.
            if (isRecording) {
                model.videoStartTime = model.testTime - videoDetails.createTime;
                model.videoEndTime = System.currentTimeMillis() - videoDetails.createTime;
            }
            // Resets the lap start marker and keeps this lap's time as the base for the next LAST
            // comparison.
            startTime = 0;
            lastLapSeconds = model.useTime;
            Logger2.i("保存测试数据");
            // Saves the lap on the io scheduler; the completion only logs.
            LocalDataRepository.getInstance(getApplication())
                    .saveScore(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> Logger2.i("保存测试数据成功"));
        }

        @Override
        public void cbDisConnectMsg() {
            // Device link status is passed to the view as events: disconnect as false, signal
            // strength and battery level as raw values.
            disconnectEvent.setValue(false);
        }

        @Override
        public void getDeviceRssi(int rSsi) {
            rssiEvent.setValue(rSsi);
        }

        @Override
        public void getElectricity(int bat) {
            Logger2.i("bat:" + bat);
            batteryEvent.setValue(bat);
        }
    };

    /**
     * Leaves the run screen for the video screen or the local score screen, passing the session's
     * group id and a run-lap flag, then finishes this screen.
     */
    private void onBack() {
        Logger2.i("mGroupDb.lapNum:" + groupDetails.lapNum + "," + shouldOpenVideo);

        if (shouldOpenVideo) {
            Router.getInstance().build("/video/Video")
                    .withString("groupId", groupDetails.groupId)
                    .withBoolean("isRunLap", true)
                    .navigation();
        } else {
            Router.getInstance().build("/score/Local")
                    .withBoolean("isRunLap", true)
                    .withString("id", groupDetails.groupId)
                    .navigation();
        }
        finish();
    }

    /**
     * Session lap count when the video record was created; saveVideoData subtracts it to get the
     * laps inside the video.
     */
    public int lapNumAtVideoStart = 0;

    public BindingCommand recordCountCommand = new BindingCommand(integer -> countdownEvent.setValue(integer));

    /**
     * Sends stopEvent with false, while toggleRecordCommand sends true, so the view can tell a
     * plain close from a stop during recording.
     */
    public BindingCommand closeOnlyCommand = new BindingCommand(() -> {
        Logger2.i("closeEvent");
        stopEvent.setValue(false);
    });

    public BindingCommand closeWithEventCommand = new BindingCommand(() -> {
        Logger2.i("closeEvent");
        closeEvent.call();
    });

    /**
     * With settings open, the first press only closes the settings; a second press closes the menu
     * and clears isMenuVisible.
     */
    public BindingCommand closeMenuCommand = new BindingCommand(() -> {
        if (isSettingsOpen.get()) {
            isSettingsOpen.set(false);
            return;
        }
        Logger2.i("closeEvent");
        isMenuVisible = false;
        isMenuOpen.set(false);
        menuEvent.setValue(false);
    });

    /**
     * Branches on isMenuVisible, which this command does not change itself; only the menu open
     * flag and event are set.
     */
    public BindingCommand toggleMenuCommand = new BindingCommand(() -> {
        if (isMenuVisible) {
            isMenuOpen.set(false);
            menuEvent.setValue(false);
        } else {
            isMenuOpen.set(true);
            menuEvent.setValue(true);
        }
    });

    /**
     * When recording, only asks the view to stop through stopEvent. Otherwise, if a recorder was
     * given in initVideoSetting, it marks the section as recording, flips isRecording before
     * startVideo so saveVideoData creates the video record, and begins a section.
     */
    public BindingCommand toggleRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Logger2.i("isStart:" + isRecording);
            if (isRecording) {
                Logger2.i("mShortVideoRecorder endSection");
                stopEvent.setValue(true);
            } else {
                Logger2.i("mShortVideoRecorder begin");
                if (shortVideoRecorder != null) {
                    isSectionRecording.set(true);
                    isRecording = !isRecording;
                    shortVideoRecorder.beginSection();
                    startVideo(videoPath);
                }
            }
            Logger2.i("isStart:" + isRecording);
        }
    });

    public BindingCommand toggleSettingsCommand = new BindingCommand(() -> {
        boolean settingsVisible = isSettingsOpen.get();
        if (settingsVisible) {
            isSettingsOpen.set(false);
        } else {
            isSettingsOpen.set(true);
        }
    });

    /**
     * The camera can only be switched while not recording; the front camera flag also decides
     * which frame generateVideoCoverIfNeed uses for the cover.
     */
    public BindingCommand switchCameraCommand = new BindingCommand(() -> {
        Logger2.i("switchCamera");
        if (!isRecording) {
            isFrontCamera.set(!isFrontCamera.get());
            switchCameraEvent.call();
        }
    });

    public BindingCommand backCommand = new BindingCommand(() -> {
        startEvent.call();
    });

    public BindingCommand stopCommand = new BindingCommand(() -> {
        stopRecordEvent.call();
    });

    /**
     * Loads the best lap of the given session on the io scheduler and adds it as a HISTORY
     * reference unless a reference with that lap id already exists. Titles are numbered from 2
     * because reference 1 is today-best: with an empty list the first title is the reference
     * string followed by " 2 ".
     */
    public void getHistoryData(String groupId) {
        Logger2.i("getHistoryData:" + groupId);
        Observable.create(new ObservableOnSubscribe<ScoreCircleDetailsDb>() {
                    @Override
                    public void subscribe(ObservableEmitter<ScoreCircleDetailsDb> e) throws Exception {
                        e.onNext(LocalDataRepository.getInstance(getApplication()).getBestScoreByGroupId(groupId));
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ScoreCircleDetailsDb>() {
                    @Override
                    public void accept(ScoreCircleDetailsDb scoreCircleDetailsDb) throws Exception {
                        if (lapInfos.historyLaps == null) {
                            lapInfos.historyLaps = new ArrayList<>();
                        }
                        boolean isExit = false;
                        for (int i = 0; i < lapInfos.historyLaps.size(); i++) {
                            if (lapInfos.historyLaps.get(i).getLapId().longValue() == scoreCircleDetailsDb.id) {
                                isExit = true;
                                break;
                            }
                        }
                        if (!isExit) {
                            SelectLapInfo item = new SelectLapInfo(ResourcesUtil.getString(R.string.star_reference)
                                    + " " + (lapInfos.historyLaps.size() + 2) + " ",
                                    scoreCircleDetailsDb.useTime, true,
                                    SelectLapInfo.LAP_TYPE.HISTORY, scoreCircleDetailsDb.groupId, scoreCircleDetailsDb.id);
                            lapInfos.historyLaps.add(item);
                            lapAddedEvent.setValue(item);
                        }
                    }
                });
    }
}
