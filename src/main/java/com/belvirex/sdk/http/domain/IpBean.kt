package com.belvirex.sdk.http.domain

/**
 * 域名对应的IP
 */
data class IpBean(
    var ip: String? = null
)
