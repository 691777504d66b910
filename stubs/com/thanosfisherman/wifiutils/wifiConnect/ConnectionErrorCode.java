// Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not served): why a connection attempt failed.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED,
    USER_CANCELLED
}
