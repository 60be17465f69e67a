package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanrania.base.db.UserDeviceDb;
import com.priralin.obd.ui.activity.ObdDeviceUpgradeActivity;
import com.priralin.obd.widgets.UpgradeButtonView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.RepositoryProvider;

/**
 * Job 29, the firmware upgrade screen (/obd/ObdDeviceUpgrade with deviceName): with the adapter
 * connected (it reported firmware CY069v45), the screen asks the server whether that firmware is
 * the latest and offers the newer firmware the server names.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdUpgradeScreenTest {

    @Test
    public void newerFirmwareFromTheServerIsOffered() throws Exception {
        Application app = BleTestSupport.start();
        List<String> checks = ObdJobsSupport.record("/intl/blue/firmware/isLastestVersion",
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"isLastest\":false,\"version\":\"46\","
                        + "\"url\":\"http://127.0.0.1/fw.bin\",\"updateContent\":\"Faster PID polling\"}}");
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WVWZZZCDZMW000029", 3);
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

            waitFor("the version check", 10000, () -> !checks.isEmpty());
            assertTrue(checks.get(0), checks.get(0).contains("deviceName=" + obd.name));
            assertTrue(checks.get(0), checks.get(0).contains("softwareVersion=45"));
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
