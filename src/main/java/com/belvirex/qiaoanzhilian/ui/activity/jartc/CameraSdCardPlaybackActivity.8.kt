package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.androidmysdk.setting.globalListener.bean.GetCameraOnlineStatusListener
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudVideoListActivity
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.raldatro.lib_common_data.bean.v3.CsPromptMessageResponse
import java.util.Calendar
import java.util.Date

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {

    lateinit var binding: ActivityCameraSdPlaybackBinding
    private var mDeviceInfo: NewDeviceInfo? = null
    private var mDevUID: String? = null
    private var myDeviceInfo: MYDeviceInfo? = null
    private var mCalendar: Calendar? = null
    private var mSdCameraStatus: SDCardStatusEnum = SDCardStatusEnum.STATUS_NORMAL

    /*** 设备当前播放器模式 ***/
    var mVideoType = PlayerStatus.VideoType.LIVING

    /*** 设备当前播放状态 ***/
    var mPlaybackState: Int = 0




    private fun initTime() {
        try {
            mCalendar = Calendar.getInstance()
            mCalendar!!.time = Date(System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initUIState() {
        // Without device info, the binding is left untouched.
        mDeviceInfo ?: return
        val deviceInfo = mDeviceInfo!!
        binding.isPauseOrPlay = DeviceConfig.supportPlaybackPause(deviceInfo)

        if (DeviceConfig.supportFastPlayback(deviceInfo)) {
            // More than one speed shows the speed selector. With one or none, the selector is
            // hidden and the flag is set to true.
            if (DeviceConfig.getSupportFastPlaybackMultipleList(deviceInfo).size > 1) {
                binding.tvMultipleLand.setVisibility(View.VISIBLE)
                binding.layoutMultiple.setVisibility(View.VISIBLE)
                binding.setSupportFastPlaybackMultipleList(false)
            } else {
                binding.tvMultipleLand.setVisibility(View.GONE)
                binding.layoutMultiple.setVisibility(View.GONE)
                binding.setSupportFastPlaybackMultipleList(true)
            }
        } else {
            // INVISIBLE keeps the layout space when fast playback is unsupported.
            binding.tvMultipleLand.setVisibility(View.INVISIBLE)
            binding.layoutMultiple.setVisibility(View.INVISIBLE)
            binding.setSupportFastPlaybackMultipleList(false)
        }
    }

    private fun initView() {


        binding!!.returnBack.setOnClickListener { v: View? -> onBackPressedSupport() }
        binding.timeRuleViewPort.setOnTimeChangedListener(timeChangedListener)
        binding.timeRuleViewLand.setOnTimeChangedListener(timeChangedListener)

        observeCloud()
        SettingHelp.getCameraOnlineStatus(
            this@CameraSdCardPlaybackActivity,
            object : GetCameraOnlineStatusListener {
                override fun getResultData(cameraOnlineStatusResp: CameraOnlineStatusResp) {
                    getCameraOnlineStatusResponse(cameraOnlineStatusResp)
                }
            }
        )
    }

    /**
     * ******************************************* lifecycle ********************************************************
     */
    private fun internalPause() {
        LogUtil.v("SdCardActivity", "---onPause")
        stopListening()
        enableRecord(false, false)
        if (mVideoType == PlayerStatus.VideoType.PLAYBACK) {
            if (binding.isEventListMode) {
                // Stops the event list from advancing to its end while the screen is paused.
                localHandler.removeCallbacks(endEventListPlay)
            }
            // Pause playback that is currently running (states 1 and 3)
            if (mPlaybackState == 1 || mPlaybackState == 3) {
                pauseOrPlay(true)
            }
        }
        hideSleepStateUI()
    }

    fun isExit(): Boolean {
        // True once the activity is finishing or already destroyed.
        return (isFinishing || isDestroyed)
    }

    private fun isFakeThree(): Boolean {
        return myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_THIRD
    }



    private fun isOpenHidePrivacy(): Boolean {
        val mDeviceInfo = mDeviceInfo
        // Only a cover state of 1 counts. A null device counts as not open.
        return null != mDeviceInfo && mDeviceInfo.getPtzCoverState() == 1
    }

    private fun isShowGuide() {
        if (SharedPrefsManager.getBoolean("showFourGuide1", true) && isThreeMonitor(myDeviceInfo)) {
            // The flag is cleared before the position check, so the guide is offered once even
            // when it ends up not being shown.
            SharedPrefsManager.putBoolean("showFourGuide1", false)
            val location = IntArray(2)
            binding.linScreen.getLocationOnScreen(location)
            // The guide is shown only when linScreen's top on screen lies above the multiMonitor
            // height.
            if (location[1] < binding.multiMonitor.getHeight()) {
                // Swallows taps so they do not reach the views underneath the guide
                binding.guideLayout.setOnClickListener { v -> }
                binding.tvKnow.setOnClickListener { v -> binding.guideLayout.setVisible(false) }
                binding.guideLayout.setVisible(true)
            }
        }
    }


    /**
     * 返回前页流程
     */
    private val launchForSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_CANCELED) {
                // A cancelled result from the settings screen closes this screen as well.
                finish()
                return@registerForActivityResult
            }
            val data = result.data
            // Only RESULT_OK with data refreshes the device. Any other result code is ignored.
            if (result.resultCode == RESULT_OK && null != data) {
                val deviceInfo =
                    data.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                mDevUID = data.getStringExtra("dev_uid")
                onActivityResultUpdateDeviceInfo(deviceInfo, mDevUID)
            }
        }



    private fun livePlayClick() {
        binding.noVideoTime = (false)
        setupLoadingWidget()
        if (null != myDeviceInfo) {
            attachCamera(myDeviceInfo!!)
        }
        if (DeviceConfig.supportPlayStop(mDeviceInfo)) {
            // Clears any earlier stop runnable so repeated clicks do not queue several.
            localHandler.removeCallbacks(runnable)
            // Only one stop runnable is kept pending. When the device gives no duration, live play
            // is stopped after 15 * 60 * 1000 = 900000 ms, which is 15 minutes.
            localHandler.postDelayed(
                runnable,
                mDeviceInfo?.getSDLiveInterruptionDuration() ?: 15 * 60 * 1000L
            )
        }
    }

    /**
     * Shows the cloud storage prompt and wires its button when a prompt message arrives.
     */
    private fun observeCloud() {
        cloudViewModel.getCsPromptMessageResponseLiveData().observe(
            this@CameraSdCardPlaybackActivity
        ) { csPromptMessageResponse: CsPromptMessageResponse ->
            val hasTopic =
                csPromptMessageResponse.error_code == "0" && csPromptMessageResponse.csPromptMessage != null && csPromptMessageResponse.csPromptMessage.length > 0
            binding.llCloudGuideTips.setVisible(hasTopic)
            binding.tvCloudTips.text = csPromptMessageResponse.csPromptMessage
            if (hasTopic) {
                if (CSDisplay.vasNotOpenedOrExpired(mDeviceInfo?.getCSDisplay())) {
                    binding.btnCloud.setText(R.string.open_recharge_now)
                } else {
                    binding.btnCloud.setText(R.string.see_cloud_play_back)
                }
                binding.btnCloud.setOnClickListener { v: View? ->
                    if (CSDisplay.vasOpened(mDeviceInfo?.getCSDisplay())) {
                        val deviceInfo = mDeviceInfo
                        // An algOpenStatus of 1 or 3 opens the AI cloud video page. Any other
                        // value, or a null device, opens the plain cloud list.
                        if (null != deviceInfo && (deviceInfo.algOpenStatus == 1 || deviceInfo.algOpenStatus == 3)) {
                            MixStacksManager.rout2AiCloudVideoPage(deviceInfo)
                        } else {
                            val intent =
                                Intent(
                                    this@CameraSdCardPlaybackActivity,
                                    CloudVideoListActivity::class.java
                                )
                            intent.putExtra("DEVICE_INFO", mDeviceInfo)
                            startActivity(intent)
                        }
                    } else {
                        Router.toBuyCloudActivity(
                            this@CameraSdCardPlaybackActivity,
                            mDeviceInfo, false
                        )
                    }
                }
                // While the cloud prompt is shown, live status is cleared and the screen button is
                // disabled.
                setLiveStatus(false)
                binding.noVideoTime = (false)
                binding.ivScreen.setEnabled(false)
                binding.ivScreen.setImageResource(R.drawable.ic_player_screen)
                binding.ivScreen.invalidate()
            }
        }
    }

    private fun onActivityResultUpdateDeviceInfo(deviceInfo: NewDeviceInfo?, devUid: String?) {
        if (deviceInfo == null) return
        // The stored device is looked up by UID before updateNewDeviceInfo runs. If no device has
        // that UID, mDeviceInfo becomes null and myDeviceInfo keeps its previous value.
        mDeviceInfo = MainPageHelper.getDeviceInfoById(deviceInfo.getUId())
        if (mDeviceInfo != null) {
            myDeviceInfo = P2pDataHelp.deviceInfoTranMYDeviceInfo(mDeviceInfo!!)
        }
        MainPageHelper.updateNewDeviceInfo(deviceInfo)
        binding.tvTitle.text = deviceInfo.nickName
        binding.tvTitle1.text = deviceInfo.nickName
    }

    private fun onDeviceConnected() {
        LogUtil.i("SdCardActivity", "有一个流出图了-> live enable:${binding.liveEnable}")
        binding.multiMonitor.checkIfNeedLoading()
        binding.statusView.showLoading(false)
        // When liveEnable is already set, only the loading state is cleared. The time rule, timer,
        // SD card query and guide are skipped.
        if (binding.liveEnable) {
            return
        }

        enableTimeRuleView(true)


        gun2TimeHelper.startTime()
        Log.d("SdCardActivity", "有一个流出图了-> 下一部")
        if (mVideoType == PlayerStatus.VideoType.LIVING) {
            if (null != myDeviceInfo) {
                // The SD card status is only queried in live mode. The callback stores it before
                // handleSDCardCallback reads it.
                getLiveService().getSDCardStatus(myDeviceInfo!!) { sdcse: SDCardStatusEnum ->
                    mSdCameraStatus = sdcse
                    handleSDCardCallback()
                }
            }
        }
        setLiveStatus(true)
        showMediaController(true)
        receiveSnapshotCommand()
        isShowGuide()
    }

}
