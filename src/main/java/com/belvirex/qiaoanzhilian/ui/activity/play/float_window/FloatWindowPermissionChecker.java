/*
 * Opens the system overlay-permission screen for this app with startActivityForResult under
 * request code 514, so the caller's onActivityResult can tell the return apart.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.float_window;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 没有悬浮窗权限时打开系统的授权页，返回时由页面按请求码 514 再检查
 */
public class FloatWindowPermissionChecker {

    public static final int REQUEST_CODE_FLOAT_WINDOW = 514;

    public static void askForFloatWindowPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_FLOAT_WINDOW);
        } catch (ActivityNotFoundException e) {
            // Falls back to the general settings screen, same request code, on devices without the
            // overlay page.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_CODE_FLOAT_WINDOW);
        }
    }
}
