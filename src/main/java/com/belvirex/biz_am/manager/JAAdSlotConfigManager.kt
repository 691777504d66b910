/*
 * Decides for each ad slot whether to show no ad, the taku SDK or the miaoyan ADX, and maps the
 * host app's package name to its local placement ids. getDisplayType turns a local slot id into a
 * delivery position id. That id is a debug or release value held by JASuperADManager, picked by
 * MyAdConfig's test-env flag. It then reads that position's JSON from MyAdConfig, parses it with
 * Gson and converts the bean's delivery field into a display type. Only the three packages listed
 * in getDisplayType consult the delivery config: every other package, or a missing application,
 * gets taku. Every getter reads MYAdsManager.instance.application on each call, so results depend
 * on the application being set first.
 */
package com.belvirex.biz_am.manager

import com.google.gson.Gson
import com.belvirex.ads.MYAdsManager
import com.belvirex.ads.MyAdConfig
import com.belvirex.ads.bean.MyDeliveryResponse
import com.belvirex.sdk.logger.LogUtils

object JAAdSlotConfigManager {
    /** 无广告 */
    const val DISPLAY_TYPE_NONE = 0;
    /** 投放taku SDK */
    const val DISPLAY_TYPE_TAKU = 1;
    /** 使用喵眼ADX */
    const val DISPLAY_TYPE_MIAOYAN_ADX = 3;

    /**
     * @return 0=无广告，1=使用taku SDK，3=使用喵眼adx
     */
    @JvmStatic
    fun getDisplayType(slotId : String): Int {
        // A null application makes packageName null, which matches no listed constant and falls
        // into the else branch returning taku.
        when (MYAdsManager.instance.application?.packageName) {
            AdBasicConstants.PKG_NAME_ZHI_LIAN,
            AdBasicConstants.PKG_NAME_MAO_YAN,
            AdBasicConstants.PKG_NAME_DUODUOJIANKONG -> {
                val isTestEnv = MyAdConfig.instance.isTestEnv
                // 将本地广告位映射为投放配置中的广告位
                val deliveryPositionId = when (slotId) {
                    // Branches are tried top to bottom and each getter recomputes its id from the
                    // current package, so a slotId matching none passes through as its own
                    // delivery position id.
                    getSplashSlotId() -> getDeliverySplashSlotId(isTestEnv)
                    getInterstitialSlotId() -> getDeliveryInterstitialSlotId(isTestEnv)
                    // Feed and banner slots share the feed delivery position, so one delivery
                    // setting controls both.
                    getFeedSlotId(), getBannerSlotId() -> getDeliveryFeedSlotId(isTestEnv)
                    else -> slotId
                }
                val positionBeanJson = MyAdConfig.instance.getPositionBeanJson(deliveryPositionId)
                LogUtils.d("JAAdSlotConfigManager", "$deliveryPositionId json $positionBeanJson")
                // Null or whitespace-only JSON skips parsing and falls through to the ADX default
                // below.
                if (!positionBeanJson.isNullOrBlank()) {
                    try {
                        // Any exception from parsing or from reading the bean (including a null
                        // bean) is caught here, so a bad config never reaches the caller and ends
                        // as ADX.
                        val bean = Gson().fromJson(
                            positionBeanJson,
                            MyDeliveryResponse.DataBean.PositionListBean::class.java
                        )
                        LogUtils.d(
                            "JAAdSlotConfigManager",
                            "positionId: " + bean.positionId + " delivery " + bean.delivery
                        )
                        // Only 0 and 1 are mapped explicitly; any other code, for example 2,
                        // returns DISPLAY_TYPE_MIAOYAN_ADX (3), so unknown delivery values mean
                        // ADX rather than no ad.
                        return when (bean.delivery) {
                            0 -> DISPLAY_TYPE_NONE
                            1 -> DISPLAY_TYPE_TAKU
                            else -> DISPLAY_TYPE_MIAOYAN_ADX
                        }
                    } catch (e: Throwable) {
                        LogUtils.d("JAAdSlotConfigManager", "parse positionBeanJson failed, use miaoyan adx ")
                    }
                }
                LogUtils.d(
                    "JAAdSlotConfigManager",
                    "\u672a\u83b7\u53d6\u5230\u914d\u7f6e\u6216\u89e3\u6790\u5931\u8d25\uff0c\u9ed8\u8ba4\u4f7f\u7528\u55b5\u773c ADX " +
                            slotId + " deliveryPositionId " + deliveryPositionId
                )
                // Reached when the config is absent, blank or failed to parse.
                return DISPLAY_TYPE_MIAOYAN_ADX
            }

            else -> {
                LogUtils.d(
                    "JAAdSlotConfigManager",
                    "\u975e\u591a\u591a\u76d1\u63a7\u6216 MYAdsManager.getInstance().getApplication() is null " +
                            (MYAdsManager.instance.application == null)
                )
                // Packages outside the listed three never read delivery config and always use
                // taku.
                return DISPLAY_TYPE_TAKU
            }
        }
    }

