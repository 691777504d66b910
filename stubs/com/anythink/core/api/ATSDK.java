// Stand-in for the AnyThink (TopOn/Taku) SDK: SDK init and the personalised-ads switch. Ads load
// only after init with an app id; with personalised ads limited, an impression carries no custom
// (user) data.
package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class ATSDK {
    public static final int PERSONALIZED_ALLOW_STATUS = 1;
    public static final int PERSONALIZED_LIMIT_STATUS = 2;

    private static volatile String appId;
    private static volatile int personalizedStatus = PERSONALIZED_ALLOW_STATUS;
    /** placement id -> scenarios entered, for the reports of the stand-in */
    private static final Map<String, Integer> scenarios = new LinkedHashMap<>();

    public static String getSDKVersionName() {
        return "standin-6.0";
    }

    public static void init(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("app id is empty");
        }
        ATSDK.appId = appId;
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static void setPersonalizedAdStatus(int status) {
        personalizedStatus = status;
    }

    public static int getPersonalizedAdStatus() {
        return personalizedStatus;
    }

    public static synchronized void enterScenario(String placementId) {
        Integer n = scenarios.get(placementId);
        scenarios.put(placementId, n == null ? 1 : n + 1);
    }

    public static synchronized int scenariosEntered(String placementId) {
        Integer n = scenarios.get(placementId);
        return n == null ? 0 : n;
    }

    /** The impression info of an ad shown with this config. */
    public static ATAdInfo impression(String placementId, int adType, ATShowConfig config) {
        String ext = personalizedStatus == PERSONALIZED_ALLOW_STATUS && config != null ? config.getShowCustomExt() : null;
        return new ATAdInfo(placementId, adType, ext);
    }

    /** Why an ad of this placement cannot load now, null when it can. */
    public static AdError loadError(String placementId) {
        if (!isInitialized()) {
            return new AdError("2001", "SDK not initialised");
        }
        if (TextUtils.isEmpty(placementId)) {
            return new AdError("3001", "placement id is empty");
        }
        return null;
    }
}
