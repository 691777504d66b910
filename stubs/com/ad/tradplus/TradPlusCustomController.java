// Stand-in for the TradPlus ad SDK: the controller through which the app hands the SDK device
// facts (the OAID) instead of letting it read them itself.
package com.ad.tradplus;

import android.content.Context;

public abstract class TradPlusCustomController {

    public String getOAID(Context context) {
        return null;
    }
}
