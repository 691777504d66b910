/*
 * Sends the string params to the report-bind-token endpoint of a freshly created main API service
 * and returns the response untyped.
 */
package app.binding

import com.belvirex.androidmysdk.http.ApiService
import com.belvirex.sdk.http.createMainApi

class ReportBindTokenCall( private val params: HashMap<String, String>) {
    suspend fun run(): Any? {
        val api = createMainApi(ApiService::class)
        return api.reportBindToken(params!!)
    }
}
