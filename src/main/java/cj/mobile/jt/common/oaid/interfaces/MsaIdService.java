package cj.mobile.jt.common.oaid.interfaces;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Calls the msa id service ("com.bun.lib.MsaIdInterface") through its binder: getOaid asks for
 * the OAID, release tells the service the caller is done.
 */
public final class MsaIdService {

    private static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
    private static final int TRANSACTION_GET_OAID = 3;
    private static final int TRANSACTION_SHUTDOWN = 6;

    private final IBinder remote;

    public MsaIdService(IBinder remote) {
        this.remote = remote;
    }

    /**
     * @return the OAID, or null when the call fails
     */
    public String getOaid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(TRANSACTION_GET_OAID, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public void release() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(TRANSACTION_SHUTDOWN, data, reply, 0);
            reply.readException();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
