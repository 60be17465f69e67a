/*
 * Fragment that lists a user's feed posts through FeedListViewModel and plays inline videos
 * automatically. initParam fills userId from the arguments, and initData requests data, attaches
 * the view model's autoLandHelper adapter and adds a scroll listener. The listener stores the
 * visible range in firstVisible and visibleCount. Once scrolling goes idle or a refresh ends,
 * autoPlayVideo uses that range either to start one video or to release every player. Lifecycle
 * and configuration events are passed on to the view model.
 */
package com.lanrania.feed.ui.profile;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrania.base.utils.ResourcesUtil;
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
import androidx.lifecycle.Observer;
import unnamed.DensityUtils;
import unnamed.DrawableLoader;
import unnamed.LogHelper;
import unnamed.Router;
import unnamed.StatusBarHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class ProfileListFragment extends BaseFragment<FeedFragmentListBinding, FeedListViewModel> {

    // Filled from the fragment arguments by Router injection
    public long userId;

    /**
     * Written in onScrolled and read by autoPlayVideo; both stay 0 until onScrolled first runs.
     */
    private int firstVisible = 0;
    private int visibleCount = 0;
    private int totalCount = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar belongs to the host activity, so this tint applies to the whole activity,
        // not just this fragment.
        StatusBarHelper.setStatusBarColor(getActivity(), ResourcesUtil.getColor(getActivity(), R.color.feed_main_bg));
        // Inflate the layout for this fragment
        return R.layout.feed_fragment_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public FeedListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FeedListViewModel.class);
    }

    @Override
    public void initData() {
        // Uses the userId injected in initParam, so initParam must have run before this.
        viewModel.requestData(4, userId);
        GridItemDecoration divider = new GridItemDecoration(getActivity(), GridItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(DrawableLoader.getDrawable(getActivity().getApplicationContext(), R.drawable.shape_div_line4)));
        divider.setHaveFirst(true);
        binding.mainRecyclerView.addItemDecoration(divider);
        // A zero change duration makes item change updates apply without running the change
        // animation.
        binding.mainRecyclerView.getItemAnimator().setChangeDuration(0);
        binding.mainRecyclerView.setAdapter(viewModel.autoLandHelper);
        binding.mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogHelper.i("newState:" + newState);


                // When idle, image loading resumes and a video is looked for; any other state
                // pauses Glide requests until the next idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 不滚动
                    autoPlayVideo(recyclerView);

                } else {
                    // 滚动时，暂停加载图片
                    Glide.with(ProfileListFragment.this).pauseRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LogHelper.i("dx:" + dx + "," + dy);
                int firstVisibleItem = GSYVideoManager.instance().getPlayPosition();
                LogHelper.i("firstVisible:" + firstVisibleItem);
                if (firstVisibleItem >= 0) {
                    firstVisibleItem = GSYVideoManager.instance().getPlayPosition();
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.mainRecyclerView.getLayoutManager();
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                // visibleCount is last minus first. For example, with positions 7 to 9 visible it
                // is 2, and autoPlayVideo checks children 0 to 2.
                visibleCount = layoutManager.findLastVisibleItemPosition() - firstVisible;
                LogHelper.i("firstVisible:" + firstVisible + "," + visibleCount);
            }
        });

    }

    /**
     * Starts the first attached child's video whose visible rect matches the expected size; if
     * there is none, releases all players.
     */
    public void autoPlayVideo(RecyclerView view) {
        // Skipping a destroyed host keeps Glide.with from being reached for it.
        if (SystemUtils.isDestroy(getActivity())) {
            return;
        }
        Glide.with(this).resumeRequests();
        //滑到当前页后，若当前页播放器拥有焦点，就进行播放
        Log.e("videoTest", "firstVisiblePos  =  " + firstVisible + "visibleItemCount =  " + visibleCount);
        for (int i = 0; i <= visibleCount; i++) {
            // Indexes attached child views from the top, not adapter positions; the null check
            // covers lists with fewer children than the loop bound.
            if (view != null && view.getChildAt(i) != null) {
                View viewCurrent = view.getChildAt(i);
                if (viewCurrent.findViewById(R.id.feedItemVideo) != null) {
                    SampleCoverVideo videoView = view.getChildAt(i).findViewById(R.id.feedItemVideo);
                    Rect rect = new Rect();
                    videoView.getLocalVisibleRect(rect);
                    // A video qualifies only if its visible rect runs from 0 to exactly its height
                    // minus 2dp. For example, with 2dp at 6px, a 400px video needs rect.bottom
                    // 394.
                    int videoHeight = videoView.getHeight() - DensityUtils.dp2px(2f);
                    Log.e("videoTest", "i=" + i + "===videoheight3:" + videoHeight + "===rect.top:" + rect.top + "===rect.bottom:" + rect.bottom);
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        // only start a player in the normal (0) or error (7) state
                        if (videoView.getCurrentState() == 0 || videoView.getCurrentState() == 7) {
                            Log.e("videoTest", videoView.getCurrentState() + "======================performClick======================");
                            videoView.getStartButton().performClick();
                        }
                        // The scan stops at the first matching video even if its state blocked the
                        // click, so releaseAllVideos is skipped.
                        return;
                    }
                }
            }
        }
        Log.e("videoTest", "======================releaseAllVideos=====================");
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.startRefreshing.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogHelper.i("startRefreshing");
                binding.refreshLayout.autoRefreshAnimationOnly();
            }
        });

        viewModel.uiEvents.finishRefreshing.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.refreshLayout.finishRefresh();
                // A refresh can change the items without any scroll, so autoplay is checked again.
                autoPlayVideo(binding.mainRecyclerView);
            }
        });


        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null or 0 payload ends load-more with no more data; any other value only
                // finishes the current load.
                if (integer == null || integer == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

    }

    private void onBackPressAdapter() {
        viewModel.onBackPressAdapter();
    }

    /**
     * Fragment has no onBackPressed to override, so this runs only when the host calls it; it
     * passes the host activity to GSYVideoManager.
     */
    public void onBackPressed() {
        onBackPressAdapter();
        //携带地址播放器全屏播放也需要处理
        GSYVideoManager.backFromWindowFull(getActivity());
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the activity version, the RecyclerView keeps its adapter when the view model's
        // onDestroy runs.
        viewModel.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewModel.onConfigurationChanged(getActivity(), newConfig);
    }
}
