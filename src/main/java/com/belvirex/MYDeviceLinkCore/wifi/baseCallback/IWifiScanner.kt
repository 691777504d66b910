/*
 * Contract for Wi-Fi scanning tied to a host Activity: checking and requesting permission, a scan
 * that reports results, failures and each intermediate ScanState, a cached last result, and list
 * filtering. The callbacks, the activity and the filter inputs are all nullable types, so
 * implementations must accept null.
 */
package com.belvirex.MYDeviceLinkCore.wifi.baseCallback

import android.app.Activity
import android.net.wifi.ScanResult

/**
 * Wi-Fi 扫描：权限、扫描、缓存与过滤
 */
interface IWifiScanner {

    fun requestLocationPermission(callback: PermissionCallback?)

    fun hasLocationPermission(): Boolean

    fun scanWifiList(callback: WifiScanCallback?)

    /**
     * 最近一次扫描的结果，未扫描过时为空
     */
    fun getCachedWifiList(): List<ScanResult>?

    fun filterWifiList(wifiList: List<ScanResult>?, filter: WifiFilter?): List<ScanResult>?

    fun setActivity(activity: Activity?)

    interface WifiScanCallback {
        fun onScanSuccess(scanResults: List<ScanResult>)

        // errorMessage is declared non-null, unlike details in onScanStateChanged.
        fun onScanFailed(errorCode: Int, errorMessage: String)

        /**
         * 扫描过程的每一步（检查权限、使用缓存、限频排队、扫描中……）
         */
        fun onScanStateChanged(scanState: ScanState, details: String?)
    }

    interface PermissionCallback {
        fun onPermissionGranted()

        fun onPermissionDenied()
    }

    /**
     * 列表过滤条件：返回 true 的热点保留
     */
    interface WifiFilter {
        fun shouldInclude(scanResult: ScanResult): Boolean
    }

    enum class ScanState {
        IDLE,
        CHECKING_PERMISSION,
        REQUESTING_PERMISSION,
        CHECKING_CACHE,
        USING_CACHE,
        CHECKING_SCAN_LIMIT,
        SCAN_LIMITED,
        SCANNING,
        WAITING_RESULTS,
        RECEIVED_RESULTS,
        SCAN_FAILED,
        SCAN_CANCELLED
    }
}
