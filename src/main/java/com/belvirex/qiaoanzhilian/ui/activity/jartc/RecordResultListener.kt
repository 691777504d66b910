/*
 * Opens recording across count channels one at a time. Each SDK result is logged, the shared index
 * advances, and the same listener is passed back to openRecord for the next channel. The caller's
 * IntRef and BooleanRef hold the progress between these calls.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.basic.log.LogUtil
import kotlin.jvm.internal.Ref

class RecordResultListener(
    private val index: Ref.IntRef,
    private val isSuccess: Ref.BooleanRef,
    private val count: Int,
    private val activity: CameraLivePlayerActivity,
    private val showToast: Boolean,
) : MYScreenRecordListener {

    override fun recordResult(b: Boolean) {
        LogUtil.i( "RtcLivePlayer", "openRecord result:$b channel:${index.element}")
        // One successful channel is enough, and later failures never clear the flag.
        if (b) isSuccess.element = true
        index.element++
        // Open recording on the next channel until every channel has been tried
        if (index.element < count) {
            activity.openRecord(index.element, this)
        } else if (isSuccess.element) {
            activity.openListening()
            activity.binding.recording = true
            activity.medialControllerHelper.startOrStopRecordCountTime(true, showToast)
        }
    }
}
