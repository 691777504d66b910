/*
 * Manages Android Wi-Fi through one shared instance: it scans, connects to device access points,
 * reads the current connection and joins networks by password. initialize() must run first. It
 * stores the application context, builds a WifiUtils builder and hands that same builder to a
 * scanner and a device-AP connector. Most public methods then delegate to those two and quietly do
 * nothing, or return null or false, if initialize() has not run. Other methods read WifiManager
 * directly, and findAndConnect saves a legacy WifiConfiguration and enables it. cleanup() releases
 * the scanner, the connector and the builder, but it does not reset the stored context.
 */
package com.belvirex.MYDeviceLinkCore.wifi

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner
import com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback.IDeviceApConnector
import com.belvirex.MYDeviceLinkCore.wifi.impl.DeviceApConnectorImpl
import com.belvirex.MYDeviceLinkCore.wifi.impl.WifiScannerImpl
import com.belvirex.MYDeviceLinkCore.wifi.util.IPUtil
import com.belvirex.sdk.logger.LogUtils
import com.thanosfisherman.wifiutils.Logger
import com.thanosfisherman.wifiutils.WifiConnectorBuilder.WifiUtilsBuilder
import com.thanosfisherman.wifiutils.WifiUtils
import java.net.NetworkInterface
import java.util.Collections

class BelvirexWifiManager {
    /**
     * Only findAndConnect and connectToAp use this callback. It gets at most one call per attempt,
     * and it gets none when the context, the WifiManager service or the scan results are
     * unavailable, because those paths just return false.
     */
    interface WiFiNetworkCallback {
        fun onConnSuccess()
        fun onConnFail()
    }

    // 添加成员变量用于NetworkCallback
    private var mConnectivityManager: ConnectivityManager? = null
    /**
     * disconnectWifi acts only when both of these are non-null. After unregistering it clears only
     * the callback and keeps the manager reference.
     */
    private var mNetworkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Built once in initialize(). The same instance goes to the scanner and the connector, and
     * scanWifiList(true) and cleanup() also call it.
     */
    private var mWifiUtils: WifiUtilsBuilder? = null

    // WiFi扫描器
    private var wifiScanner: WifiScannerImpl? = null

    // 设备AP连接器（依赖注入）
    private var deviceApConnector: DeviceApConnectorImpl? = null

    // Application context for wifi operations
    var applicationContext: Context? = null
        /**
         * Non-null means initialized. Only initialize() sets it, and nothing here resets it to
         * null.
         */
        private set

    /**
     * 私有构造函数，防止外部实例化
     */
    private constructor()

