/*
 * Shows one ranked record in detail: a map with start and finish line markers, a collapsible sheet
 * of charts, an optional video and a comment box. initParam sets the intent extras class loader
 * and calls Router.inject to fill groupId, rankNum, entity and mapBounds. initData then checks
 * groupId, starts the map asynchronously, asks ScoreDetailViewModel for data and sizes the layout
 * from half the screen height. onMapReady stores mMap and passes it to the view model, whose
 * mapNoDataEvent later places markers on that map; onCameraMove rescales those markers as the zoom
 * changes. The lifecycle callbacks forward to the map view and the video player, and isPlay and
 * isPause decide whether configuration changes reach the player.
 */
package com.lanrania.score.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrania.base.data.entity.CommentEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.widgets.CoverVideoPlayerView;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.base.widgets.scrolllayout.ScrollLayout;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityRankDetailBinding;
import com.lanrania.score.ui.popup.SharePopup;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.LatLngBounds;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import unnamed.DeviceUtils;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils;
import unnamed.Logger2;
import unnamed.PopupDialogs;
import unnamed.Router;
import unnamed.ScoreDetailViewModel;
import unnamed.ScreenUtils2;
import unnamed.StatusBarHelper2;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.VideoResourceReleaser;
import unnamed.AppViewModelFactory2;
import androidx.lifecycle.Observer;

public class RankDetailActivity extends BaseActivity<ActivityRankDetailBinding, ScoreDetailViewModel> implements MyMap.OnMapReadyCallback, OnMapsSdkInitializedCallback, MyMap.OnCameraMoveListener {

    /**
     * Stays -1 when the intent has no "rankNum" extra; passed unchanged to requestData.
     */
    public int rankNum = -1;
    /**
     * Null or empty makes initData show a toast and stop; dismissEvent replaces it to load another
     * group.
     */
    public String groupId;

    private MyMap mMap;
    /**
     * Half the screen height in pixels, set in initData; a 2000 px screen gives 1000. It sizes the
     * map container, the mask, the start button margin and the sheet's maximum offset.
     */
    private int dimMax;

    public RankListEntity.ItemEntity entity;

    /**
     * Copied into viewModel.bounds in onMapReady only when non-null, so an absent extra leaves the
     * view model's bounds untouched.
     */
    public LatLngBounds mapBounds;

    /**
     * Kept so onCameraMove can rescale the same markers that mapNoDataEvent added.
     */
    MapMarker startMarker;
    MapMarker endMarker;

    /**
     * Built by MapUtils.setStartLine/setEndLine and handed to viewModel.setStartEnd; each stays
     * null until its line has been drawn.
     */
    public MapMarkerOptions startOptions;
    public MapMarkerOptions endOptions;
    public SharePopup popupView;

    /**
     * Last camera zoom seen; starts at 0, so the first move at any other zoom triggers a scale
     * check.
     */
    float mZoom;

    protected OrientationUtils orientationUtils;

    public boolean mIfCurrentIsFullscreen = false;


    /**
     * Starts true and is set true again when the video is prepared; together with isPause it gates
     * onConfigurationChanged.
     */
    private boolean isPlay = true;
    private boolean isPause;

    /**
     * Last scale from MapUtils.getScale; markers are redrawn only when this changes, not on every
     * zoom step.
     */
    float mScale = 1.0f;

    public int dp2px(float dpValue) {
        return DensityUtils.dp2px(this, dpValue);
    }

    //收起键盘
    public void hideKeyboard() {
        // Uses the comment field's window token, so this hides the keyboard that field opened.
        InputMethodManager im = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(binding.commentEditText.getWindowToken(), 0);
    }

