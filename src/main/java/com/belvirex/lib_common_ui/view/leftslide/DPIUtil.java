package com.belvirex.lib_common_ui.view.leftslide;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen density and display for the slide-to-delete rows, which size their buttons in dp.
 */
public class DPIUtil {
    private static float sDensity = 1f;

    private DPIUtil() {
    }

    public static void setDensity(float density) {
        sDensity = density;
    }

    public static int dip2px(float dp) {
        return (int) (dp * sDensity + 0.5f);
    }

    public static Display getDefaultDisplay(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay();
    }
}
