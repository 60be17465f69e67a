/*
 * Activity that lists a user's feed posts through FeedListViewModel and plays inline videos
 * automatically. initParam injects userId, then initData sets up the title bar, requests data for
 * that user, and attaches the view model's autoLandHelper adapter and a scroll listener. The
 * listener records the visible range in firstVisible and visibleCount. When scrolling stops or a
 * refresh finishes, autoPlayVideo uses that range either to start one video or to release every
 * player. Lifecycle, back and configuration events are passed on to the view model.
 */
package com.lanrania.feed.ui.profile;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.video.SampleCoverVideo;
import com.lanrania.base.widgets.GridItemDecoration;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.feed.databinding.FeedActivityFeedListBinding;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import java.util.Objects;

import unnamed.AppViewModelFactory;
import androidx.lifecycle.Observer;
import unnamed.DensityUtils;
import unnamed.DrawableLoader;
import unnamed.LogHelper;
import unnamed.Router;
import unnamed.StatusBarHelper;
import com.hjq.bar.OnTitleBarListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class ProfileListActivity extends BaseActivity<FeedActivityFeedListBinding, FeedListViewModel> {


    // Filled from the intent extras by Router injection
    public long userId = -1;

    /**
     * Written in onScrolled and read by autoPlayVideo; both stay 0 until onScrolled first runs.
     */
    private int firstVisible = 0;
    private int visibleCount = 0;
    private int totalCount = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.feed_main_bg));
        return R.layout.feed_activity_feed_list;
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
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FeedListViewModel.class);
    }

    @Override
    public void initData() {
        FontManager.changeFonts(binding.titleBar, this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                ProfileListActivity.this.finish();
            }
        });
        binding.titleBar.setTitle(R.string.post);
        setupFullScreenInsets(binding.mainBody);
        viewModel.setActivity(this);
        viewModel.requestData(4, userId);
        GridItemDecoration divider = new GridItemDecoration(this, GridItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(DrawableLoader.getDrawable(getApplicationContext(), R.drawable.shape_div_line4)));
        divider.setHaveFirst(true);
        binding.mainRecyclerView.addItemDecoration(divider);
        // A zero change duration makes RecyclerView apply item change updates without running the
        // change animation.
        binding.mainRecyclerView.getItemAnimator().setChangeDuration(0);
        // Stable ids must be enabled before setAdapter, because RecyclerView.Adapter throws
        // IllegalStateException if this changes while the adapter has observers.
        viewModel.autoLandHelper.setHasStableIds(true);
        binding.mainRecyclerView.setAdapter(viewModel.autoLandHelper);
        binding.mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogHelper.i("newState:" + newState);


                // When idle, image loading resumes and a video is looked for. Any other state,
                // such as dragging or settling, pauses Glide requests until the next idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 不滚动
                    autoPlayVideo(recyclerView);

                } else {
                    // 滚动时，暂停加载图片
                    Glide.with(ProfileListActivity.this).pauseRequests();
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
                // visibleCount is last minus first, one less than the number of visible rows. For
                // example, with positions 3 to 5 visible it is 2, and the loop in autoPlayVideo
                // checks children 0, 1 and 2.
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                visibleCount = layoutManager.findLastVisibleItemPosition() - firstVisible;
                LogHelper.i("firstVisible:" + firstVisible + "," + visibleCount);
            }
        });
    }

    /**
     * Scans the attached children from the top and starts the first video whose visible rect
     * matches the expected size. If no child matches, it releases all players through
     * GSYVideoManager.
     */
    public void autoPlayVideo(RecyclerView view) {
        // Returning on a destroyed activity keeps Glide.with from being called on it, which Glide
        // rejects with an exception.
        if (SystemUtils.isDestroy(this)) {
            return;
        }
        Glide.with(this).resumeRequests();
        //滑到当前页后，若当前页播放器拥有焦点，就进行播放
        Log.e("videoTest", "firstVisiblePos  =  " + firstVisible + "visibleItemCount =  " + visibleCount);
        for (int i = 0; i <= visibleCount; i++) {
            // getChildAt indexes attached child views, not adapter positions. So firstVisible is
            // only logged, visibleCount only bounds the loop, and the null check covers lists with
            // fewer children.
            if (view != null && view.getChildAt(i) != null) {
                View viewCurrent = view.getChildAt(i);
                if (viewCurrent.findViewById(R.id.feedItemVideo) != null) {
                    SampleCoverVideo videoView = view.getChildAt(i).findViewById(R.id.feedItemVideo);
                    Rect rect = new Rect();
                    videoView.getLocalVisibleRect(rect);
                    // A video is chosen only if its visible rect starts at 0 and ends exactly 2dp
                    // short of its height. For example, where 2dp is 6px, a 600px video needs
                    // rect.top 0 and rect.bottom 594.
                    int videoHeight = videoView.getHeight() - DensityUtils.dp2px(2f);
                    Log.e("videoTest", "i=" + i + "===videoheight3:" + videoHeight + "===rect.top:" + rect.top + "===rect.bottom:" + rect.bottom);
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        // only start a player in the normal (0) or error (7) state
                        if (videoView.getCurrentState() == 0 || videoView.getCurrentState() == 7) {
                            Log.e("videoTest", videoView.getCurrentState() + "======================performClick======================");
                            // Playback is started through the player's own start button, so it
                            // follows the player's normal click handling.
                            videoView.getStartButton().performClick();
                        }
                        // Returning here, even when the state check skipped the click, ends the
                        // scan at the first matching video and skips releaseAllVideos.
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
                // A refresh can change the list without any scroll, so the autoplay check runs
                // again here.
                autoPlayVideo(binding.mainRecyclerView);
            }
        });


        viewModel.uiEvents.finishLoadMore.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null or 0 payload marks the end of the data and stops further load-more; any
                // other value only ends the current load.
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

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this does not close the activity; onKeyDown
        // finishes it when the back key goes down.
        onBackPressAdapter();
        //携带地址播放器全屏播放也需要处理
        GSYVideoManager.backFromWindowFull(this);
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
        // The adapter is detached before super.onDestroy and before the view model's teardown, so
        // the list has already let go of autoLandHelper when the view model is destroyed.
        binding.mainRecyclerView.setAdapter(null);
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewModel.onConfigurationChanged(this, newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity finishes as soon as the back key goes down, and the event still goes on to
        // the default key handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
