// Stand-in for the Leyou FusionAd SDK's loaded splash ad: shows the placeholder ad in the given
// container and reports it shown (see FusionAdSDK.loadSplashAd2, which in this stand-in never
// loads one).
package com.leyou.fusionsdk.ads.splash;

import android.view.ViewGroup;

import standin.ads.PlaceholderAd;

public class SplashAd2 {

    private final String codeId;
    private final SplashAd2Listener listener;

    public SplashAd2(String codeId, SplashAd2Listener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(PlaceholderAd.view(container.getContext(), codeId, v -> listener.onAdClicked()));
        PlaceholderAd.post(() -> {
            listener.onAdShow();
            listener.onAdExposure();
        });
    }
}
