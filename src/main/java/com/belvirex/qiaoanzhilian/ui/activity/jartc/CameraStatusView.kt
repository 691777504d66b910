/*
 * Shows a dimmed overlay on a camera picture with one status panel at a time: loading with a
 * rising percentage, sleep with a wake button and progress bar, offline, data exhausted, privacy,
 * timeout or play, or the all-off message. Each public show method first calls hideAllStatus, then
 * applies its visible flag to the whole view and to its own panel, so the latest call decides what
 * is shown. Two self-reposting runnables animate the loading text and the wake progress bar.
 * Button clicks go to the nullable callbacks, and hasBeenPlayed reads the flag that showLoading
 * sets.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.belvirex.basic.arch.ext.isVisible
import com.belvirex.basic.arch.ext.setInVisible
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.jp2p.RtcCamera
import com.belvirex.qiaoanzhilian.R
import com.raldatro.lib_common_data.PlatformAdapter
import kotlin.random.Random

/**
 * Description:显示设备loading/sleeping/timeout/privacy/offline界面
 */
@SuppressLint("SetTextI18n")
class CameraStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only by the loading runnable, to choose its percentage ceiling.
     */
    var camera: RtcCamera? = null

    /**
     * Written only by showLoading as the inverse of its flag, so showLoading(false) is what marks
     * the picture as started.
     */
    private var isConnected = false

    /**
     * These lazy lookups resolve on first use, which in init comes after View.inflate has attached
     * the layout.
     */
    private val ivLoading: ImageView by lazy {
        findViewById(R.id.iv_load)
    }

    private val tvLoading: TextView by lazy {
        findViewById(R.id.tv_load)
    }
    private val groupStatusLoading: Group by lazy {
        findViewById(R.id.group_loading)
    }
    private val groupStatusOffline: Group by lazy {
        findViewById(R.id.group_offline)
    }
    private val groupStatusOutLoad: Group by lazy {
        findViewById(R.id.group_out_load)
    }
    private val groupStatusPrivacy: Group by lazy {
        findViewById(R.id.group_privacy)
    }
    private val ivPlay: View by lazy {
        findViewById(R.id.iv_play)
    }
    private val tvTimeout: TextView by lazy {
        findViewById(R.id.tv_play_btn)
    }
    private val tvWakeup: TextView by lazy {
        findViewById(R.id.tv_wakeup)
    }
    private val tvSleep: TextView by lazy {
        findViewById(R.id.tv_sleep)
    }
    private val ivSleep: View by lazy {
        findViewById(R.id.iv_sleep)
    }
    private val progressBar: ProgressBar by lazy {
        findViewById(R.id.pb_wake)
    }
    private val tvOfflineTime: TextView by lazy {
        findViewById(R.id.tv_offline_time)
    }
    private val tvOfflineHelp: TextView by lazy {
        findViewById(R.id.tv_offline_help)
    }
    private val tvFourShutdown: TextView by lazy {
        findViewById(R.id.tv_turned_off)
    }

    private val groupSwitch: Group by lazy {
        findViewById(R.id.group_switch)
    }

    /**
     * 点击play按钮;站在布局上的手势会被拦截;
     */
    var onTimeoutClick: ((CameraStatusView) -> Unit)? = null

    /**
     * 点击wakeUp的按钮回调
     */
    var onWakeUpClick: (() -> Unit)? = null

    /**
     * 点击充值
     */
    var onRechargeClick: (() -> Unit)? = null

    /**
     * 点击离线的help回调
     */
    var onOffLineHelp: (() -> Unit)? = null

    private val random by lazy { Random }

    /**
     * Each tick adds 0 to 5 and caps at a ceiling: 70 while the camera is set but not connected,
     * the current maxValue once connected, and 99 with no camera. It reposts every 300 ms until
     * the ceiling is reached. For example, 68 plus 4 gives 72, which is capped to 70, and the
     * runnable stops.
     */
    private val loadingProgressLoading by lazy {
        object : Runnable {
            override fun run() {
                loadingProgress += (random.nextInt(6))
                //99为界;连上之前                       动画为99的时候;连不上的时候
                maxValue = camera?.let {
                    if (!it.connected) 70 else maxValue
                } ?: 99
                if (loadingProgress > maxValue) {
                    loadingProgress = maxValue
                }
                tvLoading.text = "${resources.getString(R.string.device_connectting)}$loadingProgress %"
                // Removing before reposting keeps at most one pending copy, even if post was
                // called again while a tick was queued.
                removeCallbacks(this)
                if (loadingProgress < maxValue) {
                    postDelayed(this, 300)
                }
            }
        }
    }

    /**
     * showLoading resets this to 10 before each run. The maxValue of 40 is the ceiling only while
     * a connected camera keeps it unchanged.
     */
    var loadingProgress = 1
    var maxValue = 40

    /**
     * Holds the layout's original sleep text, which showSleep restores after a wake attempt has
     * replaced it.
     */
    private val sleepText: CharSequence

    init {
        View.inflate(context, R.layout.layout_camera_status_view, this)
        sleepText = tvSleep.text
        // For this package, the loading gif uses a wrap-content width and a dp_15 height instead
        // of the layout's size.
        if (PlatformConstant.PKG_NAME_ESCANU.equals(context.packageName)) {
            (ivLoading.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = resources.getDimensionPixelSize(R.dimen.dp_15)
            }
            Glide.with(context)
                .asGif()
                .load(R.drawable.video_loadding)
                .into(ivLoading)
        } else {
            Glide.with(context)
                .asGif()
                .load(R.drawable.loadding)
                .into(ivLoading)
        }

        setBackgroundResource(R.color.C_66_00_00_00)
        // An attached click listener makes the overlay clickable, so touches on it are consumed
        // and do not reach views beneath.
        setOnClickListener {
            //Empty Do Not Delete!!!
        }
        // Restarts the wake animation from 1, swaps the wake button for the bar, then notifies the
        // caller before the first tick is posted.
        tvWakeup.setOnClickListener {
            //唤醒:progressBar的visible=true;隐藏唤醒按钮.然后开启一个runnable在底部增长...
            progress = 1
            it.setVisible(false)
            progressBar.progress = progress
            progressBar.setVisible(true)
            tvSleep.setText(R.string.wake_device_ing)
            onWakeUpClick?.invoke()
            post(wakeRunnable)
        }
        ivPlay.setOnClickListener {
            //点击播放按钮
            onTimeoutClick?.invoke(this)
        }

        findViewById<View>(R.id.tv_offline_help).setOnClickListener {
            onOffLineHelp?.invoke()
        }
        findViewById<View>(R.id.tv_recharge).setOnClickListener {
            onRechargeClick?.invoke()
        }
        tvTimeout.setOnClickListener {
            onTimeoutClick?.invoke(this)
        }
    }

    var progress = 1
    /**
     * Adds 0 to 5 every 500 ms and pins the bar at 99 once the sum reaches it. For example, 97
     * plus 3 gives 100, the bar shows 99, and there is no repost. Nothing in this view removes it,
     * so it keeps running whichever panel is shown.
     */
    var wakeRunnable: Runnable = object : Runnable {
        override fun run() {
            //0,1,2,3,4,5,
            progress += (random.nextInt(6))
            if (progress < 99) {
                progressBar.progress = progress
                removeCallbacks(this)
                postDelayed(this, 500)
            } else {
                progressBar.progress = 99
            }
        }
    }

    /**
     * 离线的状态展示
     */
    fun offline(visible: Boolean, offLineTime: String, showHelp: Boolean = false) {
        hideAllStatus()
        setVisible(visible)
        // The time label is hidden for an empty string, but its text is still set, with just the
        // prefix and colon.
        tvOfflineTime.setVisible(offLineTime.isNotEmpty())
        tvOfflineTime.text = "${context.getString(R.string.offline_time)}:$offLineTime"
        groupStatusOffline.setVisible(visible)
        // Only this control uses setInVisible. All the others use setVisible.
        tvOfflineHelp.setInVisible(showHelp)
    }

    /**
     * 显示流量耗尽的状态展示
     */
    fun showDataExhaustion(visible: Boolean) {
        hideAllStatus()
        setVisible(visible)
        groupStatusOutLoad.setVisible(visible)
    }

    /**
     * 显示:四路点不亮的界面展示
     */
    fun showFourShutdown(visible: Boolean) {
        hideAllStatus()
        setVisible(visible)
        tvFourShutdown.setVisible(visible)
    }

    /**
     * 显示:loading的界面展示
     * @param visible true则有:显示进度展示/false则是 hide状态
     */
    fun showLoading(visible: Boolean) {
        hideAllStatus()
        setVisible(visible)
        // Loading ends when the first picture arrives.
        isConnected = !visible
        /**
        相对有效的显示顺序: ivLoading->tvLoad
         */
        groupStatusLoading.setVisible(visible)
        // This package shows fixed loading text, and no runnable is posted or removed here. In
        // other packages, showing restarts the count at 10.
        if (PlatformAdapter.PKG_NAME_ESCAN.equals(context.packageName)) {
            tvLoading.text = context.getString(R.string.video_loading)
        } else {
            if (visible) {
                loadingProgress = 10
                post(loadingProgressLoading)
            } else {
                removeCallbacks(loadingProgressLoading)
            }
        }
    }

    /**
     * 仅仅显示播放的按钮
     */
    fun showPlayBtn(visible: Boolean) {
        // Leaves every panel hidden, ivPlay included, so a visible overlay shows only the dimmed
        // background.
        hideAllStatus()
        setVisible(visible)
    }

    /**
     * 隐私模式的界面展示
     */
    fun showPrivacy(visible: Boolean) {
        hideAllStatus()
        setVisible(visible)
        groupStatusPrivacy.setVisible(visible)
    }

    /**
     * 显示休眠(唤醒的效果:显示progressBar进度的变化 0-99)
     */
    fun showSleep(visible: Boolean) {
        hideAllStatus()
        setVisible(visible)
        // The sleep widgets follow the flag, and the bar stays hidden until the wake button is
        // tapped.
        innerShowSleep(visible)
        tvSleep.text = sleepText
        progressBar.setVisible(false)
    }

    /**
     * 显示:状态内容的文字展示
     * @param visible true则有:显示进度展示/false则是 hide状态
     */
    fun showStatus(visible: Boolean, text: Spanned, showPlay: Boolean, showTimeout: Boolean) {
        // Unlike the showTimeOut overload with text, this one also centers the text.
        hideAllStatus()
        setVisible(visible)
        tvTimeout.text = text
        tvTimeout.gravity = Gravity.CENTER
        tvTimeout.textSize = 14f
        tvTimeout.setVisible(showTimeout)
        ivPlay.setVisible(showPlay)
    }

    /**
     * 显示:超时内容的文字展示
     * @param visible true则有:显示进度展示/false则是 hide状态
     */
    fun showTimeOut(visible: Boolean, showTimeout: Boolean = true) {
        // Here the play icon follows the overlay's visible flag, while the text follows
        // showTimeout.
        hideAllStatus()
        setVisible(visible)
        tvTimeout.setVisible(showTimeout)
        //显示播放的icon;(点击后发送消息更新界面)
        ivPlay.setVisible(visible)
    }

    fun showTimeOut(visible: Boolean, text: Spanned, showPlay: Boolean, showTimeout: Boolean) {
        hideAllStatus()
        setVisible(visible)
        tvTimeout.text = text
        tvTimeout.textSize = 14f
        tvTimeout.setVisible(showTimeout)
        //显示播放的icon;(点击后发送消息更新界面)
        ivPlay.setVisible(showPlay)
    }

    /**
     * Hides every panel but not the overlay itself. The loading runnable is removed only while the
     * loading group is visible, so a loading runnable posted while that group is hidden is not
     * removed here.
     */
    fun hideAllStatus() {
        tvTimeout.setVisible(false)
        ivPlay.setVisible(false)
        if (groupStatusLoading.isVisible) removeCallbacks(loadingProgressLoading)
        groupStatusLoading.setVisible(false)
        groupStatusOffline.setVisible(false)
        groupStatusOutLoad.setVisible(false)
        groupStatusPrivacy.setVisible(false)
        groupSwitch.setVisible(false)
        tvFourShutdown.setVisible(false)
        progressBar.setVisible(false)
        innerShowSleep(false)
    }

    /**
     * 是否离线显示
     */
    /**
     * 画面已经播放: loading has ended and no other state (offline, timeout, sleep ...) covers the
     * picture.
     */
    fun hasBeenPlayed(): Boolean {
        // True only after showLoading(false) has run and while the overlay is not visible.
        return isConnected && !isVisible
    }

    /**
     * Reflects the offline group, which offline() sets from its visible flag.
     */
    fun isOffLine(): Boolean {
        return groupStatusOffline.isVisible
    }

    /**
     * 流量耗尽的状态展示
     */
    fun isOutLoadShow(): Boolean {
        return groupStatusOutLoad.isVisible
    }

    /**
     * Also hides the bar, so showing sleep starts with only the wake button and text.
     */
    private fun innerShowSleep(visible: Boolean) {
        tvWakeup.setVisible(visible)
        tvSleep.setVisible(visible)
        ivSleep.setVisible(visible)
        progressBar.setVisible(false)
    }
}
