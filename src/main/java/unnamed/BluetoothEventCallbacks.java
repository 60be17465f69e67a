/*
 * Declares the callbacks through which a Bluetooth device connection reports progress to a
 * listener: connecting and disconnecting, bonding outcomes, service discovery, readiness,
 * unsupported devices, errors with a message and code, RSSI readings and link loss. Every callback
 * names the BluetoothDevice it concerns, marked non-null, and the interface itself keeps no state
 * and fixes no call order.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public interface BluetoothEventCallbacks {
    void onDeviceConnecting(@NonNull final BluetoothDevice device);
    void onDeviceConnected(@NonNull final BluetoothDevice device);
    void onDeviceDisconnecting(@NonNull final BluetoothDevice device);
    void onDeviceDisconnected(@NonNull final BluetoothDevice device);
    void onBondingRequired(@NonNull final BluetoothDevice device);
    void onBonded(@NonNull final BluetoothDevice device);
    void onBondingFailed(@NonNull final BluetoothDevice device);
    void onError(@NonNull final BluetoothDevice device, @NonNull final String message,
                 final int errorCode);
    void onServicesDiscovered(@NonNull final BluetoothDevice device, final boolean optionalServicesFound);
    void onDeviceReady(@NonNull final BluetoothDevice device);
    void onDeviceNotSupported(@NonNull final BluetoothDevice device);
    void onRssiRead(@NonNull final BluetoothDevice device, final int rssi);
    void onLinkLossOccurred(@NonNull final BluetoothDevice device);
}
