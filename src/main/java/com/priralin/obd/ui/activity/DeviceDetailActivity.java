/*
 * Screen for one user device. It reads the device and an int type from the launch intent, passes
 * both to its view model, and titles the bar with the device's alias, falling back to its name.
 * initParam triggers injection of those two fields, so initData depends on it having run first.
 * The view model comes from a factory tied to the application.
 */
package com.priralin.obd.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityDeviceDetailBinding;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.utils.FontManager;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory4;
import unnamed.DeviceDetailViewModel;
import unnamed.Router;
import com.hjq.bar.OnTitleBarListener;

public class DeviceDetailActivity extends BaseActivity<ObdActivityDeviceDetailBinding, DeviceDetailViewModel> {
    /**
     * Package-visible so the injector in this package can write them; deviceInfo stays null when
     * the intent lacks the extra.
     */
    UserDeviceDb deviceInfo;
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.obd_activity_device_detail;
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
    public DeviceDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory4.getInstance(getApplication())).get(DeviceDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        setupFullScreenInsets(binding.mainBody);
        FontManager.changeFonts(binding.titleBar, this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titlebar) {
                finish();
            }
        });
        viewModel.initData(deviceInfo,type);
        // A null device still reaches the view model above, but then the title stays as the layout
        // set it, as it also does when both alias and name are empty.
        if (deviceInfo!=null){
            if (!TextUtils.isEmpty(deviceInfo.getAlias())){
                binding.titleBar.setTitle(deviceInfo.getAlias());
            }else if (!TextUtils.isEmpty(deviceInfo.getDeviceName())){
                binding.titleBar.setTitle(deviceInfo.getDeviceName());
            }
        }
    }
}
