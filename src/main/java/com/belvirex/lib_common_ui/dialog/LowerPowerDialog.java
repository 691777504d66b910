package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * A battery or power warning with the given text and one button that closes it.
 */
public class LowerPowerDialog extends Dialog {
    private final Activity mActivity;

    public LowerPowerDialog(Activity activity, String content) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        CommonDialogViews.setUp(this, activity.getString(R.string.tips), content,
                activity.getString(R.string.iknow), null, v -> dismiss(), v -> dismiss());
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
