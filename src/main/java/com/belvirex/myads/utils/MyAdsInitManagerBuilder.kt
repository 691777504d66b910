/*
 * Collects ad settings in fields through chainable setters, then copies them onto the manager from
 * MYAdsInitManager.get when build() runs. Each setter returns the builder, so the setters can be
 * called in any order, and build() comes last. Any value never set is written as null, and
 * globalAdsWaitTime as 5000. This overwrites what the manager held, except the UI handler, which
 * is replaced only when one was given. Before returning, build also resets the manager's exit and
 * exposure flags.
 */
package com.belvirex.myads.utils

import android.app.Application
import android.os.Handler
import android.widget.FrameLayout
import com.belvirex.myads.callbacklistener.OnLoadAdsResultCallback
import com.belvirex.myads.listener.AdSensorListener

/**
 * Hands a screen's settings (app, account, ad area, callbacks) to the process's MYAdsInitManager.
 * build() needs the application.
 */
class MyAdsInitManagerBuilder {
    private var application: Application? = null
    private var appName: String? = null
    private var wechatAppId: String? = null
    private var oaid: String? = null
    private var handler: Handler? = null
    /**
     * Used when setGlobalAdsWaitTime is not called; build copies the value to the manager
     * unchanged.
     */
    private var globalAdsWaitTime = 5000
    private var token: String? = null
    private var userId: String? = null
    private var params: Map<String, Any?>? = null
    private var flAd: FrameLayout? = null
    private var firstDeviceUid: String? = null
    private var callback: OnLoadAdsResultCallback? = null
    private var adsId: String? = null
    private var sensorListener: AdSensorListener? = null

    fun setApplication(application: Application) = apply { this.application = application }
    fun setAppName(appName: String?) = apply { this.appName = appName }
    fun setWechatAppId(wechatAppId: String?) = apply { this.wechatAppId = wechatAppId }
    fun setOaid(oaid: String?) = apply { this.oaid = oaid }
    fun setUIHandler(handler: Handler?) = apply { this.handler = handler }
    fun setGlobalAdsWaitTime(time: Int) = apply { this.globalAdsWaitTime = time }
    fun setToken(token: String?) = apply { this.token = token }
    fun setUserId(userId: String?) = apply { this.userId = userId }
    fun setRequestADInterfaceParams(params: Map<String, Any?>?) = apply { this.params = params }
    fun setFlAd(flAd: FrameLayout?) = apply { this.flAd = flAd }
    fun setFirstDeviceUid(uid: String?) = apply { this.firstDeviceUid = uid }
    fun setOnLoadAdsResultCallback(callback: OnLoadAdsResultCallback?) = apply { this.callback = callback }
    fun setAdsId(adsId: String?) = apply { this.adsId = adsId }
    fun setSensorEventListener(listener: AdSensorListener?) = apply { this.sensorListener = listener }

    fun build(): MYAdsInitManager {
        // The application is the only required value. Without it, build throws here before any
        // manager field is written, so a failed build leaves the manager as it was.
        val manager = MYAdsInitManager.get(application ?: throw IllegalStateException("MyAdsInitManagerBuilder: no application"))
        manager.appName = appName
        manager.wechatAppId = wechatAppId
        manager.oaid = oaid
        // Unlike every other field, a null handler keeps the uiHandler the manager already has.
        handler?.let { manager.uiHandler = it }
        manager.globalAdsWaitTime = globalAdsWaitTime
        manager.token = token
        manager.userId = userId
        manager.requestADInterfaceParams = params
        manager.flAd = flAd
        manager.firstDeviceUid = firstDeviceUid
        manager.onLoadAdsResultCallback = callback
        manager.adsId = adsId
        manager.sensorEventListener = sensorListener
        // Each build clears adExit and the exposure flag, so the returned manager starts from
        // false whatever values they held before.
        manager.adExit = false
        manager.setIsBeenExposure(false)
        return manager
    }
}
