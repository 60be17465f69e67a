/*
 * Shows either a plain system toast or a custom "N update(s)" toast. makeToast is gated by the
 * static toastType: it shows nothing while toastType is -1, and after that only for calls whose
 * type equals it and whose count is not zero. The custom view lives in a static field and is
 * shared by all calls.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrania.base.R;

/**
 * toast工具类
 */

public class ToastUtils {

    /**
     * Toast type
     */
    public static int toastType = -1;
    /**
     * Toast view
     */
    private static View toastView = null;
    /**
     * toast 提示内容
     *
     * @param context 上下文
     * @param strips  条数
     * @param type    toast类型
     */
    public static void makeToast(Context context, int strips, int type) {
        if (toastType == -1) {
            return;
        }
        if (toastType != type) {
            return;
        }
        // Negative counts are not filtered out and are shown with the singular text.
        if (strips == 0) {
            return;
        }

        String msg = "";
        // The view is inflated once, from the application context, and reused by every later
        // call.
        if (toastView == null) {
            toastView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.widgets_toast, null);
        }

        final TextView widget_toast_msg = toastView.findViewById(R.id.widget_toast_msg);
        // Text size and frame layout are set again on each call because the same view object is
        // reused.
        widget_toast_msg.setTextSize(13f);
        int intr = R.string.toast_update;
        int space = R.string.strip;
        //大于1条改变为复数
        msg = ResourcesUtil.getString(context, intr) + strips + " " + ResourcesUtil.getString(context, space);
        if (strips > 1) {
            space = R.string.strips;
            msg = ResourcesUtil.getString(context, intr) + strips + " " + ResourcesUtil.getString(context, space);
        }
        widget_toast_msg.setText(msg);

        FrameLayout widget_toast_fl = toastView.findViewById(R.id.widget_toast_fl);
        // The frame gets a fixed 30dp height through DisplayUtil.dp2px and a wrap-content width,
        // while the padding of 20 is in raw pixels.
        widget_toast_fl.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(context, 30f)
        ));
        widget_toast_fl.setPadding(20, 0, 20, 0);
        final Toast toast = new Toast(context);
        // A new Toast wraps the shared view on each call and is anchored at the top, 270 px down.
        toast.setGravity(Gravity.TOP, 0, 270);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * 显示toast
     *
     * @param msg 要弹出的消息
     */
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
