package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.sdk.http.createCigApi

/**
 * Requests the device's platform info through the CGI service.
 */
class DevicePlatformInfoCall(private val params: LinkedHashMap<String, String>) {
    /**
     * Builds a new CGI API instance on every call and passes params through unchanged.
     */
    suspend operator fun invoke() =
        createCigApi(CgiApiService::class).getDevicePlatformInfo(params)
}
