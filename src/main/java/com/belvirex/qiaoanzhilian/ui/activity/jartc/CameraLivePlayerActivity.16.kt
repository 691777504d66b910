package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.IGuide

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    lateinit var binding: ActivityCameraLivePlayerBinding
    var mDeviceInfo: NewDeviceInfo? = null
    var myDeviceInfo: MYDeviceInfo? = null

    // 判断OverExposure是否展示了
    private var isOverExposureShowed: Boolean = false

    private var newIntent: Intent? = null
    var switchDeviceList: List<SearchDeviceResponse.DataBean.RowsBean>? = null

    private fun showAiBanner(data: QueryUserBannerResponse.Data?) {
        if (data == null) return
        // The AI banner needs the cloud banner too.
        binding.showAi = data.algUserBanner != null && binding.showCloud
        if (!binding.showAi) {
            binding.linCloudBg.setBackgroundResource(R.drawable.bg_cloud_banner_long)
            binding.tvRenew.visibility = View.VISIBLE
            binding.clRenewNow.visibility = View.GONE
        } else {
            binding.linCloudBg.setBackgroundResource(R.mipmap.bg_cloud_storage)
            binding.tvRenew.visibility = View.GONE
            binding.clRenewNow.visibility = View.VISIBLE
        }
        // Empty strings clear old text when there is no AI banner.
        binding.tvAiTitle.text = data.algUserBanner?.title ?: ""
        binding.tvAiContent.text = data.algUserBanner?.content ?: ""
        binding.tvAiRenewNow.text = data.algUserBanner?.button ?: ""
    }

    private fun showBanner() {
        //二者都没有广告或者关闭了显示那么都不显示
        if (!binding.showAi && !binding.showCloud) {
            return
        }
        binding.showBanner = true
        binding.linLiveMenu.setBackgroundColor(resources.getColor(R.color.white))
    }

    fun showGuideLayout2(chain: PopChain) {
        // Posting waits for layout, so the scroll content and its container report measured widths
        // instead of 0.
        binding.viewBottom.post {
            val viewHorizontal = binding.viewBottom.binding.viewHorizontal
            var width = viewHorizontal.getChildAt(0).width
            // This is how far the content overflows the visible strip. For example, content 500 px
            // wide in a 360 px view gives 140.
            val maxScroll = width - viewHorizontal.width
            LogUtil.i("RtcLivePlayer", "maxScroll2 = $maxScroll")
            // With nothing to scroll, the guide is skipped and the chain moves straight to the
            // next step.
            if (maxScroll <= 0) {
                //不滚动不显示引导
                getZoomThree(chain)
            } else {
                // While the guide highlights the bar, it gets 14 dp side margins and 10 dp bottom
                // margin. Its height is 75 dp with the indicator and 60 dp otherwise.
                val  params = binding.viewBottom.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(QMUIDisplayHelper.dp2px(this, 14), 0, QMUIDisplayHelper.dp2px(this, 14), QMUIDisplayHelper.dp2px(this, 10))
                if (!binding.viewBottom.binding.onePlusTwoMode) {
                    if (binding.viewBottom.binding.showIndicator) {
                        params.height = QMUIDisplayHelper.dp2px(this, 75)
                    } else {
                        params.height = QMUIDisplayHelper.dp2px(this, 60)
                    }
                } else {
                    params.height = QMUIDisplayHelper.dp2px(this, 60)
                }
                binding.viewBottom.layoutParams = params
                binding.viewBottom.setBackgroundResource(R.drawable.bg_r8_ffffff)
                val curtain: Curtain = Curtain(this).with(binding.viewBottom).setTopView(R.layout.guide_four_bottom_layout)
                    .addOnTopViewClickListener(R.id.guide_know_tv) { view: View?, iGuide: IGuide ->
                        iGuide.dismissGuide()
                        binding.viewBottom.setBackgroundResource(R.color.white)
                        val  viewParams = binding.viewBottom.layoutParams as ViewGroup.MarginLayoutParams
                        params.height = QMUIDisplayHelper.dp2px(this, 88)
                        viewParams.setMargins(0, 0, 0, 0)
                        binding.viewBottom.layoutParams = params
                        getZoomThree(chain)
                    }
                curtain.show()
            }
        }
    }

    private fun showLoadingWithTimeout() {
        binding.statusView.showLoading(true)
    }

    private fun showMediaController(show: Boolean = false) {
        // While the preset panel is open, the controller state is not changed.
        if (getPresentFunction().isPresetOpen) return
        if (show) {
            binding.showMediaController = true
        } else {
            binding.showMediaController = !binding!!.showMediaController!!
        }
        if (myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
            // Any pending hide is removed first, so only one 5 s timer runs and each call restarts
            // it.
            binding.multiMonitor.removeCallbacks(getHideControllerRunnable())
            if (binding.showMediaController!!) {
                binding.multiMonitor.postDelayed(getHideControllerRunnable(), 5000)
            }
        }
        binding.multiMonitor.showMonitorNames(binding!!.showMediaController!!)
    }

    /**
     * 显示设备过曝开关点
     */
    private fun showOverExposure(exposure: Int?) {
        // Any other camera type, or a null device, changes nothing. Only type 0 can clear the
        // flag; the other branches only set it.
        when (myDeviceInfo?.deviceType?.switchRtcCameraType()) {
            0 -> {
                isOverExposureShowed = exposure == 1
                binding.multiMonitor.showOverExposure(isOverExposureShowed)
            }
            // A null exposure leaves both the flag and the view as they were.
            2, 4 ->
                if (exposure != null) {
                    if (decimalConversion(exposure, 1)
                        || decimalConversion(exposure, 2)
                        || decimalConversion(1, 3)
                    ) {
                        isOverExposureShowed = true
                    }
                    binding.multiMonitor.showOverExposure(
                        decimalConversion(exposure, 1),
                        decimalConversion(exposure, 2),
                        decimalConversion(1, 3)
                    )
                }
            // Exposure 6 sets both indicators, 2 sets only the first and 4 sets only the second.
            1 -> {
                if (exposure == 2 || exposure == 6 || exposure == 4 || exposure == 6) {
                    isOverExposureShowed = true
                }
                binding.multiMonitor.showOverExposure(
                    exposure == 2 || exposure == 6,
                    exposure == 4 || exposure == 6
                )
            }
        }
    }

    /**
     * 判断是否显示过云台校准
     */
    private fun showPtzCalibrateDialog(): Boolean {
        // A stored newIntent takes priority over the launch intent. With neither present, the
        // answer is false.
        val intentFrom = newIntent ?: intent ?: return false
        return getMPtzCalibrateHelper().shouPtzCalibrateDialog(intentFrom)
    }

    /**
     * 显示开启
     */
    private fun showRedPkg(info: NewDeviceInfo?): Boolean {
        if (info == null) return false
        // The match ignores case, and a null isClaimVas counts as false.
        return "true".equals(
            info.isClaimVas, ignoreCase = true
        ) && CSDisplay.vasNotOpened(info!!.cSDisplay)
    }

    /**
     * 展示切换设备的PopUpWindow
     */
    fun showSpinnerWindow() {
        // Attaching a popup to a finishing or destroyed window can throw.
        if (!isFinishing && !isDestroyed) {
            val popWindow = spinnerPopWindow
            popWindow.setHeight(this, binding.viewTitle)
            switchDeviceList?.forEach {
                // Only the row whose deviceId equals the current uId is checked. With no uId,
                // every row is unchecked.
                it.isCheck = mDeviceInfo?.uId?.equals(it.deviceId) == true
            }
            spinnerPopWindow.setDataList(switchDeviceList)
            spinnerPopWindow.showAsDropDown(binding.viewTitle)
        }
    }

    private fun showWhistlingNoiseDialog() {
        // The flag is written before the dialog shows, so it counts as shown even if dismissed at
        // once.
        SharedPrefsManager.putBoolean("is_show_whistling_noise_dialog", false)
        //显示提示
        WhistlingNoiseDialog(this).show()
    }

    private fun showZoomView(show: Boolean) {
        // Single cameras use their own zoom control, and other types hand zoom to the monitor
        // view.
        if (myDeviceInfo?.deviceType == MYDeviceTypeEnum.CAMERA_SINGLE) {
            binding.tvZoomSet.setVisible(show)
        } else {
            binding.multiMonitor.setSupportZoom(show)
        }
    }

}
