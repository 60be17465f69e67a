/*
 * Shows the details of one recorded run session: a map with the start and finish lines, the lap
 * list, speed and other charts, notes and a linked activity. Setup reads the routing fields and
 * then loads data through RunDetailViewModel in one of three ways: by group id, by rerunning
 * against a track, or by parsing a VBO or bin file path. Almost all later behaviour reacts to
 * view-model events observed in initViewObservable, which open popups, navigate with Router,
 * import videos on a background thread or export files. The loading popup and the cancel flag live
 * on the view model and are shared by the import code and the cancel button. Every way out of the
 * page runs through onBack, which may ask to save the changed track or to upload first.
 */
package com.lanrania.score.ui.activity;

import static java.lang.Boolean.TRUE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.natives.GoproUtils;
import com.lanrania.base.popup.SelectTrackPopup;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.PictureSelectUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SaveUtils;
import com.lanrania.base.utils.ShareUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.file.DlapFileUtils;
import com.lanrania.base.videoparse.djiparse.DjiVideoParser;
import com.lanrania.base.widgets.DeepSyncLoadingPopView;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.base.widgets.scrolllayout.ScrollLayout;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityRunDetailBinding;
import com.lanrania.score.databinding.ScoreLayoutChartAccBinding;
import com.lanrania.score.databinding.ScoreLayoutChartAccyBinding;
import com.lanrania.score.databinding.ScoreLayoutChartAltBinding;
import com.lanrania.score.databinding.ScoreLayoutChartBrakeBinding;
import com.lanrania.score.databinding.ScoreLayoutChartPointBinding;
import com.lanrania.score.ui.popup.ReImportVideoPopupView;
import com.lanrania.score.ui.popup.SharePopup;
import com.lanrania.score.ui.popup.TipIconPopupView;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;
import com.google.android.gms.maps.model.LatLngBounds;
import com.leo618.zip.IZipCallback;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.impl.ConfirmPopupView;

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
import java.util.ArrayList;

import org.json.JSONException;

import unnamed.BinaryDataReader;
import unnamed.BitmapUtils2;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.DisposableManager;
import unnamed.EditActionListener;
import unnamed.EventTracker;
import unnamed.ExceptionHandler;
import unnamed.ImageUtils;
import unnamed.Insta360Parser;
import unnamed.AppViewModelFactory2;
import unnamed.LocalDataRepository;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.PopupDialogs;
import unnamed.ResourceUtils;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.ScreenShotWatcher;
import unnamed.ScreenUtils2;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper2;
import unnamed.ToastUtils;

public class RunDetailActivity extends BaseActivity<ActivityRunDetailBinding, RunDetailViewModel> implements MyMap.OnMapReadyCallback, MyMap.OnCameraMoveListener {
    /**
     * Request code for the system file picker started in showSelectGoProVideoDialog;
     * onActivityResult copies the chosen file only when this code comes back with RESULT_OK.
     */
    public static final int CUSTOM_REQUEST_CODE = 3;
    //创建活动备注最大长度
    public final static int NOTE_MAX_COUNT = 1000;
    /**
     * When true, showUploadDialog finishes without prompting, unless one of its earlier checks has
     * already returned.
     */
    public boolean isRunLap = false;
    /**
     * Group id passed to requestData or requestRerunData in initData, and also filled from the
     * "id" extra.
     */
    public String groupId;
    /**
     * Optional camera bounds; onMapReady hands them to the view model and fits the camera to them
     * with 20 dp of padding.
     */
    public LatLngBounds mapBounds;

    /**
     * -1 means no status was passed; any other value is posted on RxBus when a record-track
     * session is left through showUploadDialog.
     */
    public int connectStatus = -1;
    /**
     * Selects requestRerunData in initData, ahead of every other loading path.
     */
    public boolean isRerunLap = false;

    /**
     * A non-empty path makes initData parse this file instead of loading the session by group id.
     */
    public String vboPath;

    /**
     * Track passed to requestRerunData, or to runVboFile when no activity entity is given.
     */
    public TrackDetailsDb trackDetailsDb;

    /**
     * When present together with vboPath, the file is parsed as a bin file with runBinFile; it is
     * also handed to updateActivityViewModel on that path.
     */
    public ActivityListEntity.ItemEntity activityEntity;
    /**
     * Copied into viewModel.saveState when the session is loaded by id; showUploadDialog treats a
     * save state of 4 as a case that needs no prompt.
     */
    public int comeFrom = 1;

    /**
     * 显示备注信息
     */
    public boolean showNoteName;

    public SharePopup popupView;
    /**
     * Map set in onMapReady and null until then; the dataLoadedEvent and mapBoundsEvent observers
     * and share() call it without a check, so they need the map to be ready first.
     */
    private MyMap mMap;
    /**
     * Half the screen height in pixels; it is the map container's height and the base for the
     * start button margin and the scroll layout's max offset.
     */
    private int dimMax;
    private ScreenShotWatcher screenShotListenManager;
    /**
     * Guards startScreenShotListen against setting the callback twice and tells
     * stopScreenShotListen whether there is anything to stop.
     */
    private boolean isHasScreenShotListener = false;
    /**
     * Last line scale applied to the start and finish markers; onCameraMove redraws them only when
     * MapUtils.getScale gives a different value.
     */
    float mScale = 1.0f;
    /**
     * Markers added in the mapBoundsEvent observer and later rescaled in onCameraMove.
     */
    MapMarker startMarker;
    MapMarker endMarker;

    /**
     * Last camera zoom seen by onCameraMove, used to skip work when only the position changed.
     */
    float mZoom;

    /**
     * Marker options built for the start and finish lines in the mapBoundsEvent observer and also
     * passed to the view model.
     */
    public MapMarkerOptions startOptions;
    public MapMarkerOptions endOptions;
    /**
     * Nearby-track popup, created on the first startLineEvent and kept (not destroyed on dismiss)
     * so later events only show it again.
     */
    SelectTrackPopup fragmentPopup;

    /**
     * Height in dp added, together with a further 157 dp, to dimMax when the scroll layout's max
     * offset is set.
     */
    public int btnsTops = 104;


    /**
     * RxBus subscription that waits for the activity picked on the nearby-event list; it removes
     * itself from DisposableManager after the first item.
     */
    public Disposable subscribe;

