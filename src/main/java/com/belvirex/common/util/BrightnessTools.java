package com.belvirex.common.util;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness (0 to 255), e.g. raised while a camera reads a QR code from the screen.
 */
public class BrightnessTools {

    /**
     * The system brightness, 255 when it cannot be read.
     */
    public static int getScreenBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 255;
        }
    }

    /**
     * Sets this screen's brightness only (the system setting is left as it is).
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(params);
    }
}
