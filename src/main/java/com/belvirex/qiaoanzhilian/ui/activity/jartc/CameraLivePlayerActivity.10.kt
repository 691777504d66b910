package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.view.View
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_am.tracer.EventTracer
import com.belvirex.common.CommonManager
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting.TheShareMessageSettingActivity
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    private var bannerData: QueryUserBannerResponse.Data? = null
    lateinit var binding: ActivityCameraLivePlayerBinding
    var mDeviceInfo: NewDeviceInfo? = null
    private var mSettingHelp: SettingHelp? = null
    var myDeviceInfo: MYDeviceInfo? = null
    var switchDeviceList: List<SearchDeviceResponse.DataBean.RowsBean>? = null
    private var curQuality = 0

        override fun initListener() {
            binding.ivTopLeftBack.setOnClickListener { v: View? -> onBackPressedSupport() }
            binding.ivTopRightAction.setOnClickListener { v: View? ->
                if (!spinnerPopWindow.isShowing) {
                    // A null or empty device list triggers a search instead of opening an empty
                    // popup. The popup only opens once a list is present.
                    if (switchDeviceList == null || switchDeviceList!!.isEmpty()) {
                        val cameraType =
                            myDeviceInfo?.deviceType?.let { switchRtcCameraType(it) }
                                ?: 0
                        DeviceFunctionHelper.searchRtcDeviceByType(
                            cameraType,
                            RtcSearchCallback(this@CameraLivePlayerActivity)
                        )
                    } else {
                        showSpinnerWindow()
                        changeTitleBar(true)
                    }
                } else {
                    if (spinnerPopWindow.isShowing) {
                        spinnerPopWindow.dismiss()
                        changeTitleBar(false)
                    }
                }
            }
            binding.tvTitle.setOnClickListener(View.OnClickListener { v: View? -> onBackPressedSupport() })
            binding.ivSplash.setOnClickListener { view: View? ->
                if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
                changeSoundVolume(true)
            }
            binding.tvChangeSound.setOnClickListener { v: View? ->
                if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
                changeSoundVolume(true)
            }
            binding.ivClose.setOnClickListener { v: View? -> closeVolume() }
            binding.includeOpenPrivacy.tvGoToSetting.setOnClickListener { v: View? ->
                if (binding.statusView.isOffLine) { //设备不在线不能操作
                    ToastUtil.showToast(resources.getString(R.string.device_offline_no_operate))
                    return@setOnClickListener
                }
                // This identity comparison works for enum constants. Only single cameras go on to
                // the privacy request.
                if (myDeviceInfo?.deviceType !== MYDeviceTypeEnum.CAMERA_SINGLE) {
                    return@setOnClickListener
                }
                // Any ptzCoverState other than 1, including missing device info, maps to 2.
                val state = if (mDeviceInfo?.ptzCoverState == 1) 1 else 2
                // Only Belvirex-platform devices send the request; others do nothing on this tap.
                if (mDeviceInfo != null && mDeviceInfo!!.isPlatformBelvirex) {
                    mSettingHelp?.setPrivacyMask(state, null, object : PrivacyMaskCallback(
                        this@CameraLivePlayerActivity) {
                        override fun onSuccess(result: Boolean) {}
                    })
                }
            }
            binding.tvShareDevice.setOnClickListener { v: View? ->
                val intent = Intent(this@CameraLivePlayerActivity, NewShareDeviceActivity::class.java)
                intent.putExtra("DEVICE_INFO", mDeviceInfo)
                startActivity(intent)
            }
            binding.ivMenuSetting.setOnClickListener { listener: View? ->
                if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
                if (mDeviceInfo == null) return@setOnClickListener
                // The snapshot command is issued before leaving for the settings page.
                receiveSnapshotCommand()
                MixStacksManager.rout2DeviceSettingPage(
                    mDeviceInfo, binding.isLocal,
                    56
                )
            }

            binding.linVoice.setOnClickListener { view1: View? -> voiceIntercom(true) }
            binding.tvPressTalk.setOnClickListener { view1: View? -> voiceIntercom(true) }
            binding.ivMenuLittleter.setOnClickListener { listener: View? -> voiceIntercom(true) }
            binding.imgPtz.setOnClickListener { v1: View? ->
                steerWheelPop.showPop(binding.linSteer)
            }

            binding.layoutRedeemVipLeft.setOnClickListener { v1: View? ->
                val cloudUserBanner = bannerData?.cloudUserBanner ?: return@setOnClickListener
                EventTracer.typeUmeng().eventId("live_cloud_new_banner_click")
                    .addAttribute("live_banner_id", 1)
                    .addAttribute("button_status", cloudUserBanner.button ?: "")
                    .trace()
                toBuyCloudActivity()
            }
            binding.layoutRedeemVipLittle.setOnClickListener { v1: View? ->
            val dataBean = bannerData?.algUserBanner ?: return@setOnClickListener
            val bannerUrl = dataBean.url
            BannerHelp.clickBannerEvent(
                this@CameraLivePlayerActivity, dataBean.title, bannerUrl,
                "live_banner", "live_banner_id",
                2, mDeviceInfo?.uId ?: ""
            )
            }

            binding.tvHd.setOnClickListener { v1: View? ->
                if (!CommonUiHelper.interruptOverClick()) return@setOnClickListener
                // The current quality is passed so the selector starts from it.
                medialControllerHelper.selectQuality(mDeviceInfo, binding.fullScreen, curQuality)
            }

            binding.ivLandPtz.setOnClickListener { view1: View? ->
                // the land PTZ wheel only applies to ball streams or the four-picture view
                if (!binding.multiMonitor.isBallStream && !binding.fourSelected) {
                    return@setOnClickListener
                }
                // The wheel's visibility always follows the button's selected state.
                binding.ivLandPtz.isSelected = !binding.ivLandPtz.isSelected
                binding.steeringWheelViewLand.setVisible(binding.ivLandPtz.isSelected)
            }

            binding.ivSmallWindows.setOnClickListener { v1: View? ->
                binding.smallWindows = !binding.smallWindows
                binding.multiMonitor.showHideSmallWindow(binding.smallWindows)
            }
            binding.ivSwichOnePlusTwo.setOnClickListener { v1: View? ->
                binding.multiMonitor.closeOverExposure() //恢复曝光默认设置值
                binding.onePlusTwoMode = !binding.onePlusTwoMode
                // The mode is persisted under "isOneAndTwoMode" so it can be read back later.
                SharedPrefsManager.putBoolean("isOneAndTwoMode", binding.onePlusTwoMode)
                binding.viewBottom.setOnePlusTwoMode(binding.onePlusTwoMode)
                binding.multiMonitor.switchOnePlusTwoMode(binding.onePlusTwoMode)
                // The solid menu is used only outside one-plus-two mode.
                binding.setNotSolidMenu(!binding.onePlusTwoMode)
                closeVolume() //切换view时，关闭声音播放
                // Margins and the volume position are recalculated after the mode and views have
                // switched.
                setSwitchViewMargin()
                updateVolumePosition()
            }
            binding.tvMultiRecord.setOnClickListener { v1: View? ->
                if (binding.recording) {
                    enableRecording(false)
                }

                if (binding.isOpenSound) {
                    stopListening()
                }
                // The flag flips before the full-screen check. When cancelFullScreen returns true,
                // the tap ends there: fourSelected stays set and the live stream keeps playing.
                binding.fourSelected = !binding.fourSelected
                if (binding.fourSelected) {
                    if (binding.fourPictureView.cancelFullScreen()) {
                        return@setOnClickListener
                    }
                    // The single stream is paused and the camera detached before the four-picture
                    // view takes the device.
                    getLiveService().pausePlay()
                    detachCamera()
                    // The current device is handed over only when both device infos are non-null.
                    myDeviceInfo?.let {
                        mDeviceInfo?.let { it1 ->
                            binding.fourPictureView.setCurrentDevice(it,
                                it1
                            )
                        }
                    }
                    binding.setShowMediaController(false)
                    // Cowelf builds always show PTZ in the four-picture view. Other builds follow
                    // shouldShowPtz.
                    if (CommonManager.isCowelf()) {
                        binding.setPtzShow(true)
                    } else {
                        binding.setPtzShow(shouldShowPtz)
                    }
                } else {
                    exitFourCamera()
                }
            }
            binding.multiMonitor.setSingleClickListener { posX: Int, posY: Int ->
                LogUtil.d("RtcLivePlayer", "onTouchUp, centerX:$posX,centerY =$posY")
                val size = binding.multiMonitor.getMonitorSize(1)
                // Tap position is scaled from view pixels to a 1920x1080 frame. Integer math
                // multiplies before dividing, so a tap at x=540 on a 1080-wide monitor logs
                // 540*1920/1080 = 960.
                LogUtil.d("RtcLivePlayer", "pointX:" + posX * 1920 / size.width + "   pointY:" + posY * 1080 / size.height + "   curQuality:" + curQuality)
            }
            binding.tvEmailNoticeView.setOnClickListener { v1: View? ->
                val intent = Intent(this@CameraLivePlayerActivity, TheShareMessageSettingActivity::class.java)
                intent.putExtra("DEVICE_INFO", mDeviceInfo)
                startActivity(intent)
            }
        }
}
