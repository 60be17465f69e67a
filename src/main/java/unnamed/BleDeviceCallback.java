package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Data and state of the connected GPS device, as MyBluetoothManger passes them on.
 */
public interface BleDeviceCallback {
    /** The connection to the device was lost. */
    void cbDisConnectMsg();

    /** A GPS sample: a text line for devices below model 3, a frame as hex from model 3 on. */
    void dataNotify(boolean isOnline, String data);

    /** Any other notification of the device, with its value as hex. */
    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, String data);

    /** Signal strength as 0 to 3 bars. */
    void setDeviceRssi(int rssi);

    /** Battery level in percent. */
    void setElectricity(int electricity);

    void setSoftwareVersion(String version);

    void shakeDeviceSuccess();

    /** A tick of the recording timer. */
    void getBlueTimer();

    /** The GPS rate in Hz the device confirmed, or -1. */
    void updateFrequency(int frequency);
}
