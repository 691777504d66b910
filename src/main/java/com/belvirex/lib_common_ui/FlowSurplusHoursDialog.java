/*
 * Shows a warning that the data package is running out, on the shared unattended layout, with the
 * hours left filled into the content text. The caller sets the listener, then calls
 * showUnattendedDialog with the hours as ready-made text. Only the recharge button reaches the
 * listener, and only after the dialog is dismissed.
 */
package com.belvirex.lib_common_ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * The 4G data package is about to run out: the hours left and a "recharge" button that closes
 * the dialog and reports; the close button only closes it.
 */
public class FlowSurplusHoursDialog {
    private final Context context;
    private Dialog dialog;
    private ButtonOkListener buttonOkListener;

    public interface ButtonOkListener {
        void onClick();
    }

    public FlowSurplusHoursDialog(Context context) {
        this.context = context;
    }

    public void setButtonOkListener(ButtonOkListener okListener) {
        buttonOkListener = okListener;
    }

    public void showUnattendedDialog(Activity activity, String surplusHours) {
        // Nothing is shown on a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_unattended_common_ui, null);
        ((TextView) v.findViewById(R.id.tv_unattended_title)).setText(R.string.flow_running_out_title_common_ui);
        ((TextView) v.findViewById(R.id.tv_unattended_content)).setText(context.getString(R.string.flow_running_out_content_common_ui, surplusHours));
        TextView button = v.findViewById(R.id.tv_unattended_ok);
        button.setText(R.string.flow_recharge_common_ui);
        button.setOnClickListener(view -> {
            dialog.dismiss();
            if (buttonOkListener != null) {
                buttonOkListener.onClick();
            }
        });
        // Closing reports nothing to the listener.
        v.findViewById(R.id.iv_unattended_close).setOnClickListener(view -> dialog.dismiss());
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v);
        // Touches outside do not close it. The back key still cancels it, and then the listener is
        // not called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
