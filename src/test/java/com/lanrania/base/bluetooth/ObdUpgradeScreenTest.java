package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.DeviceStore;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.DeviceManagementActivity;
import com.priralin.obd.ui.activity.ObdDeviceUpgradeActivity;
import com.priralin.obd.ui.fragment.ObdDeviceUpgradeFragment;
import com.priralin.obd.widgets.UpgradeButtonView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.FirmwareVerifier;
import unnamed.RepositoryProvider;
import unnamed.Router;

/**
 * Job 29, the firmware upgrade screen (/obd/ObdDeviceUpgrade with deviceName, opened by a tap on the
 * connected adapter's row in device management): with the adapter connected (it reported firmware
 * CY069v50, shown as 1.0.0), the screen asks the server whether
 * that firmware is the latest and offers the newest firmware the server holds for the adapter; the
 * upgrade button downloads it, and the adapter's boot loader takes it to the end. On the Go tab, an
 * adapter that connects with older firmware gets the screen offered in a popup, whose back button
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdUpgradeScreenTest {

    @Test
    public void newerFirmwareFromTheServerIsOfferedAndInstalled() throws Exception {
        Application app = BleTestSupport.start();
        DeviceStore server = BackendServer.start().store.devices;
        // The adapter paired in device management (it reported firmware CY069v50).
        ObdJobsSupport.routeFromThisApp();
        ObdAdapterStandIn obd = PairObdScreenTest.pairFrom(Robolectric.buildActivity(DeviceManagementActivity.class).setup().get());
        ObdManager manager = ObdManager.getInstance();
        waitFor("the connected state", 60000, () -> manager.getConnectState() == DeviceConnectState.CONNECTED);
        // The server holds an older and a newer firmware for the adapter's model.
        server.addFirmware(obd.name, "44", "Older", new byte[]{1});
        byte[] image = firmwareImage("51");
        server.addFirmware(obd.name, "51", "Faster PID polling", image);

        // Paired adapters are listed apart from found ones: the record goes when the test ends.
        try {
            // Device management lists the adapter; a tap on its connected row opens the upgrade screen.
            DeviceManagementActivity devices = Robolectric.buildActivity(DeviceManagementActivity.class).setup().get();
            RecyclerView rows = devices.binding.vRecyclerView;
            waitFor("the adapter's row", 60000, () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
            BleTestSupport.layOut(rows);
            ((View) rows.getChildAt(0).findViewById(R.id.itemContentBody).getParent().getParent()).performClick();
            Intent[] started = new Intent[1];
            waitFor("the upgrade screen", 60000, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(obd.name, started[0].getStringExtra("deviceName"));
            ObdDeviceUpgradeActivity screen = Robolectric.buildActivity(ObdDeviceUpgradeActivity.class, started[0]).setup().get();

            waitFor("the upgrade offered", 60000,
                    () -> screen.viewModel.upgradeStateField.get() == UpgradeButtonView.State.UPGRADE);
            assertEquals(false, screen.viewModel.isLatestField.get());
            assertEquals("1.0.1", screen.viewModel.displayVersionField.get());
            assertEquals("1.0.0", screen.viewModel.currentVersionField.get());
            assertTrue(String.valueOf(screen.viewModel.updateContentField.get()).contains("Faster PID polling"));

            screen.findViewById(R.id.vUpgradeBtn).performClick();
            waitFor("the upgrade's end", 60000,
                    () -> screen.viewModel.upgradeStateField.get() == UpgradeButtonView.State.UPGRADED);
            assertArrayEquals(Arrays.copyOfRange(image, 8000, image.length), obd.flashed());
            waitFor("the new firmware running", 60000, () -> manager.softwareVersion == 51);
        } finally {
            RepositoryProvider.provideStarRepository(app).deleteObdDevice(obd.address).blockingAwait();
        }
    }

    /** Leaving the upgrade screen clears its model, and the adapter's events no longer go to it. */
    @Test
    public void aClosedUpgradeScreenNoLongerHearsTheAdapter() throws Exception {
        Application app = BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        ObdJobsSupport.connect(obd);
        ActivityController<ObdDeviceUpgradeActivity> screen = Robolectric.buildActivity(ObdDeviceUpgradeActivity.class,
                new Intent(app, ObdDeviceUpgradeActivity.class).putExtra("deviceName", obd.name)).setup();
        screen.pause().stop().destroy();
        assertNull(ObdManager.getInstance().deviceListener);
    }

    /** Back on the Go tab, a paired adapter with older firmware than the server's gets the offer in a popup, whose back button closes it. */
    @Test
    public void theGoTabOffersTheNewerFirmware() throws Exception {
        BleTestSupport.start();
        DeviceStore server = BackendServer.start().store.devices;
        ObdJobsSupport.routeFromThisApp();
        ObdAdapterStandIn obd = PairObdScreenTest.pairFrom(Robolectric.buildActivity(DeviceManagementActivity.class).setup().get());
        server.addFirmware(obd.name, "51", "Faster PID polling", firmwareImage("51"));

        AppCompatActivity goTab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment star = (Fragment) Router.getInstance().build("/star/fragment/Star").navigation();
        goTab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, star).commitNow();
        ObdDeviceUpgradeFragment[] offer = new ObdDeviceUpgradeFragment[1];
        waitFor("the firmware offer", 60000, () -> {
            for (Fragment shown : goTab.getSupportFragmentManager().getFragments()) {
                if (shown instanceof ObdDeviceUpgradeFragment && shown.getView() != null) offer[0] = (ObdDeviceUpgradeFragment) shown;
            }
            return offer[0] != null;
        });
        assertTrue(offer[0].getView().isShown());
        assertEquals("1.0.1", offer[0].viewModel.displayVersionField.get());
        View back = goTab.getWindow().getDecorView().findViewById(com.lanrania.base.R.id.backBtn);
        back.performClick();
        waitFor("the popup closed", 60000, () -> goTab.getWindow().getDecorView().findViewById(com.lanrania.base.R.id.backBtn) == null);
    }

    /** A firmware file as the app's verifier takes it: header, the version record, the data. */
    static byte[] firmwareImage(String version) {
        byte[] image = new byte[8000 + 640];
        new Random(29).nextBytes(image);
        System.arraycopy(FirmwareVerifier.headerMagic, 0, image, 0, 8);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(FirmwareVerifier.recordPattern, 0, FirmwareVerifier.recordPattern.length);
        record.write(version.getBytes(StandardCharsets.US_ASCII), 0, version.length());
        record.write(FirmwareVerifier.terminatorPattern, 0, FirmwareVerifier.terminatorPattern.length);
        System.arraycopy(record.toByteArray(), 0, image, 8100, record.size());
        return image;
    }
}
