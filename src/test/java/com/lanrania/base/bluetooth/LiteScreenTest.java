package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;

import android.widget.TextView;

import com.priralin.lite.R;
import com.priralin.lite.lap.LiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Lite device screen (/lite/DragyLite, its Lite tab and LiteFragmentManager) against the GPS
 * device stand-in: the connect button finds the device, connects it and then offers to disconnect.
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
        TextView connect = screen.findViewById(R.id.btnConnect);
        connect.performClick();

        waitFor("the device's connection", 10000, device::isConnected);
        String disconnect = screen.getString(R.string.lite_disconnect);
        waitFor("the disconnect button", 10000, () -> disconnect.contentEquals(connect.getText()));
    }
}