    @JvmStatic
    fun getSplashSlotId() : String{
        // Unlike the interstitial, feed and banner getters, an unlisted package or null
        // application yields an empty string here instead of a default id.
        return when (MYAdsManager.instance.application?.packageName) {
            AdBasicConstants.PKG_NAME_ZHI_LIAN -> "YOUR_SPLASH_PLACEMENT_ID_1"
            AdBasicConstants.PKG_NAME_MAO_YAN -> "YOUR_SPLASH_PLACEMENT_ID_2"
            AdBasicConstants.PKG_NAME_COWELF -> "YOUR_SPLASH_PLACEMENT_ID_3"
            AdBasicConstants.PKG_NAME_FINGERTIP -> "YOUR_SPLASH_PLACEMENT_ID_4"
            AdBasicConstants.PKG_NAME_DUODUOJIANKONG -> "YOUR_SPLASH_PLACEMENT_ID_5"
            "com.belvirex.smarteye.lenovo" -> "YOUR_SPLASH_PLACEMENT_ID_6"
            AdBasicConstants.PKG_NAME_DUYAN -> "YOUR_SPLASH_PLACEMENT_ID_7"
            AdBasicConstants.PKG_NAME_HAOWANG -> "YOUR_SPLASH_PLACEMENT_ID_8"
            else -> ""
        }
    }

    @JvmStatic
    fun getDeliverySplashSlotId(isDebug: Boolean): String {
        // isDebug comes from MyAdConfig.instance.isTestEnv when called from getDisplayType.
        return if (isDebug) {
            JASuperADManager.instance.positionIdDebug
        } else {
            JASuperADManager.instance.positionIdRelease
        }
    }

    @JvmStatic
    fun getDeliveryFeedSlotId(isDebug: Boolean): String {
        return if (isDebug) {
            JASuperADManager.instance.feedAdIdDebug
        } else {
            JASuperADManager.instance.feedAdIdRelease
        }
    }

    @JvmStatic
    fun getDeliveryInterstitialSlotId(isDebug: Boolean): String {
        return if (isDebug) {
            JASuperADManager.instance.interstitialAdIdDebug
        } else {
            JASuperADManager.instance.interstitialAdIdRelease
        }
    }

    @JvmStatic
    fun getInterstitialSlotId() : String{
        // PKG_NAME_DUODUOJIANKONG and every unlisted package, including a null application, share
        // the default interstitial id.
        return when (MYAdsManager.instance.application?.packageName) {
            AdBasicConstants.PKG_NAME_DUODUOJIANKONG -> "YOUR_INTERSTITIAL_PLACEMENT_ID_DEFAULT"
            AdBasicConstants.PKG_NAME_FINGERTIP -> "YOUR_INTERSTITIAL_PLACEMENT_ID_1"
            AdBasicConstants.PKG_NAME_MAO_YAN -> "YOUR_INTERSTITIAL_PLACEMENT_ID_2"
            AdBasicConstants.PKG_NAME_DUYAN -> "YOUR_INTERSTITIAL_PLACEMENT_ID_3"
            AdBasicConstants.PKG_NAME_ARMYSEECLOUD -> "YOUR_INTERSTITIAL_PLACEMENT_ID_4"
            AdBasicConstants.PKG_NAME_HAOWANG -> "YOUR_INTERSTITIAL_PLACEMENT_ID_5"
            AdBasicConstants.PKG_NAME_COWELF -> "YOUR_INTERSTITIAL_PLACEMENT_ID_6"
            else -> "YOUR_INTERSTITIAL_PLACEMENT_ID_DEFAULT"
        }
    }

    @JvmStatic
    fun getFeedSlotId() : String{
        // Same package table as the interstitial and banner getters, with PKG_NAME_DUODUOJIANKONG
        // sharing the default id.
        return when (MYAdsManager.instance.application?.packageName) {
            AdBasicConstants.PKG_NAME_DUODUOJIANKONG -> "YOUR_FEED_PLACEMENT_ID_DEFAULT"
            AdBasicConstants.PKG_NAME_FINGERTIP -> "YOUR_FEED_PLACEMENT_ID_1"
            AdBasicConstants.PKG_NAME_MAO_YAN -> "YOUR_FEED_PLACEMENT_ID_2"
            AdBasicConstants.PKG_NAME_DUYAN -> "YOUR_FEED_PLACEMENT_ID_3"
            AdBasicConstants.PKG_NAME_ARMYSEECLOUD -> "YOUR_FEED_PLACEMENT_ID_4"
            AdBasicConstants.PKG_NAME_HAOWANG -> "YOUR_FEED_PLACEMENT_ID_5"
            AdBasicConstants.PKG_NAME_COWELF -> "YOUR_FEED_PLACEMENT_ID_6"
            else -> "YOUR_FEED_PLACEMENT_ID_DEFAULT"
        }
    }

    @JvmStatic
    fun getBannerSlotId() : String{
        // Banner ids are looked up here but getDisplayType routes them through the feed delivery
        // position.
        return when (MYAdsManager.instance.application?.packageName) {
            AdBasicConstants.PKG_NAME_DUODUOJIANKONG -> "YOUR_BANNER_PLACEMENT_ID_DEFAULT"
            AdBasicConstants.PKG_NAME_FINGERTIP -> "YOUR_BANNER_PLACEMENT_ID_1"
            AdBasicConstants.PKG_NAME_MAO_YAN -> "YOUR_BANNER_PLACEMENT_ID_2"
            AdBasicConstants.PKG_NAME_DUYAN -> "YOUR_BANNER_PLACEMENT_ID_3"
            AdBasicConstants.PKG_NAME_ARMYSEECLOUD -> "YOUR_BANNER_PLACEMENT_ID_4"
            AdBasicConstants.PKG_NAME_HAOWANG -> "YOUR_BANNER_PLACEMENT_ID_5"
            AdBasicConstants.PKG_NAME_COWELF -> "YOUR_BANNER_PLACEMENT_ID_6"
            else -> "YOUR_BANNER_PLACEMENT_ID_DEFAULT"
        }
    }

    /**
     * Returns one fixed value regardless of the host package.
     */
    @JvmStatic
    fun getMiaoYanAdxAppId() : String{
        return "YOUR_MIAOYAN_ADX_APP_ID"
    }
}
