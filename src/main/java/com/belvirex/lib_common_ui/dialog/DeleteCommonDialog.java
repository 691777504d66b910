/*
 * A deletion confirm dialog on the shared layout, built through setUp, with delete in the ok slot
 * and cancel in the cancel slot. Delete dismisses the dialog and then calls onDelete, while cancel
 * only dismisses. show goes through showFitted for the finishing check and the 80% width.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvirex.lib_common_ui.R;

/**
 * Confirms a deletion: the delete button (in the warning colour) closes the dialog and reports.
 */
public class DeleteCommonDialog extends Dialog {
    private final Activity mActivity;

    public interface ClickListener {
        void onDelete();
    }

    public DeleteCommonDialog(Activity activity, String title, String content, ClickListener listener) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        // An empty title or content hides its view; the ok slot gets the delete text, which is
        // recoloured to the warning colour right after.
        View root = CommonDialogViews.setUp(this, title, content, activity.getString(R.string.delete_common_ui), activity.getString(R.string.cancel),
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onDelete();
                    }
                },
                v -> dismiss());
        ((TextView) root.findViewById(R.id.tv_dialog_ok)).setTextColor(ContextCompat.getColor(activity, R.color.dialog_warning_text_common_ui));
    }

    @Override
    public void show() {
        // Passing super::show keeps showFitted from calling this override again.
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
