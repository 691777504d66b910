/*
 * Service callback for a BinderQueue that pushes the connected binder into the owner's queue and
 * clears the owner's bound flag on disconnect.
 */
package cj.mobile.jt.common.oaid.helper;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BinderQueueConnection implements ServiceConnection {

    public final BinderQueue owner;
    public BinderQueueConnection(BinderQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // add throws when the one-slot queue is already full, so a second binder makes the
            // owner unbind.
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
