/*
 * Settings screen that binds SettingsViewModel to the activity_settings layout. The title bar's
 * left button closes the screen, and its right button shares the logcat log path as text when that
 * path is not empty. Text emitted on the view model's shareTextEvent is shared in the same way. On
 * every resume, the log-in/log-out label is reset from Utils.isLogin, so it reflects a login state
 * changed on another screen.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.LogcatHelper;
import com.lanrania.base.utils.ShareUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivitySettingsBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.FontUtils;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.SettingsViewModel;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ViewModelFactory;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding, SettingsViewModel> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public SettingsViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingsViewModel.class);
    }

    @Override
    public void initData() {

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener()
        {
            @Override
            public void  onLeftClick(TitleBar titleBar)
            {
                SettingsActivity.this.finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The path comes from the application-scoped LogcatHelper, and a null or empty
                // path skips sharing.
                String path=LogcatHelper.getInstance(getApplication()).getLogPath();

                Logger2.i("path:"+path);
                if (!TextUtils.isEmpty(path))
                {

                    ShareUtils.allShareText(getApplication(),path);

                }


            }
        });

        //改变专用字体样式
        FontUtils.changeFonts(binding.titleBar, this);

        setupFullScreenInsets(binding.mainBody);

    }

    @Override
    public void initViewObservable() {
        viewModel.shareTextEvent.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String s) {


                // This share uses the activity as context, while the right-button share uses the
                // application context.
                ShareUtils.allShareText(SettingsActivity.this, s);

            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // The check runs on each resume, not just once in initData, so returning from a login or
        // logout updates the label.
        boolean isLogIn= Utils.isLogin();

        if (isLogIn)
        {
            binding.logOutInTv.setText(R.string.logOut);
        }
        else
        {
            binding.logOutInTv.setText(R.string.logIn);
        }

    }

}
