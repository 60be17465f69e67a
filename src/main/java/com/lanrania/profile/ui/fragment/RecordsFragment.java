/*
 * Shows records in tabs over a ViewPager, with a RecordListViewModel from the app-wide factory.
 * The fragment reacts to three viewModel commands: opening a group's history, deleting a group,
 * and rebinding tab titles after a page is added. initData links tabs and pager in both
 * directions, so tapping a tab or swiping a page keeps the two in step.
 */
package com.lanrania.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.FragmentRecordsBinding;
import com.lanrania.res.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import unnamed.AppViewModelFactory;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.RecordListViewModel;
import unnamed.Router;

public class RecordsFragment extends BaseFragment<FragmentRecordsBinding, RecordListViewModel> {
    /**
     * Route argument "trackId", filled from the fragment arguments in initParam.
     */
    public long trackId;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_records;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RecordListViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RecordListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.dateCommand.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                Logger2.i("id:" + id);
                // The emitted id is forwarded unchanged as "trackId" to the group history route.
                Router.getInstance().build("/profile/History/group").withLong("trackId", id).navigation();
            }
        });

        viewModel.trackCommand.observe(this, new Observer<GroupDetailsDb>() {
            @Override
            public void onChanged(GroupDetailsDb db) {
                // Deletion is handed back to the viewModel with the same record that was emitted.
                viewModel.deleteGroup(db);
            }
        });
        viewModel.addPageCommand.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // The String payload is not used. All titles are rebound from viewModel.tabTitles
                // each time a page is added.
                binding.tabs.bindTitle(viewModel.tabTitles);


            }
        });
    }

    @Override
    public void initData() {
        Logger2.i("initData:");
        binding.tabs.setupWithViewPager(binding.profileVP);
        // The page listener moves the tab indicator and selection as the pager scrolls,
        // complementing setupWithViewPager's tab-to-page link.
        binding.profileVP.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));


    }

    @Override
    public void initParam() {
        // Fills trackId from the fragment arguments.
        Router.getInstance().inject(this);
    }
}
