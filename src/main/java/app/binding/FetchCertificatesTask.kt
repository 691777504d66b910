/*
 * Fetches the certificate list and passes a non-empty list to the callback. It then clears the
 * shared CertificateManager.fileHashMap and starts a background download of every entry whose URL
 * is not "1". A missing or empty list goes to onFail with the response error code, or an empty
 * string when that code is null.
 */
package app.binding

import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse
import com.belvirex.androidmysdk.live.listener.GetCertificateCallBack
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fetches the certificate list and starts downloading the certificates.
 */
class FetchCertificatesTask (
    private val callback: GetCertificateCallBack,
    private val params: HashMap<String, Any>
) {
    suspend fun run() {
        when (val res = callApi { CertificateListFetcher(params).fetch() }) {
            is ApiResult.Success -> {
                val data = res.data?.getData()
                if (data != null && !data.isEmpty()) {
                    callback!!.onSuccess(data)
                    // certificates whose URL is "1" are not downloaded
                    val downloads: MutableList<CertificateIdResponse.CertificateData> = mutableListOf<CertificateIdResponse.CertificateData>()
                    for (item in data) {
                        if ("1" != item.certificateUrl) {
                            downloads.add(item)
                        }
                    }
                    CertificateManager.fileHashMap.clear()
                    // The download runs in GlobalScope, so run() returns without waiting for it,
                    // and cancelling the caller does not stop it.
                    GlobalScope.launch { CertificateDownloader(downloads).download() }
                } else {
                    callback!!.onFail(res.data?.error_code ?: "")
                }
            }
            is ApiResult.Error -> {
                // A failed call reports the ApiResult code, or an empty string when the code is
                // null.
                callback!!.onFail(res.code ?: "")
            }
        }
    }
}
