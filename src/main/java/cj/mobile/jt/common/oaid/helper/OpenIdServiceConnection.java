package cj.mobile.jt.common.oaid.helper;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cj.mobile.jt.common.oaid.interfaces.OpenIdServiceProxy;

/**
 * Hands the bound openid binder, wrapped in a proxy, to the HeytapOaidHelper that is waiting for
 * it, and clears it on disconnect.
 */
public final class OpenIdServiceConnection implements ServiceConnection {

    public final HeytapOaidHelper owner;

    public OpenIdServiceConnection(HeytapOaidHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        owner.openIdService = service == null ? null : new OpenIdServiceProxy(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.openIdService = null;
    }
}
