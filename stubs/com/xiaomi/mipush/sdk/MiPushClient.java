// Stand-in for the Xiaomi push SDK: registration (on a Xiaomi/Redmi phone, with app id and key) and
// the alias of this install.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.text.TextUtils;

import standin.push.StandInPushTokens;

public class MiPushClient {
    private static String regId;
    private static String alias;

    public static void registerPush(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || !StandInPushTokens.phoneOf("xiaomi", "redmi")) {
            Logger.log("registerPush refused: no app id/key or not a Xiaomi phone");
            return;
        }
        // This stub sets the reg id at once, while the Xiaomi SDK registers asynchronously and
        // reports the result to the app's push receiver.
        regId = StandInPushTokens.token(context, "xiaomi");
        Logger.log("registerPush ok");
    }

    public static String getRegId(Context context) {
        return regId;
    }

    public static void setAlias(Context context, String alias, String category) {
        MiPushClient.alias = alias;
        Logger.log("setAlias " + alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        if (alias != null && alias.equals(MiPushClient.alias)) {
            MiPushClient.alias = null;
        }
        Logger.log("unsetAlias " + alias);
    }

    public static String getAlias() {
        return alias;
    }
}
