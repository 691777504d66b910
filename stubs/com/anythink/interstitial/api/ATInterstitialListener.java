// Stand-in for the AnyThink (TopOn/Taku) SDK: interstitial ad callbacks.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError error);

    void onInterstitialAdClicked(ATAdInfo entity);

    void onInterstitialAdShow(ATAdInfo entity);

    void onInterstitialAdClose(ATAdInfo entity);

    void onInterstitialAdVideoStart(ATAdInfo entity);

    void onInterstitialAdVideoEnd(ATAdInfo entity);

    void onInterstitialAdVideoError(AdError error);
}
