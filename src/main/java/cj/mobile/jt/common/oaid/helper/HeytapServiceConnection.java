/*
 * Connection for OpenIdClient that turns the delivered binder into an IHeytapOpenId, stores it on
 * the client, and clears it when the service disconnects.
 */
package cj.mobile.jt.common.oaid.helper;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class HeytapServiceConnection implements ServiceConnection {

    public final OpenIdClient owner;
    public HeytapServiceConnection(OpenIdClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        OpenIdClient helper = owner;
        int value = cj.mobile.jt.common.oaid.interfaces.HeytapOpenIdStub.code;
        cj.mobile.jt.common.oaid.interfaces.IHeytapOpenId openIdService;
        // A null binder stores null, the same state as after a disconnect.
        if (service == null) {
            openIdService = null;
        } else {
            // A binder from the same process returns its local implementation here; otherwise the
            // binder is wrapped in a HeytapOpenIdProxy that forwards calls across processes.
            IInterface anInterface = service.queryLocalInterface("com.heytap.openid.IOpenID");
            if (anInterface != null && anInterface instanceof cj.mobile.jt.common.oaid.interfaces.IHeytapOpenId) {
                openIdService = (cj.mobile.jt.common.oaid.interfaces.IHeytapOpenId) anInterface;
            } else {
                openIdService = new cj.mobile.jt.common.oaid.interfaces.HeytapOpenIdProxy(service);
            }
        }
        helper.openIdService = openIdService;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.openIdService = null;
    }
}
