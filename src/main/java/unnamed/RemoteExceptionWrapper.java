/*
 * Rethrows a RemoteException wrapped in the Maps SDK's unchecked RuntimeRemoteException, so
 * callers need no throws clause.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class RemoteExceptionWrapper {
    public static void rethrow(RemoteException remoteException) {
        throw new RuntimeRemoteException(remoteException);
    }
}
