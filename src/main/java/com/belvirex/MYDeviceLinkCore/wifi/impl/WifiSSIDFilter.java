/*
 * Wi-Fi scan filter that keeps a result when its SSID contains any of the listed substrings.
 * Instances built with the no-arg constructor share the static default list.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

import android.net.wifi.ScanResult;

import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner;
import com.belvirex.sdk.logger.LogUtils;

public class WifiSSIDFilter implements IWifiScanner.WifiFilter{

    private static final String TAG = "WifiSSIDFilter";
    /**
     * Default list, used by instances created with the no-arg constructor.
     */
    private static String[] SSID_LIST = {"JAA","JA"};

    private String[] mSsidList = SSID_LIST;

    @Override
    public boolean shouldInclude(ScanResult scanResult) {
        LogUtils.d(TAG, "shouldInclude: " + scanResult.SSID);
        for (String ssid : mSsidList) {
            // String.contains is case-sensitive and matches anywhere in the SSID, so "XJAA1"
            // passes, while "ja" matches nothing.
            if(scanResult.SSID.contains(ssid)){
                return true;
            }
        }
        return false;
    }

    public WifiSSIDFilter() { }

    public WifiSSIDFilter(String[] ssidList) {
        // The given array replaces the default list rather than adding to it.
        mSsidList = ssidList;
    }
}
