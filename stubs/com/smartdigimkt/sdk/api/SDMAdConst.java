// Stand-in for the SmartDigiMkt ad SDK: constants.
package com.smartdigimkt.sdk.api;

public final class SDMAdConst {
    private SDMAdConst() {
    }

    public enum CURRENCY {
        RMB_YUAN, RMB_CENT, USD
    }
}
