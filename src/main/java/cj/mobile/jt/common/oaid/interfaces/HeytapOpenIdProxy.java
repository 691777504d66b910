/*
 * Client side of the openid binder: getSerID packs three strings behind the interface token, runs
 * transaction HeytapOpenIdStub.code as a blocking call, and reads back one string.
 */
package cj.mobile.jt.common.oaid.interfaces;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote openid service through its binder.
 */
public final class HeytapOpenIdProxy implements IHeytapOpenId {

    private final IBinder remote;

    public HeytapOpenIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getSerID(String packageName, String signature, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token lets the service check the interface, and the three strings follow in the
            // order the service reads them.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString(type);
            remote.transact(HeytapOpenIdStub.code, data, reply, 0);
            // Rethrows any exception the service reported before the result string is read.
            reply.readException();
            return reply.readString();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
