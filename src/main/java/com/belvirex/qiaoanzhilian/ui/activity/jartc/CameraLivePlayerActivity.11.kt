package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.alibaba.ailabs.tg.utils.TimeUtils
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.listener.GetVolumeListener
import com.belvirex.androidmysdk.live.listener.MYGetVideoDefinitionListener
import com.belvirex.androidmysdk.live.listener.MYMonitorListener
import com.belvirex.androidmysdk.live.listener.MyRegisterCameraTimeListener
import com.belvirex.androidmysdk.live.listener.VideoSizeListener
import com.belvirex.androidmysdk.live.view.MYVideoMonitor
import com.belvirex.basic.app.PlayHelp
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.constant.SharePermission
import java.util.ArrayList

class CameraLivePlayerActivity :BelvirexKtActivity() ,IBannerView{

    private var isOverExposureShowed = false
    var gun2Time = 0L
    lateinit var gun2TimeStr:String
    private var aiVolume = 0
    private var aoVolume = 0

    private var sharedDeviceCanPlaybackVideo = false //分享的设备是否可回放

    private var sharedDeviceCanVoiceIntercom = false//分享的设备是否可对讲

    private var sharedDeviceCanCloudControl = false//分享的设备是否可控制云台

    var myDeviceInfo: MYDeviceInfo? = null
    var mDeviceInfo: NewDeviceInfo? = null

    lateinit var binding: ActivityCameraLivePlayerBinding

    private fun initP2PValues() {
        myDeviceInfo?.let { deviceInfo ->
            if (CommonManager.isCowelf().not()) {
                // 获取画质
                getLiveService().getVideoDefinition(deviceInfo,
                    object : MYGetVideoDefinitionListener{
                        override fun getVideoDefinition(videoDefinitionEnum: MYVideoDefinitionEnum) {
                            updateQualityUi(videoDefinitionEnum.code)
                        }

                    }
                )
            }

            if (DeviceConfig.GetSupportVolume(mDeviceInfo)) {
                // 获取音量
                getLiveService().getDeviceVolume(deviceInfo,
                    object :GetVolumeListener{
                        // The first value is stored as aoVolume and the second as aiVolume. Both
                        // are set before setVolume2View reads them.
                        override fun onGetVolumeSuccess(i: Int, i1: Int) {
                            aiVolume = i1
                            aoVolume = i
                            setVolume2View()
                        }

                        override fun onGetVolumeFailure(msg: String) {
                        }

                    })
            }

            if (DeviceConfig.supportZoom(mDeviceInfo)) {
                getLiveService().getOpticalZoom(deviceInfo){
                    binding?.multiMonitor?.setOpticalZoom(it)
                }
            }

            val overExposureTime: Long = SharedPrefsManager.getLong("new_over_exposure", 0)
            // The prompt runs at most once per screen instance and once per day. A missing pref
            // reads as 0, which is not today, so the check still runs.
            if (!isOverExposureShowed && !TimeUtils.isToday(overExposureTime)) {
                // 检查是否过曝
                getLiveService().checkIfOverexposure(deviceInfo){
                    // The over-exposure hint shows only in the normal layout, never in full screen
                    // or one-plus-two mode.
                    if (binding?.fullScreen == false && binding?.onePlusTwoMode == false) {
                        showOverExposure(it)
                    }
                }
            }

            // The flip state is read only in local mode.
            if (deviceInfo.isLocalMode) {
                getFlip()
            }

            getLiveService().getSDCardStatus(deviceInfo) { sdcse ->
                sdCardStatus(sdcse!!)
            }
        }
    }

