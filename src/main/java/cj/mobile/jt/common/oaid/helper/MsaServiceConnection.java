package cj.mobile.jt.common.oaid.helper;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Puts the bound msa binder into the helper's one-slot queue, where requestOaid waits for it.
 */
public final class MsaServiceConnection implements ServiceConnection {

    public final MsaIdHelper owner;

    public MsaServiceConnection(MsaIdHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            owner.binderQueue.add(service);
        } catch (Throwable t) {
            t.printStackTrace();
            owner.unbind();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.bound = false;
    }
}
