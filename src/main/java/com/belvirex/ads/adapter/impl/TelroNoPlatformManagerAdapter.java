/*
 * Starts the TelroNo SDK with only the Application and reports its boolean result through the
 * callback.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.adapter.IAdsPlatformManager;
import com.belvirex.ads.listener.AdsInitCallback;
import com.belvirex.ads.utils.MyAdsLogUtil;

import telrono.sdk.TelronoSdk;

/**
 * TelroNo 平台管理适配器
 */
public class TelroNoPlatformManagerAdapter implements IAdsPlatformManager {
    private static final String TAG = "TelroNoPlatformManagerAdapter";

    @Override
    public String getPlatformType() {
        return "TelroNo";
    }

    @Override
    public void init(AdsPlatformConfig config, AdsInitCallback initCallback) {
        // The config's app id and extra values are not passed to this SDK.
        boolean ok = TelronoSdk.initWithContext(config.getApplication());
        MyAdsLogUtil.d(TAG, "TelroNo SDK初始化" + (ok ? "成功" : "失败"));
        if (initCallback != null) {
            if (ok) {
                initCallback.initAdSdkSuccess(getPlatformType());
            } else {
                initCallback.initAdSdkFailed(getPlatformType());
            }
        }
    }
}
