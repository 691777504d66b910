/*
 * Sends the params to the bind/unbind endpoint of a freshly created main API service and returns
 * the response untyped.
 */
package app.binding

import com.belvirex.androidmysdk.http.ApiService
import com.belvirex.sdk.http.createMainApi

class DeviceBindUnbindCall(private val params: HashMap<String, Any>){
    suspend fun run(): Any? {
        val api = createMainApi(ApiService::class)
        return api.deviceBindUnbind(params!!)
    }
}
