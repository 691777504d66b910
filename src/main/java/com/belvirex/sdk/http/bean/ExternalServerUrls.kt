package com.belvirex.sdk.http.bean

/**
 * 外部指定的服务器地址
 * When set on HttpConfig.externalServerUrl, these URLs win over the built-in server settings and
 * the hosts are never switched to backups. An empty string falls through to the settings.
 */
data class ExternalServerUrls(
    var mainServerUrl: String? = null,
    var adServerUrl: String? = null,
    var nettyUrl: String? = null
)
