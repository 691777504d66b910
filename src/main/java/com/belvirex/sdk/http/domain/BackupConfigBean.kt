package com.belvirex.sdk.http.domain

/**
 * 备用域名配置: the backup hosts of each service, tried in list order.
 */
data class BackupConfigBean(
    var mainService: MutableList<String>? = null,
    var adService: MutableList<String>? = null,
    var mqtt_0: MutableList<String>? = null,
    var mqtt_1: MutableList<String>? = null,
    var mqtt_2: MutableList<String>? = null,
    var mqtt_3: MutableList<String>? = null
)
