/*
 * A two-button confirm dialog whose clicks are routed by priority: the lowercase onClickListener
 * wins if it is set, else the OnClickListener, else the button just dismisses. Neither listener
 * path dismisses, so a caller that sets a listener must close the dialog itself. The message can
 * be replaced after the dialog is built, and back presses are forwarded to the lowercase listener
 * before the default handling runs.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A title, a message, a left (cancel) and a right (confirm) button. The buttons report to the
 * listener, which closes the dialog; without one they only close it.
 */
public class NewConfirmOrCancelDialog extends Dialog {
    private final Context mContext;
    private final TextView mTvContent;
    private onClickListener mListener;
    private OnClickListener mConfirmListener;

    /**
     * The left and right buttons and back.
     */
    public interface onClickListener {
        void onLeftBtnClick();

        void onRightBtnClick();

        /**
         * Back was pressed; the dialog closes after this call.
         */
        default void onKeyBack() {
        }
    }

    /**
     * Cancel (left) and confirm (right).
     */
    public interface OnClickListener {
        void onCancel();

        void onConfirm();
    }

    public NewConfirmOrCancelDialog(Context context, String title, CharSequence content, String leftText, String rightText) {
        super(context, R.style.DialogTheme);
        mContext = context;
        // Texts and handlers are passed right-first: rightText and the confirm handler come before
        // leftText and the cancel handler.
        View root = CommonDialogViews.setUp(this, title, content, rightText, leftText,
                v -> {
                    if (mListener != null) {
                        mListener.onRightBtnClick();
                    } else if (mConfirmListener != null) {
                        mConfirmListener.onConfirm();
                    } else {
                        dismiss();
                    }
                },
                v -> {
                    if (mListener != null) {
                        mListener.onLeftBtnClick();
                    } else if (mConfirmListener != null) {
                        mConfirmListener.onCancel();
                    } else {
                        dismiss();
                    }
                });
        // Kept so setContent can change the message after the dialog is built.
        mTvContent = root.findViewById(R.id.tv_dialog_content);
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    /**
     * Overloaded by interface type. Setting both listeners is allowed, but only the lowercase one
     * fires while it is non-null.
     */
    public void setOnClickListener(OnClickListener listener) {
        mConfirmListener = listener;
    }

    public void setContent(CharSequence content) {
        CommonDialogViews.setOrHide(mTvContent, content);
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mContext, super::show);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mListener != null) {
            mListener.onKeyBack();
        }
        // The base handling still runs after onKeyBack, so back behaves as it does for any Dialog;
        // other keys are not forwarded to the listener.
        return super.onKeyDown(keyCode, event);
    }
}
