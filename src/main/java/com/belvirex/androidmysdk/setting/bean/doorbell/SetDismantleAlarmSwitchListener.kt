/*
 * Lambda-friendly callback receiving a SetDismantleAlarmSwitchResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell

fun interface SetDismantleAlarmSwitchListener {
    fun getResultData(resp: SetDismantleAlarmSwitchResp)
}
