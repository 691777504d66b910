package com.belvirex.sdk.http.listener

import com.belvirex.sdk.http.HttpConfig
import com.belvirex.sdk.logger.LogUtils

/**
 * 网络请求回调
 * onError(code, msg, t) is the one RxRequestUtils calls; by default it hands on to
 * onError(code, msg), which only logs. t is an ApiException for a server error code, else the
 * network or parsing failure.
 */
abstract class DefaultRequestListener<T> {

    abstract fun onSuccess(data: T)

    open fun onError(errorCode: String, errorMsg: String?, t: Throwable?) {
        onError(errorCode, errorMsg)
    }

    open fun onError(errorCode: String, errorMsg: String?) {
        LogUtils.e(HttpConfig.TAG, "request error, code:$errorCode msg:$errorMsg")
    }
}
