/*
 * Plays a session's recorded video beside its lap data from VideoViewModel, with lap choice,
 * flipping, import of a second video, export of a clip to the gallery, and publishing.
 * viewModel.initData(groupId) starts loading, and from then on the view model's LiveData events
 * drive the screen: refreshEvent and dismissEvent rebuild the player through checkVerticalVideo
 * and initVideo. Export runs selectVehicle, then exportVideoDialog, then viewModel.shortVideo,
 * which reports to mHandler until saveVideo copies the file out; the popup's callbacks then lead
 * to showPublishTip and goPublishPage. popupView, coverImagePath, uploadData and subscribe carry
 * state between these steps.
 */
package com.lanrania.video.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.model.VideoInfo;
import com.lanrania.base.natives.GoproUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.base.videoparse.djiparse.DjiVideoParser;
import com.lanrania.base.widgets.DeepSyncLoadingPopView;
import com.lanrania.base.widgets.GridItemDecoration;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.permission.RxPermissions;
import com.lanrania.video.BR;
import com.lanrania.video.R;
import com.lanrania.video.databinding.ActivityTranscribe2Binding;
import com.lanrania.video.ui.popup.AlignGuidePopupView;
import com.lanrania.video.ui.popup.ExportProgressPopupV2;
import com.lanrania.video.ui.popup.PublishPopup;
import com.lanrania.video.ui.popup.ToastPopupView;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.ResolutionSliderViewSliderView;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;

import unnamed.AppViewModelFactory;
import com.lxj.xpopup.interfaces.OnCancelListener;
import androidx.core.content.ContextCompat;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.DeviceUtils;
import unnamed.DisposableManager;
import unnamed.EditActionListener;
import unnamed.ExceptionUtils;
import unnamed.FontUtils;
import unnamed.Insta360Parser;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.PopupDialogs;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.ScreenUtils2;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.VideoCoverUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.VideoResourceReleaser;

/**
 * binding and viewModel come from BaseActivity; initContentView and initVariableId tell it to
 * inflate activity_transcribe2 and bind the VideoViewModel to BR.viewModel.
 */
public class TranscribeActivity2 extends BaseActivity<ActivityTranscribe2Binding, VideoViewModel> {

    private static final String TAG = TranscribeActivity2.class.getSimpleName();
    /**
     * When true, refreshEvent sets the player up 500 ms late in a fixed 16:9 box, and onBack opens
     * /score/Local instead of posting the upload result over RxBus.
     */
    @Autowired(name = "isRunLap")
    public boolean isRunLap = false;
    /**
     * Passed to viewModel.initData to load the session, and used as the id extra when onBack opens
     * /score/Local.
     */
    @Autowired(name = "groupId")
    public String groupId;

    //是否是导入GoPro视频
    @Autowired()
    public boolean isImportGopro = false;

    /**
     * Export progress popup. exportVideoDialog creates it once and then reuses it. While it shows,
     * back asks to cancel the export instead of leaving. mHandler and saveVideo check it for null
     * before touching it.
     */
    private ExportProgressPopupV2 popupView;

    /**
     * 使用OrientationUtils 来监听手机屏幕的旋转
     */
    protected OrientationUtils orientationUtils;

    /**
     * Read only in initData, where it seeds viewModel.hasLoadedScores; nothing in this class
     * assigns it after construction.
     */
    public boolean mIfCurrentIsFullscreen = false; //当前是否全屏播放

    /**
     * isPause follows onPause and onResume. isPlay starts true and is set true again in
     * onPrepared. Together they decide whether onConfigurationChanged passes a rotation on to the
     * player.
     */
    private boolean isPause;
    private boolean isPlay = true;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transcribe2;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Shared by goPublishPage and selectVehicle for their RxBus waits. Each handler removes the
     * subscription held here from DisposableManager on its first event, so a later call replaces
     * the stored one.
     */
    public Disposable subscribe;

