package com.belvirex.lib_common_ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvirex.basic.app.BasicApplication;

/**
 * Reads resources through the application context, for code that has no context of its own.
 */
public class ResUtils {

    private ResUtils() {
    }

    public static String getString(int resId) {
        return BasicApplication.getAppContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BasicApplication.getAppContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BasicApplication.getAppContext(), resId);
    }

    /**
     * Puts the drawable at the end of the text, width x height pixels; a null resource removes it.
     */
    public static void setCompoundDrawableRight(Context context, TextView textView, Integer drawableRes, int width, int height) {
        if (textView == null) {
            return;
        }
        Drawable drawable = null;
        if (drawableRes != null) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
            }
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
