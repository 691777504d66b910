package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskSetResp
import com.belvirex.androidmysdk.setting.bean.pricacyMask.SetPrivacyMaskListener

/**
 * 隐私遮蔽设置结果: the live view applies the device's answer, then the caller learns whether it
 * succeeded (status 0).
 */
abstract class PrivacyMaskCallback(private val activity: CameraLivePlayerActivity) : SetPrivacyMaskListener {

    abstract fun onSuccess(result: Boolean)

    override fun getResultData(resp: PrivacyMaskSetResp) {
        activity.setPrivacyMaskResp(resp)
        onSuccess(resp.status == 0)
    }
}
