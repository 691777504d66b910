// Stand-in for the Aliyun IoT link UI components' dimension utility: dp to px by the display's
// density.
package com.aliyun.iot.link.ui.component.wheelview;

import android.content.res.Resources;

public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static float dip2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
