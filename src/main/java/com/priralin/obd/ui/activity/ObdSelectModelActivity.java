/*
 * Lets the user pick a start model for the OBD device. initParam fills vin. initData hands vin and
 * ObdManager's current startModel to SelectModelViewModel. A chosen ObdBleOrigin.CmdStartModel
 * comes back through modelSelectEvent, is posted on RxBus and closes the page. It also colors the
 * status and navigation bars with obd_theme before returning its layout.
 */
package com.priralin.obd.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivitySelectModelBinding;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import io.reactivex.disposables.Disposable;

import unnamed.AppViewModelFactory4;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.SelectModelViewModel;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class ObdSelectModelActivity extends BaseActivity<ObdActivitySelectModelBinding, SelectModelViewModel> {


    public Disposable mSubscription;

    @Autowired(name = "vin")
    String vin;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Both bars take the same obd_theme color, resolved against this activity.
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.obd_theme));
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.obd_theme));
        return R.layout.obd_activity_select_model;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SelectModelViewModel initViewModel() {
        AppViewModelFactory4 factory = AppViewModelFactory4.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectModelViewModel.class);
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
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        // startModel is read from the ObdManager singleton at this moment and passed along with
        // vin; a later change to it does not reach this call.
        viewModel.initData(vin,ObdManager.getInstance().startModel);
    }

    @Override
    public void initViewObservable() {
        viewModel.modelSelectEvent.observe(this, new Observer<ObdBleOrigin.CmdStartModel>() {
            @Override
            public void onChanged(ObdBleOrigin.CmdStartModel data) {
                Logger2.i("itemOnSelectEvent type:" + data);
                // The selection leaves this page only through RxBus, so any screen that must react
                // has to subscribe for CmdStartModel events. The page then finishes, so one pick
                // ends the selection.
                RxBus.getDefault().post(data);
                finish();
            }
        });
    }
}
