package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.setting.bean.pricacyMask.GetPrivacyMaskListener
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskGetResp
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingListener
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp
import com.belvirex.androidmysdk.setting.globalListener.bean.GetCameraOnlineStatusListener
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.CsPromptMessageResponse

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    private val queue = PopWinQueue()

    internal lateinit var binding: ActivityCameraLivePlayerBinding

    private var isTalkSimplex //单工对讲
            = false
    private var isOnTouchCall //是否手动点击了对讲方式切换
            = false
    private var is2Playback = false
    internal var myDeviceInfo: MYDeviceInfo? = null
    internal var mDeviceInfo: NewDeviceInfo? = null
    private var capacity: String? = null
    private var authKey: String? = null
    private var retryCount = 0
    private var mSettingHelp: SettingHelp? = null


    /**
     * This is true once the activity is finishing or destroyed, so work that shows UI should check
     * it first.
     */
    private val isExit: Boolean
        get() = isFinishing || isDestroyed

    private fun initView() {
        val deviceInfo = myDeviceInfo
        binding.smallWindows = false
        // cameraType falls back to 0 when the device or its type is missing.
        binding.cameraType = deviceInfo?.deviceType?.let { switchRtcCameraType(it) } ?: 0
        //初始化菜单
        binding.isShowFullScreen = 0
        if (binding.isLocal) binding.ivFourPictures.visibility =
            View.GONE //如果是局域网情况下只需要隐藏个4画面

        if (CommonManager.isQiaoAn()) {
            binding.ivMessageNotification.setImageResource(R.mipmap.img_message_notice_white)
        }

        // A missing device or type gives null here and matches no branch, so the menu layout is
        // left as it is.
        when (deviceInfo?.deviceType?.let { switchRtcCameraType(it) }) {
            0 -> {
                binding.itemFlow.firstHorizontalBias = 0f
                binding.notSolidMenu = false
                updateVolumePosition()
            }
            1 -> {
                binding.notSolidMenu = true
            }

            4, 2 -> {
                binding.itemFlow.firstHorizontalBias = 0f
                changeTitle()
                updateVolumePosition()
            }
            else -> {
            }
        }

        observeCloudData()

        if (CommonManager.isArmySeeCloud(this.packageName)) {
            // The themed title background applies only to camera types 0 and 1, or when the type
            // is unknown and treated as 0.
            if ((deviceInfo?.deviceType?.let { switchRtcCameraType(it) } ?: 0) < 2) {
                binding.viewTitle.setBackgroundResource(R.color.mainThemeColor)
            }
        }
        SettingHelp.deviceSolutionSwitching(
            this,
            object : DeviceSolutionSwitchingListener {
                override fun getResultData(value: DeviceSolutionSwitchingResp) {
                    deviceSolutionSwitchingResp(value)
                }
            })
        SettingHelp.getCameraOnlineStatus(
            this,
            object : GetCameraOnlineStatusListener {
                override fun getResultData(cameraOnlineStatusResp: CameraOnlineStatusResp) {
                    getCameraOnlineStatusResponse(cameraOnlineStatusResp)
                }
            })
    }

    private fun isFakeThree(): Boolean = myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_THIRD


    /**
     * 协议跳转
     */
    private fun isShowGuide() {
        // This is a lambda, not a stored Boolean, so isExit is read each time the queue calls it
        // rather than when the guide is enqueued.
        val canShowGuide = { !isExit }
        queue.addBuilder { canShowGuide() }
        queue.startPopup()
    }

    /**
     * 跳转到存储界面
     */
    internal fun jump2SDCardActivity() {
        // A missing device counts the same as a shared one: only the owner's device may open the
        // storage page.
        if (mDeviceInfo == null || !mDeviceInfo!!.selfDevice()) {
            ToastUtil.showToast(getString(R.string.please_use_main_device_to_check))
            return
        }
        val entity = DeviceSettingEntity(mDeviceInfo)
        val intent = Intent()
        intent.putExtra("DEVICE_SETTING_ENTITY", entity)
        intent.putExtra("DEVICE_INFO", mDeviceInfo)
        intent.setClass(this, NewSDCardActivity::class.java)
        startActivity(intent)
    }

    internal fun livePlayClick() {
        // Detaching first makes a replay restart the stream instead of attaching a second time.
        detachCamera()
        attachCamera(myDeviceInfo)
    }


    private fun observeCloudData() {
        cloudViewModel.csPromptMessageResponseLiveData.observe(this) { response: CsPromptMessageResponse ->
            val msg = response.csPromptMessage
            // The response is ignored unless error_code is exactly "0" and a prompt message
            // exists.
            if (!"0".equals(response.error_code) || msg.isNullOrEmpty()) {
                return@observe
            }
            when (response.promptStatus) {
                2 -> {//SD 卡异常
                    // The message is a comma-separated list of SD card errors, for example "a,b"
                    // gives two entries.
                    val sdErrorList = msg.split(",").toMutableList()
                    if (sdErrorList.isEmpty()) return@observe
                    DialogHelper.showSdCardExceptionDialog(
                        this@CameraLivePlayerActivity,
                        sdErrorList,
                        getString(R.string.cloud_to_opened),
                        getString(R.string.check_sd_status),
                        object : ICloudDialogAction {
                            override fun loadActionLeft() {
                                jump2SDCardActivity()
                            }

                            override fun loadActionRight() {
                                Router.toBuyCloudActivity(this@CameraLivePlayerActivity, mDeviceInfo, false)
                            }
                        }
                    )
                }

                3 -> {//3未存储卡
                    DialogHelper.commonDialog(
                        this@CameraLivePlayerActivity,
                        getString(R.string.sd_card_not_detected1),
                        msg,
                        getString(R.string.cloud_to_opened),
                        getString(R.string.check_sd_status),
                        true,
                        NormalDialog.OnButtonCancelListener {
                            jump2SDCardActivity()
                        }) {
                        Router.toBuyCloudActivity(this@CameraLivePlayerActivity, mDeviceInfo, false)
                    }.show()
                }

                else -> {}
            }
        }
    }

    private fun onActivityResultUpdateDeviceInfo(deviceInfo: NewDeviceInfo?, exitDeviceId: String?) {
        // A null result leaves the current device state untouched.
        if (deviceInfo == null) return

        // Both device models are replaced before the UI and intercom setup below read them.
        mDeviceInfo = deviceInfo
        myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(deviceInfo)
        MainPageHelper.updateNewDeviceInfo(deviceInfo)
        //局域网情况下 需要获取设备翻转状态
        if (mDeviceInfo?.isLocalMode == true && mDeviceInfo?.isPlatformBelvirex == true) {
            getFlip()
        }

        isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)
        binding.tvTitle.text = mDeviceInfo?.nickName ?: ""
        binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""
        setShareAccountUI()
        initIntercomUI()

        //检查设备当前隐私遮蔽模式
        if (DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
            mSettingHelp?.getPrivacyMaskStatus(
                object : GetPrivacyMaskListener {
                    override fun getResultData(value: PrivacyMaskGetResp) {
                        // A reply with no value leaves the cover state and privacy UI as they
                        // were.
                        if (value.value == null) return
                        mDeviceInfo!!.setPtzCovreStatus(value.value!!)
                        privacyHide(mDeviceInfo?.ptzCoverState.toString())
                        setPrivacyMaskStatusUI()
                    }
                })
        }
    }

    /**
     *  摄像机连接成功  调用这里
     */
    private fun onCameraConnected() {

        if ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD) {
            setPreviewDefinition(MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.code)
        }
        binding.multiMonitor.checkIfNeedLoading() //多路流播判断是否需要 显示loading
        binding.statusView.showLoading(false)//未开启多路流播时的情况。

        if (!is2Playback) {
            binding.statusView.showLoading(false)
        }
        // Everything below runs once per connection: while liveEnable is already true, a repeated
        // callback only refreshes the loading views above and returns.
        if (binding.liveEnable) return
        //开启定时器
        gun2TimeHelper.startTime()
        //如果为转速丝设备 需判断摄像机是否过一次校准
        val calibrate = showPtzCalibrateDialog()
        //接收抓拍图片通知
        receiveSnapshotCommand()
        //连接成功时，更新功能显示。
        binding.liveEnable = true
        //连接成功后，更改横屏直播菜单栏对讲图标是否可用的状态
        binding.viewBottom.setEnableLive(true)
        binding.isOpenSound = false

        // Sound starts off on every new connection, and any voice monitor left from before is
        // stopped.
        myDeviceInfo?.let { liveService.stopVoiceMonitor(it) }
        // A successful connection clears the retry counter, so later failures start counting from
        // zero.
        retryCount = 0
        initP2PValues()
        //隐藏设备的睡眠状态
        binding.statusView.showSleep(false)
        // 如果当时是在单向对讲进行双向通话情况退出再重新连接，那么不是主动 单向/双向 轮讯，要重新初始化对讲状态
        if (isOnTouchCall) {
            isTalkSimplex = false
            initIntercomUI()
            changeSoundVolume(false)
            voiceIntercom(false)
            //重置
            isOnTouchCall = false
        }
        showMediaController(true)
        // MQTT power is fetched only when both capacity and authKey are non-empty and the device
        // is not on the LAN.
        if (!TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(authKey)) {
            //局域网模式不产生以下操作
            if (!binding.isLocal) {
                getMqttPower()
            }
        }
        //4G设备处理
        if (DeviceConfig.is4GDevice(mDeviceInfo)) {
            get4GInfo()
        }
        // The guide queue starts only when no PTZ calibration dialog was shown, so the two never
        // open together.
        if (!calibrate) {
            //协议跳转
            isShowGuide()
        }
        //显示弹窗
        popUpFrame()
        delayUnattendedDialog()
    }

}
