/*
 * Fetches device information for deviceId through the CGI service and passes the result data to
 * the listener on success, or calls onFailure otherwise.
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.androidmysdk.cgi.listener.DeviceInfoListener
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import com.belvirex.sdk.http.createCigApi

/**
 * 设备信息查询
 */
suspend fun DeviceIdQuery(
    listener: DeviceInfoListener?,
    deviceId: String,
    params: MutableMap<String, String>?
) {
    val result = callApi {
        // A null params map is replaced by an empty one, so the request always gets a map.
        createCigApi(CgiApiService::class).getDeviceInfo(deviceId, params ?: mutableMapOf())
    }
    when (result) {
        is ApiResult.Success -> {
            listener?.onSuccess(result.data)
        }

        else -> {
            listener?.onFailure()
        }
    }
}
