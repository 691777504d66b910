// Stand-in for the UBiX ad SDK: launches the SDK with an app id and settings, and keeps them so the
// settings in force (e.g. the personalisation state) can be read back.
package com.ubix.ssp.open;

import android.content.Context;

public class UBiXInitManger {
    private static UBiXInitManger instance;
    private String appId;
    private UBiXAdSetting setting;

    private UBiXInitManger() {
    }

    public static synchronized UBiXInitManger getInstance(Context context) {
        if (instance == null) {
            instance = new UBiXInitManger();
        }
        return instance;
    }

    public void launchSDK(String appId, UBiXAdSetting setting) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("app id is required");
        }
        this.appId = appId;
        this.setting = setting;
    }

    public String getAppId() {
        return appId;
    }

    public UBiXAdSetting getSetting() {
        return setting;
    }
}
