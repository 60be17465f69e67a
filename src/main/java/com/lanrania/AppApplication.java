/*
 * Starts app-wide services, but only in the app's main process. onCreate checks whether the
 * current process name matches the package name, runs ahead-of-time module setup at once, and
 * posts lazyInit to the main looper. lazyInit moves low-priority module, analytics, parser and
 * push setup to a background thread, which sends the policy grant and BLE helper setup back to the
 * main thread. It also sets the popup colour and a screen-adaptation listener. A static block
 * gives every SmartRefreshLayout a default classic header and footer.
 */
package com.lanrania;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.priralin.commonlib.ble.common.manager.BleDeviceManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseApplication;
import com.mob.MobSDK;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

import unnamed.AppContextHolder;
import unnamed.Insta360Parser;
import unnamed.ModuleManager;
import com.lxj.xpopup.XPopup;
import unnamed.PushUtils;

public class AppApplication extends BaseApplication {
    static {
        // Every pulled list without its own header and footer gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * Returns false only when the process with the current pid is named something other than the
     * package name, as a secondary process such as "pkg:remote" would be. A null context, service
     * or process list, or no pid match, counts as the main process, so setup still runs.
     */
    private static boolean isMainProcess(Context context, String pkgName) {
        if (context == null || pkgName == null) {
            return true;
        }
        ActivityManager am = ((ActivityManager) context.getSystemService(ACTIVITY_SERVICE));
        if (null == am) {
            return true;
        }
        int myPid = android.os.Process.myPid();
        if (null == am.getRunningAppProcesses()) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            if (null == process) {
                continue;
            }
            if (process.pid == myPid) {
                return pkgName.equals(process.processName);
            }
        }
        return true;
    }

    /**
     * Called only in the main process, from a post made in onCreate. The background thread's work
     * and the two posts it makes back run in no fixed order relative to the XPopup and AutoSize
     * setup after the start call.
     */
    private void lazyInit(String pkgName) {
        new Thread(() -> {
            ModuleManager.getInstance().initModuleLow(this);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MobSDK.submitPolicyGrantResult(true);
                }
            });
            UMConfigure.setLogEnabled(false);
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "google");
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
            Insta360Parser.init(this);
            PushUtils.init(this, true);
            // Posted to the main thread, so the BLE helper starts only after every earlier step on
            // this background thread has finished.
            new Handler(Looper.getMainLooper()).post(
                    () -> BleDeviceManager.INSTANCE.initHelper(AppContextHolder.instance)
            );
        }, "app-lazy-init").start();
        XPopup.setPrimaryColor(ResourcesUtil.getColor(this, R.color.tv_desc_color));
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // Screen size is read again on each adaptation, so after rotation it matches the
                // new orientation. The design width then switches: a landscape activity is scaled
                // as if 812 dp wide, a portrait one as if 375 dp wide.
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                    AutoSizeConfig.getInstance().setDesignWidthInDp(812);
                } else {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(375);
                }
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String pkgName = this.getPackageName();
        if (!isMainProcess(this, pkgName)) {
            return;
        }
        ModuleManager.getInstance().initModuleAhead(this);
        // initModuleAhead runs synchronously. Posting lazyInit defers it until this onCreate and
        // the rest of the current main-thread message have finished.
        new Handler(Looper.getMainLooper()).post(() -> lazyInit(pkgName));
    }
}
