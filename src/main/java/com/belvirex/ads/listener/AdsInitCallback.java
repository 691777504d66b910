/*
 * Receives the outcome of starting one ad platform, named by its platform type.
 */
package com.belvirex.ads.listener;

/**
 * 广告平台初始化结果，参数为平台类型
 */
public interface AdsInitCallback {
    void initAdSdkSuccess(String platformType);

    void initAdSdkFailed(String platformType);
}
