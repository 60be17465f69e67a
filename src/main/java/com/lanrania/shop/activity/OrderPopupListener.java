/*
 * Passes ShopOrderPopup events back to CommodityDetailActivity. Address and coupon requests open
 * the region picker and the discount list through the activity's launchers. Confirm dismisses both
 * popups and opens the payment page in a web view, and refreshCarNum updates the badge from the
 * stored count on the UI thread.
 */
package com.lanrania.shop.activity;

import android.content.Intent;

import com.lanrania.base.utils.LogUtils;
import com.lanrania.shop.popup.ShopOrderPopup;

import unnamed.AppConfig;
import unnamed.PreferenceStore;
import unnamed.ShopPrefs;

public class OrderPopupListener implements ShopOrderPopup.OrderListener {
    public final CommodityDetailActivity activity;

    public OrderPopupListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void addAddress() {
        Intent intent = new Intent(activity, ShopRegionPickerActivity.class);
        activity.regionLauncher.launch(intent);
    }

    @Override
    public void addCoupon(String checkoutId) {
        Intent intent = new Intent(activity, ShopDiscountListActivity.class);
        // The checkout id travels under the discountCode key, with selectModel set to true.
        intent.putExtra("discountCode", checkoutId);
        intent.putExtra("selectModel", true);
        activity.couponLauncher.launch(intent);
    }

    @Override
    public void onConfirm(int productsNum, String paymentUrl) {
        if (null != activity.orderPopup) {
            activity.orderPopup.dismiss();
        }

        if (null != activity.confirmOrderPopup) {
            activity.confirmOrderPopup.dismiss();
        }

        String language = PreferenceStore.getShopInstance().getString(AppConfig.KEY_COUNTRY_CODE);
        Intent intent = new Intent(activity, ShopWebViewActivity.class);
        // The stored country code is appended as the locale query parameter, so a payment URL u
        // with code FR becomes u?locale=FR.
        intent.putExtra("OrderStatusUrl", paymentUrl + "?locale=" + language);
        LogUtils.i("OrderStatusUrl:" + paymentUrl + "?locale=" + language);
        activity.orderStatusLauncher.launch(intent);
    }

    @Override
    public void refreshCarNum() {
        int shopCarNum = ShopPrefs.getShopCarNum();
        LogUtils.i("dismiss num:" + shopCarNum);
        activity.runOnUiThread(new CarNumUpdateTask(this, shopCarNum));
    }
}
