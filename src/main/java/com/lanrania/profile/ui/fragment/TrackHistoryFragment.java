/*
 * Lists the groups of one track. The injected trackId drives the viewModel's request, and each
 * selected group id is passed to the host through OnSelectListener with index 0. The listener is
 * taken from the context in onAttach, so a host that does not implement the interface simply
 * receives no callbacks.
 */
package com.lanrania.profile.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ProfileFragmentTrackHistoryBinding;
import com.lanrania.res.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.OnSelectListener;
import unnamed.Router;
import unnamed.TrackGroupViewModel;

public class TrackHistoryFragment extends BaseFragment<ProfileFragmentTrackHistoryBinding, TrackGroupViewModel> {
    /**
     * Route argument "trackId" passed to requestData. It is 0 if injection has not run before
     * initData.
     */
    public long trackId;

    /**
     * The host context cast in onAttach. It stays null when the host does not implement
     * OnSelectListener.
     */
    OnSelectListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.profile_fragment_track_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrackGroupViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TrackGroupViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.selectedGroupLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                Logger2.i("id:" + id);
                // Guards against a host without OnSelectListener. In that case the selection is
                // only logged.
                if (listener != null) {
                    listener.onSelect(0, id);
                }
            }
        });

    }

    @Override
    public void initData() {
        Logger2.i("initData:");
        viewModel.requestData(trackId);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that is not an OnSelectListener raises ClassCastException here. It is caught
            // and printed, which leaves listener null instead of failing the attach.
            listener = (OnSelectListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
