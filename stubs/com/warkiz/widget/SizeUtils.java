// Stand-in for the IndicatorSeekBar library (com.warkiz.widget): its dp conversion.
package com.warkiz.widget;

import android.content.Context;

public class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
