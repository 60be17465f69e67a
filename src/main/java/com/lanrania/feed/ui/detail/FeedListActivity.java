/*
 * Shows a single feed list as a standalone screen. It tints the status bar, injects route
 * parameters, wires a title bar whose left button finishes the activity, starts the view model's
 * request and adds divider lines to the RecyclerView. Refresh and load-more completion signals
 * from the view model's uiEvents end the matching refresh-layout states.
 */
package com.lanrania.feed.ui.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.GridItemDecoration;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.feed.databinding.FeedActivityFeedListBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import java.util.Objects;

import unnamed.AppViewModelFactory;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class FeedListActivity extends BaseActivity<FeedActivityFeedListBinding, FeedListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.feed_main_bg));
        return R.layout.feed_activity_feed_list;
    }

    @Override
    public void initParam() {
        // Injects routed parameters into this activity through Router.
        Router.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(FeedListViewModel.class);
    }

    @Override
    public void initData() {
        FontManager.changeFonts(binding.titleBar, this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        //调用封装的方法请求数据
        viewModel.requestData();

        //分割线
        GridItemDecoration gridItemDecoration = new GridItemDecoration(this, GridItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.shape_div_line4);
        // Fails fast with NullPointerException if the divider drawable cannot be resolved, instead
        // of handing null to the decoration.
        Objects.requireNonNull(drawable);
        gridItemDecoration.setDrawable(drawable);
        gridItemDecoration.setHaveFirst(true);
        binding.mainRecyclerView.addItemDecoration(gridItemDecoration);

        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
        //监听ViewModel中数据的变化
        viewModel.uiEvents.finishRefresh.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                //结束刷新
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.loadMoreResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // A null or zero count means the last page returned nothing, so the layout is
                // marked as having no more data; any other count, for example 20, only ends the
                // current load-more animation.
                if (integer == null || integer == 0) {
                    //没有更多数据
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
