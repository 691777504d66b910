/*
 * Implements ICgiSettingService by launching each device-setup request as a task class from
 * app.devicesetup. Each task runs in a coroutine scope that getCoroutineScope derives from the
 * given LifecycleOwner. Every overload without an owner forwards to its owner variant with null.
 * The methods return as soon as the coroutine is launched and do not wait for it, so callers
 * depend on the listener they pass. Only setLocalRtspAuthKey builds its CGI parameter map here;
 * the other methods pass on what the caller supplies.
 */
package com.belvirex.androidmysdk.cgi

import androidx.lifecycle.LifecycleOwner
import app.devicesetup.ApPlatformRegistration
import app.devicesetup.CgiCallWithListener
import app.devicesetup.DeviceIdQuery
import app.devicesetup.LocalApSupportRequest
import app.devicesetup.NetworkStateQuery
import app.devicesetup.RtspKeySaver
import app.devicesetup.SetAuthKeyTask
import app.devicesetup.WifiInfoSender
import com.belvirex.androidmysdk.cgi.bean.DeviceWifi
import com.belvirex.androidmysdk.cgi.listener.CallCgiResultListener
import com.belvirex.androidmysdk.cgi.listener.DeviceInfoListener
import com.belvirex.androidmysdk.cgi.listener.DeviceNetworkStateListener
import com.belvirex.androidmysdk.cgi.listener.PlatformResultListener
import com.belvirex.androidmysdk.cgi.listener.SendWifiInfoResultListener
import com.belvirex.androidmysdk.cgi.listener.SetAuthKeyResultListener
import com.belvirex.androidmysdk.cgi.listener.SetRtspKeyListener
import com.belvirex.androidmysdk.cgi.listener.SupportResultListener
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.androidmysdk.util.getCoroutineScope
import kotlinx.coroutines.launch

class CigSettingService : ICgiSettingService {

    companion object {
        const val TAG = "CigSettingService"
    }

    /**
     * Forwards with a null owner, which every owner overload accepts.
     */
    override fun callCig(url: String, param: MutableMap<String, String>?, listener: CallCgiResultListener?) {
        callCig(null, url, param, listener)
    }

    override fun getAPLanP2PSupport(owner: LifecycleOwner?, listener: SupportResultListener?) {
        // Which scope is used, and so how long the launched work can live, depends on owner
        // through getCoroutineScope.
        getCoroutineScope(owner).launch {
            LocalApSupportRequest(listener)
        }
    }

    override fun getDeviceInfo(url: String, params: MutableMap<String, String>, listener: DeviceInfoListener?) {
        getDeviceInfo(null, url, params, listener)
    }

    override fun getDeviceNetworkState(uid: String?, listener: DeviceNetworkStateListener?) {
        getDeviceNetworkState(null, uid, listener)
    }

    override fun getDevicePlatformInfo(
        deviceWifi: DeviceWifi, region: String?, languageTag: String?, listener: PlatformResultListener?
    ) {
        getDevicePlatformInfo(null, deviceWifi, region, languageTag, listener)
    }

    override fun sendWifiInfoToDevice(
        scannedUid: String?, wifiSsid: String, wifiPwd: String, userId: String, userRegion: String,
        serverAddress: String?, listener: SendWifiInfoResultListener?
    ) {
        sendWifiInfoToDevice(null, scannedUid, wifiSsid, wifiPwd, userId, userRegion, serverAddress, listener)
    }

    override fun setDeviceLanP2PAuthKey(
        originKey: String?, newKey: String, password: String?, listener: SetAuthKeyResultListener?
    ) {
        setDeviceLanP2PAuthKey(null, originKey, newKey, password, listener)
    }

    override fun setLocalRtspAuthKey(uid: String, password: String?, newKey: String, listener: SetRtspKeyListener?, owner: LifecycleOwner?) {
        // LinkedHashMap keeps insertion order, so the parameters are sent in the order they are
        // added below.
        val param = LinkedHashMap<String, String>()
        param["singleCMD"] = "RtspConf"
        param["authset"] = "3"
        param["userset"] = "admin"
        param["userid"] = "admin"
        param["keyset"] = newKey
        // A null or empty password falls back to the literal default before hashing. For example,
        // "" is replaced rather than hashed.
        val pwd: String = if (password != null && password.isNotEmpty()) {
            password
        } else {
            "admin123"
        }
        // Only the MD5 digest of the password goes into userkey. newKey is placed raw in keyset
        // and is also handed to RtspKeySaver separately.
        param["userkey"] = CommonUtil.md5(pwd)
        getCoroutineScope(owner).launch {
            // The trailing () invokes the constructed RtspKeySaver as a function inside the
            // coroutine.
            RtspKeySaver(uid, newKey, listener, param)()
        }
    }

    /**
     * @param owner    用于获取协程作用域，可为空
     */
    override fun getDeviceNetworkState(owner: LifecycleOwner?, uid: String?, listener: DeviceNetworkStateListener?) {
        getCoroutineScope(owner).launch {
            // Constructs NetworkStateQuery and invokes it with (), passing uid through even when
            // it is null.
            NetworkStateQuery(uid, listener)()
        }
    }

    override fun callCig(owner: LifecycleOwner?, url: String, param: MutableMap<String, String>?, listener: CallCgiResultListener?) {
        getCoroutineScope(owner).launch {
            // Constructs CgiCallWithListener inside the launched coroutine. param may be null
            // here, exactly as the caller passed it.
            CgiCallWithListener(listener, param, url)
        }
    }

    override fun getDeviceInfo(owner: LifecycleOwner?, url: String, params: MutableMap<String, String>, listener: DeviceInfoListener?) {
        getCoroutineScope(owner).launch {
            // Constructs DeviceIdQuery with the caller's url and params inside the launched
            // coroutine.
            DeviceIdQuery(listener, url, params)
        }
    }

    override fun getDevicePlatformInfo(owner: LifecycleOwner?, deviceWifi: DeviceWifi, region: String?, languageTag: String?, listener: PlatformResultListener?) {
        getCoroutineScope(owner).launch {
            ApPlatformRegistration(deviceWifi, region, languageTag, listener)
        }
    }

    override fun sendWifiInfoToDevice(owner: LifecycleOwner?, scannedUid: String?, wifiSsid: String, wifiPwd: String, userId: String, userRegion: String, serverAddress: String?, listener: SendWifiInfoResultListener?) {
        getCoroutineScope(owner).launch {
            // The argument order differs from this method's signature: scannedUid moves from first
            // to sixth, after serverAddress.
            WifiInfoSender(wifiSsid, wifiPwd, userId, userRegion, serverAddress, scannedUid, listener)()
        }
    }

    override fun setDeviceLanP2PAuthKey(
        owner: LifecycleOwner?, originKey: String?, newKey: String, password: String?, listener: SetAuthKeyResultListener?
    ) {
        getCoroutineScope(owner).launch {
            // run() executes within the launched coroutine. originKey and password may be null
            // here.
            SetAuthKeyTask(originKey, newKey, password, listener).run()
        }
    }

}
