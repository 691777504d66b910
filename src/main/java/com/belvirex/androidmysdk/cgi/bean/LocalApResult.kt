package com.belvirex.androidmysdk.cgi.bean

import java.io.Serializable

/**
 * 设备热点是否支持局域网 P2P: rtspAuth 为 Y 时设备的 CGI 走 https
 */
data class LocalApResult(
    var result: String? = null,
    var device_id: String? = null,
    var rtspAuth: String? = null,
    var query_features: String? = null,
) : Serializable {

    //是否支持查询本地模式功能
    fun isSupportQueryFeatures(): Boolean = "Y" == query_features
}
