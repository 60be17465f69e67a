/*
 * Password-change screen on top of BaseActivity. It supplies the activity_edit_password layout,
 * binds a ChangePasswordViewModel from ViewModelFactory3 to the layout's viewModel variable, and
 * runs Router injection in initParam.
 */
package com.lanrania.sign.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.res.base.BaseActivity;
import com.lanrania.sign.BR;
import com.lanrania.sign.R;
import com.lanrania.sign.databinding.ActivityEditPasswordBinding;

import unnamed.ChangePasswordViewModel;
import unnamed.Router;
import unnamed.ViewModelFactory3;

/**
 * desc   : 修改登录密码
 */
public class EditPwdActivity extends BaseActivity<ActivityEditPasswordBinding, ChangePasswordViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_password;
    }


    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChangePasswordViewModel initViewModel() {
        ViewModelFactory3 factory = ViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ChangePasswordViewModel.class);
    }

    @Override
    public void initData() {

        setupFullScreenInsets(binding.container);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called only after the default back handling in super has run.
        viewModel.onBack(false);
    }
}
