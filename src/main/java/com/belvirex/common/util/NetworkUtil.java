package com.belvirex.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.belvirex.basic.app.BasicApplication;

/**
 * The phone's network state, and binding the app to the Wi-Fi network (a camera's own access
 * point has no internet, so Android would otherwise keep using mobile data).
 */
public class NetworkUtil {

    public interface NetworkCallback {
        /**
         * The Wi-Fi network is up and the app's traffic now goes through it.
         */
        void onAvailable();
    }

    private static ConnectivityManager.NetworkCallback wifiCallback;

    private static ConnectivityManager manager(Context context) {
        if (context == null) {
            return null;
        }
        return (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static NetworkCapabilities activeCapabilities(Context context) {
        ConnectivityManager manager = manager(context);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /**
     * Whether the phone has a network connection (any kind).
     */
    public static boolean isAvailable() {
        return isNetworkAvailable(BasicApplication.getAppContext());
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Whether the connection actually reaches the internet (the system validated it), not only
     * whether one is up.
     */
    public static boolean isNetworkHasTraffic() {
        NetworkCapabilities capabilities = activeCapabilities(BasicApplication.getAppContext());
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Whether a Wi-Fi network is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = manager(context);
        if (manager == null) {
            return false;
        }
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the network the app uses now is Wi-Fi.
     */
    public static boolean isWifiNetwork(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Asks for the Wi-Fi network and binds the app's traffic to it once it is available.
     */
    public static void forceRequestByWifi(Context context, final NetworkCallback callback) {
        final ConnectivityManager manager = manager(context);
        if (manager == null) {
            return;
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
        if (wifiCallback != null) {
            manager.unregisterNetworkCallback(wifiCallback);
        }
        wifiCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager.bindProcessToNetwork(network);
                }
                if (callback != null) {
                    callback.onAvailable();
                }
            }
        };
        manager.requestNetwork(request, wifiCallback);
    }
}
