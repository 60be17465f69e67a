/*
 * Shows a user's profile, with a collapsing app bar and three tabs: posts, leaderboard and garage.
 * Router injects userId from the intent. When that id is not positive, initData falls back to
 * Utils.getUserId() and writes the result back, so the view model and every tab fragment get the
 * same id. Each tab is a fragment fetched by route and given userId. The toolbar title is cleared
 * when the app bar is fully expanded and shows the user's name when it is fully collapsed. Any
 * emission on unfollowDialog opens a confirmation popup, and confirming calls viewModel.follow.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.popup.UnfollowPopupView;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityUserDetailBinding;
import com.lanrania.res.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.FragmentTabAdapter;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.UserProfileViewModel;

public class UserDetailActivity extends BaseActivity<ActivityUserDetailBinding, UserProfileViewModel> {
    /**
     * Id of the profile to show, taken from the "userId" extra, or 0 when there is none. initData
     * replaces any value of 0 or below.
     */
    public long userId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.profile_feed_bg));
        return R.layout.activity_user_detail;
    }

    @Override
    public void initData() {
        binding.toolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        FontManager.changeFonts(binding.toolbar, this);
        setupFullScreenInsets(binding.mainContentBody);
        // This must run before setupViewPager, which reads userId. For example, a missing extra
        // gives 0, which is replaced by Utils.getUserId().
        long id = userId;
        if (id <= 0) {
            id = Utils.getUserId();
            userId = id;
        }
        viewModel.initData(id);
        // With a limit of 2, all three tabs stay loaded: from the middle tab, both neighbours lie
        // within the limit.
        binding.viewpager.setOffscreenPageLimit(2);
        setupViewPager(binding.viewpager);
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means fully expanded, so the title is cleared. With a scroll range of
                // 300 and an offset of -300, the bar is fully collapsed and the user's name is
                // shown. Offsets in between leave the title unchanged.
                if (verticalOffset == 0) {
                    binding.toolbar.setTitle("");
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.toolbar.setTitle(viewModel.name.get());
                        }
                    }
                });
        // The tab font is applied after setupWithViewPager, once the tabs have been created from
        // the adapter.
        FontManager.changeFonts(binding.tabs, this);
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
    public UserProfileViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(UserProfileViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // The emitted value is ignored; every change opens the popup.
        viewModel.unfollowDialog.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                openFollowPopup(UserDetailActivity.this);
            }
        });
    }

    /**
     * Each route's navigation result is cast to Fragment and receives userId. The order of the
     * addFragment calls sets the tab order.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());

        Fragment profilePostFragment = (Fragment) Router.getInstance().build("/feed/fragment/ProfileList")
                .withLong("userId", userId).navigation();
        Fragment profileLeaderFragment = (Fragment) Router.getInstance().build("/tracks/fragment/MyBest")
                .withLong("userId", userId).navigation();
        Fragment garageFragment = (Fragment) Router.getInstance().build("/profile/fragment/MyGarage")
                .withLong("userId", userId).navigation();

        adapter.addFragment(profilePostFragment, ResourcesUtil.getString(getApplication(), R.string.post));
        adapter.addFragment(profileLeaderFragment, ResourcesUtil.getString(getApplication(), R.string.leaderboard));
        adapter.addFragment(garageFragment, ResourcesUtil.getString(getApplication(), R.string.garage));

        viewPager.setAdapter(adapter);
    }

    public static void openFollowPopup(UserDetailActivity activity) {
        activity.showFollowPopup();
    }

    private void showFollowPopup() {
        // The popup is destroyed when dismissed. On confirm it calls follow with the view model's
        // own userId and the argument 1.
        new XPopup.Builder(this).isDestroyOnDismiss(true).hasNavigationBar(true).asCustom(new UnfollowPopupView(this, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.follow(viewModel.userId, 1);
            }
        })).show();
    }
}
