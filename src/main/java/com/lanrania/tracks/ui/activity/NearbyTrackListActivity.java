/*
 * Shows tracks near a start point, built from the injected result list and startLatLng, and sends
 * the user on to a track detail screen or a score screen. initData fixes viewModel.pageIndex at 3
 * and turns off pull-to-refresh and load-more, so the list comes only from what the Intent
 * carried. When the model's emptyResult emits, the page index chooses the route. For pages 2 and 3
 * it also subscribes to String events on RxBus and finishes the screen on the first one. The
 * mSubscription field is shared by that branch, disposeSubscription and onDestroy.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityNearbyTrackListBinding;
import com.google.android.gms.maps.model.LatLng;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import unnamed.AppViewModelFactory3;
import unnamed.BinaryDataReader;
import unnamed.DisposableManager;
import unnamed.Logger2;
import unnamed.NearbyTracksViewModel2;
import androidx.lifecycle.Observer;
import unnamed.PopupDialogs;
import unnamed.PreferenceStore;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class NearbyTrackListActivity extends BaseActivity<TracksActivityNearbyTrackListBinding, NearbyTracksViewModel2> {

    /**
     * Forwarded to the detail or score screen on pages 2 and 3, but not on page 1.
     */
    String path;
    ArrayList<TrackDetailsDb> result;
    LatLng startLatLng;
    /**
     * The current RxBus String subscription, also registered with DisposableManager; it stays null
     * until emptyResult fires on page 2 or 3.
     */
    private Disposable mSubscription;
    /**
     * Holds the dialog from the latest loadStart; a second loadStart replaces the reference, so
     * only the newest dialog is dismissed on firstPageDone.
     */
    private BasePopupView loadingPopup;
    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setNavigationBarColor(this , ResourcesUtil.getColor(this,R.color.colorPrimary));
        return R.layout.tracks_activity_nearby_track_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NearbyTracksViewModel2 initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NearbyTracksViewModel2.class);
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBack();
            }
        });
        FontManager.changeFonts(binding.titleBar,this);
        // Fixed at 3, so emptyResult takes the page 2/3 branch unless the model changes pageIndex
        // later.
        viewModel.pageIndex = 3;
        viewModel.initToolbar(result,startLatLng);
        // With both gestures off, the refresh layout moves only when a uiSignals event arrives.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
        viewModel.emptyResult.observe(this, new Observer<TrackDetailsDb>() {
            @Override
            public void onChanged(TrackDetailsDb db) {
                // Values other than 1, 2 and 3 match no case and do nothing.
                switch (viewModel.pageIndex){
                    case 1:
                        // Page 1 reads db.id directly, so it expects a non-null db.
                        Router.getInstance().build("/tracks/TracksDetail").
                                withLong("id",db.id).
                                withBoolean("isRerun",true).navigation();
                        break;
                    case 2:
                    case 3:
                        // Resets the stored "K_VBO_SAVED" flag to false before either route opens.
                        PreferenceStore.getInstance().put("K_VBO_SAVED", false);
                        // A non-null db opens its detail with path, id and isRerun true; a null db
                        // opens the score screen with only path.
                        if(db!=null){
                            Router.getInstance().build("/tracks/TracksDetail").
                                    withString("path",path).
                                    withLong("id",db.id).
                                    withBoolean("isRerun",true).navigation();
                        }else{
                            Router.getInstance().build("/score/Local").
                                    withString("path",path).navigation();
                        }
                        // A new subscription is created each time this branch runs; the one
                        // created earlier is disposed first.
                        disposeSubscription();
                        mSubscription = RxBus.getDefault().toObservable(String.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        Logger2.i("s:"+s);
                                        // Posts an empty string to other String subscribers, then
                                        // closes this screen.
                                        RxBus.getDefault().post("");
                                        NearbyTrackListActivity.this.finish();
                                        // This only removes the subscription from
                                        // DisposableManager; it stays live until
                                        // disposeSubscription runs in onDestroy.
                                        DisposableManager.remove(mSubscription);
                                    }
                                });
                        DisposableManager.add(mSubscription);
                        break;
                }
            }
        });
        viewModel.uiSignals.loadStart.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("startRefreshing");
                binding.refreshLayout.autoRefreshAnimationOnly();
                // Each loadStart shows a new loading popup alongside the refresh animation.
                loadingPopup = PopupDialogs.showLoading(NearbyTrackListActivity.this)
                        .show();
            }
        });

        viewModel.uiSignals.firstPageDone.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Logger2.i("finishRefreshing");
                binding.refreshLayout.finishRefresh();
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }
        });

        viewModel.uiSignals.errorState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null or 0 value means there is no more data; any other value only ends the
                // current load-more.
                if(integer==null||integer==0){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    public void onBack() {
        // Clears BinaryDataReader's data before finishing; the RxBus-driven finish in emptyResult
        // does not pass through here.
        BinaryDataReader.INSTANCE.clearData();
        finish();
    }

    /**
     * Disposes the current subscription and removes it from DisposableManager; the field still
     * holds the disposed reference afterwards.
     */
    private void disposeSubscription() {
        if (mSubscription != null) {
            mSubscription.dispose();
            DisposableManager.remove(mSubscription);
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the subscription before the base teardown, so no String event can reach a
        // destroyed activity.
        disposeSubscription();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that every back press clears the reader's data through onBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
