// Stand-in for the AnyThink (TopOn/Taku) SDK: a rewarded video. The placeholder "video" plays at once:
// show reports play start, play end and the reward, and closing its dialog reports onRewardedVideoAdClosed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import standin.ads.PlaceholderAd;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        ATSDK.enterScenario(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError error = ATSDK.loadError(placementId);
        PlaceholderAd.post(() -> {
            if (error != null) {
                if (listener != null) listener.onRewardedVideoAdFailed(error);
            } else {
                ready = true;
                if (listener != null) listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ATShowConfig config) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        ATAdInfo info = ATSDK.impression(placementId, 1, config);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(PlaceholderAd.view(activity, placementId, v -> {
            if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
        }));
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onRewardedVideoAdClosed(info);
        });
        dialog.show();
        // Unlike the real SDK, which reports play start, play end and the reward as the video
        // plays, this stub fires all three at once as the dialog appears.
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
        }
    }
}
