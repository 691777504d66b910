// Stand-in for the AnyThink (TopOn/Taku) SDK: one loaded native ad. renderAdContainer/prepare put the
// placeholder (with a close mark) into the ATNativeAdView and report the impression; a tap reports
// the click, the close mark the dislike.
package com.anythink.nativead.api;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import standin.ads.PlaceholderAd;

public class NativeAd {
    private final String placementId;
    private final ATAdInfo adInfo;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;
    private boolean impressed;

    NativeAd(String placementId, ATAdInfo adInfo) {
        this.placementId = placementId;
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    /** Placeholder ads are rendered by the SDK (express). */
    public boolean isNativeExpress() {
        // Fixed true in this stub, so callers always take the express path; the real SDK returns
        // true only for template (express) ads and false for self-rendered ones.
        return true;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * selfRenderView is ignored here, while the real SDK binds self-rendered ads into it.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (destroyed || view == null) {
            return;
        }
        view.removeAllViews();
        view.addView(PlaceholderAd.view(view.getContext(), placementId, v -> {
            if (eventListener != null) eventListener.onAdClicked(view, adInfo);
        }));
        TextView close = new TextView(view.getContext());
        close.setText("×");
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, adInfo);
        });
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void prepare(ATNativeAdView view, Object prepareInfo) {
        if (destroyed || view == null || impressed) {
            return;
        }
        impressed = true;
        if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
    }

    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }
}
