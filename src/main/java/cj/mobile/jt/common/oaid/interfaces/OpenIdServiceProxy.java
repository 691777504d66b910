package cj.mobile.jt.common.oaid.interfaces;

import android.os.IBinder;

/**
 * The client side of a remote openid service; callers transact on remote directly.
 */
public final class OpenIdServiceProxy implements IOpenIdService {

    public final IBinder remote;

    public OpenIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
