package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.sdk.http.createCigApi

/**
 * Sets the device's LAN P2P auth key through the CGI service.
 */
class LanP2PAuthKeySetter(private val params: LinkedHashMap<String, String?>) {
    /**
     * Builds a new CGI API instance on every call and passes params through unchanged.
     */
    suspend operator fun invoke() =
        createCigApi(CgiApiService::class).setDeviceLanP2PAuthKey(params)
}
