/*
 * Stores and reads server-pushed gray-release switches in shared preferences, one string entry per
 * policy under the gray_policy_ prefix, with each public getter supplying its own fallback when
 * nothing is stored.
 */
package com.belvirex.biz_dm.config;

import com.belvirex.basic.data.prefs.SharedPrefsManager;

/**
 * 灰度策略开关: 服务器下发的值按策略名保存（"1" 开 "0" 关），没有下发时用默认值
 */
public class GrayPolicysConfig {
    public static final String POLICY_OPPO_PUSH = "oppo_push";
    public static final String POLICY_TIME_ALUM = "time_alum";
    private static final String KEY_PREFIX = "gray_policy_";

    /** OPPO 离线推送，默认开 */
    public static boolean isOpenOppoPush() {
        return isOpen(POLICY_OPPO_PUSH, true);
    }

    /** 时光相册，默认关 */
    public static boolean isOpenTimeAlum() {
        return isOpen(POLICY_TIME_ALUM, false);
    }

    /** 保存服务器下发的策略 */
    public static void setPolicy(String policy, boolean open) {
        SharedPrefsManager.putString(KEY_PREFIX + policy, open ? "1" : "0");
    }

    /**
     * A null or empty stored value means nothing was pushed, so the default wins; any other value
     * except "1" reads as off.
     */
    private static boolean isOpen(String policy, boolean defaultOpen) {
        String value = SharedPrefsManager.getString(KEY_PREFIX + policy, "");
        if (value == null || value.isEmpty()) {
            return defaultOpen;
        }
        return "1".equals(value);
    }
}
