// Stand-in for the AnyThink (TopOn/Taku) SDK: a splash ad. loadAd fills it with the placeholder ad
// (onAdLoaded) or reports onNoAdError; show puts the placeholder into the container (onAdShow); a
// tap reports onAdClick and ends it, else it ends by itself after PlaceholderAd.SPLASH_MILLIS
// (onAdDismiss).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.PlaceholderAd;

public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashExListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private boolean ready;
    private boolean dismissed;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this(context, placementId, listener, 5000, "");
    }

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this(context, placementId, listener, fetchAdTimeout, "");
    }

    /**
     * fetchAdTimeout is dropped here, so this stub never calls onAdLoadTimeout and onAdLoaded
     * always gets false; the real SDK times the load out with it.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra == null ? new HashMap<>() : new HashMap<>(localExtra);
    }

    public void loadAd() {
        AdError error = ATSDK.loadError(placementId);
        PlaceholderAd.post(() -> {
            if (error != null) {
                listener.onNoAdError(error);
            } else {
                ready = true;
                listener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null, null);
    }

    /**
     * skipInfo is ignored here, while the real SDK shows the custom skip view it describes.
     */
    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo, ATShowConfig config) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        ATAdInfo info = ATSDK.impression(placementId, 4, config);
        TextView ad = PlaceholderAd.view(activity, placementId, v -> {
            listener.onAdClick(info);
            dismiss(info, 2);
        });
        container.removeAllViews();
        container.addView(ad);
        listener.onAdShow(info);
        PlaceholderAd.MAIN.postDelayed(() -> dismiss(info, 1), PlaceholderAd.SPLASH_MILLIS);
    }

    private void dismiss(ATAdInfo info, int type) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        listener.onAdDismiss(info, new ATSplashAdExtraInfo(type));
    }

    public void onDestory() {
        dismissed = true;
        ready = false;
    }
}
