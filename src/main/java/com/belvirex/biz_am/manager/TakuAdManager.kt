/*
 * Loads and shows five kinds of ads (splash, interstitial, rewarded video, banner and native feed)
 * through the anythink SDK, behind one process-wide singleton. Most load paths create an SDK
 * object, attach a listener, then load, and the listener reports load, fill, impression and click
 * events through AdClsReportHelper under a flow id made per request. Interstitial display is gated
 * by two shared flags, interstitialIsShow and interstitialAllowShow, which listener callbacks,
 * resetInterstitialOnForeground and a delayed main-thread task flip. Banner and feed views are
 * tracked in synchronized lists so closeFeedAndBannerAds can detach all of them. Rewarded ads need
 * initRewardVideoAd before showRewardVideoAd, and splash ads need loadSplashAd before
 * showSplashAd.
 */
package com.belvirex.biz_am.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.google.gson.Gson
import com.belvirex.ads.MYAdsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.BasicConstants
import com.belvirex.biz_am.util.AdClsReportHelper
import com.belvirex.common.AccountManager
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.common.util.AppUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.raldatro.lib_common_data.HttpVerificationCodeUtil
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.functions.Function2

/**
 * Taku 广告管理器：开屏、插屏、激励视频、横幅、信息流
 */
class TakuAdManager private constructor() : ITakuAdManager {

    /**
     * Timeouts and intervals are in milliseconds; the slot type and scene strings are passed
     * unchanged as report fields, so each ad kind always reports with the same pair.
     */
    companion object {
        private const val TAG = "TakuAdManager"

        private const val SPLASH_LOAD_TIMEOUT_MS = 5000
        /**
         * After an interstitial closes, showing is blocked for this long: a close at time T makes
         * a call at T+10 s return false and a call from T+20 s on pass this check.
         */
        private const val INTERSTITIAL_MIN_INTERVAL_MS = 20000
        private const val TT_IMAGE_HEIGHT = 0

        private const val SLOT_TYPE_FEED = "1"
        private const val SLOT_TYPE_BANNER = "2"
        private const val SLOT_TYPE_INTERSTITIAL = "4"
        private const val SLOT_TYPE_SPLASH = "5"

        private const val SCENE_HOME = "home"
        private const val SCENE_APP_START = "app_start"
        private const val SCENE_ME = "me"

        /**
         * Volatile so the double-checked lock in getInstance sees a fully built instance without
         * entering synchronized on every call.
         */
        @Volatile
        private var instance: TakuAdManager? = null

        /**
         * The first null check skips locking once the instance exists; the second, inside the
         * lock, stops two threads that both saw null from building two managers.
         */
        @JvmStatic
        fun getInstance(): TakuAdManager =
            instance ?: synchronized(this) {
                instance ?: TakuAdManager().also { instance = it }
            }
    }

    /**
     * feedActivity is compared by identity in loadFeedAd to decide whether atNative must be
     * rebuilt; feedFlowId is overwritten on each feed request and read later by callbacks.
     */
    private var atNative: ATNative? = null
    private var feedActivity: Activity? = null
    private var feedFlowId = ""
    /**
     * Holds only the most recently rendered native ad; rendering a new one destroys this one
     * first, so at most one is alive through this field.
     */
    private var mNativeAd: NativeAd? = null
    private var mInterstitialAd: ATInterstitial? = null
    /**
     * True from an interstitial impression until its video ends, fails, a load fails, or
     * resetInterstitialOnForeground runs; while true, showInterstitialIfReady will not show.
     */
    internal var interstitialIsShow = false
    /**
     * Set when leaving for a preview page and consumed by onResume.
     */
    private var _hadGotoPreviewPage = false

    // ─── 开屏状态 ────────────────────────────────────────────────────────────

    private var atSplashAd: ATSplashAd? = null

    /** 当前开屏广告实例 */
    fun getSplashAd(): ATSplashAd? = atSplashAd

    // ─── 插屏状态 ────────────────────────────────────────────────────────────

    internal var interstitialAllowShow = true
    /**
     * Both lists may be touched from SDK callbacks and from callers on other threads, so each
     * compound check-then-act below also locks on the list itself.
     */
    private val bannerViews = Collections.synchronizedList(mutableListOf<ATBannerView>())
    private val feedAdViews = Collections.synchronizedList(mutableListOf<View>())

