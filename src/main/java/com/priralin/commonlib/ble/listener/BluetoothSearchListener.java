/*
 * Receiver for a Bluetooth scan: a notice that searching runs, each raw device found, an end
 * message, and a list of models.
 */
package com.priralin.commonlib.ble.listener;

import android.bluetooth.BluetoothDevice;

import com.priralin.commonlib.ble.common.model.DeviceModel;

import java.util.List;

public interface BluetoothSearchListener {

    void Searching();

    void searchResult(BluetoothDevice mDevice);


    void searchEnd(String msg);

    void searchResultList(List<DeviceModel> models);
}
