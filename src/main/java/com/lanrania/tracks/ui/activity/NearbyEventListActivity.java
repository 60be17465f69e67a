/*
 * Lets the user pick a nearby event and sends the choice back over RxBus when the screen closes.
 * initParam injects the launch Intent's "activity" item, and initData passes it to
 * NearbyActivitySelectViewModel.initToolbar. When the model's state LiveData emits an item, the
 * activity calls clickItem with it and then onBack, which posts viewModel.selectedItem on the
 * default RxBus and finishes. The title bar's left button and the system back key also go through
 * onBack. The model's uiEvents start and stop the refresh layout's animations.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityNearbyEventListBinding;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory3;
import unnamed.Logger2;
import unnamed.NearbyActivitySelectViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class NearbyEventListActivity extends BaseActivity<TracksActivityNearbyEventListBinding, NearbyActivitySelectViewModel> {

    /**
     * Set from the "activity" extra and null when that extra is absent; it is passed unchanged to
     * initToolbar.
     */
    public ActivityListEntity.ItemEntity activityEntity;

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Colors the navigation bar, while the event partner screen colors the status bar instead.
        StatusBarHelper2.setNavigationBarColor(this , ResourcesUtil.getColor(this,R.color.colorPrimary));
        return R.layout.tracks_activity_nearby_event_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NearbyActivitySelectViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NearbyActivitySelectViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBack();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {

            }
        });
        setupFullScreenInsets(binding.mainBody);
        viewModel.initToolbar(activityEntity);
    }

    @Override
    public void initViewObservable() {
        viewModel.state.observe(this, new Observer<ActivityListEntity.ItemEntity>() {
            @Override
            public void onChanged(ActivityListEntity.ItemEntity itemEntity) {
                // clickItem runs before onBack, so any change it makes to selectedItem is included
                // in the post.
                viewModel.clickItem(itemEntity);
                onBack();
            }
        });

        viewModel.uiEvents.loadingEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("startRefreshing");
                // The loading signal only starts the refresh animation, and errorEvent's
                // finishRefresh is what stops it.
                binding.refreshLayout.autoRefreshAnimationOnly();
            }
        });

        viewModel.uiEvents.errorEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("onChanged");
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Ends the load-more footer; the emitted value is ignored.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    public void onBack() {
        // Posting before finish means listeners receive the selection while this screen is
        // closing.
        RxBus.getDefault().post(viewModel.selectedItem);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling never runs and every back
        // press goes through onBack's post.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
