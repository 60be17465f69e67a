/*
 * Stand-in for JPush's cn.jpush.android.service.JCommonService (the JPush Android SDK is not
 * served): the service the push SDK keeps its connection in; here no connection is made, so it
 * only runs and binds nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
