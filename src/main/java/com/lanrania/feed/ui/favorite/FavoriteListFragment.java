/*
 * Shows a feed list loaded by FeedListViewModel.requestData(3), reusing an adapter kept in the
 * view model. When scrolling stops or a refresh ends, it starts the first fully visible video. The
 * scroll listener records firstVisible and visibleCount, which autoPlayVideo reads. Refresh events
 * from the view model drive the refresh layout, while lifecycle, configuration and back-key events
 * are passed back to the view model.
 */
package com.lanrania.feed.ui.favorite;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.video.SampleCoverVideo;
import com.lanrania.base.widgets.GridItemDecoration;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.feed.databinding.FeedFragmentListBinding;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.res.base.BaseFragment;

import java.util.Objects;

import unnamed.AppViewModelFactory;
import androidx.core.content.ContextCompat;
import unnamed.DensityUtils;
import unnamed.FeedDetailItemAdapter;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class FavoriteListFragment extends BaseFragment<FeedFragmentListBinding, FeedListViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.feed_fragment_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and survives view recreation, so the adapter
        // stored in it outlives each view.
        return ViewModelProviders.of(this, factory).get(FeedListViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setActivity(getActivity());
        viewModel.requestData(3);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getActivity(), GridItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.shape_div_line4);
        // Fails fast with NullPointerException if the divider drawable cannot be loaded.
        Objects.requireNonNull(drawable);
        gridItemDecoration.setDrawable(drawable);
        gridItemDecoration.setHaveFirst(true);
        binding.mainRecyclerView.addItemDecoration(gridItemDecoration);
        // 关闭条目变化动画
        binding.mainRecyclerView.getItemAnimator().setChangeDuration(0L);
        // A recreated view reuses the adapter already held by the view model, along with its
        // items.
        if (viewModel.autoLandHelper == null) {
            viewModel.autoLandHelper = new FeedDetailItemAdapter();
        }
        // setHasStableIds must be called while the adapter has no observers; onDestroyView
        // detaches it, so this call stays valid on the next view.
        viewModel.autoLandHelper.setHasStableIds(true);
        binding.mainRecyclerView.setAdapter(viewModel.autoLandHelper);
        binding.mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger2.i("newState:" + newState);
                // Image loading is paused while dragging or flinging and resumed on idle, when the
                // fully visible video is also chosen; the destroy check keeps Glide away from a
                // finished activity.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!SystemUtils.isDestroy(getActivity())) {
                        Glide.with(getActivity()).resumeRequests();
                        autoPlayVideo(recyclerView);
                    }
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Logger2.i("dx:" + dx + "," + dy);
                Logger2.i("firstVisible:" + GSYVideoManager.instance().getPlayPosition());
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    GSYVideoManager.instance().getPlayPosition();
                }
                // Records the visible window for autoPlayVideo, e.g. first 3 and last 5 give
                // visibleCount 2, so three children are checked.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.mainRecyclerView.getLayoutManager();
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                visibleCount = layoutManager.findLastVisibleItemPosition() - firstVisible;
                Logger2.i("firstVisible:" + firstVisible + "," + visibleCount);
            }
        });
    }

    private int firstVisible = 0;
    private int visibleCount = 0;
    private int totalCount = 0;

    /**
     * Checks attached children 0..visibleCount in layout order; visibleCount comes from the last
     * onScrolled, so before any scroll only child 0 is checked.
     */
    public void autoPlayVideo(RecyclerView view) {
        Log.e("videoTest", "firstVisiblePos  =  " + firstVisible + "visibleItemCount =  " + visibleCount);
        for (int i = 0; i <= visibleCount; i++) {
            if (view == null || view.getChildAt(i) == null) {
                continue;
            }

            if (view.getChildAt(i).findViewById(R.id.feedItemVideo) == null) {
                continue;
            }

            SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) view.getChildAt(i).findViewById(R.id.feedItemVideo);
            //当前项Video的位置类
            Rect rect = new Rect();
            sampleCoverVideo.getLocalVisibleRect(rect);
            //该Video完全显示时自动播放它
            int videoheight = sampleCoverVideo.getHeight() - DensityUtils.dp2px(2.0F);
            Log.e("videoTest", "i=" + i + "===videoheight3:" + videoheight + "===rect.top:" + rect.top + "===rect.bottom:" + rect.bottom);
            if (rect.top == 0 && rect.bottom == videoheight) {
                // 只有在初始或出错状态时才重新开始播放
                if (sampleCoverVideo.getCurrentState() != 0 && sampleCoverVideo.getCurrentState() != 7) {
                    // A video in any other state is left alone, and the search stops there.
                    return;
                }
                Log.e("videoTest", sampleCoverVideo.getCurrentState() + "======================performClick======================");
                // Starting through the start button follows the player's normal click path,
                // including its start-icon callback.
                sampleCoverVideo.getStartButton().performClick();
                return;
            }
        }
        Log.e("videoTest", "======================releaseAllVideos=====================");
        // Reached only when no child passed the check, so playback stops whenever no video is
        // fully visible.
        GSYVideoManager.releaseAllVideos();

    }

    /**
     * 初始化ViewObservable
     */
    @Override
    public void initViewObservable() {

        viewModel.uiEvents.startRefreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("startRefreshing");
                // Shows the refresh animation without firing a refresh callback.
                binding.refreshLayout.autoRefreshAnimationOnly();
            }
        });
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //结束刷新
                binding.refreshLayout.finishRefresh();
                {
                    // After a refresh ends, images resume and the first fully visible video
                    // starts, as on scroll idle.
                    if (!SystemUtils.isDestroy(getActivity())) {
                        Glide.with(getActivity()).resumeRequests();
                        autoPlayVideo(binding.mainRecyclerView);
                    }
                }
            }
        });
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //结束加载
                if (integer == null || integer == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 返回键交给viewModel处理
     */
    private void onBackPressAdapter() {
        viewModel.onBackPressAdapter();
    }

    public void onBackPressed() {
        onBackPressAdapter();
        // The view model handles back first, then GSY leaves window fullscreen if it is showing.
        GSYVideoManager.backFromWindowFull(getActivity());
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewModel.onConfigurationChanged(getActivity(), newConfig);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Detaches the view-model-held adapter from the old RecyclerView before the view goes
            // away.
            binding.mainRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();

        // The root view must hold focus to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                }
                // Returning false lets the back key continue to other handlers after onBackPressed
                // runs.
                return false;
            }
        });
    }
}
