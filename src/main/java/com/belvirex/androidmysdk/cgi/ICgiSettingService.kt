/*
 * Defines callback-style operations on the device hotspot's web service used in provisioning. They
 * cover reading LAN P2P support, platform identity, device id and network state, sending Wi-Fi
 * credentials, and setting the P2P and RTSP keys. Most operations come in pairs, with and without
 * a LifecycleOwner, and the owner may be null. Results never come back as return values, only
 * through the listener, which may also be null.
 */
package com.belvirex.androidmysdk.cgi

import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.cgi.bean.DeviceWifi
import com.belvirex.androidmysdk.cgi.listener.CallCgiResultListener
import com.belvirex.androidmysdk.cgi.listener.DeviceInfoListener
import com.belvirex.androidmysdk.cgi.listener.DeviceNetworkStateListener
import com.belvirex.androidmysdk.cgi.listener.PlatformResultListener
import com.belvirex.androidmysdk.cgi.listener.SendWifiInfoResultListener
import com.belvirex.androidmysdk.cgi.listener.SetAuthKeyResultListener
import com.belvirex.androidmysdk.cgi.listener.SetRtspKeyListener
import com.belvirex.androidmysdk.cgi.listener.SupportResultListener

/**
 * 设备热点上的 CGI 服务。带 owner 的方法在 owner 的生命周期内执行, 结果只通过 listener 返回。
 */
interface ICgiSettingService {

    fun callCig(url: String, param: MutableMap<String, String>?, listener: CallCgiResultListener?)

    fun callCig(owner: LifecycleOwner?, url: String, param: MutableMap<String, String>?, listener: CallCgiResultListener?)

    fun getAPLanP2PSupport(owner: LifecycleOwner?, listener: SupportResultListener?)

    fun getDeviceInfo(url: String, params: MutableMap<String, String>, listener: DeviceInfoListener?)

    fun getDeviceInfo(owner: LifecycleOwner?, url: String, params: MutableMap<String, String>, listener: DeviceInfoListener?)

    fun getDeviceNetworkState(uid: String?, listener: DeviceNetworkStateListener?)

    fun getDeviceNetworkState(owner: LifecycleOwner?, uid: String?, listener: DeviceNetworkStateListener?)

    fun getDevicePlatformInfo(deviceWifi: DeviceWifi, region: String?, languageTag: String?, listener: PlatformResultListener?)

    fun getDevicePlatformInfo(owner: LifecycleOwner?, deviceWifi: DeviceWifi, region: String?, languageTag: String?, listener: PlatformResultListener?)

    /**
     * scannedUid and serverAddress may be null; the SSID, password, user id and region are
     * required.
     */
    fun sendWifiInfoToDevice(
        scannedUid: String?, wifiSsid: String, wifiPwd: String, userId: String, userRegion: String,
        serverAddress: String?, listener: SendWifiInfoResultListener?
    )

    fun sendWifiInfoToDevice(
        owner: LifecycleOwner?, scannedUid: String?, wifiSsid: String, wifiPwd: String, userId: String,
        userRegion: String, serverAddress: String?, listener: SendWifiInfoResultListener?
    )

    fun setDeviceLanP2PAuthKey(originKey: String?, newKey: String, password: String?, listener: SetAuthKeyResultListener?)

    fun setDeviceLanP2PAuthKey(owner: LifecycleOwner?, originKey: String?, newKey: String, password: String?, listener: SetAuthKeyResultListener?)

    /**
     * Here the owner comes last, after the listener, unlike the other overloads where it comes
     * first.
     */
    fun setLocalRtspAuthKey(uid: String, password: String?, newKey: String, listener: SetRtspKeyListener?, owner: LifecycleOwner?)

    /**
     * Default body forwards with a null owner, so implementers only write the five-argument
     * version.
     */
    fun setLocalRtspAuthKey(uid: String, password: String?, newKey: String, listener: SetRtspKeyListener?) {
        setLocalRtspAuthKey(uid, password, newKey, listener, null)
    }
}
