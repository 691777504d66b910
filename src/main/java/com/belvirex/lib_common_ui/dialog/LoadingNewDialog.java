package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;

/**
 * A loading dialog with a hint, built unshown: the caller shows and closes it around its work.
 */
public class LoadingNewDialog extends LoadingDialog {
    private final Activity mActivity;

    public LoadingNewDialog(Activity activity, String hint) {
        super(activity, hint, false);
        mActivity = activity;
    }

    @Override
    public void show() {
        if (!mActivity.isFinishing()) {
            super.show();
        }
    }
}
