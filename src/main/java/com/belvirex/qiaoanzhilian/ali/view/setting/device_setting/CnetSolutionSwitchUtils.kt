package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingListener
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.qiaoanzhilian.R

/**
 * @ClassName CnetSolutionSwitchUtils
 * @Description 设备切换方案(1:tutk, 2:星乔/cnet)时的提醒: 切到cnet方案后AI云识别随之走cnet方案
 */
object CnetSolutionSwitchUtils {

    /** 切换后的方案: cnet(星乔) */
    const val SOLUTION_CNET = 2

    /**
     * The hint to show for a switch, or null when the device leaves the cnet solution.
     */
    @JvmStatic
    fun remindText(resp: DeviceSolutionSwitchingResp): String? {
        return if (resp.new_type == SOLUTION_CNET) {
            ResourceUtil.getString(R.string.cnet_solution_ai_remind)
        } else {
            null
        }
    }

    /**
     * 方案切换提醒: 切到cnet方案时 onOpen 带提示文字, 离开时 onClose
     */
    interface OnAIChangeRemindListener : DeviceSolutionSwitchingListener {
        fun onOpen(hintText: String?)

        fun onClose()

        override fun getResultData(value: DeviceSolutionSwitchingResp) {
            val hint = remindText(value)
            if (hint != null) {
                onOpen(hint)
            } else {
                onClose()
            }
        }
    }
}
