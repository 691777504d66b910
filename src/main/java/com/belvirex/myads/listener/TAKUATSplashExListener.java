/*
 * loadTopOn forwards these one-to-one from its ATSplashExListener; the deeplink and
 * download-confirm callbacks are dropped there and never reach this interface.
 */
package com.belvirex.myads.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;

/** The Taku (TopOn) splash callbacks a screen gets from MYAdsInitManager.loadTopOn. */
public interface TAKUATSplashExListener {
    void onAdLoaded(boolean isTimeout);

    void onAdLoadTimeout();

    void onNoAdError(AdError adError);

    void onAdShow(ATAdInfo entity);

    void onAdClick(ATAdInfo entity);

    void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo);
}
