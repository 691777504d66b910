/*
 * Collects Wi-Fi and mobile-data helpers built on Android's WifiManager, TelephonyManager and
 * ConnectivityManager. Static methods take a context or manager and keep no state, except the scan
 * timestamp that all instances share. Instance methods use the WifiManager taken from the
 * application context at construction. Connection details are cached in wifiInfo: getWifiInfo, and
 * through it getSSID and getCurrentSSID, refresh the cache, while getBSSID, getIPAddress and
 * getNetworkId read whatever was cached last. The WifiLock must be made with createWifiLock before
 * it is acquired or released.
 */
package com.belvirex.androidmysdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wifi工具类
 *
 */

public class WifiUtil {


    public final static int SECURITY_NONE = 0;
    public final static int SECURITY_WEP = 1;
    public final static int SECURITY_PSK = 2;
    public final static int SECURITY_EAP = 3;
    public final WifiManager wifiManager;
    /**
     * Stays null until createWifiLock runs, and acquireWifiLock and releaseWifiLock use it without
     * a null check.
     */
    public WifiManager.WifiLock wifiLock;
    /**
     * Set in the constructor and replaced only by getWifiInfo.
     */
    public WifiInfo wifiInfo;
    /**
     * Wall-clock milliseconds of the last scan started on Android P or later. Because the field is
     * static, the 30-second limit holds across all instances.
     */
    public static long lastTime = 0;

    public WifiUtil(final Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        wifiInfo = wifiManager.getConnectionInfo();
    }

