/*
 * Checks that a free route's result shows the time between its first and last fixes as the device
 * stamped them. The app is connected to a GpsDeviceStandIn through MyBluetoothManger, and
 * LiteActivity is opened as already connected. The test then sends hand-stamped NAV-PVT frames, so
 * the time comes from the device's clock and not the phone's. After Go, a run of fixes 100 ms
 * apart is sent. The record button and its confirmation end the route, and the RunDetailActivity
 * intent that follows is built so its lap time can be read.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanrania.score.ui.activity.RunDetailActivity;
import com.lanrania.star.R;
import com.lanrania.tracks.TracksBackend;
import com.priralin.commonlib.ble.DragyUUID;
import com.priralin.lite.lap.LiteActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A free route (the Route tab of /lite/DragyLite) driven with the GPS device's fixes 9.6 s apart
 * in the device's time, started with Go tapped on a phone's screen and ended as the rider ends it:
 * its result screen shows the time they span.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeRouteResultTest {

    /** A fix of the device stand-in, its time of week (ms) as given. */
    private static void fix(GpsDeviceStandIn gps, long timeOfWeek, double kmh, double lat) {
        byte[] frame = GpsDeviceStandIn.pvtFrame(kmh, lat, 113.9345);
        // The time of week overwrites frame bytes 6 to 9, little-endian. These are the payload's
        // first four bytes, after B5 62, class, id and the two-byte length.
        for (int i = 0; i < 4; i++) frame[6 + i] = (byte) (timeOfWeek >> (8 * i));
        byte a = 0, b = 0;
        // Changing the time makes the check bytes written by pvtFrame wrong, so the Fletcher sums
        // are rebuilt. They run from the class byte at index 2 up to the two check bytes.
        for (int i = 2; i < frame.length - 2; i++) {
            a += frame[i];
            b += a;
        }
        frame[frame.length - 2] = a;
        frame[frame.length - 1] = b;
        gps.notify(DragyUUID.CHARACTER_NOTIFY.getUuid(), frame);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theResultShowsTheTimeTheRouteSpans() throws Exception {
        Application app = BleTestSupport.start();
        TracksBackend.signedIn(22.5431, 113.9345);
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        MyBluetoothManger manager = MyBluetoothManger.getInstance();
        manager.deviceName = gps.name;
        manager.deviceAddress = gps.address;
        manager.deviceModel = DragyConnectionManager.getInstance().parseDeviceVersion(gps.name);
        // The GATT receiver is registered before conenctDragy so the manager hears the connection
        // broadcasts the connect produces.
        manager.registerReceiver(app, manager.gattReceiver, manager.makeGattUpdateIntentFilter());
        manager.conenctDragy(gps.address);
        waitFor("the handshake", 60000, gps::handshakeDone);
        Intent intent = new Intent(app, LiteActivity.class).putExtra("connectStatus", 3);
        LiteActivity screen = Robolectric.buildActivity(LiteActivity.class, intent).setup().get();
        waitFor("the Route tab", 60000, () -> screen.findViewById(R.id.speedTextView) != null);
        TextView speed = screen.findViewById(R.id.speedTextView);
        // A time of week in ms, below a week's 604,800,000, so every stamp the loop adds stays in
        // range.
        long start = 200_000_000L;
        // The fix is resent until the speed view reads 10. This shows the screen is taking the
        // device's fixes before Go is tapped.
        waitFor("the device's speed", 60000, () -> {
            fix(gps, start, 10, 22.5431);
            return "10".equals(speed.getText().toString());
        });

        // Go tapped on a phone's screen, 9.6 s northwards (from the fix above), stop and confirm
        BleTestSupport.tap(screen.findViewById(R.id.goBtn));
        // Sends 97 fixes, for i from 0 to 96. Each is stamped 100 ms after the last, so the last
        // is start + 9,600 ms. Speed rises from 10 to 106 and latitude steps 1e-4 degrees. Each 50
        // ms idle lets the main looper handle one fix before the next.
        for (int i = 0; i <= 96; i++) {
            fix(gps, start + i * 100L, 10 + i, 22.5431 + i * 1e-4);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // 106 is the last fix's speed (10 + 96), so this wait means every fix has reached the
        // screen before the route is ended.
        waitFor("the last fix", 60000, () -> "106".equals(speed.getText().toString()));
        screen.findViewById(R.id.recordImage).performClick();
        View decor = screen.getWindow().getDecorView();
        waitFor("the confirmation", 60000, () -> decor.findViewById(R.id.tv_confirm) != null);
        decor.findViewById(R.id.tv_confirm).performClick();
        Intent[] route = new Intent[1];
        waitFor("the route's screen", 60000, () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && RunDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                route[0] = next;
            }
            return route[0] != null;
        });
        RunDetailActivity result = Robolectric.buildActivity(RunDetailActivity.class, route[0]).setup().get();
        TextView time = result.findViewById(com.lanrania.score.R.id.runCirUserLap);
        waitFor("the route's time", 60000, () -> time.getText().length() > 0);
        // The 9,600 ms the route's stamps span is expected to read 0:10.
        assertEquals("0:10", time.getText().toString());
    }
}
