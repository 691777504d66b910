package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * Reminds the user to keep the camera and the router free of walls while it is being set up.
 */
public class ConfirmNoWallDialog extends Dialog {
    private final Activity mActivity;

    public ConfirmNoWallDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        CommonDialogViews.setUp(this, activity.getString(R.string.tips), activity.getString(R.string.no_wall_tip_common_ui),
                activity.getString(R.string.iknow), null, v -> dismiss(), v -> dismiss());
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
