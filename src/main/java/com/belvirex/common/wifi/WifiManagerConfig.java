package com.belvirex.common.wifi;

/**
 * Which Wi-Fi layer the provisioning screens use: the device-link library's manager
 * (BelvirexWifiManager) when true, the app's own WifiUtil/WifiManagerAdapter otherwise.
 */
public class WifiManagerConfig {

    public static final boolean USE_BELVIREX_WIFI_MANAGER = true;
}
