/*
 * Sends the params to the binding-progress endpoint of a freshly created main API service and
 * returns the response untyped.
 */
package app.binding

import com.belvirex.androidmysdk.http.ApiService
import com.belvirex.sdk.http.createMainApi

class RequestBindingProgressCall( private val params: HashMap<String, Any>) {
    suspend fun run(): Any? {
        val api = createMainApi(ApiService::class)
        return api.requestBindingProgress(params!!)
    }
}
