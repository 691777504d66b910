package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * A video call reached a camera whose privacy mask is on. The owner (type 0) may turn the mask
 * off ("sure"); a shared user (type 1) only learns why the picture is hidden. Cancel leaves the
 * call. Both buttons close the dialog and then report.
 */
public class CallPrivacyMaskingDialog extends Dialog {
    private final Activity mActivity;

    public interface OnClickListener {
        void onSure();

        void onCancel();
    }

    public CallPrivacyMaskingDialog(Activity activity, int type, OnClickListener listener) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        boolean owner = type == 0;
        CommonDialogViews.setUp(this, activity.getString(R.string.tips),
                activity.getString(owner ? R.string.privacy_mask_owner_common_ui : R.string.privacy_mask_shared_common_ui),
                owner ? activity.getString(R.string.privacy_mask_turn_off_common_ui) : null,
                activity.getString(R.string.privacy_mask_leave_common_ui),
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
