package com.belvirex.qiaoanzhilian.ui.activity.four_picture

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum

/**
 * What the player's four-picture view tells the player page: the device picked, the sound, talk and
 * recording to stop, the PTZ controls to show, the definition of the picked device, and leaving the view.
 */
interface FourPictureEventListener {

    fun stopIntercom()

    fun onDeviceOPenSound(info: MYDeviceInfo?, openSound: Boolean)

    fun closeRecord()

    /**
     * @param isOnePlusThree the picked channel is the one-plus-three layout (no up/down)
     */
    fun showPtz(show: Boolean, isOnePlusThree: Boolean)

    fun onDeviceSelected(deviceInfo: MYDeviceInfo)

    fun onExitFourPicture()

    fun changeVideoDefinition(videoDefinitionEnum: MYVideoDefinitionEnum)

    fun onShowMediaController(showMore: Boolean)

    fun changeSingleFullScreen(isTrue: Boolean)

    fun setSupportPtzState(supportPT: Boolean)
}
