/*
 * Queries the device's LAN protocol support and switches the shared ServerAddress.baseUrl to HTTPS
 * when rtspAuth is "Y", or to HTTP otherwise. It then rebuilds the CGI client and hands the
 * support data to the listener; errors pass their code and message to onError.
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.androidmysdk.cgi.listener.SupportResultListener
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import com.belvirex.sdk.http.createCigApi
import com.belvirex.sdk.http.updateGgiRetrofit

// 获取局域网协议
suspend fun LocalApSupportRequest(listener: SupportResultListener?) {
    val result = callApi {
        createCigApi(CgiApiService::class).getAPLanP2PSupport()
    }

    when (result) {
        is ApiResult.Success -> {
            if ("Y" == result.data.rtspAuth) {
                ServerAddress.baseUrl = "https://10.68.68.22"
            } else {
                ServerAddress.baseUrl = "http://10.68.68.22"
            }
            // The client is rebuilt before onSuccess runs.
            updateGgiRetrofit(ServerAddress.baseUrl)
            listener?.onSuccess(result.data)
        }

        is ApiResult.Error -> {
            listener?.onError(result.code, result.message)
        }
    }
}
