package com.belvirex.lib_common_ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Promotes cloud storage when a camera is first watched. With a red packet the offer is a free
 * trial to claim, otherwise a plan to buy. The button closes the dialog and reports onClick; the
 * close button closes it and reports onCloseBtnClick.
 */
public class CloudStorageDialog {
    private final Context context;
    private final boolean redPacket;
    private Dialog dialog;
    private ButtonOkListener buttonOkListener;

    public interface ButtonOkListener {
        void onClick();

        void onCloseBtnClick();
    }

    public CloudStorageDialog(Context context, boolean redPacket) {
        this.context = context;
        this.redPacket = redPacket;
    }

    public void setButtonOkListener(ButtonOkListener okListener) {
        buttonOkListener = okListener;
    }

    public void showUnattendedDialog(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_unattended_common_ui, null);
        ((TextView) v.findViewById(R.id.tv_unattended_title)).setText(R.string.cloud_storage_title_common_ui);
        ((TextView) v.findViewById(R.id.tv_unattended_content)).setText(redPacket
                ? R.string.cloud_storage_free_content_common_ui : R.string.cloud_storage_content_common_ui);
        TextView button = v.findViewById(R.id.tv_unattended_ok);
        button.setText(redPacket ? R.string.cloud_storage_claim_common_ui : R.string.cloud_storage_open_common_ui);
        button.setOnClickListener(view -> {
            dialog.dismiss();
            if (buttonOkListener != null) {
                buttonOkListener.onClick();
            }
        });
        v.findViewById(R.id.iv_unattended_close).setOnClickListener(view -> {
            dialog.dismiss();
            if (buttonOkListener != null) {
                buttonOkListener.onCloseBtnClick();
            }
        });
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
