package com.belvirex.sdk.http.bean

/**
 * 安全配置
 * httpEncrypt: whether request and response bodies are encrypted. It stays off until the server's
 * config switches it on (HttpConfig.updateServerInfo).
 */
data class Security(
    var httpEncrypt: Boolean = false
)
