/*
 * Factory methods that wrap the app's popup views and XPopup's built-in confirm dialog in an
 * XPopup.Builder, each with destroy-on-dismiss and navigation-bar options. Several overloads only
 * fill in defaults, such as an empty title, resource strings for button text or no-op listeners,
 * and delegate to a fuller overload. Methods built around a custom ConfirmPopupView set its title,
 * buttons, listeners and isHideCancel before passing it to asCustom. Those that return the view
 * rather than the show() result leave showing it to the caller.
 */
package unnamed;

import android.content.Context;

import com.lanrania.res.R;
import com.lanrania.res.base.LoadingPopupView;
import com.lanrania.res.popup.BottomEditPopupView;
import com.lanrania.res.popup.ConfirmPopupView;
import com.lanrania.res.popup.DBottomListPopupView;
import com.lanrania.res.popup.RindProgressPopupView;
import com.lanrania.res.popup.ToastPopupView;
import com.lanrania.res.popup.ToastPopupViewV2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Popup factories built on XPopup.Builder. Methods whose chain ends in show() display the popup at
 * once. The others only build it, and the caller calls show() on the returned view.
 */
public class PopupDialogs {

    /**
     * Single-button tip built with the popup_ios_tip layout and the R.string.ok label; it is
     * returned unshown, so the caller must call show().
     */
    public static BasePopupView showIosTip(Context context, String title, String msg, OnConfirmListener confirmListener) {
        ConfirmPopupView popupView = new ConfirmPopupView(context, R.layout.popup_ios_tip)
                .setConfirmText(ResourceUtils.getString(context, R.string.ok))
                .setTitleContent(title, msg, "")
                .setListener(confirmListener, null);
        // Only a confirm listener is set, so the cancel button is hidden.
        popupView.isHideCancel = true;

        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(popupView);
    }

    /**
     * Built with destroy-on-dismiss and not shown; the caller shows and dismisses it.
     */
    public static RindProgressPopupView getProgressPopupView(Context context) {
        RindProgressPopupView progressPopupView = (RindProgressPopupView) new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(new RindProgressPopupView(context));
        return progressPopupView;
    }

    /**
     * Shown immediately without a navigation bar; the returned view is the one on screen.
     */
    public static BottomEditPopupView showBottomEditPopup(Context context, CharSequence title, CharSequence defaultText, CharSequence hintTxt, EditActionListener editActionListener) {
        BottomEditPopupView popupview = new BottomEditPopupView(context, title, defaultText, hintTxt, editActionListener);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .asCustom(popupview)
                .show();
        return popupview;
    }

    /**
     * Same as the other overload but without default or hint text; it is also shown at once.
     */
    public static BottomEditPopupView showBottomEditPopup(Context context, CharSequence title, EditActionListener editActionListener) {
        BottomEditPopupView popupview = new BottomEditPopupView(context, title, editActionListener);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .asCustom(popupview)
                .show();
        return popupview;
    }

    public static BottomListPopupView showBottomListPopup(Context context, CharSequence title, CharSequence defaultText, String[] hintTxt, SelectionListener selectionListener) {
        // Data and listener go on the view before it is shown; a SelectionListener is accepted
        // because it extends XPopup's OnSelectListener.
        DBottomListPopupView popupview = new DBottomListPopupView(context);
        popupview.setStringData(title, defaultText, hintTxt, null);
        popupview.setOnSelectListener(selectionListener);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .asCustom(popupview)
                .show();
        return popupview;
    }

    /**
     * Unlike the four-argument showIosTip, this takes the confirm label as a parameter and returns
     * the ConfirmPopupView itself, not yet shown.
     */
    public static ConfirmPopupView showIosTip(Context context, String title, String msg, String sure, OnConfirmListener confirmListener) {
        ConfirmPopupView popupView = new ConfirmPopupView(context, 0)
                .setConfirmText(sure)
                .setTitleContent(title, msg, "")
                .setListener(confirmListener, null);
        popupView.isHideCancel = true;

        // The builder result is dropped; options reach the view through asCustom, and the caller
        // shows the returned popupView.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(popupView);

        return popupView;
    }

