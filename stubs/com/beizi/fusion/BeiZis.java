// Stand-in for the Beizi (Octopus) ad SDK: init and the personalisation switch.
package com.beizi.fusion;

import android.content.Context;
import android.text.TextUtils;

public class BeiZis {
    private static String appId;
    private static boolean supportPersonalized = true;

    public static boolean init(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        BeiZis.appId = appId;
        return true;
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static void setSupportPersonalized(boolean support) {
        supportPersonalized = support;
    }

    public static boolean isSupportPersonalized() {
        return supportPersonalized;
    }
}
