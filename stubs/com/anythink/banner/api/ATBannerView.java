// Stand-in for the AnyThink (TopOn/Taku) SDK: a banner view. loadAd fills it with the placeholder ad
// (onBannerLoaded); once attached to a window it reports onBannerShow; a tap reports onBannerClicked.
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.PlaceholderAd;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATShowConfig showConfig;
    private Map<String, Object> localExtra = new HashMap<>();
    private ATAdInfo info;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
    }

    /** Inflated from a layout. */
    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * The extras are kept but never read here, unlike the real SDK, which hands them to the ad
     * networks.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra == null ? new HashMap<>() : new HashMap<>(localExtra);
    }

    public void setShowConfig(ATShowConfig showConfig) {
        this.showConfig = showConfig;
    }

    /**
     * Fails only without SDK init or with an empty placement id and otherwise always fills, unlike
     * the real SDK, which can fail for lack of fill.
     */
    public void loadAd() {
        AdError error = ATSDK.loadError(placementId);
        PlaceholderAd.post(() -> {
            if (error != null) {
                if (listener != null) listener.onBannerFailed(error);
                return;
            }
            info = ATSDK.impression(placementId, 2, showConfig);
            shown = false;
            removeAllViews();
            addView(PlaceholderAd.view(getContext(), placementId, v -> {
                if (listener != null) listener.onBannerClicked(info);
            }));
            if (listener != null) listener.onBannerLoaded();
            if (isAttachedToWindow()) {
                reportShow();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShow();
    }

    private void reportShow() {
        if (info != null && !shown) {
            shown = true;
            if (listener != null) listener.onBannerShow(info);
        }
    }

    public void destroy() {
        removeAllViews();
        info = null;
    }
}
