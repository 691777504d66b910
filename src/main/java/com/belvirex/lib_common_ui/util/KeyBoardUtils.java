/*
 * Hides the soft keyboard through the window token of the given view. A null context, a null view
 * or no input method service makes the call do nothing.
 */
package com.belvirex.lib_common_ui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    public static void hideInputMethodWindow(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
