package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.belvirex.lib_common_ui.R;

/**
 * Offers to bind a package the user owns but has not yet put on a device: its name, expiry and
 * days left, with "later" (left) and "bind" (right). Both buttons close the dialog and then report.
 */
public class IdlePackBindDialog extends Dialog {
    private final Context mContext;
    private onClickListener mListener;

    public interface onClickListener {
        void onLeftBtnClick();

        void onRightBtnClick();
    }

    public IdlePackBindDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    public void showDialog(String title, String packageName, String expireDate, String leftDays) {
        String content = mContext.getString(R.string.idle_pack_content_common_ui, packageName, expireDate, leftDays);
        CommonDialogViews.setUp(this, title, content,
                mContext.getString(R.string.idle_pack_bind_common_ui), mContext.getString(R.string.idle_pack_later_common_ui),
                v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onRightBtnClick();
                    }
                },
                v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onLeftBtnClick();
                    }
                });
        CommonDialogViews.showFitted(this, mContext, this::show);
    }
}
