package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.DeviceStore;
import com.priralin.obd.ui.activity.ObdDeviceUpgradeActivity;
import com.priralin.obd.widgets.UpgradeButtonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RepositoryProvider;

/**
 * Job 29, the firmware upgrade screen (/obd/ObdDeviceUpgrade with deviceName): with the adapter
 * connected (it reported firmware CY069v45), the screen asks the server whether that firmware is
 * the latest and offers the newest firmware the server holds for the adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdUpgradeScreenTest {

    @Test
    public void newerFirmwareFromTheServerIsOffered() throws Exception {
        Application app = BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WVWZZZCDZMW000029", 3);
        // The server holds an older and a newer firmware for the adapter's model.
        DeviceStore server = BackendServer.start().store.devices;
        server.addFirmware(obd.name, "44", "Older", new byte[]{1});
        server.addFirmware(obd.name, "46", "Faster PID polling", new byte[]{(byte) 0xEF, 2});
        ObdManager manager = ObdJobsSupport.connect(obd);
        // The adapter as device management keeps it, with the firmware version it reported.
        UserDeviceDb device = new UserDeviceDb();
        device.deviceName = obd.name;
        device.deviceAddress = obd.address;
        device.type = 2;
        device.softwareVersion = manager.getObdDevice().softwareVersion;
        RepositoryProvider.provideStarRepository(app).setDeviceOrUpdate(device).blockingAwait();

        // Paired adapters are listed apart from found ones: the record goes when the test ends.
        try {
            ObdDeviceUpgradeActivity screen = ObdJobsSupport.open(ObdDeviceUpgradeActivity.class,
                    ObdJobsSupport.route("/obd/ObdDeviceUpgrade").withString("deviceName", obd.name));

            waitFor("the upgrade offered", 10000,
                    () -> screen.viewModel.upgradeStateField.get() == UpgradeButtonView.State.UPGRADE);
            assertEquals(false, screen.viewModel.isLatestField.get());
            assertEquals(screen.viewModel.getSoftwareVersion("46"), screen.viewModel.displayVersionField.get());
            assertTrue(String.valueOf(screen.viewModel.updateContentField.get()).contains("Faster PID polling"));
        } finally {
            RepositoryProvider.provideStarRepository(app).deleteObdDevice(obd.address).blockingAwait();
        }
    }
}
