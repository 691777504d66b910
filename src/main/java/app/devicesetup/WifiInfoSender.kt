/*
 * Sends Wi-Fi credentials and user details to the device as an ordered map, with the user key, or
 * a fixed default, MD5-hashed. It reports the result to the optional listener. On success it
 * clears the RTSP key stored for prefKeyId, using the same key format RtspKeySaver writes with.
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.listener.SendWifiInfoResultListener
import com.belvirex.androidmysdk.util.AsciiUtil
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.androidmysdk.util.SharedPrefsManager
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi

/**
 * Sends the Wi-Fi configuration to the device. On success the stored RTSP key
 * of the given device id is removed.
 */
class WifiInfoSender(
    private val wifiSsid: String,
    private val wifiPwd: String,
    private val userId: String,
    private val userRegion: String,
    private val userKey: String?,
    private val prefKeyId: String?,
    private val listener: SendWifiInfoResultListener?,
) {
    suspend operator fun invoke() {
        // Has the same fields as RequestParams.getConfigWifiParams, but is built inline as a
        // LinkedHashMap that keeps insertion order.
        val params = linkedMapOf(
            "ssid_hex" to AsciiUtil.convertToAscii(wifiSsid),
            "key_hex" to AsciiUtil.convertToAscii(wifiPwd),
            "user_id" to userId,
            "region" to userRegion,
            "language" to CommonUtil.getLanguge(),
            "userid" to "admin",
            "userkey" to CommonUtil.md5(
                if (userKey.isNullOrEmpty()) "admin123" else userKey
            ),
        )
        val result = callApi { SetupWifiTask(params).run() }
        when (result) {
            is ApiResult.Success -> {
                // Removal is skipped for a null or empty id, and a failed call leaves the stored
                // key in place.
                if (!prefKeyId.isNullOrEmpty()) {
                    SharedPrefsManager.remove(RequestParams.rtspPrefKey(prefKeyId))
                }
                listener?.onSuccess(result.data)
            }
            else -> listener?.onFailure()
        }
    }
}
