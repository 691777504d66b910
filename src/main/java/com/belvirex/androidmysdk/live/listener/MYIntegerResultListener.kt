/*
 * Lambda-friendly callback that carries a single Int result value.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 整数结果
 */
fun interface MYIntegerResultListener {
    fun onSuccess(value: Int)
}
