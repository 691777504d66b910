/*
 * Shows the QR card layout filled with the device name, code text and bitmap passed to the
 * constructor. These three values are held from construction and only read when
 * showUnattendedDialog builds the view, which also wires save and close. Save passes the card
 * LinearLayout to the listener while it is still attached to the showing dialog, and only then
 * dismisses. The listener therefore gets a view that is laid out on screen.
 */
package com.belvirex.lib_common_ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * The QR code of a 4G device's data card, to recharge it from another phone. "Save" hands the
 * card layout (name, code and picture) to the listener, which saves it as an image.
 */
public class FourGQrCodeDialog {
    private final Context context;
    private final String qrCode;
    private final Bitmap qrBitmap;
    private final NewDeviceInfo deviceInfo;
    private Dialog dialog;
    private ButtonOkListener buttonOkListener;

    public interface ButtonOkListener {
        void onClick(LinearLayout layout);
    }

    public FourGQrCodeDialog(Context context, String qrCode, Bitmap qrBitmap, NewDeviceInfo deviceInfo) {
        this.context = context;
        this.qrCode = qrCode;
        this.qrBitmap = qrBitmap;
        this.deviceInfo = deviceInfo;
    }

    public void setButtonOkListener(ButtonOkListener okListener) {
        buttonOkListener = okListener;
    }

    public void showUnattendedDialog(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_four_g_qr_code_common_ui, null);
        LinearLayout card = v.findViewById(R.id.ll_qr_card);
        ((TextView) v.findViewById(R.id.tv_qr_device_name)).setText(deviceInfo == null ? "" : deviceInfo.getNickName());
        ((TextView) v.findViewById(R.id.tv_qr_code)).setText(qrCode);
        ((ImageView) v.findViewById(R.id.iv_qr_code)).setImageBitmap(qrBitmap);
        v.findViewById(R.id.tv_qr_save).setOnClickListener(view -> {
            if (buttonOkListener != null) {
                // The listener runs synchronously here, before the dismiss below, and gets the
                // card view itself, not a copy of it.
                buttonOkListener.onClick(card);
            }
            // The dismiss comes after the listener, the reverse of the other dialogs, so the card
            // is still shown while the listener reads it.
            dialog.dismiss();
        });
        // The close icon reports nothing to the listener.
        v.findViewById(R.id.iv_qr_close).setOnClickListener(view -> dialog.dismiss());
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(v);
        // Touches outside do not close it. The back key can, and then the listener is not called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
