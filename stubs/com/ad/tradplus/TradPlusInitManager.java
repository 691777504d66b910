// Stand-in for the TradPlus ad SDK's init manager: it keeps the custom controller the app sets and
// asks it for the OAID when the SDK would.
package com.ad.tradplus;

import android.content.Context;

public class TradPlusInitManager {

    private static final TradPlusInitManager INSTANCE = new TradPlusInitManager();

    private TradPlusCustomController customController;

    public static TradPlusInitManager getInstance() {
        return INSTANCE;
    }

    public void setTradPlusCustomController(TradPlusCustomController controller) {
        this.customController = controller;
    }

    public String getOAID(Context context) {
        return customController != null ? customController.getOAID(context) : null;
    }
}
