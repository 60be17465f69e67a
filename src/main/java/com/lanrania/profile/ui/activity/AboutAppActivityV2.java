/*
 * Shows another about-app layout built around a WeChat contact: an id text, a QR image and a
 * photo, filled by the weChatEvent observer once initData has called requestData. initData also
 * sets up the title bar, fonts, insets and an underlined website link. A socialClickEvent with
 * position 1 copies the WeChat id on screen to the clipboard and shows a short toast, and
 * openUrlEvent opens a page through SystemUtils.
 */
package com.lanrania.profile.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityAboutAppV2Binding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AboutAppViewModel;
import unnamed.AppViewModelFactory;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ToastUtils;

public class AboutAppActivityV2 extends BaseActivity<ActivityAboutAppV2Binding, AboutAppViewModel> {


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_about_app_v2;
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
            SystemUtils._openUrl(AboutAppActivityV2.this, paramsString);
        });
        viewModel.socialClickEvent.observe(this, position -> {

            // Only position 1 does anything here; other positions are ignored. The copied id is
            // whatever tvWeChatId shows at that moment, so before weChatEvent arrives it is the
            // layout's initial text.
            if (position == 1) {

                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", binding.tvWeChatId.getText());
                manager.setPrimaryClip(mClipData);
                ToastUtils.showShort(R.string.profile_text_copy);

            }
        });
        viewModel.weChatEvent.observe(this, itemsDTO -> {
            // A null payload leaves all three views as they are.
            if (itemsDTO == null) {
                return;
            }
            // Each field is applied only when it is non-empty, so a blank value keeps the earlier
            // text or image instead of clearing it.
            if (!TextUtils.isEmpty(itemsDTO.getWeChatId())) {
                binding.tvWeChatId.setText(itemsDTO.getWeChatId());
            }
            if (!TextUtils.isEmpty(itemsDTO.getCodeUrl())) {
                // If the URL fails to load, Glide shows the bundled QR drawable instead; the photo
                // below falls back the same way to its own drawable.
                Glide
                        .with(binding.ivWeChatQr)
                        .load(itemsDTO.getCodeUrl())
                        .error(R.mipmap.profile_icon_wechat_qr)
                        .into(binding.ivWeChatQr);
            }
            if (!TextUtils.isEmpty(itemsDTO.getIcon())) {
                Glide
                        .with(binding.ivWeChatPhoto)
                        .load(itemsDTO.getIcon())
                        .error(R.mipmap.profile_icon_wechat_photo)
                        .into(binding.ivWeChatPhoto);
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

        // websiteTv gets its underline twice, once from this paint flag and once from the <u>
        // markup set below.
        binding.websiteTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        setupFullScreenInsets(binding.mainBody);

        binding.websiteTv.setText(Html.fromHtml("<u>"+getString(R.string.profile_www_godragy)+"</u>"));

        // Asks the view model to load data; the WeChat views are filled only by the weChatEvent
        // observer, not here.
        viewModel.requestData();

    }
}
