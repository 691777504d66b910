/*
 * Callback receiving a ModifyPresetResp; as a fun interface, a lambda can implement it.
 */
package com.belvirex.androidmysdk.setting.bean.preset.modify

fun interface ModifyPresetListener {
    fun getResultData(resp: ModifyPresetResp)
}
