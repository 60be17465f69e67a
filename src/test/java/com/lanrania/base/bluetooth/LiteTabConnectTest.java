/*
 * Drives the app from the splash screen to the Lite screen and checks which of two Lites a
 * reconnect picks. The Go tab's Connect links the far Lite. Its row then opens LiteActivity, built
 * from the intent the shadow application captured. The Lite's button disconnects the far Lite and
 * then starts a scan, and a stronger scan result for the near Lite is fed straight into the
 * scanner's callbacks. goTab is polled repeatedly because the Go tab's fragment and view appear
 * only after MainActivity settles.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.tracks.TracksBackend;
import com.priralin.commonlib.ble.DragyUUID;
import com.priralin.lite.R;
import com.priralin.lite.lap.LiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Lite tab's Connect (job 22), reached from the launcher: the Go tab connects the rider's Lite
 * and its Lite entry opens /lite/DragyLite; there the Lite is disconnected and connected again
 * while a second Lite, nearer (stronger signal), shows up during the scan: the nearer one is
 * connected, as the scan means to pick the strongest signal.
 */
@RunWith(RobolectricTestRunner.class)
public class LiteTabConnectTest {

    @Test
    public void connectPicksTheNearestLiteFoundInTheScan() throws Exception {
        Application app = BleTestSupport.start();
        TracksBackend.signedIn(22.5431, 113.9345);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsDeviceStandIn far = new GpsDeviceStandIn("DRGLT-7F22", "A4:C1:38:7F:00:22");
        // Only the far Lite advertises, at -75, so the near Lite can be found only through the
        // result injected after the second click.
        far.advertise(DragyUUID.SERVICE_MASTER.getUuid(), -75);
        GpsDeviceStandIn near = new GpsDeviceStandIn("DRGLT-3C10", "A4:C1:38:3C:00:10");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the splash screen's posted work before MainActivity is built.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        waitFor("the Go tab", 60000, () -> goTab(main) != null);
        goTab(main).binding.btnConnect.performClick();
        waitFor("the handshake", 60000, far::handshakeDone);
        ((ViewGroup) goTab(main).binding.deviceBody).getChildAt(0).performClick();
        // The row tap starts the Lite screen through an intent, which the shadow application
        // records instead of launching.
        Intent opened = shadowOf(app).getNextStartedActivity();
        LiteActivity lite = Robolectric.buildActivity(LiteActivity.class, opened).setup().get();
        waitFor("the Lite tab", 60000, () -> lite.findViewById(R.id.btnConnect) != null);
        TextView connect = lite.findViewById(R.id.btnConnect);
        String disconnect = lite.getString(R.string.lite_disconnect);
        // The button reading lite_disconnect shows the far Lite is connected, so the next click
        // disconnects it.
        waitFor("the connected Lite", 60000, () -> disconnect.contentEquals(connect.getText()));
        connect.performClick();
        waitFor("the disconnect", 60000, () -> !far.isConnected());

        connect.performClick();
        // the nearer Lite is heard during the scan
        ScanResult heard = new ScanResult(near.device, null, -45, SystemClock.elapsedRealtimeNanos());
        // At -45 the near Lite is stronger than the far one at -75. The result goes to every
        // callback registered by the scan the click just started, so it must come after that
        // click.
        for (ScanCallback scan : shadowOf(BleDeviceStandIn.adapter().getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, heard);
        }
        // Waiting for either Lite lets the assertions report which one was chosen, instead of only
        // timing out.
        waitFor("a connection", 60000, () -> far.isConnected() || near.isConnected());
        assertTrue(near.isConnected());
        assertFalse(far.isConnected());
        waitFor("the disconnect button", 60000, () -> disconnect.contentEquals(connect.getText()));
    }

    static StarFragment goTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A StarFragment without a view is skipped, because callers read its binding.
            if (fragment instanceof StarFragment && fragment.getView() != null) {
                return (StarFragment) fragment;
            }
        }
        return null;
    }
}
