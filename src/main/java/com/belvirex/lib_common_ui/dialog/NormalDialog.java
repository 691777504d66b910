package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * The app's shared dialogs: one waiting dialog with a message, one bare loading dialog and one
 * two-button function dialog. getInstance returns the one instance, so a screen can dismiss the
 * waiting dialog that another call showed.
 */
public class NormalDialog {
    private static volatile NormalDialog sInstance;

    private Dialog mWaitingDialog;
    private TextView mWaitingText;
    private String mWaitingMsg;
    private Dialog mLoadingDialog;
    private Dialog mFunctionDialog;
    private OnButtonOkListener mOnButtonOkListener;
    private OnButtonCancelListener mOnButtonCancelListener;
    private DialogInterface.OnDismissListener mDismissListener;

    public interface OnButtonOkListener {
        void onClick();
    }

    public interface OnButtonCancelListener {
        void onClick();
    }

    public static NormalDialog getInstance() {
        if (sInstance == null) {
            synchronized (NormalDialog.class) {
                if (sInstance == null) {
                    sInstance = new NormalDialog();
                }
            }
        }
        return sInstance;
    }

    private NormalDialog() {
    }

    public void setOnButtonOkListener(OnButtonOkListener listener) {
        mOnButtonOkListener = listener;
    }

    public void setOnButtonCancelListener(OnButtonCancelListener listener) {
        mOnButtonCancelListener = listener;
    }

    /**
     * The listener goes to the next waiting dialog shown and is used once.
     */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
    }

    public void showWaitingDialog(Context context, String msg, boolean cancelable) {
        showWaitingDialog(context, msg, cancelable, false);
    }

    /**
     * Shows the waiting dialog, replacing one still shown. Nothing is shown for a finishing activity.
     */
    public void showWaitingDialog(Context context, String msg, boolean cancelable, boolean canceledOnTouchOutside) {
        if (!canShow(context)) {
            return;
        }
        dismissWaitingDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_waiting_common_ui, null);
        mWaitingText = view.findViewById(R.id.tv_waiting_msg);
        mWaitingMsg = msg;
        mWaitingText.setText(msg);
        mWaitingText.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        mWaitingDialog = new Dialog(context, R.style.DialogTheme);
        mWaitingDialog.setContentView(view);
        mWaitingDialog.setCancelable(cancelable);
        mWaitingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (mDismissListener != null) {
            mWaitingDialog.setOnDismissListener(mDismissListener);
            mDismissListener = null;
        }
        mWaitingDialog.show();
    }

    /**
     * Adds the seconds left to the waiting dialog's message, e.g. "Searching... (8s)".
     */
    public void setTitleTime(Context context, long second) {
        if (mWaitingText == null || !isShowWaitingDialog()) {
            return;
        }
        String base = mWaitingMsg == null ? "" : mWaitingMsg;
        mWaitingText.setText(context.getString(R.string.waiting_seconds_common_ui, base, second));
        mWaitingText.setVisibility(View.VISIBLE);
    }

    public boolean isShowWaitingDialog() {
        return mWaitingDialog != null && mWaitingDialog.isShowing();
    }

    public void dismissWaitingDialog() {
        if (mWaitingDialog != null) {
            if (mWaitingDialog.isShowing()) {
                try {
                    mWaitingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The window's activity is already gone.
                }
            }
            mWaitingDialog = null;
            mWaitingText = null;
        }
    }

    /**
     * A loading dialog without a message, separate from the waiting dialog.
     */
    public void showLoadingDialog(Context context, boolean cancelable) {
        if (!canShow(context)) {
            return;
        }
        dismissLoadingDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_waiting_common_ui, null);
        view.findViewById(R.id.tv_waiting_msg).setVisibility(View.GONE);
        mLoadingDialog = new Dialog(context, R.style.DialogTheme);
        mLoadingDialog.setContentView(view);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                try {
                    mLoadingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The window's activity is already gone.
                }
            }
            mLoadingDialog = null;
        }
    }

    /**
     * Title, message and two buttons. The buttons close the dialog and then call the listeners set
     * with setOnButtonOkListener / setOnButtonCancelListener (they may be set after this call).
     * An empty cancel text leaves only the ok button.
     */
    public void showFunctionDialog(Context context, String title, String content, String okText, String cancelText, boolean cancelable) {
        showTwoButtonDialog(context, title, content, okText, cancelText, cancelable);
    }

    /**
     * A message with one button; the button calls the ok listener.
     */
    public void promptDialog(Context context, String content, String okText) {
        showTwoButtonDialog(context, null, content, okText, null, false);
    }

    public boolean isShowFunctionDialog() {
        return mFunctionDialog != null && mFunctionDialog.isShowing();
    }

    public void dismissFunctionDialog() {
        if (mFunctionDialog != null) {
            if (mFunctionDialog.isShowing()) {
                try {
                    mFunctionDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The window's activity is already gone.
                }
            }
            mFunctionDialog = null;
        }
    }

    /**
     * Builds, without showing, a plain message dialog with one button that closes it.
     */
    public AlertDialog localDialog(Context context, String msg) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.tips)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.iknow, (dialog, which) -> dialog.dismiss())
                .create();
    }

    private void showTwoButtonDialog(Context context, String title, String content, String okText, String cancelText, boolean cancelable) {
        if (!canShow(context)) {
            return;
        }
        dismissFunctionDialog();
        // Listeners of an earlier dialog must not fire for this one.
        mOnButtonOkListener = null;
        mOnButtonCancelListener = null;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_ui, null);
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        CommonDialogViews.bind(view, title, content, okText, cancelText,
                v -> {
                    dialog.dismiss();
                    if (mOnButtonOkListener != null) {
                        mOnButtonOkListener.onClick();
                    }
                },
                v -> {
                    dialog.dismiss();
                    if (mOnButtonCancelListener != null) {
                        mOnButtonCancelListener.onClick();
                    }
                });
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        // Once closed, the shared instance lets go of the dialog and its listeners (and so of the
        // screen), unless a later dialog has taken their place.
        dialog.setOnDismissListener(d -> {
            if (mFunctionDialog == dialog) {
                mFunctionDialog = null;
                mOnButtonOkListener = null;
                mOnButtonCancelListener = null;
            }
        });
        mFunctionDialog = dialog;
        dialog.show();
        CommonDialogViews.fitWidth(dialog, context);
    }

    private static boolean canShow(Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
