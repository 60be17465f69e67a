/*
 * User list screen with pull-to-refresh and load-more, backed by FollowingViewModel. The injected
 * title becomes the title bar text, pageType is copied into the view model and id is passed to
 * initToolbar. Finish signals from uiEvents end the refresh layout's animations. unfollowEvent
 * opens a confirmation popup, and confirming it calls follow(profile, 1).
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.popup.UnfollowPopupView;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityFollowingBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.FollowingViewModel;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.UserProfileViewModel2;
import unnamed.ViewModelFactory;

public class TraceUserListActivity extends BaseActivity<ActivityFollowingBinding, FollowingViewModel> {

    /**
     * Filled from the "title" extra by the injector, and shown as the title bar text.
     */
    String title;

    /**
     * Filled from the "id" extra, and passed to viewModel.initToolbar.
     */
    long id;


    /**
     * Filled from the "pageType" extra, and copied into the view model.
     */
    int pageType;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The navigation bar is tinted colorPrimary before the layout id is returned.
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this,R.color.colorPrimary));
        return R.layout.activity_following;
    }

    @Override
    public FollowingViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FollowingViewModel.class);
    }

    @Override
    public void initData() {


        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener()
        {
            @Override
            public void  onLeftClick(TitleBar titleBar)
            {
                finish();
            }
        });


        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //改变专用字体样式
        FontManager.changeFonts(binding.titleBar,this);
        // pageType is assigned before initToolbar(id) runs, so anything initToolbar does already
        // sees the page type.
        viewModel.pageType=pageType;
        binding.titleBar.setTitle(title);

        viewModel.initToolbar(id);

        setupFullScreenInsets(binding.mainBody);

    }


    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {

        viewModel.uiEvents.refreshFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.loadMoreFinished.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer size) {
                // A null or zero page size marks the list as having no more data, and any other
                // size just ends the load-more animation; for example, 20 ends loading and 0 stops
                // further loading.
                if (size != null && size != 0) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    //结束加载并标记没有更多数据
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }


        });

        viewModel.unfollowEvent.observe(this, new Observer<UserProfileViewModel2>() {

            @Override
            public void onChanged(UserProfileViewModel2 userProfileViewModel2) {

                showFollowPopup(userProfileViewModel2);

            }

        });

    }

    /**
     * A new popup is built for each request and destroyed on dismiss, and only the confirm action
     * calls follow with the given profile and 1.
     */
    public void showFollowPopup(UserProfileViewModel2 profile) {
        // 显示确认框
        new XPopup.Builder(TraceUserListActivity.this).isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(new UnfollowPopupView(TraceUserListActivity.this, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.follow(profile, 1);

                    }

                }))
                .show();

    }

}
