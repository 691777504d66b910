/*
 * Lambda-friendly callback reporting whether the screen recording succeeded.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 录屏结果
 */
fun interface MYScreenRecordListener {
    fun recordResult(success: Boolean)
}
