package com.belvirex.sdk.http.bean

/**
 * 极简固件相关配置，服务器下发后以JSON缓存到本地
 */
data class RadicalInfo(
    var videoListUrl: String? = null,
    var modelList: List<String>? = null
)
