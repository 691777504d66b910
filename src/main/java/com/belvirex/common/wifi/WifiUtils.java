/*
 * Joins a named Wi-Fi network through one shared instance and reports the outcome to a
 * WiFiNetworkCallback. On Android 10 and later the ConnectivityManager and NetworkCallback are
 * kept in fields, so disconnectWife can later unbind the process and drop the request. Each new
 * join releases the previous one first. On older versions the outcome is reported at once from the
 * addNetwork and enableNetwork results. Both public methods synchronize on the instance, so their
 * bodies never run at the same time.
 */
package com.belvirex.common.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

/**
 * Joins a Wi-Fi network (a camera's access point) from the app. From Android 10 on an app may not
 * change the system's Wi-Fi, so it asks for the network with a specifier and binds its own
 * traffic to it; disconnectWife gives that network back. Earlier versions add and enable the
 * network in the system list.
 */
public class WifiUtils {

    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile WifiUtils sInstance;

    /**
     * Both fields are set on each Android 10+ join and read by disconnectWife. Only
     * mNetworkCallback is cleared on release.
     */
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    public static WifiUtils getInstance() {
        if (sInstance == null) {
            synchronized (WifiUtils.class) {
                if (sInstance == null) {
                    sInstance = new WifiUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param password "" for an open network
     */
    @SuppressWarnings("deprecation")
    public synchronized void connectWifiAfterQ(String ssid, String password, Context context,
                                               final WifiSwitchUtil.WiFiNetworkCallback callback) {
        // An empty SSID or a missing context is reported through onConnFail instead of throwing.
        if (TextUtils.isEmpty(ssid) || context == null) {
            if (callback != null) {
                callback.onConnFail();
            }
            return;
        }
        Context app = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Releases the previous request first. Without this, the old callback would stay
            // registered and the process could stay bound to the old network.
            disconnectWife();
            WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
            // An empty password leaves the specifier open. Any other password is set as a WPA2
            // passphrase.
            if (!TextUtils.isEmpty(password)) {
                specifier.setWpa2Passphrase(password);
            }
            // Removing the internet capability lets an access point with no internet route satisfy
            // the request.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier.build())
                    .build();
            final ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            mConnectivityManager = manager;
            mNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Binding routes all of the process's sockets over this network until
                    // disconnectWife binds to null.
                    manager.bindProcessToNetwork(network);
                    if (callback != null) {
                        callback.onConnSuccess();
                    }
                }

                @Override
                public void onUnavailable() {
                    if (callback != null) {
                        callback.onConnFail();
                    }
                }
            };
            manager.requestNetwork(request, mNetworkCallback);
        } else {
            WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration config = new WifiConfiguration();
            // WifiConfiguration expects the SSID and key wrapped in double quotes, e.g. cam
            // becomes "cam".
            config.SSID = "\"" + ssid + "\"";
            if (TextUtils.isEmpty(password)) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + password + "\"";
            }
            int netId = wifiManager.addNetwork(config);
            // addNetwork returns -1 on failure, and then enableNetwork is skipped. Success only
            // means the network was enabled, not that the phone has already joined it.
            boolean ok = netId != -1 && wifiManager.enableNetwork(netId, true);
            if (callback != null) {
                if (ok) {
                    callback.onConnSuccess();
                } else {
                    callback.onConnFail();
                }
            }
        }
    }

    /**
     * Gives back the network asked for by connectWifiAfterQ and unbinds the app from it.
     */
    public synchronized void disconnectWife() {
        if (mConnectivityManager != null && mNetworkCallback != null) {
            try {
                // Unbinding comes before unregistering, so no traffic stays pinned to the network
                // being released. An IllegalArgumentException is only logged, and the callback
                // field is cleared either way.
                mConnectivityManager.bindProcessToNetwork(null);
                mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        mNetworkCallback = null;
    }
}
