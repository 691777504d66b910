/*
 * Joins the error strings into one bulleted block and passes it, with the title and the ok and
 * cancel labels, to the shared dialog setup. It then left-aligns that block and shows or hides the
 * subtitle line. Each button dismisses before calling the listener, so whatever the listener opens
 * appears after this dialog is gone.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

import java.util.List;

/**
 * The SD card has problems: the list of them under a subtitle, with "cancel" and "ok" (e.g. open
 * cloud storage instead). Both buttons close the dialog and then report.
 */
public class SDCardExpectionDialog extends Dialog {
    private final Activity mActivity;

    public interface OnCancelOkListener {
        void onCancel();

        void onOk();
    }

    public SDCardExpectionDialog(Activity activity, List<String> sdcardError, String title, String subTitle, OnCancelOkListener listener) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        // For example, ["no card", "read-only"] becomes "• no card\n• read-only". A newline goes
        // only between entries, and a null or empty list gives empty content.
        StringBuilder errors = new StringBuilder();
        if (sdcardError != null) {
            for (String error : sdcardError) {
                if (errors.length() > 0) {
                    errors.append('\n');
                }
                errors.append("• ").append(error);
            }
        }
        View root = CommonDialogViews.setUp(this, title, errors, activity.getString(R.string.ok), activity.getString(R.string.cancel),
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onOk();
                    }
                },
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                });
        ((TextView) root.findViewById(R.id.tv_dialog_content)).setGravity(Gravity.START);
        CommonDialogViews.setOrHide(root.findViewById(R.id.tv_dialog_tip), subTitle);
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
