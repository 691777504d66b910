package com.belvirex.myads.callbacklistener;

/**
 * 自有广告聚合中各 SDK 初始化的结果，参数为 SDK 名称
 */
public interface AdsInitCallback {
    void initBaiduAdsSdkSuccess(String sdkName);

    void initBaiduAdsSdkFailed(String sdkName);
}
