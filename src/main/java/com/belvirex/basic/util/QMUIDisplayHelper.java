package com.belvirex.basic.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and unit helpers, after QMUI's helper of the same name, plus the status bar height
 * read from the system dimension.
 */
public class QMUIDisplayHelper {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 把以 dp 为单位的值，转化为以 px 为单位的值（四舍五入）
     */
    public static int dp2px(Context context, int dp) {
        return (int) (getDisplayMetrics(context).density * dp + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (getDisplayMetrics(context).density * dp + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / getDisplayMetrics(context).density + 0.5f);
    }

    /**
     * dp to px with the system density, for code that has no context.
     */
    public static int dpToPx(int dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * The status bar height in px, 0 when the system does not define one.
     */
    public static int getStatusBarHeightNew(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
