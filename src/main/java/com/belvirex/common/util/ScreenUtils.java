package com.belvirex.common.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen sizes in px.
 */
public class ScreenUtils {

    /** Width of the area the app may draw in. */
    public static int getAppScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the area the app may draw in (without the system bars it cannot use). */
    public static int getAppScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The full height of the display. */
    @SuppressWarnings("deprecation")
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getAppScreenHeight(context);
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}
