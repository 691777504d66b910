// Stand-in for the Baidu Mobads SDK: what a splash ad reports while it loads and shows.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdClick();

    void onAdDismissed();

    void onAdExposed();

    void onAdFailed(String reason);

    void onAdLoaded();

    void onAdPresent();

    void onAdSkip();

    void onLpClosed();
}
