/*
 * Screen for composing and publishing a score post with a picked image or video and an embedded
 * map card. Setup first injects route extras, then builds the view model and starts the map
 * asynchronously. The right title button leads through a login check to viewModel.checkUserIcon,
 * whose answer arrives on hasIconEvent. A true answer then goes through a storage permission check
 * to checkUpdatePublish, which publishes or first asks to update. Picks from the album are written
 * into the view model's selectedImagePath, lapScore and isVideoFlag. Once the map has loaded, a
 * snapshot is handed to the view model as the card image.
 */
package com.lanrania.score.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.lanrania.base.model.VideoInfo;
import com.lanrania.base.popup.CommonConfirmPopupView;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.permission.RxPermissions;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ScoreActivityPublishBinding;
import com.lanrania.score.ui.popup.TipPopupView;
import com.lanrania.score.ui.popup.UpdatePublishPopupView;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.impl.ConfirmPopupView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import androidx.activity.OnBackPressedCallback;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.AppViewModelFactory2;
import unnamed.DensityUtils;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.ScoreUploadViewModel;
import unnamed.ScreenUtils2;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

/**
 * 打分
 */
public class PublishedActivity extends BaseActivity<ScoreActivityPublishBinding, ScoreUploadViewModel> implements MyMap.OnMapReadyCallback, MyMap.OnMapLoadedCallback {

    /**
     * Filled by the router injector from the "groupId" extra, then handed to viewModel.initData.
     */
    public String groupId;//产品id
    /**
     * Filled from the "imgPath" extra and passed unchanged to viewModel.publish.
     */
    public String imgPath;//评分图片
    /**
     * When true, onBack always asks before leaving, even if nothing was entered.
     */
    public boolean isVideo = false;//是否视频
    /**
     * Overwritten by the injector with the parcelable extra, or null when it is absent.
     */
    public VideoInfo videoInfo;//视频信息
    