    /**
     * Uses the given context as is and returns the SSID exactly as reported, often wrapped in
     * quotes. It returns null only when no manager or connection info is available.
     */
    public static String getConnectedWifiSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
            return wifiManager.getConnectionInfo().getSSID();
        }
        return null;
    }

    /**
     * 判断移动数据是否开启
     */
    public static boolean getMobileDataState(Context context, Object[] arg) {

        // Returns the same result as isMobileEnabled for this context.
        return isMobileEnabled(context);
    }


    public static boolean isConnectWifi(WifiManager wifiManager, String ssid) {
        String ssidConnected;
        if (wifiManager == null) {
            return false;
        }
        ssidConnected = wifiManager.getConnectionInfo().getSSID();
        int networdId = wifiManager.getConnectionInfo().getNetworkId();
        // An empty SSID or a network id of -1 is treated as not connected.
        if (TextUtils.isEmpty(ssidConnected) || networdId == -1) {
            return false;
        } else {
            // Both forms match: for ssid Home, a reported "Home" with quotes or a bare Home both
            // count.
            return ssidConnected.equals("\"" + ssid + "\"") || ssidConnected.equals(ssid);
        }
    }

    /**
     * SIM卡是否存在
     *
     * @param context
     * @return
     */
    public static boolean isHaveSIMCard(Context context) {
        boolean flag;
        TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = mgr.getSimState();
        // Only the ready state counts, so an absent, locked or unknown SIM gives false.
        if (simState == TelephonyManager.SIM_STATE_READY) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    public static boolean isMobileEnabled(Context context) {
        if (isHaveSIMCard(context)) {
            boolean enable = false;
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // getMobileDataEnabled is looked up by name and made accessible. Any failure to
                // find or call it is caught and leaves the result false.
                Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                method.setAccessible(true);
                enable = (Boolean) method.invoke(manager);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return enable;
        } else {
            return false;
        }
    }

    /**
     * 指定删除ssid的WiFi
     *
     * @param wifiManager
     * @param ssid
     */
    public static void removeWifiBySsid(WifiManager wifiManager, String ssid) {
        List<WifiConfiguration> wifiList = wifiManager.getConfiguredNetworks();
        if (wifiList == null) {
            return;
        }

        for (WifiConfiguration config : wifiList) {

            // Compared with plain equals and no quote handling, so ssid must match the stored form
            // exactly, which is often quoted. Every matching entry is removed, and the
            // configuration is saved after each removal.
            if (config.SSID.equals(ssid)) {

                wifiManager.removeNetwork(config.networkId);
                wifiManager.saveConfiguration();
            }
        }
    }

    /**
     * 锁定WiFiLock
     */
    public void acquireWifiLock() {
        // Requires createWifiLock first, because wifiLock starts null.
        wifiLock.acquire();

    }

    /**
     * 添加一个网络并连接
     */
    public void addNetwork(final WifiConfiguration wcg) {
        // Passing true to enableNetwork asks the system to connect to the network id that
        // addNetwork returned.
        final int networkid = wifiManager.addNetwork(wcg);
        wifiManager.enableNetwork(networkid, true);
    }

    /**
     * 检查当前WIFI状态
     *
     * @return
     */
    public int checkState() {
        return wifiManager.getWifiState();
    }

    /**
     * 关闭WIFI
     */
    public void closeWifi() {
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
    }

    /**
     * 创建一个WifiLock
     */
    public void createWifiLock() {
        // Each call replaces the field with a new lock, so an earlier lock is no longer reachable
        // through this object.
        wifiLock = wifiManager.createWifiLock("WiFiLock");
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        if (null != wifiManager) {
            wifiManager.disconnect();
        }
    }

    /**
     * Disables the network, drops the connection and then deletes the saved entry for netId, in
     * that order.
     */
    public void disconnectWifi(final int netId) {
        wifiManager.disableNetwork(netId);
        wifiManager.disconnect();
        wifiManager.removeNetwork(netId);
    }

    public String getBSSID() {
        if (wifiInfo == null) {
            // Returns the literal text NULL, not a null reference, when nothing is cached.
            return "NULL";
        }
        return wifiInfo.getBSSID();
    }

    /**
     * 获取当前SSID
     *
     * @return
     */
    public String getCurrentSSID() {
        if (this.getSSID() != null) {
            // Strips every double quote, so a reported "Home" becomes Home. getSSID is called
            // twice here, and each call queries the manager again.
            return this.getSSID().replace("\"", "");
        }
        return "";
    }

    /**
     * 获取IP地址
     *
     * @return
     */
    public int getIPAddress() {
        return (wifiInfo == null) ? 0 : wifiInfo.getIpAddress();
    }

    public int getNetworkId() {
        return (wifiInfo == null) ? 0 : wifiInfo.getNetworkId();
    }

    /**
     * 获取SSID
     *
     * @return
     */
    public String getSSID() {
        if (this.getWifiInfo() != null) {
            return this.getWifiInfo().getSSID();
        }
        return "";
    }

    /**
     * 获取wifiInfo
     *
     * @return
     */
    public WifiInfo getWifiInfo() {
        // Refreshes the shared wifiInfo field, which the cached getters then read.
        wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo;

    }

    /**
     * 获取手机Mac地址
     *
     * @return
     */
    public String getWifiMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Only the interface named wlan0, in any letter case, is used.
                if (!intf.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "02:00:00:00:00:00";
                }

                StringBuilder buf = new StringBuilder();
                for (int idx = 0; idx < mac.length; idx++) {
                    // Each byte becomes two uppercase hex digits and a colon. Bytes 0x0A and 0xFF
                    // build 0A:FF:, and the trailing colon is removed below to give 0A:FF.
                    buf.append(String.format("%02X:", mac[idx]));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }

                return buf.toString();
            }
        } catch (Exception ex) {

        }
        // Reached when no wlan0 interface exists or when enumeration throws. The error is
        // swallowed, so callers get the same fixed string either way.
        return "02:00:00:00:00:00";
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public int getWifiState() {
        return wifiManager.getWifiState();
    }


    public boolean is5GWifi(ScanResult scanResult) {
        int frequency = scanResult.frequency;
        // Both bounds are exclusive: 5180 MHz counts, while 2437, 4900 and 5900 MHz do not.
        if (frequency > 4900 && frequency < 5900) {
            return true;
        }
        return false;
    }

    /**
     * 是否存在该wifi
     *
     * @param ssid
     */
    public WifiConfiguration isExits(String ssid) {
        if (ssid == null || wifiManager == null) {
            return null;
        }
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        if (existingConfigs == null) {
            return null;
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig != null && existingConfig.SSID != null &&
                    (existingConfig.SSID.equals("\"" + ssid + "\"") || existingConfig.SSID.equals(ssid))) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * Unlike isExits, this matches only the quoted form and does not null-check wifiManager.
     */
    public WifiConfiguration isExsits(String SSID) {
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        if (existingConfigs == null || existingConfigs.size() <= 0) {
            return null;
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (!TextUtils.isEmpty(existingConfig.SSID) && existingConfig.SSID.equals("\"" + SSID + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }

    public boolean isWifiOpened() {

        return wifiManager != null && wifiManager.isWifiEnabled();

    }

    /**
     * 打开WIFi
     */
    public boolean openWifi() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
            // Blocks the calling thread for one second, then repeats the request once if Wi-Fi is
            // still off.
            SystemClock.sleep(1000);
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        }
        return wifiManager.isWifiEnabled();
    }

    /**
     * 解锁WiFILock
     */
    public void releaseWifiLock() {
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * 得到网络列表
     */
    public List<ScanResult> scanToGetWifiList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, startScan runs at most once per 30000 ms. A call made 10 s
            // after the last scan only returns the earlier results.
            if (System.currentTimeMillis() - lastTime > 30000) {
                wifiManager.startScan();
                lastTime = System.currentTimeMillis();
            }
        } else {
            wifiManager.startScan();
        }
        // startScan does not wait, so these are the latest results the system holds and may
        // predate this call.
        return wifiManager.getScanResults();
    }

    public void disconnectWifi(String ssid) {
        // Drops the connection only when it is to this SSID. The saved entry found by isExits is
        // removed either way.
        if (isConnectWifi(wifiManager, ssid)) {
            wifiManager.disconnect();
        }
        WifiConfiguration config = isExits(ssid);
        if (config != null) {
            wifiManager.removeNetwork(config.networkId);
        }
    }
}
