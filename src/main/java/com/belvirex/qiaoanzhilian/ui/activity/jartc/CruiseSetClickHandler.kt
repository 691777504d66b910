/*
 * Click handler that sends every click to the player activity's cruiseSet, ignoring the clicked
 * view.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View

internal class CruiseSetClickHandler(private val activity: CameraLivePlayerActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        activity.cruiseSet()
    }
}
