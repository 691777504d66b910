/*
 * Routes steering wheel touches to PTZ control: in four-picture mode the four-picture view drives
 * the activity's shared ptzHelper, and otherwise the single preview moves through updatePtz.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper

class SteerWheelTouchListener(private val activity: CameraLivePlayerActivity) : PtzHelper.TouchWheelListener {

    override fun onTouchWheel(ptzControlType: MYPtzControlEnum) {
        if (activity.binding.fourSelected) {
            activity.binding.fourPictureView.onTouchWheel(activity.ptzHelper, ptzControlType)
        } else {
            activity.updatePtz(ptzControlType)
        }
    }

    /**
     * Releasing the wheel stops movement on whichever target the current mode selects.
     */
    override fun onTouchUpWheel() {
        if (activity.binding.fourSelected) {
            activity.binding.fourPictureView.stopPtz(activity.ptzHelper)
        } else {
            activity.stopPtz()
        }
    }

}
