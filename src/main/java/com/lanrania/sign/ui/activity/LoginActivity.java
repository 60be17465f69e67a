/*
 * Login screen that binds a SignInViewModel from ViewModelFactory3 and reacts to two of its UI
 * events. enableLoginEvent dims or restores the login button. Each errorEvent shows a
 * LoginErrorPopup whose confirm action routes to "/main/Main" with the home action and then closes
 * this activity.
 */
package com.lanrania.sign.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.res.base.BaseActivity;
import com.lanrania.sign.BR;
import com.lanrania.sign.R;
import com.lanrania.sign.databinding.ActivityLoginBinding;
import com.lanrania.sign.ui.popup.LoginErrorPopup;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.SignInViewModel;
import unnamed.ViewModelFactory3;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, SignInViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SignInViewModel initViewModel() {
        ViewModelFactory3 factory = ViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SignInViewModel.class);
    }

    @Override
    public void initData() {
        setupFullScreenInsets(binding.container);
    }

    @Override
    public void initViewObservable() {
        // 登录按钮的统一样式
        viewModel.uiState.enableLoginEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // The alpha checks skip setAlpha when the button already has the target opacity,
                // for example when the same state arrives twice.
                if (binding.login.getAlpha() != 1f)
                    binding.login.setAlpha(1f);
            } else {
                if (binding.login.getAlpha() == 1f)
                    binding.login.setAlpha(0.5f);
            }
        });
        //错误弹窗
        viewModel.uiState.errorEvent.observe(this, aBoolean -> {
            // A new popup is built for each error event; isDestroyOnDismiss(true) below lets each
            // one be discarded once it closes.
            LoginErrorPopup popup = new LoginErrorPopup(this);
            popup.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    //登录失败进入主页
                    Router.getInstance().build("/main/Main").withAction("com.lanrania.action.HOME_GO").navigation();
                    // Finishing after the navigation removes the login screen from the back stack.
                    LoginActivity.this.finish();
                }
            }, null);
            // The shadow colour #99000000 is black with alpha 0x99, that is 153 of 255, about 60%.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .hasBlurBg(false)
                    .hasShadowBg(true)
                    .shadowBgColor(Color.parseColor("#99000000"))
                    .asCustom(popup)
                    .show();
        });
    }
}
