/*
 * Shows one bubble at a time on top of an activity's window. showBubbleInfo finds the activity
 * behind the context, removes any bubble still shown, builds a full-screen mask holding a centred
 * rounded bubble (icon and optional title), tints the status bar and adds the mask to the decor
 * view. The shared instance keeps the shown mask, icon, activity and saved status-bar colour in
 * fields, so each new show replaces the previous bubble. hide, called directly or by the
 * main-thread handler after the auto-close delay, detaches the mask and restores the status bar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrania.shop.lemonbubble.LemonBubblePaintView;

/**
 * LemonBubble's bubble view: shows one BubbleInfo at a time over its activity (a mask over the
 * screen with the bubble, icon above title, in the middle), optionally closing itself after a
 * time. A key press while it shows goes to the info's key listener.
 */
public final class BubbleView2 {
    private static final BubbleView2 DEFAULT = new BubbleView2();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one stored instance so removeCallbacks can match what postDelayed queued; a fresh
     * method reference would be a different object and would not be found.
     */
    private final Runnable hideRunnable = this::hide;
    private FrameLayout maskView;
    private LemonBubblePaintView iconView;
    private Activity activity;
    private int oldStatusBarColor;

    private BubbleView2() {
    }

    public static BubbleView2 defaultBubbleView() {
        return DEFAULT;
    }

    public void showBubbleInfo(Context context, BubbleInfo info) {
        // Drops an earlier auto-close first, so that timer cannot close the bubble about to be
        // shown.
        handler.removeCallbacks(hideRunnable);
        Activity host = findActivity(context);
        // With no activity behind the context (for example an application context) or a finishing
        // one, nothing is shown.
        if (host == null || host.isFinishing()) return;
        // Runs while activity still names the old host, so that host's status bar gets its colour
        // back before the fields are reassigned.
        removeView();
        activity = host;
        // Pixels per dp: with a density of 3, a bubble width of 100 becomes 300 px.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, host.getResources().getDisplayMetrics());
        int width = (int) (info.getBubbleWidth() * dp);
        int height = (int) (info.getBubbleHeight() * dp);

        maskView = new FrameLayout(host);
        maskView.setBackgroundColor(info.getMaskColor());
        maskView.setClickable(true);
        maskView.setFocusableInTouchMode(true);
        maskView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN || info.getOnKeyListener() == null) return false;
            info.getOnKeyListener().onKeyDown(info, this);
            return true;
        });

        LinearLayout bubble = new LinearLayout(host);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(info.getBackgroundColor());
        background.setCornerRadius(info.getCornerRadius() * dp);
        bubble.setBackground(background);

        iconView = new LemonBubblePaintView(host);
        // The icon is a square sized from the bubble's width: 300 px at a proportion of 0.5 gives
        // a 150 px side.
        int iconSide = (int) (width * info.getProportionOfIcon());
        bubble.addView(iconView, new LinearLayout.LayoutParams(iconSide, iconSide));
        iconView.setBubbleInfo(info);

        if (!TextUtils.isEmpty(info.getTitle())) {
            TextView titleView = new TextView(host);
            titleView.setText(info.getTitle());
            titleView.setTextColor(info.getTitleColor());
            titleView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (height * info.getProportionOfSpace());
            bubble.addView(titleView, params);
        }
        maskView.addView(bubble, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));

        // Saved before it is overwritten; removeView puts it back when the mask is detached.
        oldStatusBarColor = host.getWindow().getStatusBarColor();
        host.getWindow().setStatusBarColor(info.getStatusBarColor());
        ((ViewGroup) host.getWindow().getDecorView()).addView(maskView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Focus is what lets the mask's key listener receive key events; when the info has a
        // listener, down events are consumed, and all other events pass on.
        maskView.requestFocus();
    }

    /** Shows the bubble and closes it after autoCloseTime ms. */
    public void showBubbleInfo(Context context, BubbleInfo info, int autoCloseTime) {
        showBubbleInfo(context, info);
        // Posted after the show because the show's first step clears pending hides; posted before
        // it, the delay would be removed at once.
        handler.postDelayed(hideRunnable, autoCloseTime);
    }

    public void hide() {
        handler.removeCallbacks(hideRunnable);
        removeView();
    }

    private void removeView() {
        // the icon's animator runs on after its view is gone (a turning ring repeats for ever) until the icon lets go of its info
        if (iconView != null) {
            iconView.setBubbleInfo(null);
            iconView = null;
        }
        if (maskView != null && maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
            activity.getWindow().setStatusBarColor(oldStatusBarColor);
        }
        maskView = null;
        activity = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
