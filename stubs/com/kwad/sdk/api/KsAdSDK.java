// Stand-in for the Kuaishou ad SDK: init (needs an app id) and start (needs a successful init);
// each reports to its callback.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static SdkConfig config;
    private static boolean started;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        boolean ok = context != null && sdkConfig != null && !TextUtils.isEmpty(sdkConfig.appId);
        config = ok ? sdkConfig : null;
        if (sdkConfig != null && sdkConfig.initCallback != null) {
            if (ok) {
                sdkConfig.initCallback.onSuccess();
            } else {
                sdkConfig.initCallback.onFail(40001, "app id is empty");
            }
        }
        return ok;
    }

    public static void start() {
        if (config == null) {
            return;
        }
        started = true;
        if (config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    public static boolean isStarted() {
        return started;
    }

    /** The ad loader, once the SDK has started; null before. */
    public static KsLoadManager getLoadManager() {
        return started ? LOAD_MANAGER : null;
    }

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
}
