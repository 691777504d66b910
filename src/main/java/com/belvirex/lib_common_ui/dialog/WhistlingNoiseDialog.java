package com.belvirex.lib_common_ui.dialog;

import android.content.Context;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * Explains the howl heard while talking to a camera near the phone: the camera's speaker feeds
 * its own microphone. One button closes it.
 */
public class WhistlingNoiseDialog extends Dialog {
    private final Context mContext;

    public WhistlingNoiseDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        ((TextView) CommonDialogViews.setUp(this, context.getString(R.string.whistling_title_common_ui),
                context.getString(R.string.whistling_content_common_ui), context.getString(R.string.iknow), null,
                v -> dismiss(), v -> dismiss()).findViewById(R.id.tv_dialog_content)).setGravity(Gravity.START);
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mContext, super::show);
    }
}
