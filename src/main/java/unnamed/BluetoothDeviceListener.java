/*
 * Declares callbacks for a Bluetooth device being found, connecting and disconnecting, each given
 * the BluetoothDevice involved.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDeviceListener {
    void onDeviceConnected(BluetoothDevice device);
    void onDeviceDisconnected(BluetoothDevice device);
    void onDeviceFound(BluetoothDevice device);
}
