/*
 * Client-side binder proxy that marshals DataBuffer calls to a remote push service. Each call
 * writes the interface token, then a 1 or 0 presence flag followed by the buffer's parcel form,
 * and for the async call the callback's binder. Transaction 1 blocks and reads any remote
 * exception from the reply, while transaction 2 is one-way with no reply. If transact reports the
 * code unhandled, the call is redone on PushRemoteServiceStub's default implementation when one is
 * set.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class PushInvokeProxy implements PushRemoteService {

   public static PushRemoteService defaultImpl;

   public IBinder remote;


    public PushInvokeProxy(IBinder remote) {
        this.remote = remote;
    }


    @Override
    public IBinder asBinder() {
        return this.remote;
    }


    @Override
    public void asyncCall(DataBuffer buffer,  PushCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
            data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (buffer != null) {
                data.writeInt(1);
                buffer.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            IBinder callbackBinder;
            if (callback != null) {
                callbackBinder = callback.asBinder();
            } else {
                callbackBinder = null;
            }

            data.writeStrongBinder(callbackBinder);
            // One-way transaction; fall back to the default implementation when it is not handled
            if (!this.remote.transact(2, data, (Parcel)null, 1) && PushRemoteServiceStub.getDefaultImpl() != null) {
                PushRemoteServiceStub.getDefaultImpl().asyncCall(buffer, callback);
                return;
            }

        } finally {
            // Parcels come from a pool, so they are returned in finally even when transact throws.
            data.recycle();
        }
    }


    @Override
    public void syncCall(DataBuffer buffer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (buffer != null) {
                data.writeInt(1);
                buffer.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            if (!this.remote.transact(1, data, reply, 0) && PushRemoteServiceStub.getDefaultImpl() != null) {
                PushRemoteServiceStub.getDefaultImpl().syncCall(buffer);
                return;
            }

            // Rethrows an exception the remote side wrote into the reply; it must run before the
            // reply is recycled.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    }
