package com.lanrania.shop.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.lanrania.base.utils.ToastUtils;
import com.lanrania.base.utils.UrlUtils;
import com.lanrania.shop.R;

/**
 * Watches the network for the shop screens: when the connection goes away the user is told that
 * the shop cannot be reached.
 */
public class IntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                && !UrlUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, context.getString(R.string.no_net));
        }
    }
}
