package com.belvirex.ads.adapter;

import com.belvirex.ads.listener.AdsInitCallback;

/**
 * 广告平台管理器: 一个广告 SDK 的初始化
 */
public interface IAdsPlatformManager {
    /** 平台类型，也是工厂中的 key */
    String getPlatformType();

    void init(AdsPlatformConfig config, AdsInitCallback initCallback);
}
