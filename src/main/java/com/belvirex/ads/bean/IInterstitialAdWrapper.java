/*
 * Gives each platform's interstitial ad one shape, so a bid can compare prices and show the chosen
 * ad.
 */
package com.belvirex.ads.bean;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * 各平台插屏广告的统一封装，竞价时按价格选出一个展示
 */
public interface IInterstitialAdWrapper {
    /** 平台原始的广告对象 */
    @Nullable
    Object getOriginalAd();

    /** eCPM，单位: 分 */
    double getPrice();

    boolean isReady();

    void show(@Nullable Activity activity);
}
