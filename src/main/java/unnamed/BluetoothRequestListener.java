/*
 * Callback that reports a failed Bluetooth request with its device and error code.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface BluetoothRequestListener {
    void onRequestFailed (BluetoothDevice device, int error);
}
