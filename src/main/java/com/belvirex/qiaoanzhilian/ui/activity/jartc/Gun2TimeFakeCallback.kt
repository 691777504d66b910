package com.belvirex.qiaoanzhilian.ui.activity.jartc

/**
 * Ignores its string argument and passes the activity's gun2TimeStr to multiMonitor's
 * setFakeGun2Time.
 */
class Gun2TimeFakeCallback(private val activity: CameraSdCardPlaybackActivity) : Function1<String, Unit> {
    override fun invoke(it: String) { activity.binding.multiMonitor.setFakeGun2Time(activity.gun2TimeStr) }
}
