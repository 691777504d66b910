package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * Confirms switching a battery camera to AOV (always-on video) saving mode. The text depends on
 * how the device reports being offline (offlineType 1: it sleeps, else it powers down). Both
 * buttons close the dialog and then report.
 */
public class AovModeDialog extends Dialog {
    private final Activity mActivity;

    public interface OnClickListener {
        void onSure();

        void onCancel();
    }

    public AovModeDialog(Activity activity, OnClickListener listener, int offlineType) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        CommonDialogViews.setUp(this, activity.getString(R.string.aov_mode_title_common_ui),
                activity.getString(offlineType == 1 ? R.string.aov_mode_sleep_content_common_ui : R.string.aov_mode_content_common_ui),
                activity.getString(R.string.ok), activity.getString(R.string.cancel),
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onSure();
                    }
                },
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                });
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
