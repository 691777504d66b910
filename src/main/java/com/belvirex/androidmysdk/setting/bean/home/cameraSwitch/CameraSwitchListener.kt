/*
 * Single-method callback that receives a CameraSwitchResp and can be implemented as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.home.cameraSwitch

fun interface CameraSwitchListener {
    fun getResultData(resp: CameraSwitchResp)
}
