/*
 * Inflates dialog_common_ui in the constructor and wires its text and buttons through
 * CommonDialogViews.bind. The message TextView is kept so callers can change its text or gravity
 * later. show refuses to run for a finishing activity and otherwise fits the width after showing.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvirex.lib_common_ui.R;

/**
 * A title, a message and two buttons; each button closes the dialog and then calls its listener
 * (a null listener only closes it).
 */
public class CommonDialog extends Dialog {
    private final Activity mActivity;
    private final TextView mTvContent;

    public CommonDialog(Activity activity, String title, CharSequence content, String okBtnStr, String cancelBtnStr,
                        boolean isCancel, NormalDialog.OnButtonCancelListener cancelListener,
                        NormalDialog.OnButtonOkListener okListener) {
        // Defaults to centred message text and a highlighted ok button.
        this(activity, title, content, okBtnStr, cancelBtnStr, isCancel, Gravity.CENTER, cancelListener, okListener, true);
    }

    /**
     * contentGravity places the message text; highlightOk draws the ok button in the accent colour,
     * otherwise both buttons look alike.
     */
    public CommonDialog(Activity activity, String title, CharSequence content, String okBtnStr, String cancelBtnStr,
                        boolean isCancel, int contentGravity, NormalDialog.OnButtonCancelListener cancelListener,
                        NormalDialog.OnButtonOkListener okListener, boolean highlightOk) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_ui, null);
        setContentView(view);
        // Ok and cancel close the dialog before their listener runs, so a listener may open
        // another dialog without this one staying on screen.
        CommonDialogViews.bind(view, title, content, okBtnStr, cancelBtnStr,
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
        // Kept for setContent and setContextGravity after construction.
        mTvContent = view.findViewById(R.id.tv_dialog_content);
        mTvContent.setGravity(contentGravity);
        // Without the highlight, ok takes the cancel text colour, so the two buttons look the
        // same.
        if (!highlightOk) {
            ((TextView) view.findViewById(R.id.tv_dialog_ok))
                    .setTextColor(ContextCompat.getColor(activity, R.color.dialog_cancel_text_common_ui));
        }
        // One flag governs both the back key and outside taps; for example, false keeps the dialog
        // open until a button is pressed.
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    public void setContent(CharSequence content) {
        // Uses the same setOrHide helper as CommonDialog1, on the message view kept above.
        CommonDialogViews.setOrHide(mTvContent, content);
    }

    /**
     * Changes only the alignment of the message text; the title and buttons are unaffected.
     */
    public void setContextGravity(int gravity) {
        mTvContent.setGravity(gravity);
    }

    @Override
    public void show() {
        if (mActivity.isFinishing()) {
            return;
        }
        super.show();
        // Width is fitted after super.show, once the window exists; a finishing activity returns
        // earlier and never reaches this.
        CommonDialogViews.fitWidth(this, mActivity);
    }
}
