/*
 * Once the four-picture view reports its definition change, refreshes the quality UI with
 * tempQuality, whether or not the change succeeded.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener

class DefinitionSetListener(private val activity: CameraLivePlayerActivity) : MYSetVideoDefinitionListener {

    override fun onResult(success: Boolean) {
        activity.updateQualityUi(activity.tempQuality)
    }

}
