/*
 * Car selection screen driven by SelectCarViewModel. initParam fills vin from the launch Intent.
 * initData sets insets, fonts and a back button that finishes the page, then passes vin to the
 * view model. initViewObservable subscribes to carSelectedEvent for the page's lifetime.
 */
package com.priralin.obd.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivitySelectCarBinding;
import com.lanrania.base.utils.FontManager;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory4;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.SelectCarViewModel;
import com.hjq.bar.OnTitleBarListener;

public class ObdSelectCarActivity extends BaseActivity<ObdActivitySelectCarBinding, SelectCarViewModel> {

    @Autowired(name = "vin")
    String vin;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.obd_activity_select_car;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SelectCarViewModel initViewModel() {
        AppViewModelFactory4 factory = AppViewModelFactory4.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectCarViewModel.class);
    }

    @Override
    public void initParam() {
        // Has to run before initData reads vin; otherwise vin stays null when passed to the view
        // model.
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
        // vin is the only input; when the extra was missing, the view model receives null.
        viewModel.initData(vin);
    }

    @Override
    public void initViewObservable() {


        // Observed with this activity as the lifecycle owner, so delivery stops when the page is
        // destroyed.
        viewModel.carSelectedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
            }
        });


    }
}
