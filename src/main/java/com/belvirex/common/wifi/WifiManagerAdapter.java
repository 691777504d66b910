/*
 * Implements IWifiManagerAdapter by forwarding each call. SSID lookups, scanning and leaving a
 * named network go to a WifiUtil that the adapter creates and owns. Joining a network and giving
 * it back go to the process-wide WifiUtils singleton.
 */
package com.belvirex.common.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;

import java.util.List;

/**
 * IWifiManagerAdapter over the app's WifiUtil, joining access points through WifiUtils.
 */
public class WifiManagerAdapter implements IWifiManagerAdapter {

    private final WifiUtil mWifiUtil;

    /**
     * Each adapter builds its own WifiUtil from the given context, and the join and release calls
     * below do not use it.
     */
    public WifiManagerAdapter(Context context) {
        mWifiUtil = new WifiUtil(context);
    }

    @Override
    public String getSSID() {
        return mWifiUtil.getSSID();
    }

    @Override
    public String getCurrentSSID() {
        return mWifiUtil.getCurrentSSID();
    }

    @Override
    public boolean isBelvirexDeviceAP() {
        return mWifiUtil.isBelvirexDeviceAP();
    }

    @Override
    public void startPeriodicScan(boolean isForeground) {
        mWifiUtil.startPeriodicScan(isForeground);
    }

    @Override
    public void stopScanning() {
        mWifiUtil.stopScanning();
    }

    @Override
    public List<ScanResult> getCachedResults() {
        return mWifiUtil.getCachedResults();
    }

    @Override
    public List<ScanResult> scanToGetWifiList() {
        return mWifiUtil.scanToGetWifiList();
    }

    @Override
    public void connectWifiAfterQ(String ssid, String password, Context context, WifiSwitchUtil.WiFiNetworkCallback callback) {
        // Goes through the WifiUtils singleton, so on Android 10 and later a join started here
        // releases any request made earlier through WifiSwitchUtil or another adapter.
        WifiUtils.getInstance().connectWifiAfterQ(ssid, password, context, callback);
    }

    @Override
    public void disconnectWife() {
        WifiUtils.getInstance().disconnectWife();
    }

    @Override
    public void disconnectWifi(String ssid) {
        mWifiUtil.disconnectWifi(ssid);
    }
}
