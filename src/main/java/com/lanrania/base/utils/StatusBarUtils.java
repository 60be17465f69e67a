/*
 * Static helpers for the status bar: they switch its icons between light and dark styles, read its
 * pixel height, and size or offset title bars and other views so they sit below it.
 * StatusBarLightMode(Activity) tries two StatusBarHelper2 calls and falls back to system UI flags.
 * It returns a code of 1, 2 or 3 naming the path that was used, and StatusBarDarkMode and
 * StatusBarLightMode(Activity, int) take that code back to undo or repeat the same path. The
 * height helpers read the platform "status_bar_height" dimension, and the "2" variants add the
 * extra getStatusBarMargin value.
 */
package com.lanrania.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hjq.bar.TitleBar;

import unnamed.BindingErrors;
import unnamed.DensityUtils;
import unnamed.StatusBarHelper2;

public class StatusBarUtils {

    /**
     * Log tag used only by isStatusBarVisible.
     */
    private static final String TAG = "StatusBarHeightUtils";
    /**
     * Undoes light mode using the code returned by StatusBarLightMode(Activity). Codes 1 and 2
     * call the matching helper with false, and code 3 resets visibility to SYSTEM_UI_FLAG_VISIBLE,
     * which also drops the layout-fullscreen flag that path set; any other code, such as 0, does
     * nothing.
     */
    public static void StatusBarDarkMode(Activity activity, int DarkModeFlag){
        if (DarkModeFlag == 1){
            StatusBarHelper2.setStatusBarLightMode(activity,false);
        }else if(DarkModeFlag == 2){
            StatusBarHelper2.FlymeSetStatusBarLightMode(activity,false);
        }else if(DarkModeFlag == 3){
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public static int StatusBarLightMode(Activity activity){
        int result = 0;
        //通过辨别Rom类型来决定 状态栏 是亮色还是暗色
        if(StatusBarHelper2.setStatusBarLightMode(activity, true)){
            result = 1;
        }else if(StatusBarHelper2.FlymeSetStatusBarLightMode(activity, true)){
            result = 2;
        }else{
            // LIGHT_STATUS_BAR asks for dark icons on a light bar, and LAYOUT_FULLSCREEN lets
            // content draw under the status bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            result = 3;
        }
        return result;
    }
    /**
     * Passes null to BindingErrors.fail; a non-null object has no effect.
     */
    public static void checkNull(Object o) {
        if (o == null)
            BindingErrors.fail("object is not null");
    }
    public static int getStatusBarHeight(final Context context) {
        checkNull(context);
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the resource is absent, so the check below leaves the
        // height at 0 in that case.
        int identifier = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        int height = 0;
        if (identifier > 0) {
            height = resources.getDimensionPixelSize(identifier);
        }
        return height;
    }
    /**
     * Uses system resources, so no Context is needed; unlike the overload above, it reads the
     * dimension without checking the identifier first.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = resources.getDimensionPixelSize(resourceId);
        return result;
    }


    /**
     * 获取状态栏高度加上边距，以像素为单位
     * @return int
     */
    public static int getStatusBarHeight2() {

        Resources resources = Resources.getSystem();
        // Result is the status bar height plus getStatusBarMargin(); for example, a 72 px bar and
        // a margin that converts to 30 px give 102.
        int statusBarHeight =
                resources.getDimensionPixelSize(resources.getIdentifier(
                        "status_bar_height", "dimen", "android")) + getStatusBarMargin();
        return statusBarHeight;
    }

    public static int getStatusBarMargin() {
        float statusBarMarginDp = 10.0F;
        int statusBarMargin = DensityUtils.dp2px(statusBarMarginDp);
        return statusBarMargin;
    }


    /**
     * Adds DensityUtils.dp2px(56) to getStatusBarHeight2(), so the total includes the extra
     * margin, while settingTitleBar adds the plain getStatusBarHeight() instead.
     */
    public static int getTitleBarHeight() {
        int baseBarHeight = DensityUtils.dp2px(56.0F);

        int statusBarHeight = getStatusBarHeight2();
        //---titlebar总高度
        int titleBarHeight = baseBarHeight + statusBarHeight;
        return titleBarHeight;
    }


    /**
     * 设置自定义标题栏高度和顶部内边距
     *
     * @param titleBar
     */
    public static void settingTitleBar(TitleBar titleBar) {

        // The cast requires the title bar's parent to supply LinearLayout params; any other parent
        // makes it throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        int titleBarMinHeight = DensityUtils.dp2px(56.0F);
        int statusBarHeight = getStatusBarHeight();
        //---titlebar总高度
        int titleBarHeight = titleBarMinHeight + statusBarHeight;

        // The bar grows by the status bar height, and the same amount of top padding pushes its
        // content down, leaving a 56dp area below the status bar.
        layoutParams.height = titleBarHeight;
        titleBar.setLayoutParams(layoutParams);
        titleBar.setPadding(0, statusBarHeight, 0, 0);

    }

    /**
     * 设置自定义标题栏顶部外边距
     *
     * @param titleBar
     */
    public static void settingTitleBarMargin(TitleBar titleBar) {
        // Requires RelativeLayout params; it moves the bar down with a margin instead of padding
        // and leaves its height unchanged.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        int statusBarHeight = getStatusBarHeight();
        layoutParams.topMargin = statusBarHeight;
        titleBar.setLayoutParams(layoutParams);

    }

    /**
     * Same as settingTitleBarMargin, but it takes any view and its margin includes the extra
     * getStatusBarMargin value.
     */
    public static void settingTitleBarMargin2(View layout) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        int statusBarHeight = getStatusBarHeight2();
        layoutParams.topMargin = statusBarHeight;
        layout.setLayoutParams(layoutParams);
    }

    public static void settingTitleBarMargin2ByMarginLayoutParams(View layout) {
        // Casting to the MarginLayoutParams base type works under any parent whose params support
        // margins, not only RelativeLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        int statusBarHeight = getStatusBarHeight2();
        layoutParams.topMargin = statusBarHeight;
        layout.setLayoutParams(layoutParams);
    }

    /**
     * 判断状态栏是否显示
     *
     * @param activity
     * @return boolean
     */
    public static boolean isStatusBarVisible(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;

        // Only the window's FLAG_FULLSCREEN bit decides the result; hiding the bar through
        // decor-view system UI flags is not seen here.
        if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == 0) {
            Log.d(TAG, "status bar is visible");
            return true;
        } else {
            Log.d(TAG, "status bar is not visible");
            return false;
        }
    }

    /**
     * Replays a code from StatusBarLightMode(Activity) without probing again; the helpers' results
     * are ignored, and codes outside 1 to 3 do nothing.
     */
    public static void StatusBarLightMode(Activity activity,int type){
        if (type == 1){
            StatusBarHelper2.setStatusBarLightMode(activity, true);
        }else if(type == 2){
            StatusBarHelper2.FlymeSetStatusBarLightMode(activity, true);
        }else if(type == 3){
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setMeiZu(Activity activity,boolean status) {
        boolean isMeizuModel = RomUtils.isFlyme();
        // Outside Flyme, as reported by RomUtils.isFlyme(), the call has no effect.
        if (isMeizuModel) {
            StatusBarColorUtils.setStatusBarDarkIcon(activity, status);
        }
    }

}
