/*
 * Runs ApplyBindTokenCall through callApi and logs the error message under CertificateManager's
 * tag when the call fails.
 */
package app.binding

import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import com.belvirex.sdk.logger.LogUtils

class CertificateListApiCall  {
    suspend fun execute() {
        val result = callApi { ApplyBindTokenCall().run() }
        // Only an ApiResult.Error is handled; any other result is dropped, and execute returns
        // nothing.
        when (result) {
            is ApiResult.Error -> {
                LogUtils.e(CertificateManager.TAG, "error = " + result.message)
            }
            else -> {}
        }
    }
}