    @Override
    public void initParam() {
        // Router injection fills the public routing fields from the launching intent; initData
        // branches on them, so they must be set by then.
        Router.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar is made translucent before the layout is returned; initData then pushes
        // the back button and title bar down by the status bar height.
        StatusBarHelper2.translucentStatusBar(this, true);
        return R.layout.activity_run_detail;
    }

    @Override
    public void initData() {
        // Tells the view model whether the note-name row is enabled, using the showNoteName extra.
        viewModel.isNoteEnabled.set(showNoteName);

        binding.runCirDetailMap.initMap(new Bundle());
        // The map arrives later in onMapReady; data loading below starts without waiting for it.
        binding.runCirDetailMap.getMapAsync(this);
        // Loading follows a fixed order: a rerun always wins, then a missing file path means
        // loading the saved group by id, and otherwise the file at vboPath is parsed.
        if (isRerunLap) {
            viewModel.requestRerunData(groupId, trackDetailsDb);
        } else {
            if (TextUtils.isEmpty(vboPath)) {
                viewModel.saveState.set(comeFrom);
                viewModel.requestData(groupId);
                // Only the load-by-id path registers for the "receiver_action_finish_a" broadcast
                // here; refreshEvent registers for it again later.
                registerFinishReciver("receiver_action_finish_a");
            } else {
                // With an activity entity the path is parsed as a bin file; without one it is
                // parsed as a VBO file against trackDetailsDb.
                if (activityEntity != null) {
                    viewModel.runBinFile(vboPath, activityEntity);
                } else {
                    viewModel.runVboFile(vboPath, trackDetailsDb);
                }
                viewModel.updateActivityViewModel(activityEntity);
            }
        }

        //沉浸式状态栏：以状态栏高度作为顶部边距
        int statusBarHeight = StatusBarUtils.getStatusBarHeight2();
        // The back button and the title bar both get the status bar height as their top margin, so
        // they sit below the translucent status bar.
        RelativeLayout.LayoutParams bodyModel = (RelativeLayout.LayoutParams) binding.back.getLayoutParams();
        bodyModel.topMargin = statusBarHeight;
        RelativeLayout.LayoutParams titleBodyModel = (RelativeLayout.LayoutParams) binding.titleBody.getLayoutParams();
        titleBodyModel.topMargin = bodyModel.topMargin;
        //设置margin高度
        binding.back.setLayoutParams(bodyModel);
        binding.titleBody.setLayoutParams(titleBodyModel);

        // For example, a 2000 px tall screen gives dimMax = 1000, which is also the map
        // container's height set below.
        dimMax = (int) (ScreenUtils2.getScreenHeight(this) * 0.5);

        //调整地图高度
        RelativeLayout.LayoutParams mapBodyParams = (RelativeLayout.LayoutParams) binding.runcicleMapContant.getLayoutParams();
        mapBodyParams.height = dimMax;
        binding.runcicleMapContant.setLayoutParams(mapBodyParams);

        RelativeLayout.LayoutParams startBodyParams = (RelativeLayout.LayoutParams) binding.startBtn.getLayoutParams();
        // The start button is centred on the map's half height and lifted by 15 dp; with dimMax
        // 1000 at density 3 its top margin is 500 - 45 = 455 px.
        int i = dimMax / 2;
        int dp2px = dp2px(15);
        startBodyParams.topMargin = i - dp2px;
        binding.startBtn.setLayoutParams(startBodyParams);

        // The layout is closed, given its new max offset, then opened again, so it ends in the
        // open state with the offset set here.
        binding.scrollDownLayout.scrollToClose();
        // With dimMax 1000 and btnsTops 104 at density 3, the max offset is 1000 + dp2px(261) =
        // 1000 + 783 = 1783 px.
        binding.scrollDownLayout.setMaxOffset(dimMax + dp2px(btnsTops + 157));
        binding.scrollDownLayout.scrollToOpen();

        // Vertical scrolling is turned off for the lap list, so its rows never scroll inside the
        // list itself.
        binding.include.lapListView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        applyBottomInsetPadding(binding.mainBody);
    }

    @Override
    public int initVariableId() {
        // Binding variable under which the view model is exposed to the layout.
        return BR.viewModel;
    }

