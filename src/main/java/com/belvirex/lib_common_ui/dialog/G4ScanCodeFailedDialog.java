package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.belvirex.lib_common_ui.R;

/**
 * The scanned code belongs to a 4G card, not a device. The button closes the dialog and reports,
 * so the scanner can resume.
 */
public class G4ScanCodeFailedDialog extends Dialog {
    private final Context mContext;
    private OnClickListener mListener;

    public interface OnClickListener {
        void onClickCanel();
    }

    public G4ScanCodeFailedDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        CommonDialogViews.setUp(this, context.getString(R.string.scan_fail_title_common_ui),
                context.getString(R.string.g4_scan_fail_content_common_ui), context.getString(R.string.iknow), null,
                v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onClickCanel();
                    }
                },
                v -> dismiss());
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mContext, super::show);
    }
}
