/*
 * Hosts a four-page tabbed feed screen. initData places the title bar and tab strip below the
 * status bar and asks the view model to load. It then fills a ViewPager2 with four FeedList
 * fragments built through Router, which differ only in pageType, and links the tab strip to the
 * pager with a TabLayoutMediator. Tab titles come from the view model's titles each time
 * titleChanged fires. FeedMsgEvent items from RxBus are handled on the main thread, either hiding
 * the unread dot or re-checking messages, and onResume re-checks too. The bus subscription is
 * registered with DisposableManager and removed in onDestroy.
 */
package com.lanrania.feed.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.feed.databinding.FeedFragmentFeedBinding;
import com.lanrania.res.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.AppViewModelFactory;
import unnamed.DisposableManager;
import unnamed.FeedFragmentViewModel;
import unnamed.FeedMsgEvent;
import unnamed.FragmentTabAdapter2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.RxBus;

public class FeedFragment extends BaseFragment<FeedFragmentFeedBinding, FeedFragmentViewModel> {

    /**
     * Set only by initFeedMsgEvent and still null if that never ran, which is why onDestroy checks
     * it before removing it from DisposableManager.
     */
    public Disposable mSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.feed_fragment_feed;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FeedFragmentViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FeedFragmentViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleBar.getLeftView().setVisibility(View.GONE);
        FontManager.changeFonts(binding.mainBody, getActivity());
        StatusBarUtils.settingTitleBar(binding.titleBar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabsBody.getLayoutParams();
        // Pushes the tab strip down by the status bar height; the cast requires tabsBody's parent
        // to be a LinearLayout, otherwise it throws ClassCastException.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
        binding.tabsBody.setLayoutParams(layoutParams);

        viewModel.initData();

        //使得viewPager缓存3个页面
        binding.profileVP.setOffscreenPageLimit(3);
        // Must run before the mediator is attached below, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter yet.
        setupViewPager(binding.profileVP);

        //tabLayout和viewPager2进行关联
        TabLayoutMediator.TabConfigurationStrategy strategy = new TabLayoutMediator.TabConfigurationStrategy() {
            // Leaves every tab unconfigured; the visible titles are written later by bindTitle
            // when titleChanged fires.
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {

            }
        };
        TabLayoutMediator tabLayoutMediator =  new TabLayoutMediator(binding.tabs, binding.profileVP,
                strategy);
        tabLayoutMediator.attach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the checks that FeedMsgEvent items trigger.
        viewModel.checkFeedMsg();
    }

    @Override
    public void initViewObservable() {
        //监听ViewModel中标题数据变化
        viewModel.titleChanged.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //更新tabLayout上的标题
                binding.tabs.bindTitle(viewModel.titles, 15);
            }
        });
        //监听消息内容
        initFeedMsgEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            // Pairs with DisposableManager.add in initFeedMsgEvent, so the bus subscription lasts
            // until the fragment itself is destroyed.
            DisposableManager.remove(mSubscription);
        }
    }

    //接收有关消息的推送，更新ViewModel
    private void initFeedMsgEvent() {
        //订阅接收消息
        mSubscription = RxBus.getDefault().toObservable(FeedMsgEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedMsgEvent>() {
                    // Because of observeOn, this runs on the main thread whatever thread posted
                    // the event, so the view model calls here happen on the UI thread.
                    @Override
                    public void accept(FeedMsgEvent feedMsgEvent) {
                        //如果是隐藏消息
                        if (feedMsgEvent.hideDot) {
                            //隐藏小红点
                            viewModel.hideMsgDot();
                        } else {
                            //检测有没有关于Feed的消息需要处理
                            viewModel.checkFeedMsg();
                        }
                    }
                });
        //添加到管理器中
        DisposableManager.add(mSubscription);
    }


    /**
     * Builds four FeedList pages that differ only in pageType: 7, 5, 6 and 1. addFragment order
     * sets the pager position, so explore is page 0 and recent is page 3. hasLifecycle true makes
     * each page skip its own view model onResume and onPause forwarding.
     */
    private void setupViewPager(@NonNull ViewPager2 viewPager) {

        //加载page页面
        FragmentTabAdapter2 adapter = new FragmentTabAdapter2(this);
        //Fragments
        Fragment fmExplore = (Fragment) Router.getInstance().build("/feed/fragment/FeedList").withBoolean("isFeedV2", true).withBoolean("hasLifecycle", true).withInt("pageType", 7).navigation();
        Fragment fmTracks = (Fragment) Router.getInstance().build("/feed/fragment/FeedList").withBoolean("isFeedV2", true).withBoolean("hasLifecycle", true).withInt("pageType", 5).navigation();
        Fragment fmFollow = (Fragment) Router.getInstance().build("/feed/fragment/FeedList").withBoolean("isFeedV2", true).withBoolean("hasLifecycle", true).withInt("pageType", 6).navigation();
        Fragment fmRecent = (Fragment) Router.getInstance().build("/feed/fragment/FeedList").withBoolean("isFeedV2", true).withBoolean("hasLifecycle", true).withInt("pageType", 1).navigation();
        //Tab
        adapter.addFragment(fmExplore, ResourcesUtil.getString(getContext(),R.string.explore));
        adapter.addFragment(fmTracks, ResourcesUtil.getString(getContext(),R.string.tracks));
        adapter.addFragment(fmFollow, ResourcesUtil.getString(getContext(),R.string.follow));
        adapter.addFragment(fmRecent, ResourcesUtil.getString(getContext(),R.string.recent));
        viewPager.setAdapter(adapter);
    }

}
