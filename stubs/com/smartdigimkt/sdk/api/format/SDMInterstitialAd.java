// Stand-in for the SmartDigiMkt ad SDK: an interstitial ad holding one loaded placeholder ad; show
// opens it over the activity as a dialog, once.
package com.smartdigimkt.sdk.api.format;

import android.app.Activity;
import android.app.Dialog;

import standin.ads.PlaceholderAd;

public class SDMInterstitialAd {
    private final SDMAd ad;
    private boolean shown;

    public SDMInterstitialAd(SDMAd ad) {
        this.ad = ad;
    }

    public SDMAd getSDMAd() {
        return ad;
    }

    public boolean isAdReady() {
        return ad != null && !shown;
    }

    public void show(Activity activity) {
        if (!isAdReady()) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(PlaceholderAd.view(activity, ad.getPlacementId(), v -> dialog.dismiss()));
        dialog.show();
    }
}
