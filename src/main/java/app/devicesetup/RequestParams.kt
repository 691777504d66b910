/*
 * Builds the string maps sent to the device's CGI endpoints, and the preference key for a stored
 * RTSP key. RtspKeySaver and WifiInfoSender both use rtspPrefKey, so storing and removal hit the
 * same key.
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.bean.DeviceWifi
import com.belvirex.androidmysdk.util.AsciiUtil
import com.belvirex.androidmysdk.util.CommonUtil

object RequestParams {
    /**
     * Preference key under which the RTSP key of a device is stored.
     */
    @JvmStatic
    fun rtspPrefKey(deviceId: String?): String {
        // A null id gives "rtsp-", so all null ids share one key.
        val id: String = deviceId ?: ""
        return "rtsp-$id"
    }

    /**
     * Uses the same keys as WifiInfoSender's map. SSID and password go out in AsciiUtil form, and
     * a null or empty userKey falls back to the default before MD5.
     */
    fun getConfigWifiParams(
        wifiSsid: String,
        wifiPwd: String,
        userId: String,
        userRegion: String,
        userKey: String? = null,
    ): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["ssid_hex"] = AsciiUtil.convertToAscii(wifiSsid)
        map["key_hex"] = AsciiUtil.convertToAscii(wifiPwd)
        map["user_id"] = userId
        map["region"] = userRegion
        map["language"] = CommonUtil.getLanguge()
        map["userid"] = "admin"
        map["userkey"] = CommonUtil.md5(
            if (userKey.isNullOrEmpty()) "admin123" else userKey
        )
        return map
    }

    fun getDevicePlatformParams(bean: DeviceWifi, regionId: String? = null, devDomain: String? = null): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["tutkid"] = ""
        params["id2_id"] = ""
        params["ssid_hex"] = AsciiUtil.convertToAscii(bean.ssid)
        params["key_hex"] = AsciiUtil.convertToAscii(bean.pwd)
        params["token"] = AsciiUtil.getToken(bean.bssid, bean.pwd)
        params["ssid"] = bean.ssid
        params["key"] = bean.pwd
        // Without a region id, "0" is sent.
        params["regionid"] = regionId ?: "0"
        params["userid"] = "admin"
        params["userkey"] = CommonUtil.md5("admin123")
        // devdomin is only added when a domain is given, so it is left out rather than sent empty.
        if (!devDomain.isNullOrEmpty()) {
            params["devdomin"] = devDomain
        }
        return params
    }
}
