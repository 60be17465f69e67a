/*
 * Shows a static model description page from obd_activity_model_desc. It uses BaseContext rather
 * than a dedicated view model and reads no launch parameters. initData only applies full-screen
 * insets and fonts and makes the title bar's left button finish the page.
 */
package com.priralin.obd.ui.activity;

import android.os.Bundle;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityModelDescBinding;
import com.lanrania.base.utils.FontManager;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.base.BaseContext;
import com.hjq.bar.TitleBar;

import com.hjq.bar.OnTitleBarListener;

public class ObdModelDescActivity extends BaseActivity<ObdActivityModelDescBinding, BaseContext> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.obd_activity_model_desc;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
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
    }
}
