/*
 * Registration screen that binds a SignViewModel from ViewModelFactory3 to the layout's viewModel
 * variable. The sign-up text drops to half opacity while submitEnabled is false and returns to
 * full when it is true.
 */
package com.lanrania.sign.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.res.base.BaseActivity;
import com.lanrania.sign.BR;
import com.lanrania.sign.R;
import com.lanrania.sign.databinding.ActivityRegisterBinding;

import unnamed.SignViewModel;
import unnamed.ViewModelFactory3;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, SignViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SignViewModel initViewModel() {
        ViewModelFactory3 factory = ViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SignViewModel.class);
    }

    @Override
    public void initData() {
        setupFullScreenInsets(binding.container);
    }

    @Override
    public void initViewObservable() {
        // 登录按钮的统一样式
        viewModel.uiState.submitEnabled.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.signUp.setAlpha(1f);
            } else {
                binding.signUp.setAlpha(0.5f);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling in super, so the view model is told second.
        viewModel.onBack(false);
    }
}
