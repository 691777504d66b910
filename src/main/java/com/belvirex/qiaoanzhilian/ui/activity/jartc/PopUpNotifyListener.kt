/*
 * Handles the small marketing notice on the live player: dismissing it advances the popup chain,
 * and tapping it acts on the prompt's promptStatus.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View
import com.belvirex.common.constant.CommonConstant
import com.belvirex.lib_common_ui.view.SmallNotifyView
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain
import com.raldatro.lib_common_data.bean.v3.MarketingOperationPopUpInfoResp

class PopUpNotifyListener(private val promptInfo: MarketingOperationPopUpInfoResp.CsPromptMessageInfo, private val activity: CameraLivePlayerActivity, private val chain: PopChain) : SmallNotifyView.NotifyClickListener {


    override fun onDismiss() {
        // Without this call the chain stops and later popups are not shown.
        chain.showNext()
    }

    override fun onNotifyClick(v: View?) {
        // Status 1 opens cloud purchase; status 4 logs a banner click with the analyze URL only
        // when device info and deviceid are non-null; other statuses do nothing.
        if (promptInfo.promptStatus == 1) {
            Router.toBuyCloudActivity(activity, activity.mDeviceInfo, false)
        } else if (promptInfo.promptStatus == 4) {
            activity.mDeviceInfo?.let {
                it.deviceid?.let { it1 -> BannerHelp.clickBannerEvent(activity, "", CommonConstant.getAnalyzeUrl(), "play", null, 0, it1) }
            }

        }
    }

}
