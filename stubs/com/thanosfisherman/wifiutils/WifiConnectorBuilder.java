// Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not served): the builder chain the callers use.
package com.thanosfisherman.wifiutils;

import android.net.wifi.ScanResult;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

public interface WifiConnectorBuilder {
    void start();

    interface WifiUtilsBuilder {
        WifiConnectorBuilder scanWifi(ScanResultsListener scanResultsListener);

        WifiSuccessListener connectWith(String ssid, String password);

        WifiSuccessListener connectWithScanResult(ScanResult scanResult, String password);

        void disconnect(DisconnectionSuccessListener disconnectionSuccessListener);

        /**
         * Whether the phone is on the Wi-Fi named ssid now.
         */
        boolean isWifiConnected(String ssid);

        /**
         * Stops a connection attempt that is still running.
         */
        void cancelAutoConnect();

        void destroy();
    }

    interface WifiSuccessListener {
        WifiSuccessListener setTimeout(long timeOutMillis);

        WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener successListener);
    }
}
