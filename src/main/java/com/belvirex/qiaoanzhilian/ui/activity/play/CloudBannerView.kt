/*
 * Shows a banner made of a cloud storage card and an optional AI card for one device.
 * getBannerContent asks a lazily built presenter for banner data, and the presenter's callback
 * stores the result in bannerData. The callback then fills the cloud card through cloudState and
 * the AI card through showAiBanner. When the cloud banner's status is 4 and its expiry time is
 * still ahead, a CountDownTimer redraws a days/hours/minutes or hours/minutes/seconds row each
 * second and fetches the banner again when it finishes. The timer is cancelled on detach and
 * rebuilt on attach, and clicks on either card open a purchase page or hand off to BannerHelp.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_am.tracer.EventTracer
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.lib_common_ui.util.ResUtils
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import com.belvirex.qiaoanzhilian.databinding.LayoutCloudBannerViewBinding
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import java.util.Locale

@SuppressLint("SetTextI18n")
class CloudBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCloudBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Banner type requested from the presenter, also sent as the tracking id on cloud card clicks;
     * AI card clicks send 2 instead.
     */
    private val bannerType = 1

    private var newDeviceInfo: NewDeviceInfo? = null
    private var isLocal: Boolean = false
    /**
     * Whether the last fetch succeeded; setBannerVisible can only show the view while this is
     * true.
     */
    private var showBanner = false



    init {
        // Does nothing until a fetch has returned a cloud banner; tracks the click with the button
        // text (empty if null) before navigating.
        binding.linCloudBg.setOnClickListener {
            bannerData?.cloudUserBanner?.let {
                EventTracer.typeUmeng().eventId("card_replay_new_banner_click")
                    .addAttribute("sdcard_banner_id", bannerType)
                    .addAttribute("button_status", it.button ?: "").trace()
                toBuyCloudActivity()
            }
        }

        binding.linAiBg.setOnClickListener {
            // Needs both an AI banner and the device info from an earlier getBannerContent call,
            // so the later newDeviceInfo!! cannot fail here.
            if (bannerData?.algUserBanner == null || newDeviceInfo == null) return@setOnClickListener
            BannerHelp.clickBannerEvent(
                context as Activity,
                bannerData?.algUserBanner?.title,
                bannerData?.algUserBanner?.url ?: "",
                "sdcard_banner",
                "sdcard_banner_id",
                2,
                newDeviceInfo!!.uId ?: ""
            )
        }
    }

    /**
     * Last successful fetch result; read by both click listeners and by onAttachedToWindow to
     * rebuild the countdown.
     */
    private var bannerData: QueryUserBannerResponse.Data? = null
    private val presenter by lazy {
        IBannerPresenterImpl(object : IBannerView {
            override fun onGetBannerContentSuccess(data: QueryUserBannerResponse.Data?, type: Int) {
                LogUtil.d("CloudBannerView", "onGetBannerContentSuccess isAttached Window:${isAttachedToWindow}")
                // Results arriving while detached are dropped, so no countdown starts after
                // onDetachedFromWindow has cancelled the timer.
                if (!isAttachedToWindow) return
                setShowBanner(true)
                bannerData = data
                cloudState(data?.cloudUserBanner)
                // Must run after cloudState, because showAiBanner reads binding.showCloud, which
                // cloudState has just set.
                showAiBanner(data)
            }

            override fun onGetBannerContentFail() {
                if (!isAttachedToWindow) return
                setShowBanner(false)
            }
        })
    }

    private var timer: CountDownTimer? = null

    /**
     * isLocal is stored even when the device info is null, but then no request is made and the
     * earlier device info is kept.
     */
    fun getBannerContent(newDeviceInfo: NewDeviceInfo?, isLocal: Boolean) {
        this.isLocal = isLocal
        if (newDeviceInfo == null) return
        this.newDeviceInfo = newDeviceInfo

        val vasType = newDeviceInfo.vasType
        val bannerServiceType = vasType.toInt()
        presenter.getBannerContent(
            bannerType, bannerServiceType, newDeviceInfo.csDisplay, newDeviceInfo.uId, true
        )
    }

    @SuppressLint("SetTextI18n")
    private fun cloudState(cloudUserBanner: QueryUserBannerResponse.Data.CloudUserBanner?) {
        if (cloudUserBanner == null) {
            binding.showCloud = false
            return
        }
       var bannerTitle=cloudUserBanner.title
        val bannerContent = cloudUserBanner.content
        val bannerButton = cloudUserBanner.button

        val bannerStatus = cloudUserBanner.bannerStatus

        val expireTime = cloudUserBanner.expireTime

        // The cloud card is shown only for non-local playback on devices that DeviceConfig does
        // not mark as lacking cloud support.
        if (!isLocal) {
            binding.showCloud = false
            if (DeviceConfig.notSupportCloudFunctionV2(newDeviceInfo)) {
                binding.showCloud = false
            } else {
                binding.showCloud = true
                binding.tvCloudeTitle.text = if (TextUtils.isEmpty(bannerTitle)){
                    context.resources.getString(R.string.cloud_storage)
                } else {
                    bannerTitle
                }

                // Highlight the text between "仅剩" and "天" (inclusive of "天")
                val mStartIndex = bannerContent?.indexOf("仅剩") ?: -1
                // The search for the end marker starts two characters past the start, skipping the
                // two-character start marker. For content "ab仅剩12天", the start is 2, the end is 6,
                // and the span covers 4 to 7, the text "12天".
                val mEndIndex = if (mStartIndex == -1) -1 else bannerContent?.indexOf("天", mStartIndex + 2) ?: -1
                val ss: SpannableStringBuilder

                ss = SpannableStringBuilder(bannerContent ?: "")
                val mColorSpan: ForegroundColorSpan =
                    ForegroundColorSpan(ResUtils.getColor(R.color.color_FF3633))
                if (mStartIndex != -1 && mEndIndex != -1) {
                    ss.setSpan(
                        mColorSpan,
                        mStartIndex + 2,
                        mEndIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Falls back to a default string when the content is null or empty, since ss is
                // then an empty builder.
                binding.tvCloudContent.text = if (TextUtils.isEmpty(ss)){
                    context.resources.getString(R.string.open_cloud_services_no_memory_card_at_any_time_to_see_playback)
                } else {
                    ss
                }
                binding.tvRenewNow.text = bannerButton

                // Status 5 shows an expired badge, statuses 3 and 4 show a will-expire badge, and
                // all other statuses hide it.
                if (bannerStatus == 3 || bannerStatus == 4 || bannerStatus == 5) {
                    binding.tvExpire.visibility = View.VISIBLE
                    if (bannerStatus == 5) {
                        binding.tvExpire.text = ResUtils.getString(R.string.expired)
                    } else {
                        binding.tvExpire.text = ResUtils.getString(R.string.will_expire)
                    }
                } else {
                    binding.tvExpire.visibility = View.GONE
                }

                // Status -1 adds a grey icon to the right of the title and plays an animated GIF
                // on the button. Every other status loads a static shape and clears the title
                // icon.
                if (bannerStatus==-1) {
                    binding.tvExpire.visibility = View.GONE
                    ResUtils.setCompoundDrawableRight(
                        context,
                        binding.tvCloudeTitle,
                        R.mipmap.ic_cloud_hui,
                        context.resources.getDimensionPixelSize(R.dimen.dp_15),
                        context.resources.getDimensionPixelSize(R.dimen.dp_15)
                    )
                    Glide.with(context)
                        .asGif()
                        .load(R.mipmap.bg_cloud_banner_active)
                        .into(binding.ivRenewNow)
                } else {
                    Glide.with(context)
                        .load(R.drawable.shape_cloud_buy)
                        .into(binding.ivRenewNow)
                    ResUtils.setCompoundDrawableRight(context, binding.tvCloudeTitle, null, 0, 0)
                }

                if (bannerStatus==4) {
                    // Any running countdown is cancelled first, so repeated calls, such as from
                    // onAttachedToWindow, never leave two timers updating the same row.
                    timer?.cancel()
                    timer = null
                    val countdownTime: Long = expireTime - System.currentTimeMillis()
                    // While time remains, the countdown row replaces the content text. For
                    // example, with expireTime 5000 ms ahead, the content is hidden and the row
                    // shows 00 hours 00 minutes 05 seconds.
                    binding.tvCloudContent.visibility = if (countdownTime > 0) View.GONE else View.VISIBLE
                    binding.llExpiredTimer.visibility = if (countdownTime > 0) View.VISIBLE else View.GONE
                    // If expireTime is already past, no countdown starts and the content text is
                    // shown instead of the expiry row.
                    if (countdownTime > 0) {
                        val llExpiredTimer: View = binding.llExpiredTimer
                        // Draws the row at once, because CountDownTimer's first onTick may not
                        // arrive immediately.
                        updateTimerDisplay(countdownTime, llExpiredTimer)
                        if (timer != null) {
                            timer!!.cancel()
                            timer = null
                        }
                        timer = object : CountDownTimer(countdownTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                updateTimerDisplay(millisUntilFinished, binding.llExpiredTimer)
                            }

                            override fun onFinish() {
                                // When the countdown ends, the banner is requested again so the
                                // status can move past 4.
                                getBannerContent(newDeviceInfo, isLocal)
                            }
                        }.start()
                    }
                } else {
                    binding.tvCloudContent.visibility = View.VISIBLE
                    binding.llExpiredTimer.visibility = View.GONE
                }
                // The same button text goes to both tvRenewNow and tvRenew; showAiBanner decides
                // which of the two is visible.
                binding.tvRenew.text = bannerButton
            }

        } else {
            binding.showCloud = false
        }
    }

    /**
     * Records the fetch outcome and shows or hides the whole view immediately.
     */
    private fun setShowBanner(show: Boolean) {
        showBanner = show
        visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the countdown that onDetachedFromWindow cancelled, using the stored expiry, so
        // the remaining time is still correct.
        bannerData?.cloudUserBanner?.let { if (it.bannerStatus == 4) cloudState(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }


    fun setBannerVisible(visible: Boolean) {
        // A caller can hide the banner but can show it only if the last fetch succeeded.
        visibility = if (showBanner && visible) View.VISIBLE else View.GONE
    }

    private fun showAiBanner(data: QueryUserBannerResponse.Data?) {
        if (data==null){
            binding.showAi = false
            return
        }
        // The AI card appears only beside a visible cloud card. Without it, the cloud card uses
        // the long background and the plain tvRenew text instead of the clRenewNow button.
        binding.showAi = data.algUserBanner!=null&&binding.showCloud
        if (binding.showAi==false) {
            binding.linCloudBg.setBackgroundResource(R.drawable.bg_cloud_banner_long)
            binding.tvRenew.visibility=View.VISIBLE
            binding.clRenewNow.visibility=View.GONE
        } else {
            binding.linCloudBg.setBackgroundResource(R.mipmap.bg_cloud_storage)
            binding.tvRenew.visibility=View.GONE
            binding.clRenewNow.visibility=View.VISIBLE
        }

        // AI texts default to empty strings when their fields are null.
        if (data.algUserBanner!=null){
            binding.tvAiTitle.text=data.algUserBanner!!.title?:""
            binding.tvAiContent.text=data.algUserBanner!!.content?:""
            binding.tvAiRenewNow.text = data.algUserBanner!!.button ?: ""
        }
    }

    private fun toBuyCloudActivity() {
        // No navigation happens without device info or with an empty csDisplay.
        val newDeviceInfo = newDeviceInfo ?: return
        if (TextUtils.isEmpty(newDeviceInfo.csDisplay)) return
        val mIntent = Intent()
        mIntent.putExtra("DEVICE_INFO", newDeviceInfo)
        // A csType of "OLD_CS", in any letter case, opens CloudCardActivity with page_type "2".
        // Any other type goes through Router.
        if ("OLD_CS".equals(newDeviceInfo.csType, ignoreCase = true)) {
            val intent = Intent(context, CloudCardActivity::class.java)
            val mBundle = Bundle()
            mBundle.putString("page_type", "2")
            mBundle.putSerializable("DEVICE_INFO", newDeviceInfo)
            intent.putExtras(mBundle)
            context.startActivity(intent)
        } else {
            // Sets csBuyGuide on the stored device info object itself before routing.
            newDeviceInfo.csBuyGuide = "OPEN"
            Router.toBuyCloudActivity(context, newDeviceInfo, false)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun updateTimerDisplay(countdownTime: Long, llExpiredTimer: View) {
        val tvUnit1 = llExpiredTimer.findViewById<TextView>(R.id.tv_time_1)!!
        val tvUnitName1 = llExpiredTimer.findViewById<TextView>(R.id.tv_time_2)!!
        val tvUnit2 = llExpiredTimer.findViewById<TextView>(R.id.tv_time_3)!!
        val tvUnitName2 = llExpiredTimer.findViewById<TextView>(R.id.tv_time_4)!!
        val tvUnit3 = llExpiredTimer.findViewById<TextView>(R.id.tv_time_5)!!
        val tvUnitName3 = llExpiredTimer.findViewById<TextView>(R.id.tv_time_6)!!

        // Splits milliseconds into whole units with integer division and remainders. For example,
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        val days = (countdownTime / (1000 * 60 * 60 * 24)).toInt()
        val hours = ((countdownTime % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
        val minutes = ((countdownTime % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        val seconds = ((countdownTime % (1000 * 60)) / 1000).toInt()

        // Show days/hours/minutes while at least a day remains, else hours/minutes/seconds
        if (days > 0) {
            // Two-digit zero padding, so 1 day is shown as "01". In the 90,061,000 ms example the
            // row reads 01 day 01 hour 01 minutes, and seconds are not shown.
            tvUnit1.text = String.format(Locale.getDefault(), "%02d", days)
            tvUnitName1.text = ResUtils.getString(R.string.day)
            tvUnit2.text = String.format(Locale.getDefault(), "%02d", hours)
            tvUnitName2.text = ResUtils.getString(R.string.hour)
            tvUnit3.text = String.format(Locale.getDefault(), "%02d", minutes)
            tvUnitName3.text = ResUtils.getString(R.string.minutes)
        } else {
            // With less than a day left, seconds take the last slot. For example, 3,725,000 ms
            // reads 01 hour 02 minutes 05 seconds.
            tvUnit1.text = String.format(Locale.getDefault(), "%02d", hours)
            tvUnitName1.text = ResUtils.getString(R.string.hour)
            tvUnit2.text = String.format(Locale.getDefault(), "%02d", minutes)
            tvUnitName2.text = ResUtils.getString(R.string.minutes)
            tvUnit3.text = String.format(Locale.getDefault(), "%02d", seconds)
            tvUnitName3.text = ResUtils.getString(R.string.lock_second_unit)
        }
    }
}
