/*
 * Builds identifiers and payloads for reporting taku ad events through MainEventClsLogger.
 * generateFlowId makes a request id per placement. getAtShowConfig packs the device id and agent
 * code as JSON into the show config's custom extra. report later reads ad_uid back from
 * ATAdInfo.getShowCustomExt. report fills two string maps, serializes each with GsonUtils and
 * passes both to the logger together with the app's spmA.
 */
package com.belvirex.biz_am.util

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.aliyun.alink.linksdk.tmp.utils.GsonUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShowConfig
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.ControlFunctionsHelp
import com.belvirex.common.AccountManager
import com.belvirex.common.util.DateUtil

object AdClsReportHelper {
    /**
     * 生成流水号：spmA_用户ID(未登录为visitor)_广告位ID_时间戳
     */
    @JvmStatic
    fun generateFlowId(placementId : String): String {
        // Example: spmA "app", no user id, placement "p1", time 1000 gives app_visitor_p1_1000;
        // ids collide only if made for the same placement and user in the same millisecond.
        return ControlFunctionsHelp.getClsLogAppSpmA() + '_' + (AccountManager.getUserId() ?: "visitor") +
                '_' + placementId  + '_' + System.currentTimeMillis()
    }

    @JvmStatic
    fun getAtShowConfig(): ATShowConfig {
        val extras: MutableMap<String, String> = HashMap()
        extras["ad_uid"] = AccountManager.getFirstDeviceID()
        extras["ad_agentcode"] = AccountManager.getFirstDeviceAgentCode()
        // This JSON is what report parses back out of getShowCustomExt to fill ad_uid.
        val s = GsonUtils.toJson(extras)
        return ATShowConfig.Builder().showCustomExt(s).build()
    }

    @JvmStatic
    fun report(
        flowId: String, placementType: String,
        eventId: String, apmB: String,
        placementId: String,
        atAdInfo: ATAdInfo? = null
    ) {
        val param_0: HashMap<String, String> = HashMap<String, String>()
        param_0["request_id"] = flowId//流水号，唯一标识，必填
        param_0["sdk_type"] = "0"//0为单域名
        param_0["placement_type"] = placementType
        param_0["settle_type"] =
            ControlFunctionsHelp.getSettlementType()  //结算模式，必填
        val param_1 = HashMap<String, String>()

        // Only the four taku event ids get a named time key; any other eventId stores the current
        // time under the empty-string key.
        var timeKey = ""
        when (eventId) {
            "taku_load" -> timeKey = "load_time"
            "taku_fill" -> timeKey = "fill_time"
            "taku_impression" -> timeKey = "impress_time"
            "taku_click" -> timeKey = "click_time"
        }
        param_1[timeKey] = DateUtil.getCurrentTime("")

        Log.e("AdClsReportHelper", "atAdInfo is null ${atAdInfo == null}")
        atAdInfo?.let {
            var atAdInfoType = ""

            // Taku type codes are not shifted uniformly into report codes: 1 becomes "3" and 2
            // becomes "2". An unknown code leaves void_placement_type empty.
            when (it.getAdSourceAdType()) {
                0 -> {
                    atAdInfoType = "1"     //开屏广告
                }

                1 -> {
                    atAdInfoType = "3"     //自渲染
                }

                2 -> {
                    atAdInfoType = "2"     //信息流
                }

                3 -> {
                    atAdInfoType = "4"     //其他渲染广告
                }

                4 -> {
                    atAdInfoType = "5"     //横幅广告
                }

                else -> {
                }
            }
            // Numeric fields are prefixed with "" so they are stored as strings in the map.
            param_1["platformid"] = "" + it.getNetworkFirmId()      //广告源id  必填
            param_1["platformplacement_id"] = it.getNetworkPlacementId()  //第三方广告源位key  必填
            param_1["adsource_id"] = it.getAdsourceId()               //taku定义的广告源 必填
            param_1["ecpm"] = "" + it.getEcpm()  //ecpm   必填
            param_1["currency"] = it.getCurrency()           //货币类型  必填
            param_1["takushow_id"] = it.getShowId()  //show id  必填
            param_1["revenue"] = "" + it.getPublisherRevenue()//竞价预估收益  必填
            param_1["takuplacement_id"] = it.getPlacementId()           //taku广告位id 必填
            if (!TextUtils.isEmpty(it.getSharedPlacementId())) {
                param_1["shareplacement_id"] = it.getSharedPlacementId()              //如果配置就上报
            }
            param_1["void_placement_type"] = atAdInfoType//1-开屏,2-信息流,3-自渲染,4-其他,5-横幅广告
            if (!TextUtils.isEmpty(it.getShowCustomExt())) {
                // If the extra has no ad_uid, or parses to null, an empty string is stored;
                // malformed JSON would throw out of report.
                param_1["ad_uid"] = JSON.parseObject(it.getShowCustomExt())
                    ?.getString("ad_uid") ?: ""
            }
        }
        // Without ad info, the caller's placementId is the only placement field reported.
        if (atAdInfo == null) {
            param_1["takuplacement_id"] = placementId           //taku广告位id 必填
        }

        LogUtil.d(
            "AdClsReportHelper",
            "eventId=" + eventId + ", pageId=" + apmB + ", param_0=" + GsonUtils.toJson(
                param_0
            ) + ", param_1=" + GsonUtils.toJson(param_1)
        )
        // Both maps go to the logger as JSON strings, with apmB passed as the page id, a fixed
        // false flag and event type "4".
        MainEventClsLogger.reportEvent(
            false, "4", eventId, apmB,
            GsonUtils.toJson(param_0), GsonUtils.toJson(param_1),
            ControlFunctionsHelp.getClsLogAppSpmA()
        )
    }
}