    /**
     * 伴生对象用于单例模式
     */
    companion object {
        // @Volatile makes the instance written inside the lock visible to threads that read it on
        // the fast path, which has no lock.
        @Volatile
        private var INSTANCE: BelvirexWifiManager? = null

        /**
         * 获取JooanWifiManager单例对象
         */
        fun getInstance(): BelvirexWifiManager {
            return INSTANCE ?: synchronized(BelvirexWifiManager::class.java) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                INSTANCE ?: BelvirexWifiManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * 是否已经 initialize()
     */
    fun isInitialized(): Boolean = applicationContext != null

    /**
     * 初始化WiFi管理器
     * @param application 应用上下文
     */
    fun initialize(application: Application) {
        // Repeat calls are only logged, so a later Application cannot replace the context or
        // rebuild the scanner and connector. Because cleanup() leaves the context set, calling
        // initialize() after cleanup() does not rebuild them either.
        if (applicationContext == null) {
            LogUtils.d("BelvirexWifiManager","initialize")
            applicationContext = application.applicationContext
            // The context must be assigned before this call, because getWifiUtilsBuilder throws
            // IllegalStateException while applicationContext is null.
            mWifiUtils = getWifiUtilsBuilder()

            // 初始化WiFi扫描器
            wifiScanner = WifiScannerImpl.getInstance(application)
            wifiScanner?.setWifiUtilsBuilderProvider(mWifiUtils)

            // 初始化设备AP连接器（依赖注入应用上下文和WifiUtilsBuilder）
            deviceApConnector = DeviceApConnectorImpl(application.applicationContext, mWifiUtils)


            // Every WifiUtils log message is forwarded at error level, whatever level WifiUtils
            // reports.
            WifiUtils.forwardLog(object : Logger {
                override fun log(level: Int, tag: String?, message: String) {
                    LogUtils.e(tag, message)
                }
            })
        }else{
            LogUtils.d("BelvirexWifiManager","initialize applicationContext is not null ")
        }

    }

    /**
     * 设置当前Activity用于传递给WifiUtils
     * @param activity 当前Activity
     */
    fun setActivity(activity: Activity?) {
        // Before initialize() both targets are null, so the activity is silently dropped.
        wifiScanner?.setActivity(activity)
        deviceApConnector?.setActivity(activity)
    }

    /**
     * 处理权限请求结果
     * @param requestCode 请求码
     * @param permissions 权限数组
     * @param grantResults 授权结果数组
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        wifiScanner?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 判断WiFi是否为2.4G频段
     * @param scanResult 扫描结果
     * @return 是否为2.4G频段
     */
    fun is2_4G(scanResult: ScanResult): Boolean {
        // Frequency is in MHz and both bounds are exclusive. For example, 2412 gives true, while
        // 2400 and 5180 give false.
        return scanResult.frequency > 2400 && scanResult.frequency < 2500
    }

    /**
     * 判断WiFi是否为5G频段
     * @param scanResult 扫描结果
     * @return 是否为5G频段
     */
    fun is5GWifi(scanResult: ScanResult): Boolean {
        // Both bounds are exclusive. For example, 5180 gives true, while 2412 and 5900 give false.
        return scanResult.frequency > 4900 && scanResult.frequency < 5900
    }

    /**
     * 获取本机WiFi接口（wlan0）的MAC地址
     * @return WiFi MAC地址，获取失败时返回02:00:00:00:00:00
     */
    fun getWifiMacAddress(): String {
        // Takes the first interface whose name matches "wlan0" in any case. The fallback string is
        // returned when no such interface exists, when it has no hardware address, or when any
        // exception occurs, including a null enumeration.
        try {
            // 遍历所有网络接口
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                // 寻找WiFi接口 (通常名为 wlan0)
                if (intf.name.equals("wlan0", ignoreCase = true)) {
                    // 获取MAC地址
                    val mac = intf.hardwareAddress
                    if (mac == null) {
                        return "02:00:00:00:00:00"
                    }
                    // 将字节数组转换为冒号分隔的字符串
                    val builder = StringBuilder()
                    for (i in mac.indices) {
                        // Each byte is written as two uppercase hex digits followed by a colon,
                        // and a negative byte prints as its unsigned value. For example, bytes
                        // 0x1A and -1 give "1A:FF:", and the trailing colon is removed below.
                        builder.append(String.format("%02X:", mac[i]))
                    }
                    // A zero-length address leaves the builder empty, so the method returns ""
                    // instead of the fallback string.
                    if (builder.length > 0) {
                        builder.deleteCharAt(builder.length - 1) // 删除最后一个冒号
                    }
                    return builder.toString()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("BelvirexWifiManager", "获取WiFi MAC地址失败: ${e.message}")
        }
        return "02:00:00:00:00:00" // 返回默认MAC地址
    }

    /**
     * 获取WiFi构建器
     * @return WiFiUtilsBuilder实例
     */
    fun getWifiUtilsBuilder(): WifiUtilsBuilder {
        // Each call returns a fresh builder from WifiUtils.withContext; this method does not touch
        // mWifiUtils.
        val context = applicationContext ?: throw IllegalStateException("BelvirexWifiManager not initialized. Call initialize() first.")
        return WifiUtils.withContext(context)
    }

    /**
     * 扫描WiFi列表
     * @param cancelAutoConnect 是否先取消自动连接
     * @param callback 扫描回调
     */
    fun scanWifiList(cancelAutoConnect: Boolean, callback: IWifiScanner.WifiScanCallback) {
        // This overload cancels only WifiUtils auto-connect, and only when asked. The one-argument
        // overload instead cancels the device-AP connector's tasks first.
        if (cancelAutoConnect) {
            mWifiUtils?.cancelAutoConnect()
        }
        wifiScanner?.scanWifiList(callback)
    }

    /**
     * 扫描WiFi列表（委托给WifiScanner）
     * @param callback 扫描回调
     */
    fun scanWifiList(callback: IWifiScanner.WifiScanCallback) {
        // Any running device-AP connection task is cancelled before the scan starts.
        cancelConnect()
        wifiScanner?.scanWifiList(callback)
    }

    /**
     * 停止WiFi扫描（委托给WifiScanner）
     */
    fun stopScan() {
        wifiScanner?.stopScanning()
    }

    /**
     * 获取缓存的WiFi列表（委托给WifiScanner）
     * @return 缓存的WiFi列表
     */
    fun getCacheWifiList(): List<ScanResult>? {
        // The cached list is returned unchanged; the loop only logs it.
        val list = wifiScanner?.getCachedWifiList()
        LogUtils.d("BelvirexWifiManager","getCacheWifiList size: " + list?.size)
        list?.forEach {
            try {
                LogUtils.d("BelvirexWifiManager","getCacheWifiList: ${it.SSID}  ${it.getWifiSsid()} ${it.frequency}")
            } catch (e: Exception) {
                // 单条记录的日志输出失败时忽略
            } catch (error: Error) {
                LogUtils.d("BelvirexWifiManager","getCacheWifiList: ${error.message}")
            }

        }
        return list
    }

    /**
     * 过滤WiFi列表（委托给WifiScanner）
     * @param wifiList WiFi列表
     * @param filter 过滤条件
     * @return 过滤后的WiFi列表
     */
    fun filterWifiList(wifiList: List<ScanResult>?, filter: IWifiScanner.WifiFilter?): List<ScanResult>? {
        return wifiScanner?.filterWifiList(wifiList, filter)
    }

    /**
     * 获取当前连接的WiFi SSID（去掉引号）
     */
    fun getCurrentSSID(): String {
        // WifiManager reports SSIDs wrapped in quotes, and every double quote is removed. For
        // example, "\"Home\"" becomes "Home".
        return getSSID().replace("\"", "")
    }

    @SuppressLint("MissingPermission")
    fun getSSID(): String {
        // Returns "" when not initialized, when the service is missing or when there is no
        // connection info. Otherwise it returns the SSID as reported, quotes included.
        val context = applicationContext ?: return ""
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
        val connectionInfo = wifiManager.connectionInfo
        return connectionInfo?.ssid ?: ""
    }

    /**
     * 判断当前是否已连接到设备AP
     */
    @SuppressLint("MissingPermission")
    fun isBelvirexDeviceAP(): Boolean {
        val context = applicationContext ?: return false
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return false

        // Checks run in this order: initialized, service present, Wi-Fi enabled, connection info
        // present, then an IP and SSID must exist. The first failing check returns false.
        if (!wifiManager.isWifiEnabled) return false

        val wifiInfo = wifiManager.connectionInfo ?: return false
        val ipAddress = IPUtil.intToIp(wifiInfo.ipAddress)

        val ssid = wifiInfo.ssid
        if (ipAddress == "0.0.0.0" || TextUtils.isEmpty(ssid)) {
            return false
        }

        val cleanSsid = ssid.replace("\"", "")
        // After the quotes are stripped, the SSID must start with one of the two prefix constants
        // defined by DeviceApConnectorImpl.
        return cleanSsid.startsWith(DeviceApConnectorImpl.START_WITH_JA) ||
               cleanSsid.startsWith(DeviceApConnectorImpl.START_WITH_JAA)
    }

    /**
     * 连接到设备AP，优先使用缓存中同名SSID的扫描结果
     */
    fun connectToDeviceAp(scanResult: ScanResult, maxRetry: Int, callback: IDeviceApConnector.DeviceApConnectCallback) {
        // Without initialize(), the failure goes to the callback with code 2001 instead of
        // throwing.
        if (deviceApConnector == null) {
            callback.onConnectFailed(2001, "连接器未初始化")
            return
        }
        // Scanning is stopped before the connection attempt starts.
        stopScan()
        val ssid = scanResult.SSID
        // The first cached entry with exactly the same SSID replaces the argument. The caller's
        // result is used only when the cache has no match or the scanner is absent.
        val newScanResult: ScanResult? = wifiScanner?.getCachedWifiList()?.firstOrNull { it.SSID == ssid }
        if (newScanResult != null) {
            LogUtils.d("BelvirexWifiManager","更新ScanResult")
            deviceApConnector?.connectToDeviceApWithRetry(newScanResult, maxRetry, callback)
        } else {
            deviceApConnector?.connectToDeviceApWithRetry(scanResult, maxRetry, callback)
        }
    }

    /**
     * 连接到设备AP（带重试机制）（委托给DeviceApConnector）
     * @param ssid 设备AP的SSID
     * @param maxRetry 最大重试次数
     * @param callback 连接回调
     */
    fun connectToDeviceAp(ssid: String, maxRetry: Int, callback: IDeviceApConnector.DeviceApConnectCallback) {
        // Uses the same precondition and failure code 2001 as the ScanResult overload, but the
        // connector works from the SSID alone.
        if (deviceApConnector == null) {
            callback.onConnectFailed(2001, "连接器未初始化")
            return
        }
        stopScan()
        deviceApConnector?.connectToDeviceApWithRetry(ssid, maxRetry, callback)
    }

    /**
     * 断开与设备AP的连接（委托给DeviceApConnector）
     * @param callback 断开连接回调
     */
    fun disconnectDeviceAp(callback: IDeviceApConnector.DisconnectCallback) {
        // When not initialized, the failure is reported through the callback and the method
        // returns without touching any connection.
        val connector = deviceApConnector ?: run {
            callback.onDisconnectFailed("连接器未初始化")
            return
        }
        connector.disconnectDeviceAp(callback)
    }

    /**
     * 断开WiFi连接，以便能切换回正常WiFi
     */
    fun disconnectWifi() {
        // The fields are copied to locals so the null checks below hold for the whole block.
        val connectivityManager = mConnectivityManager
        val networkCallback = mNetworkCallback

        if (connectivityManager != null && networkCallback != null) {
            LogUtils.e("BelvirexWifiManager", "主动断开 WiFi 连接")
            connectivityManager.unregisterNetworkCallback(networkCallback)

            // 解绑进程网络
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and later this clears any process-wide network binding, so sockets
                // return to the system default network.
                connectivityManager.bindProcessToNetwork(null)
            }

            // 清除引用
            mNetworkCallback = null
        }
    }

    fun isConnectedToDeviceAp(ssid: String): Boolean {
        // Returns false before initialize().
        return deviceApConnector?.isConnectedToDeviceAp(ssid) ?: false
    }

    /**
     * 取消连接所有任务（委托给DeviceApConnector）
     */
    fun cancelConnect() {
        // The one-argument scanWifiList also calls this before scanning.
        deviceApConnector?.cancelConnect()
    }

    /**
     * 在扫描结果中查找指定SSID的WiFi并连接
     */
    @SuppressLint("MissingPermission")
    fun findAndConnect(ssid: String, password: String, listener: WiFiNetworkCallback?): Boolean {

        val context = applicationContext ?: return false
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return false
        // This uses WifiManager's own last scan results, not the scanner's cache. The SSID must
        // match exactly, and scan SSIDs carry no quotes.
        val scanResults = wifiManager.scanResults ?: return false

        // 根据SSID查找目标WiFi信息
        val targetWifi: ScanResult? = scanResults.find { it.SSID == ssid }

        // 找不到目标WiFi时回调失败
        if (targetWifi == null) {
            listener?.onConnFail()
            return false
        }

        return connectToAp(targetWifi, ssid, password, listener)
    }
    @SuppressLint("MissingPermission")
    private fun connectToAp(result: ScanResult, ssid: String, password: String, listener: WiFiNetworkCallback?): Boolean {
        val context = applicationContext ?: return false
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return false
        // WifiConfiguration expects SSID and passphrase strings wrapped in double quotes. For
        // example, ssid MyAP is stored as "\"MyAP\"".
        val targetSsid = "\"$ssid\""

        val wifiConfig = WifiConfiguration().apply {
            allowedAuthAlgorithms.clear()
            allowedGroupCiphers.clear()
            allowedKeyManagement.clear()
            allowedPairwiseCiphers.clear()
            allowedProtocols.clear()
            SSID = targetSsid
            preSharedKey = "\"$password\""
        }
        // 移除旧配置
        val existingConfig = findExistingConfig(wifiManager, wifiConfig.SSID)
        // Removing the saved entry first means the lookup below normally finds no match, so
        // addNetwork creates a new entry. If the removal did not take effect, the old networkId is
        // reused.
        if (existingConfig != null) {
            wifiManager.removeNetwork(existingConfig.networkId)
        }
        val capabilities = result.capabilities
        // The branches are tested in order, and any capability string containing "WPA" takes the
        // first one. For example, "[WPA2-PSK-CCMP][ESS]" gets WPA-PSK with CCMP/TKIP, "[WEP][ESS]"
        // puts the password in WEP key slot 0, and "[ESS]" becomes open with the PSK cleared.
        when {
            capabilities.contains("WPA") || capabilities.contains("WPA2") || capabilities.contains("WPA/WPA2 PSK") -> {
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                wifiConfig.status = WifiConfiguration.Status.ENABLED
            }
            capabilities.contains("WEP") -> {
                wifiConfig.wepKeys[0] = "\"$password\""
                wifiConfig.wepTxKeyIndex = 0
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            }
            else -> {
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfig.preSharedKey = null
            }
        }

        val configuredNetworks = wifiManager.configuredNetworks
        // A null list of configured networks ends the attempt as a failure.
        if (configuredNetworks == null) {
            listener?.onConnFail()
            return false
        }
        // -1 means both "no saved entry found" and "addNetwork failed", so the same check covers
        // both cases.
        var configuredNetworkId = -1
        for (i in configuredNetworks) {
            if (i.SSID == wifiConfig.SSID) {
                wifiConfig.networkId = i.networkId
                configuredNetworkId = i.networkId
                break
            }
        }
        if (configuredNetworkId == -1) {
            configuredNetworkId = wifiManager.addNetwork(wifiConfig)
            // The configuration is saved only when a new entry was added.
            wifiManager.saveConfiguration()
        }

        // Any partly saved entry for this SSID is removed before the failure is reported.
        if (configuredNetworkId == -1) {
            removeWifiNetwork(wifiManager,ssid)
            listener?.onConnFail()
            return false
        }
        // 断开当前Wi-Fi连接
       val ifExecute = wifiManager.disconnect()
        if (!ifExecute) {
            listener?.onConnFail()
            return false
        }else {
            // The true argument asks the platform to disable other networks. Success here means
            // the enable request was accepted; the code does not wait for association or an IP
            // address.
            val ifEnable = wifiManager.enableNetwork(configuredNetworkId, true)
            if (!ifEnable ) {
                removeWifiNetwork(wifiManager,ssid)
                listener?.onConnFail()
                return false
            } else {
                listener?.onConnSuccess()
                return true
            }

        }
    }
    @SuppressLint("MissingPermission")
    private fun findExistingConfig(wifiManager: WifiManager, ssid: String): WifiConfiguration? {
        // Compares against the quoted SSID the caller passes in. It returns the first match, or
        // null when the list is null or has no match.
        val configuredNetworks = wifiManager.configuredNetworks ?: return null
        for (existingConfig in configuredNetworks) {
            if (existingConfig.SSID == ssid) {
                return existingConfig
            }
        }
        return null
    }
    @SuppressLint("MissingPermission")
    private fun removeWifiNetwork(wifiManager: WifiManager, ssid: String): Boolean {
        val configuredNetworks: List<WifiConfiguration>? = wifiManager.configuredNetworks
        if (configuredNetworks == null) {
            return false
        }
        val formattedSsid = "\"$ssid\""
        for (wifiConfig in configuredNetworks) {
            if (wifiConfig.SSID == formattedSsid) {
                wifiManager.removeNetwork(wifiConfig.networkId)
                wifiManager.saveConfiguration()
                return true
            }
        }
        return false
    }

    /**
     * 清除缓存的WiFi列表
     */
    fun clearCache() {
        wifiScanner?.clearCache()
    }

    /**
     * 清理资源
     */
    fun cleanup() {
        // The connector and the scanner are cleaned up before the shared builder is destroyed.
        // applicationContext stays set, so isInitialized() still returns true afterwards.
        deviceApConnector?.cleanup()
        wifiScanner?.cleanup()
        mWifiUtils?.destroy()
    }

    /**
     * 设置Activity恢复状态（委托给DeviceApConnector）
     * @param resumed 是否恢复
     */
    fun setActivityResumed(resumed: Boolean) {
        // The resumed flag goes only to the device-AP connector; the scanner is not told.
        deviceApConnector?.setActivityResumed(resumed)
    }

}
