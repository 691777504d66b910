/*
 * Loads and shows a splash ad through the SDK's SplashAD class for one position id, keeping its
 * state in the map shared through MYAdsInitManager. onLoadAds starts a fetch-only load, stores the
 * bean in that map under its posId and returns a deferred that completes when the SDK reports an
 * ad or no ad. getBiddingPrice and showAds look up that same entry by posId, so they act only
 * after onLoadAds has registered it. reportBiddingResult turns the bean's bidding and load state
 * into a result code and winner id for YouLiangHuiBiddingUtils.
 */
package com.belvirex.myads.youlianghuiads

import android.app.Application
import android.text.TextUtils
import android.view.ViewGroup

import com.belvirex.myads.bean.MYAdsLoadedBean
import com.belvirex.myads.callbacklistener.OnLoadAdsResultCallback
import com.belvirex.myads.utils.MYAdsInitManager
import com.belvirex.myads.utils.MYAdsLogUtil
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

import kotlinx.coroutines.CompletableDeferred

class YouLiangHuiLoadAdsUtil {

    companion object {
        /**
         * The getter builds the single instance on first read, so get() returns the same object on
         * every call even though its type is nullable.
         */
        private var instance: YouLiangHuiLoadAdsUtil? = null
            get() {
                if (field == null) {
                    field = YouLiangHuiLoadAdsUtil()
                }
                return field
            }

        fun get(): YouLiangHuiLoadAdsUtil? {
            return instance
        }

        private const val TAG = "xsh"
    }

    /**
     * Marks the stored entry as loaded and, only for bidding positions, copies the SDK's ecpm into
     * its price. A missing ecpm becomes 0. A posId absent from the map, or an entry without a
     * SplashAD, is ignored.
     */
    fun getBiddingPrice(posId: String?) {
        if (!MYAdsInitManager.getAdsMap().containsKey(posId)) {
            return
        }
        val adsInfo = MYAdsInitManager.getAdsMap()[posId]
        if (adsInfo == null || adsInfo.youLiangHuiSpd == null) {
            return
        }

        adsInfo.setLoadAdsSuccess(true)
        if (adsInfo.isBidding) {
            val ecpm = adsInfo.youLiangHuiSpd?.ecpm ?: 0
            adsInfo.setPrice(ecpm.toDouble())
            MYAdsLogUtil.d(
                TAG, " youlianghui getPECPM==> "
                        + ecpm + "  getECPMLevel==> " + adsInfo.youLiangHuiSpd?.ecpmLevel
                        + adsInfo.youLiangHuiSpd?.extraInfo
            )
        }
    }

