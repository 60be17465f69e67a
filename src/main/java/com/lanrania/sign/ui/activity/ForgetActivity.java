/*
 * Password-reset screen that binds a ChangePasswordViewModel2 from ViewModelFactory3 to the
 * layout's viewModel variable. It gets isChange through Router injection in initParam, and
 * initData sets the view model's mode to 4 when isChange is true. The login button's opacity
 * follows submitEnabled, and back presses also call onBack(false) on the view model.
 */
package com.lanrania.sign.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.res.base.BaseActivity;
import com.lanrania.sign.BR;
import com.lanrania.sign.R;
import com.lanrania.sign.databinding.ActivityForgetBinding;

import unnamed.ChangePasswordViewModel2;
import unnamed.Router;
import unnamed.ViewModelFactory3;

/**
 * desc   : 重置登录密码
 */
public class ForgetActivity extends BaseActivity<ActivityForgetBinding, ChangePasswordViewModel2> {

    /**
     * Stays false unless the launching intent carries isChange; ForgetActivity$$ARouter$$Autowired
     * writes it directly.
     */
    public boolean isChange = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget;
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
    public ChangePasswordViewModel2 initViewModel() {
        ViewModelFactory3 factory = ViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ChangePasswordViewModel2.class);
    }

    @Override
    public void initData() {
        //是否直接跳到修改密码
        if (isChange)
            viewModel.mode.set(4);
        setupFullScreenInsets(binding.container);
    }

    @Override
    public void initViewObservable() {
        // 登录按钮的统一样式
        viewModel.uiState.submitEnabled.observe(this, aBoolean -> {
            // Opacity only signals the state: full when submitting is enabled, half when it is
            // not. This observer does not change whether the button can be clicked.
            if (aBoolean) {
                binding.login.setAlpha(1f);
            } else {
                binding.login.setAlpha(0.5f);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        viewModel.onBack(false);
    }
}
