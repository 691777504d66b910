/*
 * A two-button dialog whose setters only store the title, message, cancel text and listeners;
 * nothing reaches the views until showDialog or newShowDialog. Both of those call show(int), which
 * binds every stored value to the layout, colours the ok button, shows the dialog and widens it to
 * 80% of the screen. A setter called while the dialog is open therefore takes effect only at the
 * next show call. The ok text is always the ok string, and the cancel text starts as the cancel
 * string.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvirex.lib_common_ui.R;

/**
 * A title, a message, an ok and a cancel button. The ok button only calls its listener, which
 * decides whether to close the dialog (dismissDialog); cancel closes it and then calls its listener.
 */
public class CommonOptionDialog extends Dialog {
    private final Context mContext;
    private final TextView mTvOk;
    private final TextView mTvCancel;
    /**
     * Held until show(int) binds it; null or empty hides the title view, and the same holds for
     * mContent and the message view.
     */
    private CharSequence mTitle;
    private CharSequence mContent;
    /**
     * Null or empty hides the cancel button and, with it, the divider.
     */
    private CharSequence mNegative;
    /**
     * When set, an ok tap calls only this listener, and the dialog stays open until it calls
     * dismissDialog; when null, ok simply closes.
     */
    private OkClickListener mOkClickListener;
    private CancelClickListener mCancelClickListener;

    public interface OkClickListener {
        void okClick();
    }

    public interface CancelClickListener {
        void cancelClick();
    }

    public CommonOptionDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        mNegative = context.getString(R.string.cancel);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_ui, null);
        setContentView(view);
        mTvOk = view.findViewById(R.id.tv_dialog_ok);
        mTvCancel = view.findViewById(R.id.tv_dialog_cancel);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Does not call super, so no window title is set; the text goes into the layout's title
        // view at the next showDialog.
        mTitle = title;
    }

    public void setContent(CharSequence content) {
        mContent = content;
    }

    /**
     * The text of the cancel button.
     */
    public void setNagetive(CharSequence negative) {
        mNegative = negative;
    }

    public void setOkClickListener(OkClickListener listener) {
        mOkClickListener = listener;
    }

    public void setCancelClickListener(CancelClickListener listener) {
        mCancelClickListener = listener;
    }

    public void showDialog() {
        show(ContextCompat.getColor(mContext, R.color.dialog_ok_text_common_ui));
    }

    /**
     * Shows the dialog with the ok button in the warning colour, for actions that erase data.
     */
    public void newShowDialog() {
        show(ContextCompat.getColor(mContext, R.color.dialog_warning_text_common_ui));
    }

    public void dismissDialog() {
        // The isShowing guard makes a call on an already closed dialog do nothing.
        if (isShowing()) {
            dismiss();
        }
    }

    private void show(int okColor) {
        // On a finishing activity nothing is bound or shown, so neither listener can run.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // Binds through the decor view, which holds the content view set in the constructor, so
        // the ids resolve to the same views as mTvOk and mTvCancel. Rebinding on each show picks
        // up setter changes.
        CommonDialogViews.bind(getWindow().getDecorView(), mTitle, mContent, mContext.getString(R.string.ok), mNegative,
                v -> {
                    if (mOkClickListener != null) {
                        mOkClickListener.okClick();
                    } else {
                        dismiss();
                    }
                },
                v -> {
                    dismiss();
                    if (mCancelClickListener != null) {
                        mCancelClickListener.cancelClick();
                    }
                });
        // bind sets text but no colour, so this colour applies on every show; it is the only
        // difference between showDialog and newShowDialog.
        mTvOk.setTextColor(okColor);
        show();
        CommonDialogViews.fitWidth(this, mContext);
    }
}