    //展开键盘
    public void openKeyboard() {
        // Focus goes to the comment field first so the keyboard that toggleSoftInput brings up
        // types into it; toggleSoftInput toggles the keyboard rather than forcing it open.
        binding.commentEditText.requestFocus();
        InputMethodManager im = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar is made translucent, which is why initData pushes titleBody down by the
        // status bar height.
        StatusBarHelper2.translucentStatusBar(this, true);
        return R.layout.activity_rank_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.loadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {

            }
        });

        viewModel.uiEvents.uiReadyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                // scrollToOpen is issued again only when the sheet already reports OPENED, so a
                // closed sheet stays closed when the UI becomes ready.
                if (binding.scrollDownLayout.getCurrentStatus() == ScrollLayout.Status.OPENED) {
                    binding.scrollDownLayout.scrollToOpen();
                }
            }
        });

        viewModel.uiEvents.commentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {

            }
        });

        viewModel.mapNoDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // getMap returns mMap, which is null until onMapReady, so this event has to arrive
                // after the map is ready.
                if (viewModel.endLine != null) {

                    endOptions = MapUtils.setEndLine(
                            viewModel.map,
                            viewModel.endLine,
                            binding.trackLine.endLineBody, false);
                    endMarker = getMap(RankDetailActivity.this).addMarker(endOptions);

                    // The start/finish label is hidden once a separate finish line is drawn.
                    binding.trackLine.startFinishText.setVisibility(View.GONE);
                }

                if (viewModel.startLine != null) {
                    startOptions = MapUtils.setStartLine(
                            viewModel.map,
                            viewModel.startLine,
                            binding.trackLine.startLineBody,
                            false);

                    startMarker = getMap(RankDetailActivity.this).addMarker(startOptions);

                    // Adds a centred circle (anchor 0.5, 0.5) at the start point, with z-index 13
                    // so it draws above the track.
                    getMap(RankDetailActivity.this).addMarker(new MapMarkerOptions()
                            .position(viewModel.startLine.startLatLng)
                            .zIndex(13.0F)
                            .drawable(R.drawable.shape_circle_location)
                            .anchor(0.5F, 0.5F));
                }
                // Either option may still be null when its line is missing.
                viewModel.setStartEnd(startOptions, endOptions);

            }
        });

        viewModel.uiEvents.videoUrlEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                // The event value is the video URL; the cover image comes from the loaded rank
                // detail.
                initVideo(binding.include.descInfoBody.videoView, (String) value, viewModel.rankDetail.getCoverImageUr());
            }
        });

        viewModel.dismissEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                // Compares as text: for aLong 42 and groupId "42" nothing happens; otherwise
                // groupId becomes "42" and data is reloaded with no entity and rank -1.
                String group = String.valueOf(aLong);
                if (group.equals(groupId)) {
                    return;
                }

                groupId = group;
                viewModel.requestData(null, group, -1);
            }
        });

        viewModel.errorEvent.observe(this, new Observer<String>() {

            @Override
            public void onChanged(@Nullable String s) {
                // Every error message is shown as the same no-network toast; the received text is
                // not displayed.
                PopupDialogs.showToast(RankDetailActivity.this, ResourcesUtil.getString(getApplication(), R.string.no_net));
            }

        });

        viewModel.finishEvent.observe(this, new Observer<CommentEntity>() {
            @Override
            public void onChanged(@Nullable CommentEntity aBoolean) {
                // Clicking a comment sets it as the reply target on the view model, shows "@name:"
                // as the hint and opens the keyboard.
                viewModel.replyId = aBoolean.getId();
                binding.commentEditText.setHint("@" + aBoolean.getUserName() + ":");
                openKeyboard();
            }
        });
    }

    @Override
    public void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extras need ItemEntity's class loader to unmarshal the "entity" Parcelable, so
            // this must run before inject reads it.
            intent.setExtrasClassLoader(RankListEntity.ItemEntity.class.getClassLoader());
        }
        Router.getInstance().inject(this);
    }

    @Override
    public ScoreDetailViewModel initViewModel() {
        ViewModelProvider.Factory factory = AppViewModelFactory2.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ScoreDetailViewModel.class);
    }

    @Override
    public void initData() {
        // Without a group id nothing is loaded: the activity shows a toast, calls setResult(true)
        // and returns before the map or any request starts.
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.showShort(R.string.score_no_exist);
            viewModel.setResult(true);
            return;
        }


        // The map gets a fresh empty Bundle rather than saved instance state.
        binding.runCirDetailMap.initMap(new Bundle());
        binding.runCirDetailMap.getMapAsync(this);

        // entity may be null; rankNum may be -1.
        viewModel.requestData(entity, groupId, rankNum);

        // When the passed entity already carries a video URL, playback is set up now instead of
        // waiting for videoUrlEvent.
        if (entity != null && !TextUtils.isEmpty(entity.getVideoURL())) {
            viewModel.hasVideo.set(true);
            initVideo(binding.include.descInfoBody.videoView, entity.getVideoURL(), entity.getCoverImageUrl());
        }

        dimMax = (int) (ScreenUtils2.getScreenHeight(this) * 0.5);
        Logger2.i("dimMax:" + dimMax);
        Logger2.i("dimMax:" + DeviceUtils.getDisplayHeight());

        RelativeLayout.LayoutParams mapLayoutParams = (RelativeLayout.LayoutParams) binding.runcicleMapContant.getLayoutParams();
        // The container is 15 dp taller than dimMax; the mask below is 80 dp taller.
        mapLayoutParams.height = dimMax + dp2px(15);
        binding.runcicleMapContant.setLayoutParams(mapLayoutParams);


        applyBottomInsetPadding(binding.mainBody);


        // Chart bodies get 30 dp at the sides and bottom and 10 dp at the top; the point chart
        // uses 10 dp at the bottom, and the weather content 10 dp left, 20 dp top and no right
        // padding.
        int space = dp2px(30);
        int margeTop = dp2px(20);
        int margeEdge = dp2px(10);
        binding.include.accChartBody.runCirAccBody.setPadding(space, margeEdge, space, space);
        binding.include.accYChartBody.runCirAccyBody.setPadding(space, margeEdge, space, space);
        binding.include.speedChartBody.speedBody.setPadding(space, margeEdge, space, space);
        binding.include.brakeChartBody.runCirBrakeBody.setPadding(space, margeEdge, space, space);
        binding.include.altChartBody.runCirAltBody.setPadding(space, margeEdge, space, space);
        binding.include.pointChartBody.runCirPointBody.setPadding(space, margeEdge, space, margeEdge);
        binding.include.weatherInfoBody.weatherInfoLL.setPadding(space, margeEdge, space, space);
        binding.include.weatherInfoBody.weatherContent.setPadding(margeEdge, margeTop, 0, space);

        RelativeLayout.LayoutParams mapMaskP = (RelativeLayout.LayoutParams) binding.mapMask.getLayoutParams();
        mapMaskP.height = dimMax + dp2px(80);
        binding.mapMask.setLayoutParams(mapMaskP);

        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) binding.startBtn.getLayoutParams();
        // Half of dimMax, so the start button sits a quarter of the screen height down.
        btnParams.topMargin = dimMax / 2;
        binding.startBtn.setLayoutParams(btnParams);

        RelativeLayout.LayoutParams rankTitleParams = (RelativeLayout.LayoutParams) binding.titleBody.getLayoutParams();
        rankTitleParams.topMargin = StatusBarUtils.getStatusBarHeight();
        binding.titleBody.setLayoutParams(rankTitleParams);

        // The sheet is closed, given its new maximum offset (dimMax plus status bar plus 80 dp),
        // then opened, so the opening uses the new offset.
        binding.scrollDownLayout.scrollToClose();

        binding.scrollDownLayout.setMaxOffset(dimMax + StatusBarUtils.getStatusBarHeight() + dp2px(80));

        binding.scrollDownLayout.scrollToOpen();

        binding.scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrolledToTop() {

            }

            @Override
            public void onScrolledToBottom() {
                // Reaching the bottom starts the video by clicking its start button, but only when
                // there is a video and it is not already playing.
                if (viewModel.hasVideo.get()) {
                    if (!binding.include.descInfoBody.videoView.isInPlayingState()) {
                        binding.include.descInfoBody.videoView.getStartButton().performClick();
                    }
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollProgressChanged(float currentProgress) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });

        // Scrolling is refused both ways so the comment list lays out its full height and moves
        // with the outer sheet.
        binding.include.descInfoBody.commentListView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {

                return false;
            }
        });

        binding.commentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action posts the comment and consumes the event; other actions
                // return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    viewModel.sendComment();
                    return true;
                }
                return false;
            }
        });
        binding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes CJK Unified Ideographs (code points 0x4E00 to 0x9FFF) as the loop
                // reaches them.
                if (s.length() > 0) {
                    for (int i = 0; i < s.length(); i ++){
                        char index = s.charAt(i);
                        if (index >= 0x4e00 && index <= 0x9fff){
                            s.delete(i, i + 1);
                        }
                    }
                }

            }
        });

        // The keyboard is hidden once setup is done, even though the comment field exists.
        hideKeyboard();

        KeyboardUtils.setListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void keyBoardHide(int height) {

            }

            @Override
            public void keyBoardShow(int height) {

            }

        });
    }

    /**
     * Configures a player for url with an optional cover. Its back button finishes the activity,
     * rotation stays off until the video is prepared, and the fullscreen button rotates first and
     * then opens a fullscreen window.
     */
    private void initVideo(CoverVideoPlayerView videoView, String url, String cover) {
        videoView.setCustomOnClick(true);

        videoView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A new OrientationUtils replaces the previous one on each call; the lifecycle methods use
        // whichever is current.
        orientationUtils = new OrientationUtils(this, videoView);
        orientationUtils.setEnable(false);

        VideoResourceReleaser.optionPlayer(videoView, url, true, "");

        // With no cover URL, the cover is loaded from the video URL itself.
        if (TextUtils.isEmpty(cover)) {
            videoView.loadCoverImage(url, 0);
        } else {
            videoView.loadCoverImage(cover, 0);
        }

        videoView.setIsTouchWiget(true);
        videoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Rotation is enabled only once the video is prepared, and isPlay lets
                // configuration changes reach the player.
                orientationUtils.setEnable(true);
                isPlay = true;
            }


            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                Logger2.i("onQuitFullscreen");
                //返回竖屏
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                if (orientationUtils.getIsLand() != 1) {
                    //直接横屏
                    orientationUtils.resolveByClick();
                }

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoView.startWindowFullscreen(RankDetailActivity.this, true, true);
            }
        });

        videoView.onPrepared();
    }

    public static void initVideoFor(RankDetailActivity rankDetailActivity, CoverVideoPlayerView videoView, String url, String cover) {
        rankDetailActivity.initVideo(videoView, url, cover);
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
        // The map is paused before super.onPause(), and the current player is paused too, which
        // may be the fullscreen one.
        binding.runCirDetailMap.onPause();
        super.onPause();

        binding.include.descInfoBody.videoView.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.runCirDetailMap.onResume();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }

        isPause = false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.runCirDetailMap.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes go to the player only while it has played and the activity is not
        // paused.
        if (isPlay && !isPause) {
            binding.include.descInfoBody.videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        // The map and view model are destroyed before super; the player then has its previous
        // listener restored and cleared, is cancelled, and all players and orientation listeners
        // are released.
        binding.runCirDetailMap.onDestroy();
        viewModel.onDestroy();
        super.onDestroy();

        binding.include.descInfoBody.videoView.getGSYVideoManager().setListener(binding.include.descInfoBody.videoView.getGSYVideoManager().lastListener());
        binding.include.descInfoBody.videoView.getGSYVideoManager().setLastListener(null);
        binding.include.descInfoBody.videoView.cancel();

        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        VideoResourceReleaser.release();
    }

    /**
     * Returns null before onMapReady has run.
     */
    public static MyMap getMap(RankDetailActivity runCirDetailActivity) {
        return runCirDetailActivity.mMap;
    }

    public static void setPlay(RankDetailActivity rankDetailActivity, boolean play) {
        rankDetailActivity.isPlay = play;
    }

    @Override
    public void onMapReady(@NonNull MyMap myMap) {
        // The top padding is 66 dp plus the status bar, keeping map content below the overlaid
        // title bar.
        int edge = dp2px(10);
        int topEdge = dp2px(66) + StatusBarUtils.getStatusBarHeight();

        mMap = myMap;
        MapUtils.init(mMap);
        mMap.setOnCameraMoveListener(this);
        mMap.setMapStyle(MyMap.Style);
        mMap.setMapPadding(edge, topEdge, edge,  dp2px(25));

        if (mapBounds != null) {
            viewModel.bounds = mapBounds;
        }

        viewModel.initMap(mMap);
    }

    @Override
    public void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer) {
        // Only logs which renderer was chosen; other values are ignored.
        switch (renderer) {
            case LATEST:
                Logger2.d("MapsDemo", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Logger2.d("MapsDemo", "The legacy version of the renderer is used.");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Rotation returns to portrait first; if the player then leaves fullscreen, the press is
        // consumed, otherwise the activity closes normally.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (binding.include.descInfoBody.videoView.backFromFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCameraMove() {
        if (mMap != null) {
            float zoom = (mMap.getCameraPosition()).zoom;
            // Scale is recomputed only when the zoom changes, and markers are redrawn only when
            // the scale changes; by the start-line call mScale already equals scal.
            if (this.mZoom != zoom) {
                this.mZoom = zoom;

                float scal = MapUtils.getScale(zoom);

                if (this.mScale != scal) {
                    this.mScale = scal;
                    if (viewModel.endLine != null) {
                        MapUtils.scaleEndLine(
                                endMarker,
                                viewModel.endLine,
                                binding.trackLine.endLineBody,
                                scal);
                    }

                    if (viewModel.startLine != null) {
                        MapUtils.scaleStartLine(
                                startMarker,
                                viewModel.startLine,
                                binding.trackLine.startLineBody,
                                mScale);
                    }
                }
            }
        }
    }

}
