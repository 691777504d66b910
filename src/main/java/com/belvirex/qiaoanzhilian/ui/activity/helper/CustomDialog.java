/*
 * Inflates a layout into a Dialog styled DialogTheme, sizes its window to the content and centres
 * it. Only the Builder can create one, and its show both builds and displays the dialog, then
 * returns it so the page can look up views and dismiss it.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.belvirex.qiaoanzhilian.R;

/**
 * A dialog around a page's own layout, centred, built with newBuilder(activity).setCustomViewId(layout)
 * .setCancelable(...).show(); the page then finds its views in it.
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }

    public static Builder newBuilder(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Stays 0 unless setCustomViewId is called, and 0 names no layout, so it must be set
         * before show inflates it.
         */
        private int layoutId;
        private boolean cancelable = true;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCustomViewId(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds the dialog and shows it.
         */
        public CustomDialog show() {
            CustomDialog dialog = new CustomDialog(activity);
            // Inflated without a parent, so layout_ sizes on the layout's root are not applied;
            // the window's wrap_content decides the size instead.
            View content = LayoutInflater.from(activity).inflate(layoutId, null);
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            // One flag governs both the back key and a touch outside the dialog.
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }
    }
}
