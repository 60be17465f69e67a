/*
 * Shows one track's detail screen: a map inside a collapsing app bar and, for standard tracks, two
 * routed fragments below it, switched by tabs. initParam injects the launch extras into the public
 * fields. initData then starts the map, hands path, id, distance and isRerun to the view model,
 * and, once the body is measured, sizes the header and map from its height. Custom tracks and
 * reruns get a pinned header with no fragments; other tracks get an offset listener that shrinks
 * the map and recolors the system bars as the bar collapses. View-model events open bottom popups
 * for navigation, export, delete and upload, and the activity forwards its lifecycle to the map
 * view.
 */
package com.lanrania.tracks.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanrania.base.utils.IntentUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityTrackDetail2Binding;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.FontUtils;
import unnamed.Logger2;
import unnamed.EditActionListener;
import unnamed.AppViewModelFactory3;
import unnamed.DensityUtils;
import unnamed.SelectionListener;
import unnamed.PopupDialogs;
import com.lxj.xpopup.XPopup;
import androidx.core.view.ViewCompat;
import unnamed.Router;
import androidx.lifecycle.Observer;
import androidx.core.view.WindowInsetsCompat;
import unnamed.ScreenUtils2;
import unnamed.StatusBarHelper2;
import unnamed.EventTracker;

