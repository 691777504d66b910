/*
 * Adapts a possibly null interstitial ad to the common wrapper interface. It exposes the raw
 * object, an eCPM price, a readiness check, and show. Every method tolerates a null ad.
 */
package com.belvirex.ads.bean.impl;

import android.app.Activity;

import com.belvirex.ads.bean.IInterstitialAdWrapper;
import com.smartdigimkt.sdk.api.SDMAdConst;
import com.smartdigimkt.sdk.api.format.SDMAd;
import com.smartdigimkt.sdk.api.format.SDMAdEcpmInfo;
import com.smartdigimkt.sdk.api.format.SDMInterstitialAd;

import org.jetbrains.annotations.Nullable;

/**
 * TAKU插屏广告的IInterstitialAdWrapper封装
 */
public final class TAKUInterstitialAdWrapper implements IInterstitialAdWrapper {
    @Nullable
    private final SDMInterstitialAd interstitialAd;

    public TAKUInterstitialAdWrapper(@Nullable SDMInterstitialAd takuInterstitialAd) {
        this.interstitialAd = takuInterstitialAd;
    }

    @Nullable
    @Override
    public SDMInterstitialAd getOriginalAd() {
        return interstitialAd;
    }

    @Override
    public double getPrice() {
        // Walks ad → getSDMAd() → getEcpmInfo() → getEcpm(RMB_CENT). Any null along the chain, or
        // any exception, yields 0.0. For example, if getSDMAd() returns null, ecpmInfo stays null
        // and the method returns 0.0.
        try {
            SDMAdEcpmInfo ecpmInfo = null;
            SDMAd sdmAd;
            if (interstitialAd != null && (sdmAd = interstitialAd.getSDMAd()) != null) {
                ecpmInfo = sdmAd.getEcpmInfo();
            }
            Double ecpm = ecpmInfo != null ? ecpmInfo.getEcpm(SDMAdConst.CURRENCY.RMB_CENT) : null;
            if (ecpm != null) {
                return ecpm;
            }
        } catch (Exception e) {
            return 0.0;
        }
        return 0.0;
    }

    @Override
    public boolean isReady() {
        // Checks that the ad is not null and isAdReady(), the same conditions show() requires
        // besides an activity.
        return interstitialAd != null && interstitialAd.isAdReady();
    }

    @Override
    public void show(@Nullable Activity activity) {
        // When the activity is null or the ad is not ready, nothing happens and the caller gets no
        // signal.
        if (activity == null || interstitialAd == null || !interstitialAd.isAdReady()) {

        } else {
            //show ad
            interstitialAd.show(activity);
        }
    }
}
