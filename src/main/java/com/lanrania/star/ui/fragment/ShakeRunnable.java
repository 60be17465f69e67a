package com.lanrania.star.ui.fragment;

import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.star.R;
import com.priralin.commonlib.ble.DragyBleManager;

import unnamed.DeviceUtils;

/**
 * Posted to the UI thread after a handshake succeeds. It copies the device type into the view
 * model and, for LitePro devices, turns on the SPP notifications, asks the record state and may
 * show the pro guide.
 */
public class ShakeRunnable implements Runnable {
    private final BleCallback bleCallback;

    ShakeRunnable(BleCallback bleCallback) {
        this.bleCallback = bleCallback;
    }

    @Override
    public void run() {
        // The flag takes the value of isLitePro() itself, so it is true only for LitePro devices.
        bleCallback.starFragment.viewModel.dragyDisconnected.set(MyBluetoothManger.getInstance().isLitePro());
        if (!MyBluetoothManger.getInstance().isLitePro()) {
            bleCallback.starFragment.viewModel.lastAddress.set("");
            return;
        }
        DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).setSppNotify();
        DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).queryRecordState();
        // Model 5 gets the pro label. Every other LitePro model gets the lite label.
        if (MyBluetoothManger.getInstance().deviceModel == 5) {
            bleCallback.starFragment.viewModel.lastAddress.set(ResourcesUtil.getString(R.string.star_pro));
        } else {
            bleCallback.starFragment.viewModel.lastAddress.set(ResourcesUtil.getString(R.string.star_lite));
        }
        bleCallback.starFragment.showProGuide();
    }
}
