package com.belvirex.sdk.http.bean

/**
 * 服务器下发的域名信息
 * expireTime is an absolute time in milliseconds; effectiveTime is the fallback period of a
 * backup host in hours.
 */
data class ServerInfo(
    var serviceUrl: String? = null,
    var currentServerIp: String? = null,
    var expireTime: Long? = null,
    var effectiveTime: Int? = null,
    var domainList: List<String>? = null
)
