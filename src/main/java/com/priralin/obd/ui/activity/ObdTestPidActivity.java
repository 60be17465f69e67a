/*
 * Screen that hands a vehicle's vin and brand to CustomPidViewModel; apart from that it only sets
 * up the insets, the title bar font and the back action. BaseActivity drives the hooks: initParam
 * injects the two fields from the Intent, initData passes them on, and initViewModel builds the
 * view model from a shared factory.
 */
package com.priralin.obd.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityTestPidBinding;
import com.lanrania.base.utils.FontManager;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory4;
import unnamed.CustomPidViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;
import com.hjq.bar.OnTitleBarListener;

public class ObdTestPidActivity extends BaseActivity<ObdActivityTestPidBinding, CustomPidViewModel> {
    /**
     * Package-private so the injector in this package can assign vin and brand; both stay null
     * until injection.
     */
    String vin;
    CarEnum brand;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.obd_activity_test_pid;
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
        setupFullScreenInsets(binding.mainBody);
        FontManager.changeFonts(binding.titleBar,this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // vin and brand must already be injected by initParam; otherwise the view model receives
        // null for both.
        viewModel.initData(vin,brand);
    }

    @Override
    public CustomPidViewModel initViewModel() {
        AppViewModelFactory4 factory =AppViewModelFactory4.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CustomPidViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The cast makes this call resolve to the Integer overload below instead of
                // recursing into this method; a value that is not an Integer throws
                // ClassCastException.
                onChanged((Integer) o);
            }

            public void onChanged(Integer integer) {

            }
        });
    }
}
