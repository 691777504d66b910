package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A spinner with a message, owned by the screen that creates it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String msg) {
        this(context, msg, true);
    }

    /**
     * cancelable: whether back closes it; a touch outside never does unless the caller allows it.
     */
    public LoadingDialog(Context context, String msg, boolean cancelable) {
        super(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_waiting_common_ui, null);
        TextView tvMsg = view.findViewById(R.id.tv_waiting_msg);
        tvMsg.setText(msg);
        tvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
