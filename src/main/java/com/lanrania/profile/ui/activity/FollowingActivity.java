/*
 * Shows a refreshable list of followed users or followers, with the mode and target user taken
 * from the launch intent and the view model built through AppViewModelFactory. initData picks the
 * title from isFollow and hands isFollow and otherUserId to the view model's initToolbar.
 * initViewObservable turns the view model's refresh and load-more events into refresh-layout
 * calls, and turns each unfollow event into a confirmation popup whose confirm button calls the
 * view model's follow.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.popup.UnfollowPopupView;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityFollowingBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import unnamed.AppViewModelFactory;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.FollowingViewModel;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.UserProfileViewModel2;

public class FollowingActivity extends BaseActivity<ActivityFollowingBinding, FollowingViewModel> {

    /**
     * Mode flag filled from the intent extra of the same name; it stays 0 unless the launcher
     * passes one.
     */
    int isFollow = 0;

    /**
     * Id of the user whose list is shown; it stays null when no otherUserId extra is passed.
     */
    String otherUserId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(FollowingActivity.this,R.color.colorPrimary));
        return R.layout.activity_following;
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    finish();
                }
            });
        Logger2.i("isFollow:"+isFollow);
        // The value 1 (the following count's tap) shows the following title; every other value,
        // including the default 0 (the fans count's tap), shows followers.
        if(isFollow == 1){
            binding.titleBar.setTitle(R.string.following);
        }else{
            binding.titleBar.setTitle(R.string.followers);
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Passes the view model the same flag that chose the title, so the title and the view
        // model work from one value, plus the target user id.
        viewModel.initToolbar(isFollow,otherUserId);
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initParam() {
        // Fills isFollow and otherUserId from the launch intent; initData reads both, so this has
        // to happen before it.
        Router.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FollowingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FollowingViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FollowingViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.refreshFinished.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.loadMoreFinished.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null or 0 payload marks the last page, and the footer switches to its
                // no-more-data state; for example 0 ends paging, while 20 only closes the current
                // load.
                if(integer != null && integer != 0){
                    binding.refreshLayout.finishLoadMore();
                }else{
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        viewModel.unfollowEvent.observe(this, new Observer<UserProfileViewModel2>() {
            @Override
            public void onChanged(UserProfileViewModel2 ps) {
                showFollowPopup(ps);
            }
        });
    }

    /**
     * Builds the unfollow confirmation for one profile; only the confirm path calls the view
     * model, so a dismissed popup sends nothing.
     */
    public void showFollowPopup(UserProfileViewModel2 profile){
        // isDestroyOnDismiss releases the popup once it closes, so each unfollow event builds a
        // fresh one.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(new UnfollowPopupView(this, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The profile captured from the unfollow event is sent to follow with 1 as
                        // its second argument.
                        viewModel.follow(profile,1);
                    }
                }))
                .show();
    }
}
