/*
 * Loads, shows and reports bidding results for Baidu splash ads, keeping each placement's state in
 * the shared map from MYAdsInitManager, keyed by posId. onLoadAds builds the request, stores the
 * bean and its SplashAd in that map, starts loading, and returns a deferred that completes with
 * the bean when loading succeeds or fails. The load callback reads the bid price back through
 * getBiddingPrice. showAds later finds the bean by posId, marks it as the winner and shows it if
 * it is ready, and reportBiddingResult sends a win or a loss to the SDK. onLoadAds must run first,
 * because the other methods return without doing anything when no entry or ad object exists.
 */
package com.belvirex.myads.baiduads

import android.app.Application
import android.text.TextUtils
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.belvirex.myads.bean.MYAdsLoadedBean
import com.belvirex.myads.callbacklistener.OnLoadAdsResultCallback
import com.belvirex.myads.utils.MYAdsInitManager
import com.belvirex.myads.utils.MYAdsLogUtil
import kotlinx.coroutines.CompletableDeferred
import java.util.LinkedHashMap

class BaiduLoadAdsUtil {

    companion object {

        private const val TAG = "xsh"

        /**
         * Created on first use; setInstance(null) makes the next get() build a new instance.
         */
        private var instance: BaiduLoadAdsUtil? = null

        fun get(): BaiduLoadAdsUtil? {
            return getInstance()
        }

        fun getInstance(): BaiduLoadAdsUtil? {
            if (instance == null) {
                instance = BaiduLoadAdsUtil()
            }
            return instance
        }

        fun setInstance(instance: BaiduLoadAdsUtil?) {
            this.instance = instance
        }

    }


    /**
     * A null bean or null sdkType fails every equals check (String?.equals treats null as
     * unequal), so it falls through to 10.
     */
    private fun getAdn(bean: MYAdsLoadedBean?): Int {
        val sdkType = bean?.sdkType
        val adn: Int

        if (sdkType.equals("GuangDianTong")) {
            adn = 2
        } else if (sdkType.equals("KuaiShou")) {
            adn = 3
        } else if (sdkType.equals("BaiDuLianMeng")) {
            adn = 9
        } else {
            adn = 10
        }
        return adn
    }

    /**
     * A null bean gives a null adSourceType, which lands in else and returns 4, the same value as
     * types 1, 2 and 4.
     */
    private fun getBidType(bean: MYAdsLoadedBean?): Int {
        return when (bean?.adSourceType) {
            1, 2, 4 -> {
                4
            }
            5 -> {
                3
            }
            6 -> {
                1
            }
            else -> {
                4
            }
        }
    }

    // 竞价失败原因码
    private fun getBiddingFailedReason(bean: MYAdsLoadedBean?): String {
        // The elvis binds before the comparison, so a null bean or price counts as 0.0. A priced
        // bean gives "203". An unpriced bean gives "201" if loaded, "100" for a non-null empty
        // error message, and "900" otherwise, including a null message.
        return if (bean?.price ?: 0.0 <= 0.0) {
            if (bean?.loadAdsSuccess == true) {
                "201"
            } else if (bean?.loadErrorMsg?.isEmpty() == true) {
                "100"
            } else {
                "900"
            }
        } else {
            "203"
        }
    }

    /**
     * Called from onAdLoaded; it depends on onLoadAds having put the bean and its baiduSpd in the
     * map before load() started.
     */
    internal fun getBiddingPrice(posId: String) {
        val adsMap: MutableMap<String, MYAdsLoadedBean> =
            MYAdsInitManager.getAdsMap()
        if (adsMap.containsKey(posId).not()) {
            return
        }
        val bean = adsMap[posId]
        if (bean?.baiduSpd == null) {
            return
        }
        // Marked before the bidding check, so non-bidding beans still read as loaded when the
        // failure reason is chosen.
        bean.loadAdsSuccess = true

        if (bean.isBidding) {
            val baiduSpd = bean.baiduSpd
            // If baiduSpd is null the level falls back to "0.0", which parses to a price of 0.0.
            val ecpmLevel = baiduSpd?.getECPMLevel() ?: "0.0"
            if (!TextUtils.isEmpty(ecpmLevel)) {
                bean.price = ecpmLevel.toDouble()
            }
            MYAdsLogUtil.d(
                TAG, " baidu getECPMLevel==> " + ecpmLevel +
                        "  getPECPM==> " + baiduSpd?.getPECPM()
            )
        }
    }

