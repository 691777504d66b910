/*
 * Uses the shared two-button setup with claim and close. While a listener is set, claim only calls
 * onOkClick and leaves dismissal to it; with no listener, claim just closes. Close always
 * dismisses directly, and outside taps are ignored.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.belvirex.lib_common_ui.R;

/**
 * A free data gift for a 4G device: "claim" reports to the listener, which closes the dialog;
 * the close button only closes it.
 */
public class TrafficRedEnvelopDialog extends Dialog {
    private final Context mContext;
    private onClickListener mListener;

    public interface onClickListener {
        void onOkClick();
    }

    public TrafficRedEnvelopDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        CommonDialogViews.setUp(this, context.getString(R.string.traffic_gift_title_common_ui),
                context.getString(R.string.traffic_gift_content_common_ui),
                context.getString(R.string.traffic_gift_claim_common_ui), context.getString(R.string.close_common_ui),
                v -> {
                    // mListener is read at tap time, so setOnClickListener may be called after
                    // construction.
                    if (mListener != null) {
                        mListener.onOkClick();
                    } else {
                        dismiss();
                    }
                },
                v -> dismiss());
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mContext, super::show);
    }
}
