/*
 * Supplier that returns the activity's current gun2Time each time it is invoked.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

internal class Gun2TimeProvider(private val activity: CameraLivePlayerActivity) : () -> Long {
    override fun invoke(): Long {
        return activity.gun2Time
    }
}
