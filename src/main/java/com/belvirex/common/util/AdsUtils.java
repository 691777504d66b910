package com.belvirex.common.util;

import com.belvirex.common.constant.CommonConstant;

/**
 * Settings the ad SDKs are set up with.
 */
public class AdsUtils {

    /**
     * The brand's WeChat app id (ads that open WeChat mini programs).
     */
    public static String getWechatAppId() {
        return CommonConstant.WECHAT_ID;
    }
}
