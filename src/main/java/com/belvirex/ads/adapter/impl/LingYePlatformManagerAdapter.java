/*
 * Starts the LingYe fusion SDK in one blocking call, passing the user's personalization choice,
 * and reports the boolean result through the callback.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.MyAdConfig;
import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.adapter.IAdsPlatformManager;
import com.belvirex.ads.listener.AdsInitCallback;
import com.belvirex.ads.utils.MyAdsLogUtil;
import com.leyou.fusionsdk.FusionAdSDK;

/**
 * 乐游融合（LingYe）平台管理适配器
 */
public class LingYePlatformManagerAdapter implements IAdsPlatformManager {
    private static final String TAG = "LingYePlatformManagerAdapter";

    @Override
    public String getPlatformType() {
        return "LingYe";
    }

    @Override
    public void init(AdsPlatformConfig config, AdsInitCallback initCallback) {
        boolean ok = FusionAdSDK.init(config.getApplication(), config.getAppId(),
                MyAdConfig.Companion.getInstance().isAllowPersonalizedRecommendation());
        MyAdsLogUtil.d(TAG, "LingYe SDK初始化" + (ok ? "成功" : "失败"));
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
