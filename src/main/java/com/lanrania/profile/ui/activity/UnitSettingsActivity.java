/*
 * Shows the temperature unit settings screen. initData applies a custom font to the title bar,
 * makes its left button close the screen, and fills the two unit labels from the view model's
 * Celsius and Fahrenheit fields. It then calls viewModel.initData and applies full-screen insets
 * to the main body. The view model comes from the application-wide factory.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityUnitSettingsBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory;
import com.hjq.bar.OnTitleBarListener;
import unnamed.UnitSettingsViewModel;

public class UnitSettingsActivity extends BaseActivity<ActivityUnitSettingsBinding, UnitSettingsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unit_settings;
    }

    @Override
    public void initData() {
        FontManager.changeFonts(binding.titleBar, this, "Kernel-Semibold.otf");
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // The label values are read with get() once, when the screen starts.
        binding.tempUnit1.setText(viewModel.celsiusLabel.get());
        binding.tempUnit2.setText(viewModel.fahrenheitLabel.get());


        viewModel.initData();


        // The insets are applied to mainBody after the content has been filled in.
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UnitSettingsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication()))
            .get(UnitSettingsViewModel.class);
    }
}
