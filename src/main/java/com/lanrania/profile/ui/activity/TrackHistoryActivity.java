/*
 * Shows one track's details on a map under a collapsing toolbar. initParam asks Router to inject
 * the intent extras, which puts the track id in id. initData starts the embedded map, places the
 * title bar below the translucent status bar and asks the view model for the track. When the map
 * is ready, onMapReady passes it to the view model. The observers react to view model events by
 * opening another route, drawing the start and finish lines, or offering a map app for navigation.
 * The activity's lifecycle callbacks are passed on to the embedded map view.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.IntentUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ProfileActivityTrackHistoryBinding;
import com.lanrania.res.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.AppViewModelFactory;
import unnamed.EventTracker;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper2;
import unnamed.TrackDetailViewModel;

  public class TrackHistoryActivity
    extends BaseActivity<ProfileActivityTrackHistoryBinding,TrackDetailViewModel>
    implements MyMap.OnMapReadyCallback
  {

    /**
     * Track id read from the "trackId" extra, or 0 when there is none. It must not be null,
     * because the injector unboxes it as the default value for getLongExtra.
     */
    public Long id = 0L;

    /**
     * Status bar height in pixels, set in initData. It is used as the title bar's top margin and
     * as the map's top padding in onMapReady.
     */
    public int titleBarHeight;

    @Override
    public int initContentView(Bundle savedInstanceState) {
      // With a translucent status bar the content draws under the status bar, so the title bar and
      // the map are offset by its height further down.
      StatusBarHelper2.translucentStatusBar(this,true);
      return R.layout.profile_activity_track_history;
    }

    @Override
    public void initData() {
      Logger2.i("id:" + id);

        // The map view is created with an empty state bundle. getMapAsync then registers this
        // activity so that onMapReady is called later.
        binding.include.trackDetailMap.initMap(new Bundle());
        binding.include.trackDetailMap.getMapAsync(this);

        titleBarHeight = StatusBarUtils.getStatusBarHeight2();

        //设置toolbar距离顶部为状态栏高度
        FrameLayout.LayoutParams titlelp = (FrameLayout.LayoutParams) binding.titleBar.getLayoutParams();
        titlelp.topMargin = titleBarHeight;
        binding.titleBar.setLayoutParams(titlelp);

        AppBarLayout.LayoutParams params=(AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
        //设置折叠状态
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        binding.collapsingToolbar.setLayoutParams(params);
        // The collapsing layout draws no title of its own.
        binding.collapsingToolbar.setTitleEnabled(false);
        //折叠后toolbar标题居中
        binding.collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);

        // Asks the view model for the data of the injected track id, which is 0 when no extra was
        // supplied.
        viewModel.requestData(id);

    }

    @Override
    public void initParam() {
      Router.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
      return BR.viewModel;
    }

    @Override
    public TrackDetailViewModel initViewModel() {
      return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(TrackDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
      // Each string sent on backCommand is passed as the "id" extra when opening the
      // "/score/Local" route.
      viewModel.backCommand.observe(this, new Observer<String>() {
          @Override
          public void onChanged(String s) {
            Logger2.i("s:" + s);
              Router.getInstance()
                      .build("/score/Local")
                      .withString("id", s)
                      .navigation();
          }
      });
      // Draws the finish line when it exists and hides the start/finish text. It then draws the
      // start line, passes the flag to judgeBoth and adds a mask ground overlay built from the
      // start position. Both drawings use viewModel.map, which initMap sets in onMapReady.
      viewModel.noPathState.observe(this, new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean both) {

              if (viewModel.endLine != null) {
                  MapUtils.setEndLine(viewModel.map, viewModel.endLine,binding.trackLine.endLineBody);
                  binding.trackLine.startFinishText.setVisibility(View.GONE);
              }
              if (viewModel.startLine != null) {
                  MapUtils.setStartLine(viewModel.map, viewModel.startLine,binding.trackLine.startLineBody);
                  viewModel.judgeBoth(both);
                  viewModel.overlayOptions = MapUtils.createMaskGroundOverlayOptions(viewModel.startLine.startLatLng);
                  viewModel.overlay = viewModel.map.addGroundOverlay(viewModel.overlayOptions);
              }
          }
      });
        // Logs an event, then shows a bottom list of the installed map apps. Whichever entry the
        // user picks, a "GoogleMap" event is logged and gotoGoogleMap is called with the track's
        // address.
        viewModel.reloadCommand.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                EventTracker.onEvent(TrackHistoryActivity.this, "NavigationPopup", "TrackHistoryActivity");
                new XPopup.Builder(TrackHistoryActivity.this)
                        .isDarkTheme(false)
                        .asBottomList("open in", IntentUtils.getMapApp(getApplication()).toArray(new String[]{}), new SelectionListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                EventTracker.onEvent(TrackHistoryActivity.this, "navigation", "GoogleMap");
                                IntentUtils.gotoGoogleMap(TrackHistoryActivity.this.getApplication(), viewModel.track.get().address);
                            }
                        }).show();
            }
        });
    }


    @Override
    public void onDestroy() {
      // The map view is destroyed before the activity's own teardown runs.
      binding.include.trackDetailMap.onDestroy();
      super.onDestroy();
    }

    @Override
    public void onLowMemory() {
      super.onLowMemory();
        binding.include.trackDetailMap.onLowMemory();
    }

    /**
     * Applies the map style, then a top padding equal to the status bar height so the map content
     * starts below it. Only then is the map handed to the view model.
     */
    @Override
    public void onMapReady(MyMap myMap) {
        myMap.setMapStyle(MyMap.Style);
        // 地图顶部留出状态栏高度
        myMap.setMapPadding(0, titleBarHeight, 0, 0);
        viewModel.initMap(myMap);
    }

    @Override
    public void onPause() {
      binding.include.trackDetailMap.onPause();
      super.onPause();
    }

    @Override
    public void onResume() {
      super.onResume();
      binding.include.trackDetailMap.onResume();
    }

    @Override
    public void onStart() {
      super.onStart();
      binding.include.trackDetailMap.onStart();
    }

    @Override
    public void onStop() {
      super.onStop();
      binding.include.trackDetailMap.onStop();
    }
  }
