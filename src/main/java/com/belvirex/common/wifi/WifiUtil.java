/*
 * Wraps the Android WifiManager to switch Wi-Fi on and off, read the current connection, manage
 * saved network configurations and run a throttled scan loop. startPeriodicScan resets the counter
 * and calls scheduleNextScan, which posts a main-thread task after the remaining interval; that
 * task asks canPerformScan and, if allowed, performScan scans, merges results into cachedResults
 * and schedules again. scanCount and lastTime are static, so every instance shares them, and
 * scanToGetWifiList also moves lastTime. createWifiLock must run before acquireWifiLock or
 * releaseWifiLock. Static helpers read security type, SIM state and mobile data state.
 */
package com.belvirex.common.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.constant.UIConstant;
import com.belvirex.common.util.IPUtil;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * wifi操作工具类
 */
public class WifiUtil {
    private static final String TAG = "[WifiUtil]";
    /**
     * Null until createWifiLock runs; acquireWifiLock and releaseWifiLock dereference it without a
     * check.
     */
    private WifiManager.WifiLock mWifiLock;

    /**
     * Snapshot taken in the constructor and refreshed only by getWifiInfo (and so by getSSID);
     * getBSSID, getIPAddress and getNetworkId read whatever the last refresh stored.
     */
    private WifiInfo mWifiInfo;
    private WifiManager mWifiManager;

    public WifiUtil(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        mWifiInfo = mWifiManager.getConnectionInfo();
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Bound to the main looper, so scan tasks run on the main thread, and
        // removeCallbacksAndMessages(null) drops every task this instance posted.
        handler = new Handler(Looper.getMainLooper());
    }

    // 扫描动态间隔
    private static final int FOREGROUND_MIN_INTERVAL = 30000;    // 前台30秒
    private static final int BACKGROUND_MIN_INTERVAL = 180000;   // 后台3分钟
    // 扫描频率控制阈值
    private static final int FOREGROUND_INIT_INTERVAL = 30 * 1000;      // 前台初始扫描间隔
    /**
     * Used only on API 28+ by canPerformScan: more than 4 scans with the last one under
     * TWO_MINUTES ago refuses the scan.
     */
    private static final int PERIOD_RETRY_MAX = 4;
    private static final int TWO_MINUTES = 2 * 60 * 1000;  // 2分钟
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;
    public static final int SECURITY_EAP = 3;
    /**
     * performScan stops rescheduling once scanCount exceeds this, so after a reset the loop runs
     * at most five scans.
     */
    private static final int MAX_SCAN_ATTEMPTS = 4;

    // 扫描控制
    private final Handler handler;
    private boolean isForeground;       // 当前前后台状态，true前台，false后台
    private final PowerManager powerManager;
    private static int scanCount;
    /**
     * Epoch milliseconds; starts at 0, so the first elapsed time is huge and the first scan is
     * never delayed by it.
     */
    private static long lastTime;            // 最后扫描时间
    /**
     * Accumulates across scans and is emptied only by stopScanning.
     */
    private List<ScanResult> cachedResults = new ArrayList<>();

    // 判断是否为十六进制字符串
    private static boolean isHex(String key) {
        // Scans from the end and rejects on the first non-hex character; an empty string returns
        // true.
        for (int i = key.length() - 1; i >= 0; i--) {
            final char c = key.charAt(i);
            if (!(c >= '0' && c <= '9' || c >= 'A' && c <= 'F' || c >= 'a' && c <= 'f')) {
                return false;
            }
        }
        return true;
    }

    private static boolean isHexWepKey(String wepKey) {
        final int len = wepKey.length();
        // WEP-40, WEP-104, and some vendors using 256-bit WEP (WEP-232?)
        if (len != 10 && len != 26 && len != 58) {
            return false;
        }
        return isHex(wepKey);
    }

    /** 创建WifiLock */
    @SuppressLint({"Wakelock"})
    public void createWifiLock() {
        mWifiLock = mWifiManager.createWifiLock("WiFiLock");
    }

    /** 锁定WifiLock */
    public void acquireWifiLock() {
        mWifiLock.acquire();
    }

