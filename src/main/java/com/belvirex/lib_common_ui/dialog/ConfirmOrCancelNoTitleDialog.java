/*
 * A title-less confirm dialog on the shared layout, with ok in the right (ok) slot and cancel in
 * the left (cancel) slot. With a listener set, a tap only reports and the listener must dismiss
 * the dialog; without one, a tap just closes it. show goes through showFitted for the finishing
 * check and the 80% width.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.belvirex.lib_common_ui.R;

/**
 * A message with cancel (left) and ok (right) and no title. The buttons report to the listener,
 * which closes the dialog; without one they only close it.
 */
public class ConfirmOrCancelNoTitleDialog extends Dialog {
    private final Context mContext;
    private onClickListener mListener;

    public interface onClickListener {
        void onLeftBtnClick();

        void onRightBtnClick();
    }

    public ConfirmOrCancelNoTitleDialog(Context context, String content) {
        super(context, R.style.DialogTheme);
        mContext = context;
        // The null title hides the title view; the ok slot calls onRightBtnClick and the cancel
        // slot calls onLeftBtnClick.
        CommonDialogViews.setUp(this, null, content, context.getString(R.string.ok), context.getString(R.string.cancel),
                v -> {
                    if (mListener != null) {
                        mListener.onRightBtnClick();
                    } else {
                        dismiss();
                    }
                },
                v -> {
                    if (mListener != null) {
                        mListener.onLeftBtnClick();
                    } else {
                        dismiss();
                    }
                });
        // Back still closes the dialog, because a Dialog is cancelable by default, and the
        // listener is not called.
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        // Passing super::show keeps showFitted from calling this override again.
        CommonDialogViews.showFitted(this, mContext, super::show);
    }
}
