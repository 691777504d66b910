/*
 * SDK listener that passes each privacy-mask set response straight to the player activity's
 * setPrivacyMaskResp, adding no handling of its own.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskSetResp
import com.belvirex.androidmysdk.setting.bean.pricacyMask.SetPrivacyMaskListener

class PrivacyMaskResultListener(private val activity: CameraLivePlayerActivity): SetPrivacyMaskListener {

    override fun getResultData(resp: PrivacyMaskSetResp) {
        activity.setPrivacyMaskResp(resp)
    }

}
