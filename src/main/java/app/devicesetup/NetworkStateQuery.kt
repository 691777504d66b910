/*
 * Builds admin credentials by MD5-hashing the given key, or a fixed default when it is null or
 * empty. It sends them through callApi and passes the outcome to the optional listener.
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.listener.DeviceNetworkStateListener
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi

/**
 * Queries the device's network state, authenticating as "admin".
 */
class NetworkStateQuery(private val userKey: String?, private val listener: DeviceNetworkStateListener?) {
    suspend operator fun invoke() {
        val param = linkedMapOf(
            "userid" to "admin",
            "userkey" to CommonUtil.md5(
                if (userKey.isNullOrEmpty()) "admin123" else userKey
            ),
        )
        val result = callApi { NetWorkStateRequest(param) }
        // Every non-Success result reaches onFailure.
        when (result) {
            is ApiResult.Success -> listener?.onSuccess(result.data)
            else -> listener?.onFailure()
        }
    }
}
