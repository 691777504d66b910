/*
 * Lambda-friendly callback reporting whether setting the definition succeeded.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 设置清晰度结果
 */
fun interface MYSetVideoDefinitionListener {
    fun onResult(success: Boolean)
}