    /**
     * Shown at once with default width and no navigation bar.
     */
    public static BasePopupView showToast(Context context, String string) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .asCustom(new ToastPopupView(context, string))
                .show();
    }

    /**
     * Width is passed straight to popupWidth; otherwise this is the same as the two-argument
     * showToast.
     */
    public static BasePopupView showToast(Context context, String string, int width) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .popupWidth(width)
                .asCustom(new ToastPopupView(context, string))
                .show();
    }

    public static BasePopupView showToastV2(Context context, String string) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .asCustom(new ToastPopupViewV2(context, string))
                .show();
    }

    /**
     * Delegates with an empty title and no listener, so the tip comes back unshown.
     */
    public static BasePopupView showTip(Context context, String msg) {
        return showTip(context, "", msg, null);
    }

    /**
     * Delegates with an empty title.
     */
    public static BasePopupView showConfirm(Context context, String msg) {
        return showConfirm(context, "", msg);
    }
    /**
     * No-op listeners let the dialog close on either button without a caller callback.
     */
    public static BasePopupView showConfirm(Context context, String title, String msg) {
        return showConfirm(context, title, msg, new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Delegates with an empty message.
     */
    public static BasePopupView showLoading(Context context) {
        return showLoading(context, "");
    }

    /**
     * Not destroyed on dismiss, so the returned view can be shown and dismissed repeatedly.
     * Touching outside dismisses it and the shadow background is off. It is built but not shown,
     * so the caller calls show().
     */
    public static BasePopupView showLoading(Context context, String msg) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasNavigationBar(true)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .borderRadius(ScreenUtils2.dp2px(context, 10.0F))
                .asCustom(new LoadingPopupView(context, 1));
    }

    /**
     * Same builder options and LoadingPopupView arguments as showLoading(Context, String);
     * returned unshown.
     */
    public static BasePopupView showLoading2(Context context) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasNavigationBar(true)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .borderRadius(ScreenUtils2.dp2px(context, 10.0F))
                .asCustom(new LoadingPopupView(context, 1));
    }

    /**
     * Same as the first showIosTip, but ConfirmPopupView gets 0 instead of popup_ios_tip as its
     * layout argument.
     */
    public static BasePopupView showTip(Context context, String title, String msg, OnConfirmListener confirmListener) {
        ConfirmPopupView popupView = new ConfirmPopupView(context, 0)
                .setConfirmText(ResourceUtils.getString(context, R.string.ok))
                .setTitleContent(title, msg, "")
                .setListener(confirmListener, null);
        popupView.isHideCancel = true;

        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(popupView);
    }

    /**
     * In asConfirm the cancel text comes before the confirm text. Here the cancel text is empty
     * and the true argument hides the cancel button, leaving one button with the positive label
     * and no listeners.
     */
    public static BasePopupView showConfirm(Context context, String title, String msg, String positive) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asConfirm(title, msg, "", positive, null, null, true, 0);
    }
    /**
     * Adds a no-op cancel listener and delegates.
     */
    public static BasePopupView showConfirm(Context context, String title, String msg, OnConfirmListener positive) {
        return showConfirm(context, title, msg, positive, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Button labels come from R.string.no2 and R.string.yes2; asConfirm takes the cancel label
     * before the confirm label, so no2 comes first. The caller shows the result.
     */
    public static BasePopupView showConfirm(Context context, String title, String msg, OnConfirmListener positive, OnCancelListener cancel) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asConfirm(title, msg, ResourceUtils.getString(context, R.string.no2), ResourceUtils.getString(context, R.string.yes2), positive, cancel, false, 0);
    }

    /**
     * Negative is passed ahead of positive because of asConfirm's argument order, which is the
     * reverse of this method's parameters.
     */
    public static BasePopupView showConfirm(Context context, String title, String msg, String positive, OnConfirmListener confirmListener, String negative, OnCancelListener cancelListener) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asConfirm(title, msg, negative, positive, confirmListener, cancelListener, false, 0);
    }

    /**
     * Delegates with isDestroyOnDismiss true.
     */
    public static ConfirmPopupView showIosConfirm(Context context, String title, String msg, String negative, OnCancelListener cancelListener, String positive, OnConfirmListener confirmListener) {
        ConfirmPopupView popupView = showIosConfirm(context, title, msg, negative, cancelListener, positive, confirmListener, true);

        return popupView;
    }

    public static ConfirmPopupView showIosConfirm(Context context, String title, String msg, String negative, OnCancelListener cancelListener, String positive, OnConfirmListener confirmListener, boolean isDestroyOnDismiss) {
        // isHideCancel is false, so both buttons show; passing false for isDestroyOnDismiss keeps
        // the view reusable after dismissal.
        ConfirmPopupView popupView = new ConfirmPopupView(context, 0);
        popupView.setTitleContent(title, msg, null);
        popupView.setCancelText(negative);
        popupView.setConfirmText(positive);
        popupView.setListener(confirmListener, cancelListener);
        popupView.isHideCancel = false;

        new XPopup.Builder(context)
                .isDestroyOnDismiss(isDestroyOnDismiss)
                .hasNavigationBar(true)
                .asCustom(popupView);

        return popupView;
    }

    public static ConfirmPopupView showDarkConfirm(Context context, String title, String msg, OnConfirmListener confirmListener) {
        // R.string.yes becomes the positive label and R.string.no the negative, in that parameter
        // order.
        return showDarkConfirm(context, title, msg, ResourceUtils.getString(context, R.string.yes), ResourceUtils.getString(context, R.string.no), confirmListener);
    }

    public static ConfirmPopupView showDarkConfirm(Context context, String title, String msg, String positive, String negative, OnConfirmListener confirmListener) {
        ConfirmPopupView popupView = new ConfirmPopupView(context, 0);
        popupView.setTitleContent(title, msg, null);
        popupView.setCancelText(negative);
        popupView.setConfirmText(positive);
        // A no-op cancel listener, so cancelling only closes the dialog.
        popupView.setListener(confirmListener, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
        popupView.isHideCancel = false;

        // Width is two thirds of the app width in integer math, with the multiply first: 1001 px
        // gives 2002/3 = 667, where dividing first would give 666. Returned unshown.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .isDarkTheme(true)
                .popupWidth((ScreenUtils2.getAppWidth(context)) *2/3)
                .asCustom(popupView);

        return popupView;
    }

    public static ConfirmPopupView showDarkConfirm(Context context, boolean isKeyBackDismiss, String title, String msg, String positive, OnConfirmListener confirmListener, String negative, OnCancelListener cancelListener) {
        ConfirmPopupView popupView = new ConfirmPopupView(context, 0);
        popupView.setTitleContent(title, msg, null);
        popupView.setCancelText(negative);
        popupView.setConfirmText(positive);
        popupView.setListener(confirmListener, cancelListener);
        // isKeyBackDismiss is stored in isHideCancel; true hides the cancel button.
        popupView.isHideCancel = isKeyBackDismiss;

        // Like the other dark confirm: dark theme, two-thirds width, returned unshown.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .isDarkTheme(true)
                .popupWidth((ScreenUtils2.getAppWidth(context)) *2/3)
                .asCustom(popupView);

        return popupView;
    }
}
