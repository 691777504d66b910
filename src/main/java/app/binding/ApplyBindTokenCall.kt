/*
 * Creates the main API service on each run and returns its apply-bind-token response untyped.
 */
package app.binding

import com.belvirex.androidmysdk.http.ApiService
import com.belvirex.sdk.http.createMainApi

class ApplyBindTokenCall{
    suspend fun run(): Any? {
        val api = createMainApi(ApiService::class)
        return api.applyBindToken()
    }
}
