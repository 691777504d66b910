/*
 * Holds one service binding whose binder is handed over through a one-slot blocking queue shared
 * with its BinderQueueConnection, plus a flag for whether the binding is live; unbind releases it.
 */
package cj.mobile.jt.common.oaid.helper;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderQueue {

    public final LinkedBlockingQueue binderQueue;
    public volatile boolean bound;
    public final BinderQueueConnection connection;
    public final Context context;
    public BinderQueue(Context context) {
        // Capacity 1 holds a single binder, so a second add on the queue fails.
        binderQueue = new LinkedBlockingQueue(1);
        bound = false;
        connection = new BinderQueueConnection(this);
        this.context = context;
    }
    public final void unbind() {
        // Skips when not bound; bound is cleared only when unbindService succeeds.
        if (bound && context != null) {
            try {
                context.unbindService(connection);
                bound = false;
                return;
            } catch (Throwable t) {
                t.printStackTrace();
                return;
            }
        }
        return;
    }
}
