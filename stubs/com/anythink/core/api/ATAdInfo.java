// Stand-in for the AnyThink (TopOn/Taku) SDK: what one impression was. The stand-in's placeholder
// ads come from network 0 ("stand-in") and earn nothing.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId;
    private final int adSourceAdType;
    private final String showCustomExt;

    public ATAdInfo(String placementId, int adSourceAdType, String showCustomExt) {
        this.placementId = placementId;
        this.adSourceAdType = adSourceAdType;
        this.showCustomExt = showCustomExt;
        this.showId = UUID.randomUUID().toString();
    }

    public String getShowId() {
        return showId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSharedPlacementId() {
        return placementId;
    }

    /** 0 native, 1 rewarded video, 2 banner, 3 interstitial, 4 splash */
    public int getAdSourceAdType() {
        return adSourceAdType;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return "standin-" + placementId;
    }

    public String getAdsourceId() {
        return "standin";
    }

    public double getEcpm() {
        return 0.0;
    }

    /**
     * Always CNY here, unlike the real SDK, which gives the currency set for the account.
     */
    public String getCurrency() {
        return "CNY";
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }

    public String getShowCustomExt() {
        return showCustomExt;
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + placementId + ", showId=" + showId + "}";
    }
}
