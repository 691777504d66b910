// Stand-in for the SmartDigiMkt ad SDK: a loaded ad.
package com.smartdigimkt.sdk.api.format;

public class SDMAd {
    private final String placementId;
    private final SDMAdEcpmInfo ecpmInfo;

    public SDMAd(String placementId, SDMAdEcpmInfo ecpmInfo) {
        this.placementId = placementId;
        this.ecpmInfo = ecpmInfo;
    }

    public String getPlacementId() {
        return placementId;
    }

    public SDMAdEcpmInfo getEcpmInfo() {
        return ecpmInfo;
    }
}
