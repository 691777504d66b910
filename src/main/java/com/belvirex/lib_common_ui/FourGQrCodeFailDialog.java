package com.belvirex.lib_common_ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * The scanned 4G card code could not be read. The button closes the dialog and reports, so the
 * scanner can resume.
 */
public class FourGQrCodeFailDialog {
    private final Context context;
    private final ButtonOkListener buttonOkListener;
    private Dialog dialog;

    public interface ButtonOkListener {
        void onClick();
    }

    /**
     * okListener may be null. The dialog then just closes.
     */
    public FourGQrCodeFailDialog(Context context, ButtonOkListener okListener) {
        this.context = context;
        this.buttonOkListener = okListener;
    }

    public void showUnattendedDialog(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_unattended_common_ui, null);
        ((TextView) v.findViewById(R.id.tv_unattended_title)).setText(R.string.scan_fail_title_common_ui);
        ((TextView) v.findViewById(R.id.tv_unattended_content)).setText(R.string.four_g_qr_fail_content_common_ui);
        TextView button = v.findViewById(R.id.tv_unattended_ok);
        button.setText(R.string.iknow);
        // One handler for both controls: dismiss first, then report if a listener was given.
        View.OnClickListener close = view -> {
            dialog.dismiss();
            if (buttonOkListener != null) {
                buttonOkListener.onClick();
            }
        };
        button.setOnClickListener(close);
        v.findViewById(R.id.iv_unattended_close).setOnClickListener(close);
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v);
        // The user can leave only through the two controls, each of which reports, so the caller
        // can rely on the callback to resume scanning.
        dialog.setCancelable(false);
        dialog.show();
    }
}
