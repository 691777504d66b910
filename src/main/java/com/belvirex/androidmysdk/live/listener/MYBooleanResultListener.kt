/*
 * Single-method interface, so a lambda can take one Boolean result.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 布尔结果
 */
fun interface MYBooleanResultListener {
    fun onSuccess(result: Boolean)
}
