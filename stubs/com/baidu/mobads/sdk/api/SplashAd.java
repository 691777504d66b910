// Stand-in for the Baidu Mobads SDK: a splash ad. There is no ad server behind it, so load()
// reports "no fill" to the listener on the main thread and the ad never becomes ready; bidding
// reports are refused the same way.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class SplashAd {
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private boolean ready;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed("no fill for " + adPlaceId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        if (listener != null) {
            listener.onAdPresent();
        }
    }

    /** The price level of the loaded ad; nothing is loaded, so it is empty. */
    public String getECPMLevel() {
        return "";
    }

    public String getPECPM() {
        return "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
        report(params, listener);
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
        report(params, listener);
    }

    private void report(LinkedHashMap<String, Object> params, BiddingListener listener) {
        if (listener != null) {
            listener.onBiddingResult(false, ready ? "" : "no ad loaded", new HashMap<>(params));
        }
    }
}
