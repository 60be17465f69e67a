package com.lanrania.base.bluetooth;

import static android.os.Looper.getMainLooper;
import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.priralin.lite.R;
import com.priralin.lite.lap.LiteActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Lite device screen (/lite/DragyLite, its Lite tab and LiteFragmentManager) against the GPS
 * device stand-in: the developers' test panel is hidden; the connect button finds the device,
 * connects it and then offers to disconnect;
 * the storage shows the device's disk; Record starts recording and its wait popup closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LiteScreenTest {

    @Test
    public void connectButtonConnectsTheDevice() {
        BleTestSupport.start();
        GpsDeviceStandIn device = new GpsDeviceStandIn();
        device.advertise();
        // The screen has a Lite tab once a Lite (model 4) was recognised.
        MyBluetoothManger.Companion.getInstance().deviceModel = 4;

        LiteActivity screen = Robolectric.buildActivity(LiteActivity.class).setup().get();
        waitFor("the Lite tab", 5000, () -> screen.findViewById(R.id.btnConnect) != null);
        // the developers' test panel stays hidden, and with it the test-only records
        assertFalse(screen.findViewById(R.id.layout_test_items).isShown());
        TextView connect = screen.findViewById(R.id.btnConnect);
        connect.performClick();

        waitFor("the device's connection", 10000, device::isConnected);
        String disconnect = screen.getString(R.string.lite_disconnect);
        waitFor("the disconnect button", 10000, () -> disconnect.contentEquals(connect.getText()));
        TextView storage = screen.findViewById(R.id.tvStorage);
        waitFor("the storage", 5000, () -> "0.00MB / 32.00MB".contentEquals(storage.getText()));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));   // the connect popup's time is up
        screen.findViewById(R.id.btnRecord).performClick();
        View decor = screen.getWindow().getDecorView();
        assertNotNull(decor.findViewById(R.id.loadContainer));
        TextView state = screen.findViewById(R.id.btnRecordText);
        waitFor("the recording", 5000, () -> decor.findViewById(R.id.loadContainer) == null
                && screen.getString(R.string.lite_recording).contentEquals(state.getText()));
    }
}
