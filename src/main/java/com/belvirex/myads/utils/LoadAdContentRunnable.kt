/*
 * Runs through the ad's impression URLs in list order. It first rewrites each URL with
 * manager.setReplaceParameters, using the response price, the image width and height, and
 * millisInFuture. It logs both the original and the rewritten URL, then passes the rewritten one
 * to uploadDataCallback. If monitor or its URL list is null or empty, nothing is sent.
 */
package com.belvirex.myads.utils

import com.belvirex.basic.log.LogUtil
import com.belvirex.myads.bean.MYAdsRequestResponse

class LoadAdContentRunnable(
    val sureAd: MYAdsRequestResponse.SureAd,
    val manager: MYAdsInitManager,
    val myAdsRequestResponse: MYAdsRequestResponse.Data,
    val millisInFuture: Long,
    val uploadDataCallback: (url: String) -> Unit
) : Runnable {
    override fun run() {
        try {
            if (sureAd.ad.monitor != null && sureAd.ad.monitor.impress_urls != null && sureAd.ad.monitor.impress_urls.isNotEmpty()) {
                for (t in 0 until sureAd.ad.monitor.impress_urls.size) {
                    val url: String = sureAd.ad.monitor.impress_urls[t]
                    var impressUrl = url
                    impressUrl = manager.setReplaceParameters(
                        impressUrl,
                        myAdsRequestResponse.adPrice,
                        sureAd.ad.img.width,
                        sureAd.ad.img.height,
                        millisInFuture
                    )
                    LogUtil.e(manager.TAG, "impress_urls:\n$url  \n$impressUrl")
                    uploadDataCallback.invoke(impressUrl)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(manager.TAG, "loadAdContent: ${e.message}")
        }
    }


}
