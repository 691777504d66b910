/*
 * Reports a splash ad's bidding outcome to the ad object. A result of 0 sends a win notification,
 * and any other value sends a loss notification. Prices arrive as strings and are sent as whole
 * numbers.
 */
package com.belvirex.myads.youlianghuiads

import com.belvirex.myads.utils.MYAdsLogUtil
import com.qq.e.ads.splash.SplashAD

/**
 * 优量汇竞价结果回传: result 为 0 时回传竞胜(本次扣费价和最高失败出价)，
 * 否则回传竞败(胜出价格、失败原因和胜出方渠道)。价格为空或不是数字时按 0 处理。
 */
object YouLiangHuiBiddingUtils {

    private const val TAG = "xsh"

    const val EXPECT_COST_PRICE = "expectCostPrice"
    const val HIGHEST_LOSS_PRICE = "highestLossPrice"
    const val WIN_PRICE = "winPrice"
    const val LOSS_REASON = "lossReason"
    const val ADN_ID = "adnId"

    @JvmStatic
    fun reportBiddingWinLoss(
        splashAD: SplashAD?,
        result: Int,
        winPrice: String?,
        losePrice: String?,
        winAdnId: String?
    ) {
        // With no ad, nothing is sent or logged.
        if (splashAD == null) {
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        if (result == 0) {
            map[EXPECT_COST_PRICE] = toPrice(winPrice)
            map[HIGHEST_LOSS_PRICE] = toPrice(losePrice)
            splashAD.sendWinNotification(map)
        } else {
            map[WIN_PRICE] = toPrice(winPrice)
            // The nonzero result itself is sent as the loss reason code, so callers pass the
            // reason, not a bare failure flag.
            map[LOSS_REASON] = result
            map[ADN_ID] = winAdnId ?: ""
            splashAD.sendLossNotification(map)
        }
        MYAdsLogUtil.d(TAG, " youlianghui bidding result==> $result $map")
    }

    private fun toPrice(price: String?): Int {
        // Parses as a double and truncates toward zero: "12.9" gives 12, "-3.5" gives -3, and null
        // or "abc" gives 0.
        return price?.toDoubleOrNull()?.toInt() ?: 0
    }
}
