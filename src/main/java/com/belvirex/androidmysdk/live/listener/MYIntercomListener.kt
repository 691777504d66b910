/*
 * Lambda-friendly callback that is told whether opening the talk channel succeeded.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 对讲通道打开结果
 */
fun interface MYIntercomListener {
    fun onResult(isSuccess: Boolean)
}