    /**
     * The returned deferred completes only from onAdFailed or onAdLoaded, or at once for an empty
     * posId; calls to complete after the first have no effect.
     */
    fun onLoadAds(
        context: Application?,
        bean: MYAdsLoadedBean,
        onAdLoadedCallback: OnLoadAdsResultCallback?
    ): CompletableDeferred<MYAdsLoadedBean> {
        val resultCompletableDeferred = CompletableDeferred<MYAdsLoadedBean>()

        // With no posId, the bean comes back unchanged, with no load and no map entry.
        if (TextUtils.isEmpty(bean.posId)) {
            resultCompletableDeferred.complete(bean)
            return resultCompletableDeferred
        }

        val startTime = System.currentTimeMillis()
        val listener = object : SplashInteractionListener {

            override fun onAdCacheFailed() {
                MYAdsLogUtil.d(TAG, " baidu onAdCacheFailed")
            }

            override fun onAdCacheSuccess() {
                MYAdsLogUtil.d(TAG, " baidu onAdCacheSuccess")
            }

            override fun onAdClick() {
                MYAdsLogUtil.d(TAG, " baidu onAdClick")
                bean.isClick = true
                onAdLoadedCallback?.onAdClick(bean = bean)
            }

            override fun onAdDismissed() {
                MYAdsLogUtil.d(TAG, " baidu onAdDismissed")
                onAdLoadedCallback?.onAdDismissed(bean)
            }

            override fun onAdExposed() {
                MYAdsLogUtil.d(TAG, " baidu onAdExposed")
                bean.isExpouse = true
                onAdLoadedCallback?.onAdExposed(bean = bean)
            }

            override fun onAdFailed(s: String) {
                MYAdsLogUtil.d(TAG, " baidu onAdFailed--> " + s)
                // The message recorded here later decides the failure reason between "100" and
                // "900".
                bean.loadErrorMsg = s
                onAdLoadedCallback?.onAdFailed(bean = bean)
                resultCompletableDeferred.complete(bean)
            }

            override fun onAdLoaded() {
                // The price is set before onAdLoaded is forwarded, so the caller sees it in the
                // callback.
                getBiddingPrice(posId = bean.posId)

                onAdLoadedCallback?.onAdLoaded(bean = bean)
                val endTime = System.currentTimeMillis()
                // For example, a start of 1000 ms and an end of 1350 ms record a cost of 350 ms.
                val costTime = endTime - startTime
                bean.endLoadTime = endTime
                bean.loadAdsCostTime = costTime

                resultCompletableDeferred.complete(bean)

                MYAdsLogUtil.d(TAG,
                    " baidu onADLoaded success take time--> " + (System.currentTimeMillis() - startTime) +
                            " price--> " +
                            bean.price + "isValid--> " +
                            bean.baiduSpd?.isReady()
                )
            }

            override fun onAdPresent() {
                MYAdsLogUtil.d(TAG, " baidu onAdPresent")
            }

            override fun onAdSkip() {
                MYAdsLogUtil.d(TAG, " baidu onAdSkip")
                onAdLoadedCallback?.onAdSkip(bean = bean)
            }

            override fun onLpClosed() {
                MYAdsLogUtil.d(TAG, " baidu onLpClosed")
            }

        }

        val builder: RequestParameters.Builder = RequestParameters.Builder()
            //加载广告的宽度
            .setWidth(bean.width)
            //加载广告的高度
            .setHeight(bean.height)
            //控制超时时间
            .addExtra("timeout", bean.timeOut.toString())
            .addExtra("fetchAd", "true")
            .addExtra("displayDownloadInfo", "true")
            .addExtra("use_dialog_frame", "false")
            //自定义参数
            .addCustExt("page_title", "标题")
            .addCustExt("AAAAAAA", "aaaaaaaaaaaa" + System.currentTimeMillis())

        val splashAd = SplashAd(
            context,
            bean.posId,
            builder.build(),
            listener
        )

        // These fields and the map entry must be set before load(), because the callbacks look the
        // bean up by posId.
        bean.baiduSpd = splashAd
        bean.startLoadTime = startTime
        val adsMap: MutableMap<String, MYAdsLoadedBean> =
            MYAdsInitManager.getAdsMap()
        adsMap.put(bean.posId, bean)
        MYAdsLogUtil.d(TAG, " 百度开始load广告==> " + bean.posId)
        splashAd.load()

        return resultCompletableDeferred
    }


