// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. The phone's
// long-lived channel: it keeps which account is bound to it; unbinding clears it. Commands pushed down the
// channel (push(), by the cloud stand-in or a test) go to the downstream listeners that handle them.
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.os.Handler;
import android.os.Looper;

public final class MobileChannel {

    private static final MobileChannel INSTANCE = new MobileChannel();

    private volatile String boundAccount;
    private final java.util.List<IMobileDownstreamListener> downstreamListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    private MobileChannel() {
    }

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    public void bindAccount(String account, IMobileRequestListener listener) {
        boundAccount = account;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(account));
    }

    public void unBindAccount(IMobileRequestListener listener) {
        String was = boundAccount;
        boundAccount = null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(was == null ? "" : was));
    }

    public void registerDownstreamListener(boolean autoReRegister, IMobileDownstreamListener listener) {
        if (listener != null && !downstreamListeners.contains(listener)) {
            downstreamListeners.add(listener);
        }
    }

    public void unRegisterDownstreamListener(IMobileDownstreamListener listener) {
        downstreamListeners.remove(listener);
    }

    /** Cloud side: a command pushed down the channel to the phone. */
    public void push(String method, String data) {
        for (IMobileDownstreamListener listener : downstreamListeners) {
            if (listener.shouldHandle(method)) {
                listener.onCommand(method, data);
            }
        }
    }
}