    // ─── 激励广告状态 ────────────────────────────────────────────────────────

    private var rewardVideoAd: ATRewardVideoAd? = null
    /**
     * Defaults used until initRewardVideoAd and setRewardVideoScenario choose per-package values.
     */
    private var rewardPlacementId: String = "YOUR_REWARD_PLACEMENT_ID"
    private var rewardScenarioId: String = "YOUR_REWARD_SCENARIO_ID_1"
    /**
     * Set at each show attempt; it is sent in the show config and echoed back in onReward, pairing
     * a reward with the attempt that produced it.
     */
    private var rewardTrackTime: Long = 0L
    private var rewardUserData: String = ""
    private var rewardAgentCode: String = ""
    /**
     * Replaced on every initRewardVideoAd call; the single SDK listener reads this field at event
     * time, so events always go to the latest caller.
     */
    private var rewardListener: ITakuAdManager.RewardVideoListener? = null

    // ─────────────────────────────────────────────────────────────────────────
    // 公有方法（外部调用入口）
    // ─────────────────────────────────────────────────────────────────────────

    /** 按状态切换激励视频的场景 ID */
    override fun setRewardVideoScenario(status: Int) {
        // When the application is unavailable the package name falls back to an empty string,
        // which then selects the non-alternate IDs.
        val pkgName = MYAdsManager.getInstance().getApplication()?.packageName ?: ""
        // Statuses 1 to 4 pick one of four scenario IDs, with an alternate set for the
        // PKG_NAME_MAO_YAN package; for example status 3 under that package gives the alternate
        // third ID, and status 3 elsewhere gives the third default ID.
        rewardScenarioId = when (status) {
            1 -> if (pkgName == PlatformConstant.PKG_NAME_MAO_YAN) "YOUR_ALT_REWARD_SCENARIO_ID_1" else "YOUR_REWARD_SCENARIO_ID_1"
            2, 3, 4 -> when (pkgName) {
                PlatformConstant.PKG_NAME_MAO_YAN -> when (status) {
                    2 -> "YOUR_ALT_REWARD_SCENARIO_ID_2"
                    3 -> "YOUR_ALT_REWARD_SCENARIO_ID_3"
                    else -> "YOUR_ALT_REWARD_SCENARIO_ID_4"
                }
                else -> when (status) {
                    2 -> "YOUR_REWARD_SCENARIO_ID_2"
                    3 -> "YOUR_REWARD_SCENARIO_ID_3"
                    else -> "YOUR_REWARD_SCENARIO_ID_4"
                }
            }
            else -> rewardScenarioId // 未知状态保持当前ID
        }
        LogUtil.d(TAG, "[TakuAdManager] setRewardVideoScenario status=$status scenarioId=$rewardScenarioId")
    }

