/*
 * Callback that passes the auto-track result as a bare Int value.
 */
package com.belvirex.androidmysdk.setting.bean.setting.autoTrack

fun interface AutoTrackListener {
    fun getResultData(value: Int)
}
