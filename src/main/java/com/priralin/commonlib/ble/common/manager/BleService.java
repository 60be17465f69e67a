/*
 * Base class for a bound service that clients reach in-process: onBind returns a LocalBinder whose
 * getService hands back this instance. Subclasses supply createNotificationChannel, which onCreate
 * calls only on API 26 and above. When clients unbind, the service leaves the foreground, removes
 * its notification and stops itself.
 */
package com.priralin.commonlib.ble.common.manager;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

public abstract class BleService extends Service {
  private final IBinder mBinder = new LocalBinder();

  public BleService() {
  }

  public IBinder onBind(Intent intent) {
    return this.mBinder;
  }

  public void onCreate() {
    super.onCreate();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      this.createNotificationChannel();
    }

  }

  /**
   * Android calls onUnbind once every client has unbound, so the service stops when its last
   * binding goes.
   */
  public boolean onUnbind(Intent intent) {
    this.stopForegroundCompat();
    this.stopSelf();
    return super.onUnbind(intent);
  }

  public abstract void createNotificationChannel();

  private final void stopForegroundCompat() {
    // On API 34 and above the int form is used; STOP_FOREGROUND_REMOVE removes the notification, as true does.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      this.stopForeground(STOP_FOREGROUND_REMOVE);
    } else {
      this.stopForeground(true);
    }

  }

  public final class LocalBinder extends Binder {
    public final BleService getService() {
      return BleService.this;
    }
  }
}
