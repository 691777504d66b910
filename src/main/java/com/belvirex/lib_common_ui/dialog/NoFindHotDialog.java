package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * Explains what to do when the camera's hotspot does not show in the Wi-Fi list.
 */
public class NoFindHotDialog extends Dialog {
    private final Activity mActivity;

    public NoFindHotDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        CommonDialogViews.setUp(this, activity.getString(R.string.no_hotspot_title_common_ui), activity.getString(R.string.no_hotspot_content_common_ui),
                activity.getString(R.string.iknow), null, v -> dismiss(), v -> dismiss());
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
