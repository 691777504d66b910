package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.sdk.http.createCigApi

/**
 * Sets the device's local RTSP auth key through the CGI service.
 */
class LocalRtspAuthKeySetter(private val params: LinkedHashMap<String, String>) {
    /**
     * Builds a new CGI API instance on every call and passes params through unchanged.
     */
    suspend operator fun invoke() =
        createCigApi(CgiApiService::class).setLocalRtspAuthKey(params)
}
