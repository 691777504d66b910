/*
 * Builds request data for ad loading: a random seqno, a language tag, the stored config string,
 * and local beans converted from server response items. getSourceInfoList and getApplyForList
 * produce exactly the list types that getRequestList takes, and getRequestList joins them on
 * source id into MYAdsLoadedBean items. The object keeps no state of its own; the config string
 * goes to SharedPrefsManager.
 */
package com.belvirex.myads.utils

import android.text.TextUtils
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.myads.bean.MYAdsApplyForBean
import com.belvirex.myads.bean.MYAdsApplyResponse
import com.belvirex.myads.bean.MYAdsDeliveryResponse
import com.belvirex.myads.bean.MYAdsLoadedBean
import com.belvirex.myads.bean.MYAdsSourceInfoBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AdsDataUtils {
    /**
     * Preference key under which setAdsConfigInfo stores the config string.
     */
    const val ADS_CONFIG_INFO = "ads_config_info"


    /**
     * 网络请求，回调结果
     */
    fun fetchCountryCode(callback: (String?) -> Unit) {
        // Any (String?) -> Unit fits here, for example InitSdksCountryCallback, so it must handle
        // a null code.
        val task = GetCountryCodeTask { countryCode -> callback(countryCode) }
        task.execute()
    }

    fun setAdsConfigInfo(adsConfigInfo: String?) {
        SharedPrefsManager.putString(ADS_CONFIG_INFO, adsConfigInfo)
    }

    fun getSeqno(): String {
        // Gives 17 digits, from year to milliseconds, in the device time zone; Locale.ENGLISH
        // keeps the digits ASCII.
        val sdf = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH)
        val dateStr = sdf.format(Date())
        val builder = StringBuilder()
        //随机数生成
        for (i in 0 until 13) {
            // Each pass adds one digit from 0 to 9, because Math.random() is below 1 and toInt
            // truncates (0.97 * 10 gives 9), so the seqno is always 30 characters long.
            builder.append((Math.random() * 10).toInt().toString())
        }
        return dateStr + builder
    }

    /**
     * 将后台下发的 ad source info 信息
     * 转换为本地的对象 MYAdsSourceInfoBean
     * */
    fun getSourceInfoList(list: List<MYAdsDeliveryResponse.AdSourceInfo>): List<MYAdsSourceInfoBean> {
        val sourceInfoList = mutableListOf<MYAdsSourceInfoBean>()
        // Copies six fields per item, so the output keeps the input's order and size, and an empty
        // list gives an empty list.
        for (index in list.indices) {
            val bean = MYAdsSourceInfoBean()
            bean.adSourceId = list[index].adSourceId
            bean.adSourcePrice = list[index].adSourcePrice
            bean.adSourcePositionId = list[index].adSourcePositionId
            bean.adSourceType = list[index].adSourceType
            bean.platformCode = list[index].platformCode
            bean.platformAppId = list[index].platformAppId
            sourceInfoList.add(bean)
        }
        return sourceInfoList
    }

    fun getApplyForList(applyForList: List<MYAdsApplyResponse.MYAdsApplyInfo>): List<MYAdsApplyForBean> {
        val myAdsList = mutableListOf<MYAdsApplyForBean>()
        // Copies the four ids per item in input order, with no filtering.
        for (index in applyForList.indices) {
            val MYAdsApplyForBean = applyForList[index]
            val bean = MYAdsApplyForBean()
            bean.sourceId = MYAdsApplyForBean.sourceId
            bean.segmentId = MYAdsApplyForBean.segmentId
            bean.sourceRequestId = MYAdsApplyForBean.sourceRequestId
            bean.segmentRequestId = MYAdsApplyForBean.segmentRequestId
            myAdsList.add(bean)
        }
        return myAdsList
    }

    fun getLanguge(): String {
        val language = Locale.getDefault().language
        // The match ignores case and looks only at the language, so a Taiwan zh locale also gives
        // zh_CN; unlisted languages such as fr fall back to en_US.
        return when {
            "zh".equals(language, true) -> {
                "zh_CN"
            }
            "ja".equals(language, true) -> {
                "ja_JP"
            }
            "vi".equals(language, true) -> {
                "vi_VN"
            }
            "de".equals(language, true) -> {
                "de_DE"
            }
            "ru".equals(language, true) -> {
                "ru_RU"
            }
            else -> "en_US"
        }
    }

    fun getRequestList(
        applyList: List<MYAdsApplyForBean>,
        adsSourceList: List<MYAdsSourceInfoBean>,
        timeout: Int
    ): MutableList<MYAdsLoadedBean> {
        val myAdsList = mutableListOf<MYAdsLoadedBean>()

        for (adsBean in applyList) {
            // TextUtils.isEmpty is true for null or empty, so an item lacking either id is dropped
            // before the lookup.
            if (TextUtils.isEmpty(adsBean.sourceId) || TextUtils.isEmpty(adsBean.sourceRequestId)) continue

            /**
             * adsSourceList 和 applyList 是一一对应的？
             * 这里我们根据 sourceId 取出了相同的 adSource
             * */
            val adSource = adsSourceList.firstOrNull {
                it.adSourceId == adsBean.sourceId
            }

            adSource?.let {
                val bean = MYAdsLoadedBean()
                bean.sourceId = adsBean.sourceId
                bean.sourceRequestId = adsBean.sourceRequestId
                bean.segmentId = adsBean.segmentId
                bean.segmentRequestId = adsBean.segmentRequestId
                bean.posId = it.adSourcePositionId
                bean.adSourceType = it.adSourceType
                bean.timeOut = timeout
                bean.price = it.adSourcePrice
                bean.sdkType = it.platformCode
                // Bidding is set only for source type 5.
                bean.isBidding = (it.adSourceType == 5)
                bean.platformCode = it.platformCode
                myAdsList.add(bean)
            }
        }
        MYAdsLogUtil.d("xsh", " myAdsList--> ${myAdsList.size}")
        return myAdsList
    }


}
