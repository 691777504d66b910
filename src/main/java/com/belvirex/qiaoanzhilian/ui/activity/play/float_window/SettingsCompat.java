/*
 * Static wrappers over the two platform permission checks that the floating window relies on:
 * drawing over other apps through Settings.canDrawOverlays, and writing system settings through
 * Settings.System.canWrite.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.float_window;

import android.content.Context;
import android.provider.Settings;

/**
 * 悬浮窗要用到的两项系统权限的查询
 */
public class SettingsCompat {

    /**
     * 能否在其它应用上层显示（悬浮窗）
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 能否修改系统设置
     */
    public static boolean canWriteSettings(Context context) {
        return Settings.System.canWrite(context);
    }
}
