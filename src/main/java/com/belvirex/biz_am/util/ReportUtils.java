package com.belvirex.biz_am.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.common.AccountManager;
import com.belvirex.common.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户行为统计
 */
public class ReportUtils {

    /**
     * Reports one use of the app (start, return from background, login) for the logged-in
     * account. Nothing is sent before a login.
     */
    public static void statisticalUserBehavior() {
        String userId = AccountManager.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Map<String, Object> value = new HashMap<>();
        value.put("user_id", userId);
        value.put("app_version", AppUtil.getAppVersionName());
        value.put("phone_model", AppUtil.getPhoneModel());
        value.put("system_version", AppUtil.getSystemVersion());
        value.put("time", System.currentTimeMillis());
        MainEventClsLogger.reportEvent("3", "APP_user_behavior", "APP", new Gson().toJson(value));
    }
}