    @Override
    public int initContentView(Bundle savedInstanceState) {

        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.colorPrimary));


        return R.layout.score_activity_publish;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable so data-bound views can read it.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills groupId, imgPath, isVideo and videoInfo from the Intent. initData reads three of
        // them, so they hold launch values only if this has already run.
        Router.getInstance().inject(this);
    }

    @Override
    public ScoreUploadViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，这样ViewModel的构造方法里就能够带上参数了
        AppViewModelFactory2 factory = AppViewModelFactory2.getInstance(getApplication());

        return ViewModelProviders.of(this, factory).get(ScoreUploadViewModel.class);
    }

    @Override
    public void initData() {

        // An empty Bundle means no saved map state is restored. getMapAsync then reports back
        // through onMapReady.
        binding.squareCard.shareMap.initMap(new Bundle());
        binding.squareCard.shareMap.getMapAsync(this);
        //改变字体
        FontManager.changeFonts(binding.titleBar, this);
        //标题栏点击事件
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {

                // A logged-out user is sent to login and nothing is submitted. Otherwise the icon
                // check starts the publish flow through hasIconEvent.
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                } else {
                    viewModel.checkUserIcon();
                }
            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBack();
            }
        });
        // Sets the title bar's top margin to the status bar height so it sits below the status
        // bar. The cast requires the title bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleBar.getLayoutParams();
        int height = StatusBarUtils.getStatusBarMargin();
        layoutParams.topMargin = height;
        binding.titleBar.setLayoutParams(layoutParams);


        viewModel.initData(groupId,isVideo,videoInfo);

        // Fills the card's content body now. onMapReady calls getCardView again later to attach
        // the map.
        viewModel.getCardView(this).initData(binding.squareCard.shareContentBody);

        setupFullScreenInsets(binding.mainBody);


        // Registered enabled, so every system back press goes through onBack instead of closing
        // the screen directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });


    }

    /**
     * Closes immediately only when no image path is selected, isVideo is false and the end text is
     * empty. Otherwise a confirm dialog appears: confirming finishes the activity, while
     * cancelling has no listener and keeps the screen open.
     */
    public void onBack() {

        if (TextUtils.isEmpty(viewModel.selectedImagePath) && !isVideo && TextUtils.isEmpty(viewModel.endTextField.get())) {
            finish();
            return;
        }

        //阻止返回
        ConfirmPopupView confirmPopupView = new CommonConfirmPopupView(this);
        confirmPopupView.setTitleContent(getString(R.string.video_prompt), getString(R.string.score_changes_lost_tip), null);

        confirmPopupView.setCancelText(getString(R.string.cancel));
        confirmPopupView.setConfirmText(getString(R.string.str_continue));
        //点击确认

        confirmPopupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {

                finish();
            }
        }, null);

        XPopup.Builder builder = new XPopup.Builder(this);
        // Width is the screen width minus 53dp on each side. For example, a 360dp-wide screen
        // gives a 254dp dialog.
        builder
                .hasNavigationBar(false)
                .isDarkTheme(true)
                .isDestroyOnDismiss(true)
                .borderRadius(ScreenUtils2.dp2px(this, 17))

                .popupWidth(ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 53) * 2)
                .asCustom(confirmPopupView)
                .show();
    }


    @Override
    public void initViewObservable() {

        //显示提示 添加用户头像
        viewModel.hasIconEvent.observe(this, hasIcon -> {
            // With an icon present, the flow moves to permissions and publishing. Without one, a
            // tip offers to open the profile screen to add it.
            if (hasIcon) {//提交
                requestWritePermissions();

            } else {
                //弹出提示

                //这里使用自定义样式
                TipPopupView confirmPopupView22 = new TipPopupView(this, 0);
                confirmPopupView22.setTitleContent(getString(R.string.tip), getString(R.string.score_add_user_icon_tip), null);
                confirmPopupView22.setCancelText(getString(R.string.close));
                confirmPopupView22.setConfirmText(getString(R.string.add));

                confirmPopupView22.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        // Only navigates to the profile route. Publishing is not resumed on
                        // return; the user must press the title button again.
                        Router.getInstance().build("/profile/Person").navigation();

                    }
                }, null);


                // This dialog is wider than the others, with 25dp side margins and a 14dp corner
                // radius.
                XPopup.Builder confirmPopupView222 = new XPopup.Builder(this);
                confirmPopupView222
                        .hasNavigationBar(false)
                        .isDarkTheme(true)
                        .isDestroyOnDismiss(true)
                        .borderRadius(ScreenUtils2.dp2px(this, 14))

                        .popupWidth(ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 25) * 2)
                        .asCustom(confirmPopupView22)
                        .show();
            }
        });


        //跳转选择图片和视频 请求照片存储写入权限回调
        viewModel.refreshCommand.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                // When this reports false, the album is not opened for this event.
                if (!requestMediaPermissions()) {
                    return;
                }
                //调转选择照片
                Utils.openAlbum(PublishedActivity.this, SelectMimeType.ofImage(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // Each result overwrites the same view model fields and preview, so when
                        // several are returned the last one decides the final state.
                        if (result.size() > 0) {

                            for (LocalMedia media : result) {

                                // Only types 1 (image) and 2 (video, per the branch comment below)
                                // are handled. Any other type changes nothing.
                                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                                Logger2.i("media.getCompressPath():" + media.getPath());
                                Logger2.i("media.getCompressPath():" + media.getRealPath());
                                Logger2.i("media.getCompressPath():" + media.getOriginalPath());
                                Logger2.i("media.getCompressPath():" + media.getCutPath());
                                Logger2.i("media.getWidth():" + media.getWidth());
                                Logger2.i("media.getWidth():" + media.getHeight());

                                if (mediaType == 1) {

                                    // The cropped path becomes the selection that onBack checks.
                                    // The video branch never sets it, so a video pick leaves any
                                    // earlier image path in place.
                                    viewModel.selectedImagePath = media.getCutPath();
                                    // lapScore.type records the chosen media kind: 1 here, 3 in
                                    // the video branch.
                                    viewModel.lapScore.type = 1;
                                    viewModel.lapScore.imageSize = ImageScale.getSize(media.getWidth(), media.getWidth()) + ";";
                                    viewModel.isVideoFlag.set(false);
                                    // Glide uses the application context, so the load is tied to
                                    // the app's lifecycle rather than this activity's.
                                    Glide.with(PublishedActivity.this.getApplication())
                                            .load(media.getCutPath()).into(binding.publishImg);
                                    binding.publishImg.setScaleType(ImageView.ScaleType.FIT_CENTER);


                                } else if (mediaType == 2) {
                                    //选择视频

                                    viewModel.lapScore.type = 3;
                                    viewModel.lapScore.videoSize = ImageScale.getSize(media.getWidth(), media.getWidth());
                                    viewModel.isVideoFlag.set(true);

                                    Glide.with(PublishedActivity.this.getApplication()).load(media.getPath()).fitCenter().into(binding.publishImg);
                                }
                            }

                        } else { //未选择
                            // An empty result clears the selection and restores the placeholder,
                            // centered. A later back press can then close without asking, provided
                            // isVideo is false and the text is empty.
                            viewModel.selectedImagePath = "";
                            Glide.with(PublishedActivity.this.getApplication()).load(R.mipmap.score_add).into(binding.publishImg);
                            binding.publishImg.setScaleType(ImageView.ScaleType.CENTER);
                        }

                    }

                    // Cancelling the picker leaves the current selection and preview unchanged.
                    @Override
                    public void onCancel() {

                    }
                });

            }
        });


    }

    private void requestWritePermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);

        // Storage permissions are requested only up to API 32 (S_V2); on newer versions publishing
        // continues at once. If permission is denied, nothing further happens and no message is
        // shown.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean success) {
                    if (success) {
                        checkUpdatePublish();
                    }
                }
            });
        } else {
            checkUpdatePublish();
        }
    }

    private void checkUpdatePublish() {
        //如果已经发布过，就提示是否要更新
        if (TextUtils.isEmpty(viewModel.group.uploadId)) {
            viewModel.publish(this, imgPath);
        } else {
            //提示用户是否要更新
            ConfirmPopupView confirmPopupView = new UpdatePublishPopupView(this);
            confirmPopupView.setTitleContent(getString(R.string.alert), getString(R.string.score_score_published_tip), null);
            confirmPopupView.setCancelText(getString(R.string.cancel));
            confirmPopupView.setConfirmText(getString(R.string.update));
            //点击确认
            confirmPopupView.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {

                    viewModel.publish(PublishedActivity.this, imgPath);

                }
            }, null);

            XPopup.Builder builder = new XPopup.Builder(this);
            builder
                    .hasNavigationBar(false)
                    .isDarkTheme(true)
                    .isDestroyOnDismiss(true)
                    .borderRadius(ScreenUtils2.dp2px(this, 17))

                    .popupWidth(ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 53) * 2)
                    .asCustom(confirmPopupView)
                    .show();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards low-memory events so the map view can release resources.
        binding.squareCard.shareMap.onLowMemory();
    }

    /**
     * Pause and destroy are forwarded to the map before super, while start, resume and stop are
     * forwarded after it. This keeps the map's lifecycle nested inside the activity's.
     */
    @Override
    public void onDestroy() {
        //页面销毁时需要调用MapView的销毁方法
        binding.squareCard.shareMap.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        //页面重新回到前台时需要调用MapView的恢复方法
        binding.squareCard.shareMap.onResume();
    }


    @Override
    public void onPause() {
        //页面进入后台时需要调用MapView的暂停方法
        binding.squareCard.shareMap.onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        //页面开始显示时需要调用MapView的开始方法
        binding.squareCard.shareMap.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        //页面完全不可见时需要调用MapView的停止方法
        binding.squareCard.shareMap.onStop();
    }


    @Override
    public void onMapReady(MyMap googleMap) {
        // MapUtils is initialized with this map before anything else uses it. The load callback is
        // then registered and the map is padded 20dp at the top and 10dp at the bottom.
        MapUtils.init(googleMap);

        googleMap.setOnMapLoadedCallback(this);

        googleMap.setMapPadding(0, DensityUtils.dp2px(20), 0, DensityUtils.dp2px(10));
        // Attaches the live map and track icon to the card whose content body was filled in
        // initData.
        viewModel.getCardView(this).initMap(googleMap, binding.squareCard.shareTrackIcon);

    }


    @Override
    public void onMapLoaded() {


        // A snapshot is taken only when the card exists and has a track polyline. Otherwise this
        // path never sets a card image.
        if (viewModel.cardView.get() != null && viewModel.cardView.get().trackPolyline != null) {
            //地图加载成功 截屏
            viewModel.cardView.get().map.snapshot(new MyMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap snapshot) {
                    // The snapshot bitmap is handed to the view model for the card image.
                    viewModel.setImage(snapshot);
                }
            });
        }

    }
}
