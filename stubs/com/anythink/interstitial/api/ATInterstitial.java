// Stand-in for the AnyThink (TopOn/Taku) SDK: an interstitial ad. load fills it with the placeholder
// ad; show opens it over the activity as a dialog (onInterstitialAdShow); a tap reports the click and
// closes it (onInterstitialAdClose).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import standin.ads.PlaceholderAd;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;
    private boolean loading;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * The scenario id is ignored; only a count per placement is kept.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {
        ATSDK.enterScenario(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Fails only without SDK init or with an empty placement id and otherwise always fills, unlike
     * the real SDK, which can fail for lack of fill.
     */
    public void load() {
        if (ready || loading) {
            return;
        }
        loading = true;
        AdError error = ATSDK.loadError(placementId);
        PlaceholderAd.post(() -> {
            loading = false;
            if (error != null) {
                if (listener != null) listener.onInterstitialAdLoadFail(error);
            } else {
                ready = true;
                if (listener != null) listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, ATShowConfig config) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        ATAdInfo info = ATSDK.impression(placementId, 3, config);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(PlaceholderAd.view(activity, placementId, v -> {
            if (listener != null) listener.onInterstitialAdClicked(info);
            dialog.dismiss();
        }));
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onInterstitialAdClose(info);
        });
        dialog.show();
        if (listener != null) listener.onInterstitialAdShow(info);
    }
}
