/*
 * Shows a custom-PID screen backed by CarSelectViewModel. initParam fills vin and isCanBusModel
 * from the launch Intent. initData then passes both to the view model and chooses the title and
 * label text by bus model. The remaining hooks supply the layout, the binding variable and the
 * view model instance.
 */
package com.priralin.obd.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityCustomPidBinding;
import com.lanrania.base.utils.FontManager;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory4;
import unnamed.CarSelectViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;
import com.hjq.bar.OnTitleBarListener;

public class ObdCustomPidActivity extends BaseActivity<ObdActivityCustomPidBinding, CarSelectViewModel> {

    /**
     * Defaults to false, so a launch without this extra takes the non-CAN-bus branch in initData.
     */
    @Autowired(name = "isCanBusModel")
    boolean isCanBusModel=false;
    @Autowired(name = "vin")
    String vin;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.obd_activity_custom_pid;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CarSelectViewModel initViewModel() {
        AppViewModelFactory4 factory = AppViewModelFactory4.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CarSelectViewModel.class);
    }

    @Override
    public void initParam() {
        // Must run before initData reads vin and isCanBusModel; otherwise both keep their field
        // defaults of null and false.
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

        viewModel.initData(vin,isCanBusModel);

        // true gives the obd_obd_s9 title and the obd_toyota_gr86 label, while false gives
        // obd_obd_s3 and obd_toyota_gr86_subaru.
        if (isCanBusModel){
            binding.titleBar.setTitle(R.string.obd_obd_s9);
            binding.vToyotaGr86.setText(R.string.obd_toyota_gr86);
        }else {
            binding.titleBar.setTitle(R.string.obd_obd_s3);
            binding.vToyotaGr86.setText(R.string.obd_toyota_gr86_subaru);
        }

    }

    @Override
    public void initViewObservable() {

        viewModel.carListHolder.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer carSelectType) {

            }
        });

    }
}
