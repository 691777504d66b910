/*
 * Callback that hands back a SetAlarmSoundResp; as a fun interface, a Kotlin lambda can implement
 * it.
 */
package com.belvirex.androidmysdk.setting.bean.alarmSound

fun interface SetAlarmSoundListener {
    fun getResultData(resp: SetAlarmSoundResp)
}
