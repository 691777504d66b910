package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A notice from the server: its title and text with one button that closes it.
 */
public class SystemNoticeDialog extends Dialog {
    private final Context mContext;

    public SystemNoticeDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        // Only outside taps are blocked; back still closes the dialog.
        setCanceledOnTouchOutside(false);
    }

    public void showDialog(String title, String content) {
        ((TextView) CommonDialogViews.setUp(this, title, content, mContext.getString(R.string.iknow), null,
                v -> dismiss(), v -> dismiss()).findViewById(R.id.tv_dialog_content)).setGravity(Gravity.START);
        CommonDialogViews.showFitted(this, mContext, this::show);
    }
}
