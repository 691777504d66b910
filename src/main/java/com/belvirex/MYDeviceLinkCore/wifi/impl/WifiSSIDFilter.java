package com.belvirex.MYDeviceLinkCore.wifi.impl;

import android.net.wifi.ScanResult;

import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner;
import com.belvirex.sdk.logger.LogUtils;

public class WifiSSIDFilter implements IWifiScanner.WifiFilter{

    private static final String TAG = "WifiSSIDFilter";
    /**
     * Static, so the array constructor replaces the list for every instance, including later
     * no-arg ones.
     */
    private static String[] SSID_LIST = {"JAA","JA"};

    @Override
    public boolean shouldInclude(ScanResult scanResult) {
        LogUtils.d(TAG, "shouldInclude: " + scanResult.SSID);
        for (String ssid : SSID_LIST) {
            // Case-sensitive substring match. Any SSID containing "JAA" already matches "JA".
            if(scanResult.SSID.contains(ssid)){
                return true;
            }
        }
        return false;
    }

    public WifiSSIDFilter() { }

    public WifiSSIDFilter(String[] ssidList) {
        SSID_LIST = ssidList;
    }
}
