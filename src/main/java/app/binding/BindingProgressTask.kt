/*
 * Asks the server for binding progress through callApi and hands the listener either a progress
 * string or a failure code.
 */
package app.binding

import com.belvirex.androidmysdk.live.bean.device_networking.DeviceBindingProgressResponse
import com.belvirex.androidmysdk.live.listener.MYBindingProgressListener
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import com.belvirex.sdk.logger.LogUtils

/**
 * Requests the binding progress and reports it to the listener.
 */
class BindingProgressTask(
    private val listener: MYBindingProgressListener,
    private val params: HashMap<String, Any>
) {
    suspend fun run() {
        when (val result = callApi { RequestBindingProgressCall(params).run() }) {
            is ApiResult.Success -> {
                // A null response, null inner data or null progress all fall back to the string
                // "0", so the listener always gets a value on success.
                val progress = (result.data as DeviceBindingProgressResponse?)?.getData()?.progress ?: "0"
                listener.bindingProgress(progress)
            }
            is ApiResult.Error -> {
                // Business errors report 102 and all other errors report 404; the listener is
                // called before the error is logged.
                val code = if (result.ifBusinessError) 102 else 404
                listener.bindingFail(code)
                LogUtils.e(CertificateManager.TAG, "error = " + result.message)
            }
        }
    }
}
