package com.belvirex.common.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;

import java.util.List;

/**
 * The Wi-Fi operations of the provisioning screens: the current network, scanning, and joining
 * or leaving a camera's access point.
 */
public interface IWifiManagerAdapter {

    /** The SSID as Android reports it (in quotes). */
    String getSSID();

    /** The SSID without quotes, "" when not on Wi-Fi. */
    String getCurrentSSID();

    /** Whether the phone is on a camera's access point. */
    boolean isBelvirexDeviceAP();

    void startPeriodicScan(boolean isForeground);

    void stopScanning();

    List<ScanResult> getCachedResults();

    List<ScanResult> scanToGetWifiList();

    void connectWifiAfterQ(String ssid, String password, Context context, WifiSwitchUtil.WiFiNetworkCallback callback);

    void disconnectWife();

    void disconnectWifi(String ssid);
}
