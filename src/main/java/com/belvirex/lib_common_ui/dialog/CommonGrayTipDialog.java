/*
 * Builds a modal message dialog on the shared dialog_common_ui layout through
 * CommonDialogViews.setUp, and adds a left-aligned message and a grey footnote. Both button
 * handlers dismiss the dialog first and only then call their listener, and a null listener just
 * leaves the dialog closed. show hands the plain Dialog.show to showFitted, which skips a
 * finishing activity and widens the window to 80% after showing.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A title, a message, a grey footnote and two buttons; each button closes the dialog and then
 * calls its listener.
 */
public class CommonGrayTipDialog extends Dialog {
    /**
     * Kept for show, where showFitted checks it with isFinishing.
     */
    private final Activity mActivity;

    public CommonGrayTipDialog(Activity activity, String title, CharSequence content, CharSequence grayTip,
                               String okText, String cancelText, boolean cancelable,
                               NormalDialog.OnButtonCancelListener cancelListener,
                               NormalDialog.OnButtonOkListener okListener) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        View root = CommonDialogViews.setUp(this, title, content, okText, cancelText,
                v -> {
                    dismiss();
                    if (okListener != null) {
                        okListener.onClick();
                    }
                },
                v -> {
                    dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick();
                    }
                });
        ((TextView) root.findViewById(R.id.tv_dialog_content)).setGravity(Gravity.START);
        // A null or empty grayTip hides the footnote view.
        CommonDialogViews.setOrHide(root.findViewById(R.id.tv_dialog_tip), grayTip);
        setCancelable(cancelable);
        // An outside touch never closes the dialog. Back closes it only when cancelable is true,
        // and then neither listener is called.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // super::show hands over the plain Dialog.show; passing this.show would call this override
        // again without end.
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
