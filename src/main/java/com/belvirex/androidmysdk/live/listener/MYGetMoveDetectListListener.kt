/*
 * Lambda-friendly callback delivering an event type with its list of alarm record time entries.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean

/**
 * 移动侦测标记列表
 */
fun interface MYGetMoveDetectListListener {
    fun onGetRecordFilesList(eventType: Int, list: ArrayList<AlarmRecordTimeBean>)
}
