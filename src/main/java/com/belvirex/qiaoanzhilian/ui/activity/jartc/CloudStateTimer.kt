/*
 * Counts down a given duration in one-second ticks, refreshing the player's expired-timer view on
 * each tick. On finish, if the activity is still alive and has device info, it asks the banner
 * presenter to fetch banner content again.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.os.CountDownTimer

class CloudStateTimer(millisInFuture: Long, private val activity: CameraLivePlayerActivity) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.updateTimerDisplay(
            millisUntilFinished,
            activity.binding.llExpiredTimer
        )
    }

    override fun onFinish() {
        val deviceInfo = activity.mDeviceInfo
        // The banner request is skipped once the activity is finishing or destroyed, or has no
        // device.
        if (!activity.isDestroyed && !activity.isFinishing && deviceInfo != null) {
            val vasType = deviceInfo.vasType
            activity.bannerPresenter.value.getBannerContent(
                1,
                if (vasType != null) Integer.parseInt(vasType) else 0,
                deviceInfo.csDisplay, deviceInfo.uId, true
            )
        }
    }
}
