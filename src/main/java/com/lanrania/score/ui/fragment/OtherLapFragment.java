/*
 * Shows other laps in tabs that are linked to a ViewPager, loaded for the track, group, activity
 * and start-line version that Router's inject fills in during initParam. initData sizes and links
 * the tabs, applies fonts, then starts the request. Observers set the tab titles when titleEvent
 * fires and pass rank ids back to the view model's selectRank. Group and rank selections are
 * forwarded to the host activity's FragmentListener when it has one.
 */
package com.lanrania.score.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.res.base.BaseFragment;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ScoreFragmentOtherLapBinding;
import com.google.android.material.tabs.TabLayout;

import unnamed.AppViewModelFactory2;
import unnamed.DensityUtils;
import unnamed.FontUtils;
import unnamed.FragmentListener;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.OtherLapViewModel;
import unnamed.Router;

public class OtherLapFragment extends BaseFragment<ScoreFragmentOtherLapBinding, OtherLapViewModel> {
    /**
     * These four fields are passed unchanged to requestData; activityId above 0 also switches the
     * tab width and the title set.
     */
    public long trackId;
    public String groupId;
    public long activityId;
    public String startLineVersion;

    /**
     * Null when the host activity is not a FragmentListener, since the failed cast in onAttach is
     * caught and only printed.
     */
    FragmentListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.score_fragment_other_lap;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OtherLapViewModel initViewModel() {
        AppViewModelFactory2 factory = AppViewModelFactory2.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OtherLapViewModel.class);
    }

    @Override
    public void initData() {
        // Only when activityId is positive does the tab strip get a fixed width of 350 dp
        // converted to pixels; otherwise the layout's own width stays. The cast assumes the tabs
        // sit in a LinearLayout.
        if (activityId > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.otherTabs.getLayoutParams();
            params.width = DensityUtils.dp2px(350.0F);
            binding.otherTabs.setLayoutParams(params);
        }
        // The tabs are bound to the pager before the page listener is added, and both are set up
        // before requestData, so the data that arrives lands on a wired pager.
        binding.otherTabs.setupWithViewPager(binding.otherVP);
        binding.otherVP.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.otherTabs));
        FontUtils.changeFonts(binding.otherTabs, getActivity());
        viewModel.requestData(trackId, groupId, activityId, startLineVersion);
    }

    @Override
    public void initViewObservable() {
        viewModel.titleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                // The emitted title string is unused; the titles come from the view model,
                // activityTitle when activityId is positive and defaultTitle otherwise.
                binding.otherTabs.bindTitle(activityId > 0 ? viewModel.activityTitle : viewModel.defaultTitle);
                binding.otherTabs.setTextSize(14);
            }
        });
        viewModel.groupSelectEvent.observe(this, new Observer<GroupDetailsDb>() {
            @Override
            public void onChanged(GroupDetailsDb data) {
                Logger2.i("");
                if (listener != null) {
                    listener.selectGroup(data);
                }
            }
        });
        viewModel.rankIdEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                // The fragment does nothing with the id itself beyond handing it back to the view
                // model.
                viewModel.selectRank(id);
            }
        });
        viewModel.rankSelectEvent.observe(this, new Observer<RankListEntity.ItemEntity>() {
            @Override
            public void onChanged(RankListEntity.ItemEntity data) {
                // Without a listener, the selection is only logged.
                if (listener != null) {
                    listener.selectRank(data);
                } else {
                    Logger2.i("finishRankEvent");
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (FragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }


}
