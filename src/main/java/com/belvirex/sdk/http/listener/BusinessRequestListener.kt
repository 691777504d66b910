package com.belvirex.sdk.http.listener

/**
 * 区分业务错误的网络请求回调
 * A server error code goes to onBusinessError; network and parsing failures go to onError.
 */
abstract class BusinessRequestListener<T> : DefaultRequestListener<T>() {

    abstract fun onBusinessError(errorCode: String, errorMessage: String?)
}
