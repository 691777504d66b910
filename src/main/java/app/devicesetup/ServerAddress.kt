package app.devicesetup

import com.belvirex.sdk.http.updateGgiRetrofit

/**
 * 设备热点上 CGI 服务的地址。连上设备热点时设备在 10.68.68.22, 支持 rtsp 鉴权的设备走 https。
 *
 * The setting deviceServerUrl (system property "belvirex.cgi.url", or set in code) replaces that
 * address: runs and tests point it at the local stand-in of the device's web server, so the fixed
 * address is never called there. Setting it also moves the CGI client there at once.
 */
object ServerAddress {
    const val DEVICE_HOST = "10.68.68.22"

    @JvmStatic
    var deviceServerUrl: String? = System.getProperty("belvirex.cgi.url")
        set(value) {
            field = value
            updateGgiRetrofit(baseUrl)
        }

    @JvmStatic
    var baseUrl: String = "http://$DEVICE_HOST"
        get() = deviceServerUrl?.takeIf { it.isNotEmpty() }?.trimEnd('/') ?: field
}
