package com.belvirex.basic.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour, transparency and icon colour of a screen.
 */
public class StatusBarUtil {

    /**
     * @param colorRes a colour resource id
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        setStatusBarColor(activity.getWindow(), ContextCompat.getColor(activity, colorRes));
    }

    /**
     * @param color a colour value
     */
    public static void setStatusBarColor(Window window, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Content is laid out under a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    /**
     * The splash screen: transparent status bar and navigation bar over a full-screen layout.
     */
    public static void setLaunchTransparent(Activity activity) {
        Window window = activity.getWindow();
        QMUIStatusBarHelper.translucent(window);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Transparent status bar with dark icons, for screens whose top is an image on a light ground.
     */
    public static void setStatusBarImage(Activity activity) {
        setTransparent(activity);
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    /**
     * White status bar text and icons.
     */
    public static void setStatusBarTextColorWrite(Activity activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    }

    /**
     * Black status bar text and icons.
     */
    public static void setStatusBarTextColorBlack(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    public static int getStatusBarHeightNew(Activity activity) {
        return QMUIDisplayHelper.getStatusBarHeightNew(activity);
    }

    /**
     * Whether the screen has a cut-out or curved edge (a display cutout is reported).
     */
    public static boolean isQuScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null;
    }
}
