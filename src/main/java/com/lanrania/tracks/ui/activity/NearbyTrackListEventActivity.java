/*
 * Shows tracks in tabbed pages, driven by NearbyTracksViewModel. initData passes the injected
 * result and startLatLng to the view model. The observers in initViewObservable open a detail or
 * score screen when the view model emits a track or event, and they drive each page's refresh and
 * load-more indicators. After opening such a screen, the activity listens for String posts on the
 * RxBus. The first post it receives sends a RefreshEvent and closes this screen. At most one such
 * listener is held at a time, and onDestroy disposes it.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityNearbyTrackListEventBinding;
import com.lanrania.tracks.databinding.TracksItemViewpagerListEventBinding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import unnamed.BinaryDataReader;
import unnamed.Logger2;
import unnamed.NearbyTracksViewModel;
import unnamed.AppViewModelFactory3;
import unnamed.Router;
import unnamed.RxBus;
import androidx.lifecycle.Observer;
import unnamed.PreferenceStore;
import unnamed.StatusBarHelper2;
import unnamed.DisposableManager;
import unnamed.RefreshEvent;

public class NearbyTrackListEventActivity extends BaseActivity<TracksActivityNearbyTrackListEventBinding, NearbyTracksViewModel> {
    /**
     * Dismissed, when set, as soon as a track and event pair arrives, even if the pair is then
     * ignored.
     */
    private BasePopupView loadingPopup;

    /**
     * The pending RxBus listener for a return signal from the opened screen. It is also registered
     * with DisposableManager, so it must be removed there as well as disposed.
     */
    private Disposable mSubscription;

    /**
     * Tints the navigation bar with the primary colour before returning the layout resource.
     */
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.colorPrimary));
        return R.layout.tracks_activity_nearby_track_list_event;
    }

    public void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        binding.tabs.setupWithViewPager(binding.viewPager);
        // The tabs take their titles from the pager, and this listener moves the tab indicator as
        // the user swipes between pages.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        setupFullScreenInsets(binding.mainBody);
        // With initialPage set to 3, nearbyLiveData takes the branch that clears the saved flag
        // and waits for a return signal, rather than case 1's plain navigation.
        viewModel.initialPage = 3;
        // Either value may be null when the intent lacks that extra, because injection copies
        // whatever the intent holds.
        viewModel.initToolbar(result, startLatLng);
    }

    public void initParam() {
        // Fills result, startLatLng and path from the intent extras.
        Router.getInstance().inject(this);
    }

    public int initVariableId() {
        return BR.viewModel;
    }

    public NearbyTracksViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory3.getInstance(getApplication())).get(NearbyTracksViewModel.class);
    }

    /**
     * These injected fields are package-private rather than private, so the generated Autowired
     * class in the same package can assign them directly.
     */
    ArrayList<TrackDetailsDb> result;

    LatLng startLatLng;

    String path;

    @Override
    public void initViewObservable() {
        // A pair whose second element, the track, is null is ignored. The first element, the
        // activity entry, may be null and is passed on unchanged.
        viewModel.trackDetailLiveData.observe(this, new Observer<Pair<ActivityListEntity.ItemEntity, TrackDetailsDb>>() {
            @Override
            public void onChanged(Pair<ActivityListEntity.ItemEntity, TrackDetailsDb> itemEntityTrackDetailsDbPair) {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                if (itemEntityTrackDetailsDbPair == null || itemEntityTrackDetailsDbPair.second == null)
                    return;
                // The K_VBO_SAVED flag is reset to false on every route from this list into the
                // score or detail screen.
                PreferenceStore.getInstance().put("K_VBO_SAVED", false);
                // mapBounds is sent as an explicit null, and path is forwarded from this
                // activity's own intent.
                Router.getInstance().build("/score/Local").withParcelable("track", itemEntityTrackDetailsDbPair.second)
                        .withParcelable("activity", itemEntityTrackDetailsDbPair.first)
                        .withString("path", path).withParcelable("mapBounds", (Parcelable) null)
                        .navigation();

                // Dropping any earlier listener first keeps only one subscription, so a single
                // return signal cannot finish this screen through two listeners.
                disposeSubscription();
                // Any String posted on the RxBus, whatever its content, sends a RefreshEvent and
                // closes this screen. Delivery is moved to the main thread because the handler
                // calls finish.
                mSubscription = RxBus.getDefault().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Logger2.i("s:" + s);
                        RxBus.getDefault().post(new RefreshEvent());
                        finish();
                        // The subscription is only removed from DisposableManager here. The
                        // disposeSubscription call in onDestroy then disposes it.
                        DisposableManager.remove(mSubscription);
                    }
                });
                DisposableManager.add(mSubscription);
            }
        });

        viewModel.eventLiveData.observe(this, new Observer<ActivityListEntity.ItemEntity>() {
            @Override
            public void onChanged(ActivityListEntity.ItemEntity itemEntity) {

                // An event without a track opens the score screen with track set to null.
                if (itemEntity == null) return;
                PreferenceStore.getInstance().put("K_VBO_SAVED", false);
                Router.getInstance().build("/score/Local").withParcelable("track", (Parcelable) null)
                        .withParcelable("activity", itemEntity)
                        .withString("path", path).withParcelable("mapBounds", (Parcelable) null)
                        .navigation();
                disposeSubscription();
                mSubscription = RxBus.getDefault().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Logger2.i("s:" + s);
                        RxBus.getDefault().post(new RefreshEvent());
                        finish();
                        DisposableManager.remove(mSubscription);
                    }
                });
                DisposableManager.add(mSubscription);
            }
        });


        viewModel.nearbyLiveData.observe(this, new Observer<TrackDetailsDb>() {
            @Override
            public void onChanged(TrackDetailsDb trackDetailsDb) {
                // initialPage is 3 from initData unless the view model changes it. Values other
                // than 1, 2 and 3 do nothing.
                switch (viewModel.initialPage) {
                    // Opens the track detail in rerun mode with no path and without waiting for a
                    // return signal.
                    case 1:
                        Router.getInstance().build("/tracks/TracksDetail")
                                .withLong("id", trackDetailsDb.id).withBoolean("isRerun", true).navigation();
                        break;
                    case 2:
                    case 3:

                        PreferenceStore.getInstance().put("K_VBO_SAVED", false);
                        // A null track falls back to the score screen, which receives only the
                        // path.
                        if (trackDetailsDb != null) {
                            Router.getInstance().build("/tracks/TracksDetail")
                                    .withString("path", path)
                                    .withLong("id", trackDetailsDb.id).withBoolean("isRerun", true).navigation();
                        } else {
                            Router.getInstance().build("/score/Local")
                                    .withString("path", path)
                                    .navigation();
                        }
                        disposeSubscription();
                        mSubscription = RxBus.getDefault().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                Logger2.i("s:" + s);
                                RxBus.getDefault().post(new RefreshEvent());
                                finish();
                                DisposableManager.remove(mSubscription);
                            }
                        });
                        DisposableManager.add(mSubscription);
                        break;

                }
            }
        });
        // Each load-state LiveData carries a page index. pageHolder maps that index to the page's
        // binding, and a null binding leaves the page untouched.
        viewModel.loadStates.loading.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("startRefreshing");
                TracksItemViewpagerListEventBinding binding = viewModel.pageHolder.getBinding(integer);
                if (binding != null)
                    binding.refreshLayout.autoRefreshAnimationOnly();
            }
        });
        // When the first page finishes loading, the pull-to-refresh animation ends. The morePage
        // observer below ends the load-more footer instead.
        viewModel.loadStates.firstPage.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("onChanged");
                TracksItemViewpagerListEventBinding binding = viewModel.pageHolder.getBinding(integer);
                if (binding != null)
                    binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.loadStates.morePage.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                TracksItemViewpagerListEventBinding binding = viewModel.pageHolder.getBinding(integer);
                if (binding != null)
                    binding.refreshLayout.finishLoadMore();
            }
        });

    }

    public void onBack() {
        // Clears the BinaryDataReader data before closing. Both the back icon and the hardware
        // back key come through here.
        BinaryDataReader.INSTANCE.clearData();
        finish();
    }

    /**
     * Removes the listener from DisposableManager before disposing it, then nulls the field, so a
     * second call does nothing.
     */
    private void disposeSubscription() {
        if (mSubscription != null) {
            DisposableManager.remove(mSubscription);
            mSubscription.dispose();
            mSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any return listener that is still pending, so it cannot call finish after the
        // activity is destroyed.
        disposeSubscription();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that it goes through onBack and its data clearing instead of
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
