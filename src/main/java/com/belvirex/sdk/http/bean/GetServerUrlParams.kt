package com.belvirex.sdk.http.bean

/**
 * 获取服务器配置的请求参数: the V3 service header and the app's own device id.
 */
data class GetServerUrlParams(
    val header: Any?,
    val appDeviceId: String?
)
