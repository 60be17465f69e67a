/*
 * Drives BluetoothLeService through Robolectric's service shadows. The first test binds through
 * MyBluetoothManger from a plain activity and builds the service from the intent that was started.
 * It then checks the foreground notification, its channel and the activity its tap opens, and
 * after unbinding expects the service to leave the foreground and stop itself. The second test
 * waits for BleDeviceManager's binder helper and registers the service's binder for bind calls. It
 * then counts bound and unbound connections as two devices connect and disconnect.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrania.publics.ui.activity.NotificationActivity;
import com.priralin.commonlib.ble.EasyBleManager;
import com.priralin.commonlib.ble.common.manager.BleDeviceManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The BLE service as the app runs it: the Go tab binds BluetoothLeService, which goes to the
 * foreground with its notification on the "dragy_lap_google" channel; a tap on it opens
 * /Public/Notification; losing its client stops it. BleDeviceManager binds the service for the
 * first device and lets it go with the last.
 */
@RunWith(RobolectricTestRunner.class)
public class BleForegroundServiceTest {

    @Test
    public void theGoTabsBindingRunsTheServiceInTheForeground() {
        // start enables Bluetooth, grants the scan, connect and location permissions and clears
        // the manager singletons, so getInstance builds a new MyBluetoothManger.
        Application app = BleTestSupport.start();
        AppCompatActivity goTab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyBluetoothManger.getInstance().bindService(goTab);
        // The bind is expected to start the service as well, so its intent is the next started
        // service and names the service class.
        Intent bound = shadowOf(app).getNextStartedService();
        assertEquals(BluetoothLeService.class.getName(), bound.getComponent().getClassName());

        // buildService(...).create() runs onCreate; the notification is read from the shadow after
        // that, so it must be posted by then.
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class, bound).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("dragy_lap_google", notification.getChannelId());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("dragy_lap_google"));
        // contentIntent is a PendingIntent; its shadow returns the saved Intent, whose component
        // is the notification screen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());

        MyBluetoothManger.getInstance().unBindService();
        // onUnbind is called by hand with the bound intent; the assertions then expect the service
        // to stop the foreground and stop itself.
        service.onUnbind(bound);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theServiceIsBoundForTheFirstDeviceAndReleasedWithTheLast() {
        Application app = BleTestSupport.start();
        // the app hands its binder to BleDeviceManager once its start-up work is done
        waitFor("the app's BLE helper", 60000,
                () -> ReflectionHelpers.getStaticField(BleDeviceManager.class, "serviceBinderHelper") != null);
        // The service is created and its onBind binder registered for this intent, so a bind for
        // BluetoothLeService receives that binder and component name.
        Intent intent = new Intent(app, BluetoothLeService.class);
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, BluetoothLeService.class), service.onBind(intent));
        // getRemoteDevice builds a device from a valid address with no scan; the two differ only
        // in their last byte.
        BluetoothDevice gps = BleDeviceStandIn.adapter().getRemoteDevice("A4:C1:38:7F:00:31");
        BluetoothDevice camera = BleDeviceStandIn.adapter().getRemoteDevice("A4:C1:38:7F:00:32");

        BleDeviceManager.INSTANCE.connect(new EasyBleManager(app, Collections.emptyList()), app, gps);
        // Idling the main looper runs any work connect posted before the bound connections are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // The second device connects while the service is already bound, so the count stays at 1.
        BleDeviceManager.INSTANCE.connect(new EasyBleManager(app, Collections.emptyList()), app, camera);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        BleDeviceManager.INSTANCE.disconnect(gps.getAddress(), app);
        // Disconnecting the first of two devices keeps the binding, so nothing is unbound yet.
        assertEquals(0, shadowOf(app).getUnboundServiceConnections().size());
        BleDeviceManager.INSTANCE.disconnect(camera.getAddress(), app);
        // With the last device gone, exactly one connection has been unbound.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
