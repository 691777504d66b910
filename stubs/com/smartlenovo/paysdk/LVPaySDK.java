// Stand-in for the Lenovo pay SDK (com.smartlenovo.paysdk): no payment service is reachable here. Only the set-up
// the app calls at start; it keeps the keys and the log switch.
package com.smartlenovo.paysdk;

import android.content.Context;

public final class LVPaySDK {

    private static String appKey;
    private static String appSecret;
    private static boolean debugLog;

    private LVPaySDK() {
    }

    public static void init(Context context, String key, String secret) {
        appKey = key;
        appSecret = secret;
    }

    public static void debugLog(boolean enabled) {
        debugLog = enabled;
    }

    public static boolean isInitialized() {
        return appKey != null && appSecret != null;
    }
}
