/*
 * Lambda-friendly callback giving an event type and its list of alarm record time entries.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean

/**
 * 侦测事件录像列表
 */
fun interface MYGetDetectEventVideoListener {
    fun onGetDetectEventVideo(eventType: Int, list: ArrayList<AlarmRecordTimeBean>)
}
