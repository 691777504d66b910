/*
 * Callers set the content and listeners first, then call showDialog, which builds the views from
 * the current values and shows the dialog fitted to the screen. Outside taps do not close it.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.belvirex.lib_common_ui.R;

/**
 * A tip with cancel and ok. Ok reports to its listener, which closes the dialog itself (a View
 * listener gets the ok button); cancel closes it.
 */
public class CommonConfirmDialog extends Dialog {
    private final Context mContext;
    /**
     * Read only when showDialog runs, so it must be set before that call.
     */
    private CharSequence mContent;
    private OkClickListener mOkClickListener;
    private View.OnClickListener mOkViewListener;

    public interface OkClickListener {
        void okClick();
    }

    public CommonConfirmDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        setCanceledOnTouchOutside(false);
    }

    public void setContent(CharSequence content) {
        mContent = content;
    }

    public void setOkClickListener(OkClickListener listener) {
        mOkClickListener = listener;
    }

    public void setOkClickListener(View.OnClickListener listener) {
        mOkViewListener = listener;
    }

    /**
     * Ok prefers the OkClickListener, then the View listener. Neither path closes the dialog, so
     * that listener must call dismiss or dismissDialog. With neither listener set, ok only closes
     * the dialog.
     */
    public void showDialog() {
        CommonDialogViews.setUp(this, mContext.getString(R.string.tips), mContent,
                mContext.getString(R.string.ok), mContext.getString(R.string.cancel),
                v -> {
                    if (mOkClickListener != null) {
                        mOkClickListener.okClick();
                    } else if (mOkViewListener != null) {
                        mOkViewListener.onClick(v);
                    } else {
                        dismiss();
                    }
                },
                v -> dismiss());
        CommonDialogViews.showFitted(this, mContext, this::show);
    }

    /**
     * Does nothing when the dialog is not showing.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
