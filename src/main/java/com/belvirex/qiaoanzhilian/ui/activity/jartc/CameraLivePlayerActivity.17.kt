package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum
import com.belvirex.androidmysdk.live.listener.MYIntercomListener
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.permission.PermissionUtil
import com.belvirex.basic.util.ControlFunctionsHelp
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.ResUtils
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {

    lateinit var binding: ActivityCameraLivePlayerBinding

    private var isTalkSimplex = false

    private var isOnTouchCall = false

    /**
     * 设备实体类
     */
    var mDeviceInfo: NewDeviceInfo? = null
    /**
     * sdk 实体类
     */
    var myDeviceInfo: MYDeviceInfo? = null

    private var curQuality = 0

    private var speeking = false

    private var scheduledExecutor: ScheduledExecutorService? = null

    @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = 2)
    private fun startSpeaking() {
        // 单向对讲不执行
        if (isTalkSimplex) {
            return
        }
        if (binding.fourSelected) {
            binding.fourPictureView.intercom(true, object : MYIntercomListener {
                override fun onResult(isSuccess: Boolean) {
                    // The speaking state and UI change only on success. A failed intercom leaves
                    // them untouched.
                    if (isSuccess) {
                        speeking = true
                        updateSpeakingUI(speeking)
                    }
                }
            })
        } else {
            myDeviceInfo?.let {
                // Sound is turned on before intercom, so audio is already playing when talking
                // starts.
                if (!binding.isOpenSound) {
                    getLiveService().voiceMonitor(it)
                    binding.isOpenSound = true
                }

                getLiveService().apply {
                    intercom(it, isTalkSimplex, object : MYIntercomListener {
                        override fun onResult(isSuccess: Boolean) {
                            if (isSuccess) {
                                speeking = true
                                updateSpeakingUI(speeking)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * 停止对讲
     */
    private fun stopSpeaking() {
        // Guarded by speeking, so a second call, such as from stopAllEvent, does nothing.
        if (speeking) {
            speeking = false
            if (binding.fourSelected) {
                binding.fourPictureView.intercom(false, null)
            } else {
                myDeviceInfo?.let {
                    getLiveService().stopIntercom(it)
                }
            }

            if (CommonManager.isCowelf()) {
                updateSpeakingUI(speeking)
            }

            // Resets isTalkSimplex from config, because it gates both startSpeaking and
            // updateSpeakingUI.
            if(CommonManager.isCowelf()){
                isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)
                isOnTouchCall = false
                initIntercomUI()
            }else {
                isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo)
                isOnTouchCall = false

                // These flags are cleared here directly, because updateSpeakingUI returns early
                // when isTalkSimplex is true.
                binding.intercom = false
                binding.viewBottom.binding.intercom = false

                initIntercomUI()
                updateSpeakingUI(speeking)
            }

        }
    }

    /**
     * 停止所有事件
     */
    private fun stopAllEvent() {
        binding.liveEnable = false
        binding.viewBottom.enableLive = false
        binding.recording = false
        enableRecording(false)
        //停止对讲
        stopSpeaking()
        //停止播放声音
        stopListening()
    }

    private fun stopEventWhenCancelFullScreen() {
        binding.viewBottom.enableLive = false
    }

    /**
     * 停止播放声音
     */
    private fun stopListening() {
        binding.isOpenSound = false
        if (binding.fourSelected) {
            binding.fourPictureView.enableSound(false)
        } else {
            myDeviceInfo?.let {
                getLiveService().stopVoiceMonitor(it)
            }
        }
    }

    private fun toBuyCloudActivity() {
        // Nothing happens when csDisplay is null or empty.
        if (!TextUtils.isEmpty(mDeviceInfo?.csDisplay)) {
            Intent().run {
                putExtra("DEVICE_INFO", mDeviceInfo)
                // The comparison ignores case.
                if ("OLD_CS".equals(mDeviceInfo?.csType, true)) {
                    //老版本云存，直接跳旧的购买页面
                    startActivity(Intent(this@CameraLivePlayerActivity, CloudCardActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("page_type", "2")
                            putSerializable("DEVICE_INFO", mDeviceInfo)
                        })
                    })
                } else {
                    // This marks the shared device object itself before routing, so the flag stays
                    // on mDeviceInfo.
                    mDeviceInfo?.csBuyGuide = "OPEN"
                    Router.toBuyCloudActivity(this@CameraLivePlayerActivity, mDeviceInfo, false)
                }
            }
        }
    }

    /**
     * 按住时每300毫秒重复执行一次runnable
     *
     * @param runnable
     */
    private fun updateAddOrSubtract(runnable: Runnable) {
        mDeviceInfo?.let { info ->
            if (info.ptzCoverState == 1) {
                ToastUtil.showToast(resources.getString(R.string.privacy_masking_open_function_no_use))
                return
            }
        }
        if (!binding.liveEnable) return
        // Shuts down any earlier repeating task first, so at most one task is ever running.
        stopAddOrSubtract()
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor()
        // The first run is immediate. Each later run starts 300 ms after the previous one ends, on
        // the executor's own thread rather than the UI thread.
        scheduledExecutor?.scheduleWithFixedDelay(runnable, 0, 300, TimeUnit.MILLISECONDS)
    }

    private fun stopAddOrSubtract() {
        // shutdownNow also interrupts a run in progress. Clearing the field lets the next press
        // create a fresh executor, and calling this with nothing running does nothing.
        scheduledExecutor?.shutdownNow()
        scheduledExecutor = null
    }

    /**
     * 重新读取设备信息并更新标题
     */
    private fun updateDeviceInfo() {
        mDeviceInfo?.let {
            // If the lookup yields null, mDeviceInfo becomes null and later calls here do nothing.
            mDeviceInfo = MainPageHelper.getDeviceInfoById(it.uId)
            binding.tvTitle.text = mDeviceInfo?.nickName
        }
    }

    /**
     * 读取配置，决定是否用新的四分屏逻辑（默认开启）
     */
    fun configShowNewFourPic(): Boolean {
        // A missing preference counts as "1", so the new layout is on unless turned off. It also
        // needs device support.
        val multiscreenSwitch = SharedPrefsManager.getString("multiscreenSwitch", "1")
        val isSupport = ControlFunctionsHelp.supportNewFourPics()
        return isSupport && "1" == multiscreenSwitch
    }

    /**
     * Tests bit bitIndex of num. The infix "and" binds tighter than "==", so this is (num and
     * mask) == mask. For example, num = 5 and bitIndex = 2 give mask 4, and 5 and 4 is 4, so the
     * result is true.
     */
    fun decimalConversion(num: Int, bitIndex: Int): Boolean {
        val recording = 2.0.pow(bitIndex.toDouble()).toInt()
        return num and recording == recording
    }

    fun updateQualityUi(q: Int) {
        // curQuality is stored even for codes not listed below. The label keeps its old text in
        // that case.
        curQuality = q
        when (q) {
            1 -> binding.tvQuality.setText(R.string.hd)
            2 -> binding.tvQuality.setText(R.string.sd)
            3 -> binding.tvQuality.setText(R.string.super_clear)
            6 -> binding.tvQuality.setText(R.string.automatic)
        }
    }

    fun updatePtz(control: MYPtzControlEnum) {
        if (!binding.liveEnable) return
        // PTZ is ignored unless live is enabled and both device objects are present.
        val myDeviceInfo = myDeviceInfo ?: return
        val deviceInfo = mDeviceInfo ?: return
        getPtzHelper().updateAddOrSubtract(control, myDeviceInfo, deviceInfo, 0, 0)
    }

    /**
     * PTZ停止控制
     */
    fun stopPtz() {
        if (!binding.liveEnable) return
        myDeviceInfo?.let { info ->
            getPtzHelper().ptzControlStop(info, false)
        }
    }

    private fun updateVolumePosition() {
        // Order matters: the three-monitor case wins over any full-screen state.
        val bias = if ((myDeviceInfo.isThreeMonitor() && !binding.onePlusTwoMode)) {
            0.79f
        } else if (binding.multiMonitor.currentFullScreen == 1) {
            0.44f
        } else if (binding.multiMonitor.currentFullScreen == 0) {
            if (myDeviceInfo.isSingleMonitor()) {
                0.5f
            } else {
                0.7f
            }
        } else {
            0.655f
        }
        binding.rlVolume.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = bias
        }
    }

    private fun updateSpeakingUI(isIntercom: Boolean) {

        // One-way talk never changes the intercom UI.
        if (isTalkSimplex) return
        LogUtil.d("RtcLivePlayer", "setIntercom:$isIntercom")

        binding.intercom = isIntercom
        binding.viewBottom.binding.intercom = isIntercom
        initIntercomUI()
    }

    fun updateTimerDisplay(durationMs: Long, view: View) {
        // Any of these views may be missing from the given layout. A missing slot is skipped and
        // the rest are still filled.
        val tvTime1: TextView? = view.findViewById<TextView>(R.id.tv_time_1)
        val tvTime2: TextView? = view.findViewById<TextView>(R.id.tv_time_2)
        val tvTime3: TextView? = view.findViewById<TextView>(R.id.tv_time_3)
        val tvTime4: TextView? = view.findViewById<TextView>(R.id.tv_time_4)
        val tvTime5: TextView? = view.findViewById<TextView>(R.id.tv_time_5)
        val tvTime6: TextView? = view.findViewById<TextView>(R.id.tv_time_6)
        val millsOfDay = 1000 * 60 * 60 * 24     // 86400000ms
        val millsOfHour = 1000 * 60 * 60         // 3600000ms
        val millsOfMinute = 1000 * 60        // 60000ms
        val millsOfSecond = 1000

        // Splits the duration into units. For example, 90061000 ms is 1 day, 1 h, 1 min and 1 s.
        // Each remainder is taken against the larger unit first, so every value stays within its
        // own range.
        val days = (durationMs / millsOfDay).toInt()
        val hours = ((durationMs % millsOfDay) / millsOfHour).toInt()
        val minutes = (((durationMs % millsOfDay) % millsOfHour) / millsOfMinute).toInt()
        val seconds = ((((durationMs % millsOfDay) % millsOfHour) % millsOfMinute) / millsOfSecond).toInt()
        // From one day up, the slots show days, hours and minutes, and seconds are dropped. Below
        // a day they show hours, minutes and seconds. "%02d" pads to two digits but does not cut
        // off larger day counts.
        if (days > 0) {
            tvTime1?.let {
                it.text = String.format(Locale.getDefault(), "%02d", days)
            }
            tvTime2?.let {
                it.text = ResUtils.getString(R.string.day)
            }
            tvTime3?.let {
                it.text = String.format(Locale.getDefault(), "%02d", hours)
            }
            tvTime4?.let {
                it.text = ResUtils.getString(R.string.hour)
            }
            tvTime5?.let {
                it.text = String.format(Locale.getDefault(), "%02d", minutes)
            }
            tvTime6?.let {
                it.text = ResUtils.getString(R.string.minutes)
            }
        } else {
            tvTime1?.let {
                it.text = String.format(Locale.getDefault(), "%02d", hours)
            }
            tvTime2?.let {
                it.text = ResUtils.getString(R.string.hour)
            }
            tvTime3?.let {
                it.text = String.format(Locale.getDefault(), "%02d", minutes)
            }
            tvTime4?.let {
                it.text = ResUtils.getString(R.string.minutes)
            }
            tvTime5?.let {
                it.text = String.format(Locale.getDefault(), "%02d", seconds)
            }
            tvTime6?.let {
                it.text = ResUtils.getString(R.string.lock_second_unit)
            }
        }
    }
}
