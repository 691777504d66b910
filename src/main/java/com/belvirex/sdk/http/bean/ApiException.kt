package com.belvirex.sdk.http.bean

/**
 * 业务错误：服务器返回的错误码不是成功("0")
 *
 * @param code 服务器错误码 (error_code, or error_no of the old API)
 * @param data 原始的响应体JSON, so a caller can parse the error body as its own type
 */
class ApiException(
    val code: String,
    val msg: String?,
    val data: String?
) : Exception(msg ?: code)
