// Stand-in for MPAndroidChart's Utils (com.github.PhilJay:MPAndroidChart, not served): the dp-to-pixel
// conversion, with the display density of the device.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
