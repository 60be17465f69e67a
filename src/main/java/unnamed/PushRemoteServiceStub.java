package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

/**
 * The receiving side of the push service's binder (a copy of the ASUS push plug-in's AIDL Stub):
 * reads the calls PushInvokeProxy writes (code 1 syncCall, code 2 asyncCall) and runs them on this
 * service. getDefaultImpl is what the proxy falls back to when the remote side does not answer.
 */
public abstract class PushRemoteServiceStub extends Binder implements PushRemoteService {

    public static final String DESCRIPTOR = "cn.asus.push.IAIDLInvoke";

    public PushRemoteServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static PushRemoteService getDefaultImpl() {
        return PushInvokeProxy.defaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        DataBuffer buffer = data.readInt() != 0 ? DataBuffer.CREATOR.createFromParcel(data) : null;
        if (code == 1) {
            syncCall(buffer);
            reply.writeNoException();
        } else {
            IBinder binder = data.readStrongBinder();
            asyncCall(buffer, binder == null ? null : () -> binder);
        }
        return true;
    }
}