    /** 释放WifiLock */
    public void releaseWifiLock() {
        // 判断时候锁定
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    /** 打开Wifi */
    public boolean openWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
            // Blocks the calling thread for one second, then retries once; the returned state is
            // read right after the retry with no further wait. On Android 10 and later,
            // setWifiEnabled has no effect for ordinary apps, so the unchanged state comes back.
            SystemClock.sleep(1000);
            if (!mWifiManager.isWifiEnabled()){//解决偶发性无法打开wifi
                mWifiManager.setWifiEnabled(true);
            }
        }
        return mWifiManager.isWifiEnabled();
    }

    /** 关闭Wifi */
    public void closeWifi() {
        if (mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(false);
        }
    }

    public boolean isWifiOpened() {
        if (mWifiManager != null) {
            return mWifiManager.isWifiEnabled();
        }
        else {
            return false;
        }
    }

    /** 检查当前Wifi状态 */
    public int checkState() {
        // Returns one of the WifiManager.WIFI_STATE_* values; same as getWifiState.
        return mWifiManager.getWifiState();
    }

    /** 断开指定ID的网络 */
    public void disconnectWifi(int netId) {
        // Disabling first keeps the system from rejoining this network between disconnect and
        // removal of its saved configuration.
        mWifiManager.disableNetwork(netId);
        mWifiManager.disconnect();
        mWifiManager.removeNetwork(netId);
    }

    /** 获取扫描到的Wifi热点集合 */
    public List<ScanResult> getCachedResults() {
        // With an empty cache it returns the system's latest results as given; otherwise it
        // returns a copy, so callers cannot change the cache.
        if(cachedResults.isEmpty()){
            return mWifiManager.getScanResults();
        }
        return new ArrayList<>(cachedResults);
    }

    public String getCurrentSSID() {
        if (getSSID() != null) {
            // Each getSSID call refreshes the snapshot; quotes are stripped, so "\"Home\"" becomes
            // "Home".
            return getSSID().replace("\"", "");
        }
        return "";
    }

    /** 获取MAC地址 BSSID属性（MAC地址） */
    public String getBSSID() {
        if (mWifiInfo == null) {
            // Returns the literal text "NULL" with no snapshot; the BSSID itself may still be
            // null.
            return "NULL";
        }
        return mWifiInfo.getBSSID();
    }

    /** 获取IP地址 */
    public int getIPAddress() {
        return (mWifiInfo == null) ? 0 : mWifiInfo.getIpAddress();
    }

    /** 获取连接的ID */
    public int getNetworkId() {
        return (mWifiInfo == null) ? 0 : mWifiInfo.getNetworkId();
    }

    /** 获得Wifi连接信息 */
    public String getSSID() {
        // Returns the SSID as WifiInfo reports it, usually quoted; an empty string only when there
        // is no connection info.
        return getWifiInfo() != null ? getWifiInfo().getSSID() : "";
    }

    /** 返回当前连接的Wifi信息 */
    public WifiInfo getWifiInfo() {
        mWifiInfo = mWifiManager.getConnectionInfo();
        return mWifiInfo;
    }

    /**获取wifi得到macAddress*/
    public String getWifiMacAddress() {
        try {
            // Any failure, including a null interface enumeration, is caught and falls through to
            // the fixed fallback, which is also returned when wlan0 is absent.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "02:00:00:00:00:00";
                    }
                    {
                        StringBuilder mac = new StringBuilder();
                        for (byte b : macBytes) {
                            // %02X on a byte prints its unsigned value in two uppercase digits, so
                            // 0x0A, 0xFF gives "0A:FF:" before the trailing colon is dropped.
                            mac.append(String.format("%02X:", b));
                        }

                        // Guards an empty address array, where deleting the last character would
                        // fail.
                        if (mac.length() > 0) {
                            mac.deleteCharAt(mac.length() - 1);
                        }
                        return mac.toString();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
        return "02:00:00:00:00:00";
    }

    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    /**checkState();返回当前wifi状态*/
    public int getWifiState() {
        return mWifiManager.getWifiState();
    }

    public boolean is2_4G(ScanResult scanResult) {
        // Both bounds are exclusive: 2412 MHz (channel 1) is true, 2400 and 2500 are false.
        return scanResult.frequency > 2400 && scanResult.frequency < 2500;
    }

    public boolean is5GWifi(ScanResult scanResult) {
        return scanResult.frequency > 4900 && scanResult.frequency < 5900;
    }


    /** 判断指定的Wifi是否已经配置好,依据WIFI的连接方式判断 */
    public WifiConfiguration isExits(String SSID) {
        // Returns the first saved configuration whose SSID equals either the quoted or the bare
        // form; null SSID, null manager or no list gives null.
        if (SSID != null && mWifiManager != null) {
            List<WifiConfiguration> list = mWifiManager.getConfiguredNetworks();
            if (list == null) {
                return null;
            }
            for (WifiConfiguration tempConfig : list) {
                if (tempConfig != null && tempConfig.SSID != null) {
                    if (tempConfig.SSID.equals("\"" + SSID + "\"") || tempConfig.SSID.equals(SSID)) {
                        return tempConfig;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 查看以前是否已经配置过指定的网络
     *
     */
    public WifiConfiguration isExsits(String SSID) {
        // Unlike isExits, matches only the quoted form and skips entries with empty SSIDs; returns
        // the first match or null.
        List<WifiConfiguration> existingConfigs = mWifiManager.getConfiguredNetworks();
        if (existingConfigs != null && existingConfigs.size() > 0) {

            for (WifiConfiguration existingConfig : existingConfigs) {
                if (TextUtils.isEmpty(existingConfig.SSID)) {
                    continue;
                }
                if (!existingConfig.SSID.equals("\"" + SSID + "\"")) {
                    continue;
                }
                return existingConfig;
            }

        }
        return null;
    }

    public boolean isBelvirexDeviceAP() {
        // getWifiInfo() runs before getIPAddress() in this chain, so the IP is read from a fresh
        // snapshot. startsWith(prefix, 1) skips the opening quote of the reported SSID.
        return (mWifiManager.isWifiEnabled()
                && getWifiInfo() != null
                && !IPUtil.intToIp(getIPAddress()).equals("0.0.0.0")
                && !TextUtils.isEmpty(getSSID())
                && (getSSID().startsWith(UIConstant.START_WITH_JA, 1) ||
                          getSSID().startsWith(UIConstant.START_WITH_JAA, 1)));
    }


    /**
     * 执行一次 Wi-Fi 扫描（严格频率限制）
     */
    private void performScan() {
        // Time and count are updated before startScan, so a rejected scan still counts toward the
        // throttle and the interval.
        lastTime = System.currentTimeMillis();
        scanCount++;

        boolean isSuccess = mWifiManager.startScan();
        if (isSuccess) {
            // Scan results arrive asynchronously, so this reads the system's latest list, which
            // may come from an earlier scan.
            List<ScanResult> scanResults = mWifiManager.getScanResults();

            if ((scanResults != null) && (!scanResults.isEmpty())) {
                // New results are appended after old ones and deduplication keeps the first
                // occurrence, so an existing BSSID|SSID entry keeps its older reading.
                cachedResults.addAll(scanResults);
                cachedResults = deduplicateByBssidAndSsid(cachedResults); // 更新缓存
            }
            LogUtil.i(TAG, ">>>>>>>>>>>刷新WiFi列表>>>>>>>>>>> count：" + scanCount + "，得到WIFI个数:" + cachedResults.size());
        } else {
            LogUtil.i(TAG, ">>>>>>>>>>>刷新WiFi列表>>>>>>>>>>> count：" + scanCount + "，WIFI刷新失败");
        }

        if(scanCount > MAX_SCAN_ATTEMPTS){
            LogUtil.i(TAG, "自动扫描次数大于"+MAX_SCAN_ATTEMPTS+"  停止自动扫描");
            // Ends the loop without scheduling; a new startPeriodicScan call is needed to restart
            // it.
            scanCount = 0;
            return;
        }

        // Not true recursion: it posts a delayed task, so the stack unwinds between scans.
        scheduleNextScan(); // 递归调度下一次扫描
    }

    /**
     * 计算动态扫描间隔, 1.扫描间隔：前台30秒，后台3分钟
     */
    private long calculateDynamicInterval() {
        // Screen off forces the 3-minute interval whatever isForeground says.
        if (!powerManager.isInteractive()) {
            return BACKGROUND_MIN_INTERVAL; // 屏幕熄灭时直接返回后台间隔
        }
        return isForeground ? FOREGROUND_MIN_INTERVAL : BACKGROUND_MIN_INTERVAL;
    }

    /**
     * 扫描前检查条件
     */
    private boolean canPerformScan() {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - lastTime;
        long interval = calculateDynamicInterval();

        //安卓9及以上触发频率控制 2分钟内不超过4次
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Resets the count when refusing; since the scheduled task does not reschedule on
            // refusal, the loop stops here.
            if (scanCount > PERIOD_RETRY_MAX && currentTime - lastTime < TWO_MINUTES) {
                scanCount = 0;// 重置扫描次数
                LogUtil.i(TAG, " 触发频率控制 两分钟超过4次");
                return false;
            }
        }

        // Can happen even though the delay was computed from the same interval: if the screen
        // turns off while waiting, the interval grows from 30 s to 180 s and the scan is refused,
        // ending the loop.
        if (elapsed < interval) {
            LogUtil.i(TAG, " 触发频率控制 count："+scanCount+" elapsed:"+elapsed+" interval:"+interval);
            return false;
        }

        return true;
    }

    // 计算下次扫描的延时
    private void scheduleNextScan() {
        long elapsed = System.currentTimeMillis() - lastTime;
        long interval = calculateDynamicInterval();
        // Example: interval 30000 and last scan 12000 ms ago gives an 18000 ms delay; with
        // lastTime 0 the difference is negative and clamps to 0.
        long delay = Math.max(0, interval - elapsed);

        LogUtil.i(TAG, " scheduleNextScan count："+scanCount+" nextscan is after:" + delay/1000 + "s");
        // Clears any pending scan first so only one scan task is queued per instance.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            if (canPerformScan()) {
                performScan();
            }
        }, delay);
    }

    /** 添加一个网络并连接 */
    public void addNetwork(WifiConfiguration wcg) {
        int wcgID = mWifiManager.addNetwork(wcg);
        // addNetwork returns -1 on failure, and enableNetwork then reports false; true as the
        // second argument also disables the other saved networks.
        boolean b = mWifiManager.enableNetwork(wcgID, true);
        LogUtil.i("addNetwork--" + wcgID + ", enableNetwork--" + b);
    }

    public void disconnectWifi(String SSID) {
        // Disconnects only if currently on this SSID, but removes the matching saved configuration
        // either way.
        boolean wifiConnected = isConnectWifi(mWifiManager, SSID);
        if (wifiConnected) {
            //断开连接热点
            boolean ret = mWifiManager.disconnect();
            LogUtil.d("ret = " + ret);
        }

        WifiConfiguration delConfig = isExits(SSID);
        if (delConfig != null){
            mWifiManager.removeNetwork(delConfig.networkId);
        }
    }

    public void disconnect() {
        if (mWifiManager != null) {
            mWifiManager.disconnect();
        }
    }

    public static boolean getMobileDataState(Context context, Object[] arg) {
        return isMobileEnabled(context);
    }

    public static String getConnectedWifiSSID(Context context) {
        // Uses the given context directly; returns the SSID as reported (usually quoted) or null.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.getConnectionInfo()!=null) {
            return wifiManager.getConnectionInfo().getSSID();
        }
        return null;
    }

    /**通过WiFi配置得到security*/
    public static int getSecurity(WifiConfiguration config) {

        // Checks in order PSK, then EAP or 802.1X, then WEP if the first key slot is set, so a
        // configuration with several bits returns the first hit.
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        return (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    private static String getSecurityStr(WifiConfiguration config) {

        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return "WPA-PSK";
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return "WPA-PSK";
        }
        return (config.wepKeys[0] != null) ? "WEP" : "NONE";
    }

    /**
     * Matches the current connection against saved configurations by unquoted SSID and network id
     * together, so same-name networks are told apart; "NONE" when nothing matches.
     */
    public static String getWifiSecurity(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        List<WifiConfiguration> wifiConfigurationList = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration wcfg : wifiConfigurationList) {
            String configssid = wcfg.SSID;
            configssid = configssid.replace("\"", "");
            String realssid = wifiInfo.getSSID();
            realssid = realssid.replace("\"", "");

            // 同名ssid时再用networkid区分
            if (realssid.equals(configssid) && wifiInfo.getNetworkId() == wcfg.networkId) {
                return getSecurityStr(wcfg);
            }
        }
        return "NONE";
    }

    /** 判断设备是否连接 */
    public static boolean isConnectWifi(WifiManager wifiManager, String connectSSID) {
        if (wifiManager == null) {
            return false;
        }
        LogUtil.e(TAG, "wifiInfo-->" + wifiManager.getConnectionInfo().toString());
        String ssid = wifiManager.getConnectionInfo().getSSID();
        int networkID = wifiManager.getConnectionInfo().getNetworkId();
        // A network id of -1 means no network is in use, so this returns false.
        if (TextUtils.isEmpty(ssid) || networkID == -1)
            return false;
        // Accepts the reported SSID in either quoted or bare form.
        return ssid.equals("\"" + connectSSID + "\"") || ssid.equals(connectSSID) ? true : false;
    }

    /**获得手机SIM的状态*/
    public static boolean isHaveSIMCard(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts as having a SIM; absent, locked or unknown states all return
        // false.
        int simState = telManager.getSimState();
        return simState == TelephonyManager.SIM_STATE_READY;
    }



    /**
     * 是否开启移动数据
     */
    public static boolean isMobileEnabled(Context context) {
        if(isHaveSIMCard(context)){
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Calls the hidden getMobileDataEnabled by reflection; any failure, or no ready
                // SIM, yields false.
                Method method =  ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                method.setAccessible(true);
                return (boolean) method.invoke(cm);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }

    public static void removeWifiBySsid(WifiManager wm, String ssid) {
        List<WifiConfiguration> wifiConfigList = wm.getConfiguredNetworks();
        if (wifiConfigList == null) {
            return;
        }
        for (WifiConfiguration wifiConfig : wifiConfigList) {
            // Exact string match, so callers must pass the SSID in the same form as stored, quoted
            // for ordinary SSIDs; every match is removed and saved.
            if (wifiConfig.SSID.equals(ssid)) {
                int netId = wifiConfig.networkId;
                wm.removeNetwork(netId);
                wm.saveConfiguration();
            }
        }
    }

    /**
     * The first scan still waits out the rest of the interval since the shared lastTime, which may
     * be recent.
     */
    public void startPeriodicScan(boolean isForeground) {
        this.isForeground = isForeground;
        LogUtil.i(TAG, "手动触发扫描， 重置scanCount=0");
        scanCount = 0;
        scheduleNextScan();
    }

    public void stopScanning() {
        // After this, getCachedResults falls back to the system's results because the cache is
        // empty.
        handler.removeCallbacksAndMessages(null);
        cachedResults.clear();
    }

    public static List<ScanResult> deduplicateByBssidAndSsid(List<ScanResult> list) {
        Set<String> seen = new HashSet<>(); // 存储已见的 (BSSID + SSID) 组合
        List<ScanResult> uniqueList = new ArrayList<>();

        for (ScanResult scanResult : list) {
            // 生成组合键（BSSID + "|" + SSID） 这里SSID可能有多个，所以使用BSSID + SSID
            String key = scanResult.BSSID + "|" + scanResult.SSID;
            if (!seen.contains(key)) {
                seen.add(key);
                uniqueList.add(scanResult);
            }
        }
        return uniqueList;
    }

    public List<ScanResult> scanToGetWifiList() {
        boolean isSuccess = false;
        // On API 28+ it scans only if more than 30 s passed since the shared lastTime and then
        // updates it; below that it scans every call without touching lastTime. Either way it
        // returns the system's current results and never touches cachedResults or scanCount.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 扫描需要进行控制，不频繁扫描 startScan 一次扫描间隔30秒
            if (System.currentTimeMillis() - lastTime > FOREGROUND_INIT_INTERVAL) {
                isSuccess = mWifiManager.startScan();
                lastTime = System.currentTimeMillis();
                LogUtil.i(TAG, "扫描startScan："+isSuccess+"，刷新WiFi列表后的RSSI值:" + mWifiManager.getConnectionInfo().getRssi());
            }
        }else{
            isSuccess = mWifiManager.startScan();
            LogUtil.i(TAG, "扫描startScan："+isSuccess+"，刷新WiFi列表后的RSSI值:" + mWifiManager.getConnectionInfo().getRssi());
        }

        return mWifiManager.getScanResults();
    }
}