    fun onLoadAds(
        application: Application?,
        adsLoadedBean: MYAdsLoadedBean,
        callback: OnLoadAdsResultCallback?
    ): CompletableDeferred<MYAdsLoadedBean> {
        // Completes on an empty posId, in onADLoaded or in onNoAD. Awaiters wait until one of
        // those happens.
        var job = CompletableDeferred<MYAdsLoadedBean>()
        // An empty posId returns an already completed job with the bean unchanged, without calling
        // the SDK or any callback.
        if (TextUtils.isEmpty(adsLoadedBean.posId)) {
            job.complete(adsLoadedBean)
            return job
        }
        val startLoadTime = System.currentTimeMillis()
        val splashADListener: SplashADListener = object : SplashADListener {
            override fun onADClicked() {
                MYAdsLogUtil.d(TAG, " onADClicked GDT ")
                adsLoadedBean.isClick = true
                callback?.onAdClick(adsLoadedBean)
            }

            override fun onADDismissed() {
                callback?.onAdDismissed(adsLoadedBean)
                MYAdsLogUtil.d(TAG, " onADDismissed GDT ")
            }

            override fun onADExposure() {
                MYAdsLogUtil.d(TAG, " onADExposure GDT ")
                adsLoadedBean.isExpouse = true
                callback?.onAdExposed(adsLoadedBean)
            }

            override fun onADLoaded(l: Long) {
                adsLoadedBean.setLoadAdsSuccess(true)
                // Runs before onAdLoaded and before the job completes, so both already see the
                // bidding price.
                getBiddingPrice(adsLoadedBean.posId)
                callback?.onAdLoaded(adsLoadedBean)
                val endLoadTime = System.currentTimeMillis()
                val cost = endLoadTime - startLoadTime
                adsLoadedBean.endLoadTime = endLoadTime
                adsLoadedBean.loadAdsCostTime = cost
                // Completes only after the end time and cost fields are set. For example, a start
                // at 1000 ms and a load at 1350 ms gives a cost of 350.
                job.complete(adsLoadedBean)
                MYAdsLogUtil.d(
                    TAG,
                    " onADLoaded GDT 广告加载时间消耗==>  " + cost + " price--> " + adsLoadedBean.price
                            + "isValid--> " + adsLoadedBean.youLiangHuiSpd?.isValid
                )
            }

            override fun onADPresent() {
                MYAdsLogUtil.d(TAG, " onADPresent GDT ")
            }

            override fun onADTick(l: Long) {
                MYAdsLogUtil.d(TAG, " onADTick GDT l ==> " + l)
            }

            override fun onNoAD(adError: AdError) {
                MYAdsLogUtil.d(
                    TAG,
                    " onNoAD getErrorMsg GDT==>  " + adError.errorMsg
                            + " addError getErrorCode==> " + adError.errorCode
                )
                adsLoadedBean.setLoadErrorMsg(adError.errorMsg)
                adsLoadedBean.setLoadErrorCode(adError.errorCode)
                adsLoadedBean.setLoadAdsSuccess(false)
                callback?.onAdFailed(adsLoadedBean)
                // Failure also completes the job, so callers must check loadAdsSuccess to tell it
                // apart from success.
                job.complete(adsLoadedBean)
            }
        }
        val splashAD =
            SplashAD(application, adsLoadedBean.posId, splashADListener, adsLoadedBean.timeOut)
        // Loads without displaying; display happens later through showAds.
        splashAD.fetchAdOnly()
        MYAdsLogUtil.d(TAG, " GDT开始load广告 posId--> " + adsLoadedBean.posId)
        adsLoadedBean.youLiangHuiSpd = splashAD
        adsLoadedBean.startLoadTime = startLoadTime
        // Registering the bean makes it reachable by posId for getBiddingPrice and showAds. A
        // later load with the same posId replaces the entry.
        MYAdsInitManager.getAdsMap()[adsLoadedBean.posId] = adsLoadedBean
        return job
    }

    fun reportBiddingResult(
        adsInfo: MYAdsLoadedBean, winInfo: MYAdsLoadedBean?,
        loseInfo: MYAdsLoadedBean?
    ) {
        val splashAD: SplashAD? = adsInfo.youLiangHuiSpd
        val result: Int
        var winAdnId = ""
        //广告结果响应
        result = if (adsInfo.biddingResult == 0) {
            0
        } else if (adsInfo.loadAdsSuccess) {
            if (adsInfo.price > 0) {
                1
            } else {
                10001
            }
        } else {
            2
        }
        // Empty when this ad was shown. Otherwise "4" for a bidding GuangDianTong winner, "1" for
        // a non-bidding one, and "2" for any other winner, including a null winInfo.
        if (adsInfo.biddingResult == 0) {
            winAdnId = ""
        } else {
            if (winInfo != null && winInfo.sdkType == "GuangDianTong") {
                winAdnId = if (winInfo.isBidding) {
                    "4"
                } else {
                    "1"
                }
            } else {
                winAdnId = "2"
            }
        }
        // In Kotlin, a null winInfo or loseInfo turns its price into the string "null".
        YouLiangHuiBiddingUtils.reportBiddingWinLoss(
            splashAD, result, winInfo?.price
                .toString(), loseInfo?.price.toString(), winAdnId
        )
    }

    /**
     * Shows the ad only if the entry exists and the SDK reports it valid; otherwise nothing
     * happens. Setting biddingResult to 0 makes reportBiddingResult later report this ad as shown.
     */
    fun showAds(posId: String?, adsView: ViewGroup?) {
        if (!MYAdsInitManager.getAdsMap().containsKey(posId)) {
            return
        }
        val adsInfo = MYAdsInitManager.getAdsMap()[posId]
        if (adsInfo == null || adsInfo.youLiangHuiSpd == null) {
            return
        }

        val splashAD = adsInfo.youLiangHuiSpd
        if (splashAD != null && splashAD.isValid) {
            adsInfo.biddingResult = 0
            splashAD.showAd(adsView)
        }
    }
}
