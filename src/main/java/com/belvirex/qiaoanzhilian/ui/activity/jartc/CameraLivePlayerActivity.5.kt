package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.ResUtils
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    // 当前设备分享功能是否可以回看
    private var sharedDeviceCanPlaybackVideo = false

    var mDeviceInfo: NewDeviceInfo? = null

    var myDeviceInfo: MYDeviceInfo? = null
    private var timer: CountDownTimer? = null

    private var speeking = false // 是否语音对讲
    private lateinit var runnable: Runnable  // 延迟加载无人值守时弹出对话框
    lateinit var binding: ActivityCameraLivePlayerBinding

    fun cruiseSet() {
        if (binding.statusView.isOffLine) {
            ToastUtil.showToast(resources.getString(R.string.device_offline_no_operate))
            return
        }
        // A ptzCoverState of 1 means privacy masking is on, which blocks cruise.
        if (mDeviceInfo != null && mDeviceInfo!!.ptzCoverState == 1) {  // 隐私遮蔽开启后不能使用
            ToastUtil.showToast(resources.getString(R.string.privacy_masking_open_function_no_use))
            return
        }

        getPresentFunction().toCruiseSetActivity(5, mDeviceInfo, getPresentFunction().presetPositionList)
    }

    private fun defaultShowCloud(): Boolean {
        // Local mode never defaults to cloud. Own devices follow the app setting; shared devices
        // also need cloud permission, and then show it by default or when sharing gives no
        // playback.
        return mDeviceInfo?.isLocalMode != true && CommonManager.isOpenCloudStorage()
                && !DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)
                && !DeviceConfig.panoDevice(mDeviceInfo)
                && (if (mDeviceInfo?.selfDevice() == true) CommonManager.isDefaultShowCloudStorage(packageName)
                else mDeviceInfo?.hasCloudStoragePermission() == true
                && (CommonManager.isDefaultShowCloudStorage(packageName)
                || !sharedDeviceCanPlaybackVideo))
    }

    private fun delayUnattendedDialog() {
        if (DeviceConfig.supportPlayStop(mDeviceInfo)) {
            LogUtil.i("RtcLivePlayer", "延时加载无人值守时弹出Dialog提示")
            // Drop any pending dialog first, so repeated calls restart the delay instead of
            // queueing several dialogs.
            binding.multiMonitor.removeCallbacks(runnable)
            binding.multiMonitor.postDelayed(runnable, mDeviceInfo!!.liveInterruptionDuration)
        }
    }

    /**
     * Each running feature is turned off and its flag cleared first; the camera is detached last.
     */
    private fun detachCamera() {
        if (binding.isOpenSound) {
            stopListening()
        }
        if (binding.liveEnable) {
            binding.liveEnable = false
            binding.viewBottom.setEnableLive(false)
        }
        speeking = false
        if (binding.intercom) {
            binding.intercom = false
            binding.viewBottom.binding.intercom = false
            myDeviceInfo?.let { getLiveService().stopIntercom(it) }
            initIntercomUI()
        }

        if(binding.recording){
            enableRecording(false)
        }
        binding.multiMonitor.detachCamera()
    }

    private fun dismissPreset(): Boolean {
        // Hide the on-screen PTZ before dismissing presets; the caller gets the dismissal result.
        binding.multiMonitor.cameraBallMonitor?.showScreenPtz(false)
        return getPresentFunction().dismissPreset()
    }

    private fun cloudState(cloud: QueryUserBannerResponse.Data.CloudUserBanner) {
        val title = cloud.title
        val content = cloud.content
        val buttonText = cloud.button
        val expireTime = cloud.expireTime
        // In local mode the banner is hidden and nothing else is set up.
        if (binding.isLocal) {
            binding.showBanner = false
            return
        } else {
            binding.showCloud = false
        }
        if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)) {
            binding.showCloud = false
            binding.showAi = false
            binding.showBanner = false
            return
        } else {
            binding.showCloud = true
        }
        LogUtil.e("RtcLivePlayer", "mDeviceInfo.getCSDisplay():" + mDeviceInfo?.csDisplay)
        LogUtil.e("RtcLivePlayer", "mDeviceInfo.getIsClaimVas():" + mDeviceInfo?.isClaimVas)
        binding.tvCloudeTitle.text = if (TextUtils.isEmpty(title)) getString(R.string.cloud_storage) else title
        // 高亮“仅剩…天”中的剩余天数
        var startIndex = content!!.indexOf("仅剩")
        var endIndex = content.indexOf("天")
        val span = SpannableStringBuilder(content)
        if (startIndex != -1 && endIndex != -1) {
            val colorSpan = ForegroundColorSpan(ResUtils.getColor(R.color.color_FF3633))
            // Shift past the two characters of "仅剩" and include "天", so for "仅剩3天" the span runs
            // from 2 to 4 and colours only "3".
            startIndex = startIndex + 2
            endIndex = endIndex + 1
            span.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvCloudContent.text = if (TextUtils.isEmpty(span)) getString(R.string.open_cloud_services_no_memory_card_at_any_time_to_see_playback) else span
        binding.tvRenewNow.text = buttonText

        // Statuses 3, 4 and 5 show the expiry label, with 5 meaning expired and the other two
        // meaning about to expire.
        if (cloud.bannerStatus == 3 ||
            cloud.bannerStatus == 4 ||
            cloud.bannerStatus == 5
        ) {
            binding.tvExpire.setVisible(true)
            if (cloud.bannerStatus == 5) binding.tvExpire.text =
                ResUtils.getString(R.string.expired) else binding.tvExpire.text =
                ResUtils.getString(R.string.will_expire)
        } else binding.tvExpire.setVisible(false)
        // Status -1 hides the expiry label again and shows the animated banner with a title icon.
        if (cloud.bannerStatus == -1) {
            binding.tvExpire.visibility = View.GONE
            ResUtils.setCompoundDrawableRight(
                this, binding.tvCloudeTitle, R.mipmap.ic_cloud_hui,
                resources.getDimensionPixelSize(R.dimen.dp_15), resources.getDimensionPixelSize(R.dimen.dp_15)
            )
            Glide.with(this).asGif().load(R.mipmap.bg_cloud_banner_active).into(binding.ivRenewNow)
        } else {
            Glide.with(this).load(R.drawable.shape_cloud_buy).into(binding.ivRenewNow)
            ResUtils.setCompoundDrawableRight(this, binding.tvCloudeTitle, null, 0, 0)
        }
        if (cloud.bannerStatus == 4) {
            binding.tvCloudContent.visibility = View.GONE
            binding.llExpiredTimer.visibility = View.VISIBLE
            // Time left to expiry; when it is zero or negative no countdown starts and the timer
            // row keeps its previous contents.
            val milliSeconds = expireTime - System.currentTimeMillis()
            if (milliSeconds > 0) {
                updateTimerDisplay(milliSeconds, binding.llExpiredTimer)
                // Cancel any earlier countdown so only one timer ever updates the row.
                timer?.cancel()
                timer = object : CountDownTimer(milliSeconds, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        updateTimerDisplay(millisUntilFinished, binding.llExpiredTimer)
                    }

                    // Show zero at the end, since the last tick can arrive up to a second before
                    // expiry.
                    override fun onFinish() {
                        updateTimerDisplay(0L, binding.llExpiredTimer)
                    }
                }.start()
            }
        } else {
            binding.tvCloudContent.visibility = View.VISIBLE
            binding.llExpiredTimer.visibility = View.GONE
        }

        binding.tvRenew.text = buttonText
    }
}
