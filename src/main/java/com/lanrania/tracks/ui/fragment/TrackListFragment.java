/*
 * Track home screen. It has a tab layout over a view pager of track lists, a title bar whose right
 * button opens a filter popup, and a join-activity popup. initData links the tabs to the pager,
 * hides the left title button, styles the fonts, and asks the view model to load data for the
 * injected city and city code. initViewObservable maps view-model commands and states to
 * navigation, file export and the refresh layout of the matching pager page. It also subscribes to
 * ActivityItemWrapper events from RxBus. Login is checked on the first resume and each time the
 * fragment is shown again.
 */
package com.lanrania.tracks.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseFragment;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.FragmentTrackListBinding;
import com.lanrania.tracks.databinding.TracksItemViewpagerListBinding;
import com.lanrania.tracks.popup.JoinActivityPopup;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ActivityItemWrapper;
import unnamed.AppViewModelFactory3;
import unnamed.ConfirmListener2;
import unnamed.DisposableManager;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.TrackListViewModel;

/**
 * 赛道首页
 */
public class TrackListFragment extends BaseFragment<FragmentTrackListBinding, TrackListViewModel> {

    /**
     * Injected from the "city" argument. It is null when the caller passed none, and it is logged
     * and passed to viewModel.initData as is.
     */
    public String city;
    public String cityCode;

    /**
     * Subscription made in initEventEditEvent. It is registered with DisposableManager there and
     * removed from it in onDestroy.
     */
    public Disposable mSubscription;
    /**
     * Filter popup built on the first right click in the title bar and reused after that.
     * TrackFilterSelectListener dismisses it.
     */
    public BasePopupView popupView;
    /**
     * Lets onResume tell the first resume, which only checks login, apart from later resumes,
     * which recheck kart mode.
     */
    private boolean isFirstOnResume = true;


    /**
     * Join popup from the latest createTrackCommand. Its confirm callback reads this field and
     * passes the popup to the view model.
     */
    public BasePopupView joinPopupView;

    private void initEventEditEvent() {
        // observeOn moves each event to the main thread before the view model handles it.
        mSubscription = RxBus.getDefault().toObservable(ActivityItemWrapper.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActivityItemWrapper>() {
                    @Override
                    public void accept(ActivityItemWrapper eventBusEvent) {
                        viewModel.handleEventEditEvent(eventBusEvent);
                    }
                });
        //将订阅者加入管理站
        DisposableManager.add(mSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_track_list;
    }

    @Override
    public void initParam() {
        //<editor-fold desc="ARouter">
        Router.getInstance().inject(this);
        //</editor-fold>
    }

    @Override
    public void initData() {
        binding.tabs.setupWithViewPager(binding.profileVP);
        // Also forwards pager scrolling and page selection to the tab layout.
        binding.profileVP.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.titleBar.getLeftView().setVisibility(View.GONE);
        binding.titleBar.setOnTitleBarListener(new TrackTitleRightClickListener(this));
        FontManager.changeFonts(binding.mainBody, getActivity());
        // Set after changeFonts, so bold type overrides any font change that the pass over
        // mainBody makes to these two buttons.
        binding.rbKart.setTypeface(Typeface.DEFAULT_BOLD);
        binding.rbRace.setTypeface(Typeface.DEFAULT_BOLD);
        StatusBarUtils.settingTitleBarMargin(binding.titleBar);
        Logger2.i("city:" + city + "," + cityCode);
        viewModel.initData(city, cityCode, true);
        // Tab titles are bound right after initData. dataReadyCommand binds them again whenever
        // the view model signals new data.
        binding.tabs.bindTitleHasIcon(viewModel.tabTitles,1);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrackListViewModel initViewModel() {
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(TrackListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //<editor-fold desc="ui事件">
        //跳转详情
        viewModel.refreshCommand.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                // Uses the same detail route as the favourites list, with distance scaled by 1000.
                // For example, 1.2 is sent as 1200.0.
                Router.getInstance().build("/tracks/TracksDetail").withLong("id", id)
                        .withDouble("distance", viewModel.distance * 1000.0)
                        .navigation();
            }
        });
        viewModel.loadMoreCommand.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long dbParam) {
                // The id only leads to an export when Utils.isCustomTrack accepts it.
                showDialog(dbParam);
            }
        });

        //下拉刷新开始
        viewModel.state.refreshState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                Logger2.i("startRefreshing");
                // Pages are numbered from 1, and values below 1 are clamped to 1. So 0 or -3 both
                // target the binding at index 0.
                if (index < 1) index = 1;
                if (viewModel.subscriptions.getBinding(index - 1) != null) {
                    viewModel.subscriptions.getBinding(index - 1).refreshLayout.autoRefreshAnimationOnly();
                }
            }
        });
        //结束刷新
        viewModel.state.errorState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer dbParam) {
                Logger2.i("onChanged");
                // Unlike refreshState, this value is not clamped. It is used as given minus one,
                // so 2 finishes the refresh on the second page's binding.
                TracksItemViewpagerListBinding binding = viewModel.subscriptions.getBinding(dbParam - 1);
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        //结束加载
        viewModel.state.emptyState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer dbParam) {
                // The page comes from viewModel.pageIndex, not from the emitted value. The emitted
                // value only decides between no more data (0) and an ordinary end of loading.
                TracksItemViewpagerListBinding binding = viewModel.subscriptions.getBinding(viewModel.pageIndex - 1);
                // Comparing the Integer with 0 unboxes it, so this observer expects a non-null
                // value.
                if (dbParam == 0) {
                    if (binding != null) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }

                } else {
                    if (binding != null) {

                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
        viewModel.dataReadyCommand.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object dbParam) {
                binding.tabs.bindTitleHasIcon(viewModel.tabTitles,1);
            }
        });
        //加入赛事
        viewModel.createTrackCommand.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object dbParam) {
                // Each command builds a new popup that is destroyed on dismiss. The popup is
                // stored in joinPopupView so the confirm callback hands the current one to
                // joinActivity.
                joinPopupView=new XPopup.Builder(getContext())
                        .hasNavigationBar(true)
                        .dismissOnBackPressed(true)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .isDarkTheme(true)
                        .isViewMode(true)
                        .asCustom(new JoinActivityPopup(getActivity(), new ConfirmListener2() {
                            @Override
                            public void onConfirm(String sign) {
                                viewModel.joinActivity(sign,joinPopupView);
                            }
                        }))
                        .show();
            }
        });
        //</editor-fold>

        initEventEditEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 将订阅者从管理者那里移除
        if (mSubscription != null) {
            // Unregisters the subscription that initEventEditEvent added to DisposableManager.
            DisposableManager.remove(mSubscription);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, kart mode is rechecked and a user who is not
        // logged in is sent to the login screen.
        if (!hidden) {
            viewModel.checkKartMode();
            if(!Utils.isLogin()){
                Utils.goLogin();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only checks login. Kart mode is rechecked from the second resume
        // onward, and also by onHiddenChanged.
        if (isFirstOnResume) {
            isFirstOnResume = false;
            if(!Utils.isLogin()){
                Utils.goLogin();
            }
            return;
        }
        viewModel.checkKartMode();
    }

    public void showDialog(long id) {
        // Only ids that Utils.isCustomTrack accepts are exported; any other id does nothing.
        if (Utils.isCustomTrack(id)) {
            viewModel.exportFile(id);

        }

    }




}
