/*
 * Callback delivering the flip and mirror state as a FlipMirrorEnum value.
 */
package com.belvirex.androidmysdk.setting.bean.setting.flipMirror

import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum

fun interface FlipMirrorListener {
    fun getResultData(flipMirrorEnum: FlipMirrorEnum)
}
