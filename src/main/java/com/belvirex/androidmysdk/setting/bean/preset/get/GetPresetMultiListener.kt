/*
 * Callback for multi-motor presets. Its method is getResultDataMulti, not getResultData as in the
 * other listeners.
 */
package com.belvirex.androidmysdk.setting.bean.preset.get

fun interface GetPresetMultiListener {
    fun getResultDataMulti(resp: GetPresetMultiResp)
}
