package com.belvirex.qiaoanzhilian.ali.original.utils;

import android.content.Context;

/**
 * dp / px conversions by the screen density, rounded to whole pixels or dp.
 */
public class ScreenUtil {

    public static int convertDp2Px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int convertPx2Dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
