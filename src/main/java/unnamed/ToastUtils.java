/*
 * Shows toasts on the application context from any thread. A show call made off the main thread is
 * reposted to the main looper, where a Toast is built. A custom layout and gravity, kept in static
 * fields, may then be applied before it is shown. These settings are global and persist, so one
 * setGravity or setView call changes every later toast from every caller until it is set again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.lanrania.res.base.BaseApplication;

/**
 * Toasts shown from anywhere (view models included), on the application context. setGravity and
 * setView apply to the toasts shown after them.
 */
public class ToastUtils {
    /**
     * -1 means no gravity has been chosen, so the platform's default placement is kept.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;
    /**
     * 0 means no custom layout, so the plain Toast view is used.
     */
    private static int layoutId;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * A custom layout for the toasts; its text goes into the view with id android:id/message.
     */
    public static void setView(@LayoutRes int layoutId) {
        ToastUtils.layoutId = layoutId;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        // The string resource is resolved right away on the calling thread, before any hop to the
        // main thread.
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // A call off the main thread re-enters show through a main-looper Handler and returns at
        // once, so the toast appears later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        BaseApplication context = BaseApplication.getInstance();
        Toast toast = Toast.makeText(context, text, duration);
        if (layoutId != 0) {
            // A fresh view is inflated for each toast, without a parent. A layout lacking
            // android:id/message is still shown, but without the text.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(text);
            }
            toast.setView(view);
        }
        // The offsets take effect only together with a gravity; calling setGravity with -1
        // switches custom placement off again.
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
