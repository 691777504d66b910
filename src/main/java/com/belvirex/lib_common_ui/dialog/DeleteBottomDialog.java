/*
 * A bottom sheet that confirms a deletion, built from dialog_delete_bottom_common_ui. The
 * constructor fills the question and may restyle it. Delete dismisses the sheet and then calls
 * onDelete, while cancel only dismisses. show skips a finishing activity, then pins the window to
 * the bottom at full width.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A bottom sheet that confirms a deletion: a question, a delete button and cancel. titleSize (sp)
 * and titleColor restyle the question when not 0. Delete closes the sheet and reports.
 */
public class DeleteBottomDialog extends Dialog {
    private final Activity mActivity;

    public interface ClickListener {
        void onDelete();
    }

    public DeleteBottomDialog(Activity activity, String title, int titleSize, int titleColor, ClickListener listener) {
        super(activity, R.style.MyBotDialog);
        mActivity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_bottom_common_ui, null);
        setContentView(root);
        TextView tvTitle = root.findViewById(R.id.tv_delete_title);
        tvTitle.setText(title);
        // 0 keeps the layout's size; a value of 16 sets 16sp.
        if (titleSize != 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
        // 0 keeps the layout's colour, so fully transparent (colour int 0) cannot be requested.
        if (titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }
        root.findViewById(R.id.tv_delete_sure).setOnClickListener(v -> {
            // The sheet closes before the listener runs; with a null listener, delete just closes
            // it.
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        });
        root.findViewById(R.id.tv_delete_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        if (mActivity.isFinishing()) {
            return;
        }
        super.show();
        Window window = getWindow();
        // Set after super.show; only the width changes, and the height stays as the layout and
        // style give it.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }
}
