/*
 * Shows one feed list page in a RecyclerView and auto-plays the first fully visible video. Route
 * arguments injected in initParam choose the page type and an optional track or activity, and
 * initData passes them to the view model's requestData after setting up the divider, the shared
 * adapter and a scroll listener. The listener records the first visible position and the visible
 * span. When scrolling stops, or 500 ms after a refresh finishes or the fragment resumes,
 * autoPlayVideo uses them to start one video or release all. Lifecycle, configuration and back-key
 * events go to the view model, and hasLifecycle suppresses the resume and pause forwarding.
 */
package com.lanrania.feed.ui.detail;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.video.SampleCoverVideo;
import com.lanrania.base.widgets.GridItemDecoration;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.feed.databinding.FeedFragmentFeedListBinding;
import com.lanrania.res.base.BaseFragment;

import java.util.Objects;

import unnamed.AppViewModelFactory;
import androidx.core.content.ContextCompat;
import unnamed.DensityUtils;
import unnamed.FeedDetailItemAdapter;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class FeedListFragment extends BaseFragment<FeedFragmentFeedListBinding, FeedListViewModel> {

    /**
     * When true, onResume and onPause skip forwarding to the view model; FeedFragment sets it for
     * its tab pages.
     */
    public boolean hasLifecycle = false;
    public boolean isFeedV2 = false;
    /**
     * The -1 defaults stay unless the route arguments supply trackId or activityId; the generated
     * injector writes all of these public fields.
     */
    public long trackId = -1;
    public long activityId = -1;
    public int pageType = 1;
    /**
     * visibleCount is last minus first visible position, one less than the number of visible
     * items. For example, first 3 and last 6 give 3, so autoPlayVideo checks children 0 to 3.
     */
    private int firstVisible = 0, visibleCount = 0, totalCount = 0;
    /**
     * True between the startRefresh and finishRefresh signals; onResume does not schedule
     * auto-play while it is set.
     */
    private boolean isLoading = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.feed_fragment_feed_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FeedListViewModel.class);
    }

    @Override
    public void initParam() {
        //解析参数
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        //设置ViewModel中Activity变量
        viewModel.setActivity(getActivity());

        //加载分割线
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getActivity(), GridItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.shape_div_line4);
        Objects.requireNonNull(drawable);
        gridItemDecoration.setDrawable(drawable);
        gridItemDecoration.setHaveFirst(true);
        binding.mainRecyclerView.addItemDecoration(gridItemDecoration);
        //关闭item变化动画
        binding.mainRecyclerView.getItemAnimator().setChangeDuration(0);

        //初始化AutoLandHelper
        if (viewModel.autoLandHelper == null) {
            // The adapter is kept on the view model, which outlives configuration changes, so a
            // recreated view binds the same adapter and its items instead of a new empty one.
            viewModel.autoLandHelper = new FeedDetailItemAdapter();
        }
        //注入数据
        binding.mainRecyclerView.setAdapter(viewModel.autoLandHelper);
        binding.mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger2.i("newState:"+newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so auto-play runs only once scrolling
                // stops, the host activity is alive and this fragment is resumed.
                if (newState == 0 && !SystemUtils.isDestroy(getActivity()) && isResumed()) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Logger2.i("dx:"+dx+","+dy);
                Logger2.i("firstVisible:"+GSYVideoManager.instance().getPlayPosition());
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //大于等于0说明有播放
                    GSYVideoManager.instance().getPlayPosition();
                }
                // The cast requires a LinearLayoutManager. With first 3 and last 6 visible,
                // visibleCount is 3. With an empty list both positions are NO_POSITION (-1), so
                // visibleCount is 0.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.mainRecyclerView.getLayoutManager();
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                visibleCount = layoutManager.findLastVisibleItemPosition() - firstVisible;
                Logger2.i("firstVisible:"+firstVisible+","+visibleCount);
            }

        });
        //开始请求数据
        viewModel.requestData(pageType, trackId, activityId, isFeedV2);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.startRefresh.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                //开始刷新
                Logger2.i("startRefreshing");
                isLoading = true;
                // Shows only the header animation without invoking the layout's refresh listener,
                // because the load is started from the view model.
                binding.refreshLayout.autoRefreshAnimationOnly();
            }
        });

        //监听BaseUIEvent中finishRefresh属性变化
        viewModel.uiEvents.finishRefresh.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                //结束刷新
                binding.refreshLayout.finishRefresh();
                isLoading = false;
                //自动播放
                binding.mainRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the activity is destroyed or the fragment
                        // is paused, so both conditions are checked again before the list is
                        // touched.
                        if (!SystemUtils.isDestroy(getActivity()) && isResumed()) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.mainRecyclerView.getLayoutManager();
                            firstVisible = layoutManager.findFirstVisibleItemPosition();
                            visibleCount = layoutManager.findLastVisibleItemPosition() - firstVisible;
                            Logger2.i("videoTest:finishRefreshing:firstVisible:" + firstVisible+","+visibleCount);
                            autoPlayVideo(binding.mainRecyclerView);
                        }
                    }
                }, 500);
            }
        });
        viewModel.uiEvents.loadMoreResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Same rule as the list activity: null or 0 marks no more data, and any other
                // count just ends load-more.
                if (integer == null || integer == 0) {
                    //没有更多数据
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.uiEvents.openUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                //打开URL
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the emitted URL with whichever app handles ACTION_VIEW for it.
                intent.setData(Uri.parse(s));
                startActivity(intent);
            }
        });
    }

    private void onBackPressAdapter()
    {
        viewModel.onBackPressAdapter();
    }

    /**
     * The view model's adapter handles back first; then GSYVideoManager leaves a full-window
     * player if one is showing.
     */
    public void onBackPressed() {
        onBackPressAdapter();
        GSYVideoManager.backFromWindowFull(getActivity());
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewModel.onConfigurationChanged(getActivity(), newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLifecycle) {
            viewModel.onResume();
        }

        // While firstLoad is set, auto-play is left to the finishRefresh observer; after that,
        // resume schedules it only when the fragment is visible and not refreshing.
        if (!viewModel.firstLoad) {
            if (isVisible() && !isLoading) {
                //自动播放
                binding.mainRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!SystemUtils.isDestroy(getActivity()) && isResumed()) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.mainRecyclerView.getLayoutManager();
                            firstVisible = layoutManager.findFirstVisibleItemPosition();
                            visibleCount = layoutManager.findLastVisibleItemPosition() - firstVisible;
                            Logger2.i("videoTest:finishRefreshing:firstVisible:" + firstVisible+","+visibleCount);
                            autoPlayVideo(binding.mainRecyclerView);
                        }
                    }
                }, 500);
            }
        }

        // The root view takes focus so its key listener gets the back key. Only ACTION_DOWN of
        // KEYCODE_BACK is consumed and sent to onBackPressed; other keys and ACTION_UP fall
        // through.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!hasLifecycle) {
            viewModel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded whatever hasLifecycle is, unlike resume and pause.
        viewModel.onDestroy();
    }

    /**
     * 自动播放
     *
     * @param recyclerView 显示列表的对象，主要为了进行偏移量的计算。
     */
    public void autoPlayVideo(RecyclerView recyclerView) {

        // getChildAt indexes attached child views, so only visibleCount decides how many children
        // are scanned, from index 0 upward.
        Log.e("videoTest", "firstVisiblePos  =  " + firstVisible + "visibleItemCount =  " + visibleCount);
        // Nothing runs when visibleCount is negative, and the method falls through to
        // releasing all videos.
        for (int i = 0; i <= visibleCount; i++) {
            //可能界面还没刷新
            if (recyclerView == null || recyclerView.getChildAt(i) == null) {
                continue;
            }

            //判断view中是否找到这个子控件
            if (recyclerView.getChildAt(i).findViewById(R.id.feedItemVideo) == null) {
                continue;
            }

            //可视范围内第一个带有这个控件的子View
            SampleCoverVideo videoPlayer = recyclerView.getChildAt(i).findViewById(R.id.feedItemVideo);
            Rect rect = new Rect();
            videoPlayer.getLocalVisibleRect(rect);//获取视频的一部分在屏幕上的显示位置

            //getLocalVisibleRect(rect);该方法的作用是获取当前View的可视坐标来获取显示的矩形。
            //top和left分别代表控件的左上角坐标
            //bottom和right代表右下角坐标
            int targetCount = videoPlayer.getHeight() - DensityUtils.dp2px(2.0F);
            // A player counts as fully shown when its visible rect starts at 0 and ends at its
            // height minus 2 dp. For example, a 600 px player at 3x density needs rect.top 0 and
            // rect.bottom 594.
            Log.e("videoTest", "i=" + i + "===videoheight3:" + targetCount + "===rect.top:" + rect.top + "===rect.bottom:" + rect.bottom);

            //视频完全显示在屏幕内
            if (rect.top == 0 && rect.bottom == targetCount) {
                //仅在状态为0或7时点击开始播放
                if (videoPlayer.getCurrentState() == 0
                        || videoPlayer.getCurrentState() == 7) {
                    // Only states 0 and 7 trigger a start click, and any other state leaves the
                    // player alone. The method still returns in both cases, so later children are
                    // never checked.
                    Log.e("videoTest", videoPlayer.getCurrentState() + "======================performClick======================");
                    videoPlayer.getStartButton().performClick();
                }
                return;
            }
        }
        // Reached only when no scanned child held a fully shown player; every video is then
        // released.
        Log.e("videoTest", "======================releaseAllVideos=====================");
        GSYVideoManager.releaseAllVideos();
    }
}
