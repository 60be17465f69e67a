/*
 * Base activity for screens built on FragmentActivity. onCreate registers the instance with a
 * shared AppManager, gathers every missing runtime permission into one request, and registers a
 * connectivity receiver that onDestroy unregisters. A single LoadingDialog in loadingDialog is
 * created, reused, replaced or dismissed by the setLoading, showLoading and endLoading methods.
 * Once the content is set, edge-to-edge insets are applied unless a subclass already applied
 * insets itself. getResources pins the font scale to 1, and Umeng analytics is notified on resume
 * and pause.
 */
package com.lanrania.shop.activity;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.lanrania.shop.receiver.IntentReceiver;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import unnamed.AppManager;
import androidx.core.content.ContextCompat;
import unnamed.EdgeToEdgeHelper;
import unnamed.LoadingDialog;
import androidx.core.app.ActivityCompat;

public class BaseActivity extends FragmentActivity {
    /**
     * Static, so every instance shares one AppManager, and each onCreate adds its activity to it.
     */
    public static AppManager activityManager = AppManager.getAppManager();
    public IntentReceiver connectivityReceiver;
    public LoadingDialog loadingDialog;
    /**
     * Not created here; onDestroy clears it only if a subclass assigned it.
     */
    public CompositeDisposable disposables;
    /**
     * Bundle 所持有的设置信息
     **/
    public Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activityManager.addActivity(this);
        String permissions[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH};
        int coarseLocation = ContextCompat.checkSelfPermission(this, permissions[0]);
        int fineLocation = ContextCompat.checkSelfPermission(this, permissions[1]);
        int bluetooth = ContextCompat.checkSelfPermission(this, permissions[2]);
        // All missing permissions are gathered and requested together in one request under
        // request code 1. If any one of the three is missing, all three are added.
        List<String> missing = new ArrayList<>();
        if (coarseLocation != PackageManager.PERMISSION_GRANTED || fineLocation != PackageManager.PERMISSION_GRANTED || bluetooth != PackageManager.PERMISSION_GRANTED) {
            Collections.addAll(missing, permissions);
        }
        // From API 31 (S), BLUETOOTH_CONNECT and BLUETOOTH_SCAN are added as a pair when either is
        // missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String permissions2[] = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            int connect = ContextCompat.checkSelfPermission(this, permissions2[0]);
            int scan = ContextCompat.checkSelfPermission(this, permissions2[1]);
            if (connect != PackageManager.PERMISSION_GRANTED || scan != PackageManager.PERMISSION_GRANTED) {
                Collections.addAll(missing, permissions2);
            }
        }

        // Up to API 32 (S_V2), both storage permissions are added when either is missing; newer
        // versions skip them.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            missing.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        // Camera and microphone are checked and added one by one. Example: on API 33 with only
        // CAMERA denied, the request is just [CAMERA].
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.CAMERA");
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.RECORD_AUDIO");
        }
        // No permission dialog appears when everything is already granted.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
        // Registered on every create and paired with the unregister in onDestroy.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new IntentReceiver();
        this.registerReceiver(connectivityReceiver, filter);
    }


    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; if it is absent the id is 0 and the height
        // stays 0.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public boolean requestReadMediaPermission() {

        // Returns false only on API 32 or lower with a storage permission missing, after starting
        // a request with code 1. On newer versions it returns true without checking anything.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED ||
                    readPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat
                        .requestPermissions(this, new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                1);
                return false;
            }

        }
        return true;
    }

    public void setStatusColor(View enableColor, int color) {
        // color is a color resource id, resolved to a value through ContextCompat.
        enableColor.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void setStatusHeight(View enableColor, int height) {
        // Full width, and a height equal to the status bar in pixels, as LinearLayout params.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        enableColor.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking relies on onResume and onPause being called in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Only that case, recognised by its message, is ignored; any other
        // IllegalArgumentException is rethrown.
        try {
            this.unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException e) {
            if (!e.getMessage().contains("Receiver not registered")) {
                throw e;
            }
        }
        // Dismissing here stops a showing dialog from outliving the destroyed activity's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (disposables != null) {
            disposables.clear();
        }

    }

    /**
     * 显示Loading框
     *
     * @param message
     */
    public void setLoading(String message) {
        // Only the first call creates and shows the dialog; later calls just change its text, even
        // after it was dismissed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setTips(message);
            loadingDialog.show();
        } else {
            loadingDialog.setTips(message);
        }
    }

    /**
     * 显示Loading框
     *
     * @param message
     */
    public void showLoading(String message, boolean cancelable) {
        // Nothing is shown once the activity is destroyed.
        if (isDestroyed()) {
            return;
        }
        // Any current dialog is dismissed before a new one replaces it.
        endLoading();
        // Dialogs are built and shown on the main thread. From another thread the work is posted,
        // so loadingDialog is only assigned later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadingDialog = new LoadingDialog(this, message, cancelable);
            loadingDialog.show();
        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog = new LoadingDialog(BaseActivity.this, message, cancelable);
                    loadingDialog.show();
                }
            });
        }
    }

    public void showLoading(String title, String message) {
        endLoading();
        loadingDialog = new LoadingDialog(this, title, message);
        loadingDialog.show();
    }

    public void setLoadingCancelable(boolean cancelable) {
        if (loadingDialog != null) {
            loadingDialog.setCancelable(cancelable);
        }
    }

    /**
     * 显示Loading框
     *
     * @param message
     */
    public void showLoading(String message) {
        // An untitled dialog is reused, while a missing one, or one made with a title, is replaced
        // by a new untitled dialog.
        if (loadingDialog == null || loadingDialog.isWithTitle()) {
            loadingDialog = new LoadingDialog(this);
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadingDialog.setTips(message);
            loadingDialog.show();
        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.setTips(message);
                    loadingDialog.show();
                }
            });
        }
    }

    /**
     * 隐藏loading框
     */
    public void endLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public boolean isLoading() {
        // False when no dialog exists or it was dismissed.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Every call forces font scale 1 on the configuration, so the system font size setting
        // does not enlarge this activity's text.
        config.fontScale = 1;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /** Set once insets were applied by setupFullScreenInsets or applyBottomInsetPadding. */
    public boolean insetsApplied = false;

    /** Applies full-screen window insets to the root view. */
    public void setupFullScreenInsets(View rootView) {
        insetsApplied = true;
        EdgeToEdgeHelper.setupFullScreenInsets(rootView);
    }

    /** Applies bottom inset padding to the view. */
    public void applyBottomInsetPadding(View view) {
        insetsApplied = true;
        EdgeToEdgeHelper.applyBottomInsetPadding(view);
    }

    /** Override to disable. Default: true. */
    public boolean enableDefaultEdgeToEdge() {
        return true;
    }

    /**
     * Applies edge-to-edge to the content unless setupFullScreenInsets or
     * applyBottomInsetPadding was already called.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs after each setContentView. Insets applied by a subclass before that call prevent
        // the default; calls made after it find the default already applied.
        if (enableDefaultEdgeToEdge() && !insetsApplied) {
            EdgeToEdgeHelper.applyEdgeToEdge(this);
        }
    }
}
