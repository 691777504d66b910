/*
 * Click handler that flips the clicked view's selected state and copies the new value into the
 * binding's ptzShow2 flag; it always returns null.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View

internal class PtzClickHandler(private val activity: CameraLivePlayerActivity) :
    (View) -> Void? {
    override fun invoke(v: View): Void? {
        val select = !v.isSelected
        v.isSelected = select
        activity.binding.ptzShow2 = select
        return null
    }
}
