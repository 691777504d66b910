/*
 * Built empty and non-cancelable, so back cannot close it and the two buttons are the only way
 * out. showDialog creates the views and shows them in one step. Each button reads mListener only
 * when tapped, so setOkClickListener may be called before or after showDialog.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.belvirex.lib_common_ui.R;

/**
 * The phone number of a one-click login has no account yet: register it, or go back to the login
 * page. Both buttons close the dialog and then report.
 */
public class OneClickRegisterDialog extends Dialog {
    private final Context mContext;
    private OkClickListener mListener;

    public interface OkClickListener {
        void onRegistration();

        void onReturnToLogin();
    }

    public OneClickRegisterDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        setCancelable(false);
    }

    public void setOkClickListener(OkClickListener listener) {
        mListener = listener;
    }

    public void showDialog() {
        // The register text and handler come first, then the return-to-login text and handler, in
        // the same order the other dialogs pass their right and then left button.
        CommonDialogViews.setUp(this, mContext.getString(R.string.tips), mContext.getString(R.string.one_click_not_registered_common_ui),
                mContext.getString(R.string.one_click_register_common_ui), mContext.getString(R.string.one_click_return_login_common_ui),
                v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onRegistration();
                    }
                },
                v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onReturnToLogin();
                    }
                });
        // this::show is fine here because this class does not override show.
        CommonDialogViews.showFitted(this, mContext, this::show);
    }
}
