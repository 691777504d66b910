package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * The scanned code is not a device code: "I know" scans again, the other button picks another
 * way to add the device. Both buttons close the dialog and then report.
 */
public class ScanFailDialog extends Dialog {
    private final Activity mActivity;

    public interface KnowListener {
        void clickKnow();

        void clickOtherMethods();
    }

    public ScanFailDialog(Activity activity, KnowListener listener) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        CommonDialogViews.setUp(this, activity.getString(R.string.scan_fail_title_common_ui),
                activity.getString(R.string.scan_fail_content_common_ui),
                activity.getString(R.string.iknow), activity.getString(R.string.scan_other_methods_common_ui),
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.clickKnow();
                    }
                },
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.clickOtherMethods();
                    }
                });
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
