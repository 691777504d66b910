package com.belvirex.sdk.http.misc

/**
 * 请求加密过滤器: decides which URLs have their body encrypted (EncryptionInterceptor).
 * A URL is encrypted when it contains one of the given paths; an empty list matches none.
 */
class HttpEncryptionFilter(private val paths: List<String>) {

    fun shouldFilter(url: String): Boolean = paths.any { it.isNotEmpty() && url.contains(it) }
}
