/*
 * Turns callbacks from the connected BLE device into updates on StarFragment's view model and view
 * binding. Status codes go into viewModel.connectStatus: 4 on disconnect, and 3 when a sample has
 * no 3D fix; DataRunnable later moves 3 to 5. Disconnect, good samples, handshake success and
 * frequency changes post a Runnable through the host activity's runOnUiThread and skip that step
 * when the fragment has no activity. The no-fix branch of dataNotify, the RSSI handler and the
 * battery handler change the binding directly without posting.
 */
package com.lanrania.star.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;

import com.priralin.commonlib.ble.ByteUtil;
import com.priralin.commonlib.ble.DragyBleSPP;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.model.TestData;
import com.lanrania.star.R;

import kotlin.Pair;

import unnamed.BleDeviceCallback;
import unnamed.GpsDataUtils;
import unnamed.Logger2;

public class BleCallback implements BleDeviceCallback {
        /**
         * Host fragment, read by every Runnable in this package through bleCallback.starFragment.
         */
        final StarFragment starFragment;

        BleCallback(StarFragment starFragment) {
            this.starFragment = starFragment;
        }

        @Override
        public void cbDisConnectMsg() {
            // The view-model updates below run even when the fragment is detached; only the UI
            // refresh at the end is skipped without an activity.
            starFragment.viewModel.lastAddress.set("");
            MyBluetoothManger.getInstance().unBindService();
            starFragment.viewModel.connectStatus.set(4);
            starFragment.viewModel.disconnectDevice();
            Activity activity = starFragment.getActivity();
            if (activity == null) return;
            activity.runOnUiThread(new UpdateStatusRunnable(this));
        }

        @Override
        public void dataNotify(boolean isOnline, String data) {
            final TestData item;
            // Models below 3 send text lines: a line without "@" is dropped with no status change,
            // and a line containing ",,," becomes a null item, which counts as no fix below.
            // Example: a model-2 line with "@" and ",,," sets status 3.
            if (MyBluetoothManger.getInstance().deviceModel < 3) {
                if (!data.contains("@")) return;
                if (!data.contains(",,,"))
                    item = GpsDataUtils.createItemFromData(data, starFragment.viewModel.currentLocation);
                else item = null;
            } else item = GpsDataUtils.createItemFromData2(data);
            // Only fixType 3.0 counts as a good sample; a null item or any other fix type clears
            // deviceReady and shows the disabled go button.
            if (item == null || item.fixType != 3.0) {
                MyBluetoothManger.getInstance().deviceReady = false;
                starFragment.viewModel.connectStatus.set(3);
                starFragment.updateUIStatus();
                starFragment.binding.goBtn.setBackgroundResource(R.mipmap.star_btn_go_false);
            } else {
                Activity activity = starFragment.getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new DataRunnable(this,item));
            }
        }

        @Override
        public void setDeviceRssi(int rssi) {
            // Zero or negative readings leave the Bluetooth icon and signal lights as they were.
            if (rssi > 0) {
                starFragment.binding.startDeviceBlueImg.setImageResource(R.mipmap.star_icon_blutooth);
                starFragment.binding.startDeviceBlueMV.setLightOnNum(rssi);
            }
        }

        @Override
        public void setElectricity(int electricity) {
            // Bands for the level: 0 gives empty and 0 lights, 1–9 danger and 1, 10–29 quarter and
            // 1, 30–59 mid and 2, 60–79 three quarters and 2, and 80 or more full and 3. For
            // example, 45 shows the mid icon with 2 lights. Negative values fall into the danger
            // band.
            if (electricity == 0) {
                starFragment.binding.starDeviceBat.setImageResource(R.mipmap.bat_empty);
                starFragment.binding.startDeviceBatMV.setLightOnNum(0);
            } else if (electricity < 10) {
                starFragment.binding.starDeviceBat.setImageResource(R.mipmap.bat_danger);
                starFragment.binding.startDeviceBatMV.setLightOnNum(1);
            } else if (electricity < 30) {
                starFragment.binding.starDeviceBat.setImageResource(R.mipmap.bat_quarter);
                starFragment.binding.startDeviceBatMV.setLightOnNum(1);
            } else if (electricity < 60) {
                starFragment.binding.starDeviceBat.setImageResource(R.mipmap.bat_mid);
                starFragment.binding.startDeviceBatMV.setLightOnNum(2);
            } else if (electricity < 80) {
                starFragment.binding.starDeviceBat.setImageResource(R.mipmap.bat_three_quarters);
                starFragment.binding.startDeviceBatMV.setLightOnNum(2);
            } else {
                starFragment.binding.startDeviceBatMV.setLightOnNum(3);
                starFragment.binding.starDeviceBat.setImageResource(R.mipmap.bat_full);
            }
        }

        @Override
        public void setSoftwareVersion(String version) {
            starFragment.viewModel.uploadDeviceInfo(MyBluetoothManger.getInstance().getDeviceInfo());
        }

        @Override
        public void shakeDeviceSuccess() {
            // Returns quietly when the fragment is detached, like the other handlers.
            Activity activity = starFragment.getActivity();
            if (activity == null) return;
            activity.runOnUiThread(new ShakeRunnable( this));
        }

        @Override
        public void getBlueTimer() {
            starFragment.viewModel.updateRecordTime();
        }

        @Override
        public void updateFrequency(int OnBoardMode) {
            Logger2.i("updateFrequency OnBoardMode:" + OnBoardMode);
            // Negative modes are logged and ignored; any other value is shown and stored as the
            // sample rate in Hz.
            if (OnBoardMode < 0) return;
            Activity activity = starFragment.getActivity();
            if (activity == null) return;
            activity.runOnUiThread(new FrequencyRunnable(this,OnBoardMode));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, String data) {
            GpsDataUtils.bcd2Str(characteristic.getValue());
            // The hex string is turned into bytes and parsed into a command feature and its
            // payload; a null result means the frame was not recognised.
            Pair<DragyBleSPP.CmdFeature, byte[]> result = DragyBleSPP.parseSppReadData(ByteUtil.INSTANCE.hexToBytes(data));
            if (result == null) return;
            // The payload bytes are read as one long, and it is stored in the view-model field
            // that matches the feature.
            final long value = ByteUtil.bytes2long(result.getSecond());
            // Features other than these three fall through without effect, because the switch has
            // no default.
            switch (result.getFirst()) {
                case mem_disk_space -> {
                    starFragment.viewModel.totalStorage=value;
                    starFragment.viewModel.updateStorage();
                }
                case mem_disk_free -> {
                    starFragment.viewModel.startStorage=value;
                    starFragment.viewModel.updateStorage();
                }
                case mem_record_state -> {
                    starFragment.viewModel.recordStatus=value;
                    starFragment.viewModel.updateRecordState();
                }
            }
        }
    }
