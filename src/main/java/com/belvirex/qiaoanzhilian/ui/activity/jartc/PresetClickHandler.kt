/*
 * Click handler that sends every click to the player activity's presetClick, ignoring the clicked
 * view.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View

internal class PresetClickHandler(private val activity: CameraLivePlayerActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        activity.presetClick()
    }
}
