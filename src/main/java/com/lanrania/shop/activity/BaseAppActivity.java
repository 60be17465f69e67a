/*
 * Base activity for AppCompat screens. onCreate colors the status bar, then opens a collection
 * window in pendingPermissions. While that window is open, each permission check, including
 * requestReadMediaPermission, adds to one list instead of requesting. The list is then requested
 * once with code 1 and the window is closed. Outside onCreate, requestPermissionsOnce requests at
 * once with its given code. The class also saves the screen width to shared preferences, positions
 * a view by margins, pins the font scale and applies default edge-to-edge insets.
 */
package com.lanrania.shop.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrania.base.utils.CommonUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.shop.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.EdgeToEdgeHelper;
import androidx.core.app.ActivityCompat;
import unnamed.WindowStatusBarUtils;

public class BaseAppActivity extends AppCompatActivity {

    /** Collects permissions during onCreate so they are requested together; null otherwise. */
    private List<String> pendingPermissions;

    /**
     * While collecting, each permission is added at most once and the request code is dropped;
     * otherwise the request goes out immediately with that code.
     */
    private void requestPermissionsOnce(String[] perms, int requestCode) {
        if (pendingPermissions == null) {
            ActivityCompat.requestPermissions(this, perms, requestCode);
            return;
        }
        for (String p : perms) {
            if (!pendingPermissions.contains(p)) {
                pendingPermissions.add(p);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        WindowStatusBarUtils.setStatusBarColor(this, R.color.theme);
        // Set before the checks below so that they collect rather than request.
        pendingPermissions = new ArrayList<>();
        String permissions[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH};
        int coarseLocation = ContextCompat.checkSelfPermission(this, permissions[0]);
        int fineLocation = ContextCompat.checkSelfPermission(this, permissions[1]);
        int bluetooth = ContextCompat.checkSelfPermission(this, permissions[2]);
        if (coarseLocation != PackageManager.PERMISSION_GRANTED || fineLocation != PackageManager.PERMISSION_GRANTED || bluetooth != PackageManager.PERMISSION_GRANTED) {
            requestPermissionsOnce(permissions, 1);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String permissions2[] = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
            int connect = ContextCompat.checkSelfPermission(this, permissions2[0]);
            int scan = ContextCompat.checkSelfPermission(this, permissions2[1]);
            if (connect != PackageManager.PERMISSION_GRANTED || scan != PackageManager.PERMISSION_GRANTED) {
                requestPermissionsOnce(permissions2, 1);
            }
        }
        requestReadMediaPermission();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Code 3 has no effect here because the whole batch is sent with code 1.
                requestPermissionsOnce(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 3);
            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = new String[1];
            permission[0] = "android.permission.CAMERA";
            requestPermissionsOnce(permission, 3);
        }
        // Repeats the camera check; requestPermissionsOnce skips the duplicate, so CAMERA appears
        // once. Example: on API 33 with only camera and audio denied, the batch is [CAMERA,
        // RECORD_AUDIO].
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = new String[1];
            permission[0] = "android.permission.CAMERA";
            requestPermissionsOnce(permission, 3);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = new String[1];
            permission[0] = "android.permission.RECORD_AUDIO";
            requestPermissionsOnce(permission, 1);
        }
        List<String> needed = pendingPermissions;
        // Cleared before the request so that later calls, such as requestReadMediaPermission from
        // a subclass, request at once.
        pendingPermissions = null;
        if (!needed.isEmpty()) {
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), 1);
        }

    }

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public void requestReadMediaPermission() {

        // Up to S_V2 storage read and write are requested together. Above it, where the system
        // refuses WRITE_EXTERNAL_STORAGE, the media read permissions for images and video are.
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED ||
                    readPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissionsOnce(new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                1);
                return;
            }

        } else {
            // On API 33 and above, both media permissions are added together when either is
            // missing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionsOnce(new String[]{
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO},
                                1);
            }
        }

    }

    public void saveAndroiodScreenProperty() {

        // Only the width in pixels is saved, under the key K_ANDROID_WIDTH in the PREFS_NAME file.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        SharedPreferenceUtils.setIntSP(this, SharedPreferenceUtils.PREFS_NAME,
                "K_ANDROID_WIDTH", width);

    }


    public void setStatusHeight(View enableColor, int height) {
        // Fills a RelativeLayout parent, with a top margin equal to the status bar height in
        // pixels and a bottom margin of CommonUtil.dip2px(this, height).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, getStatusBarHeight(), 0, CommonUtil.dip2px(this, height));
        enableColor.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking pairs onResume with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Forces font scale 1 on every call, so the system font size setting does not change text
        // sizing.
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
        // Runs after each setContentView, so only insets applied by a subclass before that point
        // suppress the default.
        if (enableDefaultEdgeToEdge() && !insetsApplied) {
            EdgeToEdgeHelper.applyEdgeToEdge(this);
        }
    }
}
