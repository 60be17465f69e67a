/*
 * Fragment for a device upgrade screen driven by the DeviceUpgrade view model; it closes the popup
 * that hosts it when navigateEvent emits true. initParam injects deviceName, and initData passes
 * it to the view model and subscribes to navigateEvent. A true event then walks up from the
 * fragment's view to the nearest BasePopupView and dismisses it.
 */
package com.priralin.obd.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelProviders;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdFragmentUpgradeBinding;
import com.lanrania.res.base.BaseFragment;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.AppViewModelFactory4;
import unnamed.DeviceUpgrade;
import unnamed.Router;

public class ObdDeviceUpgradeFragment extends BaseFragment<ObdFragmentUpgradeBinding, DeviceUpgrade> {
    String deviceName;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.obd_fragment_upgrade;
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
    public DeviceUpgrade initViewModel() {
        AppViewModelFactory4 factory = AppViewModelFactory4.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(DeviceUpgrade.class);
    }

    @Override
    public void initData() {
        // deviceName comes from initParam's injection and is still null if the argument was
        // absent.
        viewModel.initPopupData(deviceName);
        viewModel.navigateEvent.observe(this, value -> onNavigate(this, (Boolean) value));
    }

    public static void onNavigate(ObdDeviceUpgradeFragment fragment, Boolean shouldDismiss) {
        fragment.dismissPopupOnResult(shouldDismiss);
    }

    private void dismissPopupOnResult(Boolean shouldDismiss) {
        // null and false are both ignored; only a true value closes the popup.
        if (shouldDismiss != null && shouldDismiss) {
            dismissPopup();
        }
    }

    private void dismissPopup() {
        View view = getView();
        // Climbs one parent at a time and stops at the first BasePopupView; if getView is null or
        // the chain reaches a parent that is not a View, nothing is dismissed.
        while (view != null) {
            if (view instanceof BasePopupView) {
                ((BasePopupView) view).dismiss();
                return;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
    }
}
