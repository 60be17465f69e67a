/*
 * Runs a splash screen with a shop button and a download button whose visibility and actions
 * depend on the webUrl field. initData wires the buttons and observers, then calls the view model.
 * When finishEvent fires, getLaunchImage restores the saved URLs and asks the view model for an
 * image URL by country and user, which imagePath then passes to Glide. Each config update
 * overwrites both fields, saves them to shared preferences and re-runs loadImg, so loadImg always
 * runs after webUrl is set. homeEvent opens the main screen and closes this one.
 */
package com.lanrania.home.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.home.BR;
import com.lanrania.home.R;
import com.lanrania.home.databinding.ActivitySplashBinding;
import com.lanrania.res.base.BaseActivity;

import unnamed.AppConfig;
import unnamed.Router;
import unnamed.SplashViewModel;
import unnamed.StatusBarHelper;
import unnamed.ViewModelFactory;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Both fields start null until a config update or getLaunchImage fills them; webUrl controls
     * which button is visible and what both buttons do.
     */
    private String webUrl,iconUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        StatusBarHelper.translucentStatusBar(this,true);
        binding.shopNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop button acts only when the URL contains the shop marker; otherwise the
                // click does nothing and the splash stays open. The URL is handed to the main
                // screen as actionUrl.
                if(getWebUrl(SplashActivity.this).contains(AppConfig.shopUrlMarker)){
                    Router.getInstance().build("/main/Main")
                            .withString("actionUrl", getWebUrl(SplashActivity.this))
                            .withTransition(0, 0).navigation();
                    finish();
                }
            }
        });
        binding.downloadNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model's main command runs before the same web URL goes to
                // SystemUtils.openUrl, and the activity stays open afterwards.
                viewModel.mainCommand.execute();
                SystemUtils.openUrl(SplashActivity.this,getWebUrl(SplashActivity.this));
            }
        });
        viewModel.configData.observe(this, new Observer<ReLoginEntity.ConfigEntity>() {
            @Override
            public void onChanged(ReLoginEntity.ConfigEntity configEntity) {
                setWebUrl(SplashActivity.this,configEntity.getWebUrl());
                setIconUrl(SplashActivity.this,configEntity.getCfg_ad_dragy());
                // Saving both values lets getLaunchImage restore them on a later launch, before
                // any new config arrives.
                SharedPreferenceUtils.setConfig(SplashActivity.this,"webUrl",getWebUrl(SplashActivity.this));
                SharedPreferenceUtils.setConfig(SplashActivity.this,"iconUrl",getIconUrl(SplashActivity.this));
                loadImg();
            }
        });
        viewModel.imagePath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                Glide.with(getApplication())
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.imageview);
            }
        });
        viewModel.isHaveDevice();
    }

    @Override
    public SplashViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public boolean enableDefaultEdgeToEdge() {
        return false;
    }

    @Override
    public void initViewObservable() {
        viewModel.homeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Router.getInstance().build("/main/Main").withTransition(0, 0).navigation(SplashActivity.this);
                // API 34 and later use overrideActivityTransition for the close transition, and
                // older versions fall back to overridePendingTransition; both pass zero resources,
                // so no animation plays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0);
                } else {
                    overridePendingTransition(0, 0);
                }
                finish();
            }
        });
        viewModel.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getLaunchImage();
            }
        });
    }

    private void getLaunchImage() {
        //获取闪屏
        webUrl = SharedPreferenceUtils.getConfig(this,"webUrl","");
        iconUrl = SharedPreferenceUtils.getConfig(this,"iconUrl","");
        loadImg();
        String countryIso = SystemUtils.getCountryIso(this);
        LogUtils.i("iso:"+ countryIso);
        // The user id is sent as a string when logged in and as an empty string otherwise,
        // together with the device's country ISO code.
        viewModel.getImageUrl(countryIso, Utils.isLogin()?Utils.getUserId()+"":"");
    }
    private void loadImg(){
        // TextUtils.isEmpty treats null and "" alike, so with no saved or fetched URL (the
        // preference default is "") both buttons are hidden. A URL containing
        // AppConfig.shopUrlMarker shows only shop, and any other non-empty URL shows only
        // download.
        if(!TextUtils.isEmpty(getWebUrl(this))){
            if(webUrl.contains(AppConfig.shopUrlMarker)){
                binding.shopNow.setVisibility(View.VISIBLE);
                binding.downloadNow.setVisibility(View.GONE);
            }else {
                binding.shopNow.setVisibility(View.GONE);
                binding.downloadNow.setVisibility(View.VISIBLE);
            }
        }else {
            binding.shopNow.setVisibility(View.GONE);
            binding.downloadNow.setVisibility(View.GONE);
        }
    }
    /**
     * These static accessors read and write the fields of the given instance; the click listeners
     * and the config observer above go through them.
     */
    public static void setWebUrl(SplashActivity instance, String webUrl) {
        instance.webUrl = webUrl;
    }
    public static void setIconUrl(SplashActivity instance, String iconUrl) {
        instance.iconUrl = iconUrl;
    }
    public static String getWebUrl(SplashActivity instance) {
        return instance.webUrl;
    }
    public static String getIconUrl(SplashActivity instance) {
        return instance.iconUrl;
    }
    public static void callLoadImg(SplashActivity instance) {
        instance.loadImg();
    }
    public static void callGetLaunchImage(SplashActivity instance) {
        instance.getLaunchImage();
    }
}
