package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import com.google.gson.Gson
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum
import com.belvirex.androidmysdk.live.listener.MYSetVideoDefinitionListener
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskSetResp
import com.belvirex.basic.broadcast.NetworkChangeEvent
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.HandlerTools
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.JActivityManager
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraLivePlayerActivity : BelvirexKtActivity(),IBannerView {

    internal var tempQuality = 0
    private var newIntent: Intent? = null

    private var reconnectFlag = true
    internal lateinit var binding : ActivityCameraLivePlayerBinding

    internal var mDeviceInfo :NewDeviceInfo? = null
    internal var myDeviceInfo :MYDeviceInfo? = null

    private var liveScene = "live_default"
    private var changeDeviceClick = false
    private var isTalkSimplex = false
    private var is2Playback = false
    private var speeking = false
    private var mIsInit = false
    private var isOnTouchCall = false

    lateinit var runnable: Runnable

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event:NetworkChangeEvent){
        LogUtil.i("RtcLivePlayer", "网络是否连上11，hasNetWork = " + event.isConnected)
        // Events are ignored unless this screen is the top activity, so an instance in the
        // background neither reattaches nor goes offline.
        if (!JActivityManager.isTopActivity(this)) return
        if (event.isConnected){
            attachCamera(myDeviceInfo)
        }else{
            setOffLine()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        newIntent = intent
        // A missing extra or a null intent gives false.
        isOnTouchCall = newIntent?.getBooleanExtra("isOnTouchCall", false) ?: false
    }

    override fun onPause() {
        super.onPause()
        closeVolume()
    }

    override fun onRestart() {
        super.onRestart()
        updateDeviceInfo()
    }

    override fun onResume() {
        super.onResume()
        checkIfShowSmallPtz()
    }

    override fun onStart() {
        super.onStart()
        reconnectFlag = true
        if (!mIsInit) {
            // The scene label tells a return from the background ("live_onResume") apart from a
            // return by navigation ("live_onBackwards").
            liveScene = if (BaseApplication.fromBackgroundToForeground) "live_onResume" else "live_onBackwards"
        }
        // The texture view is rebuilt only after coming back from playback; the flag is cleared so
        // later starts skip it.
        if (is2Playback) initTextureView()
        is2Playback = false
        attachCamera(myDeviceInfo)
        // Cleared so every later start sets liveScene.
        mIsInit = false
    }

    override fun onStop() {
        super.onStop()
        // When the SD card playback screen is now on top, only the camera is detached; playback is
        // not paused, and is2Playback makes the next onStart rebuild the texture view.
        detachCamera()
        if (JActivityManager.getTopActivity() is CameraSdCardPlaybackActivity) {
            is2Playback = true
            return
        }
        // While a device change is in progress, playback is left running and the pending runnable
        // is kept.
        if (!changeDeviceClick) {
            is2Playback = false
            // runnable is lateinit, so it must be assigned before onStop reaches this line, or the
            // access throws.
            binding.multiMonitor.removeCallbacks(runnable)
            getLiveService().pausePlay()
        }
    }

    override fun screenChange(isPortrait: Boolean, orientation: Int) {
        super.screenChange(isPortrait, orientation)
        if (isPortrait) {
            binding.fourSelected = false
            // Returning to portrait always tears down the four-camera view.
            binding.fourPictureView.destroyFourCamera()
            cancelFullScreenPre()
        } else {
            setFullScreen(orientation)
        }

    }

    fun quitFullScreenOnFourCameraView() {
        binding.fourPictureView.destroyFourCamera()
        binding.fourSelected = false
        if (binding.fullScreen) {
            // Orientation is unlocked before leaving full screen, so it can follow the sensor
            // again.
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            cancelFullScreenPre()
        }
        binding.multiMonitor.resetVideoMonitor()
        exitFourCamera()
        if (getSpinnerPopWindow().isShowing) {
            binding.tvTitle.tag=true
            if (CommonManager.isCowelf()) {
                changeTitleBar(false)
            } else
                changeTitleBar(true)
            getSpinnerPopWindow().dismiss()
        }
        dismissPreset()
    }


    fun setPreviewDefinition(definition: Int) {
        // Inside this block, mDeviceInfo is the MYDeviceInfo and hides the NewDeviceInfo field.
        // With no device, nothing is sent and the UI is not updated.
        myDeviceInfo?.let { mDeviceInfo ->
            val def = when (definition) {
                MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW
                MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_SUPER
                MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO.code -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_AUTO
                else -> MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH
            }
            getLiveService().setVideoDefinition(mDeviceInfo, def, object : MYSetVideoDefinitionListener {
                override fun onResult(isSuccess: Boolean) {
                    // The UI always shows tempQuality, whether or not the call succeeded.
                    updateQualityUi(tempQuality)
                }
            })
        }
    }

    fun setPrivacyMaskResp(event: PrivacyMaskSetResp) {
        // Responses for any other device are dropped.
        if (event.from_id != mDeviceInfo?.deviceid) return
        LogUtil.d("RtcLivePlayer", "隐私遮蔽~~~" + Gson().toJson(event))
        // Applied on the UI thread after a 100 ms delay.
        HandlerTools.getInstance().postDealyToUi({ applyPrivacyMaskResp(event, this@CameraLivePlayerActivity) }, 100)
    }


    fun videoClick(view: View?) {
        if (!CommonUiHelper.interruptOverClick(true, 3000L)) return
        if (!binding.liveEnable && !binding.fourSelected) return

        if (!hasWriteExternalStoragePermission(
                getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion),
                0
            )
        ) {
            return
        }
        if (binding.recording) {
            enableRecording(false, true)
        } else {
            val size = PlayerUtil.getAvailableSize()
            // Recording starts only when getAvailableSize reports more than 300. At exactly 300
            // the tip toast is shown instead.
            if (size > 300L) {
                enableRecording(true, true)
            } else {
                ToastUtil.showToast(getText(R.string.recording_tips_size).toString())
            }

        }
    }

    fun voiceIntercom(showToast: Boolean) {
        if (mDeviceInfo?.ptzCoverState == 1) {
            ToastUtil.showToast(this.resources.getString(R.string.privacy_masking_open_function_no_use))
            return
        }
        if (!binding.liveEnable && !binding.fourSelected) return

        if (speeking) {
            // The device is told to stop only on Cowelf builds; every build stops local listening
            // and speaking.
            if (CommonManager.isCowelf()) {
                myDeviceInfo?.let { mDeviceInfo ->
                    getLiveService().stopIntercom(mDeviceInfo)
                }
            }
            if (showToast) ToastUtil.showToast(getString(R.string.stopping))
            stopListening()
            stopSpeaking()
        } else {
            // The noise warning is shown only while the preference is unset or true, and only for
            // a shown-toast call that is not a touch call. Otherwise the flow goes straight to the
            // permission check.
            if (SharedPrefsManager.getBoolean("is_show_whistling_noise_dialog", true)
                && !isOnTouchCall && showToast
            ) {
                showWhistlingNoiseDialog()
            } else {
                if (hasRecordAudioPermission(
                        getString(R.string.audio_permission_hint),
                        getString(R.string.audio_permission_title),
                        getString(R.string.audio_permission_content)
                    )
                ) {
                    if (showToast) ToastUtil.showToast(getString(R.string.opennig))
                    startSpeaking()
                } else {
                    // Without audio permission, the touch-call flag is reset and the intercom UI
                    // is rebuilt for the device's simplex mode.
                    isOnTouchCall = false
                    isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)
                    initIntercomUI()
                }
            }
        }
    }

    private fun setFakePTZControl(i: Int) {}

    companion object{
        /**
         * 启动直播界面
         * @param context     Context
         * @param deviceUid   设备 Id
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Activity, deviceUid: String, requestCode: Int,isLocalMode: Boolean = false,
                       isBind: Boolean = false, isTouInCall: Boolean = false, ptzCalibrate :Boolean= false) {
            val intent = Intent(context, CameraLivePlayerActivity::class.java)
            intent.putExtra("deviceUid", deviceUid)
            intent.putExtra("isLocalMode", isLocalMode)
            intent.putExtra("isBind", isBind)
            intent.putExtra("isTouchInCall", isTouInCall)
            intent.putExtra("ptz_calibrate", ptzCalibrate)
            // The caller receives the result under requestCode; the Context overload below starts
            // the screen without a result.
            context.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, deviceUid: String,isLocalMode: Boolean = false,
                       isBind: Boolean = false, isTouInCall: Boolean = false, ptzCalibrate :Boolean= false) {
            val intent = Intent(context, CameraLivePlayerActivity::class.java)
            intent.putExtra("deviceUid", deviceUid)
            intent.putExtra("isLocalMode", isLocalMode)
            intent.putExtra("isBind", isBind)
            intent.putExtra("isTouchInCall", isTouInCall)
            intent.putExtra("ptz_calibrate", ptzCalibrate)
            context.startActivity(intent)
        }
    }

    override fun useEvenusetBus(): Boolean {
        return false
    }

}
