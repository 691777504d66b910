/*
 * Click handler that opens SD-card playback for the live player's current device, passing its uId
 * and the binding's isLocal flag.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View

internal class CardPlayBackClickHandler(private val activity: CameraLivePlayerActivity) :
    (View) -> Unit? {
    override fun invoke(v: View): Unit? {
        // With no device info it returns null and starts nothing; otherwise it returns Unit after
        // starting playback.
        val devInfo = activity.mDeviceInfo ?: return null
        val devUid = devInfo.uId
        CameraSdCardPlaybackActivity.start(activity, devUid, activity.binding.isLocal)
        return Unit
    }
}
