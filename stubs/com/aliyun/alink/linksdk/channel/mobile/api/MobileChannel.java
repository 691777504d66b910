// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. The phone's
// long-lived channel: it keeps which account is bound to it; unbinding clears it.
package com.aliyun.alink.linksdk.channel.mobile.api;

import android.os.Handler;
import android.os.Looper;

public final class MobileChannel {

    private static final MobileChannel INSTANCE = new MobileChannel();

    private volatile String boundAccount;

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
}
