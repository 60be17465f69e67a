/*
 * Runnable that sets the detail activity's cart badge: a count above zero shows the badge with
 * setCarNum's text, while zero or less hides it and leaves its text unchanged.
 */
package com.lanrania.shop.activity;

import android.view.View;

public class CarNumUpdateTask implements Runnable{
    public final OrderPopupListener listener;
    public final int shopCarNum;

    public CarNumUpdateTask(OrderPopupListener listener,int shopCarNum) {
        this.listener = listener;
        this.shopCarNum = shopCarNum;
    }

    @Override
    public void run() {
        if (shopCarNum > 0) {
            listener.activity.carMarker.setVisibility(View.VISIBLE);
            listener.activity.setCarNum(shopCarNum);
        } else {
            listener.activity.carMarker.setVisibility(View.GONE);
        }
    }

}
