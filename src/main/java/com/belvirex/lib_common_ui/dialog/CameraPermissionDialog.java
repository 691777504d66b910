/*
 * Builds a two-button permission prompt through CommonDialogViews in the constructor, and shows it
 * fitted to the screen unless overridden otherwise.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * The camera permission is off: "go to settings" closes the dialog and reports onSure.
 */
public class CameraPermissionDialog extends Dialog {
    private final Activity mActivity;

    public interface OnclickListener {
        void onSure();
    }

    public CameraPermissionDialog(Activity activity, OnclickListener listener) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        CommonDialogViews.setUp(this, activity.getString(R.string.camera_permission_title_common_ui),
                activity.getString(R.string.camera_permission_content_common_ui),
                activity.getString(R.string.go_setting_common_ui), activity.getString(R.string.cancel),
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onSure();
                    }
                },
                v -> dismiss());
    }

    @Override
    public void show() {
        // Passes super::show so the fitting helper ends in Dialog.show, not this override, which
        // avoids recursion.
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
