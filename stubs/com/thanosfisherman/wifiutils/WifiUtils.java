// Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not served): scan, connect and disconnect
// through Android's WifiManager (startScan + SCAN_RESULTS_AVAILABLE broadcast, addNetwork/enableNetwork,
// then WifiInfo checked until it shows the network or the timeout passes).
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance keeps the application context and a main-thread handler. scanWifi returns a task
 * that registers a one-shot receiver, and each connect call returns an Attempt that becomes the
 * sole running attempt once started. Each attempt reports its result once through its listener.
 */
@SuppressWarnings("deprecation")
public final class WifiUtils implements WifiConnectorBuilder.WifiUtilsBuilder {

    private static final String TAG = "WifiUtils";
    private static final long POLL_MILLIS = 500;
    private static Logger sLogger = (priority, tag, message) -> Log.println(priority, tag, message);

    private final Context mContext;
    private final WifiManager mWifiManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver mScanReceiver;
    private Attempt mAttempt;

    private WifiUtils(Context context) {
        mContext = context.getApplicationContext();
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiConnectorBuilder.WifiUtilsBuilder withContext(Context context) {
        return new WifiUtils(context);
    }

    public static void forwardLog(Logger logger) {
        if (logger != null) {
            sLogger = logger;
        }
    }

    private static void log(String message) {
        sLogger.log(Log.DEBUG, TAG, message);
    }

    @Override
    public WifiConnectorBuilder scanWifi(ScanResultsListener scanResultsListener) {
        return () -> {
            unregisterScanReceiver();
            mScanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    unregisterScanReceiver();
                    scanResultsListener.onScanResults(currentResults());
                }
            };
            mContext.registerReceiver(mScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            // When the scan is refused, the receiver is dropped before the cached results are
            // delivered, so the listener is called once either way.
            if (mWifiManager == null || !mWifiManager.startScan()) {
                // throttled or refused: the last results the system holds are all there is
                log("startScan refused, delivering the last results");
                unregisterScanReceiver();
                scanResultsListener.onScanResults(currentResults());
            }
        };
    }

    private List<ScanResult> currentResults() {
        List<ScanResult> results = mWifiManager != null ? mWifiManager.getScanResults() : null;
        return results != null ? new ArrayList<>(results) : new ArrayList<>();
    }

    private void unregisterScanReceiver() {
        if (mScanReceiver != null) {
            try {
                mContext.unregisterReceiver(mScanReceiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
            mScanReceiver = null;
        }
    }

    @Override
    public WifiConnectorBuilder.WifiSuccessListener connectWith(String ssid, String password) {
        return new Attempt(ssid, null, password, null);
    }

    @Override
    public WifiConnectorBuilder.WifiSuccessListener connectWithScanResult(ScanResult scanResult, String password) {
        return new Attempt(scanResult.SSID, scanResult.BSSID, password, scanResult.capabilities);
    }

    @Override
    public void disconnect(DisconnectionSuccessListener listener) {
        if (mWifiManager == null) {
            listener.failed(DisconnectionErrorCode.COULD_NOT_GET_WIFI_MANAGER);
        } else if (mWifiManager.disconnect()) {
            listener.success();
        } else {
            listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT);
        }
    }

    @Override
    public boolean isWifiConnected(String ssid) {
        WifiInfo info = mWifiManager != null ? mWifiManager.getConnectionInfo() : null;
        return info != null && ssid != null && ssid.equals(unquote(info.getSSID()));
    }

    @Override
    public void cancelAutoConnect() {
        if (mAttempt != null) {
            mAttempt.finish(ConnectionErrorCode.USER_CANCELLED);
        }
    }

    @Override
    public void destroy() {
        unregisterScanReceiver();
        cancelAutoConnect();
    }

    private static String unquote(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * One connection attempt: adds and enables the network, then checks WifiInfo every
     * POLL_MILLIS until it shows the SSID (success) or the timeout passes (TIMEOUT_OCCURRED).
     */
    private final class Attempt implements WifiConnectorBuilder.WifiSuccessListener, WifiConnectorBuilder {
        private final String ssid;
        private final String bssid;
        private final String password;
        private final String capabilities;
        private long timeoutMillis = 30000;
        private long deadline;
        private ConnectionSuccessListener listener;
        private boolean done;
        private final Runnable poll = this::check;

        Attempt(String ssid, String bssid, String password, String capabilities) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.password = password;
            this.capabilities = capabilities;
        }

        @Override
        public WifiConnectorBuilder.WifiSuccessListener setTimeout(long timeOutMillis) {
            this.timeoutMillis = timeOutMillis;
            return this;
        }

        @Override
        public WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener successListener) {
            this.listener = successListener;
            return this;
        }

        @Override
        public void start() {
            // Starting another attempt ends the running one with USER_CANCELLED before this one
            // takes its place.
            if (mAttempt != null && mAttempt != this) {
                mAttempt.finish(ConnectionErrorCode.USER_CANCELLED);
            }
            mAttempt = this;
            if (mWifiManager == null) {
                finish(ConnectionErrorCode.COULD_NOT_CONNECT);
                return;
            }
            if (!mWifiManager.isWifiEnabled() && !mWifiManager.setWifiEnabled(true)) {
                finish(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI);
                return;
            }
            if (isOnNetwork()) {
                finish(null);
                return;
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + ssid + "\"";
            if (bssid != null) {
                config.BSSID = bssid;
            }
            // Open when no password is given or the scan result lists neither WPA nor WEP; e.g.
            // capabilities "[ESS]" with password "x" is open and the password goes unused.
            boolean open = password == null || password.isEmpty()
                    || (capabilities != null && !capabilities.contains("WPA") && !capabilities.contains("WEP"));
            if (open) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                config.preSharedKey = "\"" + password + "\"";
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            }
            int netId = mWifiManager.addNetwork(config);
            if (netId == -1 || !mWifiManager.enableNetwork(netId, true)) {
                log("could not add or enable " + ssid);
                finish(ConnectionErrorCode.COULD_NOT_CONNECT);
                return;
            }
            mWifiManager.reconnect();
            deadline = System.currentTimeMillis() + timeoutMillis;
            mHandler.postDelayed(poll, POLL_MILLIS);
        }

        private boolean isOnNetwork() {
            return isWifiConnected(ssid);
        }

        private void check() {
            if (done) {
                return;
            }
            if (isOnNetwork()) {
                finish(null);
            } else if (System.currentTimeMillis() >= deadline) {
                finish(ConnectionErrorCode.TIMEOUT_OCCURRED);
            } else {
                mHandler.postDelayed(poll, POLL_MILLIS);
            }
        }

        /**
         * The done flag makes any later call from check, cancelAutoConnect or a newer start return
         * without calling the listener again.
         */
        void finish(ConnectionErrorCode error) {
            if (done) {
                return;
            }
            done = true;
            mHandler.removeCallbacks(poll);
            if (mAttempt == this) {
                mAttempt = null;
            }
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.success();
            } else {
                listener.failed(error);
            }
        }
    }
}
