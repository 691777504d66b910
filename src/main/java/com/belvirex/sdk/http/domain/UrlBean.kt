package com.belvirex.sdk.http.domain

/**
 * 一个服务的地址
 * expireTime is an absolute time in milliseconds (0 = never set). A backup host carries
 * isBackupHost and falls back once it has expired.
 */
data class UrlBean(
    var url: String? = null,
    var ips: List<IpBean>? = null,
    var expireTime: Long = 0L,
    var isBackupHost: Boolean = false
) {
    val isExpired: Boolean
        get() = expireTime <= System.currentTimeMillis()
}
