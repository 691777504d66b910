/*
 * Loads, prices, reports the bidding result for, and shows Kuaishou splash-screen ads for ad slots
 * keyed by position id. onLoadAds builds a scene from the position id, records the bean in the
 * shared MYAdsInitManager.adsMap and completes a CompletableDeferred when the SDK answers; a
 * loaded ad is kept on the bean as kaiShouSpd. For bidding slots getBiddingPrice copies the ad's
 * ecpm into the bean's price, and reportBiddingResult later tells the SDK whether that ad won.
 * showAds looks the bean up again by position id and puts its view into a container, using the
 * Application and listener stored by the latest onLoadAds call.
 */
package com.belvirex.myads.kuaishouads

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.belvirex.myads.bean.MYAdsLoadedBean
import com.belvirex.myads.callbacklistener.OnLoadAdsResultCallback
import com.belvirex.myads.utils.MYAdsInitManager
import com.belvirex.myads.utils.MYAdsLogUtil
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.kwad.sdk.api.model.SplashAdExtraData
import kotlinx.coroutines.CompletableDeferred

class KaishouLoadAdsUtil {

    companion object {
        private const val TAG = "xsh"

        // Lazily created singleton
        var instance: KaishouLoadAdsUtil? = null
            get() {
                // The getter replaces a null field on every read, so reading instance, or calling
                // get(), never yields null, even after null was assigned.
                if (field == null) {
                    field = KaishouLoadAdsUtil()
                }
                return field
            }

        fun get(): KaishouLoadAdsUtil? {
            return this.instance
        }
    }


    /**
     * Each onLoadAds call overwrites this field. showAds callbacks read it when an event fires, so
     * they report to the most recent listener rather than to the one that loaded that ad.
     */
    internal var mListener: OnLoadAdsResultCallback? = null

    /**
     * Passed to getView in showAds. It is only set when the position id is non-empty.
     */
    private var mApplication: Application? = null

    /**
     * Reads the bean back from the shared map and sets price from the ad's ecpm. For example, an
     * ecpm of 1500 gives a price of 1500.0. A missing bean or ad leaves price untouched.
     */
    internal fun getBiddingPrice(posId: String?) {
        val map = MYAdsInitManager.adsMap
        if (map.containsKey(posId)) {
            val myAdsLoadedBean = map[posId]
            if (myAdsLoadedBean != null && myAdsLoadedBean.kaiShouSpd != null) {
                MYAdsLogUtil.d(TAG, " Kaishou getECPM==> " + myAdsLoadedBean.kaiShouSpd?.ecpm)
                myAdsLoadedBean.price = (myAdsLoadedBean.kaiShouSpd?.ecpm ?: 0).toDouble()
                map[posId] = myAdsLoadedBean
            }
        }
    }

