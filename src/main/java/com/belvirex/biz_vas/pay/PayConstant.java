/*
 * Each getter picks the production or test value by Global.isPrdEnv(), checked at call time, so a
 * switch of environment shows on the next call. WEI_XIN_ORDER_PAGE and referer are read by
 * PayWebViewClient: a link containing the order-page marker is reloaded with referer as its
 * Referer header. The cycle and referer are public mutable statics, shared by every caller in the
 * process.
 */
package com.belvirex.biz_vas.pay;

import com.belvirex.basic.setting.Global;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.androidmysdk.util.AppSecretUtils;

/**
 * 支付相关常量: 公告、卡券页面地址（按正式/测试环境取），微信 H5 下单页和周期扣款页的地址特征，
 * 以及 H5 发起微信周期扣款时记下的周期和来源页（支付结果回到 App 后重新打开该页）。
 */
public class PayConstant {

    // 微信 H5 支付下单页，回退时跳过
    public static final String WEI_XIN_ORDER_PAGE = "wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb";
    // 微信周期扣款（委托代扣）签约页，回退时跳过
    public static final String WECHATCYCLE_URL = "api.mch.weixin.qq.com/papay";

    // 华海支付结果页
    private static final String HUAHAI_PAY_RESULT = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/huahai/pay_result";
    private static final String HUAHAI_PAY_RESULT_TEST = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/huahai/pay_result";

    // 开屏广告位
    private static final String SPLASH_POSITION_ID = "splash";
    private static final String SPLASH_POSITION_ID_TEST = "splash_test";

    // 微信周期扣款的周期（H5 传入）
    public static int weChatCycle = 0;
    // 发起周期扣款的页面，微信返回后重新加载
    public static String referer = "";

    /**
     * Sets both values in one call, so referer always belongs to the cycle last passed in; they
     * stay until this is called again.
     */
    public static void setWeChatCycle(int cycle, String url) {
        weChatCycle = cycle;
        referer = url;
    }

    public static String getAnnouncementJson() {
        // Like the getters below, only chooses between two constants defined elsewhere.
        return Global.isPrdEnv() ? CommonConstant.ANNOUNCEMENT_JSON : CommonConstant.ANNOUNCEMENT_JSON_TEST;
    }

    public static String getCouponsUrl() {
        return Global.isPrdEnv() ? CommonConstant.MY_COUPONS_URL : CommonConstant.MY_COUPONS_URL_TEST;
    }

    public static String getCouponsHistoryUrl() {
        return Global.isPrdEnv() ? CommonConstant.MY_COUPONS_HISTORY_URL : CommonConstant.MY_COUPONS_HISTORY_URL_TEST;
    }

    public static String getHuahaiPayResult() {
        return Global.isPrdEnv() ? HUAHAI_PAY_RESULT : HUAHAI_PAY_RESULT_TEST;
    }

    public static String getpositionid() {
        // Same rule for the splash placement: the production id or the test one.
        return Global.isPrdEnv() ? SPLASH_POSITION_ID : SPLASH_POSITION_ID_TEST;
    }
}
