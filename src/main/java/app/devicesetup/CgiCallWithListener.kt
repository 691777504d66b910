/*
 * Calls a CGI endpoint by name through the CGI service and hands the raw response body to the
 * listener as a string. Any non-success result calls onFailure.
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.androidmysdk.cgi.listener.CallCgiResultListener
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import com.belvirex.sdk.http.createCigApi

/**
 * 通用的 CGI 调用方法，支持带参数和不带参数的 CGI 调用
 */
suspend fun CgiCallWithListener(
    listener: CallCgiResultListener?,
    params: Map<String, String>?,
    cgiName: String
){
    val result = callApi {
        // A null params map selects the overload that sends no parameters.
        if (params != null) {
            createCigApi(CgiApiService::class).callCgi(cgiName, params)
        } else {
            createCigApi(CgiApiService::class).callCgi(cgiName)
        }
    }
    when (result) {
        is ApiResult.Success -> {
            listener?.onSuccess(result.data.string())
        }

        else -> {
            listener?.onFailure()
        }
    }
}
