// Stand-in for the Kuaishou ad SDK: a loaded splash ad. The stand-in never loads one (see
// KsLoadManager), so this only carries the bidding price and reports it was given.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsSplashScreenAd {
    private final int ecpm;
    private long bidEcpm;
    private AdExposureFailedReason failedReason;

    public KsSplashScreenAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(long bidEcpm, long secondEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        this.failedReason = reason;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = new View(context);
        if (listener != null) {
            listener.onAdShowStart();
        }
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();

        void onSkippedAd();
    }
}
