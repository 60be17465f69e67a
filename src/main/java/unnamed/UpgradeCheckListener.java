/*
 * Receives the firmware file verification result for a DeviceUpgrade. On failure it deletes the
 * file, clears the upgrade's filePath and reports ERROR_UPGRADE_FAIL. On success it stops the OBD
 * data stream and asks the device to enter upgrade mode.
 */
package unnamed;

import com.priralin.commonlib.ble.obd.enums.ObdUpgradeError;
import com.lanrania.base.bluetooth.ObdManager;

import java.io.File;

public class UpgradeCheckListener implements FirmwareVerifier.CheckCallback {
    public final DeviceUpgrade deviceUpgrade;
    public final File outputFile;

    public UpgradeCheckListener(DeviceUpgrade deviceUpgrade, File file) {
        this.deviceUpgrade = deviceUpgrade;
        this.outputFile = file;
    }

    @Override
    public void onCheckFail(String error) {
        this.deviceUpgrade.printObdLog("DeviceUpgrade startUpgradeDevice: ❌ OTA bin 校验失败，error=" + error + "，删除无效文件并终止升级");
        if (this.outputFile.exists()) {
            this.outputFile.delete();
        }
        // Clearing filePath makes a later reStart download again instead of reusing the deleted
        // file.
        this.deviceUpgrade.filePath = null;
        this.deviceUpgrade.errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
    }

    @Override
    public void onCheckSuccess() {
        Logger2.i("DeviceUpgrade startUpgradeDevice: ✅ OTA bin 校验通过，准备停止数据流并进入升级模式");
        // The stream stop and the upgrade-mode command are sent back to back; the second does not
        // wait for this callback.
        ObdManager.getInstance().endDataStream(s -> {
            Logger2.i("DeviceUpgrade startUpgradeDevice: 数据流已停止(s=" + s + ")，发送进入升级模式命令");
            return null;
        }, obdStatus -> {
            Logger2.i("DeviceUpgrade startUpgradeDevice: 停止数据流异常 obdStatus=" + obdStatus);
            return null;
        });
        ObdManager.getInstance().orderEnterUpgradeModel(isSuccess -> {
            Logger2.i("DeviceUpgrade startUpgradeDevice: orderEnterUpgradeModel 回调 isSuccess=" + isSuccess);
            // Success is not acted on here; the next step is the delegate's enterUpgradeModel
            // handling SHAKE_END.
            if (!isSuccess) {
                this.deviceUpgrade.printObdLog("DeviceUpgrade startUpgradeDevice: ❌ 进入升级模式失败，上报升级失败事件");
                this.deviceUpgrade.errorEvent.setValue(ObdUpgradeError.ERROR_UPGRADE_FAIL);
            }
            return null;
        });
    }
}
