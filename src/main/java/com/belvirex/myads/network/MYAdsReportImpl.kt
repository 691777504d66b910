package com.belvirex.myads.network

import android.app.Application
import com.belvirex.common.AccountManager
import com.belvirex.myads.bean.MYAdsLoadedBean
import com.belvirex.myads.utils.MYAdsLogUtil
import com.belvirex.sdk.http.RequestUtils
import com.belvirex.sdk.http.RxRequestUtils
import com.belvirex.sdk.http.listener.DefaultRequestListener
import com.raldatro.lib_common_data.bean.NewBaseHeader
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 广告事件上报 of the in-house ads to the ad center: impression, click, close, bidding result,
 * material and init, each with the source's request ids; and the ad's own monitor urls.
 */
class MYAdsReportImpl private constructor(val application: Application) {

    private val TAG = "MYAdsReportImpl"
    private val client by lazy { OkHttpClient() }

    private fun track(event: String, bean: MYAdsLoadedBean?, extra: Map<String, Any?> = emptyMap()) {
        val map = LinkedHashMap<String, Any?>()
        map["header"] = mapOf("user_id" to AccountManager.getUserId(), "token" to AccountManager.getToken())
        map["event"] = event
        if (bean != null) {
            map["sourceId"] = bean.sourceId
            map["sourceRequestId"] = bean.sourceRequestId
            map["segmentId"] = bean.segmentId
            map["segmentRequestId"] = bean.segmentRequestId
            map["adSourceType"] = bean.adSourceType
            map["platformCode"] = bean.platformCode
            map["price"] = bean.price
        }
        map.putAll(extra)
        RxRequestUtils.request(RequestUtils.createAdApi(MYAdsApi::class.java).track(RequestUtils.createRequestBody(map)),
            object : DefaultRequestListener<NewBaseHeader>() {
                override fun onSuccess(data: NewBaseHeader) {
                    MYAdsLogUtil.d(TAG, "track $event ok")
                }
            })
    }

    fun trackImpress(bean: MYAdsLoadedBean?, sc: String?) = track("impress", bean, mapOf("sc" to sc))

    /** interactive: 1 tap, 2 shake; then the touch down and up positions */
    fun trackClick(bean: MYAdsLoadedBean?, sc: String?, interactive: Int, downX: Int, downY: Int, upX: Int, upY: Int) =
        track("click", bean, mapOf("sc" to sc, "interactive" to interactive, "downX" to downX, "downY" to downY, "upX" to upX, "upY" to upY))

    /** seconds: how long the ad was shown (or had left, for a skip) */
    fun trackAdsClose(bean: MYAdsLoadedBean?, sc: String?, seconds: Int) =
        track("close", bean, mapOf("sc" to sc, "seconds" to seconds))

    fun trackBidding(bean: MYAdsLoadedBean) = track("bidding", bean, mapOf("biddingResult" to bean.biddingResult))

    fun trackMaterial(bean: MYAdsLoadedBean, sc: String) = track("material", bean, mapOf("sc" to sc))

    fun trackInit(type: Int) = track("init", null, mapOf("type" to type))

    /** calls one of the ad's monitor urls (its own server's), off the main thread */
    fun callTrackUrl(url: String) {
        Schedulers.io().scheduleDirect {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().close()
            } catch (e: Exception) {
                MYAdsLogUtil.e(TAG, "track url $url: ${e.message}")
            }
        }
    }

    companion object {
        @Volatile
        private var instance: MYAdsReportImpl? = null

        @JvmStatic
        fun get(application: Application): MYAdsReportImpl =
            instance ?: synchronized(this) { instance ?: MYAdsReportImpl(application).also { instance = it } }
    }
}
