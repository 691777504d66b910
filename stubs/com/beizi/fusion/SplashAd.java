// Stand-in for the Beizi (Octopus) ad SDK: a splash ad. loadAd fills it with the placeholder ad
// (onAdLoaded; onAdFailedToLoad without init or ad id); show counts down PlaceholderAd.SPLASH_MILLIS
// (onAdTick each second) and closes (onAdClosed); a tap reports onAdClicked and closes.
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.PlaceholderAd;

public class SplashAd {
    private final Context context;
    private final String adId;
    private final AdListener listener;
    private boolean loaded;
    private boolean closed;

    public SplashAd(Context context, View skipView, String adId, AdListener listener, long totalTime) {
        this.context = context;
        this.adId = adId;
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        PlaceholderAd.post(() -> {
            if (!BeiZis.isInitialized() || !PlaceholderAd.validPlacement(adId)) {
                listener.onAdFailedToLoad(-1);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        loaded = false;
        container.removeAllViews();
        container.addView(PlaceholderAd.view(context, adId, v -> {
            listener.onAdClicked();
            close();
        }));
        listener.onAdShown();
        for (long left = PlaceholderAd.SPLASH_MILLIS; left > 0; left -= 1000) {
            long remaining = left;
            PlaceholderAd.MAIN.postDelayed(() -> {
                if (!closed) listener.onAdTick(remaining);
            }, PlaceholderAd.SPLASH_MILLIS - left);
        }
        PlaceholderAd.MAIN.postDelayed(this::close, PlaceholderAd.SPLASH_MILLIS);
    }

    private void close() {
        if (!closed) {
            closed = true;
            listener.onAdClosed();
        }
    }
}
