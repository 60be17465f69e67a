/*
 * Checks that LiteActivity's screen-off and reset settings reach the device as SPP writes. Each
 * test first calls connectFromTheLiteTab, which sets deviceModel to 4 so LiteActivity shows its
 * Lite tab, taps connect, and waits until the device is connected and the button offers to
 * disconnect. Lite extends GpsDeviceStandIn to keep every write on the SPP characteristic as
 * upper-case hex, and got() searches those writes for the bytes of one setting. The tests open the
 * child screens from the intents LiteActivity started, hand results back where the screen returns
 * one, and poll got() until the expected write appears.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priralin.commonlib.ble.ByteUtil;
import com.priralin.commonlib.ble.DragyBleSPP;
import com.priralin.commonlib.ble.DragyUUID;
import com.priralin.lite.R;
import com.priralin.lite.lap.LiteActivity;
import com.priralin.lite.lap.LiteResetSettingActivity;
import com.priralin.lite.lap.LiteScreenOffSettingActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24, the Lite's screen-off time and settings reset, started from the Lite tab as the app
 * starts them, with the Lite connected: the time picked on /lite/ScreenOffSetting reaches the
 * device's three screen-off timeouts, and a confirmed reset on /lite/ResetSetting writes the
 * first settings (screen never off among them) and closes the screen, and the Lite tab shows them
 * (the current speed, km/h).
 */
@RunWith(RobolectricTestRunner.class)
public class LiteSettingsScreenTest {

    /** The Lite, keeping the SPP commands the app writes (as hex). */
    static class Lite extends GpsDeviceStandIn {
        /**
         * A CopyOnWriteArrayList lets got() iterate without a ConcurrentModificationException even
         * if onWrite adds a command during the loop.
         */
        final List<String> spp = new CopyOnWriteArrayList<>();

        /**
         * Only SPP writes are recorded. super.onWrite is still called afterwards, so the device
         * answers every write as it would without the recording.
         */
        @Override
        void onWrite(Characteristic characteristic, byte[] value) {
            if (characteristic.getUuid().equals(DragyUUID.CHARACTER_SPP.getUuid())) {
                // Upper-casing here and in got() makes the match independent of the case
                // bytesToHex produces.
                spp.add(ByteUtil.INSTANCE.bytesToHex(value).toUpperCase());
            }
            super.onWrite(characteristic, value);
        }

        /** Whether a write of [time] to [feature] arrived. */
        boolean got(DragyBleSPP.CmdFeature feature, DragyBleSPP.ScreenOffTime time) {
            // The setting's address, type and time id are joined as hex and looked for anywhere
            // inside a command, so any framing bytes around them do not affect the match.
            String part = (ByteUtil.INSTANCE.bytesToHex(feature.getVar_addr()) + ByteUtil.INSTANCE.bytesToHex(feature.getVar_type())
                    + ByteUtil.INSTANCE.bytesToHex(time.getId())).toUpperCase();
            for (String command : spp) {
                if (command.contains(part)) {
                    return true;
                }
            }
            // This is also the result before any write has arrived, which keeps waitFor polling.
            return false;
        }
    }

    /**
     * Both fields are set only by connectFromTheLiteTab, so each test must call it first.
     */
    private Lite device;
    private LiteActivity lite;

    private void connectFromTheLiteTab() {
        BleTestSupport.start();
        device = new Lite();
        device.advertise();
        // This must be set before LiteActivity is built, since the Lite tab depends on the model.
        MyBluetoothManger.Companion.getInstance().deviceModel = 4;
        lite = Robolectric.buildActivity(LiteActivity.class).setup().get();
        waitFor("the Lite tab", 60000, () -> lite.findViewById(R.id.btnConnect) != null);
        TextView connect = lite.findViewById(R.id.btnConnect);
        connect.performClick();
        String disconnect = lite.getString(R.string.lite_disconnect);
        waitFor("the connection", 60000, () -> device.isConnected() && disconnect.contentEquals(connect.getText()));
    }

