/*
 * Shows the account screen with a back-button title bar and connects two view-model events to the
 * UI. confirmEvent opens a DeleteAccountPopup built around this same view model, so the popup
 * works on this screen's state. toastEvent shows a fixed delete-account tip through PopupDialogs
 * at half the app width. Neither event's payload is read.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityAccountBinding;
import com.lanrania.profile.ui.popup.DeleteAccountPopup;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AccountViewModel;
import unnamed.AppViewModelFactory;
import com.lxj.xpopup.XPopup;
import unnamed.PopupDialogs;
import unnamed.ScreenUtils2;
import com.hjq.bar.OnTitleBarListener;

public class AccountActivity extends BaseActivity<ActivityAccountBinding, AccountViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccountViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AccountViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //删除账户事件
        viewModel.confirmEvent.observe(this, isDelete->{
            showConfirm();
        });

        viewModel.toastEvent.observe(this,isDelete->{
            // The toast width is half of ScreenUtils2.getAppWidth; for example, an app 1080 pixels
            // wide gives a toast 540 pixels wide.
            PopupDialogs.showToast(this, ResourcesUtil.getString(getApplication(), R.string.profile_delete_account_tips),
                    ScreenUtils2.getAppWidth(this) / 2);
        });
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        FontManager.changeFonts(binding.titleBar, this);
        setupFullScreenInsets(binding.mainBody);
    }



    /**
     * Builds a new popup on each call; isDestroyOnDismiss(true) lets it be released once
     * dismissed, and both the blurred and the shadowed background are switched off.
     */
    public void showConfirm() {

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .hasBlurBg(false)         //模糊背景
                .hasShadowBg(false)
                .asCustom(new DeleteAccountPopup(this,viewModel))
                .show();
    }

}
