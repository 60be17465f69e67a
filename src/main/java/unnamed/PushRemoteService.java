/*
 * Binder interface: asyncCall passes a data buffer with a callback, syncCall only the buffer; both
 * may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface PushRemoteService extends IInterface {
    void asyncCall(DataBuffer dataBuffer, PushCallback callback) throws RemoteException;

    void syncCall(DataBuffer dataBuffer) throws RemoteException;
}
