/*
 * Runs a device bind or unbind request through callApi and tells the binding listener either that
 * it succeeded or which failure code applies.
 */
package app.binding

import com.belvirex.androidmysdk.live.listener.MYBindingListener
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import com.belvirex.sdk.logger.LogUtils

class BindDeviceTask(
    private val listener: MYBindingListener,
    private val params: HashMap<String, Any>
) {
    suspend fun run() {
        when (val result = callApi { DeviceBindUnbindCall(params).run() }) {
            is ApiResult.Success -> listener.onSuccess()
            is ApiResult.Error -> {
                LogUtils.e(CertificateManager.TAG, "error = " + result.message)
                // Business errors map to code 103, and any other error maps to 404.
                val code = if (result.ifBusinessError) 103 else 404
                listener.onFail(code)
            }
        }
    }

}
