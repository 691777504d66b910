package com.belvirex.common.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Switches the phone to a given Wi-Fi network (a camera's access point) if it can be seen.
 */
public class WifiSwitchUtil {

    public interface WiFiNetworkCallback {
        void onConnSuccess();

        void onConnFail();
    }

    private final Context mContext;

    public WifiSwitchUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Looks for the bean's SSID among the networks in range and joins it with the bean's
     * password.
     *
     * @return false when the network is not in range (nothing is tried); true when joining
     * started, its outcome then goes to the callback
     */
    public boolean findAndConnect(WifiBean wifiBean, WiFiNetworkCallback callback) {
        if (wifiBean == null || TextUtils.isEmpty(wifiBean.getSsid())) {
            return false;
        }
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return false;
        }
        List<ScanResult> results = wifiManager.getScanResults();
        boolean inRange = false;
        if (results != null) {
            for (ScanResult result : results) {
                if (wifiBean.getSsid().equals(result.SSID)) {
                    inRange = true;
                    break;
                }
            }
        }
        if (!inRange) {
            return false;
        }
        WifiUtils.getInstance().connectWifiAfterQ(wifiBean.getSsid(),
                wifiBean.getPwd() == null ? "" : wifiBean.getPwd(), mContext, callback);
        return true;
    }
}
