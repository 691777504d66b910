package com.belvirex.basic.broadcast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the phone is on.
 */
public class NetWorkUtil {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_OTHER = 2;

    /**
     * @return NETWORK_NONE without a connection, NETWORK_MOBILE on mobile data, NETWORK_WIFI on
     * Wi-Fi, NETWORK_OTHER on any other connection (e.g. Ethernet)
     */
    @SuppressWarnings("deprecation")
    public static int getNetWorkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NETWORK_NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            default:
                return NETWORK_OTHER;
        }
    }
}
