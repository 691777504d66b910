/*
 * Reads system bar facts: the status bar height from the framework's resources, and whether a
 * window's navigation bar is currently shown.
 */
package com.belvirex.common.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * The system bars.
 */
public class BarUtils {

    /**
     * Looks the dimension up by name in the system resources, not the app's own. It gives 0 when
     * the platform has no such resource.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether the navigation bar shows on this screen.
     */
    public static boolean isNavBarVisible(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View navBarBackground = decor.findViewById(android.R.id.navigationBarBackground);
        // When the window draws a navigation bar background view, that view's visibility answers
        // the question directly.
        if (navBarBackground != null) {
            return navBarBackground.getVisibility() == View.VISIBLE;
        }
        // Otherwise the bar counts as shown only if the hide-navigation flag is clear and the
        // stable bottom inset is positive. Before the decor view is attached, the insets are null,
        // so the result is false.
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                && activity.getWindow().getDecorView().getRootWindowInsets() != null
                && activity.getWindow().getDecorView().getRootWindowInsets().getStableInsetBottom() > 0;
    }
}
