/*
 * Single-method callback handed a MovePresetResp; a Kotlin lambda can implement it directly.
 */
package com.belvirex.androidmysdk.setting.bean.preset.move

fun interface MovePresetListener {
    fun getResultData(resp: MovePresetResp)
}
