// Stand-in for the HeyTap (OPPO) push SDK: push is there on OPPO/realme/OnePlus phones; register
// gives this install its register id (code 0) when app key and secret are set.
package com.heytap.msp.push;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import standin.push.StandInPushTokens;

public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static boolean isSupportPush(Context context) {
        return StandInPushTokens.phoneOf("oppo", "realme", "oneplus");
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (!initialized || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            callback.onRegister(-2, "init or app key missing", context.getPackageName(), "");
        } else if (!isSupportPush(context)) {
            callback.onRegister(-1, "push is not supported on this phone", context.getPackageName(), "");
        } else {
            callback.onRegister(0, StandInPushTokens.token(context, "oppo"), context.getPackageName(), "");
        }
    }
}
