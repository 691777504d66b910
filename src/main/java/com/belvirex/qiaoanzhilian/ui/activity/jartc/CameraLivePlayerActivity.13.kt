package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvirex.androidmysdk.live.bean.MYConnectEnum
import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYPlayOption
import com.belvirex.androidmysdk.live.bean.MyConnectState
import com.belvirex.androidmysdk.live.listener.MYConnectListener
import com.belvirex.androidmysdk.live.listener.MYScreenRecordListener
import com.belvirex.basic.broadcast.NetWorkUtil
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.HandlerTools
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.util.CommonUtil
import com.belvirex.common.util.NetworkUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.ResUtils
import com.belvirex.lib_common_ui.util.drawable.ShapeBuilder
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.PlayDialogHelper_2025
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue
import com.belvirex.sdk.logger.LogUtils
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.MarketingOperationPopUpInfoResp
import com.raldatro.lib_common_data.callback.OnCommonCallback2

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    lateinit var binding: ActivityCameraLivePlayerBinding
    var mDeviceInfo: NewDeviceInfo? = null
    var myDeviceInfo: MYDeviceInfo? = null

    private var liveScene: String = "live_default"
    private val queue = PopWinQueue()

    private var mShouldShowDataDialogIfNeed = false

    private fun onVolumeClick(view: View) {
        // liveEnable is cleared when the privacy cover is active or the network is down, so clicks
        // are ignored in those states.
        if (!binding.liveEnable) return
        // Only single-lens cameras change the cloud and banner state; other device types just flip
        // volumeSelected.
        if (myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
            if (binding.volumeSelected) {
                if (binding.isLocal) {
                    binding.showCloud = false
                } else if (!(DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo) && "NOT_SUPPORT".equals(mDeviceInfo?.cSDisplay, ignoreCase = true))) {
                    // 不支持云存储的设备不显示云存储入口
                    binding.showCloud = true
                }
                showBanner()
            } else {
                binding.showCloud = false
                binding.showBanner = false
                hideBanner()
            }
        }
        // Every branch above reads volumeSelected before it is flipped, so the "selected" branch
        // runs on the click that deselects it.
        binding.volumeSelected = !binding.volumeSelected
    }

    fun openListening() {
        binding.isOpenSound = true
        // In four-picture mode sound goes through that view, not through the voice monitor.
        if (binding.fourSelected) {
            binding.fourPictureView.enableSound(true)
        } else {
            myDeviceInfo?.let { liveService.voiceMonitor(it) }
        }
    }

    fun openRecord(recordType: Int, listener: MYScreenRecordListener) {
        myDeviceInfo?.let { liveService.screenRecord(it, recordType, "", true, listener) }
    }

    private fun playLive(withLoading: Boolean) {
        val device = myDeviceInfo ?: return
        // No loading spinner when the lens cover is on (ptzCoverState 1), since no picture is
        // expected.
        if (withLoading && mDeviceInfo?.ptzCoverState == 0) {
            showLoadingWithTimeout()
        }
        // 使用移动数据播放时提示
        if (NetWorkUtil.getNetWorkInfo(this) == 0) {
            // The toast is posted 500 ms late rather than shown at once.
            HandlerTools.getInstance().postDealyToUi({ ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play)) }, 500)
        }
        /**
         * 播放
         */
        liveService.startPlay(device, MYPlayOption().apply {
            scene = liveScene
            supportNewTimeZone = DeviceConfig.supportNewTimeZone(mDeviceInfo)
            // The SDK is told to hide the picture whenever the cover state is 1.
            hidePrivacy = mDeviceInfo?.ptzCoverState == 1
        }, object : MYConnectListener {
            override fun connectState(connectState: MyConnectState) {
                LogUtil.d("RtcLivePlayer", "connectState change:$connectState")
                // On failure the status view shows its timeout and the monitor's own timeout is
                // removed.
                if (connectState.connectEnum === MYConnectEnum.CONNECT_STATE_FAILED) {
                    binding.statusView.showTimeOut(true, true)
                    binding.multiMonitor.removeTimeOut()
                } else if (connectState.connectEnum === MYConnectEnum.CONNECT_STATE_PART_LIVED_ALL) {
                    // Once all parts are live, listening turns on automatically unless the
                    // device's live mute switch is set.
                    mDeviceInfo?.deviceInfo?.let {
                        if (it.liveMuteSwitch == 0) {
                            openListening()
                        }
                    }
                }
                // This runs on every state callback, whatever the branches above did. The playback
                // is only locked when the device reports a cover (ptzCoverState 1) and the SDK
                // answers with the hide-privacy error.
                if (mDeviceInfo?.ptzCoverState == 1 && connectState.errorConnectEnum === MYConnectErrorEnum.CONNECT_HIDE_PRIVACY) {
                    LogUtils.i("RtcLivePlayer", "开启了隐私遮挡")
                    binding.statusView.showLoading(false)
                    binding.liveEnable = false
                    privacyHide("1")
                }
            }
        })
    }

    private fun popUpFrame() {
        val deviceInfo = mDeviceInfo ?: return
        val callback = OnCommonCallback2<MarketingOperationPopUpInfoResp.CsPromptMessageInfo, PopChain> { csPromptMessageInfo, chain ->
            binding.showSmallNotify = true
            // promptStatus 1 gets the renew style with no side margins. Any other value gets the
            // detail style with 10 dp margins.
            if (csPromptMessageInfo.promptStatus == 1) {
                binding.smallNotifyView.findViewById<TextView>(R.id.btn_small_yellow_notify)?.text = ResUtils.getString(R.string.renew_now)
                binding.smallNotifyView.background = ShapeBuilder().solid("#FFEFE3").build()
                binding.smallNotifyView.setNotifyBtnBackground(ShapeBuilder().solid("#ff3633").corner(16f).build())
                binding.smallNotifyView.setNotifyTextColor(Color.parseColor("#D37700"))
                binding.smallNotifyView.notifyLeftIcon?.visibility = View.VISIBLE
                (binding.smallNotifyView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = 0
                (binding.smallNotifyView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = 0
            } else {
                binding.smallNotifyView.findViewById<TextView>(R.id.btn_small_yellow_notify)?.text = ResUtils.getString(R.string.get_detail)
                binding.smallNotifyView.background = ShapeBuilder().solid("#F5FCFF").stroke("#A4DBFF", 1f).corner(8f).build()
                binding.smallNotifyView.setNotifyBtnBackground(ShapeBuilder().solid("#0099FF").corner(16f).build())
                binding.smallNotifyView.setNotifyTextColor(Color.parseColor("#0099FF"))
                binding.smallNotifyView.notifyLeftIcon?.visibility = View.GONE
                (binding.smallNotifyView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = CommonUtil.dp2px(10f)
                (binding.smallNotifyView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = CommonUtil.dp2px(10f)
            }
            binding.smallNotifyView.setNotifyText(csPromptMessageInfo.csPromptMessage)
            // The popup chain is passed on so the click handler can continue the popup queue.
            binding.smallNotifyView.setNotifyClickListener(PopUpFrameClickListener(csPromptMessageInfo, this, chain))
        }
        PlayDialogHelper_2025(this, deviceInfo, queue, callback).apply {
            popupFrame()
        }
    }

    private fun postNextQuery() {
        // 10 * 60 * 1000 = 600000 ms, so the next flow-package query runs ten minutes later.
        binding.multiMonitor.postDelayed(getQueryFlowPkgRunnable(), 10 * 60 * 1000L)
    }

    private fun prePlayLive(withLoading: Boolean = true) {
        myDeviceInfo ?: return
        // With no network, local playback still goes ahead; remote playback is disabled and shows
        // the timeout.
        if (!NetworkUtil.isAvailable()) {
            if (!binding.isLocal) {
                binding.liveEnable = false
                binding.statusView.showTimeOut(true, true)
                ToastUtil.showToast(getString(R.string.current_network_unavailable))
                return
            }
        }
        // An offline device is only refused when not in local mode.
        if (mDeviceInfo!!.isDeviceOnline.not() && binding.isLocal.not()) {
            setOffLine()
            return
        }
        // The mobile-data dialog is queued with the other popups. The first two callbacks both
        // start playback and clear the flag, so the dialog appears once per flag set. The third
        // leaves playback stopped with the timeout shown.
        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            queue.addBuilder(UsePhoneDataDialogBuilder(this, {
                playLive(withLoading)
                mShouldShowDataDialogIfNeed = false
            }, {
                playLive(withLoading)
                mShouldShowDataDialogIfNeed = false
            }, {
                binding.statusView.showTimeOut(true, true)
                binding.multiMonitor.removeTimeOut()
            }))
            queue.startPopup()
        } else {
            playLive(withLoading)
        }
    }
}
