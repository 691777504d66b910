// Stand-in for the Leyou FusionAd SDK: callbacks of a splash ad request.
package com.leyou.fusionsdk.ads.splash;

public interface SplashAd2Listener {
    void onAdClicked();

    void onAdExposure();

    void onAdShow();

    void onAdClosed();

    void onSplashAdLoad(SplashAd2 splashAd2);

    void onError(int code, int ecode, String emsg);
}
