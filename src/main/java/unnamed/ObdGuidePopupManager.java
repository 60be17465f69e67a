/*
 * Shows guide and tooltip popups through XPopup and counts them in showCount, which starts from
 * the integer stored under K_POPUP_OBD_2 in shared preferences. Each show method adds one to the
 * in-memory count. Storage is written only by setShow, which hideTooltip calls after dismissing a
 * visible tooltip. The isShow checks read the count to tell callers which step is due, so the
 * count has to move in the same order as the steps are shown. One instance is shared through
 * getInstance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.lanrania.base.popup.GuideObdPopupView;
import com.lanrania.base.popup.GuideObdPopupView2;
import com.lanrania.base.popup.TooltipPopup;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class ObdGuidePopupManager {
    /**
     * Last tooltip created by showTooltip, kept so hideTooltip can dismiss it; a later showTooltip
     * replaces it.
     */
    public TooltipPopup tooltip;
    public static ObdGuidePopupManager instance = null;

    public int showCount = 0;

    private ObdGuidePopupManager() {
        // Defaults to 0 when nothing has been stored yet.
        showCount = SharedPreferenceUtils.getIntSP(DeviceUtils.getContext(), "K_POPUP_OBD_2", 0);
    }

    /**
     * Synchronized so that two threads cannot each create an instance on first use.
     */
    public synchronized static ObdGuidePopupManager getInstance() {
        if (null == instance) {
            instance = new ObdGuidePopupManager();
        }
        return instance;
    }

    public void hideTooltip() {
        if (tooltip != null && tooltip.isShow()) {
            tooltip.dismiss();
            // Saves whatever the count has reached, including increments from show methods since
            // the last save.
            setShow(DeviceUtils.getContext(), showCount);
        }
    }

    /**
     * For the three checks: a count of 0 passes isShow and isShow2; 1 passes only isShow2; 2 and 3
     * pass only isShow3; 4 or more passes none.
     */
    public boolean isShow() {
        return showCount <= 0;
    }

    public boolean isShow2() {
        return showCount <= 1;
    }

    public boolean isShow3() {
        return showCount >= 2 && showCount < 4;
    }

    /**
     * Updates memory and storage together, so the next getInstance after a restart starts from
     * this value.
     */
    public void setShow(Context context, int count) {
        showCount = count;
        SharedPreferenceUtils.setIntSP(context, "K_POPUP_OBD_2", count);
    }

    public void showObdGuidePopup(
            Activity activity,
            final View anchor,
            final GuideObdPopupView.NextStepListener listener

    ) {
        int[] location = new int[2];
        // Screen coordinates, so the popup can place itself over the anchor wherever it sits in
        // the layout.
        anchor.getLocationOnScreen(location);
        // The count before this show is passed as the popup's type, so the first call passes 0 and
        // the next passes 1.
        int guide_obd_type = showCount;
        GuideObdPopupView guideObdPopupView = new GuideObdPopupView(activity, guide_obd_type, new Point(location[0], location[1]), listener);
        // Outside touches and back presses do not dismiss it, so closing is left to the popup view
        // itself.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView basePopupView) {

                    }
                })
                .asCustom(guideObdPopupView)
                .show();
        // Counted in memory only; storage catches up on the next setShow.
        showCount += 1;
    }

    public void showObdGuidePopup2(
            Activity activity,
            final View summaryAnchor,
            final View mapAnchor,
            final GuideObdPopupView.NextStepListener listener

    ) {
        int[] location1 = new int[2];
        summaryAnchor.getLocationOnScreen(location1);
        int[] location2 = new int[2];
        mapAnchor.getLocationOnScreen(location2);
        // Both anchors' screen positions go to a single popup, so it can point at two views at
        // once.
        GuideObdPopupView2 guideObdPopupView2 = new GuideObdPopupView2(
                activity,
                new Point(location1[0], location1[1]),
                new Point(location2[0], location2[1]),
                listener);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView basePopupView) {

                    }
                })
                .asCustom(guideObdPopupView2)
                .show();
        // Same in-memory increment as the first guide.
        showCount += 1;
    }


    public void showTooltip(
            Activity activity,
            final View anchor,
            int resId
    ) {
        tooltip = new TooltipPopup(activity, resId);
        // Click-through and touch-through let touches reach the views beneath while the tooltip
        // stays up.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isClickThrough(true)
                .isTouchThrough(true)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .atView(anchor)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView basePopupView) {

                    }
                })
                .asCustom(tooltip)
                .show();
        // Incremented when shown; hideTooltip later saves the new total.
        showCount += 1;
    }

}
