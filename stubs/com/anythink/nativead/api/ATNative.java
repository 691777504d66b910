// Stand-in for the AnyThink (TopOn/Taku) SDK: native ad loader. makeAdRequest loads one placeholder
// ad (onNativeAdLoaded); getNativeAd hands it out once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.PlaceholderAd;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        ATSDK.enterScenario(placementId);
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra == null ? new HashMap<>() : new HashMap<>(localExtra);
    }

    public void makeAdRequest() {
        AdError error = ATSDK.loadError(placementId);
        PlaceholderAd.post(() -> {
            if (error != null) {
                if (listener != null) listener.onNativeAdLoadFail(error);
            } else {
                loaded = new NativeAd(placementId, ATSDK.impression(placementId, 0, null));
                if (listener != null) listener.onNativeAdLoaded();
            }
        });
    }

    /** The loaded ad, without taking it. */
    public NativeAd getNativeAd() {
        return loaded;
    }

    /** Takes the loaded ad for showing with this config; null when none is loaded. */
    public NativeAd getNativeAd(ATShowConfig config) {
        NativeAd ad = loaded;
        loaded = null;
        if (ad == null) {
            return null;
        }
        return new NativeAd(placementId, ATSDK.impression(placementId, 0, config));
    }
}
