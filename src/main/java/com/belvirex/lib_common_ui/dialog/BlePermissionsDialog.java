/*
 * Builds a two-button prompt through CommonDialogViews. Callers set a listener and then call
 * showDialog with the texts, which fills the content and shows the dialog fitted to the screen.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.belvirex.lib_common_ui.R;

/**
 * Asks for a permission or a switch (location, Bluetooth, camera) the next step needs. Both
 * buttons close the dialog and then report.
 */
public class BlePermissionsDialog extends Dialog {
    private final Context mContext;
    /**
     * Read at click time, so it may be set or replaced after showDialog; if it is null, a click
     * only closes the dialog.
     */
    private onClickListener mListener;

    public interface onClickListener {
        void onLeftBtnClick();

        void onRightBtnClick();
    }

    public BlePermissionsDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    /**
     * Texts and handlers are passed right first, then left, so rightText pairs with
     * onRightBtnClick. Each call rebuilds the content.
     */
    public void showDialog(String title, String content, String leftText, String rightText) {
        CommonDialogViews.setUp(this, title, content, rightText, leftText,
                v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onRightBtnClick();
                    }
                },
                v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onLeftBtnClick();
                    }
                });
        // Shows through showFitted; this class does not override show, so Dialog.show runs.
        CommonDialogViews.showFitted(this, mContext, this::show);
    }
}
