package unnamed;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.data.Data;

/**
 * 通信读取数据成功回调
 */
public interface DataReceivedCallback {
	/**
	 *  Called when data are ready to be read.
	 * @param device device related to the operation.
	 * @param data   received data bytes.
	 */
	void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) throws Exception;
}
