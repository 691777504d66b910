/*
 * Starts the Taku SDK: it sets the personalized-ad status from the user's choice, then calls
 * ATSDK.init with the app id and appKey. A normal return counts as success and any exception
 * counts as failure, and both outcomes are reported through the callback.
 */
package com.belvirex.ads.adapter.impl;

import com.anythink.core.api.ATSDK;
import com.belvirex.ads.MyAdConfig;
import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.adapter.IAdsPlatformManager;
import com.belvirex.ads.listener.AdsInitCallback;
import com.belvirex.ads.utils.MyAdsLogUtil;

/**
 * Taku（TopOn）平台管理适配器
 */
public class TakuPlatformManagerAdapter implements IAdsPlatformManager {
    private static final String TAG = "TakuPlatformManagerAdapter";

    @Override
    public String getPlatformType() {
        return "Taku";
    }

    @Override
    public void init(AdsPlatformConfig config, AdsInitCallback initCallback) {
        try {
            // Falls back to an empty string below when appKey is missing or not a String.
            Object appKey = config.getExtraParam("appKey");
            // 个性化推荐关闭时限制个性化广告
            ATSDK.setPersonalizedAdStatus(MyAdConfig.Companion.getInstance().isAllowPersonalizedRecommendation()
                    ? ATSDK.PERSONALIZED_ALLOW_STATUS : ATSDK.PERSONALIZED_LIMIT_STATUS);
            ATSDK.init(config.getApplication(), config.getAppId(), appKey instanceof String ? (String) appKey : "");
            MyAdsLogUtil.d(TAG, "Taku SDK初始化成功 " + ATSDK.getSDKVersionName());
            // There is no return value to check, so reaching this line is what counts as success.
            if (initCallback != null) initCallback.initAdSdkSuccess(getPlatformType());
        } catch (Exception e) {
            MyAdsLogUtil.d(TAG, "Taku SDK初始化失败: " + e.getMessage());
            if (initCallback != null) initCallback.initAdSdkFailed(getPlatformType());
        }
    }
}