    @Override
    public RunDetailViewModel initViewModel() {
        AppViewModelFactory2 factory = AppViewModelFactory2.getInstance(getApplication());
        // The view model is built by the app factory and scoped to this activity, so the same
        // instance survives configuration changes.
        return ViewModelProviders.of(this, factory).get(RunDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // The note event opens the note editor; the NoteEditObserver also holds this activity,
        // which the confirm listener uses to save the note.
        viewModel.commands.reservedEvent.observe(this, new NoteEditObserver(this)); //备注
        //更换轨道按钮事件观察者
        viewModel.showDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changeTrackUiEvent) {
                // This observer only logs; the event value is not used.
                Logger2.i("changeTrackUiEvent");
            }
        });
        // 地图上lap位置
        viewModel.commands.dataLoadedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // Nothing is drawn until scores exist, so an empty or missing score list leaves
                // the map without the optimal-lap view and the marker.
                if (viewModel.scoreList == null || viewModel.scoreList.size() == 0) {
                    return;
                }

                viewModel.setOptData(binding.include.optBody.optMapView, binding.trackLine.startLineBody, binding.trackLine.endLineBody);
                // Marks the first recorded point of the best lap, centred on that point and drawn
                // at z-index 13; with bestLapIndex 2 the marker sits at
                // lapDataArray[2].latLngs.get(0).
                mMap.addMarker(new MapMarkerOptions().
                        position(viewModel.lapDataArray[viewModel.bestLapIndex].latLngs.get(0)).zIndex(13).
                        drawable(R.drawable.shape_circle_location).anchor(0.5f, 0.5f));
            }
        });

        viewModel.commands.summaryEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object changeTrackEvent) {
                // Opening again only when the layout is already open lets it settle at the open
                // position after the summary content has changed, without opening a closed layout.
                if (binding.scrollDownLayout.getCurrentStatus() == ScrollLayout.Status.OPENED) {
                    binding.scrollDownLayout.scrollToOpen();
                }
            }
        });

        viewModel.lapSelectEventBus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("onChanged idx:" + integer);
                // Every lap row is deselected first, so at most one row is marked after each
                // event.
                for (int i = 0; i < viewModel.lapItems.size(); i++) {
                    viewModel.lapItems.get(i).isSelect.set(View.INVISIBLE);
                }
                // The event value is a 1-based lap number: 3 selects row index 2 and refreshes the
                // UI for that lap. A value of 0 or less marks the last row and leaves the UI as it
                // is.
                if (integer > 0) {
                    viewModel.lapItems.get(integer - 1).isSelect.set(View.VISIBLE);
                    viewModel.setUi(integer - 1);
                } else {
                    viewModel.lapItems.get(viewModel.lapItems.size() - 1).isSelect.set(View.VISIBLE);
                }
            }
        });

        viewModel.publishEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer idx) {
                Logger2.i("onChanged idx:" + idx);

                // Nothing opens while the view model reports an invalid GoPro video path.
                if (viewModel.isInvalidGoproVideoPath()) {
                    return;
                }
                // The comparison page opens at the chosen lap index with isOpt 0.
                Router.getInstance()
                        .build("/score/Contrast")
                        .withString("groupId", viewModel.groupDetails.groupId)
                        .withInt("index", idx)
                        .withInt("isOpt", 0)
                        .navigation();
            }
        });

        viewModel.lapIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer isOpt) {
                // The comparison needs a loaded group with at least one lap, because it opens at
                // the best lap index.
                if (viewModel.groupDetails == null || viewModel.groupDetails.lapNum <= 0) {
                    return;
                }
                if (viewModel.isInvalidGoproVideoPath()) {
                    return;
                }
                // Unlike publishEvent, this passes the best lap, the isOpt flag from the event and
                // the total best time.
                Router.getInstance()
                        .build("/score/Contrast")
                        .withString("groupId", viewModel.groupDetails.groupId)
                        .withInt("index", viewModel.bestLapIndex)
                        .withInt("isOpt", isOpt)
                        .withFloat("optTime", viewModel.totalBestTime)
                        .navigation();
            }
        });

        //截图按钮事件观察者
        viewModel.commands.rankEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object screenshotEvent) {
                // Captures the whole scrollable content as an image; the empty string is passed as
                // the second argument.
                ImageUtils.shootScrollView(binding.contentScrollLayout, "");
            }
        });

        viewModel.mapBoundsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean mapLineEvent) {
                Logger2.i("mapLineEvent:" + mapLineEvent);
                // The finish line is drawn first. Drawing it hides the combined start/finish
                // label, so that label stays visible only when no separate finish line exists.
                if (viewModel.endLine != null) {
                    endOptions = MapUtils.setEndLine(viewModel.map, viewModel.endLine, binding.trackLine.endLineBody, false);
                    endMarker = viewModel.map.addMarker(endOptions);
                    viewModel.setEndOptions(endOptions);
                    binding.trackLine.startFinishText.setVisibility(View.GONE);
                }

                if (viewModel.startLine != null) {
                    startOptions = MapUtils.setStartLine(viewModel.map, viewModel.startLine, binding.trackLine.startLineBody, false);
                    startMarker = viewModel.map.addMarker(startOptions);
                    viewModel.setStartOptions(startOptions);
                    // The camera jumps to the start marker at zoom 15 only when the event carries
                    // true; otherwise it keeps the current view, such as the bounds set in
                    // onMapReady.
                    if (mapLineEvent) {
                        mMap.moveCamera(startMarker.getPosition(), 15);
                    }
                    // A mask overlay is built around the start line's position and added to the
                    // map; both the options and the overlay stay on the view model.
                    viewModel.maskOptions = MapUtils.createMaskGroundOverlayOptions(viewModel.startLine.startLatLng);
                    viewModel.maskOverlay = viewModel.map.addGroundOverlay(viewModel.maskOptions);
                } else {
                    Logger2.i("viewModel.startLine is null:");
                }
            }
        });

        //更新图表界面的观察者
        viewModel.commands.recordTrackEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean chartUiEvent) {
                Logger2.i("binding.include.chartBody.getChildCount():" + binding.include.chartBody.getChildCount());
                // Once the chart container holds seven or more children, the charts are treated as
                // added and nothing is inflated again, so repeated events do not stack duplicate
                // charts.
                if (binding.include.chartBody.getChildCount() >= 7) {
                    return;
                }

                int bgChart = R.drawable.shape_square_bg_chart;
                binding.include.speedChartBody.speedBody.setBackgroundResource(bgChart);
                binding.include.weatherInfoBody.weatherInfoLL.setBackgroundResource(bgChart);

                // Each chart is inflated with attachToRoot false and added below in a chosen
                // order; all five share the same chart model from the view model.
                ScoreLayoutChartAccBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(RunDetailActivity.this), R.layout.score_layout_chart_acc, binding.include.chartBody, false);
                binding2.runCirAccBody.setBackgroundResource(bgChart);
                binding2.setVariable(BR.accViewModel, viewModel.chartModel.get());

                ScoreLayoutChartAccyBinding binding3 = DataBindingUtil.inflate(LayoutInflater.from(RunDetailActivity.this), R.layout.score_layout_chart_accy, binding.include.chartBody, false);
                binding3.runCirAccyBody.setBackgroundResource(bgChart);
                binding3.setVariable(BR.accYViewModel, viewModel.chartModel.get());

                ScoreLayoutChartAltBinding binding4 = DataBindingUtil.inflate(LayoutInflater.from(RunDetailActivity.this), R.layout.score_layout_chart_alt, binding.include.chartBody, false);
                binding4.runCirAltBody.setBackgroundResource(bgChart);
                binding4.setVariable(BR.altViewModel, viewModel.chartModel.get());

                ScoreLayoutChartBrakeBinding binding5 = DataBindingUtil.inflate(LayoutInflater.from(RunDetailActivity.this), R.layout.score_layout_chart_brake, binding.include.chartBody, false);
                binding5.runCirBrakeBody.setBackgroundResource(bgChart);
                binding5.setVariable(BR.brakeViewModel, viewModel.chartModel.get());

                ScoreLayoutChartPointBinding binding6 = DataBindingUtil.inflate(LayoutInflater.from(RunDetailActivity.this), R.layout.score_layout_chart_point, binding.include.chartBody, false);
                binding6.runCirPointBody.setBackgroundResource(bgChart);
                binding6.setVariable(BR.pointViewModel, viewModel.chartModel.get());

                // True puts the altitude chart first, before acceleration, lateral acceleration,
                // point and brake; false puts it last after the same four.
                if (chartUiEvent) {
                    binding.include.chartBody.addView(binding4.getRoot());
                    binding.include.chartBody.addView(binding2.getRoot());
                    binding.include.chartBody.addView(binding3.getRoot());
                    binding.include.chartBody.addView(binding6.getRoot());
                    binding.include.chartBody.addView(binding5.getRoot());
                } else {
                    binding.include.chartBody.addView(binding2.getRoot());
                    binding.include.chartBody.addView(binding3.getRoot());
                    binding.include.chartBody.addView(binding6.getRoot());
                    binding.include.chartBody.addView(binding5.getRoot());
                    binding.include.chartBody.addView(binding4.getRoot());
                }
            }
        });

        //导出
        viewModel.commands.shareEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Opens the export format sheet for the loaded group; groupDetails must be loaded,
                // because showDialog reads its videoId.
                showDialog(viewModel.groupDetails);
            }
        });

        viewModel.commands.mainActionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The main action runs the same back flow as the back key.
                onBack();
            }
        });

        // 轨道有改动时先提示保存，否则选择视频导入
        viewModel.deleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean importEvent) {
                // Unsaved track changes come first: the save dialog is shown with goBack false, so
                // choosing no keeps the user on this page instead of importing.
                if (viewModel.isRerunPending.get()) {
                    showSaveChangeTrackDialog(false);
                    return;
                }
                // The source sheet opens only when media permissions are already granted, as
                // reported by requestMediaPermissions.
                if (requestMediaPermissions()) {
                    showSelectGoProVideoDialog(RunDetailActivity.this);
                }
            }
        });

        viewModel.errorMessageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String v) {
                // The event string is shown as is in a tip popup.
                showGoProDialog(v);
            }
        });

        viewModel.editEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object v) {
                // Offers to save the raw video to the album or delete it.
                showVideoDialog(RunDetailActivity.this);
            }
        });

        viewModel.loadErrorEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer loadGoProErrorEvent) {
                Logger2.i("loadGoProErrorEvent");
                // Shown when the imported video could not be matched to the run's time range.
                showGoProNoTimeDialog();
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changeTrackUploadEvent) {
                Logger2.i("changeTrackUploadEvent");

                // After the changed track is saved, a toast is shown and both finish broadcasts
                // are sent before this page registers for "receiver_action_finish_a" again.
                PopupDialogs.showToast(RunDetailActivity.this, ResourcesUtil.getString(RunDetailActivity.this, R.string.saved2));
                Intent intentt1 = new Intent("receiver_action_finish_a");
                sendBroadcast(intentt1);

                Intent intentt2 = new Intent("receiver_action_finish_b");
                sendBroadcast(intentt2);
                registerFinishReciver("receiver_action_finish_a");
            }
        });

        viewModel.savedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changeTrackUiEvent) {
                Logger2.i("saveVboEvent");
                // Information-only popup: the cancel button is hidden and no listeners are set, so
                // confirming just closes it.
                ConfirmPopupView confirmView = new TipIconPopupView(RunDetailActivity.this, 0);
                confirmView.setTitleContent(null, getString(R.string.score_saved), null);
                confirmView.setConfirmText(getString(com.lanrania.video.R.string.ok));
                confirmView.isHideCancel = true;
                confirmView.setListener(null, null);
                // The width leaves 52 dp on each side; on a 1080 px screen at density 3 that is
                // 1080 - 312 = 768 px.
                new XPopup.Builder(RunDetailActivity.this)
                        .hasNavigationBar(false)
                        .isDarkTheme(true)
                        .isDestroyOnDismiss(true)
                        .borderRadius(ScreenUtils2.dp2px(RunDetailActivity.this, 14))
                        .popupWidth(ScreenUtils2.getScreenWidth(RunDetailActivity.this) - ScreenUtils2.dp2px(RunDetailActivity.this, 52) * 2)
                        .asCustom(confirmView)
                        .show();
            }
        });

        viewModel.startLineEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aVoid) {
                // The nearby-track list is built once from the start line position, the start line
                // version and the track id, so it keeps the values from its first opening.
                if (fragmentPopup == null) {
                    Fragment fragment = (Fragment) Router.getInstance().build("/tracks/fragment/Nearbylist")
                            .withParcelable("startLatLng", viewModel.startLine.startLatLng)
                            .withString("startLineVersion", viewModel.groupDetails.startLineVersion)
                            .withLong("trackId", viewModel.groupDetails.trackId).navigation();

                    fragmentPopup = new SelectTrackPopup(RunDetailActivity.this, fragment);
                    new XPopup.Builder(RunDetailActivity.this)
                            .isDestroyOnDismiss(false)
                            .hasNavigationBar(false)
                            .isViewMode(true)
                            .asCustom(fragmentPopup)
                            .show();
                } else {
                    fragmentPopup.show();
                }
            }
        });

        viewModel.rotateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // This observer only logs the value.
                Logger2.i("integer:" + integer);
            }
        });

        viewModel.activityClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean clickEvent) {
                // With the action visible, the nearby-event list opens and this page waits on
                // RxBus for the item chosen there. The view model is updated only when the chosen
                // id differs from the current one.
                if (TRUE.equals(viewModel.isActionVisible.get())) {
                    Router.getInstance()
                            .build("/tracks/NearbyEventList")
                            .withParcelable("activity", viewModel.activityItem)
                            .navigation();
                    subscribe = RxBus.getDefault().toObservable(ActivityListEntity.ItemEntity.class)
                            .subscribe(new Consumer<ActivityListEntity.ItemEntity>() {
                                @Override
                                public void accept(ActivityListEntity.ItemEntity obj) {
                                    if (viewModel.activityItem.getId() != obj.getId()) {
                                        viewModel.updateActivityViewModel(obj);
                                    }
                                    // The subscription ends itself after the first item, so a
                                    // later pick needs a new click.
                                    DisposableManager.remove(subscribe);
                                }
                            });
                    DisposableManager.add(subscribe);
                } else {
                    // Otherwise the linked activity's detail page opens, but only when one exists;
                    // its trace id must be a decimal number string, because Long.parseLong throws
                    // on anything else.
                    if (viewModel.hasActivity.get()) {
                        Router.getInstance()
                                .build("/tracks/ActivityDetail")
                                .withLong("id", Long.parseLong(viewModel.activityItem.getTraceId()))
                                .withLong("activityId", viewModel.activityItem.getId())
                                .navigation();
                    }
                }
            }
        });

        viewModel.showUploadHintEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // The flag is passed on to deleteAndReImportVideo when the user confirms the
                // re-import popup.
                showReImportVideoPopupView(flag);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the file picker is handled; a null Intent is ignored,
        // while a null Uri inside it makes uriToFile show the import error.
        if (requestCode == CUSTOM_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            uriToFile(data.getData());
        }
    }


    /**
     * Shows the shared import progress popup. The popup is built once and stored on the view
     * model, and title 0 marks the start of a new import by clearing the cancel flag. The cancel
     * button sets the flag and asks the GoPro, Insta360 and DJI parsers to stop. While the flag is
     * set, calls with a non-zero title only update the title and keep the popup hidden, so a
     * cancelled import does not reappear.
     */
    private void showDeepSyncLoading(int title) {
        if (title == 0) {
            viewModel.isCancelled = false;
        }
        if (viewModel.loadingPopup == null) {
            viewModel.loadingPopup = new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .hasNavigationBar(true)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .borderRadius(ScreenUtils2.dp2px(RunDetailActivity.this, 13))
                    .asCustom(new DeepSyncLoadingPopView(this).setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            viewModel.isCancelled = true;
                            GoproUtils.cancelParse();
                            Insta360Parser.cancelParse();
                            DjiVideoParser.cancelParse();
                        }
                    }));
        }
        ((DeepSyncLoadingPopView) viewModel.loadingPopup).setTitle(title);
        if (!viewModel.isCancelled) {
            viewModel.loadingPopup.show();
        }
    }

    private void dismissDeepSyncLoading() {
        // Does nothing if the popup was never created.
        if (viewModel.loadingPopup != null) {
            viewModel.loadingPopup.dismiss();
        }
    }

    private void showGoProDialog(String msg) {
        PopupDialogs.showTip(RunDetailActivity.this, msg).show();
    }

    private void showGoProNoTimeDialog() {
        Logger2.i("showGoProNoTimeDialog");
        // Video source 2 gets the DJI-specific wording; every other source gets the general
        // time-mismatch message.
        if (viewModel.videoSource == 2) {
            PopupDialogs.showTip(RunDetailActivity.this, ResourcesUtil.getString(RunDetailActivity.this, R.string.score_error_different_time_dji)).show();
            return;
        }

        PopupDialogs.showTip(RunDetailActivity.this, ResourcesUtil.getString(RunDetailActivity.this, R.string.score_error_different_time)).show();
    }

    /**
     * Both buttons are required: the popup ignores outside touches and the back key. Confirming
     * saves the changed track, while cancelling leaves the page only when goBack is true.
     */
    private void showSaveChangeTrackDialog(boolean goBack) {
        Logger2.i("showSaveChangeTrackDialog");
        new XPopup.Builder(RunDetailActivity.this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", ResourcesUtil.getString(this, R.string.score_save_change_track),
                        ResourceUtils.getString(RunDetailActivity.this, R.string.no2), ResourceUtils.getString(RunDetailActivity.this, R.string.yes2),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                viewModel.saveChangeTrackData();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                if (goBack) {
                                    turnBack();
                                }
                            }
                        }, false, 0)
                .show();
    }

    private void showSaveChangeTrackDialog() {
        // Used by onBack, where declining to save should also close the page.
        showSaveChangeTrackDialog(true);
    }

    /**
     * Lets the user pick a video from files or from the album. The files option starts the system
     * picker, filtered to mp4 and octet-stream, and its result arrives in onActivityResult. The
     * album option uses the picture selector: on Android 13 and later each video's path is handled
     * as a content Uri and copied by uriToFile, and on older versions its real path is analysed
     * directly with source 1.
     */
    private void showSelectGoProVideoDialog(Activity activity) {
        String[] contens = {ResourcesUtil.getString(this, R.string.files), ResourcesUtil.getString(this, R.string.album)};
        SystemUtils.scanFile(this, FileUtils.getBaseDownloadFolder());
        PopupDialogs.showBottomListPopup(activity, "", "", contens,
                new SelectionListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            // Permissions are checked again here because the sheet can stay open
                            // after the earlier check.
                            if (!requestMediaPermissions()) {
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            Uri uri = Uri.parse("/sdcard/");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setDataAndType(uri, "*/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/mp4", "application/octet-stream"});
                            startActivityForResult(intent, CUSTOM_REQUEST_CODE);
                        } else {
                            PictureSelectUtils.openVideo(RunDetailActivity.this, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onResult(ArrayList<LocalMedia> mediaList) {
                                    // Every selected item with a video MIME type is imported;
                                    // other media types are skipped.
                                    if (!mediaList.isEmpty()) {
                                        for (LocalMedia media : mediaList) {
                                            if (PictureMimeType.getMimeType(media.getMimeType()) == SelectMimeType.TYPE_VIDEO) {
                                                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU){
                                                    uriToFile(Uri.parse(media.getPath()));
                                                }else{
                                                    String path = media.getRealPath();
                                                    try {
                                                        // Title 0 clears any earlier cancel before the
                                                        // analysis starts.
                                                        showDeepSyncLoading(0);
                                                        viewModel.analysisGoproVideo(path, 1);
                                                    } catch (JSONException e) {
                                                        ExceptionHandler.handle(e);
                                                        // A JSON error stops the loop, so later selected
                                                        // videos are not analysed.
                                                        return;
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void uriToFile(Uri uri) {
        // Every failure before the copy starts shows the same import error message.
        String msg = ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_failed_to_import);
        String targetPath;
        try {
            if (null == uri) {
                showGoProDialog(msg);
                return;
            }
            // The timestamp in the name keeps each import's copy separate, for example
            // video_<millis>.mp4 in the album copy folder.
            targetPath = FileUtils.getAlbumCopyVideoDir(getApplication()) + "/video_" + System.currentTimeMillis() + ".mp4";
        } catch (Exception e) {
            showGoProDialog(msg);
            return;
        }
        if (TextUtils.isEmpty(targetPath)) {
            showGoProDialog(msg);
            return;
        }
        Logger2.i("p:" + targetPath);

        // The loading popup is shown on the main thread before the copy moves to an IO thread.
        showDeepSyncLoading(0);
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) {
                        // Emits -1 when the copy is ready and -2 when no file descriptor was
                        // obtained or on an I/O error; on cancellation nothing is emitted.
                        int ret = -1;
                        // Only FileNotFoundException and IOException are caught; both emit -2.
                        try {
                            File file = new File(targetPath);
                            // A file already at the target path with the same length as the source
                            // is reused without copying; one with a different length is deleted
                            // and copied again.
                            if (file.exists()) {
                                long size = FileUtils.getFileSizeFromUri(getApplication(), uri);
                                if (file.length() == size) {
                                    emitter.onNext(ret);
                                    return;
                                }
                                file.delete();
                            }
                            // Opening the Uri for reading can throw FileNotFoundException, which
                            // becomes a -2 result.
                            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");

                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                            if (fileDescriptor != null) {
                                FileInputStream fis = new FileInputStream(fileDescriptor);
                                FileOutputStream out = new FileOutputStream(targetPath);
                                // The copy uses 1 KB chunks and checks the cancel flag before each
                                // write, so cancelling stops the copy within one chunk.
                                byte[] buf = new byte[1024];
                                int len;
                                while ((len = fis.read(buf)) != -1) {
                                    if (viewModel.isCancelled) {
                                        break;
                                    }
                                    out.write(buf, 0, len);
                                    out.flush();
                                }
                                out.close();
                                fis.close();
                                // A cancelled copy is deleted and nothing is emitted, so the main
                                // thread neither analyses nor shows an error.
                                if (viewModel.isCancelled) {
                                    file.delete();
                                } else {
                                    emitter.onNext(ret);
                                }
                            } else {
                                ret = -2;
                                emitter.onNext(ret);
                            }
                            parcelFileDescriptor.close();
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
                    public void accept(Integer value) {
                        // -1 means the copy is ready and is analysed as source 2 while the loading
                        // popup stays up; -2 closes the popup and shows an error built from an
                        // empty message.
                        if (value == -1) {
                            try {
                                viewModel.analysisGoproVideo(targetPath, 2);
                            } catch (JSONException e) {
                                ExceptionHandler.handle(e);
                            }
                        } else if (value == -2) {
                            dismissDeepSyncLoading();
                            String msg = "";
                            showGoProDialog(GoproUtils.getErrorMsg(msg));
                        }
                    }
                });
    }

    /**
     * Sheet for the raw video: saving copies groupDetails.videoFile to the album. Delete opens a
     * second confirmation sheet, and only its delete action removes the video, while its confirm
     * action does nothing.
     */
    private void showVideoDialog(Activity activity) {
        PopupDialogs.showBottomEditPopup(activity,
                ResourcesUtil.getString(this, R.string.score_raw_video),
                ResourcesUtil.getString(this, R.string.score_save_or_delete),
                ResourcesUtil.getString(this, R.string.score_save_to_albums),
                new EditActionListener() {
                    @Override
                    public void onDelete() {
                        PopupDialogs.showBottomEditPopup(activity, "", new EditActionListener() {
                            @Override
                            public void onDelete() {
                                viewModel.deleteVideo();
                            }

                            @Override
                            public void onSure() {

                            }
                        });
                    }

                    @Override
                    public void onSure() {
                        SaveUtils.saveVideoToAlbum(activity, viewModel.groupDetails.videoFile);
                    }
                });
    }

    /**
     * 动态注册屏幕截图的监听
     */
    private void startScreenShotListen() {
        // The flag makes this idempotent, and without a watcher instance nothing is registered;
        // each detected screenshot then starts share().
        if (isHasScreenShotListener) return;
        if (screenShotListenManager == null) {
            return;
        }
        Logger2.i("startScreenShotListen");
        screenShotListenManager.setScreenShotListener(new ScreenShotWatcher.ScreenShotCallback() {
            @Override
            public void onShot(final String imagePath) {
                Logger2.i("imagePath:" + imagePath);
                share();
            }
        });
        isHasScreenShotListener = true;
    }

    private void stopScreenShotListen() {
        // Stops the watcher only if a callback was registered, and resets the flag so listening
        // can start again.
        if (isHasScreenShotListener && screenShotListenManager != null) {
            screenShotListenManager.stopListener();
            isHasScreenShotListener = false;
        }
    }

    public int dp2px(float f) {
        // Converts dp to pixels for this screen, for example 15 dp at density 3 gives 45 px.
        return DensityUtils.dp2px(this, f);
    }


    @Override
    public void onBackPressed() {
        // Back presses go through onBack so that unsaved changes or an upload prompt are handled
        // before leaving.
        onBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The embedded map view gets every lifecycle callback forwarded; onResume and onStart
        // forward after super, onPause forwards before it.
        binding.runCirDetailMap.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.runCirDetailMap.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.runCirDetailMap.onStop();
    }

    @Override
    public void onPause() {
        binding.runCirDetailMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Clears the shared binary reader's data before the map is destroyed.
        BinaryDataReader.INSTANCE.clearData();
        binding.runCirDetailMap.onDestroy();
        // View model resources are released here only when no finish broadcast receiver is
        // registered.
        if (!isRegisterFinish) {
            viewModel.destroyResources();
        }
        super.onDestroy();
    }


    /**
     * 该方法是拿来用于监听物理按键，不是监听图标
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The physical back key is consumed by returning true, so the system never finishes the
        // activity by itself and onBack decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards low-memory callbacks to the embedded map view.
        binding.runCirDetailMap.onLowMemory();
    }

    public void onBack() {
        // Pending track changes come first and ask to save; otherwise the upload checks in
        // showUploadDialog decide whether to prompt or leave.
        if (TRUE.equals(viewModel.isRerunPending.get())) {
            showSaveChangeTrackDialog();
        } else {
            showUploadDialog();
        }
    }

    @Override
    public void onCameraMove() {
        if (mMap != null) {
            // Work happens only when the zoom changes, and the markers are redrawn only when that
            // zoom maps to a new scale. Zooming from 14 to 14.5 redraws nothing if
            // MapUtils.getScale returns the same value for both.
            float zoom = mMap.getCameraPosition().zoom;
            if (mZoom != zoom) {
                mZoom = zoom;
                float scale = MapUtils.getScale(zoom);
                if (mScale != scale) {
                    mScale = scale;
                    if (viewModel.endLine != null) {
                        MapUtils.scaleEndLine(endMarker, viewModel.endLine, binding.trackLine.endLineBody, scale);
                    }
                    if (viewModel.startLine != null) {
                        MapUtils.scaleStartLine(startMarker, viewModel.startLine, binding.trackLine.startLineBody, mScale);
                    }
                }
            }
        }
    }

    @Override
    public void onMapReady(MyMap map) {
        // The map gets 10 dp padding at the sides and 50 dp at the top and bottom; the view model
        // receives the map, which the mapBoundsEvent observer later reads as viewModel.map.
        int padding = dp2px(10);
        this.mMap = map;
        MapUtils.init(map);
        map.setOnCameraMoveListener(this);
        map.setMapStyle(MyMap.Style);
        // 设置地图左侧，上方，右侧，下方 边距
        map.setMapPadding(padding, dp2px(50), padding, dp2px(50));
        this.viewModel.initMap(map);
        // Saved bounds are copied to the view model and fitted with 20 dp of padding; without them
        // the camera stays where initMap left it.
        if (mapBounds != null) {
            this.viewModel.mapBounds = mapBounds;
            mMap.moveCamera(mapBounds, dp2px(20));
        }
    }

    public void share() {
        // Builds one tall share image and opens the share page with its file path. Scrollbars and
        // the map view are hidden while the map snapshot is taken. The snapshot is then joined
        // with the title bar and the scroll content, with 209 dp passed to the join, and the
        // hidden views are restored.
        EventTracker.onEvent(this, "SharePopup");
        try {
            binding.contentScrollLayout.setScrollbarFadingEnabled(true);
            binding.contentScrollLayout.setVerticalScrollBarEnabled(false);
            viewModel.isMapVisible.set(false);
            mMap.snapshot(new MyMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    Logger2.i("onSnapshotReady");
                    Bitmap image = BitmapUtils2.combineImagesSize(bitmap, ImageUtils.getViewBitmap(binding.titleBody),
                            ImageUtils.getScrollViewBitmap(binding.contentScrollLayout), DensityUtils.dp2px(209));
                    binding.contentScrollLayout.setScrollbarFadingEnabled(false);
                    binding.contentScrollLayout.setVerticalScrollBarEnabled(true);
                    viewModel.isMapVisible.set(true);
                    // The views are restored before this check, so a failed join leaves the page
                    // as it was and only skips saving and sharing.
                    if (image == null) {
                        return;
                    }

                    File file = ImageUtils.savePicV2(image, FileUtils.getUserShareDir(getApplication()) + "/full_" + System.currentTimeMillis() + ".jpeg");
                    Logger2.i("path:" + file.getPath());
                    Router.getInstance().build("/score/Share")
                            .withString("path", file.getPath())
                            .navigation();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown before the snapshot callback are logged here; errors inside
            // the callback are not caught by this block.
            Logger2.e("e:" + e.getMessage());
        }
    }

    public void showDialog(GroupDetailsDb groupDetailsDb) {
        String itxt3 = ResourcesUtil.getString(this, R.string.profile_export_data_vbo);
        String itxt2 = ResourcesUtil.getString(this, R.string.profile_export_data_video_dlap);
        String itxt1 = ResourcesUtil.getString(this, R.string.profile_export_data_dlap);

        String[] contens;
        // The dlap-with-video option is offered only when the group has a video id, so the sheet
        // has three entries or two.
        if (!TextUtils.isEmpty(groupDetailsDb.videoId)) {
            contens = new String[]{itxt1, itxt2, itxt3};
        } else {
            contens = new String[]{itxt1, itxt3};
        }

        PopupDialogs.showBottomListPopup(this,
                ResourcesUtil.getString(this, R.string.profile_export_file),
                ResourcesUtil.getString(this, R.string.profile_choose_export_format), contens,
                new SelectionListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The choice is matched by its label, not by its position, because the
                        // position of the VBO entry changes between the two lists.
                        if (text.equals(itxt1)) {
                            exportVBOFile(1, groupDetailsDb);
                        } else if (text.equals(itxt2)) {
                            exportVBOFile(2, groupDetailsDb);
                        } else if (text.equals(itxt3)) {
                            exportVBOFile(3, groupDetailsDb);
                        }
                    }
                });
    }

    /**
     * type:1 dlap
     * type:2 带视频的dlap
     * type:3 vbo
     */
    public void exportVBOFile(int type, final GroupDetailsDb groupDetailsDb) {
        // Exports the group on a background chain and passes the result to the share sheet. The
        // chain first emits "@start" so the subscriber shows loading, then emits the result path.
        // OBD details are attached first when the group has an obdId. Types 1 and 2 zip a .dlap
        // file, type 2 adding the video and "_v_" in its name, and the temporary path p is deleted
        // when zipping ends. A failed zip emits an empty path, which is still passed to the share
        // call, while a thrown error shows a file-missing toast.
        String fileName = Utils.getTrackTitle2(groupDetailsDb.trackTitle) + "_" + FormatUtil.formatTime7(groupDetailsDb.createTime);
        String cachePath = FileUtils.getCachePath(RunDetailActivity.this, "export", "");
        String p = cachePath + "/" + fileName;

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws IOException {
                        emitter.onNext("@start");
                        if (!TextUtils.isEmpty(groupDetailsDb.obdId)) {
                            ObdDetailsDb obdDetailsDb = LocalDataRepository.getInstance(RunDetailActivity.this).getObd(groupDetailsDb.obdId);
                            groupDetailsDb.obd = obdDetailsDb;
                        }
                        if (type == 1) {
                            String fileName = Utils.getTrackTitle2(groupDetailsDb.trackTitle) + "_" + FormatUtil.formatTime7(groupDetailsDb.createTime);
                            String savePath = FileUtils.getCachePath(RunDetailActivity.this, "export", "") + "/" + fileName + ".dlap";
                            IZipCallback callback = new IZipCallback() {
                                @Override
                                public void onFinish(boolean success) {
                                    Logger2.i("压缩成功：" + savePath);
                                    FileUtils.deleteFile(p);
                                    if (success) {
                                        emitter.onNext(savePath);
                                    } else {
                                        emitter.onNext("");
                                    }
                                }

                                @Override
                                public void onProgress(int percentDone) {
                                    Logger2.i("压缩 onProgress percentDone:" + percentDone);
                                }

                                @Override
                                public void onStart() {
                                    Logger2.i("开始压缩");
                                }
                            };
                            DlapFileUtils.exportVideoDlapFile(RunDetailActivity.this, savePath, groupDetailsDb, null, p, callback);
                        } else if (type == 2) {
                            String fileName = Utils.getTrackTitle2(groupDetailsDb.trackTitle) + "_v_" + FormatUtil.formatTime7(groupDetailsDb.createTime);
                            String path = FileUtils.getCachePath(RunDetailActivity.this, "export", "") + "/" + fileName + ".dlap";
                            IZipCallback callback = new IZipCallback() {
                                @Override
                                public void onFinish(boolean success) {
                                    Logger2.i("压缩成功：" + path);
                                    FileUtils.deleteFile(p);
                                    if (success) {
                                        emitter.onNext(path);
                                    } else {
                                        emitter.onNext("");
                                    }
                                }

                                @Override
                                public void onProgress(int percentDone) {
                                    Logger2.i("压缩 onProgress percentDone:" + percentDone);
                                }

                                @Override
                                public void onStart() {
                                    Logger2.i("开始压缩");
                                }
                            };
                            VideoDetailsDb videoDetailsDb = LocalDataRepository.getInstance(RunDetailActivity.this).getVideoById(groupDetailsDb.videoId);
                            DlapFileUtils.exportVideoDlapFile(RunDetailActivity.this, path, groupDetailsDb, videoDetailsDb, p, callback);
                        } else if (type == 3) {
                            emitter.onNext(DataUtils.exportVBOFile(RunDetailActivity.this, groupDetailsDb));
                        }
                    }
                }).compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        // "@start" is a marker value, not a path; every other value ends the
                        // loading and is shared as a file path.
                        if (path.equals("@start")) {
                            showLoading("");
                        } else {
                            dismissLoading();
                            ShareUtils.allShareText(RunDetailActivity.this, path);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.profile_file_not_exists_tip);
                    }
                });
    }

    public void turnBack() {
        Logger2.i("turnBack");
        // Closes the page with no further checks.
        finish();
    }


    /**
     * 弹出框提示是否上传赛道的记录
     */
    public void showUploadDialog() {
        // Decides on leaving whether to offer uploading the session to the leaderboard. The checks
        // run in order and each one that matches leaves at once, so the prompt appears only for a
        // normal, unshared session with at least one lap. needRerunUpdate 1 changes the wording
        // from share to update, even if the session was uploaded before. Confirming uploads and
        // cancelling leaves, and updateShow is called as soon as the prompt is shown.
        final GroupDetailsDb groupDetails = viewModel.groupDetails;
        if (groupDetails == null) {
            turnBack();
            return;
        }

        // Save state 4 posts an empty string on RxBus before leaving.
        if ((Integer) viewModel.saveState.get() == 4) {
            RxBus.getDefault().post("");
            turnBack();
            return;
        }

        if (TRUE.equals(viewModel.isImportData.get())) {
            turnBack();
            return;
        }
        if (Utils.isCustomTrack(groupDetails.trackId)) {
            turnBack();
            return;
        }

        if (viewModel.isUploadedCustomTrack.get() && !viewModel.hasActivity.get()) {
            turnBack();
            return;
        }

        if (viewModel.isLinkedActivity.get() && !viewModel.hasActivity.get()) {
            turnBack();
            return;
        }

        if (viewModel.hasAdjustInfo.get()) {
            turnBack();
            return;
        }

        // Record-track sessions pass any connection status they were given back over RxBus before
        // leaving.
        if (Utils.isRecordTrack(groupDetails.trackId)) {
            if (connectStatus != -1) {
                RxBus.getDefault().post(connectStatus);
            }
            turnBack();
            return;
        }

        // A plain finish, like turnBack but without the log line.
        if (isRunLap) {
            finish();
            return;
        }

        if (groupDetails.isShow != null && groupDetails.isShow != 0) {
            turnBack();
            return;
        }

        // An uploaded session is prompted again only when it needs a rerun update.
        if (groupDetails.needRerunUpdate != 1 && !TextUtils.isEmpty(groupDetails.uploadId)) {
            turnBack();
            return;
        }

        if (groupDetails.lapNum <= 0) {
            turnBack();
            return;
        }
        String content;
        String title;
        if (groupDetails.needRerunUpdate == 1) {
            content = ResourcesUtil.getString(this.getApplication(), R.string.score_update_leader);
            title = ResourcesUtil.getString(this, R.string.update);
        } else {
            content = ResourcesUtil.getString(this.getApplication(), R.string.score_share_to_leader);
            title = ResourcesUtil.getString(this, R.string.share);
        }

        new XPopup.Builder(RunDetailActivity.this)
                .isDestroyOnDismiss(true).hasNavigationBar(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asConfirm("", content,
                        ResourcesUtil.getString(this, R.string.cancel), title,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                viewModel.uploadData();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                turnBack();
                            }
                        }, false, 0)
                .show();
        viewModel.updateShow();
    }

    public void showReImportVideoPopupView(boolean isDelete) {
        // Two-button popup with a dark theme and 52 dp on each side; only the import button acts,
        // passing the delete flag to deleteAndReImportVideo, while cancel has no listener and just
        // closes it.
        ReImportVideoPopupView confirmView = new ReImportVideoPopupView(RunDetailActivity.this);
        confirmView.setTitleContent(getString(R.string.score_re_import_video_tip),
                getString(R.string.score_re_import_video_tip_content), null);
        confirmView.setCancelText(getString(R.string.cancel));
        confirmView.setConfirmText(getString(R.string.score_import));
        confirmView.setListener(new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        viewModel.deleteAndReImportVideo(isDelete);
                                    }
                                },
                null);
        new XPopup.Builder(RunDetailActivity.this)
                .hasNavigationBar(false)
                .isDarkTheme(true)
                .isDestroyOnDismiss(true)
                .borderRadius(ScreenUtils2.dp2px(RunDetailActivity.this, 14))
                .popupWidth(ScreenUtils2.getScreenWidth(RunDetailActivity.this) - ScreenUtils2.dp2px(RunDetailActivity.this, 52) * 2)
                .asCustom(confirmView)
                .show();
    }
}
