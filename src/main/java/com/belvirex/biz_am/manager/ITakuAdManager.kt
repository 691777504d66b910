package com.belvirex.biz_am.manager

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.functions.Function2

/**
 * What the in-house ad manager asks of the mediation SDK's ads: splash, interstitial, banner,
 * feed and rewarded video, each by slot id.
 */
interface ITakuAdManager {

    /** Results of a splash ad load. */
    interface SplashAdListener {
        fun onAdLoaded(isTimeout: Boolean)
        fun onNoAdError(code: String, msg: String?)
        fun onAdShow()
        fun onAdClick()
        fun onAdDismiss()
        fun onAdLoadTimeout()
    }

    /** Results of a rewarded video. */
    interface RewardVideoListener {
        /** The user earned the reward of the ad shown (show id, time watched, time now). */
        fun onReward(showId: String, trackTime: String, rewardTime: String)
        fun onRewardVideoClosed()
    }

    fun setRewardVideoScenario(status: Int)

    fun initRewardVideoAd(activity: Activity, userData: String, agentCode: String?, listener: RewardVideoListener)

    fun showRewardVideoAd(activity: Activity): Boolean

    fun loadSplashAd(context: Context, placementId: String, width: Int, height: Int, listener: SplashAdListener)

    fun showSplashAd(activity: Activity, container: ViewGroup, extra: Any?)

    fun releaseSplashAd()

    fun resetInterstitialOnForeground()

    fun preloadInterstitial(context: Context, slotId: String)

    fun showInterstitialIfReady(activity: Activity, slotId: String): Boolean

    fun setHadGotoPreviewPage(hadGotoPreviewPage: Boolean)

    fun onResume(activity: Activity, interstitialSlotId: String)

    fun onStop()

    fun closeFeedAndBannerAds()

    fun loadBannerAd(activity: Activity, slotId: String, width: Int, height: Int, onAdLoaded: Function2<View?, Throwable?, Unit>)

    fun loadFeedAd(activity: Activity, slotId: String, adWidth: Int, adHeight: Int, onAdLoaded: Function2<View?, Throwable?, Unit>)
}
