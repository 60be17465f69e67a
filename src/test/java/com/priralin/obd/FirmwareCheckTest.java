/*
 * Builds a firmware image whose version field equals the adapter's current softwareVersion of 12
 * and passes it to DeviceUpgrade. It expects the upgrade to report ERROR_UPGRADE_FAIL, delete the
 * file and clear filePath. The image helper writes fixed bytes around an ASCII version string, in
 * the layout that the upgrade's version check reads.
 */
package com.priralin.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lanrania.base.bluetooth.ObdManager;
import com.priralin.commonlib.ble.ByteUtil;
import com.priralin.commonlib.ble.obd.enums.ObdUpgradeError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppViewModelFactory4;
import unnamed.DeviceUpgrade;

/**
 * The OBD firmware upgrade (DeviceUpgrade) refuses an image that is not newer than the adapter's
 * firmware: the upgrade fails and the downloaded file is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareCheckTest {

    @Test
    public void anImageOfTheSameVersionIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The adapter's firmware version that the image is compared with. The image below carries
        // the same 12, so it is not newer.
        ObdManager.getInstance().softwareVersion = 12;
        File image = image(app, "12");

        DeviceUpgrade upgrade = AppViewModelFactory4.getInstance(app).create(DeviceUpgrade.class);
        // The assertions follow straight after the call, so the refusal, the deletion and the
        // cleared path must all happen before it returns.
        upgrade.startUpgradeDevice(image);

        // errorEvent is read with getValue, so the failure must already be posted as its value.
        assertEquals(ObdUpgradeError.ERROR_UPGRADE_FAIL, upgrade.errorEvent.getValue());
        assertFalse(image.exists());
        assertNull(upgrade.filePath);
    }

    /** A firmware image as the check reads it: header, version record "CY069v<version>", terminator. */
    private static File image(Application app, String version) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ByteUtil.hex2bytes("EFFFF0FFFFFFFFFF0000"));
        out.write(ByteUtil.hex2bytes("0000042100008110174348414F2059554520544543482D563031473133370D00151D435930363976"));
        // Only the version text varies between images, written as US-ASCII between the fixed byte
        // blocks before and after it.
        out.write(version.getBytes(StandardCharsets.US_ASCII));
        out.write(ByteUtil.hex2bytes("0D401130313233343536373839414243444546"));
        // The file goes to the cache directory under a fixed name and is overwritten on each call.
        File file = new File(app.getCacheDir(), "obd-firmware.bin");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.writeTo(stream);
        }
        return file;
    }
}
