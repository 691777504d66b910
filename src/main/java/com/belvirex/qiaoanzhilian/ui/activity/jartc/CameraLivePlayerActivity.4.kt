package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.biz_am.tracer.EventTracer
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudVideoListActivity
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class CameraLivePlayerActivity() : BelvirexKtActivity(), IBannerView{

    var mDeviceInfo: NewDeviceInfo? = null
    var myDeviceInfo: MYDeviceInfo? = null
    private lateinit var binding: ActivityCameraLivePlayerBinding

    private fun changeTitleBar(toWhiteBackStyle: Boolean) {
        // When the converted device type is below 2, or the device type is null (counted as 0),
        // only the title arrow changes and all other title-bar styling is skipped.
        if ((myDeviceInfo?.deviceType?.let { switchRtcCameraType(it) } ?: 0) < 2) {
            binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (toWhiteBackStyle) R.drawable.camera_up else R.drawable.camera_down, 0)
            return
        }
        if (CommonManager.isHaoWang(packageName) || CommonManager.isMiaoyanjingling(packageName)) {
            binding.viewTitle.setBackgroundResource(if (toWhiteBackStyle) R.color.toolbar_bg else R.color.transparent_color)
            binding.tvTitle.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.viewTitle.setBackgroundResource(if (toWhiteBackStyle) R.color.white else R.color.transparent_color)
            binding.tvTitle.setTextColor(if (toWhiteBackStyle) resources.getColor(R.color.textColorMain) else resources.getColor(R.color.white))
        }
        binding.ivBack.setImageResource(if (toWhiteBackStyle) R.drawable.ic_return_back else R.drawable.ic_return_back_write)
        // This call runs for every app and sets the final title colour, replacing the colour set
        // in the branch above.
        binding.tvTitle.setTextColor(if (toWhiteBackStyle) resources.getColor(R.color.textColorMain) else resources.getColor(R.color.white))
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (toWhiteBackStyle) R.drawable.camera_up else R.drawable.camera_up_write, 0)
        binding.ivDeviceShare.setImageResource(if (toWhiteBackStyle) R.drawable.show_device_share else R.drawable.show_device_share_write)
        binding.ivDeviceSetting.setImageResource(if (toWhiteBackStyle) {
            if (mDeviceInfo?.hasNew == true) R.drawable.show_device_setting_up else R.drawable.show_device_setting
        } else {
            if (mDeviceInfo?.hasNew == true) {
                if (CommonManager.isCowelf() || CommonManager.isQiaoAn() || CommonManager.isDuYan() || CommonManager.isDuoDuoJianKong(packageName)) {
                    R.drawable.show_device_setting_up_write
                } else {
                    R.drawable.show_device_setting_up
                }
            } else {
                if (CommonManager.isCowelf() || CommonManager.isQiaoAn() || CommonManager.isDuYan() || CommonManager.isDuoDuoJianKong(packageName) || CommonManager.isLenovoApp()) {
                    R.drawable.show_device_setting_write
                } else {
                    R.drawable.show_device_setting
                }
            }
        })
        if (!CommonManager.isCowelf()) {
            binding.ivMessageNotification.setImageResource(if (toWhiteBackStyle) R.mipmap.img_message_notice else R.mipmap.img_message_notice_white)
        }
    }

    private fun checkIfShowSmallPtz() {
        // Posted so that layout has run. Before layout, both views report zero positions and
        // heights.
        binding.viewBottom.post{
            val menuPos = IntArray(2)
            binding.linLiveMenu.getLocationOnScreen(menuPos)
            val bottomPos = IntArray(2)
            binding.viewBottom.getLocationOnScreen(bottomPos)
            // For example, bottom at y=1800, menu at y=1200 with height 300 leaves 300 px. At 3x
            // density, 150dp is 450 px, so the small PTZ is shown.
            val availableHeight = bottomPos[1] - menuPos[1] - binding.linLiveMenu.height
            binding.smallPtzShow = !binding.fullScreen && QMUIDisplayHelper.dp2px(this, 150) > availableHeight
        }
    }

    private fun closeVolume() {
        if (binding.volumeSelected && myDeviceInfo?.deviceType==MYDeviceTypeEnum.CAMERA_SINGLE) {
            if (binding.isLocal) {
                binding.showCloud = false
            } else if (!(DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo) && "NOT_SUPPORT".equals(
                    mDeviceInfo?.csDisplay,
                    true
                ))
            ) {
                binding.showCloud = true
            }
            showBanner()
        }
        // The volume flag is always cleared, even when the single-camera branch is skipped.
        binding.volumeSelected = false
    }

    private fun cloudClick() {
        // Without device info, nothing happens and no click event is traced.
        val info = mDeviceInfo ?: return
        // Branch order matters. An own device with a red packet opens the provisioning detail
        // before any cloud status is checked.
        if (info.selfDevice() && showRedPkg(info)) {
            VasProvisionModelImpl.getInstance().vasOpenDetail(this, info, true, null, false)
        } else if ("NOT_SUPPORT".equals(info.csDisplay, true)) {
            ToastUtil.showShort(R.string.device_not_support_cloud_storage)
        } else if ("EXPIRED".equals(info.csDisplay, true)) {
            // Shows the dialog only when it is not already showing.
            if (!getExpiredCloudStorageDialog().isShowing) {
                getExpiredCloudStorageDialog().show()
            }
        } else if (CSDisplay.vasOpened(info.csDisplay)) {
            if (info.algOpenStatus == 1 || info.algOpenStatus == 3) {
                MixStacksManager.rout2AiCloudVideoPage(info)
            } else {
                val intent = Intent(this, CloudVideoListActivity::class.java)
                intent.putExtra("DEVICE_INFO", info)
                this.startActivity(intent)
            }
        } else if (info.isInSpiritDevice) {
            Router.toCloudVideoListActivity(this, info)
        }else{
            toBuyCloudActivity()
        }
        // This event is traced on every path once info is present, including the not-supported
        // toast and the expired dialog.
        EventTracer.typeUmeng()
            .eventId("live_cloud_tab_click")
            .addAttribute("button_status", if (info.getDeviceInfo().hasPromotion == 1) "active" else "inactive") //是否有活动
            .trace()
    }

}
