// Stand-in for the UBiX ad SDK: what the SDK may collect. Nothing is collected when a flag is off.
package com.ubix.ssp.open;

import java.util.ArrayList;
import java.util.List;

public class UBiXAdPrivacyManager {
    public final boolean canUseLocation, canUseWifiState, canUseWriteExternal, canUseMacAddress,
            canUseOaid, canUsePhoneState, canGetAppList, canUseAndroidId, programmaticRecommend;
    public final double longitude, latitude;
    public final List<String> appList;
    public final String devImei, devOaid, androidId, macAddress;
    /** 0 personalised ads allowed, 1 not allowed */
    public final int personalizedState;

    private UBiXAdPrivacyManager(Builder b) {
        canUseLocation = b.canUseLocation;
        canUseWifiState = b.canUseWifiState;
        canUseWriteExternal = b.canUseWriteExternal;
        canUseMacAddress = b.canUseMacAddress;
        canUseOaid = b.canUseOaid;
        canUsePhoneState = b.canUsePhoneState;
        canGetAppList = b.canGetAppList;
        canUseAndroidId = b.canUseAndroidId;
        programmaticRecommend = b.programmaticRecommend;
        longitude = canUseLocation ? b.longitude : 0;
        latitude = canUseLocation ? b.latitude : 0;
        appList = canGetAppList ? b.appList : new ArrayList<>();
        devImei = canUsePhoneState ? b.devImei : "";
        devOaid = canUseOaid ? b.devOaid : "";
        androidId = canUseAndroidId ? b.androidId : "";
        macAddress = canUseMacAddress ? b.macAddress : "";
        personalizedState = b.personalizedState;
    }

    public static class Builder {
        private boolean canUseLocation, canUseWifiState, canUseWriteExternal, canUseMacAddress,
                canUseOaid, canUsePhoneState, canGetAppList, canUseAndroidId, programmaticRecommend;
        private double longitude, latitude;
        private List<String> appList = new ArrayList<>();
        private String devImei = "", devOaid = "", androidId = "", macAddress = "";
        private int personalizedState;

        public Builder setCanUseLocation(boolean v) { canUseLocation = v; return this; }
        public Builder setCanUseWifiState(boolean v) { canUseWifiState = v; return this; }
        public Builder setCanUseWriteExternal(boolean v) { canUseWriteExternal = v; return this; }
        public Builder setCanUseMacAddress(boolean v) { canUseMacAddress = v; return this; }
        public Builder setCanUseOaid(boolean v) { canUseOaid = v; return this; }
        public Builder setCanUsePhoneState(boolean v) { canUsePhoneState = v; return this; }
        public Builder setCanGetAppList(boolean v) { canGetAppList = v; return this; }
        public Builder setCanUseAndroidId(boolean v) { canUseAndroidId = v; return this; }
        public Builder setLocation(double longitude, double latitude) { this.longitude = longitude; this.latitude = latitude; return this; }
        public Builder setAppList(List<String> appList) { this.appList = appList == null ? new ArrayList<>() : appList; return this; }
        public Builder setDevImei(String v) { devImei = v; return this; }
        public Builder setDevOaid(String v) { devOaid = v; return this; }
        public Builder setAndroidId(String v) { androidId = v; return this; }
        public Builder setMacAddress(String v) { macAddress = v; return this; }
        public Builder setPersonalizedState(int v) { personalizedState = v; return this; }
        public Builder setProgrammaticRecommendState(boolean v) { programmaticRecommend = v; return this; }

        public UBiXAdPrivacyManager build() {
            return new UBiXAdPrivacyManager(this);
        }
    }
}
