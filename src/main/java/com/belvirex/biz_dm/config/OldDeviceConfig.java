/*
 * Judges old-firmware device abilities purely from the model string, matching upper-cased prefixes
 * or exact names, and also holds a shared concurrent map of user habit entries.
 */
package com.belvirex.biz_dm.config;

import com.raldatro.lib_common_data.bean.UserHabitInfoBean;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 老设备（TUTK 老固件）的能力: 只能按型号判断
 */
public class OldDeviceConfig {

    /** 用户习惯，key 为 habit_name + device_id（"device_list_sort" 为设备排序） */
    public static final Map<String, UserHabitInfoBean> mHabitInfoBeanList = new ConcurrentHashMap<>();

    /**
     * Locale.ROOT keeps matching independent of the device language, and null becomes an empty
     * string, which matches no prefix or name, so every check returns false for a null model.
     */
    private static String upper(String model) {
        return model == null ? "" : model.toUpperCase(Locale.ROOT);
    }

    /** 这些型号上报的翻转状态和画面相反 */
    public static boolean flipStatusIsOpposite(String deviceModel) {
        String m = upper(deviceModel);
        return m.startsWith("JA-C10") || m.equals("JA-770QR");
    }

    /** 带继电器（JiDianQi）的型号 */
    public static boolean supportJiDianQi(String deviceModel) {
        String m = upper(deviceModel);
        return m.startsWith("JA-F2T") || m.equals("JA-F2E-T");
    }

    /** 老固件的清晰度只有"标清/高清"两档文字 */
    public static boolean isShowOldDefinitionText(String deviceModel) {
        String m = upper(deviceModel);
        return m.startsWith("JA-C10") || m.startsWith("JA-W2") || m.startsWith("JA-W6");
    }
}
