/*
 * Starts the YouLiangHui SDK through YouLiangHuiManager and turns that manager's callbacks into
 * the ads module's AdsInitCallback. The result always carries "YouLiangHui", not the sdkName the
 * manager passes. Only the Application and the app id reach the manager.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.AdsPlatformConfig;
import com.belvirex.ads.adapter.IAdsPlatformManager;
import com.belvirex.ads.listener.AdsInitCallback;
import com.belvirex.myads.youlianghuiads.YouLiangHuiManager;

/**
 * 优量汇平台管理适配器: 由自有聚合的 YouLiangHuiManager 初始化 SDK，结果转给平台回调
 */
public class YouLiangHuiPlatformManagerAdapter implements IAdsPlatformManager {

    @Override
    public String getPlatformType() {
        return "YouLiangHui";
    }

    @Override
    public void init(AdsPlatformConfig config, AdsInitCallback initCallback) {
        // Fully qualified because it shares a simple name with the imported AdsInitCallback.
        com.belvirex.myads.callbacklistener.AdsInitCallback callback = new com.belvirex.myads.callbacklistener.AdsInitCallback() {
            @Override
            public void initBaiduAdsSdkSuccess(String sdkName) {
                if (initCallback != null) initCallback.initAdSdkSuccess(getPlatformType());
            }

            @Override
            public void initBaiduAdsSdkFailed(String sdkName) {
                if (initCallback != null) initCallback.initAdSdkFailed(getPlatformType());
            }
        };
        YouLiangHuiManager.getInstance(config.getApplication(), config.getAppId(), callback).init();
    }

    private static String appName(AdsPlatformConfig config) {
        Object name = config.getExtraParam("appName");
        return name instanceof String ? (String) name : config.getApplication().getPackageName();
    }

    private static String wxAppId(AdsPlatformConfig config) {
        Object id = config.getExtraParam("wxAppId");
        return id instanceof String ? (String) id : "";
    }
}
