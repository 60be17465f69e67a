package com.lanrania.base.bluetooth;

import static android.os.Looper.getMainLooper;
import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.tracks.TracksBackend;
import com.priralin.lite.R;
import com.priralin.lite.lap.LiteActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Lite device screen (/lite/DragyLite, its Lite tab and LiteFragmentManager) against the GPS
 * device stand-in: the developers' test panel is hidden; the connect button finds the device,
 * connects it and then offers to disconnect;
 * the storage shows the device's disk; past the guide's "Got it", Record starts recording and its
 * wait popup closes. From the launcher, with the Lite connected on the Go tab, the guide's card
 * stands above the record button; "Got it" closes it for good, and the Route tab's Go starts a
 * free route.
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
        waitFor("the Lite tab", 60000, () -> screen.findViewById(R.id.btnConnect) != null);
        // the developers' test panel stays hidden, and with it the test-only records
        assertFalse(screen.findViewById(R.id.layout_test_items).isShown());
        TextView connect = screen.findViewById(R.id.btnConnect);
        connect.performClick();

        waitFor("the device's connection", 60000, device::isConnected);
        String disconnect = screen.getString(R.string.lite_disconnect);
        waitFor("the disconnect button", 60000, () -> disconnect.contentEquals(connect.getText()));
        TextView storage = screen.findViewById(R.id.tvStorage);
        waitFor("the storage", 60000, () -> "0.00MB / 32.00MB".contentEquals(storage.getText()));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));   // the connect popup's time is up
        View decor = screen.getWindow().getDecorView();
        BleTestSupport.tap(decor.findViewById(R.id.tvGot));   // the guide over the record button
        waitFor("the guide to close", 60000, () -> decor.findViewById(R.id.tvGot) == null);
        screen.findViewById(R.id.btnRecord).performClick();
        assertNotNull(decor.findViewById(R.id.loadContainer));
        TextView state = screen.findViewById(R.id.btnRecordText);
        waitFor("the recording", 60000, () -> decor.findViewById(R.id.loadContainer) == null
                && screen.getString(R.string.lite_recording).contentEquals(state.getText()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherGotItClosesTheGuideForGood() throws Exception {
        Application app = BleTestSupport.start();
        TracksBackend.signedIn(22.5431, 113.9345);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsDeviceStandIn lite = new GpsDeviceStandIn("DRGLT-7F22", "A4:C1:38:7F:00:22");
        lite.advertise();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        waitFor("the Go tab", 60000, () -> LiteTabConnectTest.goTab(main) != null);
        BleTestSupport.tap(LiteTabConnectTest.goTab(main).binding.btnConnect);
        waitFor("the handshake", 60000, lite::handshakeDone);
        ((ViewGroup) LiteTabConnectTest.goTab(main).binding.deviceBody).getChildAt(0).performClick();
        LiteActivity screen = Robolectric.buildActivity(LiteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View decor = screen.getWindow().getDecorView();
        waitFor("the guide", 60000, () -> decor.findViewById(R.id.tvGot) != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] card = new int[2], record = new int[2];
        decor.findViewById(R.id.clBody).getLocationInWindow(card);
        screen.findViewById(R.id.btnRecord).getLocationInWindow(record);
        assertTrue(card[1] >= 0 && card[1] + decor.findViewById(R.id.clBody).getHeight() <= record[1]);
        BleTestSupport.tap(decor.findViewById(R.id.tvGot));
        waitFor("the guide to close", 60000, () -> decor.findViewById(R.id.tvGot) == null);

        // the next ready event: the Lite disconnected and connected again on its screen
        TextView connect = screen.findViewById(R.id.btnConnect);
        BleTestSupport.tap(connect);
        waitFor("the disconnect", 60000, () -> !lite.isConnected());
        BleTestSupport.tap(connect);
        String disconnect = screen.getString(R.string.lite_disconnect);
        waitFor("the connected Lite", 60000, () -> disconnect.contentEquals(connect.getText()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(decor.findViewById(R.id.tvGot));

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        BleTestSupport.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        waitFor("the Route tab", 60000, () -> decor.findViewById(com.lanrania.star.R.id.goBtn) != null);
        TextView speed = decor.findViewById(com.lanrania.star.R.id.speedTextView);
        waitFor("the device's speed", 60000, () -> {
            lite.sendPosition(10, 22.5431, 113.9345);
            return !"--".contentEquals(speed.getText());
        });
        BleTestSupport.tap(decor.findViewById(com.lanrania.star.R.id.goBtn));
        waitFor("the free route", 60000, () -> decor.findViewById(com.lanrania.star.R.id.runningBody).isShown());
    }
}