    /**
     * Must run before showRewardVideoAd, which returns false while no ad object exists. The
     * placement is chosen from the activity's package: one package reads it from
     * HttpVerificationCodeUtil, another uses the alternate ID, all others use the default.
     */
    override fun initRewardVideoAd(
        activity: Activity,
        userData: String,
        agentCode: String?,
        listener: ITakuAdManager.RewardVideoListener
    ) {
        rewardUserData  = userData
        rewardAgentCode = agentCode ?: ""
        when (activity.packageName) {
            BasicConstants.PKG_NAME_FINGERTIP -> {
                rewardPlacementId = HttpVerificationCodeUtil.getplacementId()
            }
            PlatformConstant.PKG_NAME_MAO_YAN -> {
                rewardPlacementId = "YOUR_ALT_REWARD_PLACEMENT_ID"
            }
            else -> {
                rewardPlacementId = "YOUR_REWARD_PLACEMENT_ID"
            }
        }

        LogUtil.d(TAG, "[TakuAdManager] initRewardVideoAd placementId=$rewardPlacementId userData=$userData")

        // The ad object and its listener are built once. Later calls refresh rewardUserData,
        // rewardAgentCode, rewardPlacementId and the listener events are forwarded to, but keep the
        // placement the object was created with.
        rewardListener = listener
        // The application context is used so the long-lived ad object does not keep the first
        // activity alive.
        if (rewardVideoAd == null) {
            rewardVideoAd = ATRewardVideoAd(activity.applicationContext, rewardPlacementId).apply {
                setAdListener(object : ATRewardVideoListener {
                    override fun onReward(entity: ATAdInfo) {
                        LogUtil.d(TAG, "[TakuAdManager] reward onReward showId=${entity.showId}")
                        rewardListener?.onReward(
                            entity.showId ?: "",
                            rewardTrackTime.toString(),
                            System.currentTimeMillis().toString()
                        )
                    }
                    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo) {
                        LogUtil.d(TAG, "[TakuAdManager] reward onRewardedVideoAdPlayStart showId=${entity.showId}")
                        // Starting playback immediately requests the next ad, so a later
                        // showRewardVideoAd can find it ready without another init call.
                        rewardVideoAd?.load()
                    }
                    override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo) {
                        LogUtil.d(TAG, "[TakuAdManager] reward onRewardedVideoAdPlayEnd showId=${entity.showId}")
                    }
                    override fun onRewardedVideoAdPlayFailed(error: AdError, entity: ATAdInfo) {
                        LogUtil.e(TAG, "[TakuAdManager] reward onRewardedVideoAdPlayFailed ${error.fullErrorInfo}")
                        // Only a toast is shown here; rewardListener gets no call for a playback
                        // failure.
                        ToastUtil.showShort("暂无广告")
                    }
                    override fun onRewardedVideoAdClosed(entity: ATAdInfo) {
                        LogUtil.d(TAG, "[TakuAdManager] reward onRewardedVideoAdClosed showId=${entity.showId}")
                        // Closing is forwarded whether or not onReward fired, so the listener
                        // cannot treat a close as a granted reward.
                        rewardListener?.onRewardVideoClosed()
                    }
                    override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo) {
                        LogUtil.d(TAG, "[TakuAdManager] reward onRewardedVideoAdPlayClicked showId=${entity.showId}")
                    }
                    override fun onRewardedVideoAdLoaded() {
                        LogUtil.d(TAG, "[TakuAdManager] reward onRewardedVideoAdLoaded")
                    }
                    override fun onRewardedVideoAdFailed(error: AdError) {
                        LogUtil.e(TAG, "[TakuAdManager] reward onRewardedVideoAdFailed ${error.fullErrorInfo}")
                    }
                })
            }
        }
        // 每次初始化都重新拉取广告
        rewardVideoAd?.load()
    }

    override fun showRewardVideoAd(activity: Activity): Boolean {
        // Returns false when init has never run.
        val ad = rewardVideoAd ?: return false
        // The track time and scenario entry are recorded before the readiness check, so a call
        // that returns false still updates rewardTrackTime.
        rewardTrackTime = System.currentTimeMillis()
        ATRewardVideoAd.entryAdScenario(rewardPlacementId, rewardScenarioId)
        LogUtil.d(TAG, "[TakuAdManager] showRewardVideoAd placementId=$rewardPlacementId scenarioId=$rewardScenarioId trackTime=$rewardTrackTime")
        // An ad that is not ready is not reloaded here; a later initRewardVideoAd or a play start
        // triggers the next load.
        if (!ad.isAdReady) return false
        ad.show(activity, buildRewardShowConfig())
        return true
    }

    /** 释放开屏广告引用 */
    override fun releaseSplashAd() {
        // After this, showSplashAd does nothing until loadSplashAd creates a new ad.
        atSplashAd = null
    }

    /** 重置插屏展示状态，使插屏可再次展示 */
    override fun resetInterstitialOnForeground() {
        LogUtil.d(TAG, "[TakuAdManager] resetInterstitialOnForeground")
        // Clears only the shown flag; the 20-second close interval in interstitialAllowShow still
        // applies.
        interstitialIsShow = false
    }

    /** 预加载插屏广告 */
    override fun preloadInterstitial(context: Context, slotId: String) {
        LogUtil.d(TAG, "[TakuAdManager] preloadInterstitial slotId=$slotId")
        // The interstitial object is created once and keeps its first slotId; later calls with
        // another slotId still load that first placement.
        if (mInterstitialAd == null) {
            mInterstitialAd = ATInterstitial(context, slotId)
        }
        // Each call attaches a fresh listener, which makes a new flow id and reports a load event,
        // so every preload is reported as its own flow.
        mInterstitialAd!!.setAdListener(createInterstitialListener(slotId))
        mInterstitialAd!!.load()
    }

    /**
     * 检查插屏广告是否就绪，若就绪则展示。
     */
    override fun showInterstitialIfReady(activity: Activity, slotId: String): Boolean {
        // Returns true only when show was called; every false path either starts a load or leaves
        // the state unchanged for a later retry.
        val ad = mInterstitialAd
        if (ad == null) {
            LogUtil.d(TAG, "[TakuAdManager] showInterstitialIfReady 插屏未初始化，预加载")
            preloadInterstitial(activity.applicationContext, slotId)
            return false
        }
        // Scenario entry is recorded on every check, including when the ad then turns out not to
        // be ready.
        ATInterstitial.entryAdScenario(slotId, "")
        // Reloading here reuses the existing listener, so its fill is reported under the flow id
        // from the last preloadInterstitial call.
        if (!ad.isAdReady) {
            LogUtil.d(TAG, "[TakuAdManager] showInterstitialIfReady 插屏未准备好，重新加载")
            ad.load()
            return false
        }
        // Both gates must pass: no interstitial currently showing, and at least 20 seconds since
        // the last one closed.
        if (!interstitialIsShow && interstitialAllowShow) {
            LogUtil.d(TAG, "[TakuAdManager] showInterstitialIfReady 展示插屏")
            ad.show(activity, AdClsReportHelper.getAtShowConfig())
            return true
        }
        LogUtil.d(TAG, "[TakuAdManager] showInterstitialIfReady 不展示：已展示=$interstitialIsShow allowShow=$interstitialAllowShow")
        return false
    }

    /**
     * 记录是否进入过预览页，供 onResume 判断是否尝试展示插屏
     */
    override fun setHadGotoPreviewPage(hadGotoPreviewPage: Boolean) {
        LogUtil.d(TAG, "[TakuAdManager] setHadGotoPreviewPage($hadGotoPreviewPage)")
        this._hadGotoPreviewPage = hadGotoPreviewPage
    }

    /**
     * Activity 处于栈顶且刚从预览页返回时，尝试展示插屏。
     */
    override fun onResume(activity: Activity, interstitialSlotId: String) {
        // Returning here keeps the preview flag set, so the next resume that is on top and alive
        // still tries the interstitial.
        if (activity.isDestroyed || !AppUtil.isTopActivity(activity)) {
            LogUtil.d(TAG, "[TakuAdManager] onResume 跳过：activity 销毁或非栈顶")
            return
        }
        // Any result of showInterstitialIfReady is accepted; the flag is cleared below even when
        // nothing was shown.
        if (_hadGotoPreviewPage) {
            LogUtil.d(TAG, "[TakuAdManager] onResume 刚从直播页返回，尝试展示插屏")
            showInterstitialIfReady(activity, interstitialSlotId)
        }
        // flag 用完即清
        _hadGotoPreviewPage = false
    }

    override fun closeFeedAndBannerAds() {
        // Snapshots are taken under the lock and views are changed outside it, so a close callback
        // that removes from the same list during the loop cannot disturb the iteration.
        val feedViews = synchronized(feedAdViews) { feedAdViews.toList() }
        val bViews = synchronized(bannerViews) { bannerViews.toList() }
        LogUtil.d(TAG, "[TakuAdManager] closeFeedAndBannerAds feedCount=${feedViews.size} bannerCount=${bViews.size}")

        // 移除信息流广告视图
        feedViews.forEach { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.visibility = View.GONE
        }
        // Clearing after the loop also drops any view registered by a load that finished
        // meanwhile, without detaching it.
        synchronized(feedAdViews) { feedAdViews.clear() }

        // 同样处理横幅视图
        bViews.forEach { bannerView ->
            bannerView.visibility = View.GONE
            (bannerView.parent as? ViewGroup)?.removeView(bannerView)
        }
        synchronized(bannerViews) { bannerViews.clear() }

        // Only the latest NativeAd is destroyed. atNative is kept, so the next loadFeedAd from the
        // same activity reuses it.
        destroyFeedAd()
    }

    /**
     * Each call builds a new banner view and calls onAdLoaded once on the UI thread, with the view
     * on success or null plus an exception holding the SDK error text on failure.
     */
    override fun loadBannerAd(activity: Activity, slotId: String, width: Int, height: Int, onAdLoaded: Function2<View?, Throwable?, Unit>) {
        val bannerView = ATBannerView(activity)
        val bannerFlowId = AdClsReportHelper.generateFlowId(slotId)
        var bannerAdInfo: ATAdInfo? = null
        bannerView.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                LogUtil.d(TAG, "[TakuAdManager] Banner onBannerLoaded")
                AdClsReportHelper.report(bannerFlowId, SLOT_TYPE_BANNER, "taku_fill", SCENE_ME, slotId, bannerAdInfo)
                // The loaded callback hands over the view itself; the caller is expected to attach
                // it to a container.
                activity.runOnUiThread { onAdLoaded(bannerView, null) }
            }
            override fun onBannerFailed(error: AdError) {
                LogUtil.d(TAG, "[TakuAdManager] Banner onBannerFailed: ${error.fullErrorInfo}")
                activity.runOnUiThread { onAdLoaded(null, Exception(error.fullErrorInfo)) }
            }
            override fun onBannerAutoRefreshFail(error: AdError) {}
            // Auto-refresh only updates the ad info used in later reports; no new fill is reported
            // for it.
            override fun onBannerAutoRefreshed(entity: ATAdInfo) { bannerAdInfo = entity }
            override fun onBannerClicked(entity: ATAdInfo) {
                bannerAdInfo = entity
                AdClsReportHelper.report(bannerFlowId, SLOT_TYPE_BANNER, "taku_click", SCENE_ME, slotId, entity)
            }
            override fun onBannerShow(entity: ATAdInfo) {
                bannerAdInfo = entity
                AdClsReportHelper.report(bannerFlowId, SLOT_TYPE_BANNER, "taku_impression", SCENE_ME, slotId, entity)
            }
            override fun onBannerClose(entity: ATAdInfo) {
                bannerAdInfo = entity
                bannerView.visibility = View.GONE
                // A user-closed banner leaves the tracking list, so closeFeedAndBannerAds will not
                // touch it again; the view is hidden but stays in its parent.
                unregisterBannerView(bannerView)
            }
        })
        bannerView.setPlacementId(slotId)
        val localExtra = hashMapOf<String, Any>(
            "key_width" to width,
            "key_height" to height
        )
        bannerView.setLocalExtra(localExtra)
        bannerView.setShowConfig(AdClsReportHelper.getAtShowConfig())
        LogUtil.d(TAG, "[TakuAdManager] loadBannerAd slotId=$slotId")
        // The load report carries null ad info because no SDK event has arrived yet.
        AdClsReportHelper.report(bannerFlowId, SLOT_TYPE_BANNER, "taku_load", SCENE_ME, slotId, bannerAdInfo)
        bannerView.loadAd()
        // Registered right after loadAd starts, before any result, so even a banner that never
        // loads is removed by closeFeedAndBannerAds.
        registerBannerView(bannerView)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 私有内部方法
    // ─────────────────────────────────────────────────────────────────────────

    private fun registerBannerView(view: ATBannerView) {
        synchronized(bannerViews) {
            // The contains check keeps each view at most once even if registered twice.
            if (!bannerViews.contains(view)) bannerViews.add(view)
        }
    }

    internal fun unregisterBannerView(view: ATBannerView) {
        synchronized(bannerViews) { bannerViews.remove(view) }
    }

    /**
     * Builds the per-show config: the scenario ID plus a JSON string of the track time, user id,
     * user data (sent under two keys) and agent code.
     */
    private fun buildRewardShowConfig(): ATShowConfig {
        val userMap = HashMap<String, Any>()
        // rewardTrackTime is stored as a number here and sent as a decimal string in onReward, so
        // both sides can match the same value.
        userMap["location"] = rewardTrackTime
        userMap["user_id"] = AccountManager.getUserId()
        userMap["user_custom_data"] = rewardUserData
        userMap["ad_uid"] = rewardUserData
        userMap["ad_agentcode"] = rewardAgentCode
        return ATShowConfig.Builder()
            .scenarioId(rewardScenarioId)
            .showCustomExt(Gson().toJson(userMap))
            .build()
    }

    /**
     * Creating the listener itself reports the load event, so the load report is sent once per
     * preloadInterstitial call, before the SDK load begins.
     */
    private fun createInterstitialListener(slotId: String): ATInterstitialListener {
        val flowId = AdClsReportHelper.generateFlowId(slotId)
        AdClsReportHelper.report(flowId, SLOT_TYPE_INTERSTITIAL, "taku_load", SCENE_HOME, slotId, null)
        return object : ATInterstitialListener {
            var adInfo: ATAdInfo? = null

            // adInfo is still null on first fill because the listener is new and only show, click
            // and video events fill it.
            override fun onInterstitialAdLoaded() {
                LogUtil.d(TAG, "[TakuAdManager] 插屏 onInterstitialAdLoaded slotId=$slotId")
                AdClsReportHelper.report(flowId, SLOT_TYPE_INTERSTITIAL, "taku_fill", SCENE_HOME, slotId, adInfo)
            }
            override fun onInterstitialAdLoadFail(error: AdError) {
                // A failed load clears the shown flag so a later ready ad is not blocked.
                interstitialIsShow = false
                LogUtil.d(TAG, "[TakuAdManager] 插屏 onInterstitialAdLoadFail: ${error.fullErrorInfo}")
            }
            override fun onInterstitialAdClicked(entity: ATAdInfo) {
                adInfo = entity
                AdClsReportHelper.report(flowId, SLOT_TYPE_INTERSTITIAL, "taku_click", SCENE_HOME, slotId, entity)
            }
            override fun onInterstitialAdShow(entity: ATAdInfo) {
                interstitialIsShow = true
                adInfo = entity
                AdClsReportHelper.report(flowId, SLOT_TYPE_INTERSTITIAL, "taku_impression", SCENE_HOME, slotId, entity)
            }
            override fun onInterstitialAdClose(entity: ATAdInfo) {
                // interstitialIsShow is left as is on close; only video end, video error, load
                // failure or resetInterstitialOnForeground clear it.
                interstitialAllowShow = false
                adInfo = entity
                // 关闭后间隔一段时间才允许再次展示
                Handler(Looper.getMainLooper()).postDelayed({ interstitialAllowShow = true }, INTERSTITIAL_MIN_INTERVAL_MS.toLong())
            }
            override fun onInterstitialAdVideoStart(entity: ATAdInfo) {
                adInfo = entity
            }
            override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {
                adInfo = entity
                // For video interstitials the shown flag clears at video end, before the user
                // closes the ad.
                interstitialIsShow = false
            }
            override fun onInterstitialAdVideoError(error: AdError) {
                interstitialIsShow = false
            }
        }
    }

    fun initAdSize(context: Context, width: Int, height: Int, h: Int = TT_IMAGE_HEIGHT) {
    }

    // ═════════════════════════════════════════════════════════════════════════
    // 信息流广告（Feed）—— home 场景
    // ═════════════════════════════════════════════════════════════════════════

    override fun loadFeedAd(activity: Activity, slotId: String, adWidth: Int, adHeight: Int, onAdLoaded: Function2<View?, Throwable?, Unit>) {
        LogUtil.d(TAG, "[TakuAdManager] atNative is null ${atNative == null}")
        // ATNative is created on the first call and again whenever the activity changes, capturing
        // that call's activity, slotId, sizes and onAdLoaded. Other calls only replace localExtra
        // and request again.
        if (atNative == null || feedActivity !== activity) {
            feedActivity = activity
            atNative = ATNative(activity, slotId, object : ATNativeNetworkListener {
                override fun onNativeAdLoaded() {
                    LogUtil.d(TAG, "[TakuAdManager] 信息流 onNativeAdLoaded")
                    val nativeAdInfo = atNative?.nativeAd?.adInfo
                    val flowId = feedFlowId
                    AdClsReportHelper.report(flowId, SLOT_TYPE_FEED, "taku_fill", SCENE_HOME, slotId, nativeAdInfo)
                    // The inner return exits onNativeAdLoaded because let is inline, so a
                    // destroyed activity gets neither a view nor an error callback.
                    activity?.isDestroyed?.let { destroyed ->
                        if (destroyed) return
                        try {
                            // Any exception from rendering, such as no ad available from
                            // getNativeAd, goes to onAdLoaded as the error instead of escaping
                            // into the SDK callback.
                            val view = createAndRenderFeedAdView(activity, slotId, adWidth, adHeight)
                            registerFeedAdView(view)
                            onAdLoaded(view, null)
                        } catch (e: Exception) {
                            onAdLoaded(null, e)
                        }
                    } ?: run { onAdLoaded(null, Exception("Activity is null")) }
                }
                override fun onNativeAdLoadFail(error: AdError) {
                    LogUtil.d(TAG, "[TakuAdManager] 信息流 onNativeAdLoadFail: ${error.fullErrorInfo}")
                    // Failures are delivered on the UI thread of the activity captured when
                    // atNative was created.
                    activity.runOnUiThread { onAdLoaded(null, Exception(error.fullErrorInfo)) }
                }
            })
        }
        val localExtra = hashMapOf<String, Any>(
            "key_width" to adWidth,
            "key_height" to adHeight,
            "tt_image_height" to TT_IMAGE_HEIGHT,
            "gdtad_height" to -2
        )
        LogUtil.d(TAG, "[TakuAdManager] loadFeedAd slotId=$slotId")
        // Overwritten before the request, so the fill and render callbacks read this request's
        // flow id even when atNative is reused from an earlier call.
        feedFlowId = AdClsReportHelper.generateFlowId(slotId)
        AdClsReportHelper.report(feedFlowId, SLOT_TYPE_FEED, "taku_load", SCENE_HOME, slotId, null)
        atNative!!.setLocalExtra(localExtra)
        atNative!!.makeAdRequest()
    }

    fun registerFeedAdView(view: View) {
        // The contains check keeps the list free of duplicates.
        synchronized(feedAdViews) { if (!feedAdViews.contains(view)) feedAdViews.add(view) }
    }

    /** 销毁信息流广告，释放 SDK 内部资源。可在需要彻底清理信息流场景下单独调用 */
    fun destroyFeedAd() {
        // Releases the native ad held in mNativeAd and clears the field, so a second call does
        // nothing.
        mNativeAd?.destory()
        mNativeAd = null
    }

    private fun createAndRenderFeedAdView(activity: Activity, slotId: String, width: Int, height: Int): ATNativeAdView {
        val nativeAdView = ATNativeAdView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(width, height)
        }
        ATNative.entryAdScenario(slotId, "")
        // Reads the current atNative rather than one captured earlier, so it renders from
        // whichever instance the last loadFeedAd built.
        val currentAtNative = atNative ?: throw IllegalStateException("ATNative is null")
        val nativeAd = currentAtNative.getNativeAd(AdClsReportHelper.getAtShowConfig())
            ?: throw IllegalStateException("NativeAd is null")
        // 销毁旧实例后再绑定新实例
        mNativeAd?.destory()
        mNativeAd = nativeAd
        // Captured here so impressions and clicks of this view keep its flow id even after a later
        // loadFeedAd overwrites feedFlowId.
        val flowId = feedFlowId
        nativeAd.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
                LogUtil.d(TAG, "[TakuAdManager] 信息流 onAdImpressed")
                AdClsReportHelper.report(flowId, SLOT_TYPE_FEED, "taku_impression", SCENE_HOME, slotId, entity)
            }
            override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
                LogUtil.d(TAG, "[TakuAdManager] 信息流 onAdClicked")
                AdClsReportHelper.report(flowId, SLOT_TYPE_FEED, "taku_click", SCENE_HOME, slotId, entity)
            }
            override fun onAdVideoStart(view: ATNativeAdView) {}
            override fun onAdVideoEnd(view: ATNativeAdView) {}
            override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {}
        })
        // Closing by the user detaches, hides and unregisters only this view; the native ad object
        // stays in mNativeAd until the next render or destroyFeedAd.
        nativeAd.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                // 点击关闭后移除信息流视图
                (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
                nativeAdView.visibility = View.GONE
                synchronized(feedAdViews) { feedAdViews.remove(nativeAdView) }
            }
        })
        nativeAdView.removeAllViews()
        // Express ads render into the container first; prepare then runs for both kinds to bind
        // the view.
        if (nativeAd.isNativeExpress) {
            nativeAd.renderAdContainer(nativeAdView, null)
        }
        nativeAd.prepare(nativeAdView, null)
        return nativeAdView
    }

    // ═════════════════════════════════════════════════════════════════════════
    // 开屏广告（Splash）—— app_start 场景
    // ═════════════════════════════════════════════════════════════════════════

    override fun loadSplashAd(context: Context, placementId: String, width: Int, height: Int, listener: ITakuAdManager.SplashAdListener) {
        LogUtil.d(TAG, "[TakuAdManager] loadSplashAd placementId=$placementId")
        // Each load replaces atSplashAd, so showSplashAd always uses the most recent request.
        val flowId = AdClsReportHelper.generateFlowId(placementId)
        var splashAdInfo: ATAdInfo? = null
        // splashAdInfo is still null here, so the load report carries no ad info.
        AdClsReportHelper.report(flowId, SLOT_TYPE_SPLASH, "taku_load", SCENE_APP_START, placementId, splashAdInfo)
        // The SDK gets the 5000 ms timeout; onAdLoaded passes isTimeout through, and
        // onAdLoadTimeout is forwarded as its own event.
        atSplashAd = ATSplashAd(context, placementId, object : ATSplashExListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                LogUtil.d(TAG, "[TakuAdManager] 开屏 onAdLoaded isTimeout=$isTimeout")
                listener.onAdLoaded(isTimeout)
            }
            override fun onNoAdError(error: AdError) {
                LogUtil.d(TAG, "[TakuAdManager] 开屏 onNoAdError: ${error.fullErrorInfo}")
                listener.onNoAdError(error.code.toString(), error.fullErrorInfo)
            }
            override fun onAdShow(entity: ATAdInfo) {
                splashAdInfo = entity
                // Splash fill is not reported on load but together with the impression when the ad
                // shows, so both events share the same ad info.
                AdClsReportHelper.report(flowId, SLOT_TYPE_SPLASH, "taku_fill", SCENE_APP_START, placementId, entity)
                AdClsReportHelper.report(flowId, SLOT_TYPE_SPLASH, "taku_impression", SCENE_APP_START, placementId, entity)
                listener.onAdShow()
            }
            override fun onAdClick(entity: ATAdInfo) {
                splashAdInfo = entity
                AdClsReportHelper.report(flowId, SLOT_TYPE_SPLASH, "taku_click", SCENE_APP_START, placementId, entity)
                listener.onAdClick()
            }
            override fun onAdDismiss(entity: ATAdInfo, adInfo: ATSplashAdExtraInfo) {
                splashAdInfo = entity
                listener.onAdDismiss()
            }
            override fun onAdLoadTimeout() {
                LogUtil.d(TAG, "[TakuAdManager] 开屏 onAdLoadTimeout")
                listener.onAdLoadTimeout()
            }
            override fun onDeeplinkCallback(entity: ATAdInfo?, isSuccess: Boolean) {}
            override fun onDownloadConfirm(context: Context?, entity: ATAdInfo?, model: ATNetworkConfirmInfo?) {}
        }, SPLASH_LOAD_TIMEOUT_MS)
        val localExtra = hashMapOf<String, Any>(
            "key_width" to width,
            "key_height" to height
        )
        // Local extras must be set before loadAd so the size applies to this request.
        atSplashAd!!.setLocalExtra(localExtra)
        atSplashAd!!.loadAd()
    }

    /**
     * 在传入的容器中展示已加载的开屏广告。
     */
    override fun showSplashAd(activity: Activity, container: ViewGroup, extra: Any?) {
        // The extra argument is not used; the ad is shown in the given container with the shared
        // show config.
        atSplashAd?.show(activity, container, null, AdClsReportHelper.getAtShowConfig())
    }

    // ═════════════════════════════════════════════════════════════════════════
    // 生命周期管理
    // ═════════════════════════════════════════════════════════════════════════

    override fun onStop()   {}
    
}
