package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.basic.app.PlayHelp
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.broadcast.NetWorkUtil
import com.belvirex.basic.util.HandlerTools
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.ResUtils
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBinding
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

class CameraSdCardPlaybackActivity : BelvirexKtActivity() {

    private lateinit var binding: ActivityCameraSdPlaybackBinding
    private var mDeviceInfo: NewDeviceInfo? = null

    private var myDeviceInfo: MYDeviceInfo? = null
    private var supportTimeCursor = false
    private var mSdCameraStatus: SDCardStatusEnum = SDCardStatusEnum.STATUS_NORMAL
    private var cursorTime: Long = 0
    private var gun2TimeStr: String = ""


    /**
     * Any status other than normal stops live view and detaches the camera; only a normal card
     * goes on to load the day's playback events.
     */
    private fun handleSDCardCallback() {
        if (mSdCameraStatus == SDCardStatusEnum.STATUS_NO) {
            binding.linNoCard.setVisible(true)
            binding.liveEnable = false
            binding.tvSdStatusName.setText(R.string.sd_card_not_detected1)
            detachCamera()
            showCloudPromotion()
            enableTimeRuleView(false)
            setLiveStatus(false)
            binding.noVideoTime = false
            binding.ivScreen.isEnabled = false
            binding.ivScreen.setImageResource(R.drawable.ic_player_screen)
            binding.ivScreen.invalidate()
        } else if (mSdCameraStatus != SDCardStatusEnum.STATUS_NORMAL) {
            binding.linNoCard.setVisible(true)
            binding.liveEnable = false
            binding.tvSdStatusName.setText(R.string.sd_error)
            detachCamera()
            showCloudPromotion()
            setLiveStatus(false)
            binding.noVideoTime = false
            binding.ivScreen.isEnabled = false
            binding.ivScreen.setImageResource(R.drawable.ic_player_screen)
            binding.ivScreen.invalidate()
        } else {
            // A network type of 0 only adds a toast, posted to the UI thread; the event list is
            // still fetched.
            if (NetWorkUtil.getNetWorkInfo(this) == 0) {
                HandlerTools.getInstance().postToUi(Runnable { ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play)) })
            }
            getCurrentDatePlaybackEventList()
        }
    }

    private fun hideSleepStateUI() {
        binding.isSleep = false
        binding.statusView.showSleep(false)
    }

    private fun initCamera() {
        // Without device info nothing is bound, so monitors, listeners and snapshot handlers stay
        // unset.
        val deviceInfo = myDeviceInfo ?: return
        binding.singleBall = deviceInfo.isSingleMonitor

        if (deviceInfo.isThreeMonitor) {
            changeTitle()
            binding.multiMonitor.setOnePlusTwoMode(false)
        }
        binding.multiMonitor.setDeviceType(deviceInfo.deviceType.switchRtcCameraType())
        getGun2TimeHelper().init(
            supportTimeCursor,
            deviceInfo.deviceType == MYDeviceTypeEnum.CAMERA_THIRD,
            0
        )
        binding.multiMonitor.setOnPlayClick {
            binding.multiMonitor.checkIfNeedLoading()
            prePlayLive(false)
        }

        // Only monitors that exist are added, in ball, gun1, gun2 order, so a device without a gun
        // view yields a shorter list.
        val myMonitors = arrayListOf<MYVideoMonitor>()
        binding.multiMonitor.cameraBallMonitor?.myMonitor?.also { myMonitors.add(it) }
        binding.multiMonitor.cameraGun1Monitor?.myMonitor?.also { myMonitors.add(it) }
        binding.multiMonitor.cameraGun2Monitor?.myMonitor?.also { myMonitors.add(it) }

        liveService.setTextureView(
            deviceInfo,
            myMonitors,
            this,
            object : MYMonitorListener {
                override fun monitorSuccess(deviceViewIndex: Int) {
                    binding.multiMonitor.setMonitorIsReady(deviceViewIndex)
                    onDeviceConnected()
                }
            }
        )
        // The container is marked created only after the texture views have been handed to the
        // live service.
        binding.multiMonitor.setMonitorCreated()
        binding.multiMonitor.setOnBallCaptured {
            saveBitmapUpdate2Album(0, it, SnapshotHelper.getSnapshotPath())
        }
        // Fake three-lens devices save gun snapshots under their own channel numbers
        binding.multiMonitor.setOnGun1Captured {
            saveBitmapUpdate2Album(
                if (isFakeThree) 6 else 0,
                it,
                SnapshotHelper.getGunSnapshotPath()
            )
        }
        binding.multiMonitor.setOnGun2Captured {
            saveBitmapUpdate2Album(
                if (isFakeThree) 7 else 0,
                it,
                SnapshotHelper.getGun2SnapshotPath()
            )
        }
        binding.multiMonitor.setCover2Show(
            deviceInfo.deviceType.switchRtcCameraType(),
            mDeviceInfo?.uId ?: ""
        )
        liveService.setCameraTimeListener(object : MyRegisterCameraTimeListener {
            // Only the latest device time is kept; each callback overwrites both fields.
            override fun getDeviceTime(timestamp: Long, timeString: String) {
                cursorTime = timestamp
                gun2TimeStr = timeString
            }
        })
        if (deviceInfo.deviceType == MYDeviceTypeEnum.CAMERA_THIRD) {
            PlayHelp.getInstance().getVideoSizeListener(object : VideoSizeListener {
                override fun getVideoSize(width: Int, height: Int) {
                    // The time size is derived from pixel area, e.g. 1920×1080 gives 2073600.
                    val fakeTimeSize = PlayHelp.getInstance().getTimeSize(width * height)
                    // The size callback may not arrive on the UI thread, so the view update is
                    // posted there.
                    runOnUiThread {
                        binding.multiMonitor.setFakeGun2TimeSize(fakeTimeSize)
                    }
                }
            })
        }
    }

}
