package app.devicesetup

import com.belvirex.androidmysdk.cgi.listener.SetRtspKeyListener
import com.belvirex.androidmysdk.util.SharedPrefsManager
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi

/**
 * Sets the local RTSP key on the device and, once the device reports success,
 * stores the key in the preferences under the device id.
 */
class RtspKeySaver(
    private val deviceId: String,
    private val rtspKey: String,
    private val listener: SetRtspKeyListener?,
    private val params: LinkedHashMap<String, String>,
) {
    suspend operator fun invoke() {
        val result = callApi { LocalRtspAuthKeySetter(params).invoke() }
        when (result) {
            is ApiResult.Success -> {
                // A Success result alone is not enough; the device's result text must also equal
                // "success", ignoring case.
                if ("success".equals(result.data.result, true)) {
                    // The key is stored before the listener hears of success, so the listener can
                    // already read it.
                    SharedPrefsManager.putString(RequestParams.rtspPrefKey(deviceId), rtspKey)
                    listener?.onSuccess(result.data)
                } else {
                    listener?.onFailure()
                }
            }
            else -> listener?.onFailure()
        }
    }
}
