/*
 * Shows the laps for the key in id and keeps their check marks in step with the current selection.
 * initParam hands the fragment to Router's inject before initData passes id to the view model's
 * requestData. View-model events are forwarded to the host activity through the FragmentListener
 * captured in onAttach. The lap items are re-marked here each time a selection arrives.
 */
package com.lanrania.score.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.res.base.BaseFragment;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ScoreFragmentLapListBinding;

import unnamed.AppViewModelFactory2;
import unnamed.FragmentListener;
import unnamed.LapListViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;

public class LapListFragment extends BaseFragment<ScoreFragmentLapListBinding, LapListViewModel> {

    /**
     * Nothing in this class assigns this; it is read only by initData as the argument to
     * requestData.
     */
    public String id;

    /**
     * Stays null when the host activity is not a FragmentListener, because the cast in onAttach
     * throws and the exception is only printed; every forwarding observer checks for null first.
     */
    FragmentListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.score_fragment_lap_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LapListViewModel initViewModel() {
        AppViewModelFactory2 factory = AppViewModelFactory2.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LapListViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.requestData(id);
    }

    @Override
    public void initViewObservable() {
        // The Integer payload is ignored, so any emission asks the host to pop back.
        viewModel.popBackEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (listener != null) {
                    listener.onPopupBack();
                }
            }
        });
        viewModel.selectLapEvent.observe(this, new Observer<ScoreCircleDetailsDb>() {
            @Override
            public void onChanged(ScoreCircleDetailsDb data) {
                if (listener != null) {
                    listener.selectLap(data);
                }
            }
        });
        viewModel.selectedLapEvent.observe(this, new Observer<ScoreCircleDetailsDb>() {
            @Override
            public void onChanged(ScoreCircleDetailsDb data) {
                // The selection is stored on the view model before the items are re-marked, so
                // code reading selectedLap sees the same lap that ends up checked.
                viewModel.selectedLap = data;
                // Mark only the item of the selected lap as checked
                for (int i = 0; i < viewModel.lapItems.size(); i++) {
                    // Every item is visited so that a previously checked lap is cleared; with item
                    // ids 3, 5 and 7 and data.id 5, only the second is set true. data must be
                    // non-null, since its id is read for each item.
                    if (viewModel.lapItems.get(i).detail.id == data.id) {
                        viewModel.lapItems.get(i).checked.set(true);
                    } else {
                        viewModel.lapItems.get(i).checked.set(false);
                    }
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
