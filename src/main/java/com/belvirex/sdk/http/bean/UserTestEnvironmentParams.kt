package com.belvirex.sdk.http.bean

/**
 * 用户测试环境参数
 * Server URLs a tester picked for this user. While set, they come first and server-pushed config
 * never changes the settings.
 */
data class UserTestEnvironmentParams(
    var mainServerUrl: String? = null,
    var adServerUrl: String? = null
)
