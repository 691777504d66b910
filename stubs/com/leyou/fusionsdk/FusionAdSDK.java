// Stand-in for the Leyou FusionAd SDK: init (the app id and the personalisation switch), splash and
// native (feed) ad requests, which it answers with "no ad" so the screen waiting for one goes on.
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

    public static void loadSplashAd2(Context context, com.leyou.fusionsdk.model.AdCode adCode, com.leyou.fusionsdk.ads.splash.SplashAd2Listener listener) {
        if (listener == null) {
            return;
        }
        standin.ads.PlaceholderAd.post(() -> listener.onError(204, isInitialized() ? 40001 : 40000, "no ad"));
    }

    public static void loadNativeExpressAd(Context context, com.leyou.fusionsdk.model.AdCode adCode, com.leyou.fusionsdk.ads.nativ.NativeExpressAdListener listener) {
        if (listener == null) {
            return;
        }
        standin.ads.PlaceholderAd.post(() -> listener.onError(isInitialized() ? 40001 : 40000, "no ad"));
    }
}