    @Test
    public void pickedScreenOffTimeReachesTheDevice() {
        connectFromTheLiteTab();
        lite.findViewById(R.id.llScreenOff).performClick();
        // The screen-off page is started for a result, so the intent is taken from the for-result
        // queue and kept to hand back at the receiveResult call below.
        Intent started = shadowOf(lite).getNextStartedActivityForResult().intent;
        assertEquals(LiteScreenOffSettingActivity.class.getName(), started.getComponent().getClassName());
        LiteScreenOffSettingActivity screen = Robolectric.buildActivity(LiteScreenOffSettingActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // One row is expected per ScreenOffTime value.
        assertEquals(DragyBleSPP.ScreenOffTime.values().length, list.getAdapter().getItemCount());

        // Index 3 is the fourth row, 2 min, hence the 120,000 ms result and the MIN_2 writes
        // checked below.
        list.getChildAt(3).performClick();   // rows: 10 s, 30 s, 1 min, 2 min ...
        // Picking a row finishes the page at once with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(120_000, result.getIntExtra("ScreenOffSetting", 0));

        // Robolectric does not deliver activity results by itself; receiveResult passes the picked
        // time to LiteActivity, which then writes it.
        shadowOf(lite).receiveResult(started, Activity.RESULT_OK, result);
        // All three timeouts (ble, idle and rcd) must carry MIN_2.
        waitFor("the timeouts written", 60000, () -> device.got(DragyBleSPP.CmdFeature.oled_dispoffTO_ble_ms, DragyBleSPP.ScreenOffTime.MIN_2)
                && device.got(DragyBleSPP.CmdFeature.oled_dispoffTO_idle_ms, DragyBleSPP.ScreenOffTime.MIN_2)
                && device.got(DragyBleSPP.CmdFeature.oled_dispoffTO_rcd_ms, DragyBleSPP.ScreenOffTime.MIN_2));
    }

    @Test
    public void confirmedResetWritesTheFirstSettings() {
        connectFromTheLiteTab();
        RadioButton current = lite.findViewById(R.id.rb_current);
        // Waiting for the setting read from the device means the clicks below change a value that
        // is already loaded.
        waitFor("the device's display setting", 60000, current::isChecked);
        // Max speed and mph are picked so that only the reset can bring back current speed and
        // km/h.
        lite.findViewById(R.id.rb_max).performClick();
        RadioButton kph = lite.findViewById(R.id.rb_kph);
        lite.findViewById(R.id.rb_mph).performClick();
        lite.findViewById(R.id.llReset).performClick();
        // The reset page is started without a result, so the plain started-activity queue is used
        // here.
        Intent started = shadowOf(lite).getNextStartedActivity();
        assertEquals(LiteResetSettingActivity.class.getName(), started.getComponent().getClassName());
        LiteResetSettingActivity screen = Robolectric.buildActivity(LiteResetSettingActivity.class, started).setup().get();
        View reset = screen.findViewById(R.id.btnReset);
        assertTrue(reset.isEnabled());

        reset.performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The confirmation is added to the window's decor view after the click, so the test waits
        // for tv_confirm to appear.
        waitFor("the confirmation", 60000, () -> decor.findViewById(R.id.tv_confirm) != null);
        decor.findViewById(R.id.tv_confirm).performClick();

        // ble_ms with NOT_OFF (screen never off) is the write taken as evidence that the reset
        // reached the device.
        waitFor("the reset written", 60000, () -> device.got(DragyBleSPP.CmdFeature.oled_dispoffTO_ble_ms, DragyBleSPP.ScreenOffTime.NOT_OFF));
        assertTrue(screen.isFinishing());
        // The Lite tab has to read the settings back from the device, so current speed, km/h and
        // the unit label are awaited rather than checked at once.
        waitFor("the Lite tab showing the current speed again", 60000, current::isChecked);
        waitFor("the Lite tab showing km/h again", 60000, kph::isChecked);
        assertEquals(lite.getString(R.string.lite_kmh), ((TextView) lite.findViewById(R.id.tvSpeedUnit)).getText().toString());
    }
}
