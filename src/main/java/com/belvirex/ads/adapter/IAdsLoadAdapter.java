package com.belvirex.ads.adapter;

/**
 * 广告加载适配器: 一个广告 SDK 的加载入口
 */
public interface IAdsLoadAdapter {
    /** 平台类型，和 {@link IAdsPlatformManager#getPlatformType()} 一致 */
    String getPlatformType();
}
