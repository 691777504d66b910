/*
 * Starts recording one index at a time across count indices. Each result opens the next index
 * through the activity, sharing progress through the index and isSuccess refs. After the last
 * result, sound, recording mode and the record timer start only if at least one attempt succeeded.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import kotlin.jvm.internal.Ref

class EnableRecordListener(
    val isSuccess: Ref.BooleanRef,
    val index: Ref.IntRef,
    val count: Int,
    val activity: CameraSdCardPlaybackActivity,
    val showToast: Boolean
) : MYScreenRecordListener {
    override fun recordResult(success: Boolean) {
        if (success) isSuccess.element = true
        if (++index.element < count) {
            activity.openRecord(index.element, this)
        } else if (isSuccess.element) {
            activity.openSoundVolume()
            activity.binding.recording = true
            activity.controllerHelper.startOrStopRecordCountTime(true, showToast)
        }
    }
}
