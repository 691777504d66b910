// Stand-in for the SmartDigiMkt ad SDK: the price of a loaded ad, kept in RMB cents.
package com.smartdigimkt.sdk.api.format;

import com.smartdigimkt.sdk.api.SDMAdConst;

public class SDMAdEcpmInfo {
    private final double ecpmCent;

    public SDMAdEcpmInfo(double ecpmCent) {
        this.ecpmCent = ecpmCent;
    }

    public Double getEcpm(SDMAdConst.CURRENCY currency) {
        switch (currency) {
            case RMB_CENT:
                return ecpmCent;
            case RMB_YUAN:
                return ecpmCent / 100.0;
            default:
                return null;
        }
    }
}
