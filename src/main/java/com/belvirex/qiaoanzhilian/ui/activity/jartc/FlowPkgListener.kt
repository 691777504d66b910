/*
 * Handles the flow package query result for the live player screen. A successful result that has
 * device info and a remaining time runs two independent checks. A remaining time of 1 to 72 shows
 * a recharge dialog. The left_usage value then decides between two paths: show the data-exhaustion
 * state and stop polling, or hide that state, resume live play and query again. A failure with
 * code E_000_003 sends the activity to login.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.text.TextUtils
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView
import com.belvirex.lib_common_ui.FlowSurplusHoursDialog
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese

class FlowPkgListener(private val activity: CameraLivePlayerActivity) : QueryFlowPkgView {
    override fun querySuccess(response: QueryFlowPkgResponese?) {
        val surplusTime = response?.surplusTime
        val info = activity.mDeviceInfo
        // A null response, surplusTime or device info skips both checks, including the left_usage
        // handling.
        if (response != null && surplusTime != null && info != null) {
            val time = surplusTime.toInt()
            // The range is inclusive: 72 shows the dialog, while 0 or 73 do not.
            if (time in 1..72) {
                val dialog = FlowSurplusHoursDialog(activity)
                response.surplusTime?.let { dialog.showUnattendedDialog(activity, it) }
                dialog.setButtonOkListener {
                    val flowCardVasType = info.flowCardVasType
                    // Types 3 and 5 build the same bundle with 0 as the third argument; any other
                    // type, including null, passes 1.
                    when (flowCardVasType) {
                        "3" -> {
                            val bundle = VasProvisionModelImpl.getBundle(
                                activity.mDeviceInfo,
                                activity.getString(R.string.traffic_recharge),
                                "0",
                                activity.getString(R.string.traffic_recharge),
                                activity.mDeviceInfo!!.flowCardVasType
                            )
                            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, null)
                        }
                        "5" -> {
                            val bundle = VasProvisionModelImpl.getBundle(
                                activity.mDeviceInfo,
                                activity.getString(R.string.traffic_recharge),
                                "0",
                                activity.getString(R.string.traffic_recharge),
                                activity.mDeviceInfo!!.flowCardVasType
                            )
                            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, null)
                        }
                        else -> {
                            val bundle = VasProvisionModelImpl.getBundle(
                                activity.mDeviceInfo,
                                activity.getString(R.string.traffic_recharge),
                                "1",
                                activity.getString(R.string.traffic_recharge),
                                activity.mDeviceInfo!!.flowCardVasType
                            )
                            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, null)
                        }
                    }
                }
            }
            // Usage 0 on network type 2 stores the usage, shows exhaustion only if the device is
            // online, and removes the query runnable; usage 0 on any other network type does
            // nothing here.
            if ("0" == response.left_usage && "2" == activity.mDeviceInfo!!.networkType) {
                info.leftUsage = response.left_usage
                if (activity.mDeviceInfo!!.isDeviceOnline) {
                    activity.binding.statusView.showDataExhaustion(true)
                }
                activity.removeQueryFlowPkgRunnable()
            } else if ("0" != response.left_usage) {
                activity.mDeviceInfo?.let {
                    it.leftUsage = response.left_usage
                }

                activity.binding.statusView.showDataExhaustion(false)
                activity.livePlayClick()
                activity.queryFlowPkg()
            }

        }
    }

    override fun queryFail(errorCode: String?) {
        if (!TextUtils.isEmpty(errorCode) && "E_000_003" == errorCode) {
            activity.tokenErrorToLogin()
        }
    }
}
