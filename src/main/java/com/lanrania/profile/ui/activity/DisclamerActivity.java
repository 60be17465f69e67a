/*
 * Shows a fixed disclaimer text under a title bar whose left button closes the screen. Apart from
 * the layout and the binding variable id, it only sets up the title bar font, the text and the
 * full-screen insets in initData.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityDisclaimerBinding;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.base.BaseViewModel;
import com.hjq.bar.TitleBar;

import unnamed.FontUtils;
import com.hjq.bar.OnTitleBarListener;

/**
 * There is no view model of its own here: initViewModel is not overridden.
 */
public class DisclamerActivity extends BaseActivity<ActivityDisclaimerBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_disclaimer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        FontUtils.changeFonts(binding.titleBar, this);
        // The text is a hard-coded English string instead of a string resource, so it does not
        // follow the device language; to change the wording, edit it here.
        binding.contentTv.setText("Always drive safely. The ExampleTimer App information is intended for off-road use only. " +
                "Recorded information and displayed content may not be completely accurate. This is a learning tool only and " +
                "its content is not intended to be used for performance or high risk driving. The author is not responsible for any " +
                "injuries or property damage that may occur during use of this software.");
        // Insets are applied to mainBody last, after the title bar and text are set.
        setupFullScreenInsets(binding.mainBody);
    }
}