    fun reportBiddingResult(
        bean: MYAdsLoadedBean,
        bucketLosedBean: MYAdsLoadedBean?,
        bucketWinBean: MYAdsLoadedBean?
    ) {
        val baiduSpd = bean.baiduSpd
        // 0 is set by showAds, so a bean that was shown reports a win and any other value reports
        // a loss.
        val biddingResult: Int = bean.biddingResult
        if (biddingResult == 0) {
            val bidManager: LinkedHashMap<String, Any> = LinkedHashMap()
            // The winner's price is truncated, so 12.7 is sent as ecpm 12, and a missing winner
            // sends 0. ad_time is in seconds, so 5,000,123 ms becomes 5000.
            bidManager["ecpm"] = (bucketWinBean?.price ?: 0).toInt()
            bidManager["adn"] = getAdn(bucketWinBean)
            bidManager["ad_t"] = 2
            bidManager["ad_time"] = System.currentTimeMillis() / 1000
            bidManager["bid_t"] = getBidType(bucketWinBean)
            baiduSpd?.biddingSuccess(
                bidManager
            ) { isSuccess, err, result ->
                //回传竞胜结果，成功或者失败
                MYAdsLogUtil.d(TAG, "onBiddingResult-win: " + isSuccess + " msg信息：" + err)
            }
        } else {
            val bidManager: LinkedHashMap<String, Any> = LinkedHashMap()
            // The loss report uses the losing bean's price, network and flags, but takes the
            // reason code from this Baidu bean.
            bidManager["ecpm"] = (bucketLosedBean?.price ?: 0).toInt()
            bidManager["adn"] = getAdn(bucketLosedBean)
            bidManager["ad_t"] = 2
            bidManager["ad_time"] = System.currentTimeMillis() / 1000
            bidManager["bid_t"] = getBidType(bucketLosedBean)
            bidManager["reason"] = getBiddingFailedReason(bean)
            bidManager["is_s"] = bucketLosedBean?.isExpouse ?: false
            bidManager["is_c"] = bucketLosedBean?.isClick ?: false
            baiduSpd?.biddingFail(
                bidManager
            ) { isSuccess, err, result ->
                MYAdsLogUtil.d(TAG, "onBiddingResult-loss: " + isSuccess + " msg信息：" + err)
            }
        }
    }

    fun showAds(posId: String?, container: ViewGroup?) {
        val adsMap: Map<String, MYAdsLoadedBean> = MYAdsInitManager.getAdsMap()
        if (posId == null || adsMap.containsKey(posId).not()) {
            return
        }
        val bean = adsMap[posId]
        // Marking it here means a later reportBiddingResult for this bean takes the win branch.
        bean?.biddingResult = 0
        val baiduSpd = bean?.baiduSpd
        // The ad is shown only when the SDK reports it ready; otherwise the call does nothing.
        if (baiduSpd?.isReady == true) {
            baiduSpd.show(container)
        }
    }

}
