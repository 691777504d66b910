// Stand-in for the "MiaoYan ADX" ad SDK the app drives through JASuperADManager: it keeps the
// settings the app hands it and answers every cold-start, feed, banner, interstitial and
// rewarded-video request with "no ad", so the screens that wait for an ad go on.
package com.belvirex.biz_am.manager

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import standin.ads.PlaceholderAd

class JASuperADManager private constructor() {

    interface ColdStartAdListener {
        fun onAdLoaded(isTimeout: Boolean)
        fun onNoAdError(adError: MiaoYanAdxAdError)
        fun onAdShow(materialId: MiaoYanAdxAdInfo)
        fun onAdClick(materialId: MiaoYanAdxAdInfo)
        fun onAdDismiss(materialId: MiaoYanAdxAdInfo, extraInfo: MiaoYanAdxSplashExtraInfo)
        fun onSkipToMain()
    }

    interface IncentiveAdListener {
        fun onReward(showId: String, trackTime: String, eventTime: String)
        fun onRewardVideoClosed()
        fun onAdUnavailable()
    }

    companion object {
        @JvmStatic
        val instance: JASuperADManager by lazy { JASuperADManager() }
    }

    var positionIdDebug: String = ""
    var positionIdRelease: String = ""
    var feedAdIdDebug: String = ""
    var feedAdIdRelease: String = ""
    var interstitialAdIdDebug: String = ""
    var interstitialAdIdRelease: String = ""

    private var application: Application? = null
    private var userId: String? = null
    private var takuAdManager: ITakuAdManager? = null
    private var testEnv = false
    private var params: Map<String, Any> = emptyMap()
    private var incentiveScenario = 0
    private var hadGotoPreviewPage = false

    fun initJASuperAdManager(
        application: Application, userId: String?, takuAdManager: ITakuAdManager, testEnv: Boolean,
        params: HashMap<String, Any>, debugLog: Boolean, appId: String?, splashId: String?, feedId: String?,
        interstitialId: String?
    ) {
        this.application = application
        this.userId = userId
        this.takuAdManager = takuAdManager
        this.testEnv = testEnv
        this.params = HashMap(params)
        positionIdDebug = splashId.orEmpty()
        positionIdRelease = splashId.orEmpty()
        feedAdIdDebug = feedId.orEmpty()
        feedAdIdRelease = feedId.orEmpty()
        interstitialAdIdDebug = interstitialId.orEmpty()
        interstitialAdIdRelease = interstitialId.orEmpty()
    }

    fun loadColdStartAd(activity: Activity, container: ViewGroup, extra: Any?, listener: ColdStartAdListener) {
        PlaceholderAd.post { listener.onNoAdError(MiaoYanAdxAdError(204, "no ad")) }
    }

    fun showColdStartAd(activity: Activity, container: ViewGroup, extra: Any?) {
    }

    fun initIncentiveAd(activity: Activity, deviceId: String?, agentCode: String?, listener: IncentiveAdListener) {
        PlaceholderAd.post { listener.onAdUnavailable() }
    }

    fun setIncentiveScenario(scenario: Int) {
        incentiveScenario = scenario
    }

    fun showIncentiveAd(activity: Activity): Boolean = false

    fun loadFeedAd(activity: AppCompatActivity, onAdLoaded: (View?, Throwable?) -> Unit) {
        PlaceholderAd.post { onAdLoaded(null, IllegalStateException("no ad")) }
    }

    fun loadBannerAd(activity: AppCompatActivity, onAdLoaded: (View?, Throwable?) -> Unit) {
        PlaceholderAd.post { onAdLoaded(null, IllegalStateException("no ad")) }
    }

    fun preloadInterstitial(activity: Activity) {
    }

    fun onResume(activity: Activity) {
    }

    fun onStop() {
    }

    fun resetInterstitialOnForeground() {
        hadGotoPreviewPage = false
    }

    fun setHadGotoPreviewPage(hadGotoPreviewPage: Boolean) {
        this.hadGotoPreviewPage = hadGotoPreviewPage
    }

    fun closeFeedAndBannerAds() {
    }
}
