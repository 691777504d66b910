package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * Fills the shared layout dialog_common_ui (title, message, ok and cancel buttons) that the
 * message dialogs of this package use.
 */
final class CommonDialogViews {

    private CommonDialogViews() {
    }

    /**
     * An empty title or message hides its view; an empty ok or cancel text hides that button, and
     * the divider shows only when both buttons do.
     */
    static void bind(View root, CharSequence title, CharSequence content, CharSequence okText, CharSequence cancelText,
                     View.OnClickListener okClick, View.OnClickListener cancelClick) {
        TextView tvTitle = root.findViewById(R.id.tv_dialog_title);
        TextView tvContent = root.findViewById(R.id.tv_dialog_content);
        TextView tvOk = root.findViewById(R.id.tv_dialog_ok);
        TextView tvCancel = root.findViewById(R.id.tv_dialog_cancel);
        View divider = root.findViewById(R.id.v_dialog_btn_divider);
        setOrHide(tvTitle, title);
        setOrHide(tvContent, content);
        setOrHide(tvOk, okText);
        setOrHide(tvCancel, cancelText);
        divider.setVisibility(tvOk.getVisibility() == View.VISIBLE && tvCancel.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
        tvOk.setOnClickListener(okClick);
        tvCancel.setOnClickListener(cancelClick);
    }

    static void setOrHide(TextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the dialog 80% of the screen width.
     */
    static void fitWidth(Dialog dialog, Context context) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.8f);
        window.setAttributes(attributes);
    }

    /**
     * Inflates dialog_common_ui as the dialog's content and fills it (see bind).
     */
    static View setUp(Dialog dialog, CharSequence title, CharSequence content, CharSequence okText, CharSequence cancelText,
                      View.OnClickListener okClick, View.OnClickListener cancelClick) {
        View root = android.view.LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_common_ui, null);
        bind(root, title, content, okText, cancelText, okClick, cancelClick);
        dialog.setContentView(root);
        return root;
    }

    /**
     * Shows the dialog at 80% of the screen width unless its activity is finishing.
     */
    static void showFitted(Dialog dialog, Context context, Runnable superShow) {
        if (context instanceof android.app.Activity && ((android.app.Activity) context).isFinishing()) {
            return;
        }
        superShow.run();
        fitWidth(dialog, context);
    }
}
