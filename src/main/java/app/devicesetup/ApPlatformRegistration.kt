/*
 * Registers a device with the cloud platform during AP-mode provisioning, in two steps. It first
 * queries the device's LAN support and picks HTTPS or HTTP for the shared ServerAddress.baseUrl
 * from the rtspAuth flag, then rebuilds the CGI client. It then sends the Wi-Fi credentials and
 * region data through DevicePlatformInfoCall. The listener gets the platform result with the
 * locally computed token attached, or onFailure if either call does not succeed.
 */
package app.devicesetup

import com.belvirex.androidmysdk.cgi.CgiApiService
import com.belvirex.androidmysdk.cgi.bean.DeviceWifi
import com.belvirex.androidmysdk.cgi.listener.PlatformResultListener
import com.belvirex.androidmysdk.util.AsciiUtil
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.sdk.http.bean.ApiResult
import com.belvirex.sdk.http.callApi
import com.belvirex.sdk.http.createCigApi
import com.belvirex.sdk.http.updateGgiRetrofit

// ap方式配网，配网上云接口
suspend fun ApPlatformRegistration(
    wifi: DeviceWifi,
    regionId: String?,
    devDomain: String?,
    listener: PlatformResultListener?
) {

    val result = callApi {
        createCigApi(CgiApiService::class).getAPLanP2PSupport()
    }
    when (result) {
        is ApiResult.Success -> {
            if ("Y" == result.data.rtspAuth) {
                ServerAddress.baseUrl = "https://10.68.68.22"
            } else {
                ServerAddress.baseUrl = "http://10.68.68.22"
            }
            // Rebuilds the CGI client against the chosen base URL before the registration request
            // is made.
            updateGgiRetrofit(ServerAddress.baseUrl)

            // LinkedHashMap keeps the parameters in insertion order.
            val maps = LinkedHashMap<String, String>()
            maps["tutkid"] = ""
            maps["id2_id"] = ""
            maps["ssid_hex"] =
                AsciiUtil.convertToAscii(wifi.ssid)
            maps["key_hex"] =
                AsciiUtil.convertToAscii(wifi.pwd)
            maps["token"] = AsciiUtil.getToken(wifi.bssid, wifi.pwd)
            maps["ssid"] = wifi.ssid
            maps["key"] = wifi.pwd
            // A null regionId is sent as "0".
            maps["regionid"] = regionId ?: "0"
            maps["userid"] = "admin"
            maps["userkey"] = CommonUtil.md5("admin123")
            // devdomin is added only when the domain is non-null and non-empty.
            devDomain?.let {
                if (it.isNotEmpty()) {
                    maps["devdomin"] = it
                }
            }

            val platformResult = callApi { DevicePlatformInfoCall(maps)() }
            when (platformResult) {
                is ApiResult.Success -> {
                    // Copies the token that was sent onto the returned data, so the listener
                    // receives it.
                    platformResult.data.token = maps["token"]
                    listener?.onSuccess(platformResult.data)
                }

                else -> {
                    listener?.onFailure()
                }
            }
        }

        else -> {
            listener?.onFailure()
        }
    }
}
