/*
 * Acts as one step of the popup chain, deciding whether to show the multi-monitor guide overlay
 * before moving on to the second guide or to getZoomThree.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.BuildDialogCallBack
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Shows the multi-monitor guide once for three-monitor devices, otherwise continues with getZoomThree.
 */
class GuideDialogCallBack constructor(private val activity: CameraLivePlayerActivity) :
    BuildDialogCallBack {
    override fun buildDialog(obj: Any?, chain: PopChain) {
        if (SharedPrefsManager.getBoolean("showFourGuide", true)
            && isThreeMonitor(activity.myDeviceInfo)
        ) {
            // In one-plus-two mode the flag stays set, so the guide can still appear later outside
            // that mode.
            if (!activity.binding.onePlusTwoMode) {
                // The flag is cleared before the guide is shown, so the guide is not offered again
                // even if it is never finished.
                SharedPrefsManager.putBoolean("showFourGuide", false)
                // 展示引导页
                val height = QMUIDisplayHelper.getScreenHeight(activity)
                // The overlay is shown only when the space above viewBottom is shorter than
                // multiMonitor; for example, a screen of 2000, a bottom of 600 and a monitor of
                // 1500 give 1400 < 1500.
                if (height - activity.binding.viewBottom.height <
                    activity.binding.multiMonitor.height
                ) {
                    // 需要拦截事件
                    activity.binding.guideLayout.setOnClickListener {
                    }
                    activity.binding.tvKnow.setOnClickListener {
                        activity.binding.guideLayout.setVisible(false)
                        activity.showGuideLayout2(chain)
                    }
                    activity.binding.guideLayout.setVisible(true)
                } else {
                    activity.showGuideLayout2(chain)
                }
            } else {
                activity.getZoomThree(chain)
            }
        } else {
            activity.getZoomThree(chain)
        }
    }
}