public class TrackDetailActivity extends BaseActivity<TracksActivityTrackDetail2Binding, TrackDetailViewModel>
        implements MyMap.OnMapReadyCallback {
    /**
     * Track to show, keeping 0 when no id extra is given; it keys the data request, the
     * custom-track checks and the trackId handed to both routed fragments.
     */
    @Autowired
    public long id;
    /**
     * When true, initData takes the pinned, tab-less layout, the same one used for custom tracks.
     */
    @Autowired
    public boolean isRerun = false;
    /**
     * Passed unchanged to requestData; stays 0 when the extra is missing.
     */
    @Autowired
    public double distance = 0;
    /**
     * Stays null when the Intent carries no extras; it becomes viewModel.localPath before the data
     * request.
     */
    @Autowired
    public String path;
    //Tab1 页面
    private Fragment rankListFragment;
    // Tab2
    private Fragment feedListFragment;
    /**
     * Assigned only in the standard-track branch of initData, where switchTab is first called;
     * switchTab needs it set.
     */
    private FragmentManager manager;

    /**
     * Last vertical offset the app-bar listener acted on; starting at 0 means the fully expanded
     * offset 0 causes no map resize.
     */
    public int preOffset = 0;

    /**
     * True while the one-time initial header scroll of the standard layout is pending; the pinned
     * layout clears it so the listener never scrolls.
     */
    boolean isFirst = true;

    /**
     * Header scroll distance set on the first offset callback and reused when tab 0 is selected;
     * it is 0 before then, so an earlier switchTab(0) leaves the bar fully expanded.
     */
    int isFirstHeight;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar is made transparent; titleBar later gets a top margin equal to the
        // status-bar height so it sits below it.
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.transparent));
        return R.layout.tracks_activity_track_detail2;
    }

    //初始化ViewModel的id
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Runs the generated injector, which fills id, isRerun, distance and path from the Intent;
        // initData reads these fields, so they hold launch values only after this call.
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        //导航栏显示在最前面
        binding.titleBar.bringToFront();
        // The map view gets its own create call and an async ready callback; onMapReady then
        // styles the map and gives it to the view model.
        binding.trackDetailMap.initMap(new Bundle());
        binding.trackDetailMap.getMapAsync(this);
        applyBottomInsetPadding(binding.mainContent);
        // Posted so mainBody has been measured; every size below is derived from its height.
        binding.mainBody.post(() -> {
            int barHeight = ScreenUtils2.getStatusBarHeight(getWindow());
            WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(binding.getRoot());
            int navHeight;
            if (rootWindowInsets != null) {
                // Bottom system-bar inset, added to the content padding; it is 0 when the root has
                // no insets yet.
                navHeight = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            } else {
                navHeight = 0;
            }
            int headHeight = binding.mainBody.getHeight();
            int mapMargin = dp2px(10f);
            // The map gets the body height less 200dp, and the header can scroll a further 200dp
            // less; with dp2px(200f)=600 and dp2px(50f)=150, a 2000 px body gives mapHeight 1400,
            // maxScroll 800 and boundsScale 150/800 = 0.1875.
            int mapHeight = headHeight - dp2px(200f);
            int maxScroll = mapHeight - dp2px(200f);
            // A body too short to scroll would give a zero or negative divisor, so the scale falls
            // back to 1.
            if (maxScroll <= 0) {
                viewModel.boundsScale = 1f;
            } else {
                viewModel.boundsScale = dp2px(50f) * 1f / maxScroll;
            }
            Logger2.i("viewModel.scale:" + viewModel.boundsScale + "," + id);
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.include.trackParentBody.getLayoutParams();
            FrameLayout.LayoutParams mapBodyLayoutParams = (FrameLayout.LayoutParams) binding.trackDetailMapBody.getLayoutParams();
            // Pinned layout: scroll flags of 0 stop the collapsing toolbar from moving, the map is
            // 20dp shorter, isFirst is cleared so the listener never auto-scrolls, and no
            // fragments are created.
            if (Utils.isCustomTrack(id) || isRerun) {
                binding.titleBar2.setVisibility(View.GONE);
                layoutParams.height = headHeight;
                isFirst = false;
                mapBodyLayoutParams.height = mapHeight - dp2px(20f);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
                params.setScrollFlags(0);  // 不随着滑动而滚动
                binding.collapsingToolbar.setLayoutParams(params);
                layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
                StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.tracks_bg_detail_head));
                StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.transparent));
                binding.include.trackBody.setPadding(mapMargin, mapMargin, mapMargin, navHeight + dp2px(50f));
            } else {
                binding.titleBar2.setVisibility(View.VISIBLE);
                layoutParams.height = headHeight;
                isFirst = true;
                mapBodyLayoutParams.height = mapHeight;
                manager = getSupportFragmentManager();
                switchTab(0);
                viewModel.addPage();
                Logger2.i("distance:" + distance);
                binding.include.trackBody.setPadding(mapMargin, mapMargin, mapMargin, mapMargin + navHeight);
            }
            // Both branches change these layout-param objects, so they are written back once here.
            binding.trackDetailMapBody.setLayoutParams(mapBodyLayoutParams);
            binding.include.trackParentBody.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams titleBarLayoutParams = (FrameLayout.LayoutParams) binding.titleBar.getLayoutParams();
            titleBarLayoutParams.topMargin = barHeight;
            binding.titleBar.setLayoutParams(titleBarLayoutParams);
            // verticalOffset is 0 when the bar is fully expanded and falls toward
            // -totalScrollRange as it collapses; the listener is registered in both layouts.
            binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                // The first callback in the standard layout scrolls the header; for example,
                // mapHeight 1400, headHeight 2000 and dp2px(100)=300 give 1400 - 666 - 300 = 434
                // px.
                if (isFirst) {
                    isFirst = false;
                    isFirstHeight = mapHeight - headHeight / 3 - dp2px(100);
                    scrollToTop(isFirstHeight);
                }
                Logger2.i("verticalOffset:" + verticalOffset);
                // Three states: expanded keeps the header colors, fully collapsed uses bg_item for
                // both bars, and anything in between colors only the navigation bar.
                if (Math.abs(verticalOffset) == 0) {
                    StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.tracks_bg_detail_head));
                    StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.transparent));
                } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.bg_item));
                    StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.bg_item));
                } else {
                    StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.bg_item));
                    StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.transparent));
                }
                // Repeated offsets are skipped; otherwise the map container shrinks with the
                // collapse, so an offset of -300 on mapHeight 1400 gives 1100.
                if (preOffset != verticalOffset) {
                    preOffset = verticalOffset;
                    mapBodyLayoutParams.height = mapHeight + verticalOffset;
                    Logger2.i("mapBodyLayoutParams.height:" + mapBodyLayoutParams.height);
                    // Heights at or below 200dp are not applied, so the map keeps its last larger
                    // size; setMapBounds receives the positive scroll distance.
                    if (mapBodyLayoutParams.height > dp2px(200)) {
                        binding.trackDetailMapBody.setLayoutParams(mapBodyLayoutParams);
                        viewModel.setMapBounds(Math.abs(verticalOffset));
                    }
                }
            });
        });

        // These run at once rather than in the posted block, so the data request does not wait for
        // layout.
        viewModel.localPath = path;
        viewModel.requestData(id, distance, isRerun);
        FontUtils.changeFonts(binding.trackDetailTabs, this);
        // switchTab hides every fragment before showing the chosen one, so unselect and reselect
        // need no work.
        binding.trackDetailTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The chosen list position is written as traceType, so the order of the labels sets the stored
     * values; gotoUploadActivity runs even when no details are loaded.
     */
    private void showSelectTypePopup(){
        new XPopup.Builder(this)
                .isViewMode(true)     //弹窗视图
                .isDestroyOnDismiss(true) //消失时销毁弹窗
            .asBottomList("选择赛道类型", new String[]{"汽车", "卡丁车", "滑板车", "遥控车", "遥控飞机"}, null, 2, new SelectionListener(){
                    @Override
                    public void onSelect(int position,String text){
                        if (viewModel.trackDetails.get()!=null) {
                            viewModel.trackDetails.get().traceType = position;
                        }
                        viewModel.gotoUploadActivity();
                    }
                }).show();
    }

    /**
     * Export calls exportFile(id); delete fires editEvent, whose observer opens a second popup
     * that finally calls deleteTrack.
     */
    private void showTrackDialog(Activity activity){
        PopupDialogs.showBottomEditPopup(activity, "", "Export or delete custom track",
                "Export", new EditActionListener() {
                    @Override
                    public void onDelete() {
                        viewModel.editEvent.call();
                    }

                    @Override
                    public void onSure() {
                        viewModel.exportFile(id);
                    }
                });
    }

    /**
     * Fragments are routed once and both are added to the same container on the first call. Then
     * every fragment is hidden and only the chosen one is shown, all in one transaction;
     * commitAllowingStateLoss lets the commit go through even after the state is saved.
     */
    private void switchTab(int index) {
        FragmentTransaction ft = manager.beginTransaction();
        if(rankListFragment==null){
            rankListFragment = (Fragment) Router.getInstance().build("/feed/fragment/RankList")
                    .withLong("trackId", id).navigation();
            ft.add(R.id.trackDetailVP,rankListFragment);
        }
        if(feedListFragment==null){
            feedListFragment = (Fragment) Router.getInstance().build("/feed/fragment/FeedList")
                    .withLong("trackId", id).navigation();
            ft.add(R.id.trackDetailVP,feedListFragment);
        }
        hideFragments(ft);
        Logger2.i("index:"+index);
        // Tab 0 restores the initial header offset; tab 1 scrolls the header up by the full screen
        // height.
        switch (index){
            case 0:
                if(rankListFragment == null){
                    rankListFragment = (Fragment) Router.getInstance().build("/feed/fragment/RankList")
                            .withLong("trackId", id).navigation();
                    ft.add(R.id.trackDetailVP,rankListFragment);
                }else {
                    ft.show(rankListFragment);
                }
                scrollToTop(isFirstHeight);
                break;
            case 1:
                if(feedListFragment == null){
                    feedListFragment = (Fragment) Router.getInstance().build("/feed/fragment/FeedList")
                            .withLong("trackId", id).navigation();
                    ft.add(R.id.trackDetailVP,feedListFragment);
                }else {
                    ft.show(feedListFragment);
                }
                scrollToTop(ScreenUtils2.getScreenHeight(this));
                break;

        }
        ft.commitAllowingStateLoss();
    }

    public int dp2px(float dpValue) {
        return DensityUtils.dp2px(this,dpValue);
    }

    /**
     * Hides whichever fragments exist; the caller shows one afterwards in the same transaction.
     */
    public void hideFragments(FragmentTransaction ft){
        if(rankListFragment!=null)
            ft.hide(rankListFragment);
        if(feedListFragment!=null)
            ft.hide(feedListFragment);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The map view is given the low-memory signal after the activity's own handling.
        binding.trackDetailMap.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // The map is torn down before the activity's own teardown, as in onPause; onStart,
        // onResume and onStop forward to the map after super.
        binding.trackDetailMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.trackDetailMap.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.trackDetailMap.onResume();
    }

    @Override
    public void onPause() {
        binding.trackDetailMap.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.trackDetailMap.onStop();
    }

    @Override
    public TrackDetailViewModel initViewModel() {
        //使用统一的ViewModelFactory获取ViewModel的实例
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getApplication());
        // Obtaining it through ViewModelProviders with the shared factory scopes the instance to
        // this activity, so it outlives configuration changes.
        return ViewModelProviders.of(this,factory).get(TrackDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // The chooser lists the names from getMapApp, but whatever entry is picked, gotoGoogleMap
        // is called with the loaded track's address, and only when details are loaded.
        viewModel.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                EventTracker.onEvent(TrackDetailActivity.this,"NavigationPopup",
                        "TrackDetailActivity");
                new XPopup.Builder(TrackDetailActivity.this)
                        .isDarkTheme(false)
                    .asBottomList("open in", IntentUtils.getMapApp(getApplication()).toArray(new String[0]),
                            new SelectionListener(){
                                @Override
                                public void onSelect(int position,String text){
                                    if (viewModel.trackDetails.get()!=null) {
                                        EventTracker.onEvent(TrackDetailActivity.this,"navigation","GoogleMap");
                                        IntentUtils.gotoGoogleMap(getApplication(), viewModel.trackDetails.get().address);
                                    }
                                }
                            }).show();
            }
        });
        viewModel.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowLoading) {
                // Lines are drawn only once onMapReady has handed the map over; an end line also
                // hides startFinishText, and judgeBoth is reached only when a start line exists.
                if (viewModel.map!=null) {
                    if (viewModel.endLine!=null){
                        MapUtils.setEndLine(viewModel.map, viewModel.endLine,
                                binding.trackLine.endLineBody);
                        binding.trackLine.startFinishText.setVisibility(View.GONE);
                    }
                    if (viewModel.startLine!=null) {
                        MapUtils.setStartLine(viewModel.map, viewModel.startLine,
                                binding.trackLine.startLineBody);
                        viewModel.judgeBoth(isShowLoading);
                    }
                }
            }
        });
        viewModel.reloadEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowLoading) {
                // reloadEvent opens the export/delete popup for custom tracks only; other ids
                // ignore the event.
                if (Utils.isCustomTrack(id)) {
                    showTrackDialog(TrackDetailActivity.this);
                }
            }
        });
        viewModel.uploadEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                showSelectTypePopup();
            }
        });
        viewModel.editEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // This second popup is the delete confirmation reached from showTrackDialog; its
                // confirm button does nothing.
                if (Utils.isCustomTrack(id)) {
                    PopupDialogs.showBottomEditPopup(TrackDetailActivity.this, "",
                            new EditActionListener() {
                                @Override
                                public void onDelete() {
                                    viewModel.deleteTrack();
                                }
                                @Override
                                public void onSure() {
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onMapReady(MyMap map) {
        // Styling and 10dp bottom padding are set before the view model receives the map, so its
        // later drawing uses the configured map.
        MapUtils.init(map);
        boolean isSuccess = map.setMapStyle(MyMap.Style);
        Logger2.i("success:"+isSuccess);
        map.setMapPadding(0, 0, 0, dp2px(10f));
        viewModel.initMap(map);
    }

    /**
     * Moves the app bar at once, without animation, by setting its behavior offset to -height, so
     * 0 means fully expanded; nothing happens when the bar's behavior is not an
     * AppBarLayout.Behavior.
     */
    public void scrollToTop(int height){
        Logger2.i("height:"+height);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        // 获取AppBarLayout的behavior
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        Logger2.i("behavior:"+behavior);
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-height);
            // Moved by hand, the bar no longer matches the page that last scrolled it; the library would then refuse
            // drags on the bar while that page is hidden or off its top, and sideways the bar fills the window.
            appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }

    }
}
