// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.utils.NetInfoModule.
package com.shuyu.gsyvideoplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Watches the network while the player is in front and tells the listener the connection type when it changes. */
public class NetInfoModule {
    public static final String CONNECTION_TYPE_NONE = "NONE";
    public static final String CONNECTION_TYPE_WIFI = "WIFI";
    public static final String CONNECTION_TYPE_MOBILE = "MOBILE";

    public interface NetChangeListener {
        void changed(String state);
    }

    private final Context mContext;
    private final ConnectivityManager mConnectivityManager;
    private BroadcastReceiver mConnectivityBroadcastReceiver;
    private NetChangeListener mNetChangeListener;
    private boolean mRegistered;
    private String mConnectivity = "";

    public NetInfoModule(Context context, NetChangeListener listener) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mNetChangeListener = listener;
        mConnectivityBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    updateAndSendConnectionType();
                }
            }
        };
    }

    public void onHostResume() {
        if (mConnectivityBroadcastReceiver != null && !mRegistered) {
            mContext.registerReceiver(mConnectivityBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mRegistered = true;
        }
    }

    public void onHostPause() {
        if (mConnectivityBroadcastReceiver != null && mRegistered) {
            mContext.unregisterReceiver(mConnectivityBroadcastReceiver);
            mRegistered = false;
        }
    }

    public String getCurrentConnectionType() {
        NetworkInfo info = mConnectivityManager == null ? null : mConnectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return CONNECTION_TYPE_NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? CONNECTION_TYPE_WIFI : CONNECTION_TYPE_MOBILE;
    }

    private void updateAndSendConnectionType() {
        String type = getCurrentConnectionType();
        if (!type.equalsIgnoreCase(mConnectivity)) {
            mConnectivity = type;
            if (mNetChangeListener != null) mNetChangeListener.changed(type);
        }
    }
}
