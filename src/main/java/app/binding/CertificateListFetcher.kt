package app.binding

import com.belvirex.androidmysdk.http.ApiService
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse
import com.belvirex.sdk.http.createMainApi

/**
 * Fetches the list of certificates from the server.
 *
 * @param params The parameters for the request to fetch certificate list.
 */
class CertificateListFetcher(private val params: HashMap<String, Any>) {

    /**
     * A new ApiService is built on every call, and the raw response comes back untyped as Any?.
     */
    suspend fun fetch(): CertificateIdResponse? {
        // Create an instance of ApiService using the provided API main API utility.
        val rsApi = createMainApi(ApiService::class)
        return rsApi.getCertificateList(params)
    }
}
