package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.androidmysdk.cgi.bean.SetupWifiInfoResult
import com.belvirex.sdk.http.createCigApi

/**
 * Sends the WiFi setup params to the device.
 */
class SetupWifiTask(private val params: LinkedHashMap<String, String>) {
    /**
     * Returns the raw device response; any exception reaches the caller.
     */
    suspend fun run(): SetupWifiInfoResult {
        return createCigApi(CgiApiService::class).setupWifiInfo(params)
    }
}
