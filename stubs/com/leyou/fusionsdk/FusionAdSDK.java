// Stand-in for the Leyou FusionAd SDK: init (the app id and the personalisation switch).
package com.leyou.fusionsdk;

import android.content.Context;
import android.text.TextUtils;

public class FusionAdSDK {
    private static String appId;
    private static boolean personalized = true;

    public static boolean init(Context context, String appId, boolean personalized) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        FusionAdSDK.appId = appId;
        FusionAdSDK.personalized = personalized;
        return true;
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static boolean isPersonalized() {
        return personalized;
    }
}
