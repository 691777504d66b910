/*
 * Fills the shared dialog_unattended_common_ui layout as a confirmation with the tips title, the
 * removal text and a remove button, then shows it on the given activity. Set the listener before
 * calling showUnattendedDialog. Use dialogIsShow to check whether the last dialog is still up
 * before showing another. Only the remove button reaches the listener.
 */
package com.belvirex.lib_common_ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Confirms taking a camera off the four-picture screen. "Remove" closes the dialog and reports.
 */
public class DeleteFourDialog {
    private final Context context;
    private Dialog dialog;
    private ButtonOkListener buttonOkListener;

    public interface ButtonOkListener {
        void onClick();
    }

    public DeleteFourDialog(Context context) {
        this.context = context;
    }

    public void setButtonOkListener(ButtonOkListener okListener) {
        buttonOkListener = okListener;
    }

    /**
     * False before the first show and after a dismiss. Each show replaces the held dialog, so this
     * only tells about the latest one.
     */
    public boolean dialogIsShow() {
        return dialog != null && dialog.isShowing();
    }

    public void showUnattendedDialog(Activity activity) {
        // For a finishing activity nothing is built or shown, and the listener is never called.
        if (activity.isFinishing()) {
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_unattended_common_ui, null);
        ((TextView) v.findViewById(R.id.tv_unattended_title)).setText(R.string.tips);
        ((TextView) v.findViewById(R.id.tv_unattended_content)).setText(R.string.delete_four_content_common_ui);
        TextView button = v.findViewById(R.id.tv_unattended_ok);
        button.setText(R.string.delete_four_remove_common_ui);
        button.setOnClickListener(view -> {
            // The dialog is already gone when the listener runs.
            dialog.dismiss();
            if (buttonOkListener != null) {
                buttonOkListener.onClick();
            }
        });
        // The close icon only dismisses, and the listener hears nothing.
        v.findViewById(R.id.iv_unattended_close).setOnClickListener(view -> dialog.dismiss());
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v);
        dialog.show();
    }
}
