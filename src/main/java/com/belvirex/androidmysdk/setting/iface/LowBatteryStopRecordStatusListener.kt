/*
 * Single-method interface, so a Kotlin lambda can implement it.
 */
package com.belvirex.androidmysdk.setting.iface

/**
 * 超级省电停止录像通知开关结果(1=开,0=关)
 */
fun interface LowBatteryStopRecordStatusListener {
    fun getResultData(result: Int)
}
