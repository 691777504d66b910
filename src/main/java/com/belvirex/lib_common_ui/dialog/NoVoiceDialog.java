/*
 * Static guidance built entirely in the constructor from string resources: the title and content
 * are fixed, the only text is "iknow", and both handlers just dismiss.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.belvirex.lib_common_ui.R;

/**
 * Explains what to do when the camera plays no setup prompt.
 */
public class NoVoiceDialog extends Dialog {
    private final Activity mActivity;

    public NoVoiceDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        CommonDialogViews.setUp(this, activity.getString(R.string.no_voice_title_common_ui), activity.getString(R.string.no_voice_content_common_ui),
                activity.getString(R.string.iknow), null, v -> dismiss(), v -> dismiss());
    }

    @Override
    public void show() {
        // super::show keeps the helper from recursing into this override.
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