    private fun initRelays() {
        // The 50x ruler is used only when the package name matches this one value.
        binding?.zoomRuleView?.setIs50Multiple("com.belvirex.smarteye.lenovo" == packageName)
        val showZoom = DeviceConfig.supportZoom(mDeviceInfo)
        showZoomView(showZoom)
        if (showZoom) {
            binding?.tvZoomSet?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_zoom_off,
                0,
                0,
                0)
            binding?.tvZoomSet?.setBackgroundResource(R.drawable.bg_btn_corner_white)
            binding?.tvZoomSet?.setSelected(false)
        }
    }

    private fun initSharePermission() {
        // All three flags are reset first, so grants from a previously loaded device never carry
        // over. For the user's own device they stay false here.
        sharedDeviceCanPlaybackVideo = false
        sharedDeviceCanVoiceIntercom = false
        sharedDeviceCanCloudControl = false
        val selfDevice = mDeviceInfo?.selfDevice() ?: false
        if (!selfDevice) {
            val permissions: List<Int>? = mDeviceInfo?.getSharePermission()
            if (permissions != null) {
                if (permissions!!.contains(SharePermission.PERMISSION_201_PLAYBACK_VIDEO)) {
                    sharedDeviceCanPlaybackVideo = true
                }
                // Intercom needs both the share permission and talk support on the device.
                if (permissions!!.contains(SharePermission.PERMISSION_202_VOICE_INTERCOM) && !DeviceConfig.notSupportTalk(
                        mDeviceInfo)
                ) {
                    sharedDeviceCanVoiceIntercom = true
                }
                if (permissions!!.contains(SharePermission.PERMISSION_203_CLOUD_CONTROL)) {
                    sharedDeviceCanCloudControl = true
                }
            }
        }
        setShareAccountUI()

        // A missing deviceInfo or any value other than 1 counts as false.
        binding!!.viewBottom.setHasPromotion(mDeviceInfo?.deviceInfo?.hasPromotion == 1)
        binding!!.viewBottom.setShowAICornerMarker(mDeviceInfo?.deviceInfo?.showAICornerMarker == 1)
    }

    private fun initTextureView() {
        // The monitors are added in the order ball, gun1, gun2. A null monitor is skipped, so the
        // ones after it move up in the list.
        val myMonitors = ArrayList<MYVideoMonitor>()
        val ball: MYVideoMonitor? = binding?.multiMonitor?.cameraBallMonitor?.myMonitor
        val gun1: MYVideoMonitor? = binding?.multiMonitor?.cameraGun1Monitor?.myMonitor
        val gun2: MYVideoMonitor? = binding?.multiMonitor?.cameraGun2Monitor?.myMonitor
        ball?.let {
            myMonitors.add(it)
        }
        gun1?.let {
            myMonitors.add(it)
        }
        gun2?.let {
            myMonitors.add(it)
        }
        myDeviceInfo?.let {
            getLiveService().setTextureView(it, myMonitors, this,object : MYMonitorListener{
                override fun monitorSuccess(index : Int) {
                    LogUtil.d("RtcLivePlayer", "monitorSuccess $index")
                    binding!!.multiMonitor.setMonitorIsReady(index)
                    onCameraConnected()
                }

            })

            binding!!.multiMonitor.setMonitorCreated()
            binding!!.multiMonitor.setOnBallCaptured {
                saveBitmapUpdate2Album(0, it, SnapshotHelper.getSnapshotPath())
            }
            binding!!.multiMonitor.setOnGun1Captured {
                // Only fake three-lens devices give gun captures their own values. Otherwise they
                // use 0, the same as the ball camera.
                saveBitmapUpdate2Album(if (isFakeThree()) 6 else 0, it,
                    SnapshotHelper.getGunSnapshotPath())
            }
            binding!!.multiMonitor.setOnGun2Captured {
                saveBitmapUpdate2Album(if (isFakeThree()) 7 else 0, it,
                    SnapshotHelper.getGun2SnapshotPath())
            }

            //三目设备以枪机2设置时间
            if (it.deviceType == MYDeviceTypeEnum.CAMERA_THIRD) {
                // gun2Time and gun2TimeStr are filled only for CAMERA_THIRD. Reading gun2TimeStr
                // before this callback runs throws, because it is lateinit.
                getLiveService().setCameraTimeListener(object : MyRegisterCameraTimeListener{
                    override fun getDeviceTime(l: Long, timeString: String) {
                        gun2Time = l
                        gun2TimeStr = timeString
                    }
                })
                PlayHelp.getInstance().getVideoSizeListener(object : VideoSizeListener{
                    override fun getVideoSize(videoWidth: Int, videoHeight: Int) {
                        // The text size is derived from the frame's pixel count, for example 1920
                        // * 1080 = 2073600.
                        val textSize = PlayHelp.getInstance().getTimeSize(videoWidth * videoHeight)
                        LogUtil.d("RtcLivePlayer", "videoWidth = $videoWidth ,videoHeight = $videoHeight ,textSize = $textSize")
                        // This callback can arrive off the main thread, so the view update is
                        // posted to the UI thread.
                        this@CameraLivePlayerActivity.runOnUiThread{ run{
                            binding!!.multiMonitor.setFakeGun2TimeSize(textSize)
                        }
                        }
                    }

                })

            }
        }
    }
}
