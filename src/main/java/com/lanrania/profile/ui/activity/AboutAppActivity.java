/*
 * Shows the about-app screen with a title bar, an underlined website link and two social entries,
 * each with a marker view (messageExFace and messageExIns). initData reads a stored code under
 * AppConfig.facebookInsKey, turns it into the visibility of the two markers, and copies it into
 * viewModel.selectedTab. After that the view model's events drive the screen: openUrlEvent opens a
 * page, and socialClickEvent hides the matching marker and then calls goFacebook or goIns.
 */
package com.lanrania.profile.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityAboutAppBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AboutAppViewModel;
import unnamed.AppConfig;
import unnamed.AppViewModelFactory;
import unnamed.Logger2;
import com.hjq.bar.OnTitleBarListener;

public class AboutAppActivity extends BaseActivity<ActivityAboutAppBinding, AboutAppViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_app;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AboutAppViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AboutAppViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.openUrlEvent.observe(this, paramsString -> {
            //跳转网页
            SystemUtils._openUrl(AboutAppActivity.this, paramsString);
        });
        viewModel.socialClickEvent.observe(this, position -> {

            // Position 1 counts as Facebook; any other value, not only 2, hides the Instagram
            // marker and calls goIns.
            if (position == 1) {
                binding.messageExFace.setVisibility(View.INVISIBLE);
                viewModel.goFacebook(AboutAppActivity.this);

            } else {
                binding.messageExIns.setVisibility(View.INVISIBLE);
                viewModel.goIns(AboutAppActivity.this);

            }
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
        binding.websiteTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        setupFullScreenInsets(binding.mainBody);
        // When nothing is stored, the default "3" is returned, and that code shows both markers.
        String indexStr = SharedPreferenceUtils.get(this, AppConfig.facebookInsKey, "3");
        Logger2.i("facebook_instagram:" + indexStr);
        boolean facebook;
        boolean ins;
        // An empty stored string resets the key to "3" and shows both markers; in this branch
        // selectedTab is left as it was.
        if (TextUtils.isEmpty(indexStr)) {
            ins = true;
            facebook = true;
            SharedPreferenceUtils.set(this, AppConfig.facebookInsKey, "3");
        } else {
            // parseInt throws NumberFormatException for a non-numeric value, so the stored key has
            // to hold digits only.
            viewModel.selectedTab = Integer.parseInt(indexStr);

            // Mapping: 0 hides both markers, 1 shows only Instagram, 2 shows only Facebook, and
            // anything else (3, or for example 7) shows both.
            if (viewModel.selectedTab == 0) {
                facebook = false;
                ins = false;
            } else if (viewModel.selectedTab == 1) {
                facebook = false;
                ins = true;
            } else if (viewModel.selectedTab == 2) {
                ins = false;
                facebook = true;
            } else {
                facebook = true;
                ins = true;
            }

        }
        // INVISIBLE is used rather than GONE, so a hidden marker still takes up its place in the
        // layout.
        if (facebook) {
            binding.messageExFace.setVisibility(View.VISIBLE);
        } else {
            binding.messageExFace.setVisibility(View.INVISIBLE);
        }
        if (ins) {
            binding.messageExIns.setVisibility(View.VISIBLE);
        } else {
            binding.messageExIns.setVisibility(View.INVISIBLE);
        }

    }
}
