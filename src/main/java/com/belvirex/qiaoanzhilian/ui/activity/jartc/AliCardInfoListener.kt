/*
 * Handles Ali card info query results for the live player: a success is ignored, and a failure
 * with code E_000_003 calls the activity's tokenErrorToLogin, while null, empty or other codes are
 * dropped.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.text.TextUtils
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse

class AliCardInfoListener(private val activity: CameraLivePlayerActivity) : QueryAliCardInfoView {

    override fun queryAliCardSuccess(queryAliCardInfoResponse: QueryAliCardInfoResponse?) {
    }

    override fun queryAliCardFail(errorCode: String?) {
        if (!TextUtils.isEmpty(errorCode) && "E_000_003" == errorCode) {
            activity.tokenErrorToLogin()
        }
    }
}
