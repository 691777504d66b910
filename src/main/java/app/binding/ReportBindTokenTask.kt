/*
 * Reports the bind token through callApi without notifying anyone: success is ignored, and an
 * error is only logged under the CertificateManager tag.
 */
package app.binding

import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import com.belvirex.sdk.logger.LogUtils

/**
 * Reports the binding token to the server.
 */
class ReportBindTokenTask (private val params: HashMap<String, String>) {
    suspend fun run(){
            when (val res = callApi { ReportBindTokenCall(params).run() }) {
                is ApiResult.Success -> {}
                is ApiResult.Error -> LogUtils.e(CertificateManager.TAG, "error = " + res.message)
            }
    }
}
