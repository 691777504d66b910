/*
 * Prefixes each log tag with JaRtc before handing it to LogUtils, e.g. d("Cmd", m) logs under
 * JaRtc-Cmd.
 */
package com.belvirex.jp2p.utils

import com.belvirex.sdk.logger.LogUtils

/**
 * RTC 模块日志
 */
object JLog {
    private const val TAG = "JaRtc"

    @JvmStatic
    fun d(message: String) {
        LogUtils.d(TAG, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        LogUtils.d("$TAG-$tag", message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        LogUtils.e("$TAG-$tag", message)
    }
}
