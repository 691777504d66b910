/*
 * Shows a fixed title and explanation from string resources, with one "iknow" text and a null
 * second text; both click handlers only dismiss.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * Explains linkage: the gun camera and the ball camera follow a target together.
 */
public class LinkageGuidanceDialog extends Dialog {
    private final Activity mActivity;

    public LinkageGuidanceDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        CommonDialogViews.setUp(this, activity.getString(R.string.linkage_guide_title_common_ui), activity.getString(R.string.linkage_guide_content_common_ui),
                activity.getString(R.string.iknow), null, v -> dismiss(), v -> dismiss());
    }

    @Override
    public void show() {
        // Passes super::show, not this::show, so the helper's callback reaches Dialog.show without
        // coming back into this override.
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
