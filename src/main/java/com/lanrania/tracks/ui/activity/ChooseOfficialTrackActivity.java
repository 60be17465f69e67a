/*
 * Shows tracks on tabbed ViewPager pages, each with its own refresh layout, which the view model
 * looks up by a 1-based page number. The view model builds the pages and tab titles in initData.
 * Observers on its state LiveData then start or finish the refresh and load-more animations on the
 * matching page. A selection event marks only the matching track as favorite on the current page.
 * Tab titles are bound once, by whichever comes first: the first layout pass or the favorite
 * loader event.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityChooseTrackBinding;
import com.lanrania.tracks.databinding.TracksItemViewpagerListSelectBinding;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

import java.util.List;

import unnamed.AppViewModelFactory3;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.TrackItemViewModel3;
import unnamed.TrackListViewModel2;

public class ChooseOfficialTrackActivity extends BaseActivity<TracksActivityChooseTrackBinding, TrackListViewModel2> {

    public long id;

    public long activityId = 0;

    public double distance = 0.0;

    public String path;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.tracks_activity_bg));
        return R.layout.tracks_activity_choose_track;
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
    public void initData() {
        // The back arrow on the title bar closes the screen.
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

        });
        //使用TabLayout和Viewpager配合使用
        binding.tabs.setupWithViewPager(binding.profileVP);
        // Keeps the selected tab in step with pages changed by swiping.
        binding.profileVP.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        FontManager.changeFonts(binding.mainBody, this);

        // Builds the view model's pages and tab titles; bindTitle attaches the titles later.
        viewModel.initData();

        // Global layout fires on every layout pass, and bindTitle's flag makes every call after
        // the first do nothing.
        binding.tabs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bindTitle();
            }
        });
        setupFullScreenInsets(binding.mainBody);

    }

    /**
     * Binds the view model's tabTitles to the tabs at most once per activity instance, then clears
     * isBindTitle.
     */
    public void bindTitle() {
        if(isBindTitle) {
            binding.tabs.bindTitle(viewModel.tabTitles);
            isBindTitle = false;
        }
    }

    boolean isBindTitle = true;

    @Override
    public TrackListViewModel2 initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getApplication());

        return ViewModelProviders.of(this, factory).get(TrackListViewModel2.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.regionStates.favoriteState.observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(Integer pos) {
                Logger2.i("startRefreshing");
                // Positions below 1 are raised to 1, so pos 0 still animates the first page, index
                // 0.
                if (pos < 1){
                    pos = 1;
                }
                // A page whose binding does not exist yet is skipped, so no animation starts for
                // it.
                if (viewModel.uiEvents.getBinding(pos - 1) != null)
                    viewModel.uiEvents.getBinding(pos - 1).refreshLayout.autoRefreshAnimationOnly();
            }
        });
        viewModel.regionStates.regionState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pos) {
                Logger2.i("onChanged");
                // Ends the pull-to-refresh animation on page pos - 1 when that page's binding
                // exists.
                TracksItemViewpagerListSelectBinding binding = viewModel.uiEvents.getBinding(pos - 1);
                if (binding != null)
                    binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.regionStates.countState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                // The page is chosen by the current requestType, which is 1-based like the
                // positions above.
                TracksItemViewpagerListSelectBinding binding = viewModel.uiEvents.getBinding(viewModel.requestType.get() - 1);
                // A count of 0 ends loading in the no-more-data state, which stops further
                // load-more; any other count just ends the current load-more animation.
                if (o == 0) {
                    if (binding != null)
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    if (binding != null)
                        binding.refreshLayout.finishLoadMore();
                }
            }
        });

        // Tries the title bind again when favorites arrive; after the first bind this does
        // nothing.
        viewModel.favoriteLoader.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                bindTitle();
            }
        });

        viewModel.regionLoader.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                // Scans the items of the page for the current requestType, sets isFavorite only on
                // items whose trackId equals the emitted id and clears it on all others. With
                // trackIds 7, 42 and 9 and id 42, only the second item ends up true.
                List<TrackItemViewModel3> itemEntities = (List<TrackItemViewModel3>)viewModel.tabPages.get(viewModel.requestType.get() - 1).items;
                for (int i = 0; i< itemEntities.size(); i++){
                    TrackItemViewModel3 itemViewModel = itemEntities.get(i);
                    if (itemViewModel.trackId == id) {
                        itemViewModel.isFavorite.set(true);
                    }else{
                        itemViewModel.isFavorite.set(false);
                    }

                }
            }
        });


    }
}
