package com.belvirex.sdk.http.domain

/**
 * 本地保存服务器配置使用的key
 */
const val keyServerSetting = "key_server_setting"

/**
 * 各服务的地址及备用域名
 */
data class ServerUrls(
    var apiQaService: UrlBean? = null,
    var apiAdCenter: UrlBean? = null,
    var apiNettyServer: UrlBean? = null,
    var backupConfig: BackupConfigBean? = null
)