    fun onLoadAds(
        mApplication: Application?,
        bean: MYAdsLoadedBean,
        mListener: OnLoadAdsResultCallback?
    ): CompletableDeferred<MYAdsLoadedBean> {
        this.mListener = mListener
        var deferred = CompletableDeferred<MYAdsLoadedBean>()

        // A null or empty position id completes at once with the bean unchanged and never calls
        // the listener.
        if (TextUtils.isEmpty(bean.posId)) {
            deferred.complete(bean)
            return deferred
        }
        this.mApplication = mApplication
        val splashAdExtraData =
            SplashAdExtraData()
        splashAdExtraData.setDisableShakeStatus(true)
        val builder =
            KsScene.Builder(bean.posId!!.toLong())
        builder.setSplashExtraData(splashAdExtraData)
        builder.setBackUrl("ksad://returnback")
        val scene = builder.build()
        if (KsAdSDK.getLoadManager() != null) {
            val startTime = System.currentTimeMillis()
            MYAdsLogUtil.d(TAG, " kaishou 开始load广告--> " + bean.posId)
            bean.startLoadTime = startTime
            // The bean is stored before the request, so a failed load still leaves a map entry.
            // showAds then returns early because kaiShouSpd stays null.
            MYAdsInitManager.adsMap[bean.posId] = bean
            KsAdSDK.getLoadManager()
                .loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
                    // Inside this object, mListener is the onLoadAds parameter, not the field.
                    override fun onError(i: Int, s: String) {
                        MYAdsLogUtil.d(TAG, " kaishou onError  code== $i msg==> $s")
                        mListener?.onAdFailed(bean)
                        // Every path completes the deferred with the same bean. Callers tell
                        // success from failure by isLoadAdsSuccess, which is only set on load.
                        deferred.complete(bean)
                    }

                    override fun onRequestResult(i: Int) {
                        MYAdsLogUtil.d(TAG, " kaishou 开屏广告广告请求填充 $i")
                    }

                    override fun onSplashScreenAdLoad(ksSplashScreenAd: KsSplashScreenAd?) {
                        bean.kaiShouSpd = ksSplashScreenAd
                        bean.isLoadAdsSuccess = true
                        // The bean must be in the map before getBiddingPrice runs, because that
                        // method reads it from there.
                        MYAdsInitManager.adsMap[bean.posId] = bean
                        if (bean.isBidding) {
                            getBiddingPrice(bean.posId)
                        }
                        val endTime = System.currentTimeMillis()
                        // For example, a start at 1000 ms and an end at 1350 ms record a cost of
                        // 350 ms.
                        val costTime = endTime - startTime
                        bean.endLoadTime = endTime
                        bean.loadAdsCostTime = costTime
                        mListener?.onAdLoaded(bean)
                        deferred.complete(bean)
                        MYAdsLogUtil.d(
                            TAG,
                            "kaishou onSplashScreenAdLoad success 消耗时间==> " + (System.currentTimeMillis() - startTime)
                        )
                    }
                })
        } else {
            mListener?.onAdFailed(bean)
            deferred.complete(bean)
        }
        return deferred
    }

    fun reportBiddingResult(
        bean: MYAdsLoadedBean, winAds: MYAdsLoadedBean?,
        secondaryAds: MYAdsLoadedBean?
    ) {
        val ksSplashScreenAd = bean.kaiShouSpd ?: return
        // A biddingResult of 0 means this ad won. It sends its own price and the runner-up's
        // price, so 1500.0 and 1200.0 become 1500 and 1200, and a missing runner-up gives 0.
        if (bean.biddingResult == 0) {
            ksSplashScreenAd.setBidEcpm(
                bean.price.toLong(),
                secondaryAds?.price?.toLong() ?: 0L
            )
        } else {
            val failedReason = AdExposureFailedReason()
            failedReason.winEcpm = winAds?.price?.toInt() ?: 0
            // adnType is 1 only when the winner's sdkType equals "KuaiShou"; a null winner also
            // falls to 2.
            failedReason.adnType =
                if ("KuaiShou" == winAds?.sdkType) 1 else 2
            failedReason.adnName =
                if (winAds?.sdkType.isNullOrBlank()) "" else winAds?.sdkType
            ksSplashScreenAd
                .reportAdExposureFailed(2, failedReason)
        }
    }

    /**
     * Returns silently when the slot has no bean or its ad never loaded.
     */
    fun showAds(posId: String?, viewGroup: ViewGroup?) {
        val map = MYAdsInitManager.adsMap
        if (!map.containsKey(posId)) {
            return
        }
        val myAdsLoadedBean = map[posId] ?: return
        if (myAdsLoadedBean.kaiShouSpd == null) {
            return
        }

        val splashScreenAdInteractionListener: KsSplashScreenAd.SplashScreenAdInteractionListener =
            object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                override fun onAdClicked() {
                    MYAdsLogUtil.d(TAG, " kaishou onAdClicked  开屏广告点击")
                    myAdsLoadedBean.click = true
                    mListener?.onAdClick(myAdsLoadedBean)
                }

                override fun onAdShowEnd() {
                    MYAdsLogUtil.d(TAG, " kaishou onAdShowEnd  开屏广告显示结束")
                    mListener?.onAdDismissed(myAdsLoadedBean)
                }

                // A show error is reported as a dismissal, so callers take the same path as a
                // normal end.
                override fun onAdShowError(i: Int, extra: String) {
                    MYAdsLogUtil.d(TAG, " kaishou onAdShowError  开屏广告显示错误")
                    mListener?.onAdDismissed(myAdsLoadedBean)
                }

                override fun onAdShowStart() {
                    MYAdsLogUtil.d(TAG, "kaishou onAdShowStart  开屏广告显示开始")
                    mListener?.onAdExposed(myAdsLoadedBean)
                }

                override fun onDownloadTipsDialogCancel() {
                    MYAdsLogUtil.d(TAG, "kaishou onDownloadTipsDialogCancel  开屏广告取消下载合规弹窗")
                }

                override fun onDownloadTipsDialogDismiss() {
                    MYAdsLogUtil.d(TAG, "kaishou onDownloadTipsDialogDismiss  开屏广告关闭下载合规弹窗")
                }

                override fun onDownloadTipsDialogShow() {
                    MYAdsLogUtil.d(TAG, "kaishou onDownloadTipsDialogShow  开屏广告显示下载合规弹窗")
                }

                override fun onSkippedAd() {
                    MYAdsLogUtil.d(TAG, "kaishou onSkippedAd  用户跳过开屏广告")
                    // A skip sets isExpouse, while exposure itself is reported through
                    // onAdShowStart.
                    myAdsLoadedBean.isExpouse = true
                    mListener?.onAdSkip(myAdsLoadedBean)
                }
            }

        if (viewGroup != null) {
            // Showing into a container marks the bean as the bidding winner before its view is
            // attached.
            myAdsLoadedBean.biddingResult = 0
            val view: View? =
                myAdsLoadedBean.kaiShouSpd?.getView(mApplication, splashScreenAdInteractionListener)
            // The container is cleared first, so it holds only this ad's view.
            viewGroup.removeAllViews()
            view?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            viewGroup.addView(view)
        }
    }

}
