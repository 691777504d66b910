/*
 * Builds the dialog in the constructor with the initial content and keeps the content view so
 * setContent can swap in text later. The content is start-aligned rather than centred. Links in it
 * respond only once setContent has installed LinkMovementMethod; content given to the constructor
 * gets no movement method.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * Help for an offline device: a title and steps, whose text may hold links (setContent), with one
 * button that closes it.
 */
public class OfflineHelpDialog extends Dialog {
    private final Activity mActivity;
    private final TextView mTvContent;

    public OfflineHelpDialog(Activity activity, String title, CharSequence content) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        View root = CommonDialogViews.setUp(this, title, content, activity.getString(R.string.iknow), null,
                v -> dismiss(), v -> dismiss());
        mTvContent = root.findViewById(R.id.tv_dialog_content);
        mTvContent.setGravity(Gravity.START);
    }

    public void setContent(CharSequence content) {
        CommonDialogViews.setOrHide(mTvContent, content);
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void show() {
        // super::show hands the base display to the helper without re-entering this override.
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