    /**
     * Sets up the screen before any data arrives. showLoading opens the wait indicator, the player
     * gets a 16:9 height from the app width, and viewModel.initData(groupId) starts the load whose
     * result comes back through refreshEvent.
     */
    @Override
    public void initData() {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.mainBackground));
        // The title bar's own left view is hidden. ivBack is the visible back control, and both it
        // and onLeftClick go through onBack.
        binding.titleBar.getLeftView().setVisibility(View.GONE);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBack();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The right action starts an export. It clears flipState and pauses playback, then
                // selectVehicle checks login and vehicle before the export popup opens. Nothing
                // happens while the player is GONE, which is the state dismissEvent leaves when no
                // video remains.
                viewModel.flipState.set(false);
                if (binding.videoView.getVisibility() != View.GONE) {
                    binding.videoView.getCurrentPlayer().onVideoPause();
                    selectVehicle();
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        FontUtils.changeFonts(binding.titleBar, this);
        // Pushes the title bar below the status bar, because the layout is set up for full-screen
        // insets in setupFullScreenInsets.
        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) binding.titleBar.getLayoutParams();
        titleParams.topMargin = StatusBarUtils.getStatusBarMargin();
        binding.titleBar.setLayoutParams(titleParams);
        // Slider positions 0, 1 and 2 map to 720p, 1080p and 4K. The index is stored in
        // viewModel.flipRotation for the export. initResolutionView caps the slider's maximum at
        // what the source video allows.
        binding.sbResolution.setOnValueChangeListener(new ResolutionSliderViewSliderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                viewModel.flipRotation = value;
                if (value == 0) {
                    binding.tvResolutionTitle.setText(R.string.video_720p);
                } else if (value == 1) {
                    binding.tvResolutionTitle.setText(R.string.video_1080p);
                } else if (value == 2) {
                    binding.tvResolutionTitle.setText(R.string.video_4k);
                }
            }
        });
        showLoading("");
        // Player height is width * 9 / 16 in integer arithmetic; for example, a width of 1080 px
        // gives 9720 / 16 = 607.
        binding.videoView.initView(ScreenUtils2.getAppWidth(this) * 9 / 16);
        viewModel.initData(groupId);
        viewModel.hasLoadedScores = mIfCurrentIsFullscreen;
        // 设置分割线
        GridItemDecoration itemDecoration = new GridItemDecoration(getApplication(), GridItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getApplication(), R.drawable.shape_div_line)));
        binding.recyclerView.addItemDecoration(itemDecoration);
        // The permission result is only logged, so loading continues whether or not storage access
        // is granted.
        requestWritePermissions(false);
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    /**
     * Limits export choices to what the source can supply, judged by its shorter displayed side:
     * below 1080 gives max 0 (720p only), below 2160 gives max 1 (adds 1080p), otherwise max 2
     * (adds 4K). For example, a 1920x1080 file with rotation 90 is displayed as 1080x1920, so it
     * is vertical; its width of 1080 is not below 1080 but is below 2160, so the result is 1.
     */
    public void initResolutionView() {
        // Resets to 720p on every call, so a new video never inherits a higher choice the slider
        // may no longer reach.
        binding.tvResolutionTitle.setText(R.string.video_720p);
        viewModel.flipRotation = 0;
        // With no video path, only 720p stays selectable: the slider max is 0 and both higher
        // labels are disabled.
        if (TextUtils.isEmpty(viewModel.currentVideoPath)) {
            binding.sbResolution.setMax(0);
            binding.tvResolution1080P.setEnabled(false);
            binding.tvResolution4K.setEnabled(false);
            return;
        }
        int result = 0;
        PLMediaFile mf = null;
        try {
            mf = new PLMediaFile(viewModel.currentVideoPath);
            // A file whose size reads as zero, or any exception while reading it, leaves result at
            // 0, which allows 720p only.
            if (mf.getVideoWidth() == 0 || mf.getVideoHeight() == 0) {
                result = 0;
            } else {
                int realVideoWidth;
                int realVideoHeight;
                // At 90 or 270 degrees the stored frame is turned on screen, so width and height
                // swap before the comparison.
                if (mf.getVideoRotation() == 90 || mf.getVideoRotation() == 270) {
                    realVideoWidth = mf.getVideoHeight();
                    realVideoHeight = mf.getVideoWidth();
                } else {
                    realVideoWidth = mf.getVideoWidth();
                    realVideoHeight = mf.getVideoHeight();
                }
                boolean isVerticalVideo = realVideoHeight >= realVideoWidth;
                if ((isVerticalVideo && realVideoWidth < 1080) || (!isVerticalVideo && realVideoHeight < 1080)) {
                    result = 0;
                } else if ((isVerticalVideo && realVideoWidth < 2160) || (!isVerticalVideo && realVideoHeight < 2160)) {
                    result = 1;
                } else {
                    result = 2;
                }
            }

        } catch (Exception e) {
        } finally {
            // Released in finally so the media file is freed even after an exception.
            if (null != mf) {
                mf.release();
            }
        }
        // The enabled labels follow the same result as the slider max, so a label is usable only
        // when its index can be reached.
        binding.sbResolution.setMax(result);
        binding.tvResolution1080P.setEnabled(result > 0);
        binding.tvResolution4K.setEnabled(result > 1);
    }

    @Override
    public VideoViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(VideoViewModel.class);
    }


    /**
     * Created with the activity, so it handles export messages from viewModel.shortVideo, which
     * exportVideoDialog hands this handler, on the main thread. A FINISH message or a progress of
     * 100 both call saveVideo, whose exportState check lets only the first of them copy the file.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_CUT_FINISH: {
                    saveVideo();
                    break;
                }
                case VIDEO_CUT_PROGRESS: {
                    int progress = viewModel.exportProgress;
                    // On Android 11 and later, 100 is held back here: saveVideo sets it only after
                    // the MediaStore copy succeeds, so reaching 100 means the video is in the
                    // gallery. Older versions show 100 at once.
                    if (popupView != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || progress != 100)) {
                        popupView.setProgress(progress);
                    }
                    if (progress == 100) {
                        saveVideo();
                    }
                    break;
                }
                case VIDEO_CUT_CANCEL: {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(false);
                    }
                    // exportState 3 marks a cancelled export. The popup's back action treats 1 as
                    // running, and saveVideo uses 2 as saved. The partial output file is deleted
                    // and the player overlay cleared.
                    viewModel.exportState = 3;
                    FileUtils.deleteFile(new File(viewModel.outputPath));
                    binding.videoView.clear();
                    if (popupView != null) {
                        popupView.dismiss();
                    }
                    break;
                }
            }
        }
    };

    public void onBack() {
        Logger2.i("popupView");
        // While the export popup is up, back asks to cancel the export rather than leaving.
        if (popupView != null && popupView.isShows()) {
            showCancelClipVideo();
        } else {
            // In the run-lap flow, opens /score/Local with this group's id, and no result is
            // posted over RxBus.
            if (isRunLap) {
                Router.getInstance()
                        .build("/score/Local")
                        .withBoolean("isRunLap", isRunLap)
                        .withString("id", groupId)
                        .navigation();
            } else if (viewModel.groupDetails != null) {
                // Returns [upload id, second upload field, videoId, goProVideoId] to the listener,
                // with empty strings when nothing was uploaded. Opened without a session (the Me
                // tab's Video entry), there is nothing to return.
                RxBus.getDefault().post(new String[]{
                        uploadData != null ? uploadData[0] : "",
                        uploadData != null ? uploadData[1] : "",
                        viewModel.groupDetails.videoId,
                        viewModel.groupDetails.goProVideoId
                });
            }
            finish();
        }
    }

    /**
     * 1000 / 10 gives 100 ms.
     */
    public static int TIME_SPAN = 1000 / 10;
    /**
     * Message codes shared with the view model's export; mHandler acts only on FINISH, PROGRESS
     * and CANCEL and ignores the rest.
     */
    public static final int VIDEO_CUT_START_ONE = 2;
    public static final int VIDEO_CUT_START = 3;
    public static final int VIDEO_CUT_FINISH = 4;
    public static final int VIDEO_CUT_PROGRESS = 5; //进度
    public static final int VIDEO_CUT_CANCEL = 6;   //取消

    /**
     * Connects the view model's events to the screen. Under LiveData's rules, each observer runs
     * on the main thread, and only while this activity is at least started.
     */
    @Override
    public void initViewObservable() {
        //跑圈选择
        viewModel.lapSelectEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectedLapIndex) {
                // An index below 0 means the whole session, which uses maxLapSpeed, pedalRange and
                // loadRange. Otherwise the lap's own values are used: maxSpeedSample takes the
                // lap's getMaxBrake, and a lap without pedal or load ranges falls back to the
                // session ranges.
                viewModel.selectedLapIndex = selectedLapIndex;
                //处理最大刹车、最大踏板开合幅度、负载幅度
                viewModel.maxSpeedSample = viewModel.selectedLapIndex < 0 ? viewModel.maxLapSpeed :
                        viewModel.lapInfos.get(viewModel.selectedLapIndex).getMaxBrake();
                viewModel.lapPedalRange = viewModel.selectedLapIndex < 0 ? viewModel.pedalRange :
                        viewModel.lapInfos.get(viewModel.selectedLapIndex).getAccPosRang();
                if (viewModel.lapPedalRange == null)
                    viewModel.lapPedalRange = viewModel.pedalRange;
                viewModel.lapLoadRange = viewModel.selectedLapIndex < 0 ? viewModel.loadRange :
                        viewModel.lapInfos.get(viewModel.selectedLapIndex).getLoadRang();
                if (viewModel.lapLoadRange == null)
                    viewModel.lapLoadRange = viewModel.loadRange;
                if (selectedLapIndex == -1) {
                    // For the whole session, the player switches to defaultLapId; for a lap, it
                    // gets that lap's getIndex value, not its list position.
                    binding.videoView.changeLap(viewModel.defaultLapId);
                } else {
                    binding.videoView.changeLap(viewModel.lapInfos.get(selectedLapIndex).getIndex());
                }
            }
        });
        //解析好视频之后的刷新
        viewModel.refreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("onChanged");
                // In run-lap mode the same setup is posted 500 ms later on videoBody, and
                // checkVerticalVideo(false) forces the 16:9 layout. Otherwise it runs at once and
                // sizes the box from the video's real aspect ratio.
                if (isRunLap) {
                    binding.videoBody.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkVerticalVideo(false);
                            // When the second video is both editable (canGoProEdit 1) and selected
                            // (useGoProVideo), the data index is shifted back by
                            // goProBaseStartTime; a base start of 30 gives offset -30. Otherwise
                            // there is no shift.
                            if (viewModel.canGoProEdit == 1 && viewModel.useGoProVideo.get()) {
                                binding.videoView.setOffsetIndex(-viewModel.goProBaseStartTime);
                            } else {
                                binding.videoView.setOffsetIndex(0);
                            }
                            // The details and size are set before loadVideo gets the event value.
                            // The cursor then starts at startDataIndex, and initVideo(true)
                            // rebuilds the player with autoplay.
                            binding.videoView.setObdDetails(viewModel.groupDetails.obd);
                            binding.videoView.initView(ScreenUtils2.getAppWidth(TranscribeActivity2.this) * 9 / 16);
                            binding.videoView.loadVideo(integer);
                            binding.videoView.setCurIndex(viewModel.startDataIndex);
                            initVideo(true);
                            // After an import the saved message or guide appears once. The flag is
                            // cleared first, so later refreshes do not repeat it.
                            if (isImportGopro) {
                                isImportGopro = false;
                                viewModel.saveSuccessEvent.call();
                            }
                        }
                    }, 500);
                } else {
                    checkVerticalVideo();
                    if (viewModel.canGoProEdit == 1 && viewModel.useGoProVideo.get()) {
                        binding.videoView.setOffsetIndex(-viewModel.goProBaseStartTime);
                    } else {
                        binding.videoView.setOffsetIndex(0);
                    }
                    binding.videoView.setObdDetails(viewModel.groupDetails.obd);
                    binding.videoView.initView(ScreenUtils2.getAppWidth(TranscribeActivity2.this) * 9 / 16);
                    binding.videoView.loadVideo(integer);
                    binding.videoView.setCurIndex(viewModel.startDataIndex);
                    initVideo(true);
                    if (isImportGopro) {
                        isImportGopro = false;
                        viewModel.saveSuccessEvent.call();
                    }
                }
            }
        });
        //删除剪切后进行刷新页面
        viewModel.dismissEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("updateUIEvent");
                // After a delete that leaves no video, the player is released and hidden, and
                // onBack leaves the screen.
                if (TextUtils.isEmpty(viewModel.currentVideoPath)) {
                    binding.videoView.release();
                    binding.videoView.setVisibility(View.GONE);
                    onBack();
                } else {
                    // The cursor is read before initVideo rebuilds the player, then kept inside
                    // the clip. Inside (start, end) it stays; at or before start it moves to
                    // startDataIndex; otherwise it moves to endDataIndex. With start 100 and end
                    // 500, a cursor of 50 goes to 100, 300 stays at 300, and 600 goes to 500.
                    int curIndex = binding.videoView.getCurIndex();
                    Logger2.i("updateUIEvent:" + curIndex);
                    binding.videoView.setVisibility(View.VISIBLE);
                    checkVerticalVideo();
                    if (viewModel.canGoProEdit == 1 && viewModel.useGoProVideo.get()) {
                        binding.videoView.setOffsetIndex(-viewModel.goProBaseStartTime);
                    } else {
                        binding.videoView.setOffsetIndex(0);
                    }
                    binding.videoView.initView(ScreenUtils2.getAppWidth(TranscribeActivity2.this) * 9 / 16);
                    initVideo();
                    if (curIndex > viewModel.startDataIndex && curIndex < viewModel.endDataIndex) {
                        binding.videoView.setCurIndex(curIndex);
                        binding.videoView.seekStartTime();
                    } else if (curIndex <= viewModel.startDataIndex) {
                        binding.videoView.setCurIndex(viewModel.startDataIndex);
                        binding.videoView.seekStartTime();
                    } else {
                        binding.videoView.setCurIndex(viewModel.endDataIndex);
                        binding.videoView.seekStartTime();
                    }
                }
            }
        });

        viewModel.clipEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("loadGoProEvent");
            }
        });

        // Shows the time-mismatch tip, whose wording depends on videoTypeCode.
        viewModel.errorEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("loadGoProErrorEvent");
                showGoProNoTimeDialog();
            }
        });
        viewModel.hideOverlayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Opens a file picker through DeviceUtils with request code REQUEST_SELECT_RUN.
                DeviceUtils.selectFile(TranscribeActivity2.this, REQUEST_SELECT_RUN);
            }
        });

        viewModel.eventBundle.lapEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
        viewModel.eventBundle.resultEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
        viewModel.eventBundle.stateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });

        viewModel.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showGoProDialog(s);
            }
        });
        viewModel.addVideoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger2.i("addVideoEvent");
                // The source chooser opens only when requestMediaPermissions returns true.
                if (requestMediaPermissions()) {
                    showSelectGoProVideoDialog(TranscribeActivity2.this);
                }
            }
        });

        viewModel.longClickEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // Code 1 opens the save-or-delete menu for the main video; any other code opens
                // the delete menu for the second video.
                if (i == 1) {
                    showVideoDialog(TranscribeActivity2.this);
                } else {
                    showGoProVideoDialog(TranscribeActivity2.this);
                }
            }
        });
        //保存成功提示
        viewModel.saveSuccessEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // Until the AlignGuidePopupView4 preference is true, a successful save shows the
                // alignment guide in place of the toast; this class only reads that preference.
                if (isShowGuide()) {
                    showGuide();
                } else {
                    showTipPopupView(R.string.video_video_saved);
                }
            }
        });
        //用户调圈成功提示
        viewModel.resetLapEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                showTipPopupView(R.string.video_changes_saved);
            }
        });
        viewModel.deleteEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // The deleted-video case is handled as a flip, so the player is switched by the
                // same viewModel.onFlip path as the flip button.
                viewModel.onFlip(binding.videoView);
            }
        });
        viewModel.dipAngleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                binding.videoView.navCarTypeUi(isShow);
            }
        });
        viewModel.lapVisibleEvent.observe(this, isShow -> binding.videoView.navCarWheelUi(isShow));
    }

    private void initVideo() {
        initVideo(false);
    }

    /**
     * Rebuilds the player for viewModel.currentVideoPath. It releases the old one first, creates a
     * fresh OrientationUtils, loads the cover from frame 0, and makes playback start at
     * goProBaseStartTime. Both refreshEvent and dismissEvent call it after the layout has been
     * sized.
     */
    private void initVideo(Boolean autoPlay) {
        binding.videoView.release();
        binding.videoView.setVisibility(View.VISIBLE);

        binding.videoView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player's own back button calls finish() directly, so none of onBack's
                // navigation or RxBus post happens from it.
                finish();
            }
        });

        orientationUtils = new OrientationUtils(this, binding.videoView);
        // Automatic rotation stays off here and again in onPrepared and onConfigurationChanged, so
        // the screen turns only through the fullscreen button.
        orientationUtils.setEnable(false);
        VideoResourceReleaser.optionPlayer(binding.videoView, viewModel.currentVideoPath, true, "");
        binding.videoView.loadCoverImage(viewModel.currentVideoPath, 0);
        binding.videoView.setSeekOnStart(viewModel.goProBaseStartTime);
        binding.videoView.setIsTouchWiget(true);
        binding.videoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (orientationUtils != null)
                    orientationUtils.setEnable(false);
                isPlay = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);

                Logger2.i("onQuitFullscreen");
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        binding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未横屏且不是竖屏视频时切换横屏
                if (orientationUtils.getIsLand() != 1 && !binding.videoView.verticalVideo) {
                    orientationUtils.resolveByClick();
                }

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                binding.videoView.startWindowFullscreen(TranscribeActivity2.this, true, true);

            }
        });
        binding.videoView.mFlipBtn.setVisibility(View.VISIBLE);

        binding.videoView.mFlipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onFlip(binding.videoView);
            }
        });
        binding.videoView.mStartBigBtn.setVisibility(View.VISIBLE);
        binding.videoView.onPrepared();
        // Brings the new player's flip in line with the view model. A non-zero activeThirdRotate
        // means flipped, and the player flips once when the two states disagree; for example,
        // activeThirdRotate 1 with getFlipRotation 0 calls onFlip.
        if ((viewModel.activeThirdRotate != 0) != (binding.videoView.getFlipRotation() == 0 ? false : true)) {
            binding.videoView.onFlip();
        }
        if (autoPlay) {
            // Only for autoplay: when seekBeatLap returns true, playback is paused 100 ms later on
            // the main thread.
            if (viewModel.seekBeatLap()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.videoView.onVideoPause();
                    }
                }, 100);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reaches the player only while it is prepared and the activity is not paused,
        // and orientation tracking is turned off again afterwards.
        if (isPlay && !isPause) {
            binding.videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            if (orientationUtils != null)
                orientationUtils.setEnable(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the system file picker's request is handled here, and only with RESULT_OK and a
        // non-null result Intent.
        if (requestCode == CUSTOM_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            uriToFile(data.getData());
        }
    }

    /**
     * Copies a picked video from its content Uri into the album copy folder under a name built
     * from the current time. The copy runs on an IO thread, and viewModel.analysisGoproVideo(path,
     * 2) then analyses the copy on the main thread. A null Uri, an exception or an empty folder
     * path shows the import error at once. The copy emits -1 when the file is ready and -2 on
     * failure; a cancelled copy deletes the partial file and emits nothing.
     */
    private void uriToFile(Uri uri) {
        String errorMsg = ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_failed_to_import);
        String path;
        try {
            if (uri == null) {
                showGoProDialog(errorMsg);
                return;
            }
            path = FileUtils.getAlbumCopyVideoDir(getApplication()) + "/video_" + System.currentTimeMillis() + ".mp4";
        } catch (Exception e) {
            showGoProDialog(errorMsg);
            return;
        }
        if (TextUtils.isEmpty(path)) {
            showGoProDialog(errorMsg);
            return;
        }
        Logger2.i("p:" + path);

        //======================Rx 异步复制文件===========================
        showDeepSyncLoading(0);
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                try {
                    File f = new File(path);
                    // An existing file of the same size as the source is reused as it is. A
                    // different size means an incomplete copy, so that file is deleted and copied
                    // again.
                    if (f.exists()) {
                        long size = FileUtils.getFileSizeFromUri(getApplication(), uri);
                        if (f.length() == size) {
                            emitter.onNext(-1);
                            return;
                        } else {
                            f.delete();
                        }
                    }
                    try (ParcelFileDescriptor parcelFileDescriptor =
                            getContentResolver().openFileDescriptor(uri, "r")) {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

                    if (fileDescriptor != null) {
                        try (FileInputStream instream = new FileInputStream(fileDescriptor);
                             FileOutputStream fileOutputStream = new FileOutputStream(path)) {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = instream.read(buffer)) != -1) {
                            // The cancel flag is checked once per 1 KB chunk, so a cancel stops
                            // the copy within one buffer.
                            if (viewModel.cancelled) break;
                            fileOutputStream.write(buffer, 0, bytesRead);
                            fileOutputStream.flush();
                        }
                        fileOutputStream.close();
                        instream.close();
                        }
                        // Only a finished copy is reported. A cancelled one removes the partial
                        // file and emits nothing.
                        if (!viewModel.cancelled) {
                            emitter.onNext(-1);
                        } else {
                            f.delete();
                        }
                    } else {
                        // -1 signals a finished copy, -2 signals that no file descriptor was
                        // available or that an IO error occurred.
                        emitter.onNext(-2);
                    }
                    parcelFileDescriptor.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    emitter.onNext(-2);
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onNext(-2);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer p) {
                        // On -1 the loading popup stays open while analysis runs. On -2 it is
                        // closed and GoproUtils' error message is shown.
                        if (p == -1) {
                            try {
                                viewModel.analysisGoproVideo(path, 2);
                            } catch (JSONException e) {
                                ExceptionUtils.handle(e);
                            }
                        } else if (p == -2) {
                            dismissDeepSyncLoading();
                            showGoProDialog(GoproUtils.getErrorMsg(""));
                        }
                    }
                });
    }

    /**
     * Opens the export progress popup and starts the clip. The popup is built once, with frame 0's
     * bitmap, and later calls reuse it with progress reset to 0. Its bitmap rotation follows the
     * player's flip, and viewModel.shortVideo then runs with mHandler as its progress channel.
     */
    private void exportVideoDialog() {
        if (orientationUtils != null)
            orientationUtils.setEnable(false);
        // Clearing the cover path means showPublishTip offers nothing until saveVideo writes the
        // cover for this export.
        coverImagePath = "";
        if (popupView == null) {
            binding.videoView.createFirstUi(popupView);
            popupView = new ExportProgressPopupV2(this,
                    viewModel.hasGoProVideo.get(),
                    binding.videoView.getBitmap(0),
                    viewModel.currentVideoPath
            );
            popupView.setOnBackListener(new ExportProgressPopupV2.ProgressListener() {
                @Override
                public void onBack() {
                    // With exportState 1 (running), back asks to cancel; in any other state it
                    // just closes the popup.
                    if (viewModel.exportState == 1) {
                        showCancelClipVideo();
                    } else {
                        if (popupView != null)
                            popupView.dismiss();
                    }
                }

                @Override
                public void onShare() {
                    // onShare goes straight to the publish page, while onDismiss first shows
                    // PublishPopup. Both depend on showPublishTip's checks.
                    showPublishTip(false);
                }

                @Override
                public void onDismiss() {
                    showPublishTip(true);
                }

                @Override
                public void onTry() {
                    if (popupView != null)
                        popupView.dismiss();
                    // The running clip is cancelled before the external page opens.
                    viewModel.cancelClipVideo();
                    String url = "https://video-tools.example/";
                    SystemUtils.openUrl(TranscribeActivity2.this, url);
                }
            });
        } else {
            binding.videoView.createFirstUi(popupView);
            popupView.setProgress(0);
        }
        popupView.setBitmapRotation(binding.videoView.getFlipRotation());

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .asCustom(popupView)
                .show();
        // Runs after the popup is shown, so progress messages reaching mHandler find it open.
        viewModel.shortVideo(binding.videoView, mHandler);

    }

    /**
     * Both callers have popupView set: onBack checks isShows first, and the popup's own back
     * listener calls this.
     */
    public void showCancelClipVideo() {
        PopupDialogs.showConfirm(this, "", ResourcesUtil.getString(getApplication(), R.string.video_cancel_export), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                popupView.dismiss();
                viewModel.cancelClipVideo();
            }
        }).show();

    }

    /**
     * The grant result is only logged together with isClip; no path depends on it.
     */
    private void requestWritePermissions(boolean isClip) {
        //权限请求
        RxPermissions permission = new RxPermissions(this);
        permission.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        )
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        Logger2.i("isClip:" + isClip + ",aBoolean:" + aBoolean);
                    }
                });
    }

    /**
     * Path of the exported video's cover PNG. An empty value means no export has been saved since
     * the popup opened, and showPublishTip then offers nothing.
     */
    String coverImagePath;

    /**
     * Runs once per export: setting exportState to 2 means a FINISH message and a progress of 100
     * cannot both copy. It writes a cover PNG from the output, where a failure is only logged,
     * then adds the file to the gallery. On Android 11 and later it copies into MediaStore under
     * DCIM/Camera off the main thread; earlier versions send a media scan broadcast for the file
     * where it lies.
     */
    private void saveVideo() {
        Logger2.i("exportVideoDialog:" + System.currentTimeMillis());
        if (viewModel.exportState != 2) {
            if (orientationUtils != null)
                orientationUtils.setEnable(false);
            viewModel.exportState = 2;
            binding.videoView.clear();
            File outfile = new File(viewModel.outputPath);
            coverImagePath = FileUtils.getBaseCacheVideo(getApplication()) + "/exportCover_" + FormatUtil.getNewDate() + ".png";
            try {
                VideoCoverUtils.saveVideoCover(viewModel.outputPath, coverImagePath);
            } catch (Exception e) {
                Logger2.e("saveVideoCover error: " + e.getMessage());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The copy runs off the main thread; the popup hears its result on the main one.
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        ContentResolver resolver = getContentResolver();
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Video.Media.DISPLAY_NAME, outfile.getName());
                        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
                        // IS_PENDING 1 keeps the new entry hidden from other apps while bytes are
                        // copied. It is reset to 0 after a successful copy; a failed copy removes
                        // the entry.
                        values.put(MediaStore.Video.Media.IS_PENDING, 1);
                        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        // Try-with-resources closes both streams before IS_PENDING is reset below,
                        // so the entry is shown to others only once fully written.
                        try (OutputStream output = resolver.openOutputStream(uri);
                             FileInputStream input = new FileInputStream(outfile)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = input.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            Logger2.e("saveVideo write error: " + e.getMessage());
                            // A failed write removes the half-made entry, so no empty video
                            // remains in the gallery.
                            resolver.delete(uri, null, null);
                            emitter.onNext(false);
                            return;
                        }

                        // 清空标记并更新状态
                        values.clear();
                        values.put(MediaStore.Video.Media.IS_PENDING, 0);
                        resolver.update(uri, values, null, null);
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean saved) {
                                // On failure the popup closes and an error tip shows. On success
                                // the bar is set to 100, the step mHandler holds back on these
                                // versions.
                                if (!saved) {
                                    if (popupView != null) {
                                        popupView.dismiss();
                                    }
                                    showGoProDialog(GoproUtils.getErrorMsg(""));
                                    return;
                                }

                                if (popupView != null) {
                                    popupView.setProgress(100);
                                }
                            }
                        });
            } else {
                // Before Android 11 the file stays at outputPath and the broadcast asks the media
                // scanner to index it; the popup already reached 100 in mHandler.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(outfile));
                sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.i("onStop");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger2.i("onStart");
        // Keeps the screen on while this window is shown, so long playback or export does not let
        // the display sleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    public void onPause() {
        Logger2.i("onPause");
        super.onPause();
        // Playback pauses with the activity, and isPause stops onConfigurationChanged from driving
        // the player while it is in the background.
        binding.videoView.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        isPause = true;
    }

    @Override
    public void onResume() {
        Logger2.i("onResume");
        super.onResume();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        isPause = false;
    }

    /**
     * Gives the shared GSYVideoManager back its previous listener and clears lastListener, so the
     * manager no longer points at this player. It then cancels the player, releases all videos
     * while ignoring any exception, and frees the orientation listener and VideoResourceReleaser.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.getGSYVideoManager().setListener(binding.videoView.getGSYVideoManager().lastListener());
        binding.videoView.getGSYVideoManager().setLastListener(null);
        binding.videoView.cancel();
        try {
            GSYVideoManager.releaseAllVideos();
        } catch (Exception e) {
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        VideoResourceReleaser.release();
    }

    /**
     * Leave fullscreen or landscape first. If the player's backFromFull handled it, the key is
     * consumed; otherwise onBack runs too.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //先返回正常状态
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (binding.videoView.backFromFull(this)) {
                return true;
            }
            // When not handled by the player, onBack runs, and the key still passes to
            // super.onKeyDown.
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * True until the AlignGuidePopupView4 preference is true; a missing value reads as false, so
     * the guide shows.
     */
    private boolean isShowGuide() {
        return !SharedPreferenceUtils.getBooleanSP(this, "AlignGuidePopupView4", false);
    }

    AlignGuidePopupView alignGuidePopupView;

    private void showGuide() {
        Logger2.i(TAG + ",showGuide");
        // When the guide reports step 3, it is pointed at vBtnAlign's position on screen; any
        // other step shows the saved toast.
        alignGuidePopupView = new AlignGuidePopupView(this, 3, new AlignGuidePopupView.NextStepListener() {
            @Override
            public void next(int step) {
                if (step == 3) {
                    int[] location = new int[2];
                    binding.vBtnAlign.getLocationOnScreen(location);
                    alignGuidePopupView.navType(new Point(location[0], location[1]));
                } else showTipPopupView(R.string.video_video_saved);
            }
        });
        // Neither an outside touch nor back closes the guide, so it ends only through its own
        // steps.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                })
                .asCustom(alignGuidePopupView)
                .show();
    }

    private void showTipPopupView(int msgId) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .asCustom(new ToastPopupView(this, getString(msgId)))
                .show();
    }

    private void showVideoDialog(Activity activity) {
        // Delete does not remove the video at once: it opens a second menu, and only that menu's
        // delete calls viewModel.deleteVideo.
        PopupDialogs.showBottomEditPopup(activity, "", Utils.getString(R.string.video_save_or_delete_video), Utils.getString(R.string.video_save_album), new EditActionListener() {
            @Override
            public void onSure() {
                viewModel.saveVideoToAlbum(activity);
            }

            @Override
            public void onDelete() {
                PopupDialogs.showBottomEditPopup(activity, "", new EditActionListener() {
                    @Override
                    public void onSure() {
                    }

                    @Override
                    public void onDelete() {
                        viewModel.deleteVideo();
                    }
                });
            }
        });
    }

    private void showGoProVideoDialog(Activity activity) {
        // The message depends on videoTypeCode: 2 and 1 pick their own delete text, and any other
        // value uses the imported-video text.
        PopupDialogs.showBottomEditPopup(activity, "", viewModel.videoTypeCode == 2 ? getString(R.string.video_delete_dji_video) :
                        viewModel.videoTypeCode == 1 ? getString(R.string.video_delete_gopro_video) : getString(R.string.video_delete_imported_video), "",
                new EditActionListener() {
                    @Override
                    public void onSure() {
                    }

                    @Override
                    public void onDelete() {
                        viewModel.deleteGoProVideo();
                    }
                });
    }

    /**
     * REQUEST_SELECT_RUN is passed to the file picker opened on hideOverlayEvent, and
     * CUSTOM_REQUEST_CODE to the picker below whose result onActivityResult handles.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int REQUEST_SELECT_RUN = 2;
    public static final int CUSTOM_REQUEST_CODE = 3;

    private void showSelectGoProVideoDialog(Activity activity) {
        String[] option;
        option = new String[]{
                Utils.getString(R.string.video_files),
                Utils.getString(R.string.video_album)
        };
        // The download folder is scanned before the chooser opens, so recent downloads can appear
        // in the album.
        SystemUtils.scanFile(this, FileUtils.getBaseDownloadFolder());

        PopupDialogs.showBottomListPopup(activity, "", "", option, new SelectionListener() {
            @SuppressLint("SdCardPath")
            @Override
            public void onSelect(int position, String text) {
                // Position 0 opens the system picker limited to video/mp4 and
                // application/octet-stream files, and its result returns through onActivityResult.
                // Any other position opens the in-app album.
                if (position == 0) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    Uri uri = Uri.parse("/sdcard/");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setDataAndType(uri, "*/*");
                    i.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/mp4", "application/octet-stream"});
                    startActivityForResult(i, CUSTOM_REQUEST_CODE);
                } else {
                    Utils.openVideo(TranscribeActivity2.this, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty selection does nothing. Each picked item with media type 2
                            // (video) is handled in turn.
                            if (result.isEmpty()) return;
                            for (LocalMedia media : result) {
                                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                                Logger2.i("media.getCompressPath():" + media.getPath());
                                Logger2.i("media.getCompressPath():" + media.getRealPath());
                                Logger2.i("media.getCompressPath():" + media.getOriginalPath());
                                Logger2.i("media.getCompressPath():" + media.getCutPath());
                                Logger2.i("media.getWidth():" + media.getWidth());
                                Logger2.i("media.getWidth():" + media.getHeight());
                                Logger2.i("mediaType:" + mediaType);

                                // 2 为视频类型
                                if (mediaType == 2) {
                                    // From Android 13 on, getPath is parsed as a Uri and copied
                                    // through uriToFile before analysis. Below that, the file at
                                    // getRealPath is analysed directly with mode 1.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        Uri uri = Uri.parse(media.getPath());
                                        uriToFile(uri);
                                    } else {
                                        String file = media.getRealPath();
                                        try {
                                            showDeepSyncLoading(0);
                                            viewModel.analysisGoproVideo(file, 1);
                                        } catch (JSONException e) {
                                            ExceptionUtils.handle(e);
                                            return;
                                        }
                                    }

                                }

                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Mode 0 starts a new job and clears the cancel flag. The popup is kept on the view model and
     * built once, and isDestroyOnDismiss(false) lets it be shown again. Every call sets its title
     * from p, but the popup is not shown after a cancel. Cancelling sets the flag, which
     * uriToFile's copy loop checks, and stops all three parsers.
     */
    private void showDeepSyncLoading(int p) {
        if (p == 0) {
            viewModel.cancelled = false;
        }
        if (viewModel.loadingPopup == null) {
            viewModel.loadingPopup = new XPopup.Builder(this)
                    .isDestroyOnDismiss(false) //销毁时会把popupView对象置空
                    .hasNavigationBar(true)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false) // 去掉半透明背景
                    .borderRadius(ScreenUtils2.dp2px(this, 10))
                    .asCustom(new DeepSyncLoadingPopView(this)
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    viewModel.cancelled = true;
                                    GoproUtils.cancelParse();
                                    Insta360Parser.cancelParse();
                                    DjiVideoParser.cancelParse();
                                }
                            }));
        }
        ((DeepSyncLoadingPopView) viewModel.loadingPopup).setTitle(p);
        if (!viewModel.cancelled) {
            viewModel.loadingPopup.show();
        }
    }

    private void dismissDeepSyncLoading() {
        // Safe before the first showDeepSyncLoading, when no popup exists yet.
        if (viewModel.loadingPopup != null) {
            viewModel.loadingPopup.dismiss();
        }
    }

    private void showGoProDialog(String content) {
        PopupDialogs.showTip(this, content).show();
    }

    private void showGoProNoTimeDialog() {
        // videoTypeCode 2 picks the score_error_different_time_dji text; every other value uses
        // score_error_different_time.
        if (viewModel.videoTypeCode == 2) {//dji 视频
            PopupDialogs.showTip(this, ResourcesUtil.getString(this, R.string.score_error_different_time_dji)).show();
        } else {
            PopupDialogs.showTip(this, ResourcesUtil.getString(this, R.string.score_error_different_time)).show();
        }
    }

    /**
     * Publishing is offered only when all of these hold: a cover exists; group details exist and
     * the track is neither recorded nor custom; there is no uploaded custom track tied to an
     * activity; the user is not the owner and adjustInfos is null; there is at least one lap; and
     * there is no uploadId yet. With isExport true, the export popup closes and PublishPopup asks
     * first; with false, the publish page opens directly.
     */
    private void showPublishTip(boolean isExport) {
        if (!TextUtils.isEmpty(coverImagePath)
                && (viewModel.groupDetails != null && !Utils.isRecordTrack(viewModel.groupDetails.trackId)
                && !Utils.isCustomTrack(viewModel.groupDetails.trackId))
                && (viewModel.trackDetails == null || !Utils.isUploadCustomTrack(viewModel.trackDetails) || viewModel.groupDetails.activityId == null)
                && ((!viewModel.isUserOwner && viewModel.groupDetails.adjustInfos == null) && (viewModel.groupDetails.lapNum > 0 &&
                TextUtils.isEmpty(viewModel.groupDetails.uploadId)))) {
            if (isExport) {
                if (popupView != null)
                    popupView.dismiss();
                PublishPopup publishPopup = new PublishPopup(this, viewModel.outputPath, coverImagePath, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        goPublishPage();
                    }
                });
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasNavigationBar(true)
                        .navigationBarColor(ResourcesUtil.getColor(this, R.color.mainBackground))
                        .asCustom(publishPopup)
                        .show();
            } else {
                goPublishPage();
            }
        }
    }


    /**
     * Last array returned by the publish page over RxBus. onBack forwards its first two entries,
     * or empty strings when nothing was returned.
     */
    String[] uploadData;

    /**
     * Packs the output path, cover, times, lap index and lap times into a VideoInfo and opens
     * /score/Publish. It then waits for a String[] on RxBus. The first one stores its first entry
     * as uploadId, which stops showPublishTip offering again, and the subscription removes itself.
     */
    private void goPublishPage() {
        VideoInfo v = new VideoInfo();
        v.setPath(viewModel.outputPath);
        v.setCoverPath(coverImagePath);
        v.setTime(viewModel.videoTimes);
        v.setSelectIndex(viewModel.selectedLapIndex);
        v.setUtcTime(viewModel.lapTimes);
        Router.getInstance().build("/score/Publish")
                .withString("groupId", viewModel.groupDetails.groupId)
                .withParcelable("videoInfo", v)
                .withBoolean("isVideo", true)
                .navigation();
        subscribe = RxBus.getDefault()
                .toObservable(String[].class)
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] strings) {
                        viewModel.groupDetails.uploadId = strings[0];
                        uploadData = strings;
                        PopupDialogs.showToast(TranscribeActivity2.this, "Uploaded");
                        DisposableManager.remove(subscribe);
                    }
                });
        DisposableManager.add(subscribe);
    }

    public void checkVerticalVideo() {
        checkVerticalVideo(true);
    }

    /**
     * Sizes the video box from the file. When isInited is false or there is no path, it falls back
     * to 16:9. A portrait picture makes the box its displayed width:height and passes that ratio
     * to the player; for example, 1080x1920 at rotation 0 gives "1080:1920" and 0.5625. A
     * 1920x1080 file at rotation 90 also gives "1080:1920". initResolutionView always runs last.
     */
    public void checkVerticalVideo(boolean isInited) {
        if (!isInited || TextUtils.isEmpty(viewModel.currentVideoPath)) {
            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) binding.videoBody.getLayoutParams();
            // "H,16:9" makes ConstraintLayout derive the height from the width at 16:9.
            p.dimensionRatio = "H,16:9";
            binding.videoView.setIsVerticalVideo(false, 0);
            binding.videoBody.setLayoutParams(p);
        } else {
            PLMediaFile mf = null;
            try {
                // Any exception while reading the file is swallowed and leaves the previous
                // layout; the media file is still released in finally.
                mf = new PLMediaFile(viewModel.currentVideoPath);
                ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) binding.videoBody.getLayoutParams();
                if (((mf.getVideoRotation() == 0 || mf.getVideoRotation() == 180) && mf.getVideoHeight() >= mf.getVideoWidth()) ||
                        ((mf.getVideoRotation() == 90 || mf.getVideoRotation() == 270) && mf.getVideoWidth() >= mf.getVideoHeight())) {
                    if (mf.getVideoRotation() == 0 || mf.getVideoRotation() == 180) {
                        p.dimensionRatio = mf.getVideoWidth() + ":" + mf.getVideoHeight();
                        binding.videoView.setIsVerticalVideo(true, mf.getVideoWidth() * 1.00F / mf.getVideoHeight());
                    } else {
                        p.dimensionRatio = mf.getVideoHeight() + ":" + mf.getVideoWidth();
                        binding.videoView.setIsVerticalVideo(true, mf.getVideoHeight() * 1.00F / mf.getVideoWidth());
                    }
                } else {
                    p.dimensionRatio = "H,16:9";
                    binding.videoView.setIsVerticalVideo(false, 0);
                }
                binding.videoBody.setLayoutParams(p);
            } catch (Exception e) {

            } finally {
                if (null != mf) {
                    mf.release();
                }
            }

        }
        initResolutionView();
    }

    /**
     * Guards the export. Without a login it opens the login page, and when the RxBus answer
     * arrives only the user info is reloaded; the export is not resumed. With a vehicle (carId >
     * 0) export starts at once. Otherwise the garage picker opens, and a chosen item with a model
     * name sets the garage text, saves the group and starts the export 300 ms later. An item
     * without a model only ends the wait.
     */
    public void selectVehicle() {
        if (!Utils.isLogin()) {
            Router.getInstance()
                    .build("/sign/Login")
                    .navigation();
            subscribe = RxBus.getDefault()
                    .toObservable(Boolean.class)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (Utils.isLogin()) {
                                viewModel.initUserInfo();
                            }
                            DisposableManager.remove(subscribe);
                        }
                    });
            DisposableManager.add(subscribe);
        } else {
            if (viewModel.groupDetails.carId > 0) {
                exportVideoDialog();
            } else {
                Router.getInstance()
                        .build("/Public/GaragePicker")
                        .withInt("selectType", 1)
                        .navigation();
                subscribe = RxBus.getDefault()
                        .toObservable(MyGarageEntity.itemEntity.class)
                        .subscribe(new Consumer<MyGarageEntity.itemEntity>() {
                            @Override
                            public void accept(MyGarageEntity.itemEntity itemEntity) {
                                Logger2.i("itemEntity:" + itemEntity.getId() + "," + itemEntity.getModel());
                                if (!TextUtils.isEmpty(itemEntity.getModel())) {
                                    viewModel.garageText.set(itemEntity.getModel());
                                    viewModel.saveGroup(itemEntity);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            exportVideoDialog();
                                        }
                                    }, 300);
                                }
                                // Removed on the first item either way, so an item without a model
                                // ends the wait without exporting.
                                DisposableManager.remove(subscribe);
                            }
                        });
                DisposableManager.add(subscribe);

            }
        }
    }

}
