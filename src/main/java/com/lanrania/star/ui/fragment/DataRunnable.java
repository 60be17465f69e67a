/*
 * Applies one good-fix GPS sample on the UI thread: satellite lights, speed text and satellite
 * count. A status of 3 or 5 is set to 5 and marks the device ready. The first sample after isFirst
 * is set also switches in the satellite icon and shows the count.
 */
package com.lanrania.star.ui.fragment;

import android.view.View;

import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.model.TestData;
import com.lanrania.base.utils.Utils;
import com.lanrania.star.R;

public class DataRunnable implements Runnable{
    private final BleCallback bleCallback;
    private final TestData data;

    DataRunnable(BleCallback bleCallback,TestData data) {
        this.bleCallback = bleCallback;
        this.data=data;
    }

    @Override
    public void run() {
        bleCallback.starFragment.binding.startDeviceStaMV.setLightOnNum(data.lightNum);
        bleCallback.starFragment.viewModel.speedText.set(Utils.formatSpeedNoUnit(data.speed));
        bleCallback.starFragment.binding.deviceStaNumTv.setText(String.valueOf(data.satelliteNum));
        // Only status 3 (no fix) or 5 is moved to 5, so a sample that lands after a disconnect has
        // set 4 does not mark the device ready again.
        if (bleCallback.starFragment.viewModel.connectStatus.get()==3
                ||bleCallback.starFragment.viewModel.connectStatus.get()==5
        ) {
            bleCallback.starFragment.viewModel.connectStatus.set(5);
            MyBluetoothManger.getInstance().deviceReady = true;
            bleCallback.starFragment.updateUIStatus();
        }
        // isFirst makes this setup run once, on the first good sample. For LitePro devices the
        // animation refresh is skipped when isShowProGuide returns true.
        if (bleCallback.starFragment.isFirst) {
            bleCallback.starFragment.isFirst = false;
            bleCallback.starFragment.binding.startDeviceStaImg.setImageResource(R.mipmap.star_icon_satellite);
            bleCallback.starFragment.binding.deviceStaNumTv.setVisibility(View.VISIBLE);
            if (!MyBluetoothManger.getInstance().isLitePro()) {
                bleCallback.starFragment.viewModel.refreshAnimation();
            } else
           if (!bleCallback.starFragment.isShowProGuide()) {
                bleCallback.starFragment.viewModel.refreshAnimation();
            }
        }
    }
}
