/*
 * Starts the Octopus SDK through BeiZis after applying the user's personalization choice, then
 * reports the boolean result through the callback.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.MyAdConfig;
import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.adapter.IAdsPlatformManager;
import com.belvirex.ads.listener.AdsInitCallback;
import com.belvirex.ads.utils.MyAdsLogUtil;
import com.beizi.fusion.BeiZis;

/**
 * Octopus（倍孜）平台管理适配器
 */
public class OctopusPlatformManagerAdapter implements IAdsPlatformManager {
    private static final String TAG = "OctopusPlatformManagerAdapter";

    @Override
    public String getPlatformType() {
        return "Octopus";
    }

    @Override
    public void init(AdsPlatformConfig config, AdsInitCallback initCallback) {
        // Runs before BeiZis.init, so the choice is already set when init runs.
        BeiZis.setSupportPersonalized(MyAdConfig.Companion.getInstance().isAllowPersonalizedRecommendation());
        boolean ok = BeiZis.init(config.getApplication(), config.getAppId());
        MyAdsLogUtil.d(TAG, "Octopus SDK初始化" + (ok ? "成功" : "失败"));
        // With a null callback the result is only logged.
        if (initCallback != null) {
            if (ok) {
                initCallback.initAdSdkSuccess(getPlatformType());
            } else {
                initCallback.initAdSdkFailed(getPlatformType());
            }
        }
    }
}
