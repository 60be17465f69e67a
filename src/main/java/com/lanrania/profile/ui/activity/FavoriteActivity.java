/*
 * Hosts two favourites lists, from the feed and tracks routes, in one frame. Each fragment is
 * created from its route on first use, and tabs are switched by hiding both and then adding or
 * showing one. initData gets the support fragment manager before it opens tab 0, and switchTab
 * needs that manager to be set. openHistoryEvent opens the history group screen for a track id,
 * while messageEvent is observed with an empty handler. A back key press finishes the activity.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityFavoriteBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory;
import unnamed.FavoriteViewModel;
import unnamed.FontUtils;
import unnamed.Logger2;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class FavoriteActivity extends BaseActivity<ActivityFavoriteBinding, FavoriteViewModel> {
    /**
     * Set in initData; switchTab uses it directly, so a call before that throws
     * NullPointerException.
     */
    FragmentManager manager;
    /**
     * Both fragments stay null until their tab is first opened, and after that they are reused
     * rather than created again.
     */
    Fragment feedFragment;
    Fragment tracksFragment;


    /**
     * Only indexes 0 and 1 are handled; any other index hides both fragments and commits, which
     * leaves the frame empty.
     */
    private void switchTab(int index) {

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        hideFragments(fragmentTransaction);
        Logger2.i("index:" + index);
        switch (index) {
            case 0:
                // On the first visit the fragment is created from its route and added; later
                // visits only show it again, so its view state is kept.
                if (feedFragment == null) {
                    feedFragment = (Fragment) Router.getInstance().build("/feed/fragment/Favorite").navigation();
                    fragmentTransaction.add(R.id.frameLayout, feedFragment);

                } else {
                    fragmentTransaction.show(feedFragment);
                }
                break;
            case 1:
                if (tracksFragment == null) {
                    tracksFragment = (Fragment) Router.getInstance().build("/tracks/fragment/Favorite").navigation();
                    fragmentTransaction.add(R.id.frameLayout, tracksFragment);

                } else {
                    fragmentTransaction.show(tracksFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, but that change may be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides every fragment that exists, so only the one shown or added next in the same
     * transaction is visible.
     */
    public void hideFragments(FragmentTransaction fragmentTransaction) {
        if (feedFragment != null) {
            fragmentTransaction.hide(feedFragment);
        }
        if (tracksFragment != null) {
            fragmentTransaction.hide(tracksFragment);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.itemBackground));
        return R.layout.activity_favorite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FavoriteViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FavoriteViewModel.class);
    }

    @Override
    public void initViewObservable() {

        viewModel.openHistoryEvent.observe(this, id -> {
            Logger2.i("id:" + id);
            // The event's id is passed on as the trackId extra; for example, id 42 opens the group
            // history with trackId 42.
            Router.getInstance().build("/profile/History/group")
                    .withLong("trackId", id).navigation();
        });

        viewModel.messageEvent.observe(this, message -> {

        });
    }


    @Override
    public void initData() {
        Logger2.i("initData:");
        binding.titleBody.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        setupFullScreenInsets(binding.mainBody);
        manager = getSupportFragmentManager();
        FontUtils.changeFonts(binding.titleBody, this);
        switchTab(0);

    }

    // 后退
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // finish() is called on the key's down event, and the key is still passed to
        // super.onKeyDown afterwards.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initParam() {
        // Runs the router's field injection for this activity before its data is set up.
        Router.getInstance().inject(this);
    }
}
