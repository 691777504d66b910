// Stand-in for the AnyThink (TopOn/Taku) SDK: how a splash ad ended.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    /** 1 the countdown ran out, 2 the user skipped or tapped */
    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
