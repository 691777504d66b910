/*
 * String callback that ignores its argument and pushes the activity's gun2TimeStr into the
 * multiMonitor view through setFakeGun2Time.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

internal class FakeGun2TimeCallback(private val activity: CameraLivePlayerActivity) :
    (String) -> Unit {
    override fun invoke(s: String) {
        activity.binding.multiMonitor.setFakeGun2Time(activity.gun2TimeStr)
    }
}
