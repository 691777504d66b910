/*
 * Lambda-friendly callback that receives a SetSoundAlarmTypeResp.
 */
package com.belvirex.androidmysdk.setting.bean.alarmSound

fun interface SetSoundAlarmTypeListener {
    fun getResultData(resp: SetSoundAlarmTypeResp)
}
