/*
 * Returns the device network-state CGI response directly, with no callApi wrapping or listener.
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.sdk.http.createCigApi

suspend fun NetWorkStateRequest(params: LinkedHashMap<String, String>) =
    createCigApi(CgiApiService::class).getDeviceNetWorkState(params)
