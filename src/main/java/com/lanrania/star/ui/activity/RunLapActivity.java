/*
 * Drives the screen shown during a run on a track. It starts the run in RunViewModel2 from the
 * launch extras, then reacts to the view model's events. These events update the lap comparison
 * buttons and the battery, GPS and signal lights, and end the run through a confirmation popup. A
 * left drawer holds a PLShortVideoRecorder preview, created once camera and microphone permission
 * is granted and reconfigured by initVideoSetting when the size or camera changes. Exposure is set
 * by a scale view and by vertical drags, both ending in applyExposureIndex. Accelerometer,
 * gyroscope and gravity readings are bundled for the view model, and the GoPro manager's recording
 * is stopped before each endRun.
 */
package com.lanrania.star.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.popup.FragmentPopup;
import com.lanrania.base.utils.AnimationUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.shortvideo.PLShortVideoRecorder;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.permission.RxPermissions;
import com.lanrania.star.BR;
import com.lanrania.star.R;
import com.lanrania.star.databinding.ActivityRunLapBinding;
import com.lanrania.star.model.SelectLapInfo;
import com.lanrania.star.popup.SelectLapPopup;
import com.lanrania.star.widgets.VerticalScaleView;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.Objects;

import unnamed.AppConfig;
import unnamed.AppViewModelFactory;
import kotlin.jvm.functions.Function0;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.GoproViewManager;
import unnamed.GpsDataUtils;
import unnamed.Logger2;
import unnamed.OnSelectListener;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.PreferenceStore;
import unnamed.Router;
import unnamed.RunViewModel2;
import unnamed.ScreenUtils2;
import unnamed.VideoRecorderManager;
import kotlin.Unit;
public class RunLapActivity extends BaseActivity<ActivityRunLapBinding, RunViewModel2>
        implements OnSelectListener, SensorEventListener {

    /**
     * Built in initData around the GoPro card. Its callback raises the exit confirmation, every
     * endRun path first stops its recording and saves the start time, and onDestroy releases it.
     */
    private GoproViewManager goproViewManager;

    /**
     * track, activityId and eventPartner are filled from the launch extras by
     * RunLapActivity$$ARouter$$Autowired.inject and passed to startRun in initData. track.id also
     * keys the saved lap comparison.
     */
    TrackDetailsDb track = null;

    public long activityId = 0;

    public String eventPartner = null;

    /**
     * Created once in initVideoSetting after permission is granted and null until then, so the
     * callers below check it before use.
     */
    public PLShortVideoRecorder mShortVideoRecorder;

    /**
     * Set by menuEvent when it closes the drawer and starts the slide-back itself; cleared in
     * onDrawerClosed.
     */
    private boolean isAnimation = false;

    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private Sensor mGyroscope;
    private Sensor mGravity;
    /**
     * Latest x,y,z of each sensor as comma-joined text, combined by setAccData.
     */
    private String accData;
    private String gccData;
    private String graData;
    /**
     * The lap selection popup, built once by SelectLapPopupObserver and reached through the static
     * accessors below.
     */
    private BasePopupView popupView;
    /**
     * History popup from selectHistoryData, dismissed by onSelect.
     */
    private BasePopupView historyPopupView;
    /**
     * 预览分辨率，通过改变当前索引值切换分辨率：{0, 1}
     */
    public Size[] sizeLevel = {new Size(1920, 1080), new Size(1280, 720)};
    /**
     * Record sizes indexed by the same level as sizeLevel. The front camera always uses index 1.
     */
    public Size[] encoding_size_levels = {new Size(1920, 1080), new Size(1280, 720)};
    /**
     * 录制码率，通过改变当前索引值切换码率：{0, 1}
     */
    public int[] bitLevel = {16588800, 7372800};


    float lastTouchX;//当前点击的位置x
    float lastTouchY;//当前点击的位置y
    /**
     * Holds Integer.MIN_VALUE until configureExposureUi's posted task applies the recorder's own
     * index.
     */
    private int curExposureIndex = Integer.MIN_VALUE;
    /**
     * Default step of one third EV, replaced by the recorder's step in configureExposureUi.
     */
    private float exposureStepEv = 1f / 3f;
    /**
     * True while configureExposureUi moves the scale in code, so the scale listener skips haptic
     * feedback.
     */
    private boolean isExposureInitializing = false;
    /**
     * Each flag is set when its sensor reports and cleared by setAccData after a combined send.
     */
    private boolean isGyroscope = false;
    private boolean isAcc = false;
    private boolean isGravity = false;

    /**
     * These static accessors let SelectLapPopupObserver read and cache the lap popup in this
     * private field.
     */
    public static BasePopupView getPopupView(RunLapActivity activity) {
        return activity.popupView;
    }

    public static void setPopupView(RunLapActivity activity, BasePopupView popupView) {
        activity.popupView = popupView;
    }

    /**
     * Clamps the index to the recorder's compensation range, stores it as curExposureIndex and
     * sets EV = index × step. Example: range [-6, 6], step 1/3, candidate 9 gives 6, then 2.0 EV.
     * Does nothing before the recorder exists.
     */
    private void applyExposureIndex(int candidateIndex) {
        if (mShortVideoRecorder == null) {
            return;
        }

        int targetIndex = candidateIndex;
        Range<Integer> exposureRange = mShortVideoRecorder.getExposureCompensationRange();
        if (exposureRange != null) {
            int min = exposureRange.getLower();
            int max = exposureRange.getUpper();
            targetIndex = Math.max(min, Math.min(max, targetIndex));
        }

        curExposureIndex = targetIndex;

        // The cached step wins. The recorder is asked only when the cached step is zero or
        // negative, and its answer is then cached.
        float stepEv = exposureStepEv > 0 ? exposureStepEv : mShortVideoRecorder.getExposureCompensationStepEv();
        exposureStepEv = stepEv;
        float exposureEV = targetIndex * stepEv;

        mShortVideoRecorder.setExposureCompensationEv(exposureEV);
    }

    /**
     * Sizes the scale to the recorder's range and reads its step and current index. On the view's
     * next post it sets the scale and applies that index, and the flag stays true until then.
     */
    private void configureExposureUi() {
        if (mShortVideoRecorder == null) {
            return;
        }

        Range<Integer> exposureRange = mShortVideoRecorder.getExposureCompensationRange();
        if (exposureRange != null) {
            binding.includeCamera.rearVerticalView.setMin(exposureRange.getLower());
            binding.includeCamera.rearVerticalView.setMax(exposureRange.getUpper());
        }
        exposureStepEv = mShortVideoRecorder.getExposureCompensationStepEv();
        int currentIndex = mShortVideoRecorder.getExposureCompensationIndex();

        isExposureInitializing = true;
        binding.includeCamera.rearVerticalView.post(() -> {
            // The scale shows the negated index, matching the listener's
            // applyExposureIndex(-distance). Index 2 is shown at -2.
            binding.includeCamera.rearVerticalView.setValue(-currentIndex);
            applyExposureIndex(currentIndex);
            isExposureInitializing = false;
        });
    }

    /**
     * Gives the scale a provisional range of -20..20 until configureExposureUi replaces it with
     * the recorder's range, and turns each scale move into an exposure change.
     */
    private void initVerticalView(VerticalScaleView rearVerticalView) {
        rearVerticalView.setMin(-20);
        rearVerticalView.setMax(20);

        rearVerticalView.setRuleListener((currentDistance, distance) -> {
            if (curExposureIndex != distance) {
                // Scale position d applies index -d, so moving to 4 sets index -4 before clamping.
                applyExposureIndex(-distance);
                // Only user moves vibrate; the programmatic move during configuration does not.
                if (!isExposureInitializing) {
                    rearVerticalView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_run_lap;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public RunViewModel2 initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RunViewModel2 viewModel = ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(getApplication())).get(RunViewModel2.class);
        return viewModel;
    }

    @Override
    public void initData() {
        // 初始化GoPro View Manager
        goproViewManager = new GoproViewManager(binding.goproCardLayout, this, new Function0() {
            @Override
            public Unit invoke() {
                viewModel.stopEvent.setValue(false);
                return null;
            }
        });


        // A bias of 0.5 centres the lap time difference background between its horizontal
        // constraints.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.runLapDifTimeBg.getLayoutParams();
        layoutParams.horizontalBias = 0.5f;
        binding.runLapDifTimeBg.setLayoutParams(layoutParams);


        // Four-column grid of instrument tiles. With no item animator, value changes redraw in
        // place without animation.
        binding.instrumentRecycleView.setLayoutManager(new GridLayoutManager(RunLapActivity.this, 4));
        binding.instrumentRecycleView.setHasFixedSize(true);
        binding.instrumentRecycleView.setItemAnimator(null);
        binding.runLapDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Right drawer events are ignored; only the left camera drawer drives the menu
                // state and the camera.
                if (drawerView.getId() == R.id.rightDrawer) {
                    return;
                }
                viewModel.isMenuVisible = true;
                binding.runLapMenuBtn.setVisibility(View.VISIBLE);
                // Resumes the preview when the camera drawer opens; nothing happens if the
                // recorder doesn't exist yet.
                openCamera();

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (drawerView.getId() == R.id.rightDrawer) {
                    return;
                }
                Logger2.i("onDrawerClosed isAnimation:" + isAnimation);
                // isAnimation is true only when menuEvent closed the drawer and already started
                // the slide-back. This branch therefore covers a drawer the user closed, and the
                // animation never runs twice.
                if (!isAnimation) {
                    Animation translateAnimation = AnimationUtils.resetTranslationAnimation(0.8f, 0, 500, null);
                    translateAnimation.setFillAfter(true);
                    binding.speedBody.setAnimation(translateAnimation);
                }
                // While recording, the camera keeps running and only the button style changes.
                // Otherwise the preview is paused.
                if (viewModel.isRecording) {
                    //切换样式
                    binding.runLapShowVideoBtn.setBackgroundResource(R.drawable.shape_bg_run_lap_btn_video);
                } else {
                    closeCamera();
                }
                binding.runLapMenuBtn.setVisibility(View.GONE);
                viewModel.isMenuVisible = false;
                isAnimation = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });


        // All three sensors report at game rate. A device lacking one gets null from
        // getDefaultSensor, so that flag never sets and setAccData never forwards anything.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        mGravity = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(this, mGyroscope, SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(this, mGravity, SensorManager.SENSOR_DELAY_GAME);

        // The scale listener is installed before the recorder exists; its calls to
        // applyExposureIndex return early until then.
        initVerticalView(binding.includeCamera.rearVerticalView);

        // The run starts before the camera permission request, and the recorder is built only once
        // that request is granted.
        viewModel.startRun(track, binding.trackThumbnail, activityId, eventPartner);

        requestWritePermissions();
    }

    /**
     * Replaces the drawer's touch listener on each initVideoSetting call, bounded by the
     * recorder's current limits. While the camera menu is open, each move event with any vertical
     * change steps exposure by one: up (y decreasing) raises it, down lowers it. The last position
     * resets each step, so the step count follows the number of move events, not the distance.
     */
    public void initOnTouch(int exposureCompensationMax, int exposureCompensationMin) {
        binding.runLapDrawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Logger2.i("viewModel.haveVideo:" + viewModel.isMenuVisible);
                if (!viewModel.isMenuVisible) {
                    // With the menu hidden, touches go to the activity's own onTouchEvent
                    // unchanged.
                    return RunLapActivity.super.onTouchEvent(event);
                }

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getY() - lastTouchY < 0) {
                            lastTouchX = event.getX();
                            lastTouchY = event.getY();

                            // Example: index 5 with max 6 gives 6, and a further upward move stays
                            // at 6.
                            int nextIndex = Math.min(curExposureIndex + 1, exposureCompensationMax);
                            applyExposureIndex(nextIndex);
                        } else if (event.getY() - lastTouchY > 0) {
                            lastTouchX = event.getX();
                            lastTouchY = event.getY();
                            int nextIndex = Math.max(curExposureIndex - 1, exposureCompensationMin);
                            applyExposureIndex(nextIndex);
                        }
                        break;

                    default:
                }
                return RunLapActivity.super.onTouchEvent(event);
            }
        });
    }

    /**
     * Asks for camera and microphone. On grant it builds the recorder at level 0 (1920x1080) and
     * then hands it to the view model. A denial leaves the recorder null, and menuEvent asks again
     * the next time the drawer opens.
     */
    private void requestWritePermissions() {

        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                Logger2.i("aBoolean:" + aBoolean);
                if (aBoolean) {
                    // 默认使用 1080 的分辨率与码率
                    initVideoSetting(0);
                    viewModel.initVideoSetting(mShortVideoRecorder, RunLapActivity.this);
                }
            }
        });

    }

    /**
     * level indexes sizeLevel, encoding_size_levels and bitLevel, so only 0 and 1 are valid. The
     * preview view and recorder are created on the first call only; later calls reconfigure the
     * same recorder.
     */
    public void initVideoSetting(int level) {
        Logger2.i("mShortVideoRecorder initVideoSetting:" + level);
        if (mShortVideoRecorder == null) {
            // 获取预览 view
            TextureView preview = new TextureView(RunLapActivity.this);
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            binding.includeCamera.runLapVideo.addView(preview, layoutParams);

            // 初始化录制器
            mShortVideoRecorder = new PLShortVideoRecorder(preview);
            // 保存mShortVideoRecorder的引用
            VideoRecorderManager.getInstance(getApplication()).setVideoRecorder(mShortVideoRecorder);
        }

        // Pauses the preview before changing camera and sizes. It resumes only through openCamera,
        // when the drawer opens or the activity resumes while recording.
        closeCamera();


        // 确保缓存目录存在
        File tempPath = new File(FileUtils.getUserVideoCachePath(RunLapActivity.this));
        if (!tempPath.exists()) {
            tempPath.mkdirs();
        }

        mShortVideoRecorder.setPreviewSize(sizeLevel[level]);

        // The front camera always records at index 1 (1280x720 at 7372800) whatever level is
        // asked; only the preview size follows level.
        if (viewModel.isFrontCamera.get()) {
            mShortVideoRecorder.initCamera(true);
            mShortVideoRecorder.setRecordSize(encoding_size_levels[1]);
            mShortVideoRecorder.setRecordBitRate(bitLevel[1]);
        } else {
            mShortVideoRecorder.initCamera(false);
            mShortVideoRecorder.setRecordSize(encoding_size_levels[level]);
            mShortVideoRecorder.setRecordBitRate(bitLevel[level]);
        }

        // 2 × 60 × 60 × 1000 = 7,200,000, which is two hours when read as milliseconds.
        mShortVideoRecorder.setRecordFps(30);
        mShortVideoRecorder.setRecordMaxDuration(2 * 60 * 60 * 1000);
        // Each call picks a fresh timestamped file under the user video path and shares it with
        // the view model and VideoRecorderManager, so every reconfiguration gets a new file name.
        viewModel.videoPath = FileUtils.getUserVideoFilePath(RunLapActivity.this) + "/video_" + FormatUtil.getNewDate() + ".mp4";
        mShortVideoRecorder.setRecordFilepath(viewModel.videoPath);
        VideoRecorderManager.getInstance(getApplication()).setRecordFilepath(viewModel.videoPath);

        // 配置曝光UI（根据设备支持范围动态设置）
        configureExposureUi();
        // Touch stepping uses the recorder's max and min compensation as bounds, checked before
        // the clamp in applyExposureIndex.
        initOnTouch(mShortVideoRecorder.getMaxExposureCompensation(), mShortVideoRecorder.getMinExposureCompensation());
    }

    @Override
    public void initViewObservable() {

        // Syncs the comparison buttons with selectedLapInfo. No selection or BEST checks Best, and
        // LAST checks Last. Any other type checks Other with statusText reset to "1", which
        // countdownEvent reads as today's best.
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SelectLapInfo selectLapInfo = viewModel.selectedLapInfo.get();

                if (selectLapInfo == null) {
                    binding.runLapBest.setChecked(true);
                    return;
                }
                SelectLapInfo.LAP_TYPE type = selectLapInfo.type;
                if (type == SelectLapInfo.LAP_TYPE.LAST) {
                    binding.runLapLast.setChecked(true);
                    return;
                } else if (type == SelectLapInfo.LAP_TYPE.BEST) {
                    binding.runLapBest.setChecked(true);
                    return;
                }
                viewModel.statusText.set(String.valueOf(1));
                binding.runLapOther.setChecked(true);
            }
        });

        viewModel.speedEvent.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double speed) {
                // Each speed update lets the GoPro manager decide on automatic recording.
                goproViewManager.checkAutoRecord(speed);
            }
        });
        // true opens the left camera drawer with a clear scrim and slides speedBody out; if the
        // recorder still doesn't exist, it also retries the permission request. false marks
        // isAnimation so onDrawerClosed doesn't repeat the slide-back.
        viewModel.menuEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Animation anim;
                if (aBoolean) {
                    binding.runLapDrawerLayout.setScrimColor(Color.TRANSPARENT);
                    if (mShortVideoRecorder == null) {
                        requestWritePermissions();
                    }
                    anim = AnimationUtils.getTranslationAnimation(0, 0.8f, 500, null);
                    binding.runLapDrawerLayout.openDrawer(Gravity.LEFT);
                    binding.runLapShowVideoBtn.setBackgroundResource(R.drawable.shape_square_bg_run_lap_best);
                } else {
                    isAnimation = true;
                    anim = AnimationUtils.resetTranslationAnimation(0.8f, 0, 500, null);
                    binding.runLapDrawerLayout.closeDrawer(Gravity.LEFT);
                }
                anim.setFillAfter(true);
                binding.speedBody.setAnimation(anim);
            }
        });


        // true starts a recorder section and tells the view model the file path. false raises
        // stopEvent with true, so stopping a recording opens the exit confirmation, and then ends
        // the section. Both are ignored before the recorder exists.
        viewModel.actionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (mShortVideoRecorder != null) {
                    if (aBoolean) {
                        Logger2.i("mShortVideoRecorder begin");
                        binding.includeCamera.runLapStartBtn.setImageResource(R.mipmap.video_red_rect);
                        mShortVideoRecorder.beginSection();
                        viewModel.startVideo(viewModel.videoPath);
                    } else {
                        Logger2.i("mShortVideoRecorder endSection");
                        viewModel.stopEvent.setValue(true);
                        binding.includeCamera.runLapStartBtn.setImageResource(R.mipmap.video_red_circle);
                        mShortVideoRecorder.endSection();
                    }
                }
            }
        });


        // Each event shows a confirmation popup 30% of the display width. Only on confirm is the
        // GoPro recording stopped, its start time saved first, and endRun called with the event's
        // flag. The flag is false from the back key and the GoPro card, and true from stopping a
        // camera recording.
        viewModel.stopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean flag) {

                Logger2.i("aBoolean");

                new XPopup.Builder(RunLapActivity.this)
                        .popupWidth((int)(DeviceUtils.getDisplayWidth()*0.3))
                        .hasNavigationBar(false)
                        .asConfirm("", ResourcesUtil.getString(getApplication(), R.string.star_confirm_exit), ResourcesUtil.getString(RunLapActivity.this, R.string.no2),
                                ResourcesUtil.getString(RunLapActivity.this, R.string.yes2), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                                if (goproViewManager.isRecording()) {
                                    viewModel.setGroupGoproRecordStartTime(goproViewManager.getRecordingStartTime());
                                    goproViewManager.stopRecording();
                                }

                                viewModel.endRun(flag, binding.trackThumbnail, RunLapActivity.this);
                            }
                        }, null, false, 0).show();
            }
        });


        // Ends the run the same way as a confirmed stopEvent, but without asking.
        viewModel.disconnectEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean forceEnd) {

                if (goproViewManager.isRecording()) {
                    viewModel.setGroupGoproRecordStartTime(goproViewManager.getRecordingStartTime());
                    goproViewManager.stopRecording();
                }
                viewModel.endRun(forceEnd, binding.trackThumbnail, RunLapActivity.this);
            }
        });


        viewModel.pauseEvent.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float pdop) {
                // The value is turned into a GPS light count by GpsDataUtils.getGPSIndex.
                binding.startDeviceStaMV.setLightOnNum(GpsDataUtils.getGPSIndex(pdop));
            }
        });



        viewModel.batteryEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer powerPercent) {


                // 0 shows empty with no light. 1–9 (danger) and 10–29 (quarter) show one light,
                // 30–59 (mid) and 60–79 (three quarters) two, and 80 or more full with three.
                // Example: 45 gives the mid icon and two lights; a negative value lands in the
                // danger branch.
                if (powerPercent == 0) {
                    binding.starDeviceBat.setImageResource(R.mipmap.bat_empty);
                    binding.startDeviceBatMV.setLightOnNum(0);
                } else if (powerPercent < 10) {
                    binding.starDeviceBat.setImageResource(R.mipmap.bat_danger);
                    binding.startDeviceBatMV.setLightOnNum(1);
                } else if (powerPercent < 30) {
                    binding.starDeviceBat.setImageResource(R.mipmap.bat_quarter);
                    binding.startDeviceBatMV.setLightOnNum(1);
                } else if (powerPercent < 60) {
                    binding.starDeviceBat.setImageResource(R.mipmap.bat_mid);
                    binding.startDeviceBatMV.setLightOnNum(2);
                } else if (powerPercent < 80) {
                    binding.starDeviceBat.setImageResource(R.mipmap.bat_three_quarters);
                    binding.startDeviceBatMV.setLightOnNum(2);
                } else {
                    binding.startDeviceBatMV.setLightOnNum(3);
                    binding.starDeviceBat.setImageResource(R.mipmap.bat_full);
                }
            }
        });


        viewModel.rssiEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer rssi) {
                // Zero or negative values leave the lights as they were; a positive value is used
                // directly as the light count.
                if (rssi > 0) {
                    binding.startDeviceBlueMV.setLightOnNum(rssi);
                }
            }
        });

        viewModel.finishEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer item) {
                // item is both the videoSizes position and the level for initVideoSetting, so it
                // must be 0 or 1. The old entry is deselected before videoSettingIndex moves.
                viewModel.videoSizes.get(viewModel.videoSettingIndex).selected.set(false);
                viewModel.videoSettingIndex = item;
                viewModel.videoSizes.get(viewModel.videoSettingIndex).selected.set(true);
                initVideoSetting(item);
                viewModel.isSettingsOpen.set(false);
            }
        });

        viewModel.closeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer lastPosition) {
                if (mShortVideoRecorder != null) {
                    // Flips between landscape and reverse landscape and turns the preview texture
                    // to 180 or back to 0 to match. Any orientation other than landscape goes to
                    // landscape.
                    if (RunLapActivity.this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        RunLapActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        mShortVideoRecorder.setTextureRotation(180);
                    } else {
                        RunLapActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        mShortVideoRecorder.setTextureRotation(0);
                    }
                }
            }
        });

        viewModel.countdownEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer item) {
                binding.runLapLast.getMeasuredWidth();
                // 0 (Last, the group's first button) picks the last lap and 1 (Best) the session
                // best. The choice is saved per track under TRACK_CONTRAST_PREFIX + track.id.
                if (item == 0) {
                    viewModel.selectedLapInfo.set(viewModel.lapInfos.lastLap);
                    PreferenceStore.getTrackContrastInstance().put(AppConfig.TRACK_CONTRAST_PREFIX + track.id,
                            new Gson().toJson(viewModel.lapInfos.lastLap));
                } else if (item == 1) {
                    viewModel.selectedLapInfo.set(viewModel.lapInfos.bestLap);
                    PreferenceStore.getTrackContrastInstance().put(AppConfig.TRACK_CONTRAST_PREFIX + track.id,
                            new Gson().toJson(viewModel.lapInfos.bestLap));
                } else {
                    // On the Other button, statusText "1" means today's best, and any other value
                    // n selects historyLaps[n-2], matching SelectLapListener's position+1.
                    // Example: "3" gives index 1. An out-of-range index changes nothing.
                    boolean defaultChecked = Objects.equals(viewModel.statusText.get(), "1");
                    if (defaultChecked) {
                        viewModel.selectedLapInfo.set(viewModel.lapInfos.todayBest);
                        PreferenceStore.getTrackContrastInstance().put(AppConfig.TRACK_CONTRAST_PREFIX + track.id,
                                new Gson().toJson(viewModel.lapInfos.todayBest));
                        return;
                    }
                    int index = Integer.parseInt(viewModel.statusText.get()) - 2;
                    Logger2.i("index:" + index);
                    if (index >= 0 && index < viewModel.lapInfos.historyLaps.size()) {
                        viewModel.selectedLapInfo.set(viewModel.lapInfos.historyLaps.get(index));
                        PreferenceStore.getTrackContrastInstance().put(AppConfig.TRACK_CONTRAST_PREFIX + track.id,
                                new Gson().toJson(viewModel.lapInfos.historyLaps.get(index)));
                    }
                }
            }
        });

        viewModel.switchCameraEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reapplies the current level; initVideoSetting reads isFrontCamera to choose the
                // camera and record size.
                initVideoSetting(viewModel.videoSettingIndex);
            }
        });

        viewModel.startEvent.observe(this, new SelectLapPopupObserver(this));

        viewModel.lapAddedEvent.observe(this, new Observer<SelectLapInfo>() {
            @Override
            public void onChanged(SelectLapInfo item) {
                // Only a popup already built is updated; before the first start event the new lap
                // isn't pushed anywhere here.
                if (popupView != null) {
                    ((SelectLapPopup) popupView).setHistoryData(item);
                }
            }
        });

        viewModel.stopRecordEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Dims the background with black_60 and opens the right drawer, whose events the
                // drawer listener ignores.
                binding.runLapDrawerLayout.setScrimColor(ResourcesUtil.getColor(RunLapActivity.this, R.color.black_60));
                binding.runLapDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        });


    }

    /**
     * Resumes the preview on the view's next post; nothing happens before the recorder exists.
     */
    public void openCamera() {
        if (mShortVideoRecorder != null) {
            binding.includeCamera.runLapVideo.post(new Runnable() {
                @Override
                public void run() {
                    mShortVideoRecorder.resume();
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen stays on for the whole run. On devices with a navigation bar, sticky
        // immersive full screen is reapplied on every onStart.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (DeviceUtils.checkDeviceHasNavigationBar(this)) {
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }


    @Override
    public void onPause() {
        super.onPause();
        closeCamera();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The preview resumes only while recording; otherwise it stays paused until the camera
        // drawer opens.
        if (viewModel.isRecording) {
            openCamera();
        }
    }

    @Override
    public void onDestroy() {
        Logger2.i("onDestroy");
        // Leaving the screen stops any GoPro recording and ends the run through the two-argument
        // endRun, without confirmation. Sensors are unregistered before super, and the shared
        // recorder is released after it.
        if (goproViewManager.isRecording()) {
            viewModel.setGroupGoproRecordStartTime(goproViewManager.getRecordingStartTime());
            goproViewManager.stopRecording();
        }
        viewModel.endRun(binding.trackThumbnail, this);
        goproViewManager.release();

        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }

        super.onDestroy();
        VideoRecorderManager.getInstance(getApplication()).release();
    }

    /**
     * Opens the track history fragment, routed with trackId, in a popup half the app width and the
     * app height less 72dp. Example: 2400 wide gives 1200. It returns without a popup if routing
     * yields no fragment.
     */
    public void selectHistoryData() {
        int times = 2;
        Fragment otherLapFragment = (Fragment) Router.getInstance()
                .build("/profile/fragment/TrackHistory")
                .withLong("trackId", track.id)
                .navigation();
        int popupHeight = ScreenUtils2.getAppHeight(this) - DensityUtils.dp2px(72);
        int popupWidth = ScreenUtils2.getAppWidth(this) / times;
        Logger2.i("height:" + popupHeight);
        Logger2.i("otherLapFragment:" + otherLapFragment);
        if (otherLapFragment == null) {
            return;
        }
        historyPopupView = new FragmentPopup(this, otherLapFragment,
                ResourcesUtil.getString(this, R.string.history));

        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .hasShadowBg(Boolean.FALSE)
                .popupHeight(popupHeight)
                .popupWidth(popupWidth)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(historyPopupView)
                .show();
    }

    @Override
    public void onSelect(int pos, String value) {
        if (historyPopupView != null) {
            historyPopupView.dismiss();
        }
        if (!TextUtils.isEmpty(value)) {
            viewModel.getHistoryData(value);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Each reading overwrites the last one for its sensor; nothing is forwarded until all
        // three have reported since the last send.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accData = event.values[0] + "," + event.values[1] + "," + event.values[2];
            isAcc = true;
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            gccData = event.values[0] + "," + event.values[1] + "," + event.values[2];
            isGyroscope = true;
        } else if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
            graData = event.values[0] + "," + event.values[1] + "," + event.values[2];
            isGravity = true;
        }
        setAccData();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Sends nine values as one string, accelerometer x,y,z then gyroscope then gravity, e.g.
     * "0.1,9.8,0.2,0.0,0.0,0.0,0.1,9.8,0.2". It clears the flags so the next batch waits for fresh
     * readings from all three.
     */
    public void setAccData() {
        if (isAcc && isGyroscope && isGravity) {
            isAcc = false;
            isGyroscope = false;
            isGravity = false;
            viewModel.setAccData(accData + "," + gccData + "," + graData);
        }
    }

    /**
     * Only pauses the preview; the recorder stays alive for openCamera.
     */
    public void closeCamera() {
        if (mShortVideoRecorder != null) {
            mShortVideoRecorder.pause();
        }
    }


    /**
     * super isn't called, so back never finishes the activity here; it only raises the exit
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        viewModel.stopEvent.setValue(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The back key asks to end the run through the confirmation popup instead of default key
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.stopEvent.setValue(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
