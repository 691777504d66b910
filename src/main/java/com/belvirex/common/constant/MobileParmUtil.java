package com.belvirex.common.constant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;

/**
 * Sizes of the phone and drawables built in code.
 */
public class MobileParmUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A rectangle filled with fillColor, with a strokeWidth px border of strokeColor (none for 0)
     * and corner radii as GradientDrawable takes them (eight values, two per corner).
     */
    public static GradientDrawable createRectangleDrawable(int fillColor, int strokeColor, int strokeWidth, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (radii != null) {
            drawable.setCornerRadii(radii);
        }
        return drawable;
    }

    /**
     * The full size of the display, system bars included.
     */
    @SuppressWarnings("deprecation")
    public static Point getRealSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return size;
    }
}
