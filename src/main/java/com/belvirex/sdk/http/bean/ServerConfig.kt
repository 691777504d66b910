package com.belvirex.sdk.http.bean

import com.belvirex.sdk.http.domain.BackupConfigBean

/**
 * 获取服务器配置的返回结果
 * properties holds the free-form switches (videoPlayDuration, interruptionConfig, ...);
 * backupConfig the backup hosts, merged into the stored ones.
 */
data class ServerConfig(
    var serverInfo: ServerInfo? = null,
    var security: Security? = null,
    var properties: Map<String, String>? = null,
    var radicalInfo: RadicalInfo? = null,
    var backupConfig: BackupConfigBean? = null
)
