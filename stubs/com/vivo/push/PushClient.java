// Stand-in for the vivo push SDK: vivo push is there on vivo/iQOO phones once the user agreed to the
// privacy statement; turning push on gives this install its reg id.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import standin.push.StandInPushTokens;

public class PushClient {
    private static PushClient instance;
    private final Context context;
    private boolean initialized;
    private boolean on;
    private String alias;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException("the privacy statement must be agreed first");
        }
        initialized = true;
    }

    public boolean isSupport() {
        return StandInPushTokens.phoneOf("vivo", "iqoo");
    }

    public void turnOnPush(IPushActionListener listener) {
        on = initialized && isSupport();
        listener.onStateChanged(on ? 0 : 1002);
    }

    public void turnOffPush(IPushActionListener listener) {
        on = false;
        listener.onStateChanged(0);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (on) {
            listener.onSuccess(StandInPushTokens.token(context, "vivo"));
        } else {
            listener.onFail(1002);
        }
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        if (!on) {
            listener.onStateChanged(1002);
            return;
        }
        this.alias = alias;
        listener.onStateChanged(0);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        this.alias = null;
        listener.onStateChanged(0);
    }
}
