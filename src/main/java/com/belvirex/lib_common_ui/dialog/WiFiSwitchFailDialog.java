package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.belvirex.lib_common_ui.R;

/**
 * The Wi-Fi picked cannot be used: either switching to it failed, or it is a 5 GHz network the
 * device does not support. Ok ("choose again") and cancel report to their listeners, which close
 * the dialog (dismissDialog); without listeners they only close it.
 */
public class WiFiSwitchFailDialog extends Dialog {
    private final Context mContext;
    private final boolean mSwitchFailed;
    private OkClickListener mOkClickListener;
    private CancelClickListener mCancelClickListener;

    public interface OkClickListener {
        void okClick();
    }

    public interface CancelClickListener {
        void cancelClick();
    }

    /**
     * switchFailed: true for a failed switch, false for a 5 GHz network the device cannot join.
     */
    public WiFiSwitchFailDialog(Context context, boolean switchFailed) {
        super(context, R.style.DialogTheme);
        mContext = context;
        mSwitchFailed = switchFailed;
        setCanceledOnTouchOutside(false);
    }

    public void setOkClickListener(OkClickListener listener) {
        mOkClickListener = listener;
    }

    public void setCancelClickListener(CancelClickListener listener) {
        mCancelClickListener = listener;
    }

    public void showDialog() {
        CommonDialogViews.setUp(this, mContext.getString(R.string.tips),
                mContext.getString(mSwitchFailed ? R.string.wifi_switch_fail_common_ui : R.string.wifi_5g_not_support_common_ui),
                mContext.getString(R.string.wifi_choose_again_common_ui), mContext.getString(R.string.cancel),
                v -> {
                    if (mOkClickListener != null) {
                        mOkClickListener.okClick();
                    } else {
                        dismiss();
                    }
                },
                v -> {
                    if (mCancelClickListener != null) {
                        mCancelClickListener.cancelClick();
                    } else {
                        dismiss();
                    }
                });
        CommonDialogViews.showFitted(this, mContext, this::show);
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
