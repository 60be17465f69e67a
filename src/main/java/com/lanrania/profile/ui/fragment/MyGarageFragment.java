/*
 * Shows a user's garage list backed by a GarageViewModel built from the app-wide factory. initData
 * loads the list for the injected userId. Three LiveData streams drive the screen: one opens a
 * garage's detail page, one picks a single selected item, and one leaves edit mode. Selection and
 * check state live in the flags of the viewModel's garageItems, so the bound layout and this
 * fragment read the same state.
 */
package com.lanrania.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityMyGarageBinding;
import com.lanrania.res.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.GarageViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;

public class MyGarageFragment extends BaseFragment<ActivityMyGarageBinding, GarageViewModel> {
    /**
     * Route argument "userId", filled by initParam through the router. It stays 0 if injection has
     * not run before initData requests data.
     */
    public long userId;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_garage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GarageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(GarageViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each item emitted here opens the garage detail route, with the whole item passed as a
        // Parcelable under "garageInfo".
        viewModel.loadingEvent.observe(this, new Observer<MyGarageEntity.itemEntity>() {
            @Override
            public void onChanged(MyGarageEntity.itemEntity entity) {
                Router.getInstance().build("/profile/GarageDetail2").withParcelable("garageInfo", entity).navigation();
            }
        });
        viewModel.messageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Keeps selection single: every item's enabled flag is cleared first. If position
                // 2 is emitted, only item 2 ends up enabled and selectedPosition becomes 2. An
                // index outside garageItems throws.
                for (int i = 0; i < viewModel.garageItems.size(); i++) {
                    viewModel.garageItems.get(i).enabled.set(false);
                }
                viewModel.selectedPosition = integer;
                viewModel.garageItems.get(integer).enabled.set(true);
            }
        });
        viewModel.uiEvents.refreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A refresh always leaves edit mode and unchecks every item.
                setModel(false);
            }
        });
    }

    /**
     * Sets edit mode and each item's checked flag to the same value, so items are unchecked
     * whenever editing is off.
     */
    private void setModel(boolean b) {
        viewModel.editable.set(b);
        for (int i = 0; i < viewModel.garageItems.size(); i++) {
            viewModel.garageItems.get(i).checked.set(b);
        }
    }
    @Override
    public void initData() {
        viewModel.requestData(userId);
    }

    @Override
    public void initParam() {
        // Fills userId from the fragment arguments before any data request uses it.
        Router.getInstance().inject(this);
    }
}
