/*
 * A one-button notice on the shared layout, titled with the tips string. The setters store the
 * message, button text and listener, and showDialog binds them, so a change applies at the next
 * showDialog. The cancel slot gets null text and stays hidden, and so does the divider. The button
 * dismisses and then calls onClick, and the back key calls onKeyBack before the default key
 * handling.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A tip with one button. The button closes the dialog and then reports onClick; back reports
 * onKeyBack.
 */
public class ConfirmDialog extends Dialog {
    private final Context mContext;
    private final View mRoot;
    /**
     * Null or empty hides the message view at the next showDialog.
     */
    private CharSequence mContent;
    /**
     * Starts as the iknow string; an empty value would hide the only button.
     */
    private CharSequence mBtnStr;
    private OnClickListener mListener;

    public interface OnClickListener {
        void onClick();

        /**
         * Back was pressed; the dialog closes after this call.
         */
        default void onKeyBack() {
        }
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        mBtnStr = context.getString(R.string.iknow);
        mRoot = LayoutInflater.from(context).inflate(R.layout.dialog_common_ui, null);
        setContentView(mRoot);
    }

    public void setContent(CharSequence content) {
        mContent = content;
    }

    public void setBtnStr(CharSequence btnStr) {
        mBtnStr = btnStr;
    }

    public void setOnClickLister(OnClickListener listener) {
        mListener = listener;
    }

    public void showDialog() {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // Null cancel text hides the cancel button; the dismiss listener given for it is attached
        // to a hidden view.
        CommonDialogViews.bind(mRoot, mContext.getString(R.string.tips), mContent, mBtnStr, null,
                v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onClick();
                    }
                },
                v -> dismiss());
        // Dialog.show is not overridden here, so calling show directly skips the finishing check
        // and the width fix.
        show();
        CommonDialogViews.fitWidth(this, mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onKeyBack is called for back whether or not the dialog is cancelable; every other key
        // goes straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mListener != null) {
            mListener.onKeyBack();
        }
        return super.onKeyDown(keyCode, event);
    }
}
