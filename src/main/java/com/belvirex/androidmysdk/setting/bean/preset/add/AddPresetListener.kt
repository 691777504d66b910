/*
 * Callback that receives an AddPresetResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.preset.add

fun interface AddPresetListener {
    fun getResultData(resp: AddPresetResp)
}
