// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.RuntimeRemoteException.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
